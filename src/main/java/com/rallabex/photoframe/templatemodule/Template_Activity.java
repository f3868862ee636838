/*
 * Builds an editor screen from one parsed JSON template. onCreate scales the template's pixel
 * coordinates to the screen width, places photo slots and text stickers at those scaled
 * rectangles, and starts downloads for the backdrop and each slot's photo. The field selectedFrame
 * links the slot callbacks (showDialog1, showTopBar) to the top-bar buttons and to
 * onActivityResult, which writes a picked or edited picture into that slot. Saving hides every
 * editing control, renders baseLayout to a bitmap handed to SaveActivity through a static field,
 * and a 999 reply closes this screen with the same code.
 */
package com.rallabex.photoframe.templatemodule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.dormemex.croppr.FrameTransferData;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.rallabex.photoframe.CustomFrameLayoutTemplate;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.databinding.ActivityTemplateBinding;
import com.rallabex.photoframe.model.PhotoArrayPOJO;
import com.rallabex.photoframe.model.Template_POJO;
import com.rallabex.photoframe.model.TextArrayPOJO;
import com.rallabex.photoframe.parser.CollectionOfImages;
import com.rallabex.photoframe.templatemodule.parser.Json_Parser;
import com.rallabex.photoframe.templatemodule.views.StickerTextView;
import com.rallabex.photoframe.util.ServerSetting;
import com.rallabex.photoframe.util.Util;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Old template editor. The template comes as JSON in the intent ("JsonURL"), with its grid position
 * ("CLICK_POSITION"), whose background and default photo the template list stored in
 * CollectionOfImages. Photo slots take the user's pictures; text boxes become text stickers. Save
 * hands the picture to SaveActivity.
 */
public class Template_Activity extends AppCompatActivity {

    /**
     * Request code for the BasicActivity edit round trip. It must differ from 999, the save code,
     * because onActivityResult tells the two apart by request code. Any other OK result that
     * carries a data URI is treated as a picker result.
     */
    private static final int REQUEST_EDIT = 303;

    private ActivityTemplateBinding binding;
    private Template_POJO template;
    private final ArrayList<CustomFrameLayoutTemplate> cells = new ArrayList<>();
    private final ArrayList<StickerTextView> texts = new ArrayList<>();
    /**
     * Index into cells of the slot the top bar and picker act on; -1 means none is chosen, and
     * every handler that uses it checks for a negative value first.
     */
    private int selectedFrame = -1;
    /**
     * Screen width divided by template width, applied to every rectangle and text size; for a
     * 1080-wide template on a 720-pixel screen it is about 0.667.
     */
    private float scale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the first parsed template is used.
        ArrayList<Template_POJO> parsed = new Json_Parser(this).readJsonFile(getIntent().getStringExtra("JsonURL"));
        // The return after finish is needed because everything below dereferences template.
        if (parsed.isEmpty()) {
            Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        template = parsed.get(0);
        int position = getIntent().getIntExtra("CLICK_POSITION", 0);
        // A stored entry for this grid position wins over the template's own background. A null
        // userPhoto makes each slot fall back to its own default photo.
        String background = pick(CollectionOfImages.BACKGROUND, position, template.getBackground());
        String userPhoto = pick(CollectionOfImages.USER_PHOTO, position, null);

        int width = getResources().getDisplayMetrics().widthPixels;
        // A template width of 0 or less keeps the scale at 1; a height of 0 or less gives a square
        // base. Example: 1080x1350 at scale 0.667 gives a height of 900.
        scale = template.getWidth() > 0 ? width / (float) template.getWidth() : 1f;
        int height = (int) (template.getHeight() * scale);
        RelativeLayout.LayoutParams baseParams = new RelativeLayout.LayoutParams(width, height > 0 ? height : width);
        baseParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.baseLayout.setLayoutParams(baseParams);

        // Slots and text stickers exist before any download finishes, so onPostExecute always
        // finds its target cell in cells.
        addPhotoSlots(userPhoto);
        addTexts();
        if (background != null) new Download(background, -1).execute();

        // The top bar stays hidden until a slot holding a photo calls showTopBar.
        binding.topLayoutBar.setVisibility(View.GONE);
        // Reopens the picker for the current slot; with no slot selected, showDialog1 returns at
        // once.
        binding.topLayoutBar.findViewById(R.id.imgbtn_change).setOnClickListener(v -> showDialog1(selectedFrame));
        binding.topLayoutBar.findViewById(R.id.imgbtn_edit).setOnClickListener(v -> editSelected());
        binding.topLayoutBar.findViewById(R.id.imgbtn_flip).setOnClickListener(v -> {
            if (selectedFrame >= 0) cells.get(selectedFrame).flipImage();
        });
        binding.topLayoutBar.findViewById(R.id.imgbtn_rotate).setOnClickListener(v -> {
            if (selectedFrame >= 0) cells.get(selectedFrame).rotateImage();
        });
        binding.topLayoutBar.findViewById(R.id.imgbtn_hide).setOnClickListener(v -> binding.topLayoutBar.setVisibility(View.GONE));

        // The opacity slider runs 0 to 255 and starts fully opaque. It sets the alpha of the
        // addFrame image, which holds the downloaded background, not the alpha of the photos.
        binding.seekBarforopacity.setMax(255);
        binding.seekBarforopacity.setProgress(255);
        binding.seekBarforopacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                binding.addFrame.setImageAlpha(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        binding.borderBlack.setOnClickListener(v -> setCellBorder(Color.BLACK));
        binding.borderWhite.setOnClickListener(v -> setCellBorder(Color.WHITE));
        binding.ibSettings.setOnClickListener(v -> binding.bottomLayout.setVisibility(
                binding.bottomLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.settingtext.setOnClickListener(v -> {
            for (StickerTextView text : texts) text.setControlItemsHidden(true);
        });
        binding.frameCancel.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> save());
    }

    /**
     * Returns the list entry when position is in range and the entry is non-null, otherwise the
     * fallback; a list of size 3 asked for position 5 yields the fallback.
     */
    private static String pick(ArrayList<String> list, int position, String fallback) {
        if (position >= 0 && position < list.size() && list.get(position) != null) return list.get(position);
        return fallback;
    }

    /** Rect "x:y:width:height" in template pixels, scaled to the screen. */
    private int[] rect(String value) {
        // Parts beyond the fourth are ignored, missing parts stay 0, and each value is scaled and
        // then truncated. "100:50:400:300" at scale 0.5 gives {50, 25, 200, 150}. A part that is
        // not a number makes Float.parseFloat throw out of this method.
        String[] parts = value.split(":");
        int[] rect = new int[4];
        for (int i = 0; i < 4 && i < parts.length; i++) {
            rect[i] = (int) (Float.parseFloat(parts[i].trim()) * scale);
        }
        return rect;
    }

    private void addPhotoSlots(String userPhoto) {
        ArrayList<PhotoArrayPOJO> photos = template.getPhotoArray();
        // Without a photo array the template gets no slots, and cells stays empty.
        if (photos == null) return;
        for (int i = 0; i < photos.size(); i++) {
            int[] r = rect(photos.get(i).getPhotoRect());
            CustomFrameLayoutTemplate cell = new CustomFrameLayoutTemplate(this, this);
            // The frame id equals the cell's index in cells, which setPhoto and selectedFrame rely
            // on to find the slot.
            cell.setFrame_id(i);
            cell.setLayoutPostion(r[0], r[1], r[2], r[3], 0);
            // The slot has the scaled size and is positioned absolutely through its left and top
            // margins inside contentView.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(r[2], r[3]);
            params.setMargins(r[0], r[1], 0, 0);
            binding.contentView.addView(cell, params);
            cells.add(cell);
            // A stored user photo replaces every slot's default photo. A null or empty link leaves
            // the slot empty until the user picks a picture.
            String photo = userPhoto != null ? userPhoto : photos.get(i).getDefaultPhoto();
            if (photo != null && !photo.isEmpty()) new Download(photo, i).execute();
        }
    }

    private void addTexts() {
        ArrayList<TextArrayPOJO> items = template.getTextArray();
        if (items == null) return;
        for (TextArrayPOJO item : items) {
            int[] r = rect(item.getTextrect());
            // The scaled rectangle gives the sticker's size; its position comes from the margins
            // below, as for the photo slots.
            StickerTextView text = new StickerTextView(this, r[2], r[3], this);
            text.setText(item.getText());
            // The text size is a template pixel value times the scale, set in raw pixels so that
            // screen density does not change it again.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) item.getTextsize() * scale);
            // Any colour string that Color.parseColor rejects falls back to black text and a
            // transparent background.
            text.setTextColor(parseColor(item.getTextcolor(), Color.BLACK));
            text.setBackgroundColor(parseColor(item.getBackgroundcolor(), Color.TRANSPARENT));
            text.setShadowColor(item.getShadowcolor() != null ? item.getShadowcolor() : "#00000000");
            // A maximum of 0 or less means the number of lines is unlimited.
            text.setMaxLines(item.getMaxLines() > 0 ? item.getMaxLines() : Integer.MAX_VALUE);
            // Only "left" and "right", in any case, are recognised; anything else, null included,
            // centres the text.
            text.setGravity("left".equalsIgnoreCase(item.getGravity()) ? Gravity.START
                    : "right".equalsIgnoreCase(item.getGravity()) ? Gravity.END : Gravity.CENTER);
            // Any failure loading the named asset font falls back to the default typeface.
            try {
                text.setTypeface(Typeface.createFromAsset(getAssets(), item.getFontfamily()));
            } catch (Exception e) {
                text.setTypeface(Typeface.DEFAULT);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(r[0], r[1], 0, 0);
            binding.textFrameView.addView(text, params);
            texts.add(text);
        }
    }

    private static int parseColor(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    private void setCellBorder(int color) {
        for (CustomFrameLayoutTemplate cell : cells) {
            // A background colour plus 6 pixels of unscaled padding shows as a border around each
            // photo, on every slot at once.
            cell.setBackgroundColor(color);
            cell.setPadding(6, 6, 6, 6);
        }
    }

    /** Called by a slot without a photo: the picked picture goes into slot frame_id. */
    public void showDialog1(int frame_id) {
        // The slot is remembered before the picker starts so that onActivityResult knows where the
        // result goes.
        if (frame_id < 0) return;
        selectedFrame = frame_id;
        ImagePicker.with(this).galleryOnly().crop().maxResultSize(2000, 2000).start();
    }

    /** Called when a slot with a photo is touched: the top bar acts on that slot. */
    public void showTopBar(int frame_id) {
        selectedFrame = frame_id;
        binding.topLayoutBar.setVisibility(View.VISIBLE);
    }

    private void editSelected() {
        // Editing needs a slot that actually holds a photo; setImageAttach in setPhoto marks this.
        if (selectedFrame < 0 || !cells.get(selectedFrame).isImageAttach()) return;
        // The bitmap travels to BasicActivity through the static TransferData.inputData field, and
        // the edited result comes back through TransferData.outputData.
        TransferData.inputData = cells.get(selectedFrame).getBitmapforEdit();
        startActivityForResult(new Intent(this, BasicActivity.class), REQUEST_EDIT);
    }

    private void setPhoto(int frame, Bitmap bitmap) {
        // An out-of-range frame or a null bitmap, such as a failed decode or download, is ignored.
        if (frame < 0 || frame >= cells.size() || bitmap == null) return;
        CustomFrameLayoutTemplate cell = cells.get(frame);
        cell.setBitmapInCollageView1(bitmap, 0, 0);
        cell.setImageAttach(true);
    }

    private void save() {
        // Controls are hidden before Util.getFinalBitmap renders baseLayout, so they do not appear
        // in the saved picture.
        binding.topLayoutBar.setVisibility(View.GONE);
        for (StickerTextView text : texts) text.setControlItemsHidden(true);
        FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(binding.baseLayout);
        startActivityForResult(new Intent(this, SaveActivity.class), 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SaveActivity answering 999 closes this screen and passes the same code on to its caller.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
        } else if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            setPhoto(selectedFrame, TransferData.outputData);
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream input = getContentResolver().openInputStream(data.getData())) {
                setPhoto(selectedFrame, BitmapFactory.decodeStream(input));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Downloads the background (frame -1) or a slot's default photo. */
    private class Download extends AsyncTask<Void, Void, Bitmap> {
        private final String link;
        private final int frame;

        Download(String link, int frame) {
            this.link = link;
            this.frame = frame;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {
                // The link goes through ServerSetting.url before the connection opens, as the
                // sticker requests do.
                connection = (HttpURLConnection) new URL(ServerSetting.url(link)).openConnection();
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure yields null, which onPostExecute ignores, so the slot or background
                // simply stays empty.
                return null;
            } finally {
                // The connection is closed whether the decode succeeded or failed.
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A result arriving after the screen began closing is dropped instead of touching its
            // views.
            if (isFinishing() || bitmap == null) return;
            // Frame -1 is the background; any other value is a slot index.
            if (frame < 0) {
                binding.addFrame.setImageBitmap(bitmap);
            } else {
                setPhoto(frame, bitmap);
            }
        }
    }
}
