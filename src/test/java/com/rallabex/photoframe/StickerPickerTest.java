package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The sticker picker returns the chosen sticker; SeeImage shows a picture file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerPickerTest {

    @Test
    public void pickedStickerGoesBackToTheCaller() {
        ArrayList<SingleSticker> love = new ArrayList<>();
        love.add(new SingleSticker("love1", "http://127.0.0.1:1/images/sticker_red_150x150.png", "http://127.0.0.1:1/images/sticker_red_400x400.png"));
        love.add(new SingleSticker("love2", "http://127.0.0.1:1/images/sticker_pink_150x150.png", "http://127.0.0.1:1/images/sticker_pink_400x400.png"));
        AppConstant.stkCatdetailList = new ArrayList<>();
        AppConstant.stkCatdetailList.add(love);
        StickerAWSApiCall screen = Robolectric.buildActivity(StickerAWSApiCall.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = screen.findViewById(R.id.gridView_bckgrndChsr);
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.backgrounds).performClick();
        assertEquals(209, shadowOf(screen).getResultCode());
        assertEquals("http://127.0.0.1:1/images/sticker_pink_400x400.png", HomeActivity.path);
    }

    @Test
    public void seeImageShowsTheFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shown.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(160, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("uri", "file://" + file.getAbsolutePath());
        SeeImage screen = Robolectric.buildActivity(SeeImage.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv)).getDrawable()).getBitmap();
        assertEquals(160, shown.getWidth());
    }
}
