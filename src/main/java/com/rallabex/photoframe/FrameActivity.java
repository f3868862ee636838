/*
 * Builds the frame editor from the static frame data and the intent's photo list. onCreate decodes
 * the photos and finishes early if none decode or no coordinates are set. layoutFrame then sizes
 * the base layout to the screen and creates one ImageViewTouch per window, and showPhotos fills
 * those cells after layout. Window i shows photo (i + shuffle) mod the photo count. Flip, edit and
 * the edit result use the same formula with selectedCell, so each acts on the photo in the window
 * touched last. Save hands a bitmap of baseLayout to SaveActivity, and a 999 result is passed up
 * to this activity's caller.
 */
package com.rallabex.photoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.dormemex.croppr.FrameTransferData;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.collageView.ColorAdapter;
import com.rallabex.photoframe.databinding.FrameActivityframeBinding;
import com.rallabex.photoframe.util.Util;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * Creative (shape) frame editor. The frame's back and front layers and its windows come in the
 * Seleted_* statics, set when the frame was chosen; the picked photos come in the intent
 * ("selected_image_url_name"). Each window "x0:y0:x1:y1" (windows separated by commas, in the
 * back layer's pixels) shows one photo, which can be moved and zoomed, between the two layers.
 */
public class FrameActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    private static final int REQUEST_EDIT = 302;

    /**
     * Must be set before this activity starts; if it is null, the activity shows a toast and
     * finishes.
     */
    public static String Seleted_coordinate;
    public static Bitmap Seleted_backBitmap, Seleted_frontBitmap;
    public static int Total_frames;
    /**
     * Null or "free" (any case) leaves saving unlocked for everyone.
     */
    public static String inapp;

    private FrameActivityframeBinding binding;
    private final ArrayList<Bitmap> photos = new ArrayList<>();
    private final ArrayList<ImageViewTouch> cells = new ArrayList<>();
    /**
     * Width and height in screen pixels of each window, in the same order as cells.
     */
    private final ArrayList<int[]> cellSizes = new ArrayList<>();
    /**
     * Index of the window touched last, not of a photo; it starts at the first window.
     */
    private int selectedCell = 0;
    /**
     * Rotation offset for the photo-to-window mapping; it only grows, and the modulo in each use
     * keeps the index in range.
     */
    private int shuffle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = FrameActivityframeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<String> paths = getIntent().getStringArrayListExtra("selected_image_url_name");
        if (paths != null) {
            for (String path : paths) {
                // The old picker hands file paths; other callers content uris.
                Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
                try (InputStream input = getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    // A stream that fails to open or decode is skipped, so photos can hold fewer
                    // entries than paths.
                    if (bitmap != null) photos.add(Util.scaleBitmap(bitmap, 1500, 1500));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (photos.isEmpty() || Seleted_coordinate == null) {
            Toast.makeText(this, "Selected image not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The initial background is a blur of radius 8 over a small copy of the first photo; the
        // seek bar rebuilds it later.
        binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(Util.scaleBitmap(photos.get(0), 300, 300), 8));

        layoutFrame();

        binding.hlv.setAdapter(new ColorAdapter(this));
        binding.hlv.setOnItemClickListener((parent, view, position, id) ->
                binding.PhotoLayout.setBackgroundColor(Color.parseColor(ColorAdapter.COLOR_CODE[position])));
        // Blur radius runs 0..25; at 0 the background shows the small copy unblurred.
        binding.seekblur.setMax(25);
        binding.seekblur.setOnSeekBarChangeListener(this);

        View bar = binding.bottomBar;
        bar.findViewById(R.id.btn_shuffle).setOnClickListener(v -> shufflePhotos());
        bar.findViewById(R.id.btn_edit).setOnClickListener(v -> openEditor());
        bar.findViewById(R.id.btn_color).setOnClickListener(v -> showPanel(binding.hlv));
        bar.findViewById(R.id.btn_bg).setOnClickListener(v -> showPanel(binding.llblur));
        binding.aflip.setOnClickListener(v -> flipSelected());
        binding.aedit.setOnClickListener(v -> openEditor());
        binding.llBack.setOnClickListener(v -> finish());
        binding.ivCancel.setOnClickListener(v -> finish());
        binding.llSave.setOnClickListener(v -> save());
        binding.ivDone.setOnClickListener(v -> save());
        binding.premiumLayout.setOnClickListener(v -> startActivity(new Intent(this, NewInAppActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Premium is checked on every resume, so returning from the purchase screen with premium
        // status restores the save buttons.
        if (binding != null) checkPremium();
    }

    /** A paid frame locks saving for a free user, shows the premium button and blocks screenshots. */
    private void checkPremium() {
        if (PremiumUserUtil.getStatus(this) || inapp == null || inapp.equalsIgnoreCase("free")) {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.llSave.setVisibility(View.VISIBLE);
            binding.ivDone.setVisibility(View.VISIBLE);
        } else {
            binding.premiumLayout.setVisibility(View.VISIBLE);
            binding.llSave.setVisibility(View.GONE);
            binding.ivDone.setVisibility(View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * The frame fills the screen width at the back layer's aspect ratio (square without one); a
     * window of 140:140:940:940 on a 1080 px back layer, on a 720 px screen, is 93..626.
     */
    private void layoutFrame() {
        int width = getResources().getDisplayMetrics().widthPixels;
        Bitmap back = Seleted_backBitmap;
        int designWidth = back != null ? back.getWidth() : width;
        // The multiplication comes before the integer division. For example, a 720 px screen and a
        // 1080×1620 back layer give a height of 720 × 1620 / 1080 = 1080.
        int height = back != null ? width * back.getHeight() / back.getWidth() : width;
        // Window coordinates are in the back layer's pixels; this ratio maps them onto the screen
        // (720 / 1080 ≈ 0.667).
        float scale = width / (float) designWidth;
        RelativeLayout.LayoutParams baseParams = new RelativeLayout.LayoutParams(width, height);
        baseParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.baseLayout.setLayoutParams(baseParams);
        if (back != null) binding.ivFrame.setImageBitmap(back);
        else binding.ivFrame.setBackgroundColor(Color.WHITE);
        if (Seleted_frontBitmap != null) binding.ivFront.setImageBitmap(Seleted_frontBitmap);

        // Views and both lists are cleared together, so cells and cellSizes stay index-aligned
        // with the windows.
        binding.PhotoLayout.removeAllViews();
        cells.clear();
        cellSizes.clear();
        String[] windows = Seleted_coordinate.split(",");
        for (int i = 0; i < windows.length; i++) {
            // Each window needs four numbers. Fewer than four throws
            // ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
            String[] values = windows[i].trim().split(":");
            int x0 = (int) (Float.parseFloat(values[0]) * scale);
            int y0 = (int) (Float.parseFloat(values[1]) * scale);
            int x1 = (int) (Float.parseFloat(values[2]) * scale);
            int y1 = (int) (Float.parseFloat(values[3]) * scale);
            // Each photo sits at 0,0 of its own window, as in the other photo cells.
            FrameLayout window = new FrameLayout(this);
            ImageViewTouch cell = new ImageViewTouch(this, null);
            cell.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
            window.addView(cell, new FrameLayout.LayoutParams(x1 - x0, y1 - y0));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(x1 - x0, y1 - y0);
            params.setMargins(x0, y0, 0, 0);
            final int index = i;
            // Returning false leaves the touch to ImageViewTouch for pan and zoom; the listener
            // only records which window was touched.
            cell.setOnTouchListener((v, event) -> {
                selectedCell = index;
                return false;
            });
            binding.PhotoLayout.addView(window, params);
            cells.add(cell);
            cellSizes.add(new int[]{x1 - x0, y1 - y0});
        }
        // Posted so the photos are set after the new cells have been added to the layout.
        binding.PhotoLayout.post(this::showPhotos);
    }

    /** Each photo is scaled to cover its window; the overflow can be panned. */
    private void showPhotos() {
        for (int i = 0; i < cells.size(); i++) {
            // With fewer photos than windows the photos repeat. For example, 2 photos in 3 windows
            // with shuffle 0 give 0, 1, 0.
            Bitmap photo = photos.get((i + shuffle) % photos.size());
            int[] size = cellSizes.get(i);
            // The larger ratio makes the photo cover the window. For example, a 600×400 window and
            // a 1000×1500 photo give max(0.6, 0.267) = 0.6, so 600×900, leaving 500 px to pan.
            float scale = Math.max(size[0] / (float) photo.getWidth(), size[1] / (float) photo.getHeight());
            cells.get(i).setImageBitmap(Bitmap.createScaledBitmap(photo,
                    Math.max(1, Math.round(photo.getWidth() * scale)), Math.max(1, Math.round(photo.getHeight() * scale)), true));
        }
    }

    private void shufflePhotos() {
        shuffle++;
        showPhotos();
    }

    private void flipSelected() {
        // Flips the photo that the last-touched window currently shows, using the same mapping as
        // showPhotos.
        int index = (selectedCell + shuffle) % photos.size();
        photos.set(index, Util.flip(photos.get(index), Util.FLIP_HORIZONTAL));
        showPhotos();
    }

    /**
     * Shows the given panel and hides the other, so at most one of the color list and the blur
     * controls is visible.
     */
    private void showPanel(View panel) {
        binding.hlv.setVisibility(panel == binding.hlv ? View.VISIBLE : View.GONE);
        binding.llblur.setVisibility(panel == binding.llblur ? View.VISIBLE : View.GONE);
    }

    private void openEditor() {
        // The shown photo goes to BasicActivity through the static TransferData.inputData rather
        // than the intent.
        TransferData.inputData = photos.get((selectedCell + shuffle) % photos.size());
        startActivityForResult(new Intent(this, BasicActivity.class), REQUEST_EDIT);
    }

    private void save() {
        // The rendered base layout, with both frame layers and the photo cells, is passed to
        // SaveActivity through a static field.
        FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(binding.baseLayout);
        startActivityForResult(new Intent(this, SaveActivity.class), 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is both the request code and the completion result from SaveActivity; it is passed
        // on so the caller can close too.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
        } else if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && TransferData.outputData != null) {
            // The edited bitmap replaces the photo at the index that the last-touched window maps
            // to now.
            photos.set((selectedCell + shuffle) % photos.size(), TransferData.outputData);
            showPhotos();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == binding.seekblur) {
            // The background is rebuilt from the first photo on every change, so other edits to
            // the photos do not alter it.
            Bitmap small = Util.scaleBitmap(photos.get(0), 300, 300);
            binding.userimageblur.setImageBitmap(progress > 0 ? Snippet.GetBlurredBitmap(small, progress) : small);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
