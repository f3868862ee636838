/*
 * onCreate blurs the picked photo into the backdrop, fills the list with the bundled designs, then
 * either downloads the feed design named by the temp statics or applies the first bundled one.
 * applyDesign is the one place that builds the mask view and the photo cell, and it stores the
 * design in frontBitmap, maskBitmap and coordinate so that a new photo or an editor result can
 * rebuild the same design. The static current lets photo cells reach the live screen through
 * showTopBar. inapp, read by checkPremium, decides whether Done is offered; save renders
 * baseLayout into FrameTransferData and opens SaveActivity.
 */
package com.rallabex.photoframe.pip_module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.dormemex.croppr.FrameTransferData;
import com.dormemex.croppr.Snippet;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.rallabex.photoframe.CustomFrameLayoutPIPMAG;
import com.rallabex.photoframe.NewInAppActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.databinding.PipActivitypipBinding;
import com.rallabex.photoframe.magzine_module.parser.Sticker_Photo;
import com.rallabex.photoframe.pip_module.parser.PIP_Parser;
import com.rallabex.photoframe.util.ServerSetting;
import com.rallabex.photoframe.util.Transfer;
import com.rallabex.photoframe.util.Util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Picture-in-picture editor. The picked photo (Transfer.capturedBmp) fills the background, blurred,
 * and sits sharp in the window of a PIP design. The design is the one chosen before the picker
 * (the temp* statics, from the pip feed) or else the first bundled one; the list below switches
 * between the bundled designs. Done hands the picture to SaveActivity.
 */
public class PIPActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Result of the BasicActivity editor; any other OK result that carries a data uri is treated
     * as a picker result.
     */
    private static final int REQUEST_EDIT = 301;

    /**
     * Read only in onCreate: when templink, tempmaskImage and tempcordinate are all non-null, that
     * design is downloaded instead of the first bundled one. inapp of null or "free" leaves Done
     * unlocked.
     */
    public static String templink, tempmaskImage, tempthumbnailURL, tempcordinate, tempID, inapp;

    /**
     * Set in onCreate and onResume; onDestroy clears it only while it still points here, so a
     * closing older instance cannot clear a newer one.
     */
    private static PIPActivity current;

    private PipActivitypipBinding binding;
    /**
     * The photo shown sharp in the window and, blurred, behind the design; it is replaced by
     * picker and editor results.
     */
    private Bitmap userBitmap;
    /**
     * The last design that was applied, kept so that applyDesign can rerun it after the photo
     * changes; frontBitmap stays null until a design has been applied.
     */
    private Bitmap frontBitmap, maskBitmap;
    private String coordinate;
    private MultiMaskImageViewPIP maskView;
    private CustomFrameLayoutPIPMAG photoCell;
    private ArrayList<Sticker_Photo> designs;
    /**
     * Blur radius for the mask view's background, 0 to 25 from the slider; at 0 the scaled copy is
     * used unblurred.
     */
    private int blurRadius = 20;

    /**
     * Called by a photo cell on touch: shows the flip and settings buttons for that cell.
     */
    public static void showTopBar(int frameId) {
        // Does nothing when no screen is live.
        if (current != null && current.binding != null) {
            current.binding.ibFlip.setVisibility(View.VISIBLE);
            current.binding.ibSettings.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = PipActivitypipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before any photo cell exists, so showTopBar calls from cells find this instance.
        current = this;

        userBitmap = Transfer.capturedBmp;
        if (userBitmap == null) {
            Toast.makeText(this, "Selected image not found!", Toast.LENGTH_SHORT).show();
            // finish does not stop onCreate, so the return is needed to skip building the screen
            // without a photo.
            finish();
            return;
        }
        // The backdrop uses a fixed radius of 8 on a 300 by 300 copy; the blur slider changes only
        // the mask view's background, not this image.
        binding.blurimage.setImageBitmap(Snippet.GetBlurredBitmap(Util.scaleBitmap(userBitmap, 300, 300), 8));

        // The bundled designs hold resource ids, which decodeResource turns into bitmaps.
        designs = new PIP_Parser().getPIPThumbnails(this);
        binding.horizontallistview1.setAdapter(new DesignAdapter());
        binding.horizontallistview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Sticker_Photo design = designs.get(position);
                // Bundled designs are free, so inapp is reset; checkPremium, run at the end of
                // applyDesign, then unlocks Done even after a paid feed design.
                inapp = "free";
                applyDesign(decodeResource(design.FullImage), decodeResource(design.maskImage), design.cordinate);
            }
        });

        binding.seekBarforblur.setMax(25);
        binding.seekBarforblur.setProgress(blurRadius);
        binding.seekBarforblur.setOnSeekBarChangeListener(this);
        // Border width in pixels from 0 to 40, applied as padding of the photo cell.
        binding.seekBarforborder.setMax(40);
        binding.seekBarforborder.setOnSeekBarChangeListener(this);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnBack.setOnClickListener(v -> finish());
        binding.ivDone.setOnClickListener(v -> save());
        binding.btnNext.setOnClickListener(v -> save());
        binding.premiumLayout.setOnClickListener(v -> startActivity(new Intent(this, NewInAppActivity.class)));
        binding.ibFlip.setOnClickListener(v -> {
            if (photoCell != null && photoCell.isImageAttach()) photoCell.flipImage();
        });
        binding.ibSettings.setOnClickListener(v -> openEditor());
        binding.borderBlack.setOnClickListener(v -> setBorderColor(Color.BLACK));
        binding.borderWhite.setOnClickListener(v -> setBorderColor(Color.WHITE));
        binding.editForground.setOnClickListener(v -> pickPhoto());
        binding.editBackground.setOnClickListener(v -> pickPhoto());

        View footer = binding.footerLayout;
        footer.findViewById(R.id.linear_change_pic).setOnClickListener(v -> pickPhoto());
        footer.findViewById(R.id.linear_edit).setOnClickListener(v -> openEditor());
        footer.findViewById(R.id.linear_blur).setOnClickListener(v -> showPanel(binding.seekBarforblur));
        footer.findViewById(R.id.linear_change_border).setOnClickListener(v -> showPanel(binding.seekBarforborderLayout));

        // All three urls are needed to download a design. Otherwise the first bundled one is used,
        // and with an empty list nothing is laid out, so later photo changes only update the
        // backdrop.
        if (templink != null && tempmaskImage != null && tempcordinate != null) {
            new DesignDownload(templink, tempmaskImage, tempcordinate).execute();
        } else if (!designs.isEmpty()) {
            Sticker_Photo design = designs.get(0);
            applyDesign(decodeResource(design.FullImage), decodeResource(design.maskImage), design.cordinate);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
        checkPremium();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current == this) current = null;
    }

    /** A paid design locks Done for a free user, shows the premium button and blocks screenshots. */
    private void checkPremium() {
        // Unlocked for a premium user or a free design; any other inapp value hides Done and Next
        // and sets FLAG_SECURE, which blocks screenshots.
        if (PremiumUserUtil.getStatus(this) || inapp == null || inapp.equalsIgnoreCase("free")) {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.ivDone.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            binding.premiumLayout.setVisibility(View.VISIBLE);
            binding.ivDone.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private Bitmap decodeResource(int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the resource's own pixel size whatever the screen density, so
        // front.getWidth() matches the pixel space of the coordinate string.
        options.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), id, options);
    }

    /**
     * Lays out the design on a square canvas as wide as the screen. The window "x0:y0:x1:y1" is in
     * the design's pixels and is scaled with it.
     */
    private void applyDesign(Bitmap front, Bitmap mask, String cordinate) {
        // Downloads give null on failure, hence the network message; the screen keeps whatever
        // design it had before.
        if (front == null || mask == null || cordinate == null) {
            Toast.makeText(this, "Error in Network!", Toast.LENGTH_SHORT).show();
            return;
        }
        frontBitmap = front;
        maskBitmap = mask;
        coordinate = cordinate;
        // The canvas is a square whose side is the screen width in pixels.
        int size = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams baseParams = new RelativeLayout.LayoutParams(size, size);
        baseParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.baseLayout.setLayoutParams(baseParams);

        // Old views are removed so that a second call replaces the design instead of stacking a
        // new one on top.
        binding.addFrame.removeAllViews();
        maskView = new MultiMaskImageViewPIP(this, mask, front, blurred(userBitmap));
        binding.addFrame.addView(maskView, new ViewGroup.LayoutParams(size, size));

        // The string needs at least four numeric parts. With a 1000 px wide design on a 1080 px
        // screen the scale is 1.08, so "100:200:600:700" gives a 540 by 540 cell at margins 108
        // and 216.
        String[] values = cordinate.split(":");
        // Only the width sets the scale and both axes use it, matching the square canvas.
        float scale = size / (float) front.getWidth();
        int x0 = (int) (Float.parseFloat(values[0]) * scale);
        int y0 = (int) (Float.parseFloat(values[1]) * scale);
        int x1 = (int) (Float.parseFloat(values[2]) * scale);
        int y1 = (int) (Float.parseFloat(values[3]) * scale);

        binding.addImageFront.removeAllViews();
        // A fresh cell replaces the old one each time, so flip, border colour and padding from
        // earlier are not carried over.
        photoCell = new CustomFrameLayoutPIPMAG(this, this);
        photoCell.setFrame_id(0);
        photoCell.setLayoutPostion(x0, y0, x1 - x0, y1 - y0, 0);
        RelativeLayout.LayoutParams cellParams = new RelativeLayout.LayoutParams(x1 - x0, y1 - y0);
        cellParams.setMargins(x0, y0, 0, 0);
        photoCell.setLayoutParams(cellParams);
        binding.addImageFront.addView(photoCell);
        // The photo is placed at the window's origin on the canvas.
        photoCell.setBitmapInCollageView1(userBitmap, x0, y0);
        photoCell.setImageAttach(true);
        // Checked again because the design, and so inapp, may have changed.
        checkPremium();
    }

    private Bitmap blurred(Bitmap source) {
        // The photo is cut down to 400 by 400 before blurring, which keeps each slider step cheap.
        Bitmap small = Util.scaleBitmap(source, 400, 400);
        return blurRadius > 0 ? Snippet.GetBlurredBitmap(small, blurRadius) : small;
    }

    private void setBorderColor(int color) {
        if (photoCell != null) photoCell.setBackgroundColor(color);
    }

    /**
     * Only one panel is shown at a time; passing either one shows it and hides the other.
     */
    private void showPanel(View panel) {
        binding.seekBarforblur.setVisibility(panel == binding.seekBarforblur ? View.VISIBLE : View.GONE);
        binding.seekBarforborderLayout.setVisibility(panel == binding.seekBarforborderLayout ? View.VISIBLE : View.GONE);
    }

    private void pickPhoto() {
        // The cropped gallery image, at most 2000 by 2000, comes back to onActivityResult as a
        // data uri.
        ImagePicker.with(this).galleryOnly().crop().maxResultSize(2000, 2000).start();
    }

    private void openEditor() {
        // BasicActivity reads TransferData.inputData, and its result is taken from
        // TransferData.outputData on RESULT_OK.
        TransferData.inputData = userBitmap;
        startActivityForResult(new Intent(this, BasicActivity.class), REQUEST_EDIT);
    }

    private void save() {
        // Renders baseLayout, which holds the backdrop, the mask view and the photo cell, into the
        // bitmap that SaveActivity reads.
        FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(binding.baseLayout);
        startActivityForResult(new Intent(this, SaveActivity.class), 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When SaveActivity answers 999, the same code is passed up and this screen closes, so the
        // whole chain of screens can close.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
            return;
        }
        Bitmap picked = null;
        // The editor result is checked first because it comes with no data uri; any other OK
        // result with a uri is decoded as a newly picked image.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            picked = TransferData.outputData;
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream input = getContentResolver().openInputStream(data.getData())) {
                picked = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (picked != null) {
            userBitmap = picked;
            // Kept in step with the shared slot that onCreate reads.
            Transfer.capturedBmp = picked;
            binding.blurimage.setImageBitmap(Snippet.GetBlurredBitmap(Util.scaleBitmap(userBitmap, 300, 300), 8));
            // Rebuilds the last design around the new photo; before any design has been applied,
            // only the backdrop changes.
            if (frontBitmap != null) applyDesign(frontBitmap, maskBitmap, coordinate);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == binding.seekBarforblur) {
            // Each step rescales and blurs the whole photo again on the main thread.
            blurRadius = progress;
            if (maskView != null) maskView.changeBgImage(blurred(userBitmap));
        } else if (seekBar == binding.seekBarforborder) {
            // The padding exposes the cell's background, whose colour setBorderColor sets, as a
            // border of that width.
            if (photoCell != null) photoCell.setPadding(progress, progress, progress, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private class DesignAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return designs.size();
        }

        @Override
        public Object getItem(int position) {
            return designs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when it is an ImageView; otherwise a new one is made.
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PIPActivity.this);
            // Each thumbnail is a 72 dp square; the padding of 6 is in raw pixels.
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            view.setPadding(6, 6, 6, 6);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageResource(designs.get(position).ThumnailId);
            return view;
        }
    }

    /** Downloads the chosen feed design (front layer and mask) and lays it out. */
    private class DesignDownload extends AsyncTask<Void, Void, Bitmap[]> {
        private final String front, mask, cordinate;

        DesignDownload(String front, String mask, String cordinate) {
            this.front = front;
            this.mask = mask;
            this.cordinate = cordinate;
        }

        @Override
        protected Bitmap[] doInBackground(Void... voids) {
            // Both downloads run one after the other on the background thread, and either may come
            // back null.
            return new Bitmap[]{download(front), download(mask)};
        }

        @Override
        protected void onPostExecute(Bitmap[] bitmaps) {
            // Skips the layout when the screen is already closing by the time the download ends.
            if (isFinishing()) return;
            applyDesign(bitmaps[0], bitmaps[1], cordinate);
        }
    }

    /**
     * The link goes through ServerSetting.url before it is opened; any failure, or bytes that do
     * not decode, gives null.
     */
    private static Bitmap download(String link) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ServerSetting.url(link)).openConnection();
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
