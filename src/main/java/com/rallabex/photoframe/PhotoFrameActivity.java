package com.rallabex.photoframe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.Frame_Module.EnhnaceAiActivity;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.databinding.EditFragmentBinding;
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove;
import com.rallabex.photoframe.new_frame.AllFrameImageAdapterPhoto;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ApplyHue;
import com.rallabex.photoframe.util.BitmapCollection;
import com.rallabex.photoframe.util.Util;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The older frame editor. The catalogue screens hand the chosen frame over in its statics (front
 * layer link, back layer linkback, holes in coordinates, inapp and the list of frames with as many
 * holes); the old sub-category grids start it with the frame in extras ("id" for a bundled
 * drawable or "bitmap_link", "coordinates"). It shows the frame over its back layer with the
 * picked photos (Collage_MainActivity.ImageList) in its holes, one CustomFrameLayout per
 * "left:top:right:bottom" hole, where each photo moves and zooms; the selected hole's photo goes to
 * the AI enhance screen (the panel's AI Enhance) and comes back enhanced; it lets the user change the frame
 * for another with as many holes and recolour it, and hands the picture to SaveActivity. A paid frame shows the premium button in place of Save for a user who has not
 * bought premium.
 */
public class PhotoFrameActivity extends AppCompatActivity implements CallbackFrameImage {

    // The frame chosen on a catalogue screen.
    public static String link;
    public static String linkthumb;
    public static String linkback;
    public static String coordinates;
    public static String inapp;
    /**
     * A bundled frame drawable (and its thumbnail) from the old grids; 0 for a frame from a link.
     */
    public static int id;
    public static int id_thumb;
    /**
     * The frames that can replace the chosen one: all with as many holes.
     */
    public static ArrayList<SingleFrameItem> frameImagedetailListCopy;
    public static boolean IsBanner;
    public static boolean ISdashboard;
    public static boolean isHomeImageClick;
    /**
     * The saved favourite frame to open instead of a link (FavouriteActivity).
     */
    public static String favImagePath;
    /**
     * The sticker picked on the sticker screen.
     */
    public static String path;

    // Shared with the photo holes and the cut-out and enhance screens.
    public static boolean issession = false;
    public static ImageView iv_refine;
    public static int selected_frame_id = 0;
    public static ArrayList<Bitmap> serverrespone = new ArrayList<>();
    public static ArrayList<Bitmap> calarrayList = new ArrayList<>();
    public static ArrayList<Uri> uriarrayList = new ArrayList<>();
    public static ArrayList<Bitmap> enhanceArray = new ArrayList<>();
    public static ArrayList<Bitmap> allBitmaps = new ArrayList<>();
    public static Bitmap enhanceBitmap;
    public static int lastFeatherProgress = 0;
    public static boolean feather_applied = false;

    public ArrayList<BitmapCollection> arrayList_bitmap = new ArrayList<>();

    private static final int REQUEST_PICKER = 1001;
    private static final int REQUEST_SAVE = 999;
    private static final int REQUEST_ENHANCE = 345;

    private EditFragmentBinding binding;
    private SharedPreferences global_billing_lock_bool_pref;
    private final ArrayList<SingleFrameItem> frameList = new ArrayList<>();
    private final ArrayList<Bitmap> pickedPhotos = new ArrayList<>();
    private final ArrayList<CustomFrameLayout> holes = new ArrayList<>();
    private Bitmap frontBitmap, backBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = EditFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_refine = binding.ivRefine;
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);

        Intent intent = getIntent();
        // The old grids send the frame in extras.
        if (intent.hasExtra("coordinates")) {
            id = intent.getIntExtra("id", 0);
            id_thumb = intent.getIntExtra("id_thumb", 0);
            coordinates = intent.getStringExtra("coordinates");
            link = intent.getStringExtra("bitmap_link");
            linkthumb = intent.getStringExtra("bitmap_link_thumb");
            linkback = null;
        }
        clearAllList();
        for (String path : Collage_MainActivity.ImageList) {
            Bitmap photo = decodePhoto(path);
            if (photo != null) pickedPhotos.add(photo);
        }
        setListeners();
        setFrameList();
        loadFrame();
    }

    private void loadFrame() {
        if (id != 0) {
            frontBitmap = BitmapFactory.decodeResource(getResources(), id);
            binding.flBase.post(this::layoutFrame);
        } else if (link != null) {
            Glide.with(this).asBitmap().load(link).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    frontBitmap = resource;
                    if (linkback == null || linkback.trim().isEmpty()) {
                        binding.flBase.post(PhotoFrameActivity.this::layoutFrame);
                        return;
                    }
                    Glide.with(PhotoFrameActivity.this).asBitmap().load(linkback).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap back, @Nullable Transition<? super Bitmap> transition) {
                            backBitmap = back;
                            binding.flBase.post(PhotoFrameActivity.this::layoutFrame);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(PhotoFrameActivity.this, "Error In Image", Toast.LENGTH_SHORT).show();
                            binding.flBase.post(PhotoFrameActivity.this::layoutFrame);
                        }
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    Toast.makeText(PhotoFrameActivity.this, "Error In Image", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fits the frame on the screen, over its back layer.
     */
    private void layoutFrame() {
        if (isFinishing() || frontBitmap == null) return;
        int availWidth = binding.flBase.getWidth() > 0 ? binding.flBase.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int availHeight = binding.flBase.getHeight() > 0 ? binding.flBase.getHeight() : getResources().getDisplayMetrics().widthPixels;
        float scale = Math.min((float) availWidth / frontBitmap.getWidth(), (float) availHeight / frontBitmap.getHeight());
        int width = Math.round(frontBitmap.getWidth() * scale);
        int height = Math.round(frontBitmap.getHeight() * scale);
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(width, height);
        mainParams.gravity = android.view.Gravity.CENTER;
        binding.baseMainLayout.setLayoutParams(mainParams);
        binding.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        binding.addFrame.setImageBitmap(frontBitmap);
        binding.baseLayout.setBackground(backBitmap != null ? new BitmapDrawable(getResources(), backBitmap) : null);
        for (CustomFrameLayout hole : holes) binding.baseLayout.removeView(hole);
        holes.clear();
        // Hole "l:t:r:b" is given in pixels of the frame image.
        for (String entry : coordinates == null ? new String[0] : coordinates.split(",")) {
            String[] part = entry.trim().split(":");
            if (part.length != 4) continue;
            int x = Math.round(Float.parseFloat(part[0]) * scale);
            int y = Math.round(Float.parseFloat(part[1]) * scale);
            int w = Math.round(Float.parseFloat(part[2]) * scale) - x;
            int h = Math.round(Float.parseFloat(part[3]) * scale) - y;
            CustomFrameLayout hole = new CustomFrameLayout(this, this, Color.BLACK);
            hole.setFrame_id(holes.size());
            hole.setLayoutPostion(x, y, w, h, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            params.leftMargin = x;
            params.topMargin = y;
            // Under the frame layer.
            binding.baseLayout.addView(hole, holes.size(), params);
            if (!pickedPhotos.isEmpty()) putPhoto(hole, pickedPhotos.get(holes.size() % pickedPhotos.size()));
            holes.add(hole);
        }
        selected_frame_id = 0;
        checkPremium();
    }

    private void putPhoto(CustomFrameLayout hole, Bitmap photo) {
        hole.setBitmapInCollageView(photo, 0, 0);
        hole.mywholebitmap(photo);
        hole.origbitmap(photo);
        hole.setImageAttach(true);
    }

    /**
     * A picked entry: a file path from the old picker or a content uri.
     */
    private Bitmap decodePhoto(String path) {
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : Util.scaleBitmap(bitmap, 1500, 1500);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Premium users and free frames get Save; a paid frame shows the premium button instead.
     */
    private void checkPremium() {
        boolean unlocked = global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)
                || inapp == null || "free".equalsIgnoreCase(inapp);
        binding.premiumLayout.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        binding.btnSave.setVisibility(unlocked ? View.VISIBLE : View.GONE);
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnSave.setOnClickListener(v -> save());
        binding.topFramelayoutEnhance.findViewById(R.id.imgbtn_enhanceai).setOnClickListener(v -> enhanceSelected());
        binding.huewheel.scrollSeek.setMax(360);
        binding.huewheel.scrollSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.addFrame.setColorFilter(ApplyHue.adjustColor(7, progress - 180));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.huewheel.resetHue.setOnClickListener(v -> {
            binding.huewheel.scrollSeek.setProgress(180);
            binding.addFrame.clearColorFilter();
        });
    }

    private void setFrameList() {
        frameList.clear();
        if (frameImagedetailListCopy != null) frameList.addAll(frameImagedetailListCopy);
        binding.reclyerframe.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.reclyerframe.setAdapter(new AllFrameImageAdapterPhoto(this, frameList));
    }

    /**
     * Another frame with as many holes.
     */
    @Override
    public void onSelectedFrame(int position) {
        if (position < 0 || position >= frameList.size()) return;
        SingleFrameItem item = frameList.get(position);
        id = 0;
        link = item.getFront();
        linkthumb = item.getThumb();
        linkback = item.getBackground();
        coordinates = item.getCoordinate();
        inapp = item.getInapp();
        backBitmap = null;
        loadFrame();
    }

    /**
     * Opens the picker for one photo for hole frame_id.
     */
    public void showDialog1(int frame_id) {
        selected_frame_id = frame_id;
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
    }

    /**
     * Opens the AI enhance screen on the selected hole's photo. It returns RESULT_OK with the
     * enhanced photo in enhanceBitmap.
     */
    private void enhanceSelected() {
        if (selected_frame_id >= holes.size() || holes.get(selected_frame_id).finalBmp == null) return;
        EnhnaceAiActivity.workingBitmap = holes.get(selected_frame_id).finalBmp;
        enhanceBitmap = null;
        startActivityForResult(new Intent(this, EnhnaceAiActivity.class), REQUEST_ENHANCE);
    }

    /**
     * The background remover's answer (AutoBgSelection2) for the selected hole, where the hole
     * layout reads it.
     */
    public void updateview(Bitmap bitmap) {
        while (serverrespone.size() <= selected_frame_id) serverrespone.add(null);
        serverrespone.set(selected_frame_id, bitmap);
    }

    /**
     * Saves bitmap as a png in the Pictures folder named folder and returns its uri.
     */
    public Uri saveImageQ(Context context, Bitmap bitmap, String folder) {
        try {
            return ResponseProcessBgRemove.saveImageQ(context, bitmap, folder);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void save() {
        View canvasView = binding.baseMainLayout;
        if (canvasView.getWidth() <= 0 || canvasView.getHeight() <= 0) return;
        Bitmap result = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        canvasView.draw(new Canvas(result));
        FrameTransferData.isFrameMultiCollageBitmap = true;
        FrameTransferData.frameMultiCollageBitmap = result;
        startActivityForResult(new Intent(this, SaveActivity.class), REQUEST_SAVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo for the empty hole showDialog1 asked for.
        if (requestCode == REQUEST_PICKER && resultCode == RESULT_OK && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("KEY_DATA_RESULT");
            Bitmap photo = list == null || list.isEmpty() ? null : decodePhoto(list.get(0));
            if (photo != null && selected_frame_id < holes.size()) putPhoto(holes.get(selected_frame_id), photo);
        }
        // The enhanced photo takes the place of the selected hole's photo.
        if (requestCode == REQUEST_ENHANCE && resultCode == RESULT_OK && enhanceBitmap != null && selected_frame_id < holes.size()) {
            while (enhanceArray.size() <= selected_frame_id) enhanceArray.add(null);
            enhanceArray.set(selected_frame_id, enhanceBitmap);
            putPhoto(holes.get(selected_frame_id), enhanceBitmap);
        }
        if (requestCode == REQUEST_SAVE && resultCode == REQUEST_SAVE) {
            setResult(REQUEST_SAVE);
            FrameTransferData.isFrameMultiCollageBitmap = false;
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PremiumUserUtil.getStatus(this)) {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        clearAllList();
        super.onBackPressed();
    }

    private void clearAllList() {
        enhanceBitmap = null;
        calarrayList.clear();
        uriarrayList.clear();
        serverrespone.clear();
        enhanceArray.clear();
        allBitmaps.clear();
        BitmapWork.BgArraylist.clear();
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.localserver.clear();
        BitmapWork.frameOriginal.clear();
        BitmapWork.ServerResponseBitmap.clear();
        BitmapWork.sessionBitmap = null;
        BitmapWork.finalfore = null;
        BitmapWork.finalback = null;
        issession = false;
        feather_applied = false;
        lastFeatherProgress = 0;
    }
}
