/*
 * Runs an editor that cuts the user out of a captured photo by uploading it to a
 * background-removal server, then shows that cutout over a stack of layers loaded from a chosen
 * effect item: a blurred backdrop, a background image and two foreground images. onCreate picks a
 * loader by category name, starts the upload, and after ten seconds either shows the returned
 * cutout or reports failure. The four bottom-bar buttons only record clickedItemName and call
 * checkForDynamicAd; onAdDismissed then runs the matching panel method, so those tools open only
 * after the ad step or straight away for premium users. The flags isForeground and isBackground
 * decide which layers each color, hue, blur or pattern change reaches, and neither being set means
 * all layers. Static lists and fields in BitmapWork, Controller, Transfer and TransferData carry
 * bitmaps and item lists between this screen and the refine, edit and save screens it starts.
 */
package com.rallabex.photoframe.drip_art;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.pfp.NewPfpFXCategoryWiseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.imagepicker.MultiImagePickerActivity;
import com.oblalia.httppostsdk.HTTPPostSDK;
import com.oblalia.httppostsdk.UnauthorizedAppException;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.AdController.MainAdsController;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.NewBgRemover;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.adapter.ForeGroundPFPAdapter;
import com.rallabex.photoframe.collageView.Bottom_Bar_Pfp_Fx;
import com.rallabex.photoframe.databinding.NewActivityDripArtEditLayoutBinding;
import com.rallabex.photoframe.drip_art.adapter.ArtAdapter;
import com.rallabex.photoframe.drip_art.adapter.ColorAdapter;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.newNetworkFiles.ApiCallback;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories;
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ApplyHue;
import com.rallabex.photoframe.util.RecyclerViewUtils;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.Transfer;
import com.rallabex.photoframe.util.Util;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.rallabex.photoframe.util.ServerSetting;

/**
 * Acts as the listener for the color list, the art list, the pattern and background lists, the
 * ad-dismiss hook and the image-compression result, so all of these call back into this one
 * instance on the UI thread.
 */
public class NewEditorActivity extends AppCompatActivity implements ColorAdapter.ColorItemClick, ArtAdapter.ArtItemClick, View.OnClickListener, ForeGroundPFPAdapter.SelectFore, ForeGroundPFPAdapter.SettingFore, DynamicAd.DismissAd, ImageCompression.ResultCallback {

    private NewActivityDripArtEditLayoutBinding binding;
    private MainAdsController mainAdsController;
    RelativeLayout btn_color_bg, btn_grid_bg, btn_labart, btn_pattern;
    /**
     * Set by outer1 (and cleared by inner1); when true, color, hue, blur and pattern changes reach
     * only the two foreground layers.
     */
    private boolean isForeground = false;
    /**
     * Set by inner1 and on the first background-grid click; when both flags are false, every
     * change is applied to the background and both foreground layers together.
     */
    private boolean isBackground = false;
    private Dialog pro;
    /**
     * Copy of the processed cutout from the server; the ten-second check in onCreate reads it, and
     * null there means detection is treated as failed.
     */
    private Bitmap serverresponse;
    /**
     * Static, so a fetched pattern list outlives this activity and callpattern reuses it without a
     * new request; setDefault and getPatternFromAPI empty it.
     */
    public static ArrayList<PatternResponse.PatternSubcategory> PatternData = new ArrayList<>();
    private ForeGroundPFPAdapter ahlvAdapter;
    public static Bitmap userblur;
    /**
     * Current background shape; pattern fills replace it with the masked result, and scalerNewMet
     * sizes the artwork from its width and height.
     */
    Bitmap userback = null;
    /**
     * Unblurred copies of the last pattern-filled layers; the blur slider always blurs these
     * rather than the displayed bitmaps, so moving the slider back down lowers the blur again.
     */
    Bitmap currentbackbkp = null;
    Bitmap currentfront1bkp = null;
    Bitmap currentfront2bkp = null;
    /**
     * Keeps the background as first loaded for the item, because userback is reassigned after
     * masking; choosing "back" restores this one.
     */
    Bitmap mainBackImage = null;
    /**
     * Holds "Pattern" or "Background" once a list has been opened, and cancelimage reopens that
     * list; the initial "null" matches neither.
     */
    String valtpe = "null";
    /**
     * frontone and fronttwo are the unmasked shapes of the two foreground layers; pattern, blur
     * and "back" all start from them when no backup exists.
     */
    private Bitmap frontone = null;
    private Bitmap fronttwo = null;
    Bitmap frontblur1;
    Bitmap frontblur2;
    LinearLayoutManager rvArtlayoutManager;
    String catName;
    int position = 0;
    SingledripItem categoryData;
    public Animation show, upAnim, downAnim, hide;
    /**
     * Width and height of the background view saved by firstTimeCall; scalerNewMet uses them on
     * every call after the first.
     */
    private int glWid_img = 0;
    private int glHeight_img = 0;
    /**
     * Zero until scalerNewMet has run once, which is how the loaders decide to call firstTimeCall
     * and how scalerNewMet decides to measure the view itself.
     */
    private int width = 0, height = 0, counter = 0;
    private SharedPreferences global_billing_lock_bool_pref;

    private RelativeLayout adviewHolder;
    private AdView adView;
    Bottom_Bar_Pfp_Fx bottom_bar;
    ViewGroup.LayoutParams originalParams, newParams;
    public GestureDetector doubleTapGestureDetector;
    /**
     * The bitmap handed to the refine screen; it starts as the captured photo and is replaced by
     * the server cutout and by each refine result.
     */
    private Bitmap myEraseLOcal;
    private SharedPreferences prefs_for_json_api;
    private String secretKey;
    private SharedPreferences secretSharedPref;
    /**
     * Request code matched in onActivityResult, where a RESULT_OK reply shows
     * BitmapWork.finalfore.
     */
    private static final int ACTION_REQUEST_FEATHER = 10005;
    /**
     * Set only in updateView once a cutout arrives; clickEdit returns early while it is still
     * null.
     */
    Bitmap finalBitmap;
    /**
     * Makes the first background-grid click switch the editor into background mode; later clicks
     * keep whatever mode the user picked.
     */
    private boolean isFirstTimeBgGridBtnClick = true;
    ArtAdapter artAdapter;
    private Uri urx_from_choose_effect_act;
    /**
     * Names the action that onAdDismissed runs once the ad step ends: bgClick, colorClick,
     * patternClick, artClick, backPress or saveClick.
     */
    private String clickedItemName = "itemClick";
    /**
     * On a double tap the zoom view's pan offsets go back to zero, re-centering the photo without
     * changing its scale.
     */
    private GestureDetector.SimpleOnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.e("TOUCH ", "PPPPPPP");
            binding.ivZoomView.setTranslationX(0);
            binding.ivZoomView.setTranslationY(0);
            binding.ivZoomView.invalidate();
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before any content view is set, so this comes before
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = NewActivityDripArtEditLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Gives the layout's data-binding click expressions a ClickHandler, whose methods run for
        // the views that reference them.
        binding.setClick(new ClickHandler(NewEditorActivity.this));
        bottom_bar = findViewById(R.id.bottom_bar);
        btn_color_bg = bottom_bar.findViewById(R.id.btn_color_bg);
        btn_labart = bottom_bar.findViewById(R.id.btn_labart);
        btn_pattern = bottom_bar.findViewById(R.id.btn_pattern);
        btn_grid_bg = bottom_bar.findViewById(R.id.btn_grid_bg);
        adviewHolder = (RelativeLayout) findViewById(R.id.adView);
        doubleTapGestureDetector = new GestureDetector(this, doubleTapListener);
        // Position, the JSON of the chosen item, the full item list and the tab name all come from
        // static fields set by the previous screens.
        position = LabArtFragment.position;
        String dataList = LabArtFragment.dataList;
        catName = DripArtActivity.tabName;
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE);
        secretSharedPref = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);
        secretKey = secretSharedPref.getString("secretKey", "");
        // For non-premium users the ad helper is created now with this activity as its dismiss
        // listener, so later checkAndShowAd calls find it ready.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }
        // When no tab name was set, the editor behaves as the Smoke category and goes through
        // getCommonData.
        if (catName == null) {
            catName = "Smoke";
        }
        // The upload SDK is set up once per process; an UnauthorizedAppException is only printed,
        // and onCreate continues.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(this);
            } catch (UnauthorizedAppException e) {
                e.printStackTrace();
            }
        }
        // Registers this activity so the compression helper can call onResult, which passes
        // TransferData.inputData to setResultdata.
        ImageCompression.INSTANCE.setCallback(this);
        loadBannerAd();
        initAnimation();
        // Gson turns the JSON string into one SingledripItem; a null string gives null, and then
        // no loader below runs.
        categoryData = new Gson().fromJson(dataList, new TypeToken<SingledripItem>() {
        }.getType());
        binding.headertext.setText("" + NewPfpFXCategoryWiseActivity.catName);
        // Five categories share getCommonData; lab art, alphabet, number and splash each have
        // their own loader, and each needs a non-null item.
        if ((catName.equalsIgnoreCase(getResources().getString(R.string.smoke)) && categoryData != null) || catName.equalsIgnoreCase(getResources().getString(R.string.wave_effect)) && categoryData != null || catName.equalsIgnoreCase(getResources().getString(R.string.flower_effect)) && categoryData != null || catName.equalsIgnoreCase(getResources().getString(R.string.drip_unique_effect)) && categoryData != null || catName.equalsIgnoreCase(getResources().getString(R.string.shape_effect)) && categoryData != null) {
            getCommonData(position, categoryData);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.lab_art)) && categoryData != null) {
            getLabArtData(position, categoryData);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.alphabet)) && categoryData != null) {
            getAlphabetData(position, categoryData);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.number)) && categoryData != null) {
            getNumberData(position, categoryData);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.splash_effect))) {
            if (categoryData != null) {
                getSplashData(position, categoryData);
            }
        }
        CheckBannerAd();
        // The color list is horizontal; its adapter calls colorItem with the hex string and index
        // of the tapped swatch.
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.setAdapter(new ColorAdapter(this));

        // Puts a null at index 0 of each shared list so that later set(0, ...) calls in updateUI
        // and callOnRefineClick have a slot to replace.
        BitmapWork.ServerResponseBitmap.add(0, null);
        BitmapWork.BgLastEditBitmap.add(0, null);
        BitmapWork.localserver.add(0, null);
        BitmapWork.Selectedposition = 0;

        // Only a non-empty captured bitmap is uploaded: a copy scaled with 800 by 800 bounds is
        // saved to the PhotoBgRemover folder, and its URI becomes the sole upload entry.
        if (Transfer.capturedBmp != null && Transfer.capturedBmp.getHeight() > 0 && Transfer.capturedBmp.getWidth() > 0) {
            Bitmap scaledBitmap = ResponseProcessBgRemove.scaleBitmap(Transfer.capturedBmp, 800, 800);
            try {
                urx_from_choose_effect_act = ResponseProcessBgRemove.saveImageQ(this, scaledBitmap, "PhotoBgRemover");
                if (urx_from_choose_effect_act != null) {
                    uriarrayList = new ArrayList<>();
                    uriarrayList.clear();
                    uriarrayList.add(urx_from_choose_effect_act);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // With no captured photo there is nothing to edit, so the activity closes; otherwise the
        // photo is published to the other screens' statics before the upload starts.
        if (Transfer.capturedBmp != null) {
            SaveActivity.Companion.setActualBitmap(Transfer.capturedBmp);
            pro = WaitDialogue_x.show(this, "Loading...");
            BitmapWork.takeBitmap = Transfer.capturedBmp;
            NewBgRemover.ORIGINALIMAGE = Transfer.capturedBmp;
            myEraseLOcal = Transfer.capturedBmp;
            // The upload answers asynchronously through updateUI or handleBgRemoveError; the
            // runnable below checks serverresponse once after 10000 ms, either showing it or
            // dismissing the dialog with a failure toast.
            uploadImagesToServer();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (serverresponse != null) {
                        myEraseLOcal = serverresponse;
                        binding.ivZoomView.setImageBitmap(myEraseLOcal);
                        binding.ivZoomView.invalidate();
                        if (pro != null) {
                            pro.dismiss();
                        }
                    } else {
                        if (pro != null) {
                            pro.dismiss();
                        }
                        Toast.makeText(NewEditorActivity.this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            }, 10000);
        } else {
            finish();
        }

        rvArtlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvArt.setLayoutManager(rvArtlayoutManager);
        // The art list shows every item of the current tab from LabArtFragment.allListdata; a tap
        // calls artItemApi.
        artAdapter = new ArtAdapter(this, LabArtFragment.allListdata);
        binding.rvArt.setAdapter(artAdapter);

        binding.rvPattern.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.rvBackGround.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (catName.equalsIgnoreCase(getResources().getString(R.string.lab_art))) {
            binding.clColor.setVisibility(View.GONE);
        } else {
            binding.clColor.setVisibility(View.GONE);
        }

        btn_color_bg.setOnClickListener(this);
        btn_labart.setOnClickListener(this);
        btn_pattern.setOnClickListener(this);
        btn_grid_bg.setOnClickListener(this);
        binding.ivrefine.setOnClickListener(this);
        binding.outer1.setOnClickListener(this);
        binding.inner1.setOnClickListener(this);
        binding.cancelimage.setOnClickListener(this);

        // The editor opens with the edit tab marked as selected in the bottom bar.
        setSelectore(bottom_bar.findViewById(R.id.ivEdit_s));
        // Blur always starts from a backup or from the unmasked shape, so each slider value
        // produces a fresh blur instead of blurring an already blurred image.
        binding.seekblur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.blurProgress.setText(String.valueOf(progress));
                // Background mode blurs the saved pattern-filled background; without such a backup
                // there is nothing to blur and only a toast appears.
                if (isBackground) {
                    if (currentbackbkp != null) {
                        Bitmap temb = Snippet.GetBlurredBitmap(currentbackbkp, progress);
                        binding.ivBackgroundImage.setImageBitmap(temb);
                    } else {
                        Toast.makeText(NewEditorActivity.this, "Please Apply BackGround Frist", Toast.LENGTH_SHORT).show();
                    }
                } else if (isForeground) {
                    if (currentfront1bkp != null && currentfront2bkp != null) {
                        frontblur1 = Snippet.GetBlurredBitmap(currentfront1bkp, progress);
                    } else {
                        frontblur1 = Snippet.GetBlurredBitmap(frontone, progress);
                    }
                    new MyAsync(frontblur1, progress).execute();
                    return;
                } else {
                    // In combined mode the background is blurred only if a pattern backup exists,
                    // while the foreground always goes through MyAsync.
                    Bitmap temb = currentbackbkp != null ? Snippet.GetBlurredBitmap(currentbackbkp, progress) : null;
                    frontblur1 = currentfront1bkp != null && currentfront2bkp != null ? Snippet.GetBlurredBitmap(currentfront1bkp, progress) : Snippet.GetBlurredBitmap(frontone, progress);
                    new MyAsync(frontblur1, progress).execute();
                    if (temb != null) {
                        binding.ivBackgroundImage.setImageBitmap(temb);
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


        binding.seekhue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows a fifth of the slider value, so a progress of 100 reads as 20,
                // while the color filter uses the raw progress.
                int uprog = progress / 5;
                binding.hueProgress.setText(String.valueOf(uprog));
                if (isBackground) {
                    // ApplyHue.adjustColor builds a color filter from progress; a filter leaves
                    // the bitmap untouched, so the slider can go back without any backup.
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

        // Non-free items show this premium banner instead of the save button; tapping it opens the
        // in-app purchase screen through DynamicAd.
        binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicAd.callInAppActivity(NewEditorActivity.this);
            }
        });

        // The zoom view is given the artwork container as its parent view.
        binding.ivZoomView.setParentView(binding.clArtWork);

    }


    /**
     * show and hide slide the option panels up and down, and downAnim is played on the artwork
     * when cancelimage closes the panel.
     */
    private void initAnimation() {
        hide = AnimationUtils.loadAnimation(this, R.anim.up_to_down);
        show = AnimationUtils.loadAnimation(this, R.anim.animatin_down_to_up);
        upAnim = AnimationUtils.loadAnimation(this, R.anim.user_move);
        downAnim = AnimationUtils.loadAnimation(this, R.anim.user_down);
    }

    /**
     * Builds and loads a standard banner without attaching it; CheckBannerAd decides whether it
     * goes into the holder.
     */
    private void loadBannerAd() {
        adView = new AdView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(params);
        adView.setAdUnitId(getResources().getString(R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest_custom = new AdRequest.Builder().build();
        adView.loadAd(adRequest_custom);
    }

    /**
     * Splash items use one background and one front image; the front image is stored twice, as
     * frontone and fronttwo, but shown only on ivFront2Image, while ivFront1Image is cleared.
     */
    private void getSplashData(int position, SingledripItem categoryData) {
        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap from Glide is copied into a mutable ARGB_8888 bitmap before
                        // it is kept; copy returns null when it cannot allocate, which leads to
                        // the else branch.
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            userback = b.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;
                            binding.ivBackgroundImage.setImageBitmap(userback);
                            // The backdrop is the background blurred with a radius of 100 from
                            // Snippet.GetBlurredBitmap, set both on userimageblur and as the
                            // parent layout's background.
                            binding.userimageblur.setImageBitmap(null);

                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable bd = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(bd);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();
                            // firstTimeCall runs only while counter is still zero, so it saves the
                            // view size once per activity before scalerNewMet increments counter.
                            if (counter == 0) {
                                firstTimeCall();
                            }
                            // The artwork container is resized to fit userback inside the view
                            // while keeping its aspect ratio; see scalerNewMet for a worked
                            // example.
                            int wh[] = scalerNewMet();
                            callAfterGetWH(wh[0], wh[1]);
                        } else {
                            // A failed copy closes the screen when the device is online; offline,
                            // only a toast appears and the screen stays.
                            if (NetConnection.isInternetOn(NewEditorActivity.this)) {
                                finish();
                            } else {
                                Toast.makeText(NewEditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            frontone = b.copy(Bitmap.Config.ARGB_8888, true);
                            fronttwo = b.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        // Glide loads straight into the view here, separate from the bitmap target above, so what
        // is displayed and the stored frontone can arrive at different times.
        Glide.with(NewEditorActivity.this).load(categoryData.getFrontOne()).into(binding.ivFront2Image);
        binding.ivFront1Image.setImageBitmap(null);
        binding.ivFront1Image.setColorFilter(null);
        // Runs right after the loads are queued, so the save or premium choice does not wait for
        // any image.
        CheckPremium(categoryData.getInapp());
    }

    /**
     * Lab art items have separate first and second front images; each is kept as a bitmap and
     * shown on its own layer, and both layers are made visible first.
     */
    private void getLabArtData(int position, SingledripItem categoryData) {
        if (binding.ivFront2Image.getVisibility() == View.GONE) {
            binding.ivFront2Image.setVisibility(View.VISIBLE);
        }
        if (binding.ivFront1Image.getVisibility() == View.GONE) {
            binding.ivFront1Image.setVisibility(View.VISIBLE);
        }

        // Same background handling as the other loaders: userback and mainBackImage are set, the
        // blurred backdrop is drawn, and the artwork is resized.
        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            userback = b.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;
                            binding.ivBackgroundImage.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);
                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable bd = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(bd);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();
                            if (counter == 0) {
                                firstTimeCall();
                            }
                            int wh[] = scalerNewMet();
                            callAfterGetWH(wh[0], wh[1]);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            frontone = b.copy(Bitmap.Config.ARGB_8888, true);
                            binding.ivFront1Image.setImageBitmap(frontone);
                        } else {
                            // When the front image cannot be copied, an online device leaves the
                            // screen, while offline only a toast appears.
                            if (NetConnection.isInternetOn(NewEditorActivity.this)) {
                                finish();
                            } else {
                                Toast.makeText(NewEditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getFrontTwo())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            fronttwo = b.copy(Bitmap.Config.ARGB_8888, true);
                            binding.ivFront2Image.setImageBitmap(fronttwo);
                        } else {
                            if (NetConnection.isInternetOn(NewEditorActivity.this)) {
                                finish();
                            } else {
                                Toast.makeText(NewEditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Clears any tint or hue carried over from the previous item before the new images arrive.
        binding.ivBackgroundImage.setColorFilter(null);
        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);
        CheckPremium(categoryData.getInapp());
    }

    /**
     * pos 0 is the entry that removes the tint in foreground or background mode; any other entry
     * tints with SRC_IN, which paints the color over each opaque pixel and keeps its alpha.
     */
    @Override
    public void colorItem(String color, int pos) {

        if (isForeground) {
            if (pos == 0) {
                binding.ivFront1Image.setColorFilter(null);
                binding.ivFront2Image.setColorFilter(null);
            } else {
                binding.ivFront1Image.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
                binding.ivFront2Image.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
            }
        } else if (isBackground) {
            if (pos == 0) {
                binding.ivBackgroundImage.setColorFilter(null);
            } else {
                binding.ivBackgroundImage.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
            }
        } else {
            binding.ivBackgroundImage.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
            binding.ivFront1Image.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
            binding.ivFront2Image.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        }
        // Brings the tapped swatch to the center of the list.
        if (binding != null && binding.rvColor != null)
            RecyclerViewUtils.INSTANCE.smoothScrollToCenter(binding.rvColor, pos);
    }

    /**
     * Reloads the layers for the tapped art item with the same category dispatch as onCreate; here
     * the splash branch also needs a non-null item.
     */
    @Override
    public void artItemApi(int pos, SingledripItem singledripItem) {
        if ((catName.equalsIgnoreCase(getResources().getString(R.string.smoke)) && singledripItem != null) || catName.equalsIgnoreCase(getResources().getString(R.string.wave_effect)) && singledripItem != null || catName.equalsIgnoreCase(getResources().getString(R.string.flower_effect)) && singledripItem != null || catName.equalsIgnoreCase(getResources().getString(R.string.drip_unique_effect)) && singledripItem != null || catName.equalsIgnoreCase(getResources().getString(R.string.shape_effect)) && singledripItem != null) {
            getCommonData(pos, singledripItem);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.lab_art)) && singledripItem != null) {
            getLabArtData(pos, singledripItem);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.alphabet)) && singledripItem != null) {
            getAlphabetData(pos, singledripItem);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.number)) && singledripItem != null) {
            getNumberData(pos, singledripItem);
        } else if (catName.equalsIgnoreCase(getResources().getString(R.string.splash_effect)) && singledripItem != null) {
            getSplashData(pos, singledripItem);
        }

        if (binding != null && binding.rvArt != null)
            RecyclerViewUtils.INSTANCE.smoothScrollToCenter(binding.rvArt, pos);
        // Redraws every art item after the selection changes.
        artAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The four bottom-bar tools only record their action and pass an event name to the ad
            // step; the panel opens later in onAdDismissed.
            case R.id.btn_color_bg:
                clickedItemName = "colorClick";
                checkForDynamicAd("PfpEditActivity_Color_Button_Click");
                break;
            case R.id.btn_labart:
                clickedItemName = "artClick";
                checkForDynamicAd("PfpEditActivity_Seek_Button_Click");
                break;
            case R.id.btn_pattern:
                clickedItemName = "patternClick";
                checkForDynamicAd("PfpEditActivity_Pattern_Button_Click");
                break;
            case R.id.btn_grid_bg:
                clickedItemName = "bgClick";
                checkForDynamicAd("PfpEditActivity_Seek_Bg_Click");
                break;
            // Refine, the mode buttons and cancel act at once, without the ad step.
            case R.id.ivrefine:
                callOnRefineClick();
                break;
            // inner1 selects background mode: its button and label are highlighted, the foreground
            // ones are dimmed, and the flags are set so later edits reach only the background.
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
            // outer1 selects foreground mode, the mirror of inner1.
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
            // Cancel first closes the settings panel if it is open; otherwise it slides the option
            // panel away and moves the artwork down.
            case R.id.cancelimage:
                if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {
                    binding.rlsettingopt.setVisibility(View.GONE);
                } else {
                    binding.clArtWork.startAnimation(downAnim);
                    binding.clLabArtOption.startAnimation(hide);
                    binding.clLabArtOption.setVisibility(View.GONE);
                }
                // Then it reopens the list last chosen in callBgClick or callPatternClick, which
                // settingfore had hidden.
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
     * Premium users skip the ad and the pending action runs at once; otherwise DynamicAd gets the
     * event name and this activity as its dismiss listener.
     */
    private void checkForDynamicAd(String eventName) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(eventName);
        }
    }

    /**
     * The refine screen reads its input from BitmapWork.BitForErase and slot 0 of localserver; a
     * result code of 234 for request 786 brings back BitmapWork.finalfore.
     */
    private void callOnRefineClick() {
        BitmapWork.BitForErase = myEraseLOcal;
        BitmapWork.localserver.set(0, myEraseLOcal);
        startActivityForResult(new Intent(NewEditorActivity.this, NewBgRemover.class), 786);
    }

    /**
     * On the first visit, background mode is selected just as a tap on inner1 would do it.
     */
    private void callBgClick() {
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

        // Closes the settings panel and slides in the option panel if it is hidden, then shows
        // only the background list.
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

        // A cached background list is shuffled and shown; an empty or null cache starts
        // BGDataManager, whose result ends in readBgJsonFile.
        if (NetConnection.isInternetOn(NewEditorActivity.this)) {
            if (Controller.bgImagedetailList != null && !Controller.bgImagedetailList.isEmpty()) {
                Collections.shuffle(Controller.bgImagedetailList);
                binding.rvBackGround.setAdapter(new ForeGroundPFPAdapter(NewEditorActivity.this, Controller.bgImagedetailList, "IM"));
            } else {

                new BGDataManager().execute(com.custom.frame.collage.Controller.getAvalueBgMatch());
            }
        } else {
            Util.showNetworkDialog(this);
        }
        binding.ivrefine.setVisibility(View.GONE);
        setSelectore(bottom_bar.findViewById(R.id.ivbackground_s));
    }

    /**
     * Shows the color list alone and hides the refine, edit and lab art controls that belong to
     * the art view.
     */
    private void callColorClick() {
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
    }

    /**
     * Returns to the art view: the header shows the category name again, refine is offered, and
     * the mode controls are hidden.
     */
    private void callArtClick() {
        if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {
            binding.rlsettingopt.setVisibility(View.GONE);
        }
        if (binding.clLabArtOption.getVisibility() == View.GONE) {
            binding.clLabArtOption.startAnimation(show);
            binding.clLabArtOption.setVisibility(View.VISIBLE);
        }
        binding.buttonHolder1.setVisibility(View.GONE);
        binding.ivrefine.setVisibility(View.VISIBLE);
        binding.headertext.setText("" + NewPfpFXCategoryWiseActivity.catName);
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
        // Without an item there is no price to check, so save is simply shown; otherwise
        // CheckPremium chooses between save and the premium banner.
        if (categoryData != null) {
            CheckPremium(categoryData.getInapp());
        } else {
            binding.saveButton.setVisibility(View.VISIBLE);
        }
        binding.ivBackground.setVisibility(View.GONE);
        binding.ivForeground.setVisibility(View.GONE);
        setSelectore(bottom_bar.findViewById(R.id.ivEdit_s));
    }

    /**
     * Marks the pattern list as the one cancel reopens, then callpattern fills it from the cache
     * or the API.
     */
    private void callPatternClick() {
        if (binding.rlsettingopt.getVisibility() == View.VISIBLE) {
            binding.rlsettingopt.setVisibility(View.GONE);
        }
        if (binding.clLabArtOption.getVisibility() == View.GONE) {
            binding.clLabArtOption.startAnimation(show);
            binding.clLabArtOption.setVisibility(View.VISIBLE);
        }

        valtpe = "Pattern";
        binding.buttonHolder1.setVisibility(View.VISIBLE);
        binding.headertext.setText(getResources().getText(R.string.pattern));
        binding.ivrefine.setVisibility(View.GONE);
        callpattern();
        binding.rvPattern.startAnimation(show);
        binding.rvArt.setVisibility(View.GONE);
        binding.rvColor.setVisibility(View.GONE);
        binding.rvBackGround.setVisibility(View.GONE);
        binding.rvPattern.setVisibility(View.VISIBLE);
        binding.clColor.setVisibility(View.GONE);
        setSelectore(bottom_bar.findViewById(R.id.ivpattern_s));
    }

    /**
     * Clears the layers, deletes every file in Pictures/PhotoBgRemover, resets the shared state
     * and then leaves through the default back handling.
     */
    private void callOnBackPress() {
        binding.ivBackgroundImage.setImageBitmap(null);
        binding.ivFront1Image.setImageBitmap(null);
        binding.ivFront2Image.setImageBitmap(null);
        BitmapWork.BitForErase = null;
        BitmapWork.Selectedposition = 0;
        File myDir = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (myDir.isDirectory()) {
            String[] children = myDir.list();
            // list() gives null when the folder cannot be read, and then the loop runs zero times.
            for (int i = 0; i < (children != null ? children.length : 0); i++) {
                new File(myDir, children[i]).delete();
            }
        }

        clearAllList();
        super.onBackPressed();
    }

    /**
     * Empties the static lists and bitmaps that carry data between screens, so the next session
     * starts clean; onCreate seeds slot 0 of the lists again.
     */
    private void clearAllList() {
        PhotoFrameActivity.enhanceBitmap = null;
        BitmapWork.BgArraylist.clear();
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.localserver.clear();
        BitmapWork.frameOriginal.clear();
        BitmapWork.finalfore = null;
        BitmapWork.finalback = null;
        BitmapWork.userDetected = null;
        BitmapWork.takeBitmap = null;
        BitmapWork.sessionBitmap = null;
        BitmapWork.BitForErase = null;
        BitmapWork.ServerBgResponse = null;
        BitmapWork.ServerResponseBitmap.clear();
        FrameApiCatActivity.isnogallery = false;
    }

    /**
     * Each bottom tab has a plain icon and a selected icon with the "_s" id; ClearSelector hides
     * all selected icons, then the one passed in is shown.
     */
    private void setSelectore(View v) {
        ClearSelector();
        v.setVisibility(View.VISIBLE);
    }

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
     * Uses the static pattern list when it has items, shuffling it each time; only an empty list
     * leads to a network request.
     */
    private void callpattern() {
        binding.rvPattern.startAnimation(show);
        binding.rvPattern.setVisibility(View.VISIBLE);
        if (NetConnection.isInternetOn(this)) {
            if (PatternData != null && !PatternData.isEmpty()) {
                Collections.shuffle(PatternData);
                ahlvAdapter = new ForeGroundPFPAdapter(this, PatternData, "IM");
                binding.rvPattern.setAdapter(ahlvAdapter);
                ahlvAdapter.notifyDataSetChanged();

            } else {
                getPatternFromAPI(Api.Base_Url_GoDaddy);
            }
        } else {
            Util.showNetworkDialog(this);
        }
    }


    /**
     * Called by the compression helper once the picked image is ready; setResultdata applies it
     * the same way a downloaded pattern is applied.
     */
    @Override
    public void onResult() {
        setResultdata(TransferData.inputData);
    }

    /**
     * Runs the action recorded in clickedItemName; it is reached after an ad is dismissed,
     * straight from checkForDynamicAd for premium users, and from onResume after a personalized
     * ad.
     */
    @Override
    public void onAdDismissed() {
        if (clickedItemName.equalsIgnoreCase("bgClick")) {
            callBgClick();
        } else if ((clickedItemName.equalsIgnoreCase("colorClick"))) {
            callColorClick();
        } else if ((clickedItemName.equalsIgnoreCase("patternClick"))) {
            callPatternClick();
        } else if ((clickedItemName.equalsIgnoreCase("artClick"))) {
            callArtClick();
        } else if ((clickedItemName.equalsIgnoreCase("backPress"))) {
            callOnBackPress();
        } else if ((clickedItemName.equalsIgnoreCase("saveClick"))) {
            FrameTransferData.isFrameMultiCollageBitmap = true;
            FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(binding.clArtWork);
            if (AppConstant.isfeatures) {
                startActivityForResult(new Intent(this, SaveActivity.class), 999);
            }
        }
    }

    //bg work from here ----------------------------------------------------------------------------------------------
    public void readBgJsonFile(String result) {
        // Expects an object with an "ImageArray" array; optString gives an empty string for any
        // missing field, so incomplete entries still become items.
        try {
            JSONObject jsono = new JSONObject(result);
            JSONArray jarray = jsono.getJSONArray("ImageArray");

            for (int i = 0; i < jarray.length(); i++) {
                JSONObject object = jarray.getJSONObject(i);
                String id = object.optString("id");
                String thumburl = object.optString("thumburl");
                String mainurl = object.optString("mainurl");
                String inAppMain = object.optString("inAppNew");
                SingleBackgroundItem item = new SingleBackgroundItem(id, thumburl, mainurl, inAppMain);
                // Appends to the shared list without clearing it, and the adapter is rebuilt as
                // items are added; items added before a JSON error stay in the list.
                Controller.bgImagedetailList.add(item);
                Collections.shuffle(Controller.bgImagedetailList);
                binding.rvBackGround.setAdapter(new ForeGroundPFPAdapter(this, Controller.bgImagedetailList, "IM"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("freeFrame Size", "" + Controller.bgImagedetailList.size());
    }

    /**
     * The list is emptied before the request, so a pattern tab opened during the request sees an
     * empty list and starts another one.
     */
    private void getPatternFromAPI(String baseurl) {
        PatternData.clear();
        Api.getPattern(baseurl).getPattern().enqueue(new Callback<PatternResponse>() {
            @Override
            public void onResponse(Call<PatternResponse> call, Response<PatternResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    PatternResponse patternResponse = response.body();
                    if (patternResponse.getPatternCategory() != null) {
                        List<PatternResponse.PatternCategory> temp = patternResponse.getPatternCategory();
                        // Flattens every category's subcategories into one list, which is shuffled
                        // and shown.
                        for (PatternResponse.PatternCategory item : temp) {
                            PatternData.addAll(item.getPatternSubcategory());
                        }
                        Collections.shuffle(PatternData);
                        ahlvAdapter = new ForeGroundPFPAdapter(NewEditorActivity.this, PatternData, "IM");
                        binding.rvPattern.setAdapter(ahlvAdapter);
                        ahlvAdapter.notifyDataSetChanged();
                    } else {
                        setDefault();
                    }
                } else {
                    setDefault();
                }
            }

            @Override
            public void onFailure(Call<PatternResponse> call, Throwable t) {
                setDefault();
            }
        });
    }

    /**
     * Any failure or empty body clears the list, so the next opening of the pattern tab requests
     * it again.
     */
    public void setDefault() {
        PatternData.clear();
        Toast.makeText(NewEditorActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
    }

    /**
     * background selects the action: "back" restores the unpatterned layers for the current mode,
     * "userimage" opens the picker for one image, and anything else is loaded as a pattern URL.
     */
    @Override
    public void choosefore(String Foreground, String background, int position, String inapp) {
        if (background.equalsIgnoreCase("back")) {
            if (isForeground) {
                binding.outer1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
                binding.ivFront1Image.setColorFilter(null);
                binding.ivFront2Image.setColorFilter(null);
                binding.ivFront1Image.setImageBitmap(frontone);
                binding.ivFront2Image.setImageBitmap(fronttwo);
            } else if (isBackground) {
                binding.inner1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
                binding.ivBackgroundImage.setColorFilter(null);
                binding.ivBackgroundImage.setImageBitmap(mainBackImage);
            } else {
                binding.outer1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
                binding.inner1.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselected));
                binding.ivFront1Image.setColorFilter(null);
                binding.ivFront2Image.setColorFilter(null);
                binding.ivBackgroundImage.setColorFilter(null);
                binding.ivFront1Image.setImageBitmap(frontone);
                binding.ivFront2Image.setImageBitmap(fronttwo);
                binding.ivBackgroundImage.setImageBitmap(mainBackImage);
            }

        } else if (background.equalsIgnoreCase("userimage")) {
            // This tag reaches ImageCompression.init when the picker returns with request code
            // 1001.
            tagValue = "improt";
            Intent intent = new Intent(this, MultiImagePickerActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            intent.putExtra("KEY_ENABLE_IMPORT", true);
            startActivityForResult(intent, 1001);
        } else {
            // A downloaded pattern is clipped to the background shape and to each foreground
            // shape, so it only shows where those shapes are opaque.
            Glide.with(this).asBitmap().load(background).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                    if (b != null) {
                        Bitmap maskbackbitmap = b.copy(Bitmap.Config.ARGB_8888, true);


                        // userback is replaced by its masked version, which has the same alpha as
                        // before, so later patterns are clipped to the same outline; this happens
                        // in every mode.
                        if (userback != null && userback.getHeight() > 0 && userback.getWidth() > 0) {
                            maskbackbitmap = getMaskBitmap(userback, maskbackbitmap);
                            userback = maskbackbitmap.copy(Bitmap.Config.ARGB_8888, true);
                            int wh[] = scalerNewMet();
                            if (counter == 0) {
                                firstTimeCall();
                            }
                            callAfterGetWH(wh[0], wh[1]);

                        } else {
                            Toast.makeText(NewEditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        // In foreground mode both front shapes are filled with the raw pattern,
                        // and the results are kept as blur backups before they are shown.
                        if (isForeground) {
                            if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                                Bitmap foreone = getMaskBitmap(frontone, b);
                                Bitmap foretwo = getMaskBitmap(fronttwo, b);
                                currentfront1bkp = foreone.copy(Bitmap.Config.ARGB_8888, true);
                                currentfront2bkp = foretwo.copy(Bitmap.Config.ARGB_8888, true);
                                binding.ivFront1Image.setColorFilter(null);
                                binding.ivFront2Image.setColorFilter(null);
                                binding.ivFront1Image.setImageBitmap(foreone);
                                binding.ivFront2Image.setImageBitmap(foretwo);
                            } else {
                                Toast.makeText(NewEditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // In background mode only the masked background is shown and backed
                            // up; in combined mode all three layers are filled, but only if both
                            // front shapes loaded.
                            if (isBackground) {
                                binding.ivBackgroundImage.setColorFilter(null);
                                currentbackbkp = maskbackbitmap.copy(Bitmap.Config.ARGB_8888, true);
                                binding.ivBackgroundImage.setImageBitmap(maskbackbitmap);
                            } else {
                                if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                                    binding.ivFront1Image.setColorFilter(null);
                                    binding.ivFront2Image.setColorFilter(null);
                                    binding.ivBackgroundImage.setColorFilter(null);
                                    Bitmap foreone = getMaskBitmap(frontone, b);
                                    Bitmap foretwo = getMaskBitmap(fronttwo, b);
                                    currentfront1bkp = foreone.copy(Bitmap.Config.ARGB_8888, true);
                                    currentfront2bkp = foretwo.copy(Bitmap.Config.ARGB_8888, true);
                                    binding.ivFront1Image.setImageBitmap(foreone);
                                    binding.ivFront2Image.setImageBitmap(foretwo);

                                    currentbackbkp = maskbackbitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    binding.ivBackgroundImage.setImageBitmap(maskbackbitmap);
                                } else {
                                    Toast.makeText(NewEditorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        if (counter == 0) {
                            firstTimeCall();
                        }
                    } else {
                        if (NetConnection.isInternetOn(NewEditorActivity.this)) {
                            finish();
                        } else {
                            Toast.makeText(NewEditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
        // Centers the tapped entry in whichever list is on screen: the pattern list when it is
        // visible, otherwise the background list.
        if (binding != null) {
            if (binding.rvPattern.getVisibility() == View.VISIBLE) {
                RecyclerViewUtils.INSTANCE.smoothScrollToCenter(binding.rvPattern, position);
            } else {
                RecyclerViewUtils.INSTANCE.smoothScrollToCenter(binding.rvBackGround, position);
            }
        }
    }


    // Draws the pattern scaled to the mask and keeps it only where the mask is opaque.
    private Bitmap getMaskBitmap(Bitmap mask, Bitmap FRAMEURI) {
        // The pattern is stretched to the mask's exact size, for example from 500 by 500 to 400 by
        // 600, so both images line up pixel for pixel.
        Bitmap maskCopy = Bitmap.createScaledBitmap(FRAMEURI, mask.getWidth(), mask.getHeight(), true);
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The mask is drawn first and the pattern over it, so a pattern pixel with alpha below 255
        // still lets the mask's color show through.
        mCanvas.drawBitmap(mask, 0, 0, null);
        mCanvas.drawBitmap(maskCopy, 0, 0, null);
        // DST_IN with the mask keeps the drawn pixels scaled by the mask's alpha: a mask alpha of
        // 0 leaves them transparent, 255 keeps them, and 128 halves their alpha.
        mCanvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(null);
        return result;
    }

    /**
     * Opens the blur and hue panel in place of the pattern or background list; cancel later
     * reopens the list recorded in valtpe.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 123 comes from the basic edit screen; its output is scaled back to the width and
        // height clickEdit recorded, so the edited photo keeps its size.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            binding.ivZoomView.setVisibility(View.VISIBLE);
            Bitmap scaled_bmp = Bitmap.createScaledBitmap(TransferData.outputData, width, height, true);
            binding.ivZoomView.setImageBitmap(scaled_bmp);
        } else if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            FrameTransferData.isFrameMultiCollageBitmap = false;
            finish();
        } else if (resultCode == RESULT_OK && requestCode == ACTION_REQUEST_FEATHER) {
            binding.ivZoomView.setImageBitmap(BitmapWork.finalfore);
            binding.ivZoomView.invalidate();

        } else if (resultCode == 234 && requestCode == 786) {
            myEraseLOcal = BitmapWork.finalfore;
            binding.ivZoomView.setImageBitmap(BitmapWork.finalfore);
            binding.ivZoomView.invalidate();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<String> list = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
            if (list != null && !list.isEmpty()) {
                ImageCompression.INSTANCE.init(this, tagValue, list.size(), 1, list);
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Applies a picked image like a downloaded pattern, using the same mode rules as choosefore,
     * but it does not resize the artwork; a null bitmap is ignored.
     */
    private void setResultdata(Bitmap b) {
        if (b != null) {
            Bitmap maskbackbitmap = b.copy(Bitmap.Config.ARGB_8888, true);
            if (userback != null && userback.getHeight() > 0 && userback.getWidth() > 0) {
                maskbackbitmap = getMaskBitmap(userback, maskbackbitmap);
                userback = maskbackbitmap.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
            }

            if (isForeground) {
                if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                    Bitmap foreone = getMaskBitmap(frontone, b);
                    Bitmap foretwo = getMaskBitmap(fronttwo, b);
                    currentfront1bkp = foreone.copy(Bitmap.Config.ARGB_8888, true);
                    currentfront2bkp = foretwo.copy(Bitmap.Config.ARGB_8888, true);
                    binding.ivFront1Image.setColorFilter(null);
                    binding.ivFront2Image.setColorFilter(null);
                    binding.ivFront1Image.setImageBitmap(foreone);
                    binding.ivFront2Image.setImageBitmap(foretwo);
                } else {
                    Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (isBackground) {
                    binding.ivBackgroundImage.setColorFilter(null);
                    currentbackbkp = maskbackbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    binding.ivBackgroundImage.setImageBitmap(maskbackbitmap);
                } else {
                    if (frontone != null && fronttwo != null && frontone.getWidth() > 0 && frontone.getHeight() > 0 && fronttwo.getWidth() > 0 && fronttwo.getHeight() > 0) {
                        binding.ivFront1Image.setColorFilter(null);
                        binding.ivFront2Image.setColorFilter(null);
                        binding.ivBackgroundImage.setColorFilter(null);
                        Bitmap foreone = getMaskBitmap(frontone, b);
                        Bitmap foretwo = getMaskBitmap(fronttwo, b);
                        currentfront1bkp = foreone.copy(Bitmap.Config.ARGB_8888, true);
                        currentfront2bkp = foretwo.copy(Bitmap.Config.ARGB_8888, true);
                        binding.ivFront1Image.setImageBitmap(foreone);
                        binding.ivFront2Image.setImageBitmap(foretwo);

                        currentbackbkp = maskbackbitmap.copy(Bitmap.Config.ARGB_8888, true);
                        binding.ivBackgroundImage.setImageBitmap(maskbackbitmap);
                    } else {
                        Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Setting backPress here means the ad path below always ends in callOnBackPress, even when
        // clickCross set "back" before.
        clickedItemName = "backPress";
        // When the background and foreground labels are showing, back first returns to the art
        // view instead of leaving the screen.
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
            if (categoryData != null) {
                CheckPremium(categoryData.getInapp());
            } else {
                binding.saveButton.setVisibility(View.VISIBLE);
            }
            binding.ivEdit.setVisibility(View.VISIBLE);
            binding.ivLabArt.setVisibility(View.VISIBLE);
            binding.ivBackground.setVisibility(View.GONE);
            binding.ivForeground.setVisibility(View.GONE);
        } else {
            // Always true, because clickedItemName was set just above, so leaving the screen goes
            // through the ad step.
            if (clickedItemName.equalsIgnoreCase("backPress")) {
                checkForDynamicAd("PfpEditActivity_Back_Button_Click");
            }
        }
    }

    /**
     * Number items keep only frontone from the front image, leaving fronttwo as it was, and show
     * the front image on ivFront2Image.
     */
    private void getNumberData(int position, SingledripItem categoryData) {
        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            userback = b.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;
                            binding.ivBackgroundImage.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);

                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable bd = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(bd);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();
                            if (counter == 0) {
                                firstTimeCall();
                            }
                            int wh[] = scalerNewMet();
                            callAfterGetWH(wh[0], wh[1]);
                        } else {
                            if (NetConnection.isInternetOn(NewEditorActivity.this)) {
                                finish();
                            } else {
                                Toast.makeText(NewEditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            frontone = b.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        Glide.with(NewEditorActivity.this).load(categoryData.getFrontOne()).into(binding.ivFront2Image);
        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);
        CheckPremium(categoryData.getInapp());
    }

    /**
     * Alphabet items draw the background image on ivFront1Image rather than on the background view
     * and leave frontone and fronttwo as they were.
     */
    private void getAlphabetData(int position, SingledripItem categoryData) {
        if (binding.ivFront2Image.getVisibility() == View.GONE) {
            binding.ivFront2Image.setVisibility(View.VISIBLE);
        }
        if (binding.ivFront1Image.getVisibility() == View.GONE) {
            binding.ivFront1Image.setVisibility(View.VISIBLE);
        }

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            userback = b.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;
                            binding.ivFront1Image.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);

                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable bd = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(bd);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();
                            if (counter == 0) {
                                firstTimeCall();
                            }
                            int wh[] = scalerNewMet();
                            callAfterGetWH(wh[0], wh[1]);
                        } else {
                            if (NetConnection.isInternetOn(NewEditorActivity.this)) {
                                finish();
                            } else {
                                Toast.makeText(NewEditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        Glide.with(NewEditorActivity.this).load(categoryData.getFrontOne()).into(binding.ivFront2Image);
        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);
        CheckPremium(categoryData.getInapp());
    }

    /**
     * The common categories load the same front image twice, so frontone and fronttwo are separate
     * bitmaps that blur and masking can change one at a time.
     */
    private void getCommonData(int position, SingledripItem categoryData) {
        if (binding.ivFront2Image.getVisibility() == View.GONE) {
            binding.ivFront2Image.setVisibility(View.VISIBLE);
        }
        if (binding.ivFront1Image.getVisibility() == View.GONE) {
            binding.ivFront1Image.setVisibility(View.VISIBLE);
        }

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getBackOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            userback = b.copy(Bitmap.Config.ARGB_8888, true);
                            mainBackImage = userback;
                            binding.ivBackgroundImage.setImageBitmap(userback);
                            binding.userimageblur.setImageBitmap(null);
                            binding.mparentlayout.setBackground(null);
                            binding.userimageblur.setImageBitmap(Snippet.GetBlurredBitmap(userback, 100));
                            BitmapDrawable bd = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(userback, 100));
                            binding.mparentlayout.setBackground(bd);
                            binding.userimageblur.invalidate();
                            binding.mparentlayout.invalidate();
                            if (counter == 0) {
                                firstTimeCall();
                            }
                            int wh[] = scalerNewMet();
                            callAfterGetWH(wh[0], wh[1]);
                        } else {
                            if (NetConnection.isInternetOn(NewEditorActivity.this)) {
                                finish();
                            } else {
                                Toast.makeText(NewEditorActivity.this, "No Internet Connected!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            frontone = b.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        Glide.with(NewEditorActivity.this).asBitmap()
                .load(categoryData.getFrontOne())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (b != null) {
                            fronttwo = b.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        // Both foreground views show the front image, loaded by Glide, without waiting for the
        // bitmap targets above.
        Glide.with(NewEditorActivity.this).load(categoryData.getFrontOne()).into(binding.ivFront1Image);
        Glide.with(NewEditorActivity.this).load(categoryData.getFrontOne()).into(binding.ivFront2Image);
        binding.ivBackgroundImage.setColorFilter(null);
        binding.ivFront1Image.setColorFilter(null);
        binding.ivFront2Image.setColorFilter(null);
        CheckPremium(categoryData.getInapp());
    }

    /**
     * The layout's click expressions call these methods through the handler that onCreate set on
     * the binding.
     */
    public class ClickHandler {
        private Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        /**
         * Highlights the lab art tab, dims the edit tab and shows the option panel.
         */
        public void clickLabArt(View v) {
            binding.tvEdit.setTextColor(getResources().getColor(R.color.text_white));
            binding.ivEdit.setColorFilter(getResources().getColor(R.color.backgroundcolor), PorterDuff.Mode.SRC_IN);

            binding.tvLabArt.setTextColor(getResources().getColor(R.color.themeHoverColor));
            binding.ivLabArt.setColorFilter(getResources().getColor(R.color.themeHoverColor), PorterDuff.Mode.SRC_IN);

            binding.clLabArtOption.setVisibility(View.VISIBLE);
        }

        public void clickForeground(View v) {
        }

        public void clickBackground(View v) {
        }

        /**
         * Sends a mutable copy of the cutout to the basic edit screen through TransferData and
         * keeps its size, so onActivityResult can scale the result back to it.
         */
        public void clickEdit(View v) {
            if (finalBitmap == null) {
                return;
            }
            TransferData.inputData = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            height = TransferData.inputData.getHeight();
            width = TransferData.inputData.getWidth();
            Intent start_activitty = new Intent(NewEditorActivity.this, BasicActivity.class);
            startActivityForResult(start_activitty, 123);

        }

        public void clickColor(View v) {
        }

        public void clickBack(View v) {
            clickedItemName = "backPress";
            onBackPressed();
        }

        /**
         * Ends the same way as clickBack, because onBackPressed overwrites clickedItemName with
         * backPress.
         */
        public void clickCross(View v) {
            clickedItemName = "back";
            onBackPressed();
        }

        /**
         * Save also goes through the ad step; onAdDismissed then renders the artwork and opens the
         * save screen.
         */
        public void clickSave(View v) {
            clickedItemName = "saveClick";
            checkForDynamicAd("PfpEditActivity_Next_Button_Click");
        }

    }

    /**
     * Finds the largest size at which userback fits the view with its aspect ratio kept: for a
     * 1000 by 1500 image and a 720 by 960 view, the scales are 0.72 and 0.64, so the minimum gives
     * 640 by 960.
     */
    public int[] scalerNewMet() {
        int wid = userback.getWidth();
        int height = userback.getHeight();

        int glwid = glWid_img;
        int glheight = glHeight_img;
        // The first call measures the view directly and advances counter; later calls use the size
        // saved by firstTimeCall, so the fit does not follow a view that was resized since.
        if (counter == 0) {
            glwid = binding.ivBackgroundImage.getWidth();
            glheight = binding.ivBackgroundImage.getHeight();
            counter++;
        }

        int suitHeight = 0;
        int suitWidth = 0;
        int[] wh = new int[2];
        float scal_width, scal_height, scal;
        // A view that has not been laid out yet has a size of 0, which makes the scale 0 and the
        // result 0 by 0.
        scal_width = glwid / (float) wid;
        scal_height = glheight / (float) height;
        scal = (Math.min(scal_width, scal_height));
        suitWidth = wh[0] = Math.round(scal * wid);

        suitHeight = wh[1] = Math.round(scal * height);

        System.out.println("sccccccc wid---> " + suitWidth);
        System.out.println("sccccccc height---> " + suitHeight);

        return wh;
    }

    /**
     * The cast needs the artwork container to sit inside a ConstraintLayout; after the new size is
     * set, the layout fits the container around the scaled image.
     */
    public void callAfterGetWH(int suitWidth, int suitHeight) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clArtWork.getLayoutParams();
        params.width = suitWidth;
        params.height = suitHeight;
        binding.clArtWork.setLayoutParams(params);
    }

    /**
     * Saves the background view's size for scalerNewMet, along with the container's current params
     * and a separate fixed-size params object.
     */
    public void firstTimeCall() {
        glWid_img = binding.ivBackgroundImage.getWidth();
        glHeight_img = binding.ivBackgroundImage.getHeight();
        originalParams = binding.clArtWork.getLayoutParams();
        newParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newParams.width = 720;
        newParams.height = 1021;
    }

    /**
     * Blurs the second foreground layer off the UI thread, then clips both blurred layers to their
     * unblurred shapes so the blur does not spread past each outline.
     */
    public class MyAsync extends AsyncTask<Void, Void, Bitmap> {
        Bitmap bmpthumb1;
        Bitmap bmp1;
        int progress;
        Bitmap tempmask1 = null;
        Bitmap tempmask2 = null;

        public MyAsync(Bitmap front, int seekvalueF) {
            bmp1 = front;
            this.progress = seekvalueF;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Uses the pattern-filled backup when there is one; otherwise it blurs the plain
            // second shape.
            if (currentfront2bkp != null) {
                frontblur2 = Snippet.GetBlurredBitmap(currentfront2bkp, progress);
            } else {
                frontblur2 = Snippet.GetBlurredBitmap(fronttwo, progress);
            }
            bmpthumb1 = frontblur2.copy(Bitmap.Config.ARGB_8888, true);
            return bmpthumb1;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (bmpthumb1 != null) {
                // The blurred bitmaps are masked with the unblurred shape of the same layer, so
                // the blurred edges are cut back to the original outline.
                if (currentfront1bkp != null && currentfront2bkp != null) {
                    tempmask1 = getMaskBitmap(currentfront1bkp, bmp1);
                    tempmask2 = getMaskBitmap(currentfront2bkp, bmpthumb1);
                } else {
                    // With no backups and no usable front shapes, both masks stay null, and the
                    // layers are cleared below.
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
     * Shows the cutout and writes it back into Transfer.capturedBmp and finalBitmap, which is what
     * enables clickEdit; its size is also recorded for the edit round trip.
     */
    public void updateView(Bitmap b) {
        if (pro != null) {
            pro.dismiss();
        }
        width = b.getWidth();
        height = b.getHeight();
        BitmapWork.isFromRecent = false;
        binding.ivZoomView.setImageBitmap(b);
        Transfer.capturedBmp = b;
        finalBitmap = Transfer.capturedBmp;
    }

    /**
     * Downloads the background list JSON off the UI thread, and onPostExecute hands the text to
     * readBgJsonFile on the UI thread.
     */
    class BGDataManager extends AsyncTask<String, Void, String> {
        Context context;

        public BGDataManager() {
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Any IOException becomes a fixed marker string, which onPostExecute compares
                // against to show the connectivity toast.
                String response = downloadFromURL(strings[0]);
                return response;
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String requestURL) throws IOException {
            // The request URL is passed through ServerSetting.url before the connection is opened.
            HttpURLConnection connectURL = (HttpURLConnection) (new URL(ServerSetting.url(requestURL)).openConnection());
            BufferedInputStream inputStream = null;

            try {
                long date = connectURL.getLastModified();

                Date value = new Date(date);

                System.out.println(String.valueOf(value));
                inputStream = new BufferedInputStream(connectURL.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();

                String inputLine;

                // readLine drops line breaks, so the lines are joined without separators; this is
                // harmless for JSON.
                while ((inputLine = reader.readLine()) != null) {
                    sb.append(inputLine);
                }

                return sb.toString();
            } finally {
                //close the inputStream
                if (inputStream != null) {
                    inputStream.close();
                }
                //disconnect from the HTTP stream
                connectURL.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // Any other text is trimmed and parsed; errors raised while parsing or building the
            // list are only printed.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(NewEditorActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    result = result.trim();
                    readBgJsonFile(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }


    }

    /**
     * Offline, only a toast appears, and the upload is still attempted.
     */
    private void uploadImagesToServer() {
        if (!com.rallabex.photoframe.NetConnection.isInternetOn(this)) {
            showError();
        }
        if (uriarrayList != null && !uriarrayList.isEmpty()) {
            // The endpoint comes from saved API preferences; an empty value stops the upload with
            // a toast.
            String api_url = prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "");
            if (api_url != null && !api_url.isEmpty()) {
                // Uploads the first saved URI with the stored secret key, a ".png" extension and
                // an "image/" type; the callback gets back a file.
                new NetworkRepositories().uploadImage(this, uriarrayList.get(0), secretKey, ".png", api_url, "image/", new ApiCallback<File>() {
                    @Override
                    public void onSuccess(File file) {
                        // Dismissing a dialog whose window is already gone can throw
                        // IllegalArgumentException, so that exception is caught here.
                        if (pro != null && pro.isShowing()) {
                            try {
                                pro.dismiss();
                            } catch (IllegalArgumentException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // The response is applied only while the activity is alive; the returned
                        // image and the original photo go to ResponseProcessBgRemove.process, and
                        // the result reaches updateUI.
                        if (!isFinishing() && !isDestroyed()) {
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                if (bitmap != null && Transfer.capturedBmp != null) {
                                    Bitmap bitmap1 = ResponseProcessBgRemove.process(bitmap, Transfer.capturedBmp);
                                    updateUI(bitmap1);
                                } else {
                                    Toast.makeText(NewEditorActivity.this, "Response failed !", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                handleBgRemoveError();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        handleBgRemoveError();
                    }
                });

            } else {
                Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the single URI saved in onCreate; while it is null or empty the upload only shows
     * "Please Select Image".
     */
    private ArrayList<Uri> uriarrayList;
    /**
     * Tag passed to ImageCompression.init for picked images; choosefore sets it before the picker
     * opens.
     */
    private String tagValue;

    /**
     * Stores a copy as serverresponse, which the ten-second check reads, and makes it both the
     * refine input and the displayed cutout.
     */
    private void updateUI(Bitmap bmp) {
        if (bmp != null) {
            serverresponse = bmp.copy(Bitmap.Config.ARGB_8888, true);

            myEraseLOcal = serverresponse;
            updateView(myEraseLOcal);
            // Slot 0 of the shared list holds the latest cutout; it is replaced when present, or
            // added when clearAllList emptied the list.
            if (BitmapWork.ServerResponseBitmap != null && !BitmapWork.ServerResponseBitmap.isEmpty()) {
                BitmapWork.ServerResponseBitmap.set(0, serverresponse);
            } else if (BitmapWork.ServerResponseBitmap != null) {
                BitmapWork.ServerResponseBitmap.add(serverresponse);
            }

            // After a cutout arrives, the upload copy in Pictures/PhotoBgRemover is no longer
            // needed, so every file in that folder is deleted.
            File myDir = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
            if (myDir.isDirectory()) {
                String[] children = myDir.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(myDir, children[i]).delete();
                }
            }
        } else {
            Toast.makeText(this, "Response not found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showError() {
        Toast.makeText(this, "Internet connection not available!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the "PhotoBgRemover" folder that holds the upload copy. It then opens the refine
     * screen with the current myEraseLOcal, which is still the unprocessed photo when no cutout
     * has arrived.
     */
    private void handleBgRemoveError() {
        // Nothing is shown or started once the activity is finishing, since the error can arrive
        // after the user has left.
        if (!isDestroyed() && !isFinishing()) {
            if (pro != null && pro.isShowing()) {
                pro.dismiss();
            }
            File myDir = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
            if (myDir.isDirectory()) {
                String[] children = myDir.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(myDir, children[i]).delete();
                }
            }
            Toast.makeText(this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();
            callOnRefineClick();
        }
    }

    /**
     * Premium users and free items get the save button; any other in-app state hides save behind
     * the premium banner, and the banner ad is checked again each time.
     */
    private void CheckPremium(String inAppState) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.VISIBLE);
        } else {
            if (inAppState.equalsIgnoreCase("free")) {
                binding.premiumLayout.setVisibility(View.GONE);
                binding.saveButton.setVisibility(View.VISIBLE);
            } else {
                binding.premiumLayout.setVisibility(View.VISIBLE);
                binding.saveButton.setVisibility(View.GONE);
            }
        }
        CheckBannerAd();
    }

    private void CheckBannerAd() {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adviewHolder.removeView(adView);
        } else {
            // removeAllViews comes before addView, because adding a view that already has a parent
            // throws IllegalStateException.
            adviewHolder.removeAllViews();
            adviewHolder.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the purchase helper reports premium, for example after returning from the purchase
        // screen, the current item is unlocked as if it were free.
        if (PremiumUserUtil.getStatus(this)) {
            CheckPremium("free");
        }

        // Returning from a personalized ad reruns the pending clickedItemName action, and the flag
        // is cleared so it runs once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity goes away.
        adView.destroy();
        super.onDestroy();
    }

}
