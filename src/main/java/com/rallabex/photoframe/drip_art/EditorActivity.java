/*
 * Runs a photo-art editor screen. The user's photo arrives in Transfer.capturedBmp, has its
 * background removed, and is shown in ivZoomView along with a background layer and two foreground
 * layers that Glide loads for the item chosen on the previous screen. onCreate reads the chosen
 * item and category from static fields and sends them to a category loader. It then saves a scaled
 * copy of the photo, uploads it to a background-removal server, and after ten seconds falls back
 * to AutoBgSelection2 if no server cutout has arrived. Bottom-bar tabs open color, art, pattern
 * and background lists whose adapters call back into colorItem, artItemApi and choosefore.
 * isForeground and isBackground decide which layers a tint, texture, blur or hue change lands on,
 * and getMaskBitmap clips each texture to a layer's alpha shape. Results from the refine, edit,
 * gallery and save screens return through onActivityResult and static transfer fields.
 */
package com.rallabex.photoframe.drip_art;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.inapp.InAppMainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.dormemex.croppr.SaveActivity;
import com.dormemex.croppr.SaveActivityOld;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.BgNormalRemover;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.EraseActivity;
import com.rallabex.photoframe.FileUtilsBG;
import com.rallabex.photoframe.Frame_Module.ApiServiceAnother;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RemoveBgWork.AutoBgSelection2;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.adapter.ForeGroundPFPAdapter;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.collageView.Bottom_Bar_Pfp_Fx;
import com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBinding;
import com.rallabex.photoframe.drip_art.adapter.ArtAdapter;
import com.rallabex.photoframe.drip_art.adapter.ColorAdapter;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ApplyHue;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.Transfer;
import com.rallabex.photoframe.util.Util;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The adapters call back into this activity through the interfaces it implements: ColorAdapter
 * calls colorItem, ArtAdapter calls artItemApi, and ForeGroundPFPAdapter calls choosefore and
 * settingfore. The activity is also the click listener for the bottom-bar buttons and the touch
 * listener for the artwork frame, so one instance owns all editing state.
 */
public class EditorActivity extends AppCompatActivity implements ColorAdapter.ColorItemClick,
        ArtAdapter.ArtItemClick, View.OnClickListener, ForeGroundPFPAdapter.SelectFore, ForeGroundPFPAdapter.SettingFore, View.OnTouchListener {


    /**
     * Bottom bar that holds the four tab buttons and their normal and selected icon pairs;
     * setSelectore and ClearSelector toggle those icons.
     */
    Bottom_Bar_Pfp_Fx bottom_bar;
    RelativeLayout btn_color_bg, btn_grid_bg, btn_labart, btn_pattern;
    private ActivityDripArtEditLayoutBinding binding;
    /**
     * Index of the chosen item, copied from LabArtFragment.position and passed to the category
     * loader picked in onCreate.
     */
    int position = 0;
    /**
     * Target flags for tints, textures, blur and hue. Only background is true when isBackground is
     * set, only foregrounds when isForeground is set, and all three layers when both are false.
     * inner1, outer1 and the first grid-tab click set them; choosefore("back") clears both.
     */
    private boolean isForeground = false, isBackground = false;
    /**
     * Current background bitmap. It sets the artwork size through scalerNewMet, and each texture
     * fill replaces it with the masked result, so the next fill is clipped to the same shape.
     */
    Bitmap userback = null;
    /**
     * Last masked background fill. The blur seekbar blurs from this copy, so dragging the bar back
     * lowers the blur instead of stacking it.
     */
    Bitmap currentbackbkp = null;
    /**
     * Last masked fills of the two foreground layers. Blur starts from these when both are set and
     * from frontone or fronttwo otherwise.
     */
    Bitmap currentfront1bkp = null;
    Bitmap currentfront2bkp = null;
    /**
     * The background exactly as the category loader produced it. Later fills assign new bitmaps to
     * userback, so this keeps the original for choosefore("back").
     */
    Bitmap mainBackImage = null;
    private ForeGroundPFPAdapter ahlvAdapter;
    /**
     * Names the list ("Pattern" or "Background") that cancelimage shows again after closing a
     * panel; it starts as "null" text, which matches neither.
     */
    String valtpe = "null";
    /**
     * Unfilled foreground shapes from the category loaders. They act as masks for every foreground
     * fill and as blur sources before any fill exists.
     */
    private Bitmap frontone = null, fronttwo = null;
    /**
     * Static pattern cache shared by every instance of this screen. getPatternFromAPI fills it
     * once and callpattern reuses it; setDefault empties it so the next press fetches again.
     */
    public static ArrayList<PatternResponse.PatternSubcategory> PatternData = new ArrayList<>();
    /**
     * Current cutout bitmap, set by updateView and updateZoomView; clickEdit copies it and needs
     * it to be non-null.
     */
    Bitmap finalBitmap;
    /**
     * Size of the cutout when it was sent to BasicActivity, so the returned edit (request 123) is
     * scaled back to the same size.
     */
    private int width = 0, height = 0;
    /**
     * Pointer positions captured when the second finger went down; null means no rotation gesture
     * is in progress.
     */
    float[] lastEvent = null;
    float startRotation = 0f;
    float newRot = 0f;
    /**
     * Gesture modes for viewTransformation: NONE ignores moves, DRAG moves ivZoomView, ZOOM scales
     * and rotates it.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    /**
     * start holds the first touch point and mid holds the midpoint of the two fingers when zoom
     * began.
     */
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing at the moment zoom began; every later spacing is divided by it to get the
     * scale factor.
     */
    float oldDist = 1f;
    /**
     * Offset from the view's position to the finger's raw screen position, so a drag keeps the
     * same grip point on the view.
     */
    private float xCoOrdinate, yCoOrdinate;
    /**
     * Size of ivBackgroundImage saved by firstTimeCall; scalerNewMet uses it on every call after
     * the first.
     */
    private int glWid_img = 0;
    private int glHeight_img;
    /**
     * Zero until scalerNewMet first reads the live view size; callers check it to run
     * firstTimeCall only on the first load.
     */
    private int counter = 0;
    /**
     * Request code for BgNormalRemover; onActivityResult reads result codes RESULT_OK and 234
     * under it.
     */
    private static final int ACTION_REQUEST_FEATHER = 10005;
    /**
     * Cutout returned by the server upload, null until a successful response. The ten-second timer
     * in onCreate checks it to choose between this and the on-device remover.
     */
    private Bitmap serverresponse;
    /**
     * Cutout currently shown in ivZoomView. It is handed to BgNormalRemover for refining and to
     * AutoBgSelection2 as input.
     */
    private Bitmap myEraseLOcal;
    /**
     * Server address taken from AppConstant.dataList. It stays empty when no matching entry
     * exists, and uploadImagesToServer then declines to upload.
     */
    private String BgAutoRemoverUrl = "";
    /**
     * Holds the single URI of the scaled photo copy that uploadImagesToServer sends; it stays null
     * if saving that copy failed.
     */
    private ArrayList<Uri> uriarrayList;
    private Uri urx_from_choose_effect_act;
    /**
     * Size of the last bitmap passed to scaleBitmap, recorded before scaling.
     */
    private static int originalHeight, originalWidth;
    /**
     * Loading dialog shown while the photo is being cut out. It is dismissed by the timer when a
     * server cutout exists, by a successful server response, or by updateView.
     */
    private Dialog pro;
    /**
     * The first press of the background tab also makes the background the target layer; later
     * presses keep whatever target the user picked.
     */
    private boolean isFirstTimeBgGridBtnClick = true;
    SingledripItem categoryData;
    private RelativeLayout adviewHolder;
    private AdView adView;
    String catName;
    public Animation hide;
    public Animation show;
    public Animation upAnim;
    public Animation downAnim;


/**
 * Builds the screen. It reads the chosen item, loads its layers, starts background removal for the
 * captured photo, and wires the lists, buttons, gestures and seekbars; it finishes at once when no
 * photo was captured.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature must run before the content view is set; after setContentView the
    // platform throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
    // recent-apps list.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_drip_art_edit_layout);
    // The layout's data-binding click handlers (back, cross, edit, save and the others) call into
    // this ClickHandler.
    binding.setClick(new ClickHandler(this));
    bottom_bar = findViewById(R.id.bottom_bar);
    btn_color_bg = bottom_bar.findViewById(R.id.btn_color_bg);
    btn_labart = bottom_bar.findViewById(R.id.btn_labart);
    btn_pattern = bottom_bar.findViewById(R.id.btn_pattern);
    btn_grid_bg = bottom_bar.findViewById(R.id.btn_grid_bg);
    adviewHolder = findViewById(R.id.adView);
    // The detector receives touches on clArtWork through onTouch and turns a double tap into
    // doubleTapListener.onDoubleTap.
    doubleTapGestureDetector = new GestureDetector(EditorActivity.this, doubleTapListener);

    // The chosen item index, its JSON text and the tab name are static fields set by earlier
    // screens; they must be set before this activity starts.
    position = LabArtFragment.position;
    String data = LabArtFragment.dataList;
    catName = DripArtActivity.tabName;
    global_billing_lock_bool_pref = EditorActivity.this.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
    inAppAbSharedPref = EditorActivity.this.getSharedPreferences("InAppAbTestingPref", Context.MODE_PRIVATE);

    // Without a tab name the screen behaves as the "Smoke" tab, so the dispatch below still has
    // text to compare.
    if(catName==null){
        catName = "Smoke";
    }

    // The banner is built and loaded here, but CheckBannerAd decides whether it is attached to the
    // holder view.
    adView = new AdView(EditorActivity.this);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    adView.setLayoutParams(params);
    adView.setAdUnitId(getResources().getString(R.string.bannerAd));
    adView.setAdSize(AdSize.BANNER);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    initAnimation();

    // Gson turns the item JSON into SingledripItem. A null JSON string gives null, and then none
    // of the branches below loads anything.
    Gson gson = new Gson();
    categoryData = gson.fromJson(data, new TypeToken<SingledripItem>() {
    }.getType());

    // Chooses a loader by tab name; artItemApi repeats the same dispatch when another art item is
    // picked. Five tab names share getCommonData, and a name that matches no branch loads nothing.
    if (catName.equalsIgnoreCase(getResources().getString(R.string.smoke)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.wave_effect)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.flower_effect)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.drip_unique_effect)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.shape_effect)) && categoryData != null){

        getCommonData(position, categoryData);

    }else if (catName.equalsIgnoreCase(getResources().getString(R.string.lab_art)) && categoryData != null) {

        getLabArtData(position, categoryData);

    } else if (catName.equalsIgnoreCase(getResources().getString(R.string.alphabet)) && categoryData != null) {

        getAlphabetData(position, categoryData);

    } else if (catName.equalsIgnoreCase(getResources().getString(R.string.number)) && categoryData != null) {

        getNumberData(position, categoryData);

    }else if (catName.equalsIgnoreCase(getResources().getString(R.string.splash_effect)) && categoryData != null){

        getSplashData(position, categoryData);
    }

    // Sets the banner to match the billing flag before any item loader calls CheckPremium.
    CheckBannerAd();

    binding.rvColor.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    binding.rvColor.setAdapter(new ColorAdapter(this));

    // Inserts a null entry at the front of both shared BitmapWork lists and resets the selection
    // to index 0, shifting any entries left by earlier screens.
    BitmapWork.ServerResponseBitmap.add(0,null);
    BitmapWork.BgLastEditBitmap.add(0,null);
    BitmapWork.Selectedposition = 0;

    // Finds the server address by API key. The loop does not stop at a match, so the last matching
    // entry wins.
    if(NetConnection.isInternetOn(this)){
        if(AppConstant.dataList != null && AppConstant.dataList.size() > 0){
            for(int i = 0; i< AppConstant.dataList.size(); i++){
                if(AppConstant.dataList.get(i).getApi_key().equals("Cre_Aws_Background_Remover_Model")){
                    BgAutoRemoverUrl = AppConstant.dataList.get(i).getApi_ip_link();
                }
            }

        }
    }else{
        Toast.makeText(EditorActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }
    // Fits the photo into an 800×800 box and saves it as a PNG under Pictures/PhotoBgRemover; that
    // file is what the server receives. For example, 4000×3000 becomes 800×600.
    if (Transfer.capturedBmp != null && Transfer.capturedBmp.getHeight() > 0 && Transfer.capturedBmp.getWidth() > 0) {
        Bitmap scaledSrcBmp = scaleBitmap(Transfer.capturedBmp, 800, 800);
        try {
            urx_from_choose_effect_act = saveImageQ(this, scaledSrcBmp, "PhotoBgRemover");
            if (urx_from_choose_effect_act != null) {

                uriarrayList = new ArrayList<>();
                uriarrayList.clear();
                uriarrayList.add(urx_from_choose_effect_act);

            }
        } catch (IOException e) {
            // If saving fails, uriarrayList stays null and uploadImagesToServer shows "Please
            // Select Image" instead of uploading.
            e.printStackTrace();
        }
    }

    if (Transfer.capturedBmp != null){

        // The dialog stays up until a cutout is shown; see the field comment on pro for who
        // dismisses it.
        pro = WaitDialogue_x.show(EditorActivity.this, "Loading...");
        // Publishes the full-size photo to the shared statics that the erase and remover screens
        // read.
        BitmapWork.takeBitmap = Transfer.capturedBmp;
        BgNormalRemover.ORIGINALIMAGE =  Transfer.capturedBmp;
        myEraseLOcal = Transfer.capturedBmp;

        if(BgAutoRemoverUrl != null){
           // uploadImagesToServer makes its own checks for a connection, a saved URI and an http
           // address before uploading.
           uploadImagesToServer();
        }
        // Fall back to on-device background removal if no server result has arrived in time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After ten seconds a server cutout, if one has arrived, replaces the view content
                // and closes the dialog. Otherwise the current photo goes to AutoBgSelection2 for
                // on-device removal.
                if (serverresponse != null) {

                    myEraseLOcal = serverresponse;
                    binding.ivZoomView.setImageBitmap(myEraseLOcal);
                    binding.ivZoomView.invalidate();
                    if (pro != null){
                        pro.dismiss();
                    }
                } else {

                    new AutoBgSelection2(EditorActivity.this,myEraseLOcal);
                }
            }
        }, 10000);
    }else {

        // Nothing can be edited without a captured photo, so the screen closes.
        finish();
    }

    binding.rvArt.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    // The art list shows every item from LabArtFragment; a tap comes back through artItemApi.
    binding.rvArt.setAdapter(new ArtAdapter(this,LabArtFragment.allListdata));

    binding.rvPattern.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    binding.rvBackGround.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

    if (catName.equalsIgnoreCase(getResources().getString(R.string.lab_art))) {

        binding.clColor.setVisibility(View.GONE);
    }else {
        binding.clColor.setVisibility(View.GONE);
    }


    // Touches on the artwork frame go only to the double-tap detector through onTouch.
    binding.clArtWork.setOnTouchListener(this);
    binding.ivZoomView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Returning false lets the view run its own touch handling after the transformation is
            // applied.
            viewTransformation(binding.ivZoomView, event);
            return false;
        }
    });


    binding.ivZoomView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            return false;
        }
    });

    btn_color_bg.setOnClickListener(this);
    btn_labart.setOnClickListener(this);
    btn_pattern.setOnClickListener(this);
    btn_grid_bg.setOnClickListener(this);
    binding.ivrefine.setOnClickListener(this);
    binding.outer1.setOnClickListener(this);
    binding.inner1.setOnClickListener(this);
    binding.cancelimage.setOnClickListener(this);
    setSelectore(bottom_bar.findViewById(R.id.ivEdit_s));

    // Blurs the target layers by the bar value. Each change blurs from the stored fill or shape
    // rather than from the displayed image, so lowering the bar undoes blur. The first foreground
    // layer is blurred here on the UI thread; MyAsync blurs the second and re-masks both.
    binding.seekblur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            binding.blurProgress.setText(String.valueOf(progress));

            if (isBackground) {
                if (currentbackbkp != null) {
                    // The blurred background is shown without a mask and is not stored, so the
                    // next change starts again from currentbackbkp.
                    Bitmap bm = Snippet.GetBlurredBitmap(currentbackbkp, progress);
                    binding.ivBackgroundImage.setImageBitmap(bm);
                } else {
                    Toast.makeText(EditorActivity.this, "Please Apply BackGround Frist", Toast.LENGTH_SHORT).show();
                }
            } else if (isForeground) {
                if (currentfront1bkp != null && currentfront2bkp != null) {
                    // Uses the masked fills only when both foreground fills exist; otherwise it
                    // blurs the unfilled frontone shape.
                    frontblur1 = Snippet.GetBlurredBitmap(currentfront1bkp, progress);
                } else {
                    frontblur1 = Snippet.GetBlurredBitmap(frontone, progress);
                }
                new MyAsync(frontblur1, progress).execute();
            } else {
                if (currentfront1bkp != null && currentfront2bkp != null) {
                    frontblur1 = Snippet.GetBlurredBitmap(currentfront1bkp, progress);
                } else {
                    frontblur1 = Snippet.GetBlurredBitmap(frontone, progress);
                }
                new MyAsync(frontblur1, progress).execute();
                if (currentbackbkp != null) {
                    Bitmap bm = Snippet.GetBlurredBitmap(currentbackbkp, progress);
                    binding.ivBackgroundImage.setImageBitmap(bm);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    });

    // Tints the target layers with the filter from ApplyHue.adjustColor. The filter replaces any
    // tint set by colorItem on those views.
    binding.seekhue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // The label shows the value divided by five with integer division, so 0–4 read 0 and
            // 37 reads 7; the filter itself gets the raw value.
            int h = progress / 5;

            binding.hueProgress.setText(String.valueOf(h));

            if (isBackground) {
                binding.ivBackgroundImage.setColorFilter(ApplyHue.adjustColor(7, progress));
            } else if (isForeground) {
                binding.ivFront2Image.setColorFilter(ApplyHue.adjustColor(7, progress));
                binding.ivFront1Image.setColorFilter(ApplyHue.adjustColor(7, progress));
            } else {
                binding.ivFront2Image.setColorFilter(ApplyHue.adjustColor(7, progress));
                binding.ivFront1Image.setColorFilter(ApplyHue.adjustColor(7, progress));
                binding.ivBackgroundImage.setColorFilter(ApplyHue.adjustColor(7, progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    });

    // The premium prompt, shown instead of the save button for paid items, opens the in-app
    // purchase screen.
    binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(EditorActivity.this, InAppMainActivity.class));
        }
    });
}

    /**
     * Loads the four animations that the tab and cancel handlers play on the option panels and
     * lists.
     */
    private void initAnimation() {

        hide = AnimationUtils.loadAnimation(this, R.anim.up_to_down);
        show = AnimationUtils.loadAnimation(this, R.anim.animatin_down_to_up);
        upAnim = AnimationUtils.loadAnimation(this, R.anim.user_move);
        downAnim = AnimationUtils.loadAnimation(this, R.anim.user_down);

    }

    /**
     * Loader for the splash tab. The background goes into ivBackgroundImage and a blurred copy
     * fills the backdrop. The front-one image becomes both frontone and fronttwo but is shown only
     * in ivFront2Image, and ivFront1Image is cleared.
     */
    private void getSplashData(int p, SingledripItem categoryData) {

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Copies Glide's bitmap into a mutable ARGB_8888 one, so the activity
                        // keeps its own bitmap rather than the one Glide manages.
                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);

                        if (tempClone != null){
                            userback = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;

                            // Clears the blur view and parent background before setting new
                            // blurred ones, so the previous item's backdrop does not stay if
                            // blurring fails.
                            binding.ivBackgroundImage.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);
                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));

                            BitmapDrawable background = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(background);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();

                            // Captures the background view's size only on the first load;
                            // scalerNewMet then counts that load and reuses the saved size.
                            if (counter == 0) {
                                firstTimeCall();
                            }
                            // Fits the background's aspect ratio into the view and resizes the
                            // artwork frame to match, so the layers and the saved render share one
                            // size.
                            int[] wid_hei = scalerNewMet();
                            callAfterGetWH(wid_hei[0], wid_hei[1]);
                        }else{
                            // A failed copy closes the screen when a connection exists and only
                            // shows a toast when offline.
                            if(NetConnection.isInternetOn(EditorActivity.this)){
                                finish();
                            }else{
                                Toast.makeText(EditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (tempClone != null) {
                            frontone = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            fronttwo = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this).load(categoryData.getFrontOne()).into(binding.ivFront2Image);

        binding.ivFront1Image.setImageBitmap(null);
        binding.ivFront1Image.setColorFilter(null);
        CheckPremium(categoryData.getInapp());

    }

    /**
     * Loader for the lab-art tab. Unlike the splash loader, it loads two separate foreground
     * images into frontone and fronttwo and shows each in its own view. A failed foreground copy
     * closes the screen when online.
     */
    private void getLabArtData(int p, SingledripItem categoryData) {

        // An earlier category can leave a foreground view hidden, so both are made visible before
        // loading.
        if (binding.ivFront2Image.getVisibility() == View.GONE) {
            binding.ivFront2Image.setVisibility(View.VISIBLE);
        }
        if (binding.ivFront1Image.getVisibility() == View.GONE) {
            binding.ivFront1Image.setVisibility(View.VISIBLE);
        }

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);

                        if (tempClone != null) {

                            userback = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;
                            binding.ivBackgroundImage.setImageBitmap(userback);

                            binding.userimageblur.setImageBitmap(null);
                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable background = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(background);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();

                            if (counter == 0) {
                                firstTimeCall();
                            }

                            int[] wid_hei = scalerNewMet();
                            callAfterGetWH(wid_hei[0], wid_hei[1]);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (tempClone != null) {

                            frontone = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            binding.ivFront1Image.setImageBitmap(frontone);
                        } else {
                            if(NetConnection.isInternetOn(EditorActivity.this)){
                                finish();
                            }else{
                                Toast.makeText(EditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getFrontTwo())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (tempClone != null) {

                            fronttwo = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            binding.ivFront2Image.setImageBitmap(fronttwo);
                        } else {
                            if(NetConnection.isInternetOn(EditorActivity.this)){
                                finish();
                            }else{
                                Toast.makeText(EditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Clears tints and hues left from the previous item so the new layers show in their own
        // colors.
        binding.ivBackgroundImage.setColorFilter(null);
        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);
        // Shows the save button or the premium prompt according to the item's in-app field and the
        // billing flag.
        CheckPremium(categoryData.getInapp());

    }

    /**
     * Color list callback. Index 0 clears the tint on the target layers; any other index tints
     * them with the parsed color using SRC_IN. SRC_IN paints every visible pixel in the color and
     * keeps its alpha, so "#FF0000" turns the layer's whole shape red and leaves transparent areas
     * clear. Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    @Override
    public void colorItem(String pos, int p) {

        if (isForeground) {
            if (p == 0) {
                binding.ivFront1Image.setColorFilter(null);
                binding.ivFront2Image.setColorFilter(null);
            } else {
                if (isBackground) {
                    binding.ivFront1Image.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
                    binding.ivFront2Image.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.ivFront1Image.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
                    binding.ivFront2Image.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
                }
            }
        } else {
            // With no target flag set, every layer is tinted, and index 0 is parsed like any other
            // color rather than clearing.
            if (isBackground) {
                if (p == 0) {
                    binding.ivBackgroundImage.setColorFilter(null);
                } else {
                    binding.ivBackgroundImage.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
                }
            } else {
                binding.ivBackgroundImage.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
                binding.ivFront1Image.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
                binding.ivFront2Image.setColorFilter(Color.parseColor(pos), PorterDuff.Mode.SRC_IN);
            }
        }
    }


    /**
     * Art list callback for a newly tapped item. It uses the same tab dispatch as onCreate, with
     * the tab name fixed when the screen opened.
     */
    @Override
    public void artItemApi(int p, SingledripItem categoryData) {

        if (catName.equalsIgnoreCase(getResources().getString(R.string.smoke)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.wave_effect)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.flower_effect)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.drip_unique_effect)) && categoryData != null ||
            catName.equalsIgnoreCase(getResources().getString(R.string.shape_effect)) && categoryData != null){

            getCommonData(p, categoryData);

        }else if (catName.equalsIgnoreCase(getResources().getString(R.string.lab_art)) && categoryData != null) {

            getLabArtData(p, categoryData);

        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.alphabet)) && categoryData != null) {

            getAlphabetData(p, categoryData);

        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.number)) && categoryData != null) {

            getNumberData(p, categoryData);

        }else if (catName.equalsIgnoreCase(getResources().getString(R.string.splash_effect)) && categoryData != null){

            getSplashData(p, categoryData);
        }

    }


    /**
     * Bottom-bar and panel clicks. Each tab hides the settings panel, slides in the option panel
     * if it is hidden, shows one list, hides the others and highlights its icon.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){

            // The color tab shows only the color list and hides the refine button and the label
            // and icon views.
            case R.id.btn_color_bg:

                if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {

                    binding.rlsettingopt.setVisibility(View.GONE);

                }

                if (binding.clLabArtOption.getVisibility() == View.GONE) {
                    binding.clLabArtOption.startAnimation(show);
                    binding.clLabArtOption.setVisibility(View.VISIBLE);
                }

                binding.buttonHolder1.setVisibility(View.VISIBLE);
                binding.headertext.setText(getResources().getText(R.string.color));
                binding.ivrefine.setVisibility(View.GONE);
                binding.tvLabArt.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.rvColor.startAnimation(show);
                binding.rvColor.setVisibility(View.VISIBLE);
                binding.rvArt.setVisibility(View.GONE);
                binding.rvBackGround.setVisibility(View.GONE);
                binding.rvPattern.setVisibility(View.GONE);
                binding.clColor.setVisibility(View.GONE);
                binding.ivEdit.setVisibility(View.GONE);
                binding.ivLabArt.setVisibility(View.GONE);

                setSelectore(bottom_bar.findViewById(R.id.ivcolor_s));
                break;

            case R.id.btn_pattern:

                if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {

                    binding.rlsettingopt.setVisibility(View.GONE);

                }

                if (binding.clLabArtOption.getVisibility() == View.GONE) {
                    binding.clLabArtOption.startAnimation(show);
                    binding.clLabArtOption.setVisibility(View.VISIBLE);
                }

                // Remembered so cancelimage shows the pattern list again after closing the
                // settings panel.
                valtpe = "Pattern";

                binding.buttonHolder1.setVisibility(View.VISIBLE);
                binding.headertext.setText(getResources().getText(R.string.pattern));
                binding.ivrefine.setVisibility(View.GONE);

                // callpattern starts the list animation and fills the list from the cache, or
                // fetches it when the cache is empty.
                callpattern();
                binding.rvPattern.startAnimation(show);
                binding.rvArt.setVisibility(View.GONE);
                binding.rvColor.setVisibility(View.GONE);
                binding.rvBackGround.setVisibility(View.GONE);
                binding.rvPattern.setVisibility(View.VISIBLE);
                binding.clColor.setVisibility(View.GONE);

                setSelectore(bottom_bar.findViewById(R.id.ivpattern_s));
                break;

            // The lab-art tab shows the art list and the refine button, then resets the save or
            // premium control for the current item.
            case R.id.btn_labart:

                if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {
                    binding.rlsettingopt.setVisibility(View.GONE);
                }

                if (binding.clLabArtOption.getVisibility() == View.GONE) {
                    binding.clLabArtOption.startAnimation(show);
                    binding.clLabArtOption.setVisibility(View.VISIBLE);
                }

                binding.buttonHolder1.setVisibility(View.GONE);
                binding.ivrefine.setVisibility(View.VISIBLE);
                binding.headertext.setText(getResources().getText(R.string.lab_art));
                binding.tvBackground.setVisibility(View.GONE);
                binding.tvForeground.setVisibility(View.GONE);
                binding.rvColor.setVisibility(View.INVISIBLE);
                binding.rvArt.startAnimation(show);
                binding.rvArt.setVisibility(View.VISIBLE);
                binding.rvBackGround.setVisibility(View.GONE);
                binding.rvPattern.setVisibility(View.GONE);
                binding.clColor.setVisibility(View.GONE);

                binding.iconCross.setVisibility(View.INVISIBLE);
                binding.tvApply.setVisibility(View.INVISIBLE);
                binding.iconBack.setVisibility(View.VISIBLE);

                // Without a chosen item there is nothing paid to gate, so saving stays available.
                if(categoryData != null){
                    CheckPremium(categoryData.getInapp());
                }else{
                    binding.saveButton.setVisibility(View.VISIBLE);
                }

                binding.ivBackground.setVisibility(View.GONE);
                binding.ivForeground.setVisibility(View.GONE);

                setSelectore(bottom_bar.findViewById(R.id.ivEdit_s));
                break;

            case R.id.btn_grid_bg:

                // The first press makes the background the target layer and styles the two target
                // buttons to match.
                if (isFirstTimeBgGridBtnClick) {
                    isFirstTimeBgGridBtnClick = false;
                    binding.inner1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected));
                    binding.outer1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
                    binding.tvBackground.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.ivBackground.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    binding.tvForeground.setTextColor(getResources().getColor(R.color.text_white));
                    binding.ivForeground.setColorFilter(getResources().getColor(R.color.backgroundcolor), PorterDuff.Mode.SRC_IN);
                    isForeground = false;
                    isBackground = true;
                }

                if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {

                    binding.rlsettingopt.setVisibility(View.GONE);

                }

                if (binding.clLabArtOption.getVisibility() == View.GONE) {
                    binding.clLabArtOption.startAnimation(show);
                    binding.clLabArtOption.setVisibility(View.VISIBLE);
                }

                valtpe = "Background";

                binding.buttonHolder1.setVisibility(View.VISIBLE);
                binding.headertext.setText(getResources().getText(R.string.background));
                binding.rvArt.setVisibility(View.GONE);
                binding.rvColor.setVisibility(View.GONE);
                binding.rvBackGround.startAnimation(show);
                binding.rvBackGround.setVisibility(View.VISIBLE);
                binding.rvPattern.setVisibility(View.GONE);
                binding.clColor.setVisibility(View.GONE);

                // Uses the shared background list from Controller if it has entries and downloads
                // it with BGDataManager if it is empty; both paths shuffle the list before showing
                // it.
                if (NetConnection.isInternetOn(EditorActivity.this)) {
                    if (Controller.bgImagedetailList != null && Controller.bgImagedetailList.size() != 0) {
                        Collections.shuffle(Controller.bgImagedetailList);
                        binding.rvBackGround.setAdapter(
                                new ForeGroundPFPAdapter(EditorActivity.this, Controller.bgImagedetailList, "IM"));
                    } else {
                        new BGDataManager().execute(com.custom.frame.collage.Controller.getAvalueBgMatch());
                    }
                } else {
                    Util.showNetworkDialog(EditorActivity.this);
                }

                binding.ivrefine.setVisibility(View.GONE);

                setSelectore(bottom_bar.findViewById(R.id.ivbackground_s));
                break;

            // Makes the background the only target for fills, tints, blur and hue.
            case R.id.inner1:

                binding.inner1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected));
                binding.outer1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
                binding.tvBackground.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.ivBackground.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                binding.tvForeground.setTextColor(getResources().getColor(R.color.text_white));
                binding.ivForeground.setColorFilter(getResources().getColor(R.color.backgroundcolor), PorterDuff.Mode.SRC_IN);
                isForeground = false;
                isBackground = true;
                break;

            // Makes the two foreground layers the only target for fills, tints, blur and hue.
            case R.id.outer1:

                binding.inner1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
                binding.outer1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected));
                binding.tvBackground.setTextColor(getResources().getColor(R.color.text_white));
                binding.ivBackground.setColorFilter(getResources().getColor(R.color.backgroundcolor), PorterDuff.Mode.SRC_IN);
                binding.tvForeground.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.ivForeground.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                isForeground = true;
                isBackground = false;
                break;

            // Sends the current cutout to BgNormalRemover through BitmapWork.BitForErase; the
            // refined result comes back under ACTION_REQUEST_FEATHER.
            case R.id.ivrefine:

                EraseActivity.isedit = true;
                BitmapWork.BitForErase = myEraseLOcal;
                startActivityForResult(new Intent(EditorActivity.this, BgNormalRemover.class), ACTION_REQUEST_FEATHER);
                break;

            // The first press closes the settings panel if it is open; otherwise it slides the
            // option panel away. Either way the last pattern or background list is shown again.
            case R.id.cancelimage:

                if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {
                    binding.rlsettingopt.setVisibility(View.GONE);
                } else {
                    binding.clArtWork.startAnimation(downAnim);
                    binding.clLabArtOption.startAnimation(hide);
                    binding.clLabArtOption.setVisibility(View.GONE);
                }

                if (valtpe.equalsIgnoreCase("Pattern")) {
                    binding.rvPattern.startAnimation(show);
                    binding.rvPattern.setVisibility(View.VISIBLE);
                } else if (valtpe.equalsIgnoreCase("Background")) {
                    binding.rvBackGround.startAnimation(show);
                    binding.rvBackGround.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows only the given selected icon: ClearSelector resets all four pairs first.
     */
    private void setSelectore(View viewById) {
        ClearSelector();
        viewById.setVisibility(View.VISIBLE);
    }

    /**
     * Shows every normal icon and hides every selected icon, leaving no tab highlighted.
     */
    private void ClearSelector() {

        bottom_bar.findViewById(R.id.ivEdit).setVisibility(View.VISIBLE);
        bottom_bar.findViewById(R.id.ivpattern).setVisibility(View.VISIBLE);
        bottom_bar.findViewById(R.id.ivbackground).setVisibility(View.VISIBLE);
        bottom_bar.findViewById(R.id.ivcolor).setVisibility(View.VISIBLE);

        bottom_bar.findViewById(R.id.ivEdit_s).setVisibility(View.GONE);
        bottom_bar.findViewById(R.id.ivpattern_s).setVisibility(View.GONE);
        bottom_bar.findViewById(R.id.ivbackground_s).setVisibility(View.GONE);
        bottom_bar.findViewById(R.id.ivcolor_s).setVisibility(View.GONE);

    }

    /**
     * Shows the pattern list, or the network dialog when offline. With a cached list it shuffles
     * and shows it; with an empty cache getPatternFromAPI fills it.
     */
    private void callpattern() {

        binding.rvPattern.startAnimation(show);
        binding.rvPattern.setVisibility(View.VISIBLE);
        if (!NetConnection.isInternetOn(EditorActivity.this)) {
            Util.showNetworkDialog(EditorActivity.this);
        } else {
            if (PatternData == null || PatternData.size() == 0) {
                getPatternFromAPI();
            } else if (PatternData != null && PatternData.size() > 0) {
                Collections.shuffle(PatternData);
                ahlvAdapter = new ForeGroundPFPAdapter(EditorActivity.this, PatternData, "IM");
                binding.rvPattern.setAdapter(ahlvAdapter);
                ahlvAdapter.notifyDataSetChanged();
            }
        }
    }

    public GestureDetector doubleTapGestureDetector;

    /**
     * Returns true to take the whole touch sequence on clArtWork, which the detector needs to
     * recognize a double tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        doubleTapGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * A double tap resets only the drag offset of ivZoomView, moving it back to its layout
     * position; scale and rotation stay.
     */
    private GestureDetector.SimpleOnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {

            Log.e("TOUCH ", "PPPPPPP");
            binding.ivZoomView.setTranslationX(0F);
            binding.ivZoomView.setTranslationY(0F);
            binding.ivZoomView.invalidate();
            return true;
        }
    };

    /**
     * Downloads the background list as text on a worker thread and parses it on the UI thread. Any
     * IOException becomes the fixed sentinel string, which onPostExecute checks to show a
     * connection toast.
     */
    class BGDataManager extends AsyncTask<String, Void, String> {

        Context context;

        public BGDataManager() {
        }

        @Override
        protected String doInBackground(String... arg0) {

            String resul = null;
            try {
                resul = downloadFromURL(arg0[0]);
            } catch (IOException e) {
                return "This didn't work yo."; // It just failed.
            }
            return resul;
        }

        /**
         * Reads the whole response body line by line and joins the lines without separators, which
         * keeps JSON intact. The stream is closed and the connection dropped in finally, even when
         * reading throws.
         */
        private String downloadFromURL(String URL) throws IOException {

            URL url = new URL(URL); // Create a new URL object from
            // the URL String
            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection(); // Opens up the connection

            BufferedInputStream bufferedInputStream = null;
            try {
                // Retrieve the last modified date from the HTTP header
                long date = urlConnection.getLastModified();

                // getLastModified returns 0 when the header is absent, so this then prints the
                // epoch start.
                System.out.println(String.valueOf(new Date(date)));

                bufferedInputStream = new BufferedInputStream(
                        urlConnection.getInputStream()); // Get an input stream into the webpage and buffer it for speed

                BufferedReader r = new BufferedReader(new InputStreamReader(
                        bufferedInputStream)); // Create a buffered reader to actually read the url.

                StringBuilder total = new StringBuilder();
                String line;
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }

                return total.toString();

            } finally {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                urlConnection.disconnect();
            }
        }

        // onProgressUpdate
        @Override
        protected void onProgressUpdate(Void... values) {

            super.onProgressUpdate(values);

        }

        // onPostExecute
        @Override
        protected void onPostExecute(String raw) {

            // Compares with the same sentinel that doInBackground returns on IOException; every
            // other text is handed to the JSON parser.
            if (raw.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(EditorActivity.this,
                        "Net connectivity issue! Try again!", Toast.LENGTH_SHORT)
                        .show();
            } else {

                try {

                    raw.trim();
                    readBgJsonFile(raw);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Parses {"ImageArray":[...]}, building one SingleBackgroundItem per entry from id, thumburl,
     * mainurl and inAppNew. optString gives an empty string for a missing key. Entries are
     * appended to the shared Controller list, and a JSONException stops parsing but keeps entries
     * added so far.
     */
    public void readBgJsonFile(String raw) {

        try {
            JSONObject baseJsonResponse = new JSONObject(raw);
            JSONArray imageArray = baseJsonResponse
                    .getJSONArray("ImageArray");

            for (int i = 0; i < imageArray.length(); i++) {
                JSONObject currentImage = imageArray.getJSONObject(i);

                // id
                String id = currentImage.optString("id");
                // low pic
                String sdcard_download_pic = currentImage.optString("thumburl");

                String mimagen = currentImage.optString("mainurl");

                String inAppApi = currentImage.optString("inAppNew");

                SingleBackgroundItem fil = new SingleBackgroundItem(id, sdcard_download_pic, mimagen, inAppApi);
                Controller.bgImagedetailList.add(fil);

                Collections.shuffle(Controller.bgImagedetailList);
                binding.rvBackGround.setAdapter(new ForeGroundPFPAdapter(EditorActivity.this, Controller.bgImagedetailList, "IM"));
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
        Log.e("freeFrame Size", "" + Controller.bgImagedetailList.size());
    }

    /**
     * Empties the pattern cache, then fetches all categories and adds every subcategory to the
     * cache in order before shuffling and showing it. A failed call, an empty body or a missing
     * category list leaves the cache empty, so the next pattern press tries again.
     */
    private void getPatternFromAPI() {

        PatternData.clear();
        Api.getPatternConnection().getPattern().enqueue(new Callback<PatternResponse>() {
            @Override
            public void onResponse(Call<PatternResponse> call, Response<PatternResponse> response) {

                if (!response.isSuccessful() || response.body() == null) {
                    setDefault();
                } else {
                    PatternResponse overallResponse = response.body();
                    if (overallResponse.getPatternCategory() != null) {
                        for (PatternResponse.PatternCategory category : overallResponse.getPatternCategory()) {
                            PatternData.addAll(category.getPatternSubcategory());
                        }

                        Collections.shuffle(PatternData);
                        ahlvAdapter = new ForeGroundPFPAdapter(EditorActivity.this, PatternData, "IM");
                        binding.rvPattern.setAdapter(ahlvAdapter);
                        ahlvAdapter.notifyDataSetChanged();
                    } else {

                        setDefault();
                    }
                }
            }

            @Override
            public void onFailure(Call<PatternResponse> call, Throwable t) {
                setDefault();
            }
        });
    }

    /**
     * Empties the shared pattern cache, which makes callpattern fetch again on its next call.
     */
    public void setDefault() {

        PatternData.clear();
    }

    /**
     * Background and pattern list callback, split by fname. "back" restores the loaded layers and
     * clears tints and targets. "userimage" opens a one-image gallery picker whose result arrives
     * as request 201. Any other value is loaded as an image URL and clipped into the target
     * layers' shapes.
     */
    @Override
    public void choosefore(String id, final String fname, final int load, String dimenson) {

        if (fname.equalsIgnoreCase("back")) {

            binding.ivFront1Image.setColorFilter(null);
            binding.ivFront2Image.setColorFilter(null);
            binding.ivBackgroundImage.setColorFilter(null);
            isBackground = false;
            isForeground = false;

            binding.outer1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
            binding.inner1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));

            // Both flags were cleared just above, so the last branch runs and all three layers get
            // back the bitmaps kept when the item loaded.
            if (isForeground) {
                binding.ivFront1Image.setImageBitmap(frontone);
                binding.ivFront2Image.setImageBitmap(fronttwo);
                binding.ivBackgroundImage.setImageBitmap(mainBackImage);
            } else if (isBackground) {
                binding.ivBackgroundImage.setImageBitmap(mainBackImage);

            } else {
                binding.ivFront1Image.setImageBitmap(frontone);
                binding.ivFront2Image.setImageBitmap(fronttwo);
                binding.ivBackgroundImage.setImageBitmap(mainBackImage);
            }

        } else if (fname.equalsIgnoreCase("userimage")) {

            Intent mIntent = new Intent(EditorActivity.this, MultiCustomGalleryUI.class);
            // Minimum and maximum of one means the picker returns exactly one image, read later
            // from TransferData.inputData.
            mIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            mIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            mIntent.putExtra("tagvalue", "improt");
            startActivityForResult(mIntent, 201);

        } else {

            Glide.with(EditorActivity.this)
                    .asBitmap()
                    .load(fname)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);

                            if (tempClone != null) {

                                // The texture is always clipped to userback's shape and replaces
                                // userback, whichever layer is targeted, and the artwork frame is
                                // refitted to the new size.
                                Bitmap overlay = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                                if (userback != null && userback.getHeight() > 0 && userback.getWidth() > 0) {
                                    overlay = getMaskBitmap(userback, overlay);
                                    userback = overlay.copy(Bitmap.Config.ARGB_8888, true);
                                    int[] wid_hei = scalerNewMet();
                                    if (counter == 0) {
                                        firstTimeCall();
                                    }
                                    callAfterGetWH(wid_hei[0], wid_hei[1]);
                                } else {
                                    Toast.makeText(EditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                                }
                                // Foreground fills are clipped to the unfilled frontone and
                                // fronttwo shapes, not to earlier fills. The results are stored as
                                // blur sources and any tint is cleared so the texture shows.
                                if (isForeground) {
                                    if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                                        Bitmap bm1 = getMaskBitmap(frontone, tempClone);
                                        Bitmap bm2 = getMaskBitmap(fronttwo, tempClone);
                                        currentfront1bkp = bm1.copy(Bitmap.Config.ARGB_8888, true);
                                        currentfront2bkp = bm2.copy(Bitmap.Config.ARGB_8888, true);
                                        binding.ivFront1Image.setColorFilter(null);
                                        binding.ivFront2Image.setColorFilter(null);
                                        binding.ivFront1Image.setImageBitmap(bm1);
                                        binding.ivFront2Image.setImageBitmap(bm2);
                                    } else {
                                        Toast.makeText(EditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (isBackground) {
                                    binding.ivBackgroundImage.setColorFilter(null);
                                    currentbackbkp = overlay.copy(Bitmap.Config.ARGB_8888, true);
                                    binding.ivBackgroundImage.setImageBitmap(overlay);
                                } else {
                                    if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                                        binding.ivFront1Image.setColorFilter(null);
                                        binding.ivFront2Image.setColorFilter(null);
                                        binding.ivBackgroundImage.setColorFilter(null);
                                        Bitmap bm1 = getMaskBitmap(frontone, tempClone);
                                        Bitmap bm2 = getMaskBitmap(fronttwo, tempClone);
                                        currentfront1bkp = bm1.copy(Bitmap.Config.ARGB_8888, true);
                                        currentfront2bkp = bm2.copy(Bitmap.Config.ARGB_8888, true);
                                        binding.ivFront1Image.setImageBitmap(bm1);
                                        binding.ivFront2Image.setImageBitmap(bm2);
                                        currentbackbkp = overlay.copy(Bitmap.Config.ARGB_8888, true);
                                        binding.ivBackgroundImage.setImageBitmap(overlay);
                                    } else {
                                        Toast.makeText(EditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                if (counter == 0) {
                                    firstTimeCall();
                                }
                            } else {
                                if(NetConnection.isInternetOn(EditorActivity.this)){
                                    finish();
                                }else{
                                    Toast.makeText(EditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Returns mainImg clipped to the alpha of mask, at the mask's size. mainImg is stretched to
     * the mask's size and drawn over the mask; the mask is then drawn again with DST_IN, which
     * keeps each result pixel only as far as the mask is opaque there. For example, a 500×500 mask
     * with an opaque circle and an 800×600 photo gives the photo stretched to 500×500, visible
     * only inside the circle.
     */
    private Bitmap getMaskBitmap(Bitmap mask, Bitmap mainImg) {

        Bitmap mainImg1 = Bitmap.createScaledBitmap(mainImg, mask.getWidth(), mask.getHeight(), true);
        Bitmap MaskedImage = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(MaskedImage);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Drawing the mask first means any translucent parts of the image show the mask's own
        // colors under them, inside the shape.
        canvas.drawBitmap(mask, 0f, 0f, null);
        canvas.drawBitmap(mainImg1, 0f, 0f, null);
        canvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(null);
        return MaskedImage;
    }

    /**
     * Settings button callback from the list adapter. It opens the blur and hue panel and hides
     * the pattern and background lists beneath it.
     */
    @Override
    public void settingfore() {

        binding.rlsettingopt.setVisibility(View.VISIBLE);

        if (binding.rvPattern.getVisibility() == View.VISIBLE) {
            binding.rvPattern.setVisibility(View.GONE);
        }
        if (binding.rvBackGround.getVisibility() == View.VISIBLE) {
            binding.rvBackGround.setVisibility(View.GONE);
        }
    }

    /**
     * Handles results from the screens this one starts. 123 is the BasicActivity edit, 999 the
     * save screen, ACTION_REQUEST_FEATHER the refine screen and 201 the gallery picker. Each hands
     * its bitmap back through a static field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 123 && resultCode == RESULT_OK) {

            binding.ivZoomView.setVisibility(View.VISIBLE);
            // Scales the edited image back to the cutout size recorded in clickEdit, so the view
            // keeps its on-screen size.
            Bitmap cropped = Bitmap.createScaledBitmap(TransferData.outputData, width, height, true);
            binding.ivZoomView.setImageBitmap(cropped);

        } else if (requestCode == 999 && resultCode == 999) {

            // The save screen finished, so this screen passes the same code on to its caller and
            // closes.
            setResult(999);
            FrameTransferData.isFrameMultiCollageBitmap = false;
            finish();

        } else if (resultCode == RESULT_OK && requestCode == ACTION_REQUEST_FEATHER) {

            // With RESULT_OK the refined cutout is only shown; myEraseLOcal keeps the older cutout
            // for the next refine.
            binding.ivZoomView.setImageBitmap(BitmapWork.finalfore);
            binding.ivZoomView.invalidate();

        } else if (resultCode == 234 && requestCode == ACTION_REQUEST_FEATHER) {

            // With result code 234 the refined cutout also becomes myEraseLOcal, so the next
            // refine starts from it.
            myEraseLOcal = BitmapWork.finalfore;
            binding.ivZoomView.setImageBitmap(BitmapWork.finalfore);
            binding.ivZoomView.invalidate();

        } else if (resultCode == RESULT_OK && requestCode == 201) {

            Bitmap inputData = TransferData.inputData;
            setResultdata(inputData);
        }
    }


    /**
     * Applies a gallery image the same way choosefore applies a URL: it is clipped to userback's
     * shape and put into the target layers. Unlike that path, it does not refit the artwork frame,
     * and a null result changes nothing.
     */
    private void setResultdata(Bitmap result) {

        if (result != null) {

            Bitmap overlay = result.copy(Bitmap.Config.ARGB_8888, true);

            if (userback != null && userback.getHeight() > 0 && userback.getWidth() > 0) {

                overlay = getMaskBitmap(userback, overlay);
                userback = overlay.copy(Bitmap.Config.ARGB_8888, true);

            } else {
                Toast.makeText(EditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
            if (isForeground) {
                if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                    Bitmap bm1 = getMaskBitmap(frontone, result);
                    Bitmap bm2 = getMaskBitmap(fronttwo, result);
                    currentfront1bkp = bm1.copy(Bitmap.Config.ARGB_8888, true);
                    currentfront2bkp = bm2.copy(Bitmap.Config.ARGB_8888, true);
                    binding.ivFront1Image.setColorFilter(null);
                    binding.ivFront2Image.setColorFilter(null);
                    binding.ivFront1Image.setImageBitmap(bm1);
                    binding.ivFront2Image.setImageBitmap(bm2);
                } else {
                    Toast.makeText(EditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            } else if (isBackground) {
                binding.ivBackgroundImage.setColorFilter(null);
                currentbackbkp = overlay.copy(Bitmap.Config.ARGB_8888, true);
                binding.ivBackgroundImage.setImageBitmap(overlay);
            } else {
                if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                    binding.ivFront1Image.setColorFilter(null);
                    binding.ivFront2Image.setColorFilter(null);
                    binding.ivBackgroundImage.setColorFilter(null);
                    Bitmap bm1 = getMaskBitmap(frontone, result);
                    Bitmap bm2 = getMaskBitmap(fronttwo, result);
                    currentfront1bkp = bm1.copy(Bitmap.Config.ARGB_8888, true);
                    currentfront2bkp = bm2.copy(Bitmap.Config.ARGB_8888, true);
                    binding.ivFront1Image.setImageBitmap(bm1);
                    binding.ivFront2Image.setImageBitmap(bm2);
                    currentbackbkp = overlay.copy(Bitmap.Config.ARGB_8888, true);
                    binding.ivBackgroundImage.setImageBitmap(overlay);
                } else {
                    Toast.makeText(EditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * If the background label is visible, back restores the lab-art panel state and stays on the
     * screen. Otherwise it clears the layer views, deletes the files in Pictures/PhotoBgRemover
     * and closes as usual.
     */
    @Override
    public void onBackPressed() {

        if (binding.tvBackground.getVisibility() == View.VISIBLE) {

            binding.tvLabArt.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(View.VISIBLE);
            binding.tvBackground.setVisibility(View.GONE);
            binding.tvForeground.setVisibility(View.GONE);
            binding.rvColor.setVisibility(View.INVISIBLE);
            binding.rvArt.setVisibility(View.VISIBLE);
            binding.clColor.setVisibility(View.VISIBLE);

            binding.iconCross.setVisibility(View.INVISIBLE);
            binding.tvApply.setVisibility(View.INVISIBLE);
            binding.iconBack.setVisibility(View.VISIBLE);

            if(categoryData != null){
                CheckPremium(categoryData.getInapp());
            }else{
                binding.saveButton.setVisibility(View.VISIBLE);
            }

            binding.ivEdit.setVisibility(View.VISIBLE);
            binding.ivLabArt.setVisibility(View.VISIBLE);
            binding.ivBackground.setVisibility(View.GONE);
            binding.ivForeground.setVisibility(View.GONE);

        } else {

            // Resets the shared edit flag that the refine button sets, so a later erase screen
            // does not see this screen's state.
            EraseActivity.isedit = false;
            binding.ivBackgroundImage.setImageBitmap(null);
            binding.ivFront1Image.setImageBitmap(null);
            binding.ivFront2Image.setImageBitmap(null);

            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            File myDirDelete = new File(root + File.separator + "PhotoBgRemover");
            if (myDirDelete.isDirectory()) {
                String[] children = myDirDelete.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(myDirDelete, children[i]).delete();
                }
            }
            super.onBackPressed();
        }
    }

    /**
     * Blurs the second foreground layer on a worker thread, then clips both blurred layers back to
     * their shapes on the UI thread so blur does not spill past the edges. The first layer arrives
     * already blurred. AsyncTask.execute runs tasks one at a time, so quick seekbar changes finish
     * in order.
     */
    public class MyAsync extends AsyncTask<Void, Void, Bitmap> {

        Bitmap bmpthumb1 = null, tempmask1 = null, tempmask2 = null;
        Bitmap bmp1;
        int progress;

        public MyAsync(Bitmap bm1, int progress) {

            bmp1 = bm1;
            this.progress = progress;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // Blurs the last fill of the second layer when one exists and the unfilled shape
            // otherwise.
            if (currentfront2bkp != null) {

                frontblur2 = Snippet.GetBlurredBitmap(currentfront2bkp, progress);
            } else {
                frontblur2 = Snippet.GetBlurredBitmap(fronttwo, progress);
            }
            bmpthumb1 = frontblur2.copy(Bitmap.Config.ARGB_8888, true);
            return bmpthumb1;
        }


        @Override
        protected void onPostExecute(Bitmap bitmap) {

            super.onPostExecute(bitmap);

            // Re-masks with the fills when both exist and with the unfilled shapes otherwise.
            if (bmpthumb1 != null) {
                if (currentfront1bkp != null && currentfront2bkp != null) {

                    tempmask1 = getMaskBitmap(currentfront1bkp, bmp1);
                    tempmask2 = getMaskBitmap(currentfront2bkp, bmpthumb1);
                } else {
                    if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getHeight() > 0 && fronttwo.getWidth() > 0) {

                        tempmask1 = getMaskBitmap(frontone, bmp1);
                        tempmask2 = getMaskBitmap(fronttwo, bmpthumb1);
                    }
                }

                binding.ivFront1Image.setImageBitmap(tempmask1);
                binding.ivFront2Image.setImageBitmap(tempmask2);
                binding.ivFront1Image.invalidate();
                binding.ivFront2Image.invalidate();
            }
        }
    }

    /**
     * Latest blurred foreground layers: the seekbar writes frontblur1 and MyAsync writes
     * frontblur2.
     */
    Bitmap frontblur1;
    Bitmap frontblur2;

    public static Bitmap userblur;

    /**
     * Target of the layout's data-binding click attributes; context is this activity and is used
     * to start the save screen.
     */
    public class ClickHandler {

        private Context context;

        public ClickHandler(Context context) {

            this.context = context;

        }

        /**
         * Both back and cross go through onBackPressed, so they close an open panel first and
         * leave the screen only from the main state.
         */
        public void clickBack(View view) {

            onBackPressed();
        }

        public void clickCross(View view) {

            onBackPressed();
        }

        public void clickForeground(View view) {

        }

        public void clickBackground(View view) {

        }

        public void clickColor(View view) {

        }

        /**
         * Sends the current cutout to BasicActivity for basic editing and records its size so the
         * result (request 123) is scaled back. finalBitmap must be set by updateView or
         * updateZoomView first.
         */
        public void clickEdit(View view) {

            TransferData.inputData = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            height = TransferData.inputData.getHeight();
            width = TransferData.inputData.getWidth();
            startActivityForResult(new Intent(EditorActivity.this, BasicActivity.class), 123);
        }

        /**
         * Highlights the lab-art tab and shows its option panel in place of the edit tab.
         */
        public void clickLabArt(View view) {

            binding.tvEdit.setTextColor(getResources().getColor(R.color.text_white));
            binding.ivEdit.setColorFilter(getResources().getColor(R.color.backgroundcolor), PorterDuff.Mode.SRC_IN);
            binding.tvLabArt.setTextColor(getResources().getColor(R.color.themeHoverColor));
            binding.ivLabArt.setColorFilter(getResources().getColor(R.color.themeHoverColor), PorterDuff.Mode.SRC_IN);
            binding.clLabArtOption.setVisibility(View.VISIBLE);
        }

        /**
         * Renders the whole artwork frame, with cutout and layers as shown, into FrameTransferData
         * and opens one of the two save screens according to AppConstant.isfeatures. The save
         * screen's result code 999 closes this screen.
         */
        public void clickSave(View view) {

            FrameTransferData.isFrameMultiCollageBitmap = true;
            FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(binding.clArtWork);

            if(AppConstant.isfeatures){
                startActivityForResult(new Intent(context, SaveActivity.class), 999);
            }else{
                startActivityForResult(new Intent(context, SaveActivityOld.class), 999);
            }

        }
    }

    /**
     * Replaces the cutout with a bitmap from a caller and records it for clickEdit.
     */
    public void updateZoomView(Bitmap finalBitmap) {

        this.finalBitmap = finalBitmap;
        binding.ivZoomView.setImageBitmap(finalBitmap);
        binding.ivZoomView.invalidate();
    }

    /**
     * Loader for the number tab. The background goes into ivBackgroundImage with a blurred
     * backdrop, and the front-one image becomes frontone and is shown in ivFront2Image. fronttwo
     * is not loaded here and keeps its earlier value.
     */
    private void getNumberData( int p, SingledripItem categoryData) {

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);

                        if (tempClone != null){

                            userback = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;

                            binding.ivBackgroundImage.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);
                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));

                            BitmapDrawable background = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(background);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();

                            if (counter == 0) {
                                firstTimeCall();
                            }
                            int[] wid_hei = scalerNewMet();
                            callAfterGetWH(wid_hei[0], wid_hei[1]);
                        }else{
                            if(NetConnection.isInternetOn(EditorActivity.this)){
                                finish();
                            }else{
                                Toast.makeText(EditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (tempClone != null) {

                            frontone = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .load(categoryData.getFrontOne())
                .into(binding.ivFront2Image);

        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);

        CheckPremium(categoryData.getInapp());

    }

    /**
     * Loader for the alphabet tab. The background image is shown in ivFront1Image rather than
     * ivBackgroundImage, and the front-one image is shown in ivFront2Image. frontone and fronttwo
     * are not updated here.
     */
    private void getAlphabetData( int p, SingledripItem categoryData) {

        if (binding.ivFront2Image.getVisibility() == View.GONE) {
            binding.ivFront2Image.setVisibility(View.VISIBLE);
        }
        if (binding.ivFront1Image.getVisibility() == View.GONE) {
            binding.ivFront1Image.setVisibility(View.VISIBLE);
        }

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);

                        if (tempClone != null) {

                            userback = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;

                            binding.ivFront1Image.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);
                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable background = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(background);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();

                            if (counter == 0) {
                                firstTimeCall();
                            }

                            int[] wid_hei = scalerNewMet();
                            callAfterGetWH(wid_hei[0], wid_hei[1]);
                        }else{
                            if(NetConnection.isInternetOn(EditorActivity.this)){
                                finish();
                            }else{
                                Toast.makeText(EditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .load(categoryData.getFrontOne())
                .into(binding.ivFront2Image);

        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);

        CheckPremium(categoryData.getInapp());

    }

    /**
     * Loader for the shared tabs. The front-one image is fetched twice into separate bitmaps,
     * frontone and fronttwo, so fills and blur can change each layer alone. Glide also shows it
     * directly in both foreground views.
     */
    private void getCommonData(int p, SingledripItem data) {

        if (binding.ivFront2Image.getVisibility() == View.GONE) {
            binding.ivFront2Image.setVisibility(View.VISIBLE);
        }
        if (binding.ivFront1Image.getVisibility() == View.GONE) {
            binding.ivFront1Image.setVisibility(View.VISIBLE);
        }

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(data.getBackOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);

                        if (tempClone != null) {

                            userback = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;

                            binding.ivBackgroundImage.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);
                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable background = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(background);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();

                            if (counter == 0) {
                                firstTimeCall();
                            }

                            int[] wid_hei = scalerNewMet();
                            callAfterGetWH(wid_hei[0], wid_hei[1]);
                        }else{
                            if(NetConnection.isInternetOn(EditorActivity.this)){
                                finish();
                            }else{
                                Toast.makeText(EditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(data.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (tempClone != null) {
                            frontone = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this)
                .asBitmap()
                .load(data.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap tempClone = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (tempClone != null) {
                            fronttwo = tempClone.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(EditorActivity.this).load(data.getFrontOne()).into(binding.ivFront1Image);
        Glide.with(EditorActivity.this).load(data.getFrontOne()).into(binding.ivFront2Image);

        binding.ivBackgroundImage.setColorFilter(null);
        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);

        CheckPremium(data.getInapp());
    }

    /**
     * Moves, scales and rotates ivZoomView from the touches it receives. One finger drags it. Two
     * fingers set spacing to be 10 px or more apart before zoom starts; rotation is tracked from
     * the second finger on. isOutSide blocks moves after lifting until the next first finger comes
     * down.
     */
    private void viewTransformation(View view, MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                // Stores view position minus raw finger position, so a move puts the view at the
                // raw position plus this offset. Raw coordinates are used because the view itself
                // moves under the finger.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();

                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:

                // Fingers closer than 10 px stay out of zoom, which avoids a divide by a spacing
                // near zero later.
                oldDist = spacing(event);

                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }

                // Saves both pointers and the starting angle; moves rotate the view by the change
                // from startRotation.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                startRotation = rotation(event);
                break;

            case MotionEvent.ACTION_UP:

                int xDis = (int) Math.abs(event.getX() - start.x);
                int yDis = (int) Math.abs(event.getY() - start.y);

                if (mode == DRAG) {
                }
                isOutSide = true;
                mode = NONE;
                lastEvent = null;

                break;

            // Lifting one of two fingers stops the gesture; the finger still down does not drag
            // until a new first touch.
            case MotionEvent.ACTION_POINTER_UP:

                mode = NONE;
                lastEvent = null;

                break;

            case MotionEvent.ACTION_OUTSIDE:

                isOutSide = true;
                mode = NONE;
                lastEvent = null;

                break;

            case MotionEvent.ACTION_MOVE:

                if (!isOutSide) {

                    if (mode == DRAG) {
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    if (mode == ZOOM && event.getPointerCount() == 2) {

                        float newDist = spacing(event);

                        if (newDist > 10f) {

                            float h = view.getScaleX();
                            // The new scale is the current scale times the spacing ratio: at scale
                            // 1.0, with oldDist 100 and newDist 150, the view is set to 1.5 on
                            // both axes.
                            float scale = (newDist / oldDist) * h;

                            view.setScaleX(scale);
                            view.setScaleY(scale);

                        }

                        if (lastEvent != null) {

                            newRot = rotation(event);
                            // Adds the angle change since the second finger went down to the
                            // view's current rotation.
                            view.setRotation((float) (view.getRotation() + (newRot - startRotation)));
                        }
                    }
                }
                break;

        }
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, from −180 to 180. With pointer 0
     * at (100,100) and pointer 1 at (0,0), atan2(100,100) gives 45.
     */
    private float rotation(MotionEvent event) {

        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two pointers, cut to a whole number of pixels: a 3 by 4 offset
     * gives 5.
     */
    private float spacing(MotionEvent event) {

        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the midpoint of the first two pointers into the given point: (0,0) and (100,50) give
     * (50,25).
     */
    private void midPoint(PointF point, MotionEvent event) {

        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Returns the largest size with userback's aspect ratio that fits the background view. The
     * first call reads the live view size and raises counter; later calls use the size saved by
     * firstTimeCall. A 1000×2000 bitmap in a 720×1000 view gives scales 0.72 and 0.5, so 500×1000.
     * userback must be non-null, and a view not yet laid out gives 0×0.
     */
    public int[] scalerNewMet() {

        int wid = userback.getWidth();
        int hei = userback.getHeight();
        int glWid = 0;
        int glHeight = 0;

        if (counter == 0) {
            glWid = binding.ivBackgroundImage.getWidth();
            glHeight = binding.ivBackgroundImage.getHeight();
            counter++;
        } else {
            glWid = glWid_img;
            glHeight = glHeight_img;
        }

        float scaleWidth = ((float) glWid) / wid;
        float scaleHeight = ((float) glHeight) / hei;

        float scale = Math.min(scaleWidth, scaleHeight);

        int width = Math.round((float) scale * wid);
        int height = Math.round((float) scale * hei);

        int[] arr = new int[2];
        System.out.println("sccccccc wid---> " + width);
        System.out.println("sccccccc height---> " + height);
        arr[0] = width;
        arr[1] = height;
        return arr;
    }

    /**
     * Sets the artwork frame to the given size. The cast needs clArtWork to sit directly in a
     * ConstraintLayout.
     */
    public void callAfterGetWH(int w, int h) {

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clArtWork.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        binding.clArtWork.setLayoutParams(layoutParams);
    }

    /**
     * Saves the background view's size for scalerNewMet to reuse after the first load, and keeps
     * the frame's current layout parameters.
     */
    public void firstTimeCall() {
        glWid_img = binding.ivBackgroundImage.getWidth();
        glHeight_img = binding.ivBackgroundImage.getHeight();

        originalParams = binding.clArtWork.getLayoutParams();
        newParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newParams.width = 720;
        newParams.height = 1021;
    }

    ViewGroup.LayoutParams originalParams;
    ViewGroup.LayoutParams newParams;
    private boolean isOutSide;

    /**
     * Shows a finished cutout from outside this class. It closes the loading dialog, records the
     * size, and writes the bitmap to Transfer.capturedBmp and finalBitmap, which clickEdit then
     * reads.
     */
    public void updateView(Bitmap resultBitmap) {

        if (pro != null) {
            pro.dismiss();
        }
        width = resultBitmap.getWidth();
        height = resultBitmap.getHeight();
        BitmapWork.isFromRecent = false;

        binding.ivZoomView.setImageBitmap(resultBitmap);
        Transfer.capturedBmp = resultBitmap;
        finalBitmap = Transfer.capturedBmp;
    }

    /**
     * Uploads the saved photo copy to the remover server as a multipart request with two text
     * fields. Retrofit requires the base URL to end in "/". Code 170 either retries after
     * FrameApiCatActivity.delay or falls back to on-device removal. A 2xx body is decoded as the
     * mask image, and a failed call falls back to AutoBgSelection2. Other codes change nothing, so
     * the ten-second timer in onCreate decides.
     */
    private void uploadImagesToServer() {

        if (NetConnection.isInternetOn(EditorActivity.this)) {
            List<MultipartBody.Part> bgarray = new ArrayList<>();
            // Needs the URI from the saved copy and an address containing "http"; otherwise a
            // toast is shown and nothing is sent.
            if (uriarrayList != null && BgAutoRemoverUrl.contains("http")) {
                bgarray.add(prepareFilePart("image0", uriarrayList.get(0)));
                RequestBody version = createPartFromString("2.0");
                RequestBody aut_vl = createPartFromString("100");

                // Ten-second connect and read limits, so a slow server ends in onFailure and its
                // on-device fallback rather than hanging.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(BgAutoRemoverUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                ApiServiceAnother aUser = retrofit.create(ApiServiceAnother.class);
                Call<ResponseBody> call = aUser.uploadMultiple(version, aut_vl, bgarray);

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Code 170 is not in the 2xx range that isSuccessful covers, so it is
                        // admitted here separately.
                        if (response.isSuccessful() || response.code() == 170) {
                            if (response.code() == 170) {

                                // Retrying is controlled by the shared
                                // FrameApiCatActivity.allow_looping text; any value other than
                                // "yes" falls back to on-device removal at once.
                                if (FrameApiCatActivity.allow_looping.equals("yes")) {
                                    if (response.code() == 170) {
                                        System.out.println("Trigger response code 505...");
                                        // FrameApiCatActivity.delay must parse as an int number of
                                        // milliseconds; a non-numeric value throws
                                        // NumberFormatException here. The retry is posted, so the
                                        // UI keeps running meanwhile.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadImagesToServer();
                                            }
                                        }, Integer.parseInt(FrameApiCatActivity.delay));
                                    } else {
                                        Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    new AutoBgSelection2(EditorActivity.this,myEraseLOcal);
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                }


                            } else {

                                Bitmap resultBitmap;
                                // try-with-resources closes the response body once the stream has
                                // been decoded.
                                try (ResponseBody body = response.body()) {
                                    resultBitmap = BitmapFactory.decodeStream(body.byteStream());
                                }
                                if (resultBitmap != null) {

                                    // The server works on the 800-box copy, so its image is scaled
                                    // up to the full photo size plus one pixel and back to the
                                    // photo size. The two are composed into a mask, and the
                                    // full-size photo is drawn into it with SRC_IN so only photo
                                    // pixels where the server image is opaque stay. For a
                                    // 1080×1440 photo, the mask and result are 1081×1441.
                                    Bitmap ResultBitmap = Bitmap.createScaledBitmap(resultBitmap, Transfer.capturedBmp.getWidth() + 1, Transfer.capturedBmp.getHeight() + 1, true);
                                    Bitmap mainImg = Bitmap.createScaledBitmap(ResultBitmap, Transfer.capturedBmp.getWidth(), Transfer.capturedBmp.getHeight(), true);
                                    Bitmap maskImg = maskImage(ResultBitmap, mainImg, PorterDuff.Mode.SRC_OVER);

                                    Bitmap photoAfterMask = maskImage(maskImg, Transfer.capturedBmp, PorterDuff.Mode.SRC_IN).copy(Bitmap.Config.ARGB_8888, true);
                                    serverresponse = photoAfterMask;
                                    myEraseLOcal = serverresponse;
                                    binding.ivZoomView.setImageBitmap(myEraseLOcal);

                                    // Once the cutout exists, the uploaded copy in
                                    // Pictures/PhotoBgRemover is no longer needed and is deleted.
                                    String root = Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_PICTURES).toString();
                                    File myDirDelete = new File(root + File.separator + "PhotoBgRemover");
                                    if (myDirDelete.isDirectory()) {
                                        String[] children = myDirDelete.list();
                                        for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                            new File(myDirDelete, children[i]).delete();
                                        }
                                    }
                                    int bytes = photoAfterMask.getByteCount();
                                }
                            }
                            // Closes the dialog for both a 2xx reply and code 170, including a
                            // retry still pending.
                            if(pro != null){
                                pro.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        // This empties PhotoBgRemover, which holds the copy written for upload.
                        String root = Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_PICTURES).toString();
                        File myDirDelete = new File(root + File.separator + "PhotoBgRemover");
                        if (myDirDelete.isDirectory()) {
                            String[] children = myDirDelete.list();
                            for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                new File(myDirDelete, children[i]).delete();
                            }
                        }
                        // The on-device remover takes over with the current photo when the request
                        // fails.
                        new AutoBgSelection2(EditorActivity.this,myEraseLOcal);
                    }
                });
            } else {
                Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "internet_connection_not_available", Toast.LENGTH_SHORT).show();
            // With no connection the on-device remover starts at once instead of waiting for the
            // timer.
            new AutoBgSelection2(EditorActivity.this,myEraseLOcal);
        }

    }


    /**
     * Builds the file part from the saved URI, with the file name URL-encoded as UTF-8. Every Java
     * platform supports UTF-8, so the plain-name fallback only runs if encoding somehow fails.
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        File file = FileUtilsBG.getFile(this, fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part _filePart = null;

        try {
            _filePart = MultipartBody.Part.createFormData(partName, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (_filePart != null) {
            return _filePart;
        } else {
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        }
    }

    @NonNull
    private RequestBody createPartFromString(String descriptionString) {

        return RequestBody.create(MediaType.parse("text/*"), descriptionString);
    }

    /**
     * Draws mainImg over maskBm with the given Porter-Duff mode on a fresh canvas at the mask's
     * size. SRC_IN keeps mainImg only where the mask has alpha; SRC_OVER just lays it on top.
     * mainImg is drawn unscaled at the top-left corner.
     */
    public Bitmap maskImage(Bitmap maskBm, Bitmap mainImg, PorterDuff.Mode mode) {

        Bitmap overlayBitmap = Bitmap.createBitmap(maskBm.getWidth(), maskBm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(overlayBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(mode));
        myCanvas.drawBitmap(maskBm, 0, 0, null);
        myCanvas.drawBitmap(mainImg, 0, 0, paint);
        return overlayBitmap;
    }

    /**
     * Shrinks or grows the bitmap so its longer side fills the matching target side and keeps its
     * aspect ratio; the parameter order is height, then width. With 800 and 800, 4000×3000 gives
     * 800×600 and 3000×4000 gives 600×800. A square bitmap uses both targets as given, and the
     * original size is saved in static fields first.
     */
    public static Bitmap scaleBitmap(Bitmap bitmapToScale, int scaleHeight, int scaleWidth) {

        originalHeight = bitmapToScale.getHeight();
        originalWidth = bitmapToScale.getWidth();

        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();
        Log.v("Pictures", "Width and height are " + width + "--" + height);
        // set intended width and height as scaled values

        if (width > height) {
            // The integer cast drops fractions: 3000/(4000/800) is exactly 600, but 3001 would
            // give 600.2 and become 600.
            float ww = (float) width / (float) scaleWidth;
            scaleHeight = (int) (height / ww);
        } else if (height > width) {
            float hh = (float) height / (float) scaleHeight;
            scaleWidth = (int) (width / hh);
        }

        Log.v("Pictures", "after scaling Width and height are " + scaleWidth + "--" + scaleHeight);

        Bitmap newBitmap = Bitmap.createScaledBitmap(
                bitmapToScale, scaleWidth, scaleHeight, true
        );

        return newBitmap;
    }

    /**
     * Saves the bitmap as a PNG named by the current time to the second under Pictures/folderName.
     * On Android 10 and later it goes through a MediaStore record and returns that content URI. On
     * older versions it writes a file, asks the gallery to scan it and returns a file URI. Two
     * saves in the same second get the same name.
     */
    private Uri saveImageQ(Context context, Bitmap bmp, String folderName) throws IOException {

        OutputStream imageOutStream = null;
        String title = null;
        Uri tempUri = null;
        try {
            title = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception e) {

        }
        File imagePath;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, title);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // resolver.insert returns null when the record cannot be created; this turns that
                // into an IOException for the caller.
                if (imageUri == null) throw new IOException("Failed to create new MediaStore record.");
                tempUri = imageUri;
                imageOutStream = resolver.openOutputStream(imageUri);
                imagePath = null;
            } else {
                final File folderDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);
                // create the storage directory if it does not exist
                if (!folderDirectory.exists()) {
                    folderDirectory.mkdir();
                }

                imagePath = new File(folderDirectory, title);
                title = String.valueOf(imagePath);
                imageOutStream = new FileOutputStream(imagePath);
                tempUri = null;
            }
            // compress returns false when the bitmap cannot be encoded, which is treated as a
            // failed save. The quality value does not matter for PNG.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, imageOutStream)) {
                throw new IOException("Failed to save bitmap.");
            }
            imageOutStream.flush();

        } catch (IOException | RuntimeException e) {
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            if (tempUri != null) context.getContentResolver().delete(tempUri, null, null);
            throw e;
        } finally {
            if (imageOutStream != null) imageOutStream.close();
        }
        if (imagePath != null) {
            //file is saved, broadcast to the gallery
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(title)));
            sendBroadcast(scanIntent);
            MediaScannerConnection.scanFile(context, new String[]{imagePath.toString()}, null, null);
            tempUri = Uri.fromFile(imagePath);
        }
        return tempUri;
    }

    private SharedPreferences global_billing_lock_bool_pref, inAppAbSharedPref;

    /**
     * Shows the save button and hides the premium prompt when the global billing flag is set or
     * the item's in-app field is "free"; any other value swaps them. ispremium must be non-null.
     * The banner state is then refreshed.
     */
    private void CheckPremium(String ispremium) {

        if(global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)){
            binding.premiumLayout.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.VISIBLE);
        }else{
            if(ispremium.equalsIgnoreCase("free")){
                binding.premiumLayout.setVisibility(View.GONE);
                binding.saveButton.setVisibility(View.VISIBLE);
            }else{
                binding.premiumLayout.setVisibility(View.VISIBLE);
                binding.saveButton.setVisibility(View.GONE);
            }
        }

        CheckBannerAd();

    }

    /**
     * Removes the banner when the billing flag is set. Otherwise it empties the holder before
     * adding the one banner instance, because adding a view that already has a parent throws
     * IllegalStateException.
     */
    private void CheckBannerAd(){

        if(global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)){
            adviewHolder.removeView(adView);
        }else{
            adviewHolder.removeAllViews();
            adviewHolder.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A premium status from PremiumUserUtil unlocks saving by treating the current item as
        // free; the banner still follows the shared billing flag.
        if(PremiumUserUtil.getStatus(this)){
            CheckPremium("free");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

}
