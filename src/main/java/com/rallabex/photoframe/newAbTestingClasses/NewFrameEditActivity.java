/*
 * Runs the frame editor. onCreate resets the shared statics, decodes the picked photos and wires
 * every tool. loadFrame then fetches the front and back layers, and layoutFrame builds the holes
 * once the base view can be measured. Per-hole state lives in public static lists indexed by
 * selected_frame_id and shared with NewCustomFrameLayout and other screens; layoutFrame sizes them
 * to the hole count, and the tools index into them. Most tools set clickedAction and pass through
 * checkForDynamicAd, which leads to onAdDismissed running the matching action. Screens opened for
 * a result hand data back through static fields, which onActivityResult picks up.
 */
package com.rallabex.photoframe.newAbTestingClasses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.bramerel.basic.BasicActivity;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.bramerel.basic.TransferData;
import com.library.imagepicker.MultiImagePickerActivity;
import com.multitouchController.MultiTouchController;
import com.rallabex.HomePageActivity;
import com.rallabex.newAbTestingClasses.NewFrameApiCatActivity;
import com.rallabex.photoframe.AdController.ButtonIdsAndName;
import com.rallabex.photoframe.HomeActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Frame_Module.EnhnaceAiActivity;
import com.rallabex.photoframe.NewBgRemover;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.RoomDB.RoomImageStorageHelper;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.StickerAWSApiCall;
import com.rallabex.photoframe.collageView.CollageViewMaker;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.database.FavDatabaseHelper;
import com.rallabex.photoframe.databinding.NewFrameEditActivityBinding;
import com.rallabex.photoframe.newAbTestingClasses.adapter.NewAllFrameImageAdapterPhoto;
import com.rallabex.photoframe.newAbTestingClasses.adapter.NewPatternAdapter;
import com.rallabex.photoframe.newAbTestingClasses.adapter.NewRatioAdapter;
import com.rallabex.photoframe.newAbTestingClasses.photoFrames.NewCustomFrameLayout;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ApplyHue;
import com.rallabex.photoframe.util.BitmapCollection;
import com.rallabex.photoframe.util.MySharedPref;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The frame editor. It puts the picked photos (Collage_MainActivity.ImageList) behind the chosen
 * frame (the PhotoFrameActivity statics: front layer link, back layer linkback, holes in
 * coordinates, inapp) with one NewCustomFrameLayout per "left:top:right:bottom" hole, placed at
 * the hole's position scaled to the screen. Each photo can be moved, zoomed and rotated with the
 * fingers, flipped, rotated, edited in the basic editor, replaced or removed, cut out (NewBgRemover)
 * and set on a colour, gradient, pattern or picture with blur and a feathered edge; the frame can
 * be recoloured, kept as a favourite, changed for another frame with as many holes, stickers can
 * go on top, and the picture can get another ratio. Next hands the drawn picture to SaveActivity. A paid frame shows the premium button in place of Next for a user who has not
 * bought premium. Taps on the main tools go through DynamicAd; the action runs in onAdDismissed.
 */
public class NewFrameEditActivity extends AppCompatActivity implements CallbackFrameImage,
        NewRatioAdapter.ClickRatio, NewPatternAdapter.SelectFore, NewPatternAdapter.SettingFore,
        DynamicAd.DismissAd {

    /**
     * Shared with NewCustomFrameLayout, which shows it when a photo has a new background.
     */
    public static ImageView iv_refine;
    /**
     * Index of the hole the tools act on; every per-hole list below is indexed by it.
     */
    public static int selected_frame_id = 0;
    /**
     * Per hole: the cut-out returned by the background remover, or null.
     */
    public static ArrayList<Bitmap> serverrespone = new ArrayList<>();
    /**
     * Per hole: the photo as picked (flipped along with the hole).
     */
    public static ArrayList<Bitmap> calarrayList = new ArrayList<>();
    /**
     * Per hole: the picked photo's uri, replaced by a cached copy when the photo changes.
     */
    public static ArrayList<Uri> uriarrayList = new ArrayList<>();
    /**
     * Per hole: the enhanced photo, or null.
     */
    public static ArrayList<Bitmap> enhanceArray = new ArrayList<>();
    /**
     * This class only reads it, when the Feather panel opens, and resets it to 0 in clearAllList;
     * the slider opens at this value.
     */
    public static int lastFeatherProgress = 0;
    /**
     * Set when the blur and feather panel is confirmed, and reset by clearAllList.
     */
    public static boolean feather_applied = false;

    /**
     * Per hole: its current picture and cut-out, kept up to date by NewCustomFrameLayout.
     */
    public ArrayList<BitmapCollection> arrayList_bitmap = new ArrayList<>();
    /**
     * The tool bar under the picture; NewCustomFrameLayout hides it while a photo is dragged.
     */
    public ConstraintLayout bottomSubItemHolder;

    /**
     * Request codes matched in onActivityResult. For the sticker and save screens, the result code
     * must also equal the request code.
     */
    private static final int REQUEST_PICKER = 1001;
    private static final int REQUEST_SAVE = 999;
    private static final int REQUEST_EDIT = 123;
    private static final int REQUEST_REFINE = 786;
    private static final int REQUEST_STICKER = 209;
    private static final int REQUEST_ENHANCE = 345;

    private NewFrameEditActivityBinding binding;
    /**
     * Read for the flag "global_billing_lock_bool"; when it is true, ads are skipped and every
     * frame counts as free.
     */
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * Holds the "NewVsOldFramesFlow" switch that chooses which frame list screen opens from the
     * "more" tile.
     */
    private MySharedPref uiPreferences;
    /**
     * Hole views in coordinate order, so holes.get(i) has frame id i and matches index i in every
     * per-hole list.
     */
    private final ArrayList<NewCustomFrameLayout> holes = new ArrayList<>();
    /**
     * Photos as picked, one per picked path; holes past their count reuse them in turn.
     */
    private final ArrayList<Bitmap> pickedPhotos = new ArrayList<>();
    /**
     * Position 0 is the "more" tile; later positions hold the frames copied from
     * PhotoFrameActivity.
     */
    private final ArrayList<SingleFrameItem> frameList = new ArrayList<>();
    /**
     * The loaded front layer. layoutFrame takes its size as the frame's pixel size and does
     * nothing while it is null.
     */
    private Bitmap frontBitmap;
    /**
     * Optional back layer, drawn as baseLayout's background; null when the frame has none or it
     * failed to load.
     */
    private Bitmap backBitmap;
    /**
     * Comma-separated "l:t:r:b" entries in frame image pixels; also what addToFavourites stores
     * for a favourite.
     */
    private String coordinates;
    /**
     * Names the action waiting behind the ad gate. onAdDismissed runs it and then empties it, so a
     * second dismissal matches no case and does nothing.
     */
    private String clickedAction = "";
    /**
     * Frame image size in pixels. It stays 0 until layoutFrame runs, which keeps applyRatio from
     * acting earlier.
     */
    private int frameWidth, frameHeight;
    /**
     * The chosen picture ratio; 0 and 0 mean the frame's own size.
     */
    private float ratioA = 0, ratioB = 0;
    private boolean isFavourite = false;
    /**
     * Set while the picker is open for a background picture rather than for a new photo.
     */
    private boolean importForBackground = false;
    private final ArrayList<PatternResponse.PatternSubcategory> patternData = new ArrayList<>();
    /**
     * Starting colours of the gradient background, replaced by pickGradientColor.
     */
    private int gradientColor1 = Color.parseColor("#FF8A65"), gradientColor2 = Color.parseColor("#7E57C2");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window gets no title, full screen and keep-screen-on. requestWindowFeature has to
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewFrameEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        iv_refine = binding.ivRefine;
        bottomSubItemHolder = binding.bottomSubItemHolder;
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        uiPreferences = new MySharedPref(this);
        // The ad instance is prepared only for users without the billing flag; checkForDynamicAd
        // checks the same flag again before each tool.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }

        // Order matters. clearAllList empties the static lists before loadPickedPhotos appends
        // uris, and loadFrame runs last because its callbacks lay out holes that read the photos
        // and the wired tools.
        clearAllList();
        loadPickedPhotos();
        setClickListeners();
        setBackgroundListeners();
        setFrameList();
        loadFrame();
    }

    // ------------------------------------------------------------------ photos and frame

    /**
     * Decodes every picked path (content uri, file uri or file path), at most 2048 px on its
     * longer side.
     */
    private void loadPickedPhotos() {
        pickedPhotos.clear();
        for (String path : Collage_MainActivity.ImageList) {
            Bitmap bitmap = decodePhoto(path);
            // A path that fails to decode is skipped together with its uri, so pickedPhotos and
            // uriarrayList stay the same length and in step.
            if (bitmap != null) {
                pickedPhotos.add(bitmap);
                uriarrayList.add(Uri.parse(path));
            }
        }
    }

    private Bitmap decodePhoto(String path) {
        try {
            // Absolute paths become file uris, so both kinds can be opened through the content
            // resolver.
            Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size and allocates no pixels.
            bounds.inJustDecodeBounds = true;
            try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side is at most 2048 px. For example, 5000
            // x 3000 gives 5000/2 = 2500, still too large, then 5000/4 = 1250, so inSampleSize
            // ends at 4.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 2048) {
                options.inSampleSize *= 2;
            }
            // The stream is opened a second time because the first pass consumed it.
            try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                // The returned copy is mutable and ARGB_8888, whatever config the decoder
                // produced.
                return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or a refused read, returns null, and callers
            // treat that as no photo.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The frame comes from its front layer url, or, when opened from the favourites, from the
     * saved favourite file, whose holes are kept in FavDatabaseHelper under its file name.
     */
    private void loadFrame() {
        // A frame link takes precedence over a favourite path; with neither set, nothing is loaded
        // and no holes appear.
        if (PhotoFrameActivity.link != null) {
            coordinates = PhotoFrameActivity.coordinates;
            // The back layer is requested only after the front layer arrives, so layoutFrame finds
            // frontBitmap set.
            Glide.with(this).asBitmap().load(PhotoFrameActivity.link).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    frontBitmap = resource;
                    loadBackLayer();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    Toast.makeText(NewFrameEditActivity.this, "Frame not found! Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (PhotoFrameActivity.favImagePath != null) {
            String path = PhotoFrameActivity.favImagePath;
            // The text after the last slash is the file name that addToFavourites stored the
            // coordinates under.
            String name = path.substring(path.lastIndexOf("/") + 1);
            coordinates = new FavDatabaseHelper(this).getfavouriteCordinate(name);
            frontBitmap = BitmapFactory.decodeFile(path);
            isFavourite = true;
            if (frontBitmap == null) {
                Toast.makeText(this, "Frame not found! Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Posted so layoutFrame runs after flBase has been measured and can use its size.
            binding.flBase.post(this::layoutFrame);
        }
        updateFavouriteIcon();
    }

    private void loadBackLayer() {
        // Cleared first, so a frame without a back layer does not keep the previous frame's
        // background.
        backBitmap = null;
        String back = PhotoFrameActivity.linkback;
        // A blank back link skips the request and lays out straight away.
        if (back == null || back.trim().isEmpty()) {
            binding.flBase.post(this::layoutFrame);
            return;
        }
        Glide.with(this).asBitmap().load(back).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                backBitmap = resource;
                binding.flBase.post(NewFrameEditActivity.this::layoutFrame);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed back layer still lays out the frame, with no background.
                binding.flBase.post(NewFrameEditActivity.this::layoutFrame);
            }
        });
    }

    /**
     * Fits the frame into the free area, then puts one hole per coordinate entry under the frame
     * layer: entry "l:t:r:b" (pixels of the frame image) becomes a hole at (l, t) of size
     * (r - l) x (b - t), all times the screen scale.
     */
    private void layoutFrame() {
        // Returns early once the activity is finishing, or before the front layer exists.
        if (isFinishing() || frontBitmap == null) return;
        frameWidth = frontBitmap.getWidth();
        frameHeight = frontBitmap.getHeight();
        // flBase's size is used once it has been measured; before that, the display width is used.
        int availWidth = binding.flBase.getWidth() > 0 ? binding.flBase.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int availHeight = binding.flBase.getHeight() > 0 ? binding.flBase.getHeight() : getResources().getDisplayMetrics().widthPixels;
        // One scale for both axes keeps the frame's aspect. For example, a 1000 x 1500 frame in a
        // 1080 x 1200 area gives min(1.08, 0.8) = 0.8 and an 800 x 1200 frame view.
        float scale = Math.min((float) availWidth / frameWidth, (float) availHeight / frameHeight);
        int width = Math.round(frameWidth * scale);
        int height = Math.round(frameHeight * scale);

        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(width, height);
        mainParams.gravity = android.view.Gravity.CENTER;
        binding.baseMainLayout.setLayoutParams(mainParams);
        binding.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // applyRatio reads baseLayout's size, so it has to run after these params are set.
        applyRatio();

        binding.addFrame.setImageBitmap(frontBitmap);
        binding.baseLayout.setBackground(backBitmap != null ? new BitmapDrawable(getResources(), backBitmap) : null);

        // The old holes are removed first, so changing the frame does not stack new holes over the
        // previous ones.
        for (NewCustomFrameLayout hole : holes) {
            binding.baseLayout.removeView(hole);
        }
        holes.clear();
        // resetHoleLists fills its lists with one null per counted hole; calarrayList,
        // frameOriginal and arrayList_bitmap are left empty and get one entry per hole in the loop
        // below.
        resetHoleLists();

        String[] entries = coordinates == null ? new String[0] : coordinates.split(",");
        int index = 0;
        for (String entry : entries) {
            String[] part = entry.trim().split(":");
            // Entries without four parts, or with a part that is not a number, are skipped and
            // take no index, so frame ids run 0, 1, 2 without gaps.
            if (part.length != 4) continue;
            float left, top, right, bottom;
            try {
                left = Float.parseFloat(part[0]);
                top = Float.parseFloat(part[1]);
                right = Float.parseFloat(part[2]);
                bottom = Float.parseFloat(part[3]);
            } catch (NumberFormatException e) {
                continue;
            }
            // Example: entry "100:200:500:700" at scale 0.8 gives a hole at (80, 160) of size 320
            // x 400.
            int x = Math.round(left * scale);
            int y = Math.round(top * scale);
            int w = Math.round((right - left) * scale);
            int h = Math.round((bottom - top) * scale);

            NewCustomFrameLayout hole = new NewCustomFrameLayout(this, this, Color.BLACK);
            hole.setFrame_id(index);
            hole.setLayoutPostion(x, y, w, h, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            params.leftMargin = x;
            params.topMargin = y;
            // Added under the frame layer, which is the last child of baseLayout.
            binding.baseLayout.addView(hole, index, params);
            holes.add(hole);

            // Photos are dealt out in turn. With 2 photos and 3 holes, holes 0, 1, 2 get photos 0,
            // 1, 0; with no photos, the holes stay empty.
            Bitmap photo = pickedPhotos.isEmpty() ? null : pickedPhotos.get(index % pickedPhotos.size());
            calarrayList.add(photo);
            BitmapWork.frameOriginal.add(photo);
            // uriarrayList already holds one uri per decoded photo, so it grows here only to reach
            // the hole count.
            if (uriarrayList.size() <= index) uriarrayList.add(null);
            arrayList_bitmap.add(new BitmapCollection(photo, index, null));
            if (photo != null) putPhoto(hole, photo);
            index++;
        }
        binding.addImageFront.bringToFront();
        // Tools act on hole 0 until another hole is touched.
        selected_frame_id = 0;
        // The premium state is checked again for every new frame.
        checkPremium(PhotoFrameActivity.inapp);
    }

    /**
     * Clears every per-hole list, then gives those that do not grow in layoutFrame one null per
     * hole, so set(id, ...) works for any hole id.
     */
    private void resetHoleLists() {
        calarrayList.clear();
        serverrespone.clear();
        enhanceArray.clear();
        arrayList_bitmap.clear();
        BitmapWork.frameOriginal.clear();
        BitmapWork.BgArraylist.clear();
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.ServerResponseBitmap.clear();
        BitmapWork.localserver.clear();
        for (int i = 0; i < countHoles(); i++) {
            serverrespone.add(null);
            enhanceArray.add(null);
            BitmapWork.BgArraylist.add(null);
            BitmapWork.BgLastEditBitmap.add(null);
            BitmapWork.ServerResponseBitmap.add(null);
            BitmapWork.localserver.add(null);
        }
    }

    /**
     * Counts entries with four colon-separated parts after trimming. For example, "0:0:10:10,
     * 5:5:9" counts 1.
     */
    private int countHoles() {
        int count = 0;
        if (coordinates != null) {
            for (String entry : coordinates.split(",")) {
                if (entry.trim().split(":").length == 4) count++;
            }
        }
        return count;
    }

    /**
     * The same bitmap is handed to the hole through each of these setters; layoutFrame and
     * replacePhoto both put photos in through here.
     */
    private void putPhoto(NewCustomFrameLayout hole, Bitmap photo) {
        hole.setBitmapInCollageView(photo, 0, 0);
        hole.mywholebitmap(photo);
        hole.origbitmap(photo);
        hole.setBitForAb(photo);
        hole.setImageAttach(true);
    }

    /**
     * Puts a new photo into hole id, as when the user replaces it.
     */
    private void replacePhoto(int id, Bitmap photo) {
        // Ignores a null photo or an id outside the current holes.
        if (photo == null || id < 0 || id >= holes.size()) return;
        // A new mutable bitmap is stored, so the hole does not share its bitmap with the picker's
        // or the editor's result.
        Bitmap copy = photo.copy(Bitmap.Config.ARGB_8888, true);
        calarrayList.set(id, copy);
        BitmapWork.frameOriginal.set(id, copy);
        // The old cut-out and the old enhanced photo were made from the previous photo, so both
        // are dropped.
        serverrespone.set(id, null);
        enhanceArray.set(id, null);
        // The new photo is written to the cache so the hole has a uri again; if the write fails,
        // null is stored.
        uriarrayList.set(id, saveImageToCache(this, copy, "PhotoBgRemover"));
        arrayList_bitmap.set(id, new BitmapCollection(copy, id, null));
        NewCustomFrameLayout hole = holes.get(id);
        hole.setCenterView();
        putPhoto(hole, copy);
    }

    // ------------------------------------------------------------------ premium

    /**
     * Premium users and free frames get Next; a paid frame shows the premium button instead. A
     * frame without an inapp value (a favourite) counts as free.
     */
    private void checkPremium(String inapp) {
        // Counts as free with the billing flag, with no inapp value, or with inapp "free" in any
        // letter case.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false) || inapp == null || "free".equalsIgnoreCase(inapp)) {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.saveBtnFrame.setVisibility(View.VISIBLE);
        } else {
            binding.premiumLayout.setVisibility(View.VISIBLE);
            binding.saveBtnFrame.setVisibility(View.GONE);
        }
    }

    // ------------------------------------------------------------------ tools

    @SuppressLint("ClickableViewAccessibility")
    private void setClickListeners() {
        // Back goes through onBackPressed, so an open panel closes first.
        binding.ivBackFrameActivity.setOnClickListener(v -> onBackPressed());
        binding.saveBtnFrame.setOnClickListener(v -> {
            clickedAction = "saveClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_ACTIVITY_NEXT_ICON_CLICK);
        });
        binding.premiumLayout.setOnClickListener(v -> DynamicAd.callInAppActivity(this));
        // The plain and the filled favourite icons share one listener; updateFavouriteIcon shows
        // exactly one of them.
        View.OnClickListener favouriteClick = v -> {
            clickedAction = "favouriteClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_FAVOURITE_ICON_CLICK);
        };
        binding.ivFavFrameActivity.setOnClickListener(favouriteClick);
        binding.ivFavFrameActivityS.setOnClickListener(favouriteClick);

        binding.clFrames.setOnClickListener(v -> {
            clickedAction = "frameClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_EDIT_FRAME_BUTTON_CLICK);
        });
        binding.clTransform.setOnClickListener(v -> {
            clickedAction = "adjustClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_ADJUST_ICON_CLICK);
        });
        binding.clHue.setOnClickListener(v -> {
            clickedAction = "hueClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_HUE_ICON_CLICK);
        });
        // Ratio, and Rotate below, open their panels directly, without the ad gate.
        binding.clRatio.setOnClickListener(v -> openPanel(binding.clRatioContainer, "Ratio"));
        binding.clSticker.setOnClickListener(v -> {
            clickedAction = "stickerClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_STICKER_ICON_CLICK);
        });
        binding.clPhotoEditor.setOnClickListener(v -> {
            clickedAction = "editPhotoClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_EDIT_PHOTO_BUTTON_CLICK);
        });

        // Flip goes straight to the selected hole, without the ad gate.
        binding.clFlip.setOnClickListener(v -> {
            NewCustomFrameLayout hole = selectedHole();
            if (hole != null) hole.flipImage();
        });
        binding.clInvert.setOnClickListener(v -> {
            clickedAction = "invertClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_INVERT_ICON_CLICK);
        });
        binding.clRotate.setOnClickListener(v -> openPanel(binding.clSeekRotate, "Rotate"));
        // Cropping is one of the tools of the basic photo editor.
        binding.clCrop.setOnClickListener(v -> {
            clickedAction = "editPhotoClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_EDIT_PHOTO_BUTTON_CLICK);
        });
        // Delete calls the hole's own methods only; the per-hole lists keep their entries.
        binding.clDelete.setOnClickListener(v -> {
            NewCustomFrameLayout hole = selectedHole();
            if (hole != null) {
                hole.refreshView();
                hole.setImageAttach(false);
            }
        });

        // The bar runs 0 to 360 degrees. Only user drags rotate, so setProgress(0) in the cancel
        // button does not call rotateImage again.
        binding.rotateSeekbar.setMax(360);
        binding.rotateSeekbar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                NewCustomFrameLayout hole = selectedHole();
                if (fromUser && hole != null) hole.rotateImage(progress);
            }
        });
        binding.ivRotateDone.setOnClickListener(v -> closePanels());
        // Cancel rotates the photo back to 0 and resets the bar before closing.
        binding.ivRotateCross.setOnClickListener(v -> {
            NewCustomFrameLayout hole = selectedHole();
            if (hole != null) hole.rotateImage(0);
            binding.rotateSeekbar.setProgress(0);
            closePanels();
        });

        binding.hueSeekbar.setMax(360);
        binding.hueSeekbar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar maps 0 to 360 onto a shift of -180 to 180; for example, 270 passes 90
                // and 180 passes 0. The tint goes on the frame layer only. This listener has no
                // fromUser check, so resetHue's setProgress(180) also runs it before the filter is
                // cleared.
                binding.addFrame.setColorFilter(ApplyHue.adjustColor(7, progress - 180));
            }
        });
        binding.resetHue.setOnClickListener(v -> {
            binding.hueSeekbar.setProgress(180);
            binding.addFrame.clearColorFilter();
        });

        // Blur runs 0 to 25 and is applied only when the hole has a background bitmap.
        binding.blurSeekbar.setMax(25);
        binding.blurSeekbar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                NewCustomFrameLayout hole = selectedHole();
                if (fromUser && hole != null && hole.getBackBmp() != null) hole.setBlur(progress);
            }
        });
        binding.ivResetBlur.setOnClickListener(v -> {
            binding.blurSeekbar.setProgress(0);
            NewCustomFrameLayout hole = selectedHole();
            if (hole != null && hole.getBackBmp() != null) hole.setBlur(0);
        });
        // Feather runs 0 to 50 and is applied only once the hole has a feather bitmap, which the
        // Feather button also requires before it opens the panel.
        binding.featherSeekbar.setMax(50);
        binding.featherSeekbar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                NewCustomFrameLayout hole = selectedHole();
                if (fromUser && hole != null && hole.feather_bmp != null) hole.setFeather(progress);
            }
        });
        binding.ivResetFeather.setOnClickListener(v -> {
            binding.featherSeekbar.setProgress(0);
            NewCustomFrameLayout hole = selectedHole();
            if (hole != null && hole.feather_bmp != null) hole.setFeather(0);
        });
        binding.tvBlur.setOnClickListener(v -> openPanel(binding.clSeekBlur, "Blur"));
        binding.tvFeather.setOnClickListener(v -> {
            NewCustomFrameLayout hole = selectedHole();
            if (hole == null || hole.feather_bmp == null) {
                Toast.makeText(this, "Cut out the photo first to feather its edge", Toast.LENGTH_SHORT).show();
            } else {
                // The slider reopens at the stored value.
                binding.featherSeekbar.setProgress(lastFeatherProgress);
                openPanel(binding.clSeekFeather, "Feather");
            }
        });
        // Done sets feather_applied; the cross closes the panel without setting it and without
        // undoing the slider.
        binding.ivBlurFeatherDone.setOnClickListener(v -> {
            feather_applied = true;
            closePanels();
        });
        binding.ivBlurFeatherCross.setOnClickListener(v -> closePanels());

        binding.rvRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRatio.setAdapter(new NewRatioAdapter(this, this, true));
        binding.ivRatioApply.setOnClickListener(v -> closePanels());
        // Cancel goes back to the frame's own size by setting both ratio parts to zero.
        binding.ivRatioCross.setOnClickListener(v -> {
            ratioA = 0;
            ratioB = 0;
            applyRatio();
            closePanels();
        });

        // Toggles addImageFront between visible and invisible, and shows the second preview icon
        // while it is hidden.
        binding.ivFramePreview.setOnClickListener(v -> {
            boolean showing = binding.addImageFront.getVisibility() == View.VISIBLE;
            binding.addImageFront.setVisibility(showing ? View.INVISIBLE : View.VISIBLE);
            binding.ivFramePreviewS.setVisibility(showing ? View.VISIBLE : View.GONE);
        });
        // While the finger is down, the hole holds its down effect; the up effect is applied when
        // the finger lifts or the touch is cancelled. Returning true keeps the later events of the
        // touch coming here.
        binding.ivAb.setOnTouchListener((v, event) -> {
            NewCustomFrameLayout hole = selectedHole();
            if (hole == null) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hole.setDownAbEffect();
                binding.ivAbS.setVisibility(View.VISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hole.setUpAbEffect();
                binding.ivAbS.setVisibility(View.GONE);
            }
            return true;
        });
        binding.ivRefine.setOnClickListener(v -> refineSelected());
        binding.ivEnhancer.setOnClickListener(v -> enhanceSelected());
    }

    /**
     * Returns null with a hint when the id is outside the current holes, for example 0 on a frame
     * with no holes.
     */
    private NewCustomFrameLayout selectedHole() {
        if (selected_frame_id < 0 || selected_frame_id >= holes.size()) {
            Toast.makeText(this, "Tap a photo first", Toast.LENGTH_SHORT).show();
            return null;
        }
        return holes.get(selected_frame_id);
    }

    private void openPanel(View panel, String title) {
        // Only one panel is open at a time: everything is closed before the requested panel and
        // its holders are shown.
        closePanels();
        binding.titleSubitem.setText(title);
        binding.toolbarSubItem.setVisibility(View.VISIBLE);
        binding.bottomSubItemHolder.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
        // The background panel opens on the pattern strip and fetches patterns only while the list
        // is still empty.
        if (panel == binding.bgRemoverLayoutHolder) {
            binding.gradientLayoutHolder.setVisibility(View.GONE);
            binding.recyclerGradientLayoutHolder.setVisibility(View.VISIBLE);
            if (patternData.isEmpty()) loadPatterns(Api.Base_Url_GoDaddy, true);
        }
        if (panel == binding.clSeekBlur || panel == binding.clSeekFeather) {
            binding.bgRemoverSeekHolder.setVisibility(View.VISIBLE);
        }
        if (panel == binding.transformOptionHolder) {
            binding.transformSubItemHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every panel and holder that openPanel can show; the refine, photo toolbar and enhance
     * views are left as they are.
     */
    private void closePanels() {
        binding.toolbarSubItem.setVisibility(View.GONE);
        binding.framesRecyclerHolder.setVisibility(View.GONE);
        binding.transformSubItemHolder.setVisibility(View.GONE);
        binding.transformOptionHolder.setVisibility(View.GONE);
        binding.clRatioContainer.setVisibility(View.GONE);
        binding.clSeekHue.setVisibility(View.GONE);
        binding.clSeekRotate.setVisibility(View.GONE);
        binding.clSeekBlur.setVisibility(View.GONE);
        binding.clSeekFeather.setVisibility(View.GONE);
        binding.bgRemoverSeekHolder.setVisibility(View.GONE);
        binding.bgRemoverLayoutHolder.setVisibility(View.GONE);
    }

    /**
     * openPanel shows the sub-item toolbar for every panel, so its visibility tells whether any
     * panel is open.
     */
    private boolean isPanelOpen() {
        return binding.toolbarSubItem.getVisibility() == View.VISIBLE;
    }

    /**
     * Other frames with as many holes, headed by the "more" tile at position 0.
     */
    private void setFrameList() {
        frameList.clear();
        // A placeholder item named "more" keeps the real frames starting at position 1.
        frameList.add(new SingleFrameItem("more", null, null, null, null, null));
        if (PhotoFrameActivity.frameImagedetailListCopy != null) {
            frameList.addAll(PhotoFrameActivity.frameImagedetailListCopy);
        }
        binding.rvAllFrames.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAllFrames.setAdapter(new NewAllFrameImageAdapterPhoto(this, frameList));
    }

    /**
     * Position 0 opens the full frame list, which comes back here with the new frame; any other
     * position changes the frame and keeps the photos.
     */
    @Override
    public void onSelectedFrame(int position) {
        if (position == 0) {
            // The preference chooses which category screen opens; for the older screen,
            // isnogallery is set to true first.
            if (uiPreferences.getPreferenceValue("NewVsOldFramesFlow", false)) {
                startActivity(new Intent(this, NewFrameApiCatActivity.class));
            } else {
                FrameApiCatActivity.isnogallery = true;
                startActivity(new Intent(this, FrameApiCatActivity.class));
            }
            return;
        }
        // Positions past the end of the list are ignored.
        if (position >= frameList.size()) return;
        SingleFrameItem item = frameList.get(position);
        // loadFrame reads only these statics, so they are written first. favImagePath is cleared
        // so loadFrame cannot fall back to a favourite.
        PhotoFrameActivity.link = item.getFront();
        PhotoFrameActivity.linkthumb = item.getThumb();
        PhotoFrameActivity.linkback = item.getBackground();
        PhotoFrameActivity.coordinates = item.getCoordinate();
        PhotoFrameActivity.inapp = item.getInapp();
        PhotoFrameActivity.favImagePath = null;
        isFavourite = false;
        // The hue tint is removed for the new frame. pickedPhotos are kept, and layoutFrame deals
        // them into the new holes.
        binding.addFrame.clearColorFilter();
        loadFrame();
    }

    @Override
    public void onRationClick(int position, float a, float b) {
        ratioA = a;
        ratioB = b;
        applyRatio();
    }

    /**
     * "Original" (0, 0) keeps the frame's own size; a ratio a:b puts the frame in the middle of
     * an a:b picture with a white border.
     */
    private void applyRatio() {
        // Skipped until layoutFrame has set the frame size.
        if (frameWidth == 0 || frameHeight == 0) return;
        ViewGroup.LayoutParams frameParams = binding.baseLayout.getLayoutParams();
        int availWidth = binding.flBase.getWidth() > 0 ? binding.flBase.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int availHeight = binding.flBase.getHeight() > 0 ? binding.flBase.getHeight() : getResources().getDisplayMetrics().widthPixels;
        // Starts from baseLayout's size as layoutFrame set it.
        int width = frameParams.width, height = frameParams.height;
        if (ratioA > 0 && ratioB > 0) {
            // Example: 4:5 in a 1080 x 1200 area gives scale = min(270, 240) = 240, so 960 x 1200.
            // Neither side is made smaller than the frame's own size.
            float scale = Math.min(availWidth / ratioA, availHeight / ratioB);
            width = Math.max(Math.round(ratioA * scale), frameParams.width);
            height = Math.max(Math.round(ratioB * scale), frameParams.height);
        }
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(width, height);
        mainParams.gravity = android.view.Gravity.CENTER;
        binding.baseMainLayout.setLayoutParams(mainParams);
        binding.baseMainLayout.setBackgroundColor(Color.WHITE);
        // The frame keeps its own pixel size and is centred inside the larger picture.
        RelativeLayout.LayoutParams inner = new RelativeLayout.LayoutParams(frameParams.width, frameParams.height);
        inner.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.baseLayout.setLayoutParams(inner);
    }

    // ------------------------------------------------------------------ called by the holes

    /**
     * Opens the picker for one photo for hole frame_id.
     */
    public void showDialog1(int frame_id) {
        // Remembers the hole before opening the picker; onActivityResult puts the picked photo
        // into selected_frame_id.
        selected_frame_id = frame_id;
        // Cleared so that onPicked replaces the photo instead of setting a background.
        importForBackground = false;
        Intent intent = new Intent(this, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("KEY_ENABLE_IMPORT", true);
        startActivityForResult(intent, REQUEST_PICKER);
    }

    /**
     * A hole was touched: it becomes the one the tools act on.
     */
    public void showTopBar(int pos) {
        selected_frame_id = pos;
        // Shows the photo tools and numbers the hole from one, so hole 0 is titled "Photo 1".
        binding.tvContainer.setVisibility(View.VISIBLE);
        binding.ivEnhanceContainer.setVisibility(View.VISIBLE);
        binding.tvSubTitle.setText("Photo " + (pos + 1));
    }

    /**
     * Writes bitmap as a png into the cache folder named folder and returns its file uri, or null
     * when it cannot be written.
     */
    public Uri saveImageToCache(Context context, Bitmap bitmap, String folder) {
        if (bitmap == null) return null;
        File dir = new File(context.getCacheDir(), folder);
        if (!dir.exists() && !dir.mkdirs()) return null;
        // The current time in milliseconds names the file. PNG is lossless, so the quality value
        // of 100 has no effect.
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    // ------------------------------------------------------------------ enhance, cut-out, background

    /**
     * Opens the AI enhance screen on the selected photo. It returns RESULT_OK with the enhanced
     * photo in PhotoFrameActivity.enhanceBitmap.
     */
    private void enhanceSelected() {
        NewCustomFrameLayout hole = selectedHole();
        // Needs a selected hole that holds a photo.
        if (hole == null || calarrayList.get(selected_frame_id) == null) return;
        EnhnaceAiActivity.workingBitmap = calarrayList.get(selected_frame_id);
        // Cleared first so an older result cannot be taken for this one; onActivityResult also
        // checks that it is not null.
        PhotoFrameActivity.enhanceBitmap = null;
        startActivityForResult(new Intent(this, EnhnaceAiActivity.class), REQUEST_ENHANCE);
    }

    /**
     * The enhanced photo takes the place of the photo in hole id; "Before" still shows the photo
     * as it was.
     */
    private void putEnhanced(int id, Bitmap enhanced) {
        if (id < 0 || id >= holes.size()) return;
        // The enhanced bitmap becomes the hole's photo in calarrayList, so invert, edit, cut-out
        // and save all use it. The old cut-out is dropped because it was made from the earlier
        // photo.
        enhanceArray.set(id, enhanced);
        calarrayList.set(id, enhanced);
        serverrespone.set(id, null);
        arrayList_bitmap.set(id, new BitmapCollection(enhanced, id, null));
        NewCustomFrameLayout hole = holes.get(id);
        hole.setBitmapInCollageView(enhanced, 0, 0);
        hole.mywholebitmap(enhanced);
        hole.origbitmap(enhanced);
    }

    /**
     * Opens the cut-out screen on the selected photo. It returns 234 with the cut-out in
     * BitmapWork.finalfore.
     */
    private void refineSelected() {
        NewCustomFrameLayout hole = selectedHole();
        if (hole == null || calarrayList.get(selected_frame_id) == null) return;
        Bitmap photo = calarrayList.get(selected_frame_id);
        // The cut-out screen gets the photo, the hole id and the current background through
        // statics. finalfore is cleared so onActivityResult accepts only a cut-out made this time.
        BitmapWork.takeBitmap = photo;
        BitmapWork.Selectedposition = selected_frame_id;
        BitmapWork.finalfore = null;
        NewBgRemover.ORIGINALIMAGE = photo;
        NewBgRemover.background = hole.getBackBmp();
        startActivityForResult(new Intent(this, NewBgRemover.class), REQUEST_REFINE);
    }

    /**
     * The cut-out person stands in the hole on the frame's own background until another
     * background is chosen.
     */
    private void putCutOut(int id, Bitmap cutOut) {
        if (id < 0 || id >= holes.size()) return;
        // Stored in both per-hole cut-out lists; save passes it to the wardrobe together with the
        // photo.
        serverrespone.set(id, cutOut);
        BitmapWork.BgArraylist.set(id, cutOut);
        holes.get(id).updateCollageViewAfterBGRemove(null, 0, 0, cutOut);
        // The background panel opens right away, so a background can be chosen for the new
        // cut-out.
        binding.ivRefineContainer.setVisibility(View.VISIBLE);
        openPanel(binding.bgRemoverLayoutHolder, "Background");
    }

    private void setBackgroundListeners() {
        binding.clBgRemove.setOnClickListener(v -> {
            clickedAction = "bgRemoveClick";
            checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_BG_REMOVE_ICON_CLICK);
        });
        binding.bgBtn.setOnClickListener(v -> {
            NewCustomFrameLayout hole = selectedHole();
            if (hole != null) hole.SetBackground("original", WaitDialogue_x.show(this, "Loading..."));
        });
        binding.colorBtn.setOnClickListener(v -> ColorPickerDialogBuilder.with(this)
                .setTitle("Choose color")
                .initialColor(Color.WHITE)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                    NewCustomFrameLayout hole = selectedHole();
                    if (hole != null) {
                        // The colour is sent as #RRGGBB with the alpha masked off; for example,
                        // 0xFF336699 becomes "#336699".
                        hole.SetBackground(String.format("#%06X", 0xFFFFFF & selectedColor), WaitDialogue_x.show(this, "Loading..."));
                    }
                })
                .setNegativeButton("cancel", (dialog, which) -> {
                })
                .build()
                .show());
        binding.gradientBtn.setOnClickListener(v -> {
            // Swaps the pattern strip for the gradient controls and applies the gradient straight
            // away with the current colours and angle.
            binding.recyclerGradientLayoutHolder.setVisibility(View.GONE);
            binding.gradientLayoutHolder.setVisibility(View.VISIBLE);
            applyGradient();
        });
        binding.ivGradientColor1.setOnClickListener(v -> pickGradientColor(true));
        binding.ivGradientColor2.setOnClickListener(v -> pickGradientColor(false));
        binding.gradientSeekbar.setMax(360);
        binding.gradientSeekbar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags redraw the gradient.
                if (fromUser) applyGradient();
            }
        });
        binding.patternBtn.setOnClickListener(v -> {
            binding.gradientLayoutHolder.setVisibility(View.GONE);
            binding.recyclerGradientLayoutHolder.setVisibility(View.VISIBLE);
            if (patternData.isEmpty()) loadPatterns(Api.Base_Url_GoDaddy, true);
        });
        binding.bgPatternRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void pickGradientColor(boolean first) {
        ColorPickerDialogBuilder.with(this)
                .setTitle("Choose color")
                .initialColor(first ? gradientColor1 : gradientColor2)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                    if (first) {
                        gradientColor1 = selectedColor;
                        // The swatch is tinted with the picked colour, so it shows the current
                        // choice.
                        binding.ivGradientColor1.setColorFilter(selectedColor);
                    } else {
                        gradientColor2 = selectedColor;
                        binding.ivGradientColor2.setColorFilter(selectedColor);
                    }
                    applyGradient();
                })
                .setNegativeButton("cancel", (dialog, which) -> {
                })
                .build()
                .show();
    }

    /**
     * A two-colour gradient, turned by the seek bar's angle, as the background of the selected
     * cut-out.
     */
    private void applyGradient() {
        NewCustomFrameLayout hole = selectedHole();
        // Needs a cut-out, because the gradient is sized to it.
        if (hole == null || hole.getFrontBmp() == null) return;
        int w = hole.getFrontBmp().getWidth(), h = hole.getFrontBmp().getHeight();
        double angle = Math.toRadians(binding.gradientSeekbar.getProgress());
        // The gradient line passes through the centre at the bar's angle, reaching half the width
        // and half the height each way. At 0 degrees it runs from (0, h/2) to (w, h/2); at 90
        // degrees, from (w/2, 0) to (w/2, h).
        float dx = (float) Math.cos(angle) * w / 2f, dy = (float) Math.sin(angle) * h / 2f;
        Bitmap gradient = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setShader(new android.graphics.LinearGradient(w / 2f - dx, h / 2f - dy, w / 2f + dx, h / 2f + dy,
                gradientColor1, gradientColor2, android.graphics.Shader.TileMode.CLAMP));
        new Canvas(gradient).drawRect(0, 0, w, h, paint);
        // The gradient goes in through the same import route as a background picture picked from
        // the gallery.
        hole.setImportimage(gradient);
        hole.SetBackground("import", WaitDialogue_x.show(this, "Loading..."));
    }

    /**
     * Pattern.json from the primary host, once more from the second host when that fails.
     */
    private void loadPatterns(String baseUrl, boolean retry) {
        Api.getPattern(baseUrl).getPattern().enqueue(new Callback<PatternResponse>() {
            @Override
            public void onResponse(@NonNull Call<PatternResponse> call, @NonNull Response<PatternResponse> response) {
                PatternResponse body = response.body();
                // An unsuccessful code, an empty body or missing categories all count as a
                // failure.
                if (!response.isSuccessful() || body == null || body.getPatternCategory() == null) {
                    // The second call passes retry as false, so at most two requests are made.
                    if (retry) loadPatterns(Api.Base_Url_Aws, false);
                    return;
                }
                patternData.clear();
                // Subcategories of all categories are flattened into one strip; categories without
                // subcategories are skipped.
                for (PatternResponse.PatternCategory category : body.getPatternCategory()) {
                    if (category.getPatternSubcategory() != null) patternData.addAll(category.getPatternSubcategory());
                }
                // A new adapter is set every time the list arrives.
                binding.bgPatternRecycler.setAdapter(new NewPatternAdapter(NewFrameEditActivity.this, patternData));
            }

            @Override
            public void onFailure(@NonNull Call<PatternResponse> call, @NonNull Throwable t) {
                if (retry) loadPatterns(Api.Base_Url_Aws, false);
            }
        });
    }

    /**
     * A pattern tile: "import" picks a picture from the gallery, any other value is the pattern's
     * url. A paid pattern asks a free user for premium before Next.
     */
    @Override
    public void choosefore(String mainUrl, String inApp, int position) {
        NewCustomFrameLayout hole = selectedHole();
        if (hole == null) return;
        if ("import".equalsIgnoreCase(mainUrl)) {
            // Remembered so that onPicked sends the picture to the background instead of replacing
            // the photo.
            importForBackground = true;
            Intent intent = new Intent(this, MultiImagePickerActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            intent.putExtra("KEY_ENABLE_IMPORT", true);
            startActivityForResult(intent, REQUEST_PICKER);
            return;
        }
        // A paid pattern calls checkPremium, which swaps Next for the premium button unless the
        // billing flag is set. A free pattern leaves the buttons as they are.
        if ("paid".equalsIgnoreCase(inApp)) {
            checkPremium(inApp);
        }
        hole.SetBackground(mainUrl, WaitDialogue_x.show(this, "Loading..."));
    }

    /**
     * The settings tile of the selected pattern opens the blur and feather controls.
     */
    @Override
    public void settingfore() {
        openPanel(binding.clSeekBlur, "Blur");
    }

    /**
     * The sticker picked on the sticker screen goes on the sticker layer over the frame, in the
     * middle of the picture and a third of its width wide, where it can be moved, turned and
     * zoomed.
     */
    private void addSticker(String link) {
        Glide.with(this).asBitmap().load(link).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.mCollage.setVisibility(View.VISIBLE);
                int count = binding.mCollage.loadImages(NewFrameEditActivity.this, resource, false);
                // The new sticker is taken as the last of mImages, at the index one below the
                // count that loadImages returned.
                CollageViewMaker.Img sticker = binding.mCollage.mImages.get(count - 1);
                float width = binding.baseMainLayout.getWidth(), height = binding.baseMainLayout.getHeight();
                // Example: a 1080 px wide picture and a 600 px sticker give 360 / 600 = 0.6.
                // Math.max keeps a zero width from dividing by zero.
                float scale = width / 3f / Math.max(1, sticker.getWidth());
                MultiTouchController.PositionAndScale middle = new MultiTouchController.PositionAndScale();
                // Centres the sticker in the picture, with the same scale on both axes.
                middle.set(width / 2f, height / 2f, true, scale, false, scale, scale, true, 0);
                sticker.setPos(middle);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    // ------------------------------------------------------------------ ad gate and results

    private void checkForDynamicAd(String buttonName) {
        // With the billing flag set, the action runs at once, without an ad.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(buttonName);
        }
    }

    @Override
    public void onAdDismissed() {
        // An empty or unknown action matches no case and only clears clickedAction.
        switch (clickedAction) {
            case "saveClick":
                save();
                break;
            case "backPress":
                // Leaving clears the shared statics, so the next editor session starts empty.
                clearAllList();
                finish();
                break;
            case "favouriteClick":
                addToFavourites();
                break;
            case "frameClick":
                openPanel(binding.framesRecyclerHolder, "Frames");
                break;
            case "adjustClick":
                openPanel(binding.transformOptionHolder, "Adjust");
                break;
            case "hueClick":
                openPanel(binding.clSeekHue, "Hue");
                break;
            case "invertClick":
                invertSelected();
                break;
            case "editPhotoClick":
                editSelectedPhoto();
                break;
            case "stickerClick":
                startActivityForResult(new Intent(this, StickerAWSApiCall.class), REQUEST_STICKER);
                break;
            case "bgRemoveClick":
                NewCustomFrameLayout hole = selectedHole();
                // An existing cut-out opens the background panel. Otherwise the cut-out screen
                // opens first, and putCutOut shows the panel when it returns.
                if (hole != null && serverrespone.get(selected_frame_id) != null) {
                    openPanel(binding.bgRemoverLayoutHolder, "Background");
                } else {
                    refineSelected();
                }
                break;
        }
        clickedAction = "";
    }

    /**
     * Turns the selected photo upside down.
     */
    private void invertSelected() {
        NewCustomFrameLayout hole = selectedHole();
        if (hole == null || calarrayList.get(selected_frame_id) == null) return;
        Bitmap photo = calarrayList.get(selected_frame_id);
        Matrix matrix = new Matrix();
        // Scaling y by -1 around the centre mirrors the photo top to bottom. The result goes
        // through replacePhoto, so the cut-out and the enhanced photo are dropped and a cached
        // copy is written.
        matrix.postScale(1, -1, photo.getWidth() / 2f, photo.getHeight() / 2f);
        replacePhoto(selected_frame_id, Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
    }

    /**
     * Sends the selected photo to the basic photo editor; its result comes back in
     * TransferData.outputData.
     */
    private void editSelectedPhoto() {
        NewCustomFrameLayout hole = selectedHole();
        if (hole == null || calarrayList.get(selected_frame_id) == null) return;
        // The editor gets a copy, so the stored photo stays as it is until a result comes back.
        TransferData.inputData = calarrayList.get(selected_frame_id).copy(Bitmap.Config.ARGB_8888, true);
        startActivityForResult(new Intent(this, BasicActivity.class), REQUEST_EDIT);
    }

    /**
     * Draws the picture as shown, without the selection state, and opens SaveActivity with it.
     */
    private void save() {
        closePanels();
        // Hides the hole toolbar and ends any compare effect, so the drawing shows the edited
        // state.
        binding.tvContainer.setVisibility(View.GONE);
        for (NewCustomFrameLayout hole : holes) {
            hole.setUpAbEffect();
        }
        View canvasView = binding.baseMainLayout;
        // Stops before layout, when a zero width or height would make createBitmap fail.
        if (canvasView.getWidth() <= 0 || canvasView.getHeight() <= 0) {
            Toast.makeText(this, "Please wait until the frame is loaded", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap result = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        // Everything inside baseMainLayout is drawn as it appears on screen.
        canvasView.draw(new Canvas(result));
        FrameTransferData.isFrameMultiCollageBitmap = true;
        FrameTransferData.frameMultiCollageBitmap = result;
        // The photos go to the wardrobe before SaveActivity opens.
        keepPhotosInWardrobe();
        startActivityForResult(new Intent(this, SaveActivity.class), REQUEST_SAVE);
    }

    /**
     * Keeps each hole's photo, with its cut-out where one was made, in the wardrobe (Home's "Your
     * Photos"), whose dialog reopens it in Photo Frames.
     */
    private void keepPhotosInWardrobe() {
        ArrayList<Bitmap> kept = new ArrayList<>();
        for (int i = 0; i < calarrayList.size(); i++) {
            Bitmap photo = calarrayList.get(i);
            // Skips empty holes and a bitmap object already kept. For example, one photo dealt
            // into three holes is kept once, with the first hole's cut-out.
            if (photo == null || kept.contains(photo)) continue;
            kept.add(photo);
            RoomImageStorageHelper.saveOriginalImageWithMaskToWardrobeFromJava(getApplicationContext(), photo,
                    serverrespone.get(i), "photo_frames", "");
        }
    }

    /**
     * Keeps the frame layer as a favourite: a png in the Favourites folder of the app's files,
     * with its holes stored in FavDatabaseHelper under the file name.
     */
    private void addToFavourites() {
        if (frontBitmap == null || coordinates == null) return;
        // A frame opened from the favourites, or already added in this session, is not saved
        // twice.
        if (isFavourite) {
            Toast.makeText(this, "Already in favourites", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = new File(getFilesDir(), "Favourites");
        if (!dir.exists() && !dir.mkdirs()) return;
        // The timestamped file name is also the key for the coordinates, which loadFrame looks up
        // by file name.
        String name = "frame_" + System.currentTimeMillis() + ".png";
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            frontBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not add to favourites", Toast.LENGTH_SHORT).show();
            return;
        }
        new FavDatabaseHelper(this).addItemOnFavouriteTable(name, coordinates);
        isFavourite = true;
        updateFavouriteIcon();
        Toast.makeText(this, "Added to favourites", Toast.LENGTH_SHORT).show();
    }

    private void updateFavouriteIcon() {
        // Exactly one of the two icons is visible.
        binding.ivFavFrameActivity.setVisibility(isFavourite ? View.GONE : View.VISIBLE);
        binding.ivFavFrameActivityS.setVisibility(isFavourite ? View.VISIBLE : View.GONE);
    }

    /**
     * The picture picked in showDialog1 replaces the photo of the hole; the one picked from the
     * pattern strip becomes the background of its cut-out.
     */
    private void onPicked(Bitmap picked) {
        if (importForBackground) {
            // Reset so that the next pick replaces a photo again.
            importForBackground = false;
            NewCustomFrameLayout hole = selectedHole();
            if (hole != null) {
                hole.setImportimage(picked);
                hole.SetBackground("import", WaitDialogue_x.show(this, "Loading..."));
            }
        } else {
            replacePhoto(selected_frame_id, picked);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICKER && resultCode == RESULT_OK) {
            // Only the first returned path is used; a missing or undecodable one shows a message
            // instead.
            ArrayList<String> list = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
            Bitmap picked = list != null && !list.isEmpty() ? decodePhoto(list.get(0)) : null;
            if (picked != null) {
                onPicked(picked);
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_ENHANCE && resultCode == RESULT_OK && PhotoFrameActivity.enhanceBitmap != null) {
            putEnhanced(selected_frame_id, PhotoFrameActivity.enhanceBitmap);
        } else if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            // replacePhoto ignores a null output.
            replacePhoto(selected_frame_id, TransferData.outputData);
        } else if (requestCode == REQUEST_STICKER && resultCode == REQUEST_STICKER && HomeActivity.path != null) {
            addSticker(HomeActivity.path);
        } else if (requestCode == REQUEST_REFINE && resultCode == 234 && BitmapWork.finalfore != null) {
            putCutOut(selected_frame_id, BitmapWork.finalfore);
        } else if (requestCode == REQUEST_SAVE && resultCode == REQUEST_SAVE) {
            // Passes the save result on to this screen's caller and clears the transfer flag
            // before closing.
            setResult(REQUEST_SAVE);
            FrameTransferData.isFrameMultiCollageBitmap = false;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open panel; only a press with no panel open goes through
        // the ad gate and finishes.
        if (isPanelOpen()) {
            closePanels();
            return;
        }
        clickedAction = "backPress";
        checkForDynamicAd(ButtonIdsAndName.FRAMES_EDIT_ACTIVITY_BACK_ICON_CLICK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return, so a premium purchase made on another screen shows Next
        // straight away.
        if (PremiumUserUtil.getStatus(this)) {
            checkPremium("free");
        }
        // Runs the pending action when returning with this flag set, then resets the flag so the
        // action runs once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    /**
     * Resets the process-wide statics so the next editor session starts empty.
     */
    private void clearAllList() {
        // Also called from onCreate, so anything left from an earlier session is gone before the
        // photos load.
        PhotoFrameActivity.enhanceBitmap = null;
        calarrayList.clear();
        uriarrayList.clear();
        serverrespone.clear();
        enhanceArray.clear();
        BitmapWork.BgArraylist.clear();
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.localserver.clear();
        BitmapWork.frameOriginal.clear();
        BitmapWork.ServerResponseBitmap.clear();
        BitmapWork.finalfore = null;
        BitmapWork.finalback = null;
        BitmapWork.userDetected = null;
        BitmapWork.sessionBitmap = null;
        BitmapWork.BitForErase = null;
        BitmapWork.ServerBgResponse = null;
        FrameApiCatActivity.isnogallery = false;
        lastFeatherProgress = 0;
        feather_applied = false;
    }

    /**
     * Lets the seek bar listeners above override only onProgressChanged.
     */
    private abstract static class SimpleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
