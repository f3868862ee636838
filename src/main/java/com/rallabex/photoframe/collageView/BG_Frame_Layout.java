/*
 * Shows a horizontal strip of border-frame thumbnails and applies the chosen frame as the collage
 * background. A tap decodes the full frame image for that position and looks up the
 * CollageFragment in the hosting Collage_MainActivity's content frame. The first entry resets the
 * background to white. Any other entry sets the frame drawable and scales the shared
 * DynamicCollageFragment layout down to 0.88. The adapter's select_position is then updated so the
 * strip highlights the choice.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.parser.Magzine_Parser;

public class BG_Frame_Layout extends FrameLayout {
    HorizontalView bgFrameView;
    Image_Hori_Adapter adapter;
    FrameLayout btn_Hide;
    private Bitmap previousbit = null;

    public BG_Frame_Layout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.bg_frame_layout, this, true);
        bgFrameView = (HorizontalView) findViewById(R.id.bgFrameView);
        // Thumbnails come from brdrfrm_img_thmbnl while taps index the parallel brdrfrm_img array,
        // so both must list frames in the same order.
        adapter = new Image_Hori_Adapter(context,Magzine_Parser.brdrfrm_img_thmbnl);
        bgFrameView.setAdapter(adapter);
        bgFrameView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The image is decoded before the position check, so position 0 also needs a
                    // valid resource at brdrfrm_img[0].
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), (Magzine_Parser.brdrfrm_img[position]));
                    BitmapDrawable drawable = new BitmapDrawable(bmp);
                    // When the host is not Collage_MainActivity the background stays as it is, but
                    // the selection highlight below still moves.
                    if(context instanceof Collage_MainActivity) {
                        FragmentManager fm1 = ((Collage_MainActivity) context).getSupportFragmentManager();
                        CollageFragment collageFragment = (CollageFragment) fm1.findFragmentById(R.id.content_frame);
                        if (position == 0) {
                            try {
                                // Any exception here is swallowed, so a missing fragment leaves
                                // the background unchanged instead of crashing.
                                collageFragment.setBackgroundColor(Color.WHITE);
                            } catch (Exception e) {
                            }
                        } else {
                            collageFragment.setBackground(drawable,"");
                            // The static scale is written alongside the view's X and Y scale,
                            // keeping both at 0.88. Picking position 0 afterwards does not restore
                            // them.
                            DynamicCollageFragment.scale = 0.88f;
                            DynamicCollageFragment.addframeLayout.setScaleX(0.88f);
                            DynamicCollageFragment.addframeLayout.setScaleY(0.88f);
                        }
                    }
                    adapter.select_position = position;
                    adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the display width in pixels. Where Display.getSize is absent, the deprecated
     * getWidth and getHeight fill the point instead, and only x is returned.
     */
    public int getScreenWidth() {
        int columnWidth;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        final Display display = wm.getDefaultDisplay();

        Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        columnWidth = point.x;
        return columnWidth;
    }
}
