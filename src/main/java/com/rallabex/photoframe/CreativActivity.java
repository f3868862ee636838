/*
 * Lets the user place a photo's subject over a new background and adjust both layers: mainimg
 * holds the subject bitmap above backimg, and toolbar tools swap backgrounds, patterns and solid
 * or gradient colors, shift hue, blur the background, feather the subject's edge, and rotate or
 * flip it. onCreate takes the source from BitmapWork.takeBitmap, saves a copy scaled by
 * ResponseProcessBgRemove.scaleBitmap with 800 by 800 to get a Uri, uploads it through
 * uploadImagesToServer, and shows what ResponseProcessBgRemove.process builds from the returned
 * file. Most toolbar taps store a name in clickedAction and go through checkForDynamicAd, and the
 * matching callOn...Click method runs from onAdDismissed, either at once for billing-unlocked
 * users or when DynamicAd calls back. Bitmaps move between screens through static fields of
 * BitmapWork, TransferData, NewBgRemover and FrameTransferData, which are set before the
 * startActivityForResult calls and read again in onActivityResult.
 */
package com.rallabex.photoframe;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.custom.frame.collage.FrameHLVAdapter;
import com.custom.frame.collage.FrameHorizontalListView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.library.imagepicker.MultiImagePickerActivity;
import com.oblalia.httppostsdk.HTTPPostSDK;
import com.oblalia.httppostsdk.UnauthorizedAppException;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.adapter.Collage_hlv_gredent_Adapter;
import com.rallabex.photoframe.adapter.ForeGroundAdapter;
import com.rallabex.photoframe.custom.CreativeRandom_Fragment;
import com.rallabex.photoframe.drip_art.NewEditorActivity;
import com.rallabex.photoframe.newNetworkFiles.ApiCallback;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories;
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ApplyHue;
import com.rallabex.photoframe.util.Constantss;
import com.rallabex.photoframe.util.GeneralDialog;
import com.rallabex.photoframe.util.RecyclerViewUtils;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.Util;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CreativActivity extends AppCompatActivity implements ForeGroundAdapter.SelectFore,
        View.OnClickListener, ForeGroundAdapter.SettingFore, DynamicAd.DismissAd, ImageCompression.ResultCallback {
    /**
     * Subject layer drawn above backimg. rotateImage, flipImage and callOnEditClick read its
     * bitmap back by casting its drawable to BitmapDrawable, so it is expected to hold a plain
     * bitmap.
     */
    DraggableImageView mainimg;
    ImageView backimg, cancelimage, ivrefine, reset_hue, reset_hue2, foreimg, rotate_down_arrow, color_down_arrow, img_btn_delete, img_btn_effect, img_btn_flip, blurimage, img_btn_crop, imgbtn_rotate, imgbtn_color, imgbtn_effect, imgbtn_back, imgbtn_edit, imgbtn_pattern;
    RelativeLayout mainLayout_container, rel, rel1, ftrotate, rotater, rotate90, ftfether, ftbg, ftblur, fthue, ftflip, btn_edit, btn_bg, btn_feather,
            btn_blur, btn_rotate, btn_hue, btn_pattern, btn_color, btn_shuffle,
            relpatter, relcolor, premiumButton, relflip;
    Animation show, hide;
    TextView headertext;
    LinearLayout llfeather, llblur, llseekbar, myrotate, btn_back, btn_next;
    /**
     * mybitmap is the subject that feathering starts from and that refine hands on. backbitmap is
     * the current background that the blur bar and callOnColorClick read. backbmp is a snapshot of
     * what backimg showed, taken by createBackBMP, and is the size and base for solid color fills.
     */
    Bitmap mybitmap, backbitmap, backbmp;
    SeekBar blurvalue, feathervalue, mWheel, hue;
    /**
     * Fine rotation of mainimg in degrees, moved by 0.4 for each tap of rel1 or rotater, so three
     * taps of rel1 from zero give -1.2.
     */
    Float angle = 0.0f;
    RecyclerView foreground, backgroundnames;
    ForeGroundAdapter foreGroundAdapter;
    /**
     * Holds the single Uri of the scaled source saved in onCreate. uploadImagesToServer sends only
     * index 0 and stops with a toast when the list is null or empty.
     */
    private ArrayList<Uri> uriarrayList;
    ConstraintLayout background_View;
    ImageView addfeather, addblur;
    private Dialog progressDialog, pro;
    private LinearLayoutManager patternLayoutManager, bgLayoutManager;
    /**
     * Background items for ForeGroundAdapter. When filled from the catList extra, a null sits at
     * index 0 as the adapter's first cell, so the first real background is at index 1; when filled
     * from Firestore there is no placeholder.
     */
    private ArrayList<SingleBackgroundItem> bgImagedetailList = new ArrayList<>(0);
    /**
     * Patterns merged from every category the pattern API returns. It is cleared before each fetch
     * and reshuffled each time it is shown, so item order is not stable between visits.
     */
    private ArrayList<PatternResponse.PatternSubcategory> PatternData = new ArrayList<>();

    /**
     * Thumbnail resource ids, one bitmap per id decoded into colorListt in onCreate for the hlv
     * color strip.
     */
    private final int[] backgroundColorThumb = Constantss.backgroundColorThumb;
    /**
     * Full-size gradient resources indexed by the hlv_gredent position; positions 0 and 1 are
     * handled separately and do not read this array.
     */
    private int[] gradientColorArry = Constantss.gradientColorArry;
    private int[] gradientThumbArray = Constantss.gradientWithColorPalletThumbArray;
    /**
     * Color strings indexed by hlv position and parsed with Color.parseColor, so each entry must
     * be a format parseColor accepts; position 0 opens the picker and does not use its entry.
     */
    private final String[] colorList = Constantss.colorList;

    /**
     * Decoded thumbnails for the hlv adapter, filled in onCreate before the adapter is created.
     */
    ArrayList<Bitmap> colorListt = new ArrayList<>();
    /**
     * One decoded bitmap per entry of gradientThumbArray, filled in onCreate.
     */
    ArrayList<Bitmap> gradientList = new ArrayList<>();

    /**
     * Last background bitmap put on screen, kept as the start frame of the next 1000 ms
     * cross-fade. While it is null, the first background appears without a fade.
     */
    private Bitmap previousbit;
    /**
     * Start color of colordialog in ARGB, opaque red.
     */
    private int mCurrentColor = 0xFFFF0000;

    /**
     * Name of the pending toolbar action that onAdDismissed runs. It starts as bgClick, so a
     * callback before any tap opens the background list.
     */
    private String clickedAction = "bgClick";
    /**
     * Request code for BasicActivity, started by callOnEditClick. width is the display width in
     * pixels, set in onCreate.
     */
    int ACTION_REQUEST_FEATHER = 1002, width;

    private HorizontalListView hlv_gredent;

    private FrameHorizontalListView hlv;
    private FrameHLVAdapter hlvAdapter;
    private AmbilWarnaDialog colordialog;
    /**
     * Last color chosen in openDialog's picker, 0 until the first pick. It is both the picker's
     * start color and the SRC_ATOP tint put on backimg.
     */
    private int currentColor;
    RelativeLayout rlbottomoption;


    /**
     * When its global_billing_lock_bool flag is true, ads are not prepared, checkForDynamicAd runs
     * actions at once, and CheckPremium keeps the premium button hidden.
     */
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * Subject bitmap produced by background removal, or taken from AiGeneratedBgActivity; it is
     * also stored in slot 0 of BitmapWork.ServerResponseBitmap.
     */
    private Bitmap serverresponse;

    /**
     * Source of the removal endpoint, stored under locked_string_backgroundRemoverApiLink.
     */
    private SharedPreferences prefs_for_json_api;

    private FirebaseFirestore dbFav;

    /**
     * Request code for NewBgRemover; its result is only taken when the result code is 234.
     */
    private static final int BGREMOVER_REQUEST = 107;

    private SharedPreferences secretSharedPref;
    /**
     * Read once in onCreate from secretKeyPref and passed with each upload; it is an empty string
     * when nothing is stored.
     */
    private String secretKey;

    /**
     * Uri of the scaled source saved in onCreate, the image that uploadImagesToServer sends.
     */
    private Uri urx_from_choose_effect_act;

    HorizontalScrollView mainHlv;

    /**
     * Toolbar that holds the btn_* buttons and the paired plain and _s icons that setSelector
     * switches.
     */
    Bottom_Bar_CreativeCollage frameLayout_top;
    /**
     * Set to the literal improt before the picker opens, then passed to ImageCompression.init
     * along with the picked paths.
     */
    private String tagValue;

    // Double tap resets the main image's translation
    private GestureDetector.SimpleOnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.e("TOUCH ", "PPPPPPP");
            mainimg.setTranslationX(0.0f);
            mainimg.setTranslationY(0.0f);
            mainimg.invalidate();
            return true;
        }
    };

    /**
     * Order matters here: init binds every view before hlv, mainimg and the seek bars are touched;
     * the shared BitmapWork lists get a slot at index 0 before any set(0, ...) call; and the
     * scaled source's Uri is saved before uploadImagesToServer reads uriarrayList. The wait dialog
     * pro stays up until the removal result or an error.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_activity_creative);
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);


        dbFav = FirebaseFirestore.getInstance();

        width = display.widthPixels;

        global_billing_lock_bool_pref =
                getSharedPreferences("MainSharedPrefsForBillingData",
                        MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);

        secretSharedPref = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);

        secretKey = secretSharedPref.getString("secretKey", "");
        // Ads are prepared only for users without the billing unlock. The same flag is read again
        // in checkForDynamicAd and CheckPremium.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }
        // Registers this activity as the ResultCallback, through which ImageCompression reaches
        // onResult after a picked image is processed.
        ImageCompression.INSTANCE.setCallback(this);

        // A failed init is only logged; the screen carries on loading.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(this);
            } catch (UnauthorizedAppException e) {
                e.printStackTrace();
            }
        }
        init();

        // Decodes one bitmap per thumbnail resource for the hlv color strip.
        for (int colorB : backgroundColorThumb) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), colorB);
            colorListt.add(bitmap);
        }

        for (int gardientTh : gradientThumbArray) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), gardientTh);
            gradientList.add(bitmap);
        }

        // Inserts a null at index 0 of each shared list, giving the set(0, ...) calls in updateUI,
        // callOnRefineClick and the AI path a slot to overwrite; a set on an empty list would
        // throw IndexOutOfBoundsException.
        BitmapWork.ServerResponseBitmap.add(0, null);
        BitmapWork.BgLastEditBitmap.add(0, null);
        BitmapWork.localserver.add(0, null);

        BitmapWork.Selectedposition = 0;

        // The save and Uri step runs only when no AI-generated result is pending and the source
        // exists with a positive width and height. A failed save is logged, and uriarrayList then
        // stays null.
        if (!AiGeneratedBgActivity.isAiGeneratedBg) {
            if (AiGeneratedBgActivity.serverResponseBitmap == null) {
                if (BitmapWork.takeBitmap != null) {
                    if (BitmapWork.takeBitmap.getHeight() > 0 && BitmapWork.takeBitmap.getWidth() > 0) {
                        Bitmap scaledBitmap = ResponseProcessBgRemove.scaleBitmap(BitmapWork.takeBitmap, 800, 800);
                        try {
                            urx_from_choose_effect_act = ResponseProcessBgRemove.saveImageQ(this, scaledBitmap, "PhotoBgRemover");
                            if (urx_from_choose_effect_act != null) {
                                // A fresh one-element list holding the saved Uri.
                                uriarrayList = new ArrayList<>();
                                uriarrayList.clear();
                                uriarrayList.add(urx_from_choose_effect_act);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        // The color strip's adapter gets the thumbnails decoded above; its item taps are handled
        // by the hlv listener in setClickListener.
        hlvAdapter = new FrameHLVAdapter(CreativActivity.this, colorListt);
        hlv.setAdapter(hlvAdapter);

        // With a source bitmap, pro is shown and mybitmap starts as that source. An AI result that
        // is already present is shown at once and the dialog closes; in every other case the
        // upload runs.
        if (BitmapWork.takeBitmap != null) {
            SaveActivity.Companion.setActualBitmap(BitmapWork.takeBitmap);
            pro = WaitDialogue_x.show(this, "Loading....");
            mybitmap = BitmapWork.takeBitmap;
            // Kept unchanged as the source; callOnRefineClick passes it to NewBgRemover as
            // ORIGINALIMAGE.
            originalBitmap = BitmapWork.takeBitmap;
            if (AiGeneratedBgActivity.isAiGeneratedBg){
                if (AiGeneratedBgActivity.serverResponseBitmap != null){
                    serverresponse = AiGeneratedBgActivity.serverResponseBitmap;
                    mybitmap = serverresponse;
                    BitmapWork.ServerResponseBitmap.set(0, serverresponse);
                    if (pro.isShowing()) {
                        pro.dismiss();
                    }
                    mainimg.setImageBitmap(serverresponse);
                    mainimg.invalidate();
                }else {
                    uploadImagesToServer();
                }
            }else {
                uploadImagesToServer();
            }

        } else {
            // With no source bitmap, the logo drawable stands in as the subject and no upload is
            // made.
            mybitmap = BitmapFactory.decodeResource(getResources(), com.smart.room.R.drawable.logo);
        }


        // Dismissed once getBackgroundData has a list from the intent extra, or once the Firestore
        // query has answered, whether it succeeded or failed.
        progressDialog = WaitDialogue_x.show(this, "Loading...");
        getBackgroundData();
        // Loads show and hide, which the panel toggles use; both are null until this call.
        inializeAnim();

        // Each change rebuilds the feathered subject from mybitmap rather than from the last
        // feathered result, so edges do not soften twice. Progress 0 leaves the current image in
        // place, and a null from getFeaterBitmap clears the view.
        feathervalue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress != 0) {
                    mainimg.setImageBitmap(getFeaterBitmap(mybitmap, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each step blurs backbitmap afresh, so blurs do not stack; progress 0 is sent as radius
        // 1.
        blurvalue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                if (progress == 0) {
                    backimg.setImageBitmap(Snippet.GetBlurredBitmap(backbitmap, 1));
                } else {
                    backimg.setImageBitmap(Snippet.GetBlurredBitmap(backbitmap, progress));

                }
                backimg.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Marks the background tool as selected, matching the starting clickedAction.
        setSelector(frameLayout_top.findViewById(R.id.ivbg_s));


    }

    /**
     * Source bitmap as received, set in onCreate from BitmapWork.takeBitmap.
     */
    Bitmap originalBitmap;


    /**
     * Puts the three rotate buttons back on the light background color.
     */
    public void clearRotate() {
        rel1.setBackgroundColor(getResources().getColor(R.color.lightBackgroundColor));
        rotater.setBackgroundColor(getResources().getColor(R.color.lightBackgroundColor));
        rotate90.setBackgroundColor(getResources().getColor(R.color.lightBackgroundColor));
    }

    /**
     * Highlights one rotate button after clearing the other two, so at most one is marked.
     */
    private void activeRotate(RelativeLayout relLayout) {
        clearRotate();
        relLayout.setBackgroundColor(getResources().getColor(R.color.themeHoverColor));
    }

    /**
     * Handles four request codes one after another; each result code is checked together with its
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 comes back from SaveActivity, which SaveImage1 starts with request 999. This screen
        // passes 999 on to its own caller and closes.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
        }

        // BasicActivity leaves its result in TransferData.outputData. A mutable ARGB_8888 copy
        // becomes both the shown subject and mybitmap, so later feathering starts from the edited
        // image.
        if (requestCode == ACTION_REQUEST_FEATHER && resultCode == RESULT_OK) {
            final Bitmap resultBitmap = TransferData.outputData.copy(Bitmap.Config.ARGB_8888, true);
            mainimg.setImageBitmap(resultBitmap);
            mybitmap = resultBitmap;
            mainLayout_container.destroyDrawingCache();
        }

        // <editor-fold desc="Background Removal Result Handle">
        if (requestCode == BGREMOVER_REQUEST && resultCode == 234) {
            // NewBgRemover leaves the edited subject in BitmapWork.finalfore. A mutable copy
            // replaces mybitmap, so feathering and another refine pass both start from it.
            final Bitmap resultBitmap = BitmapWork.finalfore.copy(Bitmap.Config.ARGB_8888, true);
            mybitmap = resultBitmap;
            mainimg.setImageBitmap(resultBitmap);
        }
        // </editor-fold>

        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The picker returns paths under KEY_DATA_RESULT. ImageCompression.init gets the tag,
            // the count, 1 and the paths, and the finished image arrives later through onResult. A
            // missing intent or an empty list only shows a toast.
            ArrayList<String> returnValue = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
            if (returnValue == null || returnValue.isEmpty()) {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                return;
            }
            int size = returnValue.size();
            ImageCompression.INSTANCE.init(this, tagValue, returnValue.size(), 1, returnValue);
            return;
        }


    }


    /**
     * Shows a picked image as the background. A mutable copy becomes backbitmap; when an earlier
     * background exists, a TransitionDrawable fades from it to the copy over 1000 ms, otherwise
     * the bitmap is shown directly. A null bitmap changes nothing.
     */
    private void setResultdata(Bitmap bitmap) {
        Bitmap b;
        if (bitmap != null) {
            b = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            backbitmap = b;

            if (previousbit != null) {


                Drawable[] drawable = new Drawable[]{
                        new BitmapDrawable(getResources(), previousbit),

                        new BitmapDrawable(getResources(), b)
                };
                // previousbit moves on only after the drawable array has taken the old frame, so
                // the fade starts from the image that was on screen.
                previousbit = b;

                TransitionDrawable transitionDrawable = new TransitionDrawable(drawable);
                backimg.setImageDrawable(transitionDrawable);
                backimg.invalidate();
                transitionDrawable.startTransition(1000);
            } else {
                previousbit = b;
                backimg.setImageBitmap(bitmap);
                backimg.invalidate();
            }

        }

    }

    /**
     * Wires the secondary controls: several outer layouts forward their taps to an inner button
     * through callOnClick, the hue bar tints backimg, and taps on the hlv strip fill the
     * background with a color.
     */
    private void setClickListener() {
        ftfether.setOnClickListener(view -> addfeather.callOnClick());
        addfeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        imgbtn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        fthue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The flip layout forwards to img_btn_flip's listener; callOnClick does nothing beyond
        // returning false when that view has no listener.
        ftflip.setOnClickListener(view -> img_btn_flip.callOnClick());

        img_btn_effect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        img_btn_crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ftbg.setOnClickListener(view -> imgbtn_back.callOnClick());
        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        relpatter.setOnClickListener(view -> imgbtn_pattern.callOnClick());
        imgbtn_pattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        relcolor.setOnClickListener(view -> imgbtn_color.callOnClick());
        imgbtn_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ftblur.setOnClickListener(view -> addblur.callOnClick());
        addblur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Closes the rotate panel without changing the applied rotation.
        rotate_down_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myrotate.setVisibility(View.GONE);
            }
        });

        // Hides every tool panel, as HideAllView defines them.
        color_down_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HideAllView();
            }
        });


        // Maps progress to a hue shift centered on 180, after turning 0 into 10. For example,
        // progress 200 passes 20, progress 180 passes 0, and progress 0 passes -170.
        hue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (i == 0) {
                    i = 10;
                }
                backimg.setColorFilter(ApplyHue.adjustColor(7, i - 180));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // setProgress(10) can run the listener, which applies 10 - 180 = -170; the explicit call
        // with 0 comes afterwards, so the neutral filter wins.
        reset_hue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hue.setProgress(10);
                backimg.setColorFilter(ApplyHue.adjustColor(7, 0));

            }
        });
        // Position 0 opens the free color picker. Any other position copies backbmp, paints every
        // pixel with colorList[position] (drawColor covers the whole canvas), and shows the
        // result. backbmp is set only by createBackBMP in callOnColorClick, so before that tool
        // has been opened a toast appears instead.
        hlv.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                openDialog();
                return;
            } else {
                if (backbmp != null) {
                    final Bitmap b = backbmp.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(b);
                    canvas.drawColor(Color.parseColor(colorList[position]));
                    // Replaces any earlier picker tint with a fully transparent one, so the
                    // painted color shows as drawn.
                    backimg.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
                    backimg.setImageBitmap(b);
                    backimg.invalidate();

                } else {
                    Toast.makeText(this, "SomeThings Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }
            // Runs after the tap has been handled, posted so the list's current scroll and width
            // are read. The scroll target puts the tapped item's center in the middle of the
            // strip.
            if (view != null && hlv != null) {
                hlv.post(new Runnable() {
                    @Override
                    public void run() {
                        int itemWidth = view.getWidth();
                        int listViewWidth = hlv.getWidth();
                        // For example, an item at left 400 with width 100 in a 360-pixel strip
                        // gives 400 + 50 - 180 = 270.
                        final int offset = view.getLeft() + (itemWidth / 2) - (listViewWidth / 2);
                        // Animates from the current scroll to the target in 350 ms, slowing toward
                        // the end, and moves the strip at each frame.
                        ValueAnimator mScroller = ValueAnimator.ofInt(hlv.getScrollX(), offset);
                        mScroller.setDuration(350);
                        mScroller.setInterpolator(new DecelerateInterpolator(1.5f));
                        mScroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int transitionX = (int) animation.getAnimatedValue();
                                hlv.scrollTo(transitionX, 0);

                            }

                        });
                        mScroller.start();
                    }
                });
            }
        });
    }

    /**
     * Snapshots the bitmap backimg now shows into backbmp, the base that hlv fills and getColorBit
     * size themselves on. With no drawable it only shows a toast, and backbmp keeps its previous
     * value.
     */
    private void createBackBMP() {
        if (backimg.getDrawable() != null) {
            backbmp = Bitmap.createBitmap(((BitmapDrawable) backimg.getDrawable()).getBitmap());
        } else {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * OK tints the whole background with the chosen color through SRC_ATOP, which keeps backimg's
     * transparency but replaces its colors. currentColor keeps the choice as the start color for
     * the next picker. Cancel only shows a toast.
     */
    private void openDialog() {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, currentColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {

                currentColor = color;
                backimg.setColorFilter(currentColor, PorterDuff.Mode.SRC_ATOP);
                backimg.invalidate();

            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
            }
        });
        colorPicker.show();
    }

    /**
     * Fetches patterns from baseUrl and puts every category's subcategories into PatternData, then
     * shuffles and shows them. A failed call, an unsuccessful response, or a body without
     * categories on any host except Api.Base_Url_Aws retries once through setDefault; a failure on
     * Base_Url_Aws stops there, so the retry cannot loop.
     */
    private void getPatternFromAPI(String baseUrl) {
        PatternData.clear();
        Dialog pDialg = GeneralDialog.show(this, "Loading..");
        Api.getPattern(baseUrl).getPattern().enqueue(new Callback<PatternResponse>() {
            @Override
            public void onResponse(Call<PatternResponse> call, Response<PatternResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    PatternResponse patternResponse = response.body();
                    if (patternResponse.getPatternCategory() != null) {
                        for (PatternResponse.PatternCategory category : patternResponse.getPatternCategory()) {
                            PatternData.addAll(category.getPatternSubcategory());
                        }
                        if (pDialg != null) {
                            pDialg.dismiss();
                        }
                        // When every category is empty, the dialog still closes but nothing is
                        // shown and no fallback is tried.
                        if (PatternData != null && PatternData.size() > 0) {
                            Collections.shuffle(PatternData);
                            foreGroundAdapter = new ForeGroundAdapter(CreativActivity.this, PatternData, "NEW");
                            foreground.setAdapter(foreGroundAdapter);
                        }

                    } else {
                        pDialg.dismiss();
                        if (!baseUrl.equals(Api.Base_Url_Aws)) setDefault();
                    }
                } else {
                    pDialg.dismiss();
                    if (!baseUrl.equals(Api.Base_Url_Aws)) setDefault();
                }
            }

            @Override
            public void onFailure(Call<PatternResponse> call, Throwable t) {
                pDialg.dismiss();
                if (!baseUrl.equals(Api.Base_Url_Aws)) setDefault();
            }
        });
    }


    /**
     * Second attempt at the pattern list: clears PatternData and fetches from Base_Url_Aws, but
     * only when a network is available; offline, the list stays empty.
     */
    public void setDefault() {
        PatternData.clear();
        if (Util.isNetworkAvailable(this)) {
            getPatternFromAPI(Api.Base_Url_Aws);
        }
    }

    /**
     * Hides each bottom panel so that a tool can then show its own. rlbottomoption, llseekbar,
     * cancelimage and hlv_gredent keep their current visibility.
     */
    private void HideAllView() {
        myrotate.setVisibility(View.GONE);
        backgroundnames.setVisibility(View.GONE);
        foreground.setVisibility(View.GONE);
        llblur.setVisibility(View.GONE);
        findViewById(R.id.huewheel).setVisibility(View.GONE);
        llfeather.setVisibility(View.GONE);
        mWheel.setVisibility(View.GONE);
        reset_hue.setVisibility(View.GONE);
        background_View.setVisibility(View.GONE);

    }

    /**
     * Binds every view and wires listeners. onCreate calls it before any view is used, and the
     * toolbar buttons are looked up inside frameLayout_top rather than the whole layout.
     */
    private void init() {

        myrotate = findViewById(R.id.myrotate);
        myrotate.setVisibility(View.GONE);
        color_down_arrow = findViewById(R.id.color_down_arrow);
        // mWheel and reset_hue are found inside the huewheel view, not searched for across the
        // whole layout.
        mWheel = findViewById(R.id.huewheel).findViewById(R.id.scroll_seek);
        reset_hue = findViewById(R.id.huewheel).findViewById(R.id.reset_hue);
        reset_hue2 = findViewById(R.id.reset_hue2);
        ivrefine = findViewById(R.id.ivrefine);
        rel1 = findViewById(R.id.rel1);
        rotater = findViewById(R.id.rotater);
        rotate90 = findViewById(R.id.rotate90);
        frameLayout_top = findViewById(R.id.top_layout_bar);
        mainHlv = frameLayout_top.findViewById(R.id.rvCartoonEffect);
        btn_edit = frameLayout_top.findViewById(R.id.btn_edit);
        btn_bg = frameLayout_top.findViewById(R.id.btn_bg);
        btn_feather = frameLayout_top.findViewById(R.id.btn_feather);
        btn_blur = frameLayout_top.findViewById(R.id.btn_blur);
        btn_rotate = frameLayout_top.findViewById(R.id.btn_rotate);
        btn_hue = frameLayout_top.findViewById(R.id.btn_hue);
        btn_pattern = frameLayout_top.findViewById(R.id.btn_pattern);
        btn_color = frameLayout_top.findViewById(R.id.btn_color);
        background_View = findViewById(R.id.background_View);
        hlv = findViewById(R.id.hlv);
        hlv_gredent = findViewById(R.id.hlv_gradient);
        img_btn_crop = findViewById(R.id.imgbtn_crop);
        imgbtn_rotate = findViewById(R.id.imgbtn_rotate);
        imgbtn_effect = findViewById(R.id.imgbtn_effect);
        blurimage = findViewById(R.id.blurimage);
        foreimg = findViewById(R.id.foreimg);
        backimg = findViewById(R.id.backimg);
        mainimg = findViewById(R.id.mainimg);
        mainLayout_container = findViewById(R.id.mainLayout_container);
        mainimg.setParentView(mainLayout_container);
        foreground = findViewById(R.id.foreground);
        backgroundnames = findViewById(R.id.backgroundnames);

        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);
        premiumButton = findViewById(R.id.premium_layout);
        llfeather = findViewById(R.id.llfeather);
        llblur = findViewById(R.id.llblur);

        llseekbar = findViewById(R.id.llseekbar);
        feathervalue = findViewById(R.id.feathervalue);

        blurvalue = findViewById(R.id.blurvalue);
        headertext = findViewById(R.id.headertext);
        relflip = findViewById(R.id.relflip);
        hue = findViewById(R.id.hue);
        cancelimage = findViewById(R.id.cancelimage);
        rlbottomoption = findViewById(R.id.rlbottomoption);

        // Both lists scroll horizontally. setHasFixedSize tells RecyclerView that adapter changes
        // do not alter the list's own size.
        foreground.setHasFixedSize(true);
        patternLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        foreground.setLayoutManager(patternLayoutManager);


        backgroundnames.setHasFixedSize(true);
        bgLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        backgroundnames.setLayoutManager(bgLayoutManager);


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Next goes through the ad step; after it, onAdDismissed starts SaveImage1.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "nextClick";
                checkForDynamicAd("BgRemover_EditActivity_Next_Button_Click");
            }
        });

        // 180 is the neutral point of the wheel, since applyhue passes 180 - progress. Both layers
        // are reset directly as well.
        reset_hue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mWheel.setProgress(180);
                backimg.setColorFilter(ApplyHue.adjustColor(7, 0));
                foreimg.setColorFilter(ApplyHue.adjustColor(7, 0));

            }
        });
        // When NewEditorActivity has left a bitmap in userblur, a copy blurred with 300 fills
        // blurimage.
        if (NewEditorActivity.userblur != null) {
            final Bitmap b = NewEditorActivity.userblur.copy(Bitmap.Config.ARGB_8888, true);
            blurimage.setImageBitmap(Snippet.GetBlurredBitmap(b, 300));
        }


        // Index 1 opens colordialog, index 0 shows the capture drawable, and any other index
        // decodes gradientColorArry[i] and cross-fades to it from previousbit over 1000 ms. None
        // of these branches changes backbitmap, and indexes 0 and 1 also leave previousbit as it
        // was.
        Collage_hlv_gredent_Adapter hlvAdapter1 = new Collage_hlv_gredent_Adapter(this, gradientThumbArray);
        hlv_gredent.setAdapter(hlvAdapter1);
        hlv_gredent.setOnItemClickListener((adapterView, view, i, l) -> {
            ((Collage_hlv_gredent_Adapter) hlv_gredent.getAdapter()).setPositionSelected(i);
            Bitmap b;
            if (i == 1) {
                colordialog.show();
            } else if (i == 0) {
                b = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
                backimg.setImageBitmap(b);
            } else {
                b = BitmapFactory.decodeResource(getResources(), gradientColorArry[i]);
                if (previousbit != null) {


                    Drawable[] drawable = new Drawable[]{
                            new BitmapDrawable(getResources(), previousbit),
                            new BitmapDrawable(getResources(), b)
                    };
                    previousbit = b;

                    TransitionDrawable transitionDrawable = new TransitionDrawable(drawable);
                    backimg.setImageDrawable(transitionDrawable);
                    transitionDrawable.startTransition(1000);

                } else {
                    previousbit = b;

                    backimg.setImageBitmap(b);
                }
            }
            backimg.invalidate();

        });


        colordialog = new AmbilWarnaDialog(this, mCurrentColor, new AmbilWarnaDialog
                .OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Drops the alpha byte and formats the color as six hex digits; for example
                // 0x80FF8800 becomes #FF8800.
                String colorHexCode = String.format("#%06X", (0xFFFFFF & color));

                // getColorBit returns a solid bitmap sized like backbmp; the capture drawable is
                // shown instead only if it returns null.
                Bitmap b = getColorBit(colorHexCode);
                if (b != null) {
                    backimg.setImageBitmap(b);
                    backimg.invalidate();

                } else {
                    Bitmap colorInBit = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
                    backimg.setImageBitmap(colorInBit);
                    backimg.invalidate();
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        });
        // Each step passes the wheel position to applyhue, which tints both layers.
        mWheel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                applyhue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @SuppressLint("ResourceType")
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

        // Hands control to DynamicAd.callInAppActivity from this screen.
        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicAd.callInAppActivity(CreativActivity.this);
            }
        });

        // Taps on all these views reach this class's onClick, which dispatches on the view id.
        btn_bg.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        btn_feather.setOnClickListener(this);
        btn_blur.setOnClickListener(this);
        relflip.setOnClickListener(this);
        btn_rotate.setOnClickListener(this);
        btn_hue.setOnClickListener(this);
        btn_pattern.setOnClickListener(this);
        btn_color.setOnClickListener(this);
        rotater.setOnClickListener(this);
        rotate90.setOnClickListener(this);
        rel1.setOnClickListener(this);
        img_btn_crop.setOnClickListener(this);
        imgbtn_rotate.setOnClickListener(this);
        img_btn_crop.setOnClickListener(this);
        imgbtn_rotate.setOnClickListener(this);
        imgbtn_effect.setOnClickListener(this);
        cancelimage.setOnClickListener(this);
        ivrefine.setOnClickListener(this);

    }


    /**
     * Shifts both layers by 180 - progress, so 180 gives 0, 90 gives 90 and 270 gives -90. The
     * value 7 is passed as it stands.
     */
    private void applyhue(int progress) {
        backimg.setColorFilter(ApplyHue.adjustColor(7, 180 - progress));
        foreimg.setColorFilter(ApplyHue.adjustColor(7, 180 - progress));
    }

    /**
     * Builds a solid bitmap of colorCode, sized like backbmp, or like the capture drawable when
     * backbmp has not been taken yet. The mutable copy is what callers receive; the logo is
     * returned only if copy gives null.
     */
    private Bitmap getColorBit(String colorCode) {
        Bitmap colorInBit, colorB;
        if (backbmp != null) {

            colorInBit = Bitmap.createBitmap(backbmp.getWidth(), backbmp.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
            colorInBit = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(colorInBit);
        // drawColor fills every pixel. parseColor accepts the #RRGGBB string that colordialog
        // builds and throws on a format it does not know.
        canvas.drawColor(Color.parseColor(colorCode));
        colorB = colorInBit.copy(Bitmap.Config.ARGB_8888, true);
        if (colorB != null) {
            return colorB;
        } else {
            return BitmapFactory.decodeResource(getResources(), com.smart.room.R.drawable.logo);
        }
    }

    /**
     * Back does not close the screen directly; it asks first through showExitDialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Yes sets backClick and goes through the ad step, so the cleanup in callOnBackClick runs
     * after any ad; No only closes the dialog.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(CreativActivity.this);
        dialog.setContentView(R.layout.progress_dialog);
        // Neither back nor a tap outside closes the dialog, so one of the two buttons has to be
        // chosen.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView text = (TextView) dialog.findViewById(R.id.no);
        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                clickedAction = "backClick";
                checkForDynamicAd("BgRemover_EditActivity_Back_Button_Click");
            }
        });
        dialog.show();
    }


    /**
     * Each time the screen returns, premium users have the premium lock lifted through
     * CheckPremium("free").
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (PremiumUserUtil.getStatus(this)) {
            CheckPremium("free");
        }

        // When HomePageActivity flags a return from a personalized ad, the pending clickedAction
        // runs now, and the flag is cleared so it runs just once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }


    /**
     * ForeGroundAdapter reports the picked item here. back shows the capture drawable scaled to
     * backimg, userimage opens the picker for exactly one image, and any other value is loaded by
     * Glide as the new background. In every case the list then centers centerposition.
     */
    @Override
    public void choosefore(String foregroundbitmap, String backgroungbitmap, String inapp, int centerposition) {
        if (backgroungbitmap.equalsIgnoreCase("back")) {
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
            // backimg must already be laid out; createScaledBitmap throws when the width or height
            // is 0.
            Bitmap bmp = Bitmap.createScaledBitmap(b, backimg.getWidth(), backimg.getHeight(), true);
            backbitmap = bmp;
            backimg.setImageBitmap(bmp);
            backimg.invalidate();
            CheckPremium(inapp);
        } else if (backgroungbitmap.equalsIgnoreCase("userimage")) {

            // The picker is limited to one image, and its result returns in onActivityResult under
            // 1001.
            tagValue = "improt";
            Intent i = new Intent(CreativActivity.this, MultiImagePickerActivity.class);
            i.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            i.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            i.putExtra("KEY_ENABLE_IMPORT", true);
            startActivityForResult(i, 1001);


        } else {
            // A new wait dialog replaces the field; each Glide callback below closes it.
            progressDialog = WaitDialogue_x.show(this, "Loading...");
            Glide.with(this)
                    .asBitmap()
                    .load(backgroungbitmap)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The image is used only when backimg has a size. Otherwise no
                            // background change is made, but the dialog still closes, blur resets
                            // and the lock is checked.
                            if (backimg != null)
                                if (backimg.getWidth() > 0 && backimg.getHeight() > 0) {
                                    // The loaded image is copied to a mutable ARGB_8888 bitmap,
                                    // then scaled to backimg's exact size.
                                    backbitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                                    Bitmap bmp = Bitmap.createScaledBitmap(backbitmap, backimg.getWidth(), backimg.getHeight(), true);
                                    if (previousbit != null) {
                                        // When fading, the full-size copy is recycled after the
                                        // scaled one exists, so backbitmap keeps just the
                                        // view-sized bitmap.
                                        backbitmap.recycle();

                                        backbitmap = bmp;
                                        Drawable[] drawable = new Drawable[]{
                                                new BitmapDrawable(getResources(), previousbit),
                                                new BitmapDrawable(getResources(), backbitmap)
                                        };
                                        previousbit = backbitmap;

                                        TransitionDrawable transitionDrawable = new TransitionDrawable(drawable);
                                        backimg.setImageDrawable(transitionDrawable);
                                        backimg.invalidate();
                                        transitionDrawable.startTransition(1000);
                                    } else {
                                        // On the first background there is nothing to fade from,
                                        // so the scaled image is shown directly and becomes
                                        // previousbit.
                                        previousbit = bmp;

                                        backimg.setImageBitmap(bmp);
                                        backimg.invalidate();
                                    }

                                }

                            if (progressDialog.isShowing() || (progressDialog != null)) {
                                progressDialog.dismiss();
                            }
                            // Blur restarts at 0 for the new background. If the bar was elsewhere,
                            // setProgress runs the listener, which shows backbitmap blurred with
                            // radius 1.
                            blurvalue.setProgress(0);
                            // The item's inapp value decides whether Next or the premium button
                            // shows.
                            CheckPremium(inapp);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (progressDialog.isShowing() || (progressDialog != null))
                                progressDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (progressDialog.isShowing() || (progressDialog != null))
                                progressDialog.dismiss();
                        }
                    });
        }
        // Centers the picked item in the list, by the position the adapter reported.
        if (foreground != null) {
            RecyclerViewUtils.INSTANCE.smoothScrollToCenter(foreground, centerposition);
        }
    }

    /**
     * Touch handler for moving a view. One finger drags it; two fingers more than 10 px apart
     * switch to ZOOM, which scales by the ratio of current to starting finger spacing and turns
     * the view by the change in the angle between the fingers.
     */
    private void viewTransformation(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                // Stores the gap between the view's corner and the raw touch point. Moving then
                // places the view at raw position plus gap, so the grabbed point stays under the
                // finger: a view at x 100 grabbed at raw 250 gives -150, and a move to raw 300
                // puts the view at 150.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();

                start.set(event.getX(), event.getY());
                isOutSide = false;

                mode = DRAG;

                lastEvent = null;

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers closer than 10 px count as one spot, so mode stays as it was; the
                // rotation baseline and lastEvent are still set.
                if (oldDist > 10f) {

                    midPoint(mid, event);
                    mode = ZOOM;
                }

                // lastEvent being non-null is what lets ACTION_MOVE apply rotation; ACTION_DOWN
                // and the up events set it back to null.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                startRotation = rotation(event);

                break;

            case MotionEvent.ACTION_UP:


                isZoomAndRotate = false;
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                }

            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;

            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;

                break;

            case MotionEvent.ACTION_MOVE:

                // isOutSide blocks moves after ACTION_OUTSIDE until the next ACTION_DOWN.
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // A zero-duration animation moves the view at once.
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    // Zoom needs exactly two pointers; with a third finger down the view neither
                    // scales nor turns.
                    if (mode == ZOOM && event.getPointerCount() == 2) {


                        float newDist1 = spacing(event);
                        if (newDist1 > 10f) {
                            // Scales relative to the current scale; for example, oldDist 100, new
                            // spacing 150 and current scale 1 give 1.5.
                            float scale = (newDist1 / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);


                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // Adds the change in finger angle since the second finger went down to
                            // the view's current rotation.
                            view.setRotation((float) (view.getRotation() + (newRot - startRotation)));
                        }
                    }
                }
                break;
        }

    }

    /**
     * Angle in degrees of the line between the first two pointers, from atan2, in the range -180
     * to 180. For example, dx 0 and dy 10 give 90.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    float newRot = 0.0f;
    /**
     * Gesture state for viewTransformation, one of NONE, DRAG or ZOOM.
     */
    private int mode = NONE;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private boolean isOutSide;
    private boolean isZoomAndRotate;
    /**
     * Finger spacing when the second finger went down; the zoom ratio divides by it.
     */
    float oldDist = 1f;
    float[] lastEvent = null;
    float startRotation = 0f;

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private float yCoOrdinate;
    private float xCoOrdinate;


    /**
     * Quarter turns counted by rotateImage, as 90, 180, 270 or 360 degrees.
     */
    private int rotation = 0;
    private int rotationBitmap = 0;

    /**
     * Size of the last bitmap passed to updateView.
     */
    int width1 = 0;
    int height = 0;

    /**
     * Distance between the first two pointers, truncated to a whole number; dx 3 and dy 4 give 5.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Midpoint of the first two pointers, written into point so no new object is made.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Most toolbar buttons only store clickedAction and ask for an ad, and their panel opens later
     * in onAdDismissed. Blur and feather open their panels at once. The image buttons forward to
     * the rotate controls through callOnClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                clickedAction = "editClick";
                smartScrollMenuItemIntoView(v);
                checkForDynamicAd("BgRemover_EditActivity_Edit_Button_Click");
                break;
            case R.id.btn_bg:
                clickedAction = "bgClick";
                smartScrollMenuItemIntoView(v);
                checkForDynamicAd("BgRemover_EditActivity_Bg_Button_Click");
                break;
            case R.id.btn_pattern:
                clickedAction = "patternClick";
                smartScrollMenuItemIntoView(v);
                checkForDynamicAd("BgRemover_EditActivity_Pattern_Button_Click");
                break;
            case R.id.btn_color:
                clickedAction = "colorClick";
                smartScrollMenuItemIntoView(v);
                checkForDynamicAd("BgRemover_EditActivity_Color_Button_Click");
                break;
            // Opens the blur panel directly, with no ad step, and sets the feather listener again
            // with the same behavior as in onCreate.
            case R.id.btn_blur:
                HideAllView();
                smartScrollMenuItemIntoView(v);
                if (cancelimage.getVisibility() == View.VISIBLE) {
                    cancelimage.setVisibility(View.GONE);
                }
                llblur.setVisibility(View.VISIBLE);
                setSelector(frameLayout_top.findViewById(R.id.ivblur_s));
                feathervalue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                        if (progress != 0) {

                            mainimg.setImageBitmap(getFeaterBitmap(mybitmap, progress));

                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                break;
            // Opens the feather panel directly, with no ad step.
            case R.id.btn_feather:
                HideAllView();
                if (cancelimage.getVisibility() == View.VISIBLE) {
                    cancelimage.setVisibility(View.GONE);
                }

                llfeather.setVisibility(View.VISIBLE);
                setSelector(frameLayout_top.findViewById(R.id.ivfeather_s));
                smartScrollMenuItemIntoView(v);
                break;
            case R.id.btn_rotate:
                clickedAction = "rotateClick";
                smartScrollMenuItemIntoView(v);
                checkForDynamicAd("BgRemover_EditActivity_Rotate_Button_Click");
                break;
            case R.id.btn_hue:
                clickedAction = "hueClick";
                checkForDynamicAd("BgRemover_EditActivity_Hue_Button_Click");
                break;
            // rel1 turns the subject by -0.4 degrees and rotater by +0.4; angle accumulates across
            // taps.
            case R.id.rel1:
                angle -= 0.4f;
                mainimg.setRotation(angle);
                break;
            case R.id.rotater:
                angle += 0.4f;
                mainimg.setRotation(angle);
                break;
            case R.id.rotate90:
                rotateImage();
                break;
            case R.id.cancelimage:
                if (llseekbar.getVisibility() == View.VISIBLE) {
                    llseekbar.startAnimation(hide);
                    llseekbar.setVisibility(View.GONE);
                    foreground.startAnimation(show);
                    foreground.setVisibility(View.VISIBLE);
                    cancelimage.setVisibility(View.GONE);

                }
                break;
            case R.id.relflip:
                flipImage();
                break;

            case R.id.ivrefine:
                callOnRefineClick();
                break;
            // imgbtn_rotate forwards to rotate90, imgbtn_effect to rel1 and imgbtn_crop to
            // rotater.
            case R.id.imgbtn_rotate:
                rotate90.callOnClick();
                break;
            case R.id.imgbtn_effect:
                rel1.callOnClick();
                break;
            case R.id.imgbtn_crop:
                rotater.callOnClick();
                break;

        }
    }

    /**
     * Hands the current subject, current background and untouched source to NewBgRemover through
     * static fields before starting it; the result comes back under BGREMOVER_REQUEST with code
     * 234.
     */
    private void callOnRefineClick() {

        BitmapWork.BitForErase = mybitmap;
        NewBgRemover.background = backbitmap;
        NewBgRemover.ORIGINALIMAGE = originalBitmap;



        // Needs the slot added in onCreate, since set on an empty list throws.
        BitmapWork.localserver.set(0, mybitmap);
        Intent i = new Intent(CreativActivity.this, NewBgRemover.class);



        startActivityForResult(i, BGREMOVER_REQUEST);
    }

    /**
     * Sends the bitmap mainimg shows now, including any feathering, rotation or flip, to
     * BasicActivity through TransferData.inputData; the result comes back under
     * ACTION_REQUEST_FEATHER.
     */
    private void callOnEditClick() {
        setSelector(frameLayout_top.findViewById(R.id.ivedit_s));

        if (rlbottomoption.getVisibility() == View.GONE) {
            rlbottomoption.startAnimation(show);
            rlbottomoption.setVisibility(View.VISIBLE);
        }
        if (cancelimage.getVisibility() == View.VISIBLE) {
            cancelimage.setVisibility(View.GONE);
        }
        if (llseekbar.getVisibility() == View.VISIBLE) {
            llseekbar.startAnimation(hide);
            llseekbar.setVisibility(View.GONE);
        }

        TransferData.inputData = ((BitmapDrawable) mainimg.getDrawable()).getBitmap();
        Intent i = new Intent(CreativActivity.this, BasicActivity.class);
        startActivityForResult(i, ACTION_REQUEST_FEATHER);
    }

    /**
     * Clears any hue or color tint and shows the background list. A non-null but empty list shows
     * nothing and triggers no fetch; getBackgroundData runs here only when the list is null.
     */
    private void callOnBgClick() {
        backimg.setColorFilter(null);
        headertext.setText(getResources().getText(R.string.background));
        HideAllView();
        if (cancelimage.getVisibility() == View.VISIBLE) {
            cancelimage.setVisibility(View.GONE);
        }
        if (rlbottomoption.getVisibility() == View.GONE) {
            rlbottomoption.startAnimation(show);
            rlbottomoption.setVisibility(View.VISIBLE);
            foreground.setVisibility(View.VISIBLE);

        } else {
            foreground.startAnimation(show);
            foreground.setVisibility(View.VISIBLE);
        }
        if (llseekbar.getVisibility() == View.VISIBLE) {
            llseekbar.startAnimation(hide);
            llseekbar.setVisibility(View.GONE);
        }

        if (bgImagedetailList != null) {
            if (!bgImagedetailList.isEmpty()) {
                foreGroundAdapter = new ForeGroundAdapter(CreativActivity.this, bgImagedetailList, "NEW");
                foreground.setAdapter(foreGroundAdapter);
            }
        } else {

            getBackgroundData();

        }
        setSelector(frameLayout_top.findViewById(R.id.ivbg_s));
    }

    /**
     * Shows the cached patterns reshuffled. When there are none and the network is up, it fetches
     * from Base_Url_GoDaddy first, falling back as getPatternFromAPI describes.
     */
    private void callOnPatternClick() {
        headertext.setText(getResources().getText(R.string.pattern));
        backimg.setColorFilter(null);
        if (cancelimage.getVisibility() == View.VISIBLE) {
            cancelimage.setVisibility(View.GONE);
        }
        HideAllView();
        if (llseekbar.getVisibility() == View.VISIBLE) {
            llseekbar.startAnimation(hide);
            llseekbar.setVisibility(View.GONE);
        }
        if (rlbottomoption.getVisibility() == View.GONE) {
            rlbottomoption.startAnimation(show);
            rlbottomoption.setVisibility(View.VISIBLE);
            foreground.setVisibility(View.VISIBLE);
        } else {
            foreground.startAnimation(show);
            foreground.setVisibility(View.VISIBLE);
        }
        if (PatternData != null) {
            if (!PatternData.isEmpty()) {
                Collections.shuffle(PatternData);
                foreGroundAdapter = new ForeGroundAdapter(CreativActivity.this, PatternData, "NEW");
                foreground.setAdapter(foreGroundAdapter);
            } else {
                if (Util.isNetworkAvailable(CreativActivity.this)) {
                    getPatternFromAPI(Api.Base_Url_GoDaddy);
                }
            }
        } else {
            if (Util.isNetworkAvailable(CreativActivity.this)) {
                getPatternFromAPI(Api.Base_Url_GoDaddy);
            }
        }
        setSelector(frameLayout_top.findViewById(R.id.ivpattern_s));
    }

    /**
     * Puts backbitmap back into backimg, replacing any gradient or solid fill shown before, then
     * snapshots it with createBackBMP so the hlv fills match its size. The existing color filter
     * is left in place.
     */
    private void callOnColorClick() {
        headertext.setText(getResources().getText(R.string.color));
        if (background_View.getVisibility() == View.VISIBLE) {
            HideAllView();
        }
        if (llseekbar.getVisibility() == View.VISIBLE) {
            llseekbar.startAnimation(hide);
            llseekbar.setVisibility(View.GONE);
        }
        HideAllView();
        if (rlbottomoption.getVisibility() == View.GONE) {
            rlbottomoption.startAnimation(show);
            rlbottomoption.setVisibility(View.VISIBLE);
            background_View.setVisibility(View.VISIBLE);

            hlv_gredent.setVisibility(View.VISIBLE);


        } else {
            background_View.startAnimation(show);
            background_View.setVisibility(View.VISIBLE);
            hlv_gredent.setVisibility(View.VISIBLE);

        }
        backimg.setImageBitmap(backbitmap);

        backimg.invalidate();
        createBackBMP();
        setSelector(frameLayout_top.findViewById(R.id.ivcolor_s));

    }

    /**
     * Opens the rotate panel with no button highlighted.
     */
    private void callOnRotateClick() {
        if (rlbottomoption.getVisibility() == View.GONE) {
            rlbottomoption.startAnimation(show);
            rlbottomoption.setVisibility(View.VISIBLE);
        }
        if (llseekbar.getVisibility() == View.VISIBLE) {
            llseekbar.startAnimation(hide);
            llseekbar.setVisibility(View.GONE);
        }
        headertext.setText(getResources().getText(R.string.rotate));
        clearRotate();
        HideAllView();
        if (rlbottomoption.getVisibility() == View.GONE) {
            rlbottomoption.startAnimation(show);
            rlbottomoption.setVisibility(View.VISIBLE);
            myrotate.setVisibility(View.VISIBLE);
        } else {
            myrotate.startAnimation(show);
            myrotate.setVisibility(View.VISIBLE);
        }
        setSelector(frameLayout_top.findViewById(R.id.ivrotate_s));

    }

    /**
     * Opens the hue wheel. reset_hue is shown only when the bottom bar was already visible.
     */
    private void callOnHueClick() {
        headertext.setText(getResources().getText(R.string.hue));
        HideAllView();
        if (cancelimage.getVisibility() == View.VISIBLE) {
            cancelimage.setVisibility(View.GONE);
        }
        if (llseekbar.getVisibility() == View.VISIBLE) {
            llseekbar.startAnimation(hide);
            llseekbar.setVisibility(View.GONE);
        }
        if (rlbottomoption.getVisibility() == View.GONE) {
            rlbottomoption.startAnimation(show);
            rlbottomoption.setVisibility(View.VISIBLE);
            findViewById(R.id.huewheel).setVisibility(View.VISIBLE);
            mWheel.setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.huewheel).setVisibility(View.VISIBLE);
            mWheel.setVisibility(View.VISIBLE);
            mWheel.startAnimation(show);
            reset_hue.setVisibility(View.VISIBLE);
        }
        setSelector(frameLayout_top.findViewById(R.id.ivhue_s));
    }

    /**
     * Clears shared state so the next session starts fresh, deletes each file in
     * Pictures/PhotoBgRemover, where onCreate saved the scaled source, and then closes. Only files
     * directly inside the folder are deleted, and a failed delete is ignored.
     */
    private void callOnBackClick() {
        CreativeRandom_Fragment.colllageList.clear();
        BitmapWork.ServerResponseBitmap.clear();
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.BitForErase = null;
        BitmapWork.Selectedposition = 0;

        File myDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (myDir.isDirectory()) {
            String[] children = myDir.list();
            int childrenLength = 0;
            if (children != null) {
                childrenLength = children.length;
            }
            for (int i = 0; i < childrenLength; i++) {
                new File(myDir, children[i]).delete();
            }
        }


        finish();
    }

    /**
     * Keeps at most one _s highlight icon visible: every highlight is hidden and every plain icon
     * shown, then the given view is made visible.
     */
    private void setSelector(View view) {
        claerSelector();
        view.setVisibility(View.VISIBLE);

    }

    private void claerSelector() {

        frameLayout_top.findViewById(R.id.ivedit).setVisibility(View.VISIBLE);
        frameLayout_top.findViewById(R.id.ivbg).setVisibility(View.VISIBLE);
        frameLayout_top.findViewById(R.id.ivrotate).setVisibility(View.VISIBLE);
        frameLayout_top.findViewById(R.id.ivhue).setVisibility(View.VISIBLE);
        frameLayout_top.findViewById(R.id.ivpattern).setVisibility(View.VISIBLE);
        frameLayout_top.findViewById(R.id.ivcolor).setVisibility(View.VISIBLE);

        frameLayout_top.findViewById(R.id.ivedit_s).setVisibility(View.GONE);
        frameLayout_top.findViewById(R.id.ivbg_s).setVisibility(View.GONE);
        frameLayout_top.findViewById(R.id.ivrotate_s).setVisibility(View.GONE);
        frameLayout_top.findViewById(R.id.ivhue_s).setVisibility(View.GONE);
        frameLayout_top.findViewById(R.id.ivpattern_s).setVisibility(View.GONE);
        frameLayout_top.findViewById(R.id.ivcolor_s).setVisibility(View.GONE);
    }


    /**
     * Called by ForeGroundAdapter to open the adjust panel. It swaps the list for llseekbar with
     * its feather and blur rows and shows cancelimage to swap back. When the list is already
     * hidden, only cancelimage is changed.
     */
    @Override
    public void settingfore() {
        if (cancelimage.getVisibility() == View.GONE) {
            cancelimage.setVisibility(View.VISIBLE);
        }
        if (foreground.getVisibility() == View.VISIBLE) {
            foreground.startAnimation(hide);
            foreground.setVisibility(View.GONE);

            llseekbar.startAnimation(show);
            llseekbar.setVisibility(View.VISIBLE);
            llfeather.setVisibility(View.VISIBLE);
            llblur.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs whatever action clickedAction names; an unknown name does nothing. It is reached from
     * checkForDynamicAd, from DynamicAd, and from onResume.
     */
    @Override
    public void onAdDismissed() {
        if (clickedAction.equalsIgnoreCase("editClick")) {
            callOnEditClick();
        } else if (clickedAction.equalsIgnoreCase("bgClick")) {
            callOnBgClick();
        } else if (clickedAction.equalsIgnoreCase("patternClick")) {
            callOnPatternClick();
        } else if (clickedAction.equalsIgnoreCase("colorClick")) {
            callOnColorClick();
        } else if (clickedAction.equalsIgnoreCase("hueClick")) {
            callOnHueClick();
        } else if (clickedAction.equalsIgnoreCase("rotateClick")) {
            callOnRotateClick();
        } else if (clickedAction.equalsIgnoreCase("backClick")) {
            callOnBackClick();
        } else if (clickedAction.equalsIgnoreCase("nextClick")) {
            // Hides the rotate panel, then SaveImage1 captures the composition and opens
            // SaveActivity.
            myrotate.setVisibility(View.GONE);
            new SaveImage1(true).execute();
        }
    }

    /**
     * from names the trigger given to DynamicAd. Billing-unlocked users skip the ad and the action
     * runs at once; otherwise this activity is passed as the DismissAd listener, through which
     * onAdDismissed is called.
     */
    private void checkForDynamicAd(String from) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(CreativActivity.this, CreativActivity.this).checkAndShowAd(from);
        }
    }


    /**
     * Takes the image left in TransferData.inputData and shows it as the background through
     * setResultdata.
     */
    @Override
    public void onResult() {
        setResultdata(TransferData.inputData);

    }

    /**
     * Softens the subject's edge by radius. The alpha is blurred, an inner copy enlarged by 2
     * times radius and shifted back by radius masks the subject's colors, and an outer copy shrunk
     * by 2 times radius and offset by radius masks that result. With 500 by 400 and radius 20, the
     * inner mask is 540 by 440 drawn at -20, -20 and the outer is 460 by 360 at 20, 20. Returns
     * null on any exception or out-of-memory error.
     */
    public Bitmap getFeaterBitmap(Bitmap original, int radius) {
        try {
            Bitmap alphaOI = null, alphaII = null;
            //Creates a blank bitmap same size of original
            Bitmap alphaBlurredBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
            //Resize original to draw on alphaBlurredBitmap from top-left point
            Bitmap mutable = Bitmap.createScaledBitmap(original, original.getWidth(), original.getHeight(), false);
            //Get separated alpha
            Bitmap bitmaps[] = getBlurAlphaOI(original, radius);
            // getBlurAlphaOI returns the outer mask first and the inner mask second.
            alphaOI = bitmaps[0];//outer alpha
            alphaII = bitmaps[1];//inner alpha
            //Draw inner alpha to blank bitmap
            Canvas canvas = new Canvas();
            canvas.setBitmap(alphaBlurredBitmap);
            //Create a Paint
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            //Draw inner alpha
            canvas.drawBitmap(alphaII, 0, 0, paint);
            // SRC_IN keeps each new pixel only where the canvas already has alpha, scaled by that
            // alpha, so the colors take the shape of the inner mask.
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            paint.setXfermode(porterDuffXfermode);
            //Draw colored mutable
            canvas.drawBitmap(mutable, 0, 0, paint);
            //Create blank bitmap of original size
            Bitmap blurredBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
            Canvas canvas1 = new Canvas();
            canvas1.setBitmap(blurredBitmap);
            //Draw outer alpha to blank bitmap
            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            // Second pass: the outer mask goes down first and the masked subject is drawn into it,
            // so only pixels inside both masks keep their color.
            canvas1.drawBitmap(alphaOI, 0, 0, paint1);
            PorterDuffXfermode porterDuffXfermode1 = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            paint1.setXfermode(porterDuffXfermode1);
            //Draw the masked bitmap
            canvas1.drawBitmap(alphaBlurredBitmap, 0, 0, paint1);
            // The two masks are recycled once drawn; the returned bitmap is a separate object.
            alphaOI.recycle();
            alphaII.recycle();
            return blurredBitmap;
        } catch (Exception | OutOfMemoryError exception) {
            // Errors are only logged, and callers get null.
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the blurred alpha shape of original and returns it in two sizes. extractAlpha gives
     * an alpha-only copy; drawing it with a paint of default black color and a NORMAL
     * BlurMaskFilter spreads the edge over radius pixels.
     */
    public Bitmap[] getBlurAlphaOI(Bitmap original, int radius) {
        //Blank bitmap for the blurred alpha
        Bitmap blurredBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
        //Copy alpha channel and create a Canvas with blurredBitmap
        Bitmap mutableBitmap = original.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(blurredBitmap);

        //Create a blurred Paint
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // BlurMaskFilter needs a radius above 0; the feather listener skips progress 0, so the
        // smallest radius it sends is 1.
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        //Draw blurred alpha to blurredBitmap
        canvas.drawBitmap(mutableBitmap, 0, 0, paint);

        Bitmap outer = getresizedAlphaOuter(blurredBitmap, radius);
        Bitmap inner = getresizedAlphaInner(blurredBitmap, radius);

        return new Bitmap[]{outer, inner};
    }


    /**
     * Shrinks the mask by scale on each side and centers it, pulling the shape's edge inward. A
     * width or height of 2 times scale or less makes createScaledBitmap throw; for example, width
     * 30 with scale 20 asks for -10.
     */
    public Bitmap getresizedAlphaOuter(Bitmap source, int scale) {
        Bitmap dest = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, source.getWidth() - scale * 2, source.getHeight() - scale * 2, true);

        Canvas canvas = new Canvas();
        canvas.setBitmap(dest);
        canvas.drawBitmap(scaledBitmap, scale, scale, null);

        return dest;
    }

    /**
     * Enlarges the mask by scale on each side and draws it at -scale, -scale, so the center lines
     * up and the overflow is cut off at the bitmap's edges.
     */
    public Bitmap getresizedAlphaInner(Bitmap source, int scale) {
        Bitmap dest = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());


        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, source.getWidth() + scale * 2, source.getHeight() + scale * 2, true);

        Canvas canvas = new Canvas();
        canvas.setBitmap(dest);
        canvas.drawBitmap(scaledBitmap, -scale, -scale, null);

        return dest;
    }

    /**
     * Turns the shown bitmap 90 degrees clockwise into a new bitmap, so width and height swap: 300
     * by 500 becomes 500 by 300.
     */
    public void rotateImage() {
        Bitmap b1 = ((BitmapDrawable) mainimg.getDrawable()).getBitmap();
        // The counter wraps from 360 back to 0 before adding, so it runs 90, 180, 270, 360, then
        // 90 again.
        if (rotation == 360) {
            rotation = 0;
        }
        rotation = rotation + 90;
        Matrix m = new Matrix();
        m.setRotate(90);
        Bitmap rotatedBitmap = Bitmap.createBitmap(b1, 0, 0, b1.getWidth(), b1.getHeight(), m, true);
        mainimg.setImageBitmap(rotatedBitmap);
    }

    public void flipImage() {
        Bitmap b1 = ((BitmapDrawable) mainimg.getDrawable()).getBitmap();
        int newwidth;
        newwidth = width / b1.getWidth();
        Matrix t = new Matrix();
        // Util.flip gets the shown bitmap with mode 2; the identity matrix then makes a same-size
        // copy of the result, which is shown.
        Bitmap b = Util.flip(b1, 2);
        Bitmap dest = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), t, true);
        mainimg.setImageBitmap(dest);
    }

    /**
     * Reads backgrounds from the caller's catList extra when present, otherwise from the Firestore
     * Backgrounds collection, fills the list adapter, and loads one item as the starting
     * background.
     */
    public void getBackgroundData() {
        ArrayList<BackgroundsDataModel.Data> backgroundData = (ArrayList<BackgroundsDataModel.Data>) getIntent().getSerializableExtra("catList");
        // From the extra, a null goes in at index 0 for the adapter's first cell and item 1
        // becomes the starting background with its premium lock applied, so the extra needs at
        // least one entry.
        if (backgroundData != null) {
            for (BackgroundsDataModel.Data datum : backgroundData) {
                bgImagedetailList.add(new SingleBackgroundItem(datum.id, datum.thumburl, datum.mainurl, datum.inapp));
            }
            bgImagedetailList.add(0, null);
            foreGroundAdapter = new ForeGroundAdapter(CreativActivity.this, bgImagedetailList, "NEW");
            foreground.setAdapter(foreGroundAdapter);
            Glide.with(this)
                    .asBitmap()
                    .load(bgImagedetailList.get(1).getBackground())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            backimg.setImageBitmap(resource);
                            backbitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                            CheckPremium(bgImagedetailList.get(1).getInapp());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            // On this path the dialog closes before the Glide load has finished.
            if (progressDialog.isShowing() || (progressDialog != null))
                progressDialog.dismiss();
            return;
        }
        // Firestore is asked only while the list is empty. Here no null placeholder is added, item
        // 0 is the first background, and no premium check runs.
        if (bgImagedetailList.size() <= 0) {
            dbFav.collection("Backgrounds").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    if (task.isSuccessful()) {
                        for (QueryDocumentSnapshot document : task.getResult()) {
                            // Each document's field map is wrapped in a JSONObject so that
                            // optString returns a string for each field, including ones that are
                            // missing.
                            JSONObject jsonObject = new JSONObject(document.getData());

                            String id = jsonObject.optString("id");
                            String thumb = jsonObject.optString("thumburl");
                            String mainurl = jsonObject.optString("mainurl");
                            String inapp = jsonObject.optString("inapp");
                            SingleBackgroundItem model = new SingleBackgroundItem(id, thumb, mainurl, inapp);
                            bgImagedetailList.add(model);
                        }
                        if (bgImagedetailList != null && bgImagedetailList.size() > 0) {
                            foreGroundAdapter = new ForeGroundAdapter(CreativActivity.this, bgImagedetailList, "NEW");
                            foreground.setAdapter(foreGroundAdapter);
                            Glide.with(CreativActivity.this)
                                    .asBitmap()
                                    .load(bgImagedetailList.get(0).getBackground())
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            backimg.setImageBitmap(resource);
                                            backimg.invalidate();
                                            backbitmap = resource.copy(Bitmap.Config.ARGB_8888, true);

                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                        }

                    }
                    if (progressDialog.isShowing() || (progressDialog != null))
                        progressDialog.dismiss();
                }
            });
        } else {


            // Reached when the list already has items, on a later call, and loads item 0 again as
            // the background.
            Glide.with(this)
                    .asBitmap()
                    .load(bgImagedetailList.get(0).getBackground())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            backimg.setImageBitmap(resource);
                            backimg.invalidate();
                            backbitmap = resource.copy(Bitmap.Config.ARGB_8888, true);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }


    /**
     * show and hide are shared by every panel toggle in this class.
     */
    private void inializeAnim() {
        hide = AnimationUtils.loadAnimation(this, R.anim.up_to_down);
        show = AnimationUtils.loadAnimation(this, R.anim.animatin_down_to_up);
    }


    /**
     * Replaces the subject with a mutable copy of b, records its size in width1 and height, and
     * clears BitmapWork.isFromRecent.
     */
    public void updateView(Bitmap b) {
        width1 = b.getWidth();
        height = b.getHeight();

        BitmapWork.isFromRecent = false;
        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        mybitmap = bitmap;
        mainimg.setImageBitmap(bitmap);


    }


    /**
     * Captures mainLayout_container into FrameTransferData.frameMultiCollageBitmap during
     * onPreExecute, which runs on the UI thread; doInBackground does no work. onPostExecute closes
     * the wait dialog and, when AppConstant.isfeatures is set, opens SaveActivity with request
     * 999, whose 999 result then closes this screen.
     */
    class SaveImage1 extends AsyncTask<Void, Void, Void> {
        boolean isSaved = false;
        Bitmap bmp = null;
        boolean isShare = false;
        String fileName = null;

        /**
         * The wait dialog is shown from the constructor and replaces the progressDialog field.
         */
        public SaveImage1(boolean isShare) {
            progressDialog = WaitDialogue_x.show(CreativActivity.this, "Loading...");
            this.isShare = isShare;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // A capture failure is only logged; the save screen still opens with whatever that
                // static field already held.
                FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(mainLayout_container);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog.isShowing() || (progressDialog != null))
                progressDialog.dismiss();
            if (AppConstant.isfeatures) {
                Intent i = new Intent(CreativActivity.this, SaveActivity.class);
                // fileName is still null here, so SaveActivity receives a null FILE_NAME extra.
                i.putExtra("FILE_NAME", fileName);
                startActivityForResult(i, 999);
            }
        }
    }

    /**
     * Sends the saved source image for background removal. It stops with a toast, and closes the
     * wait dialog, when there is no image Uri or when no API link is stored under
     * "locked_string_backgroundRemoverApiLink".
     */
    private void uploadImagesToServer() {

        // Offline only shows a toast and does not return, so the checks below and the upload still
        // run.
        if (!NetConnection.isInternetOn(this)) {
            showError();
        }
        if (uriarrayList == null || uriarrayList.isEmpty()) {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
            if (pro != null && pro.isShowing()) {
                pro.dismiss();
            }
            return;
        }

        String baseUrl = prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "");
        if ((baseUrl == null || baseUrl.isEmpty())) {
            Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show();
            if (pro != null && pro.isShowing()) {
                pro.dismiss();
            }
            return;
        }
        // On success the returned file is decoded and passed, together with the full-size
        // BitmapWork.takeBitmap rather than the scaled upload copy, to
        // ResponseProcessBgRemove.process; the result is shown and the wait dialog closes.
        ApiCallback apiCallback = new ApiCallback<File>() {
            @Override
            public void onSuccess(File response) {
                File imgFile = new File(response.getAbsolutePath());
                Bitmap maskBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                Bitmap output = ResponseProcessBgRemove.process(maskBitmap, BitmapWork.takeBitmap);
                updateUI(output);
                if (pro != null && pro.isShowing()) {
                    pro.dismiss();
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // Any error status goes to handleBgRemoveError; statusCode and errorMessage are
                // not read.
                handleBgRemoveError();
            }
        };

        NetworkRepositories networkRepositories = new NetworkRepositories();
        // Sends only the first Uri, with secretKey, ".png", the stored endpoint and "image/" as
        // arguments.
        networkRepositories.uploadImage(this, uriarrayList.get(0), secretKey, ".png", baseUrl, "image/", apiCallback);
    }

    /**
     * Success path: a mutable copy becomes mybitmap, fills slot 0 of ServerResponseBitmap and is
     * shown. Once the result is in, each file in Pictures/PhotoBgRemover, including the scaled
     * source saved in onCreate, is deleted. A null result only shows a toast.
     */
    private void updateUI(Bitmap bitmap) {
        if (bitmap != null) {
            serverresponse = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            mybitmap = serverresponse;
            BitmapWork.ServerResponseBitmap.set(0, serverresponse);
            mainimg.setImageBitmap(serverresponse);
            File myDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
            if (myDir.isDirectory()) {
                String[] children = myDir.list();
                int childrenLength = 0;
                if (children != null) {
                    childrenLength = children.length;
                }
                for (int i = 0; i < childrenLength; i++) {
                    new File(myDir, children[i]).delete();
                }
            }
        } else {
            Toast.makeText(CreativActivity.this, "Response not found!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows only a toast; callers decide whether to go on.
     */
    private void showError() {
        Toast.makeText(CreativActivity.this, "Internet connection not available!", Toast.LENGTH_SHORT).show();


    }

    /**
     * Clears files in Pictures/PhotoChangeddd, closes the wait dialog and shows a toast, then
     * opens NewBgRemover. At this point mybitmap still holds the source set in onCreate, so
     * NewBgRemover receives the unprocessed photo.
     */
    private void handleBgRemoveError() {
        File myDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd");
        if (myDir.isDirectory()) {
            String[] children = myDir.list();
            int childrenLength = 0;
            if (children != null) {
                childrenLength = children.length;
            }
            for (int i = 0; i < childrenLength; i++) {
                new File(myDir, children[i]).delete();
            }
        }
        if (pro != null && pro.isShowing()) {
            pro.dismiss();
        }
        Toast.makeText(CreativActivity.this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();

        callOnRefineClick();

    }

    /**
     * Chooses between Next and the premium button. Without the billing unlock, "free" in any
     * letter case shows Next and any other value shows the premium button; with the unlock, Next
     * shows whatever pLock holds. pLock must not be null, since equalsIgnoreCase is called on it.
     */
    private void CheckPremium(String pLock) {
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",
                false)) {
            if (pLock.equalsIgnoreCase("free")) {
                premiumButton.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
            } else {
                premiumButton.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.GONE);
            }
        } else {
            premiumButton.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scrolls mainHlv so the tapped toolbar button is centered, clamped between 0 and content
     * width minus container width. With a container of 400, content of 1000, and a button at left
     * 800 with width 100, the target is 850 - 200 = 650, clamped to 600. It is posted so that
     * widths are measured first; with no child view, the unclamped value is used.
     */
    private void smartScrollMenuItemIntoView(View clickedItemView) {
        if (frameLayout_top == null || mainHlv == null || clickedItemView == null) return;
        mainHlv.post(() -> {
            int containerWidth = mainHlv.getWidth();
            int clickedItemViewCenterX = clickedItemView.getLeft() + clickedItemView.getWidth() / 2;
            int scrollPosition = clickedItemViewCenterX - containerWidth / 2;

            View firstChild = mainHlv.getChildAt(0);
            if (firstChild != null) {
                int contentWidth = firstChild.getWidth();
                int maxScrollX = contentWidth - containerWidth;

                if (scrollPosition > maxScrollX) {
                    scrollPosition = maxScrollX;
                }
                if (scrollPosition < 0) {
                    scrollPosition = 0;
                }
            }
            mainHlv.smoothScrollTo(scrollPosition, 0);
        });
    }
}
