/*
 * The cut-out from BitmapWork.takeBitmap is shown in frontUserIV, and every slider change is
 * applied to each image drawable of that view. The seven tone sliders feed one matrix that is
 * rebuilt from all their positions on each change, so the order in which they are moved does not
 * matter; the opacity slider sets only the drawable alpha. Three buttons switch the viewFlipper
 * panels, and Next or Done renders backfrontcontainer into FrameTransferData and opens
 * SaveActivity.
 */
package com.rallabex.photoframe.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dormemex.croppr.FrameTransferData;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.collageView.CollageViewMaker;
import com.rallabex.photoframe.databinding.NewActivityPosterBinding;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.Util;

/**
 * Poster screen after the eraser: the cut-out (BitmapWork.takeBitmap) can be moved, scaled and
 * turned on the poster, and toned with the adjustment sliders (brightness, contrast, saturation,
 * warmth, highlight, shadow, ambience) and the opacity slider. Next hands the poster to
 * SaveActivity.
 */
public class PosterActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    private NewActivityPosterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = NewActivityPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bitmap cutOut = BitmapWork.takeBitmap;
        if (cutOut == null) {
            Toast.makeText(this, "Selected image not found!", Toast.LENGTH_SHORT).show();
            // finish does not end onCreate, so the return skips building the screen without a
            // cut-out.
            finish();
            return;
        }
        binding.frontUserIV.loadImages(this, cutOut, true);

        // Every tone slider runs from 0 to 200 and starts at 100, the neutral point that
        // toneMatrix subtracts.
        SeekBar[] sliders = {binding.seekBrightness, binding.seekContrast, binding.seekSaturation, binding.seekWarmth,
                binding.seekHighlight, binding.seekShadow, binding.seekAmbience};
        for (SeekBar slider : sliders) {
            slider.setMax(200);
            slider.setProgress(100);
            slider.setOnSeekBarChangeListener(this);
        }
        // Opacity is the drawable alpha, 0 to 255, starting fully opaque.
        binding.opacSeekBar.setMax(255);
        binding.opacSeekBar.setProgress(255);
        binding.opacSeekBar.setOnSeekBarChangeListener(this);

        binding.posterLl.setOnClickListener(v -> binding.viewFlipper.setDisplayedChild(0));
        binding.adjustmentLl.setOnClickListener(v -> binding.viewFlipper.setDisplayedChild(1));
        binding.filterLl.setOnClickListener(v -> binding.viewFlipper.setDisplayedChild(2));
        binding.backLl.setOnClickListener(v -> finish());
        binding.nextLl.setOnClickListener(v -> save());
        binding.doneLl.setOnClickListener(v -> save());
    }

    private void save() {
        FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(binding.backfrontcontainer);
        startActivityForResult(new Intent(this, SaveActivity.class), 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 999 answer from SaveActivity is passed up and this screen closes.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
        }
    }

    /**
     * Slider 100 is neutral. Brightness and highlight add light, shadow and ambience lift the dark
     * end, contrast scales around the middle, saturation and warmth shift the colours.
     */
    private ColorMatrix toneMatrix() {
        // Brightness at 150 and highlight at 120 give 50 + 10 = 60 added to every channel.
        float brightness = (binding.seekBrightness.getProgress() - 100) * 1.0f
                + (binding.seekHighlight.getProgress() - 100) * 0.5f;
        float lift = (binding.seekShadow.getProgress() - 100) * 0.4f + (binding.seekAmbience.getProgress() - 100) * 0.3f;
        float contrast = binding.seekContrast.getProgress() / 100f;
        float warmth = (binding.seekWarmth.getProgress() - 100) * 0.3f;

        ColorMatrix matrix = new ColorMatrix();
        // Saturation is set first and the contrast and offset matrix is concatenated after it, so
        // colours are desaturated before they are scaled.
        matrix.setSaturation(binding.seekSaturation.getProgress() / 100f);
        // The 128 * (1 - contrast) term keeps mid grey fixed: at contrast 1.5 the offset is -64,
        // and 128 * 1.5 - 64 = 128.
        float offset = 128 * (1 - contrast) + brightness + lift;
        // Warmth is added to red and taken from blue; warmth at 150 shifts them by 15 each way.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset + warmth,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset - warmth,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // An opacity change leaves the colour filter as it was, and a tone change replaces the
        // whole filter without touching alpha.
        for (CollageViewMaker.Img img : binding.frontUserIV.mImages) {
            Drawable drawable = img.getDrawable();
            if (drawable == null) continue;
            if (seekBar == binding.opacSeekBar) {
                drawable.setAlpha(progress);
            } else {
                drawable.setColorFilter(new ColorMatrixColorFilter(toneMatrix()));
            }
        }
        // Redraws the view so that the new alpha or filter shows at once.
        binding.frontUserIV.invalid();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
