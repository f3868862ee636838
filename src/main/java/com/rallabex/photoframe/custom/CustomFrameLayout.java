/*
 * Wraps a zoomable image and a plus icon inflated from customlayout, exposing both as public
 * fields for callers to fill and show or hide. The image view fits its width when an image is
 * shown. A private helper decodes an overlay bitmap from assets and picks a random asset name when
 * none is given.
 */
package com.rallabex.photoframe.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.IOException;
import java.io.InputStream;

public class CustomFrameLayout extends FrameLayout {

    public ImageViewTouch realimage;
    public ImageView plus;
    public Context context;

    public CustomFrameLayout(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.customlayout, this, true);

        this.context = context;

        realimage = (ImageViewTouch) findViewById(R.id.realimage);
        realimage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_WIDTH);

        plus = (ImageView) findViewById(R.id.plus);
    }

    /**
     * Returns null on any IOException. When filename is empty, it lists the entries under the
     * asset path frame_2.png and picks one at random. For example, with 3 entries and
     * Math.random() at 0.7, the index is (int) 2.1 = 2.
     */
    private Bitmap getOverlayBitmap(String filename) {
        if (TextUtils.isEmpty(filename)) {
            try {
                String f[] = context.getAssets().list("frame_2.png");
                if (null != f && f.length > 0) {
                    filename = f[(int) (Math.random() * f.length)];
                } else {
                    filename = null;
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                return null;
            }
        }

        try {
            InputStream ostr = context.getAssets().open("images/" + filename);
            try {
                return BitmapFactory.decodeStream(ostr);
            } finally {
                // Closed in the inner finally so the stream is released even when decoding throws.
                ostr.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
