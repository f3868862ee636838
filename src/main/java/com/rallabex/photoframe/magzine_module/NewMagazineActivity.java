/*
 * Runs a template editor. It downloads a template's base image and fonts, then places one editable
 * text sticker for each text item, at coordinates scaled to the displayed image. The user can
 * restyle the selected sticker, add a photo whose background is removed by a remote service, and
 * export the composed layout. Loading runs from onCreate to Task, then NewTaskforImageDownload,
 * then one FontDownloadTask per text item, and ends in setDetailsOnText, which gives each sticker
 * an id that indexes defaultTypeFace and defaultTextColor. Toolbar buttons only record
 * clickedAction and go through checkForDynamicAd; the chosen panel opens in onAdDismissed. Image
 * data passes to other screens through static fields of BitmapWork, FrameTransferData and
 * NewBgRemover.
 */
package com.rallabex.photoframe.magzine_module;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.BitmapUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.oblalia.imagefitsdk.DataMembers;
import com.dormemex.croppr.Model.SingleBackGroundExplore;
import com.dormemex.croppr.Utils.ApiServices;
import com.dormemex.croppr.Utils.Utils;
import com.dormemex.croppr.adapter.BackgrondAdapter;
import com.dormemex.croppr.adapter.CallbackBackImage;
import com.dormemex.croppr.adapter.ColorAdapter;
import com.dormemex.croppr.adapter.GradientAdapter;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.oblalia.httppostsdk.HTTPPostSDK;
import com.oblalia.httppostsdk.UnauthorizedAppException;
import com.rallabex.HomePageActivity;
import com.rallabex.NewTemplateClasses.BorderedTextView;
import com.rallabex.NewTemplateClasses.ColorUtil;
import com.rallabex.NewTemplateClasses.FontAdapter;
import com.rallabex.NewTemplateClasses.NewTemplateListActivity;
import com.rallabex.NewTemplateClasses.TemplateItems;
import com.rallabex.NewTemplateClasses.TemplateSubCatDetails;
import com.rallabex.NewTemplateClasses.TextMultiTouchListener;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.NewBgRemover;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.databinding.ActivityNewMagazineBinding;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;
import com.rallabex.photoframe.model.Coordinates;
import com.rallabex.photoframe.newNetworkFiles.ApiCallback;
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories;
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.Transfer;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The adapters, seekbars and ad helper call back straight into this activity through these
 * interfaces, and most of those callbacks act on the sticker held in borderedTextView.
 */
public class NewMagazineActivity extends AppCompatActivity implements ColorAdapter.ColorClickListener, SeekBar.OnSeekBarChangeListener, GradientAdapter.ClickGradinet, FontAdapter.OnItemClickListener, CallbackBackImage, DynamicAd.DismissAd {
    ActivityNewMagazineBinding binding;
    /**
     * Template taken from the static NewTemplateListActivity.model in onCreate; its items are
     * copied into templatesItem.
     */
    TemplateSubCatDetails singleTemplateData;
    /**
     * Template items in template order; index k here matches index k of the coordinate lists built
     * in NewTaskforImageDownload.
     */
    private List<TemplateItems> templatesItem;
    /**
     * Styled stickers, added by setDetailsOnText in the order their fonts finish; save, click and
     * dispatchTouchEvent walk this list to hide borders and route icon touches.
     */
    private ArrayList<BorderedTextView> borderedTextViewList = new ArrayList<>();
    /**
     * Base colours last chosen in changeColor; the opacity seekbars apply transparency to these
     * rather than to the sticker's current colour.
     */
    private int bgColor, textColor, shadowColor;
    /**
     * Measured size of baseLayout, recorded by a one-shot pre-draw listener; zero until that
     * listener has run.
     */
    protected int viewWidth, viewHeight;
    private ArrayList<Uri> uriarrayList;
    private ColorAdapter colorAdapter;
    private GradientAdapter gradientAdapter;
    private BackgrondAdapter backgrondAdapter;
    /**
     * doubleTapOpenDialog stays true for 500 ms after a tap so a second tap opens the editor;
     * color1 tells the colour dialog which end of the custom gradient to set.
     */
    private boolean doubleTapOpenDialog = false, color1;
    private AdView adView;
    private SharedPreferences global_billing_lock_bool_pref, prefs_for_json_api, secretSharedPref;
    /**
     * The selected sticker, null until the first tap; most styling callbacks do nothing or show a
     * toast while it is null.
     */
    private BorderedTextView borderedTextView;
    /**
     * Id handed to the next styled sticker, then incremented; because a colour slot is added per
     * sticker first, the id also indexes defaultTextColor.
     */
    private int count = 0;
    private View currentVisibleView;
    /**
     * One of "Color", "Background", "Stroke" or "ShadowColor"; it decides which property
     * changeColor and the opacity seekbar change.
     */
    private String clickItem = "";
    /**
     * One slot is added per finished font task, as null; click fills a sticker's slot with its
     * typeface on first selection so font position 0 can restore it.
     */
    private List<Typeface> defaultTypeFace = new ArrayList<>();
    /**
     * Number of font tasks started; the wait dialog closes once defaultTypeFace has grown to this
     * size.
     */
    private int noOfFonts = 0;
    public int selectedFrameId = 0;
    private FontAdapter adapter1;
    /**
     * Template image width and height before scaling; coordinate strings are in this pixel space
     * and are scaled by displayed size divided by these values.
     */
    private float previousBitmapWidth;
    private float previousBitmapHeight;
    /**
     * Downloaded template image; the background step replaces it with a scaled copy.
     */
    private Bitmap front_Image_png;
    /**
     * Id of the selected sticker, used by changeColor to look up its template colour.
     */
    private int borderId = 0;
    private List<Integer> defaultTextColor = new ArrayList<>();
    private Dialog waitDialog_x;
    /**
     * Texture list shared with BackgrondAdapter; getBackgroundData fills it in place so an adapter
     * built earlier sees the items.
     */
    public ArrayList<DataMembers> pattern = new ArrayList<>();
    /**
     * Ends of the custom text gradient and the last angle seekbar value; the colour dialog redraws
     * with lastProgress so a colour change keeps the chosen angle.
     */
    private int startColor = Color.GREEN, endColor = Color.BLUE, lastProgress = 0;
    Retrofit apiServices;
    /**
     * Name of the toolbar action waiting for onAdDismissed; it starts as "fontClick".
     */
    private String clickedAction = "fontClick";
    /**
     * Replaced in onCreate by the value stored in preferences; it is passed with the
     * background-removal upload.
     */
    private String secretKey = "abcdef";
    /**
     * Bitmap produced by the background-removal service; the delayed check in
     * reScaleImageAndUploadForBgDetection reads it.
     */
    private Bitmap serverresponse;
    private Bitmap originalBitmap;
    /**
     * Bitmap handed to the refine screen: the picked photo until a server result replaces it.
     */
    private Bitmap eraseLocalBitmap;
    private Uri urx_from_choose_effect_act;
    /**
     * Sticker control icon grabbed on ACTION_DOWN; later move, up and cancel events go to the
     * sticker owning it until up or cancel clears it.
     */
    private View activeIcon = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen window; the next flag keeps the screen on while editing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding must exist before any binding access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_magazine);

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        secretSharedPref = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);
        secretKey = secretSharedPref.getString("secretKey", "");
        // Created and shown at once; Task shows it again, and it is dismissed after the last font
        // task, when no text item exists, or on a download error.
        waitDialog_x = WaitDialogue_x.show(NewMagazineActivity.this, "Loading...");
        // Non-premium users get the ad helper prepared here so later button taps can show ads.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(NewMagazineActivity.this, this);
        }

        binding.ivFirstPicker.setCardBackgroundColor(startColor);
        binding.ivSecondPicker.setCardBackgroundColor(endColor);

        // The SDK is set up once per process; an authorisation failure is only logged and start-up
        // carries on.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(this);
            } catch (UnauthorizedAppException e) {
                e.printStackTrace();
            }
        }
        setClickListener();

        // Starts the texture fetch now so the list is usually filled before the texture tab is
        // opened.
        getBackgroundData();

        // Clipping is turned off so sticker control icons drawn past a sticker's edge stay
        // visible.
        binding.baseMainLayout.setClipChildren(false);
        binding.baseMainLayout.setClipToPadding(false);

        binding.colorRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adView = new AdView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        adView.setLayoutParams(params);
        adView.setAdUnitId(this.getResources().getString(R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // All seven seekbars share this activity as listener; onProgressChanged tells them apart
        // by view id.
        binding.seekbarOpacity.setOnSeekBarChangeListener(this);
        binding.seekbarThickness.setOnSeekBarChangeListener(this);
        binding.seekhorizonatl.setOnSeekBarChangeListener(this);
        binding.seekvertical.setOnSeekBarChangeListener(this);
        binding.seekblur.setOnSeekBarChangeListener(this);
        binding.seekAdjustOpacity.setOnSeekBarChangeListener(this);
        binding.sbGradient.setOnSeekBarChangeListener(this);

        // A null is put in slot 0 of each list because updateUI and callOnRefineClick later
        // replace slot 0 with set, which needs an existing slot; clearAllList empties these lists
        // again on leaving.
        BitmapWork.ServerResponseBitmap.add(0, null);
        BitmapWork.BgLastEditBitmap.add(0, null);
        BitmapWork.localserver.add(0, null);

        BitmapWork.Selectedposition = 0;

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DynamicAd.callInAppActivity(NewMagazineActivity.this);
            }
        });
        // Both gradient swatches open the same dialog with position 0; color1 records which end is
        // being set.
        binding.ivFirstPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                color1 = true;
                showColorDialog(0);
            }
        });
        binding.ivSecondPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                color1 = false;
                showColorDialog(0);
            }
        });

        // Opens the erase screen with the current photo without waiting for an ad.
        binding.btnRefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callOnRefineClick();
            }
        });
        setFontDataOnRecycler();

        // The template reaches this screen through a static field; the download chain starts only
        // when the template has an item list.
        if (NewTemplateListActivity.model != null) {
            String mainImage = NewTemplateListActivity.model.getMainImage();

            singleTemplateData = NewTemplateListActivity.model;
            if (singleTemplateData.getItems() != null) {
                templatesItem = singleTemplateData.getItems();
                new Task(mainImage).execute();
            }
        } else {
            Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Position 1 opens the custom colour dialog; any other position goes to changeColor, where
     * position 0 in Color mode restores the template colour. Without a selected sticker nothing
     * happens, not even the scroll.
     */
    @Override
    public void onColorClickItem(int position, int color) {
        if (borderedTextView != null) {
            if (position == 1) {
                showColorDialog(position);
            } else {

                changeColor(color, position);
            }
            smoothScroll(binding.colorRecyclerview, position);
        }
    }

    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        // Every case but sb_gradient needs a selected sticker; applyTextGradient checks for one
        // itself.
        switch (seekBar.getId()) {
            case R.id.seekbar_opacity:
                if (borderedTextView != null) {
                    int colorWithOpacity;
                    // With clickItem "Stroke" or "ShadowColor" this slider changes nothing but its
                    // label.
                    if (clickItem.equalsIgnoreCase("Color")) {
                        colorWithOpacity = ColorUtil.adjustColorTransparency(textColor, seekBar.getProgress());
                        borderedTextView.gradientTextView.setTextColor(colorWithOpacity);
                    }
                    if (clickItem.equalsIgnoreCase("Background")) {
                        colorWithOpacity = ColorUtil.adjustColorTransparency(bgColor, seekBar.getProgress());
                        borderedTextView.setBackgroundColor(colorWithOpacity);

                    }
                    // The label shows progress as a percentage of 255 with integer division, e.g.
                    // 128 * 100 / 255 = 50.
                    binding.tvOpacityVal.setText(seekBar.getProgress() * 100 / 255 + "");
                }
                break;

            case R.id.seekbar_thickness:
                if (borderedTextView != null) {
                    // Stroke width is the raw progress; the label is five times it, so progress 4
                    // shows "20".
                    borderedTextView.gradientTextView.settextstroke((float) seekBar.getProgress());
                    binding.tvThicknessVal.setText(seekBar.getProgress() * 5 + "");
                }
                break;

            case R.id.seekhorizonatl:
                if (borderedTextView != null) {
                    // Each shadow seekbar passes the other seekbar's value, so both offsets are kept.
                    borderedTextView.gradientTextView.setShadowparametrs(0, (float) seekBar.getProgress(), (float) binding.seekvertical.getProgress());
                    binding.tvHorizontalVal.setText(seekBar.getProgress() * 5 + "");
                }
                break;

            case R.id.seekvertical:
                if (borderedTextView != null) {
                    borderedTextView.gradientTextView.setShadowparametrs(0, (float) binding.seekhorizonatl.getProgress(), (float) seekBar.getProgress());
                    binding.tvVerticalVal.setText(seekBar.getProgress() * 5 + "");
                }
                break;

            case R.id.seekblur:
                if (borderedTextView != null) {
                    // Blur radius is the raw progress; the label is four times it.
                    BlurMaskFilter filter = new BlurMaskFilter((float) seekBar.getProgress(), BlurMaskFilter.Blur.NORMAL);
                    borderedTextView.gradientTextView.setShadowBlur(filter);
                    binding.tvBlurVal.setText(seekBar.getProgress() * 4 + "");
                }
                break;

            case R.id.seek_adjust_opacity:
                if (borderedTextView != null) {
                    // Transparency is applied to shadowColor, the colour last picked in
                    // ShadowColor mode, not to the sticker's current shadow colour.
                    int colorWithOpacity = ColorUtil.adjustColorTransparency(shadowColor, seekBar.getProgress());
                    borderedTextView.gradientTextView.setshadowcolor(colorWithOpacity);
                    binding.tvAdjustOpacityVal.setText(seekBar.getProgress() * 100 / 255 + "");
                }
                break;

            case R.id.sb_gradient:
                // Stored so that a later colour pick in showColorDialog redraws the gradient at
                // this angle.
                lastProgress = progress;
                applyTextGradient(progress);
                break;

        }

    }

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {

    }

    /**
     * Position 0 removes the gradient; other positions index the drawable array and decode that
     * resource into a clamped BitmapShader. A failed decode or any exception, such as an index
     * outside the array, also removes the gradient.
     */
    @Override
    public void onClickGrad(int pos) {
        if (borderedTextView != null) {
            if (pos == 0) {
                borderedTextView.gradientTextView.haveGradient(false, null);
            } else {
                try {
                    int value_pos = Utils.gradientWithColorPalletThumbArray[pos];
                    Bitmap b = BitmapFactory.decodeResource(getResources(), value_pos);
                    if (b != null) {
                        BitmapShader shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        borderedTextView.gradientTextView.haveGradient(true, shader);
                    } else {
                        borderedTextView.gradientTextView.haveGradient(false, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    borderedTextView.gradientTextView.haveGradient(false, null);
                }
            }

            smoothScroll(binding.colorRecyclerview, pos);
        } else {
            Toast.makeText(this, "Select any text!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing without a selected text. Position 0 removes the texture. The loaded image is
     * copied to a mutable ARGB_8888 bitmap before it becomes the shader.
     */
    @Override
    public void onSelectedBack(int position, String url, String Cat) {
        if (borderedTextView == null) {
            return;
        }
        if (position == 0) {
            borderedTextView.gradientTextView.haveGradient(false, null);
        } else {
            if (Utils.isInternetOn(this)) {
                // Glide decodes off the main thread and calls onResourceReady on the main thread,
                // where the shader can be set on the view.
                Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap converted_bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (converted_bitmap != null) {
                            BitmapShader shader = new BitmapShader(converted_bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                            borderedTextView.gradientTextView.haveGradient(true, shader);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } else {
                Toast.makeText(this, "No internet Connection!! Restart Your App", Toast.LENGTH_SHORT).show();
            }
        }
        // The list scrolls even when no download was started.
        smoothScroll(binding.colorRecyclerview, position);
    }

    @Override
    public void onAdDismissed() {

        // Runs the action recorded by the last toolbar tap. "bgClick" reuses colorClick, which
        // sees a clickedAction other than "colorClick" and opens Background mode; an unknown value
        // does nothing.
        if (clickedAction.equalsIgnoreCase("importClick")) {
            importClick();
        } else if (clickedAction.equalsIgnoreCase("colorClick")) {
            colorClick();
        } else if (clickedAction.equalsIgnoreCase("fontClick")) {
            fontClick();
        } else if (clickedAction.equalsIgnoreCase("bgClick")) {
            colorClick();
        } else if (clickedAction.equalsIgnoreCase("strokeClick")) {
            strokeClick();
        } else if (clickedAction.equalsIgnoreCase("shadowClick")) {
            shadowClick();
        } else if (clickedAction.equalsIgnoreCase("backClick")) {
            // Back calls super.onBackPressed because this class's onBackPressed only records
            // "backClick" and goes through the ad check again.
            BitmapWork.BitForErase = null;
            clearAllList();
            super.onBackPressed();
        } else if (clickedAction.equalsIgnoreCase("saveClick")) {
            save();
        }

    }

    /**
     * Resets the static image state shared with other screens so the next editing session starts
     * empty; onCreate inserts the slot-0 placeholders again.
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
     * Premium users and free templates get the Done button; others get the premium banner instead.
     * FLAG_SECURE keeps the window's content out of screenshots and screen recordings, and nothing
     * here clears it again.
     */
    private void CheckPremium(String inapp) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.ivDone.setVisibility(View.VISIBLE);

        } else {
            if (inapp.equalsIgnoreCase("free")) {
                binding.premiumLayout.setVisibility(View.GONE);
                binding.ivDone.setVisibility(View.VISIBLE);

            } else {
                binding.premiumLayout.setVisibility(View.VISIBLE);
                binding.ivDone.setVisibility(View.GONE);

                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * Blocking network call, so it must run off the main thread, as Task does. It returns null on
     * any IOException, a malformed URL included, or when the stream cannot be decoded; the
     * connection is closed in finally either way.
     */
    public Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * First loading stage: downloads the template's main image in the background, then starts the
     * layout stage on the main thread, or shows an error and closes the wait dialog when the
     * download fails.
     */
    class Task extends AsyncTask<Void, Void, Void> {
        Bitmap bitmap;
        String link;

        public Task(String link) {
            this.link = link;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            waitDialog_x.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            bitmap = getBitmapFromURL(link);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (bitmap != null) {
                new NewTaskforImageDownload(bitmap).execute();
            } else {
                Toast.makeText(getApplicationContext(), "Error in Network!", Toast.LENGTH_SHORT).show();
                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                    waitDialog_x.dismiss();
                }
            }
        }
    }

    /**
     * Second loading stage: scales the template image to cover the editing area, then, once the
     * image view is measured, turns template coordinates into sticker positions and starts one
     * font download per text item.
     */
    class NewTaskforImageDownload extends AsyncTask<String, Void, Void> {
        String coordinates = null;
        int hei = 0, wei = 0;
        ArrayList<ArrayList<Coordinates>> allCoordinatesLists = new ArrayList<>();

        public NewTaskforImageDownload(Bitmap bitmap) {
            // Filled with nulls so results can be stored later by template index with set; items
            // without coordinates keep their null.
            allCoordinatesLists.clear();
            if (templatesItem != null && !templatesItem.isEmpty()) {
                for (int i = 0; i < templatesItem.size(); i++) {
                    allCoordinatesLists.add(i, null);
                }
            }
            front_Image_png = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // One-shot listener: it removes itself on first call and stores the measured size that
            // doInBackground scales against.
            binding.baseLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            binding.baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            viewWidth = binding.baseLayout.getMeasuredWidth();
                            viewHeight = binding.baseLayout.getMeasuredHeight();
                            return true;
                        }
                    }
            );
        }

        @Override
        protected Void doInBackground(String... strings) {
            if (front_Image_png == null) {
                Log.e("BitmapError", "front_Image_png is null");
                return null;
            }

            previousBitmapWidth = front_Image_png.getWidth();
            previousBitmapHeight = front_Image_png.getHeight();

            Log.d("BitmapSize", "Original Width: " + previousBitmapWidth + ", Original Height: " + previousBitmapHeight);

            if (previousBitmapWidth <= 0 || previousBitmapHeight <= 0) {
                Log.e("BitmapError", "Invalid original bitmap dimensions");
                return null;
            }

            // Example: view 1080 x 1500 and image 800 x 1000 give scaleX 1.35 and scaleY 1.5.
            float scaleX = viewWidth / previousBitmapWidth;
            float scaleY = viewHeight / previousBitmapHeight;

            Log.d("ScaleFactors", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);

            // A view not yet measured gives a scale of zero, so this returns early;
            // front_Image_png stays unscaled and onPostExecute still shows it.
            if (scaleX <= 0.01f || scaleY <= 0.01f) {
                Log.e("ScaleError", "Scale factor too small: scaleX=" + scaleX + ", scaleY=" + scaleY);
                return null;
            }

            Matrix scaleMatrix = new Matrix();
            // The larger factor is used for both axes so the image covers the view in both
            // directions; in the example above 1.5 gives a 1200 x 1500 bitmap.
            if (scaleX > scaleY) {
                scaleMatrix.setScale(scaleX, scaleX);
                Log.d("MatrixApplied", "Scaling applied with scaleX");
            } else {
                scaleMatrix.setScale(scaleY, scaleY);
                Log.d("MatrixApplied", "Scaling applied with scaleY");
            }

            float[] matrixValues = new float[9];
            scaleMatrix.getValues(matrixValues);
            Log.d("MatrixValues", "ScaleX=" + matrixValues[Matrix.MSCALE_X] + ", ScaleY=" + matrixValues[Matrix.MSCALE_Y]);

            int safeWidth = (int) previousBitmapWidth;
            int safeHeight = (int) previousBitmapHeight;

            if (safeWidth <= 0 || safeHeight <= 0) {
                Log.e("BitmapError", "Invalid bitmap dimensions after scaling");
                return null;
            }

            try {
                // Using the whole source with the matrix yields a bitmap of the scaled size; true
                // asks for filtered sampling.
                front_Image_png = Bitmap.createBitmap(front_Image_png, 0, 0, safeWidth, safeHeight, scaleMatrix, true);
                Log.d("BitmapCreation", "New bitmap created with dimensions: Width=" + front_Image_png.getWidth() + ", Height=" + front_Image_png.getHeight());
            } catch (IllegalArgumentException e) {
                Log.e("BitmapError", "Failed to create bitmap with given dimensions", e);
                return null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (front_Image_png != null) {
                Bitmap blurryBackground;

                // A blurred copy of the same image is shown behind the sharp one.
                blurryBackground = Snippet.GetBlurredBitmap(front_Image_png, 300);

                binding.blurBg.setImageBitmap(blurryBackground);
                hei = front_Image_png.getHeight();
                wei = front_Image_png.getWidth();
                // The base layout first takes the bitmap's size; the listener below resizes it to
                // what the image view measured.
                binding.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(wei, hei));
                binding.backimage.setImageBitmap(front_Image_png);
                binding.backimage.invalidate();
            }
            // Runs once after backimage is measured; the measured size can differ from the bitmap,
            // so stickers are placed against what is actually shown.
            binding.backimage.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            binding.backimage.getViewTreeObserver().removeOnPreDrawListener(this);
                            int height = binding.backimage.getMeasuredHeight();
                            int width = binding.backimage.getMeasuredWidth();
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

                            binding.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

                            // getLayoutParams returns the object just set, so these rules go on
                            // the live parameters.
                            RelativeLayout.LayoutParams baseLayoutParams = (RelativeLayout.LayoutParams) binding.baseLayout.getLayoutParams();

                            baseLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            baseLayoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom_tools_layout);
                            baseLayoutParams.addRule(RelativeLayout.BELOW, R.id.header_layout);
                            binding.baseLayout.invalidate();


                            binding.textStickerContainer.setClipChildren(false);
                            binding.textStickerContainer.setClipToPadding(false);

                            binding.textStickerContainer.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                            binding.textStickerContainer.invalidate();

                            if (templatesItem != null && !templatesItem.isEmpty()) {
                                for (int index = 0; index < templatesItem.size(); index++) {
                                    if (templatesItem.get(index) != null && templatesItem.get(index).getCoordinate() != null && !templatesItem.get(index).getCoordinate().equalsIgnoreCase("")) {
                                        coordinates = templatesItem.get(index).getCoordinate();
                                        if (coordinates != null && !coordinates.equalsIgnoreCase("")) {
                                            // Coordinates are in original template pixels; e.g. an
                                            // 800 px wide template shown 400 px wide gives 0.5, so
                                            // x 100 becomes 50.
                                            float scaleX = width / previousBitmapWidth;
                                            float scaleY = height / previousBitmapHeight;

                                            ArrayList<Coordinates> size = findDimensionListFrontImage(scaleX, scaleY, coordinates);
                                            allCoordinatesLists.set(index, size);
                                        }
                                    }
                                }
                            }
                            // Starts empty; stickers are added by setDetailsOnText as their fonts
                            // arrive, not in this loop.
                            borderedTextViewList = new ArrayList<>();
                            borderedTextViewList.clear();
                            // Both lists have one entry per template item, so k indexes both.
                            for (int k = 0; k < allCoordinatesLists.size(); k++) {
                                TemplateItems currentTemplate = templatesItem.get(k);
                                // Items without coordinates fall back to position and size zero.
                                float textWidth = 0, textHeight = 0, X0 = 0, Y0 = 0;
                                ArrayList<Coordinates> coordinatesList = null;
                                if (allCoordinatesLists.get(k) != null) {
                                    coordinatesList = allCoordinatesLists.get(k);
                                    if (coordinatesList != null && !coordinatesList.isEmpty()) {
                                        // The values from the last entry are kept.
                                        for (int j = 0; j < coordinatesList.size(); j++) {
                                            X0 = coordinatesList.get(j).X0;
                                            Y0 = coordinatesList.get(j).Y0;
                                            float x10 = coordinatesList.get(j).X1;
                                            float y10 = coordinatesList.get(j).Y1;
                                            textWidth = x10 - X0;
                                            textHeight = y10 - Y0;
                                        }
                                    }
                                }
                                // Image items load the user picture into the single userimage
                                // view; they get no sticker and no font task.
                                if (currentTemplate.getImagetag()) {
                                    if (currentTemplate.getUserImage() != null && !currentTemplate.getUserImage().equalsIgnoreCase("")) {
                                        if (URLUtil.isValidUrl(currentTemplate.getUserImage())) {
                                            Glide.with(NewMagazineActivity.this).load(currentTemplate.getUserImage()).into(binding.userimage);
                                        }

                                    }
                                } else {
                                    // The sticker is added invisible at its position with
                                    // wrap-content size; it becomes visible and gets its final
                                    // size when its font task finishes.
                                    BorderedTextView borderedTextView = new BorderedTextView(NewMagazineActivity.this);
                                    int align = setTextAlignment(currentTemplate.getAlign());
                                    borderedTextView.setTextViewGravity(align);
                                    borderedTextView.gradientTextView.setAlign(align);

                                    borderedTextView.gradientTextView.setText(currentTemplate.getText());
                                    borderedTextView.gradientTextView.setfontstyle(Typeface.DEFAULT);
                                    FrameLayout.LayoutParams etParms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    etParms.leftMargin = (int) X0;
                                    etParms.topMargin = (int) Y0;
                                    borderedTextView.setLayoutParams(etParms);
                                    binding.textStickerContainer.addView(borderedTextView);
                                    borderedTextView.setVisibility(View.INVISIBLE);

                                    // All increments happen in this loop on the main thread before
                                    // any font task's onPostExecute can run, so the completion
                                    // check there sees the final total.
                                    noOfFonts++;

                                    new FontDownloadTask(borderedTextView, (int) X0, (int) Y0, currentTemplate, textWidth, textHeight, currentTemplate.getFontSize(), currentTemplate.getText()).execute(currentTemplate.getFont());
                                }

                            }
                            // With no text item no font task runs, so the wait dialog closes here.
                            if (noOfFonts == 0 && waitDialog_x != null && waitDialog_x.isShowing()) {
                                waitDialog_x.dismiss();
                            }
                            return true;
                        }
                    }
            );
        }

    }

    /**
     * width and height are scale factors. The string is "x0:y0:x1:y1" in template pixels; with
     * "100:200:500:400" and factors 1.5 the entry is 150, 300, 750, 600. Each pass reads the same
     * first four parts, so the list holds one identical entry per part. Fewer than four parts
     * throws IndexOutOfBoundsException and a non-number throws NumberFormatException.
     */
    ArrayList<Coordinates> findDimensionListFrontImage(float width, float height, String coordinate) {
        ArrayList<Coordinates> list = new ArrayList<>();
        Log.e("coordinates", coordinate);
        list.clear();
        List<String> arrCoord = Arrays.asList(coordinate.split(":"));

        for (int i = 0; i < arrCoord.size(); i++) {
            if (i <= arrCoord.size() - 1) {
                Coordinates coordinates5 = new Coordinates();
                coordinates5.X0 = (Float.parseFloat(arrCoord.get(0)) * width);
                coordinates5.Y0 = (Float.parseFloat(arrCoord.get(1)) * height);
                coordinates5.X1 = (Float.parseFloat(arrCoord.get(2)) * width);
                coordinates5.Y1 = (Float.parseFloat(arrCoord.get(3)) * height);
                list.add(coordinates5);
            }
        }
        return list;

    }

    /**
     * Downloads one sticker's font to a cache file, loads it as a Typeface, then styles the
     * sticker on the main thread; a failed download still completes, with the default font.
     */
    public class FontDownloadTask extends AsyncTask<String, Void, Typeface> {

        float width, height, textSize;
        String text;
        private Typeface typeface = null;
        TemplateItems currentTemplate;
        private BorderedTextView borderedTextView;
        int X0, Y0;
        private File tempFile;

        public FontDownloadTask(BorderedTextView borderedTextView, int X0, int Y0, TemplateItems currentTemplate1, float width, float height, float textSize, String text) {
            this.currentTemplate = currentTemplate1;
            this.borderedTextView = borderedTextView;
            this.width = width;
            this.height = height;
            this.X0 = X0;
            this.Y0 = Y0;
            this.text = text;
            this.textSize = textSize;
        }

        @Override
        protected Typeface doInBackground(String... strings) {
            String fontUrl = strings[0];
            HttpURLConnection connection = null;
            try {
                URL url = new URL(fontUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // Any status other than 200 counts as failure and leads to the default font.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                // Each download writes its own cache file. The Typeface is loaded from it before
                // onPostExecute deletes it.
                tempFile = File.createTempFile("downloaded_font", ".ttf", getCacheDir());
                try (InputStream input = connection.getInputStream(); FileOutputStream output = new FileOutputStream(tempFile)) {
                    byte[] buffer = new byte[1024];
                    int len;

                    while ((len = input.read(buffer)) > 0) {
                        output.write(buffer, 0, len);
                    }
                }
                // Any exception while loading, including a bad font file, returns null.
                return Typeface.createFromFile(tempFile);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(Typeface typeface) {
            Typeface safeTypeface = Typeface.DEFAULT;

            // A loaded font is also tried in a text layout; one that throws there is replaced by
            // the default.
            if (typeface != null && isFontRenderable(typeface)) {
                safeTypeface = typeface;
            } else {
                Log.w("FontValidation", "Using default font due to invalid or null font.");
            }

            this.typeface = safeTypeface;
            // A slot is added for every finished task, successful or not, so the count checked
            // below can reach noOfFonts.
            defaultTypeFace.add(null);

            // getHandler is non-null only while the view is attached; the styling is posted so it
            // runs on the main thread after the current message.
            if (currentTemplate != null && borderedTextView != null && borderedTextView.getHandler() != null) {
                BorderedTextView finalSafeView = borderedTextView;
                borderedTextView.post(() -> {
                    try {
                        if (finalSafeView.isAttachedToWindow()) {
                            finalSafeView.setVisibility(View.VISIBLE);
                            // Assigns the sticker's id, size and style and adds it to
                            // borderedTextViewList.
                            setDetailsOnText(finalSafeView, X0, Y0, currentTemplate, width, height, this.typeface);
                        }
                    } catch (Exception | OutOfMemoryError e) {
                        Log.e("FontApply", "Failed to apply text layout: " + e.getMessage());
                    }
                });
            }

            if (tempFile != null && tempFile.exists()) {
                // A failed delete is only logged and the file stays in the cache directory.
                if (!tempFile.delete()) {
                    Log.w("FontDownloadTask", "Temporary font file could not be deleted");
                }
            }
            // Closes the wait dialog when the last started font task has finished.
            if (noOfFonts == defaultTypeFace.size()) {
                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                    waitDialog_x.dismiss();
                }
            }
        }

    }

    /**
     * The layout is built only to see whether it throws; its result is not used. The font is tried
     * at 20 px in a 100 px wide box.
     */
    private boolean isFontRenderable(Typeface typeface) {
        try {
            TextPaint paint = new TextPaint();
            paint.setTextSize(20);
            paint.setTypeface(typeface);
            StaticLayout layout = new StaticLayout("test", paint, 100, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            return true;
        } catch (Exception | OutOfMemoryError e) {
            Log.e("FontValidation", "Font is not renderable: " + e.getMessage());
            return false;
        }
    }

    /**
     * Selects the tapped sticker. A first tap only moves the border to it; a second tap within 500
     * ms opens the text editor overlay filled with its font, text and fill colour.
     */
    public void click(BorderedTextView gradientTextViewRemoveAll) {
        this.borderedTextView = gradientTextViewRemoveAll;
        borderId = gradientTextViewRemoveAll.getId();

        // On the first tap, the empty slot for this sticker's id is filled with its typeface. Font
        // position 0 in onItemClick then restores it.
        if (defaultTypeFace.size() > gradientTextViewRemoveAll.getId() && defaultTypeFace.get(gradientTextViewRemoveAll.getId()) == null) {
            defaultTypeFace.set(gradientTextViewRemoveAll.getId(), gradientTextViewRemoveAll.gradientTextView.getTypeface());
        }


        // The first tap arms a 500 ms window; the Handler clears the flag when it ends.
        if (!doubleTapOpenDialog) {
            doubleTapOpenDialog = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleTapOpenDialog = false;
                }
            }, 500);
            // Borders of all stickers are hidden before the selected one's is shown, so only one
            // border is visible.
            for (int index = 0; index < borderedTextViewList.size(); index++) {
                if (borderedTextViewList.get(index) != null) {
                    borderedTextViewList.get(index).hideBorder();
                }
            }
            if (borderedTextView != null) {
                borderedTextView.showBorder();
            }
            return;
        }

        binding.rlEditText.setVisibility(View.VISIBLE);

        if (borderedTextView != null) {
            borderedTextView.bringToFront();

            binding.editText.setTypeface(borderedTextView.gradientTextView.getFontStyle());
            binding.editText.setText(borderedTextView.gradientTextView.getText());
            binding.editText.setTextColor(borderedTextView.gradientTextView.getFillColor());
            binding.editText.invalidate();
        }

        // Puts the caret after the last character.
        int pos = Objects.requireNonNull(binding.editText.getText()).length();
        binding.editText.setSelection(pos);
        binding.editText.requestFocus();

        // The header stays hidden while editing; doneEditText and cancleEditText bring it back.
        binding.headerLayout.setVisibility(View.INVISIBLE);

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(2, 0);
    }

    /**
     * Copies the edited text into the selected sticker, marks it as edited, and resizes the
     * sticker to fit the new text.
     */
    public void doneEditText(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1, 0);

        if (borderedTextView != null) {
            String text = Objects.requireNonNull(binding.editText.getText()).toString();
            borderedTextView.gradientTextView.setText(text);
            borderedTextView.isEdited = true;

            calculateHeightAfterTextChanged();
        }
        binding.rlEditText.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the editor without touching the sticker, so its text stays as before.
     */
    public void cancleEditText(View v1) {
        InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1, 0);
        binding.rlEditText.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stops are spaced evenly from 0 to 1. Example: three colours give 0, 0.5 and 1. A single
     * colour is repeated, giving a solid fill, and an invalid hex string falls back to black. The
     * gradient runs vertically over the first 100 px and is clamped beyond that.
     */
    private Shader combineColors(List<String> colors) {
        // At least two entries, since LinearGradient with colour and position arrays needs two or
        // more colours; an empty list leaves two zeros, a fully transparent gradient.
        int[] colorArray = new int[Math.max(colors.size(), 2)];
        for (int i = 0; i < colors.size(); i++) {
            colorArray[i] = parseColorSafely(colors.get(i));
        }
        if (colors.size() == 1) colorArray[1] = colorArray[0];
        float[] stops = new float[colorArray.length];
        for (int i = 0; i < colorArray.length; i++) {
            stops[i] = (float) i / (colorArray.length - 1);
        }
        return new LinearGradient(0, 0, 0, 100, colorArray, stops, Shader.TileMode.CLAMP);
    }

    /**
     * Matching ignores case; "center" and any unknown value both give centred text, and a null
     * value throws from toLowerCase.
     */
    public int setTextAlignment(String alignment) {
        switch (alignment.toLowerCase()) {
            case "center":
                return Gravity.CENTER;
            case "left":
                return Gravity.LEFT;
            case "right":
                return Gravity.RIGHT;
            default:
                return Gravity.CENTER;
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; anything it rejects
     * becomes opaque black.
     */
    public int parseColorSafely(String colorString) {
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /**
     * Fits text into a box. It first shrinks the template size in 1 px steps until the laid-out
     * text fits, stopping at 20, then grows in 0.5 px steps back toward the start size while it
     * still fits. Text that already fits returns the start size, and empty or blank text returns
     * it without measuring.
     */
    public float calculateOptimalTextSize(float maxWidthPx, float maxHeightPx, String text, float initialTextSizePx, Typeface typeface) {
        if (text == null || text.trim().isEmpty()) {
            return initialTextSizePx;
        }

        // Only control characters other than whitespace are left out of the measurement; letters
        // of any script are measured. The text shown on screen is not affected.
        text = text.replaceAll("[\\p{Cc}&&[^\\s]]", ""); // Remove invalid chars
        // Measured text is cut to 1000 characters to bound layout cost.
        if (text.length() > 1000) {
            text = text.substring(0, 1000);
        }

        // Subtracts 8 dp of padding from each dimension; at density 2 that is 16 px, so a 300 x
        // 100 box leaves 284 x 84.
        float paddingPx = 4 * 2 * Resources.getSystem().getDisplayMetrics().density;
        maxWidthPx -= paddingPx;
        maxHeightPx -= paddingPx;

        // A box smaller than the padding gets a fixed 30 px.
        if (maxWidthPx <= 0 || maxHeightPx <= 0) {
            return 30f;
        }

        TextPaint paint = new TextPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setTextSize(initialTextSizePx);

        int maxWidth = (int) maxWidthPx;
        StaticLayout layout = createSafeStaticLayout(text, paint, maxWidth);
        if (layout == null) return initialTextSizePx;

        float optimalTextSizePx = initialTextSizePx;

        // Shrink until the text fits, stopping at 20px
        while (layout.getWidth() > maxWidthPx || layout.getHeight() > maxHeightPx) {
            optimalTextSizePx -= 1;
            // The break comes before the smaller size is applied, so the result can be 20 even if
            // the text still does not fit.
            if (optimalTextSizePx <= 20) break;
            paint.setTextSize(optimalTextSizePx);
            layout = createSafeStaticLayout(text, paint, maxWidth);
            if (layout == null) break;
        }

        // Grow back in half-pixel steps while it still fits
        while (layout.getWidth() <= maxWidthPx &&
                layout.getHeight() <= maxHeightPx &&
                optimalTextSizePx < initialTextSizePx) {

            optimalTextSizePx += 0.5f;
            paint.setTextSize(optimalTextSizePx);
            layout = createSafeStaticLayout(text, paint, maxWidth);
            // The step that overshoots is undone before leaving, so the result is the largest
            // tested size that fit.
            if (layout == null || layout.getWidth() > maxWidthPx || layout.getHeight() > maxHeightPx) {
                optimalTextSizePx -= 0.5f;
                break;
            }
        }

        return optimalTextSizePx;
    }

    /**
     * No extra top and bottom padding and a line multiplier of 1.0, so the height is just the
     * lines' height; any exception or out-of-memory error returns null, which callers treat as no
     * layout.
     */
    private StaticLayout createSafeStaticLayout(String text, TextPaint paint, int maxWidth) {
        try {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, maxWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0, 1.0f)
                    .setIncludePad(false)
                    .build();
        } catch (Exception | OutOfMemoryError e) {
            Log.e("TextLayout", "Failed to create StaticLayout: " + e.getMessage());
            return null;
        }
    }

    /**
     * Final styling of a downloaded-font sticker. The box comes from the template coordinates, the
     * text size is fitted to it, and every template style that is set is applied; the sticker then
     * joins borderedTextViewList and takes the next id.
     */
    private void setDetailsOnText(BorderedTextView borderedTextView, int X0, int Y0, TemplateItems currentTemplate, float width, float height, Typeface typeface) {
        // The template font size is the starting and largest size the fit can return.
        float textSize = calculateOptimalTextSize(width, height, currentTemplate.getText(), currentTemplate.getFontSize(), typeface);
        borderedTextView.setId(count);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) width, (int) height);
        layoutParams.leftMargin = X0;
        layoutParams.topMargin = Y0;
        borderedTextView.setLayoutParams(layoutParams);
        borderedTextView.gradientTextView.setTypeface(typeface);


        borderedTextView.setOnTouchListener(new TextMultiTouchListener(NewMagazineActivity.this,
                false,
                (scaleFactor, maxScaleFactor, minScaleFactor) -> {
                    borderedTextView.scaleIcon.setScaleX(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.scaleIcon.getScaleX() * (1 / scaleFactor))));
                    borderedTextView.scaleIcon.setScaleY(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.scaleIcon.getScaleY() * (1 / scaleFactor))));
                    borderedTextView.deleteIcon.setScaleX(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.deleteIcon.getScaleX() * (1 / scaleFactor))));
                    borderedTextView.deleteIcon.setScaleY(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.deleteIcon.getScaleY() * (1 / scaleFactor))));
                    borderedTextView.rotateIcon.setScaleX(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.rotateIcon.getScaleX() * (1 / scaleFactor))));
                    borderedTextView.rotateIcon.setScaleY(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.rotateIcon.getScaleY() * (1 / scaleFactor))));
                    borderedTextView.stretchHorizontalIcon.setScaleX(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.stretchHorizontalIcon.getScaleX() * (1 / scaleFactor))));
                    borderedTextView.stretchHorizontalIcon.setScaleY(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.stretchHorizontalIcon.getScaleY() * (1 / scaleFactor))));
                    borderedTextView.stretchVerticalIcon.setScaleX(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.stretchVerticalIcon.getScaleX() * (1 / scaleFactor))));
                    borderedTextView.stretchVerticalIcon.setScaleY(Math.max(1 / maxScaleFactor, Math.min(1 / minScaleFactor, borderedTextView.stretchVerticalIcon.getScaleY() * (1 / scaleFactor))));
                }
        ));

        // Zero or negative opacity leaves the default alpha.
        if (currentTemplate.getOpacity() > 0) {
            borderedTextView.gradientTextView.setTextAlpha(currentTemplate.getOpacity());
        }
        borderedTextView.gradientTextView.setMaxTextSize(currentTemplate.getFontSize());


        if (currentTemplate.getText() != null && !currentTemplate.getText().equalsIgnoreCase("")) {
            borderedTextView.gradientTextView.setText(currentTemplate.getText());
        }

        borderedTextView.hideBorder();
        // Pixel units so the size matches the value fitted in pixels above.
        borderedTextView.gradientTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        borderedTextView.gradientTextView.setTextColor(borderedTextView.gradientTextView.getTextColors());


        if (currentTemplate.getColor1() != null && !currentTemplate.getColor1().equalsIgnoreCase("")) {
            borderedTextView.gradientTextView.setfillcolor(parseColorSafely(currentTemplate.getColor1()));
        }

        // Shadow offsets come from the template with a first argument of 0.
        borderedTextView.gradientTextView.setShadowparametrs(0, currentTemplate.getShadowDx(), currentTemplate.getShadowDy());

        if (currentTemplate.getShadowColor() != null && !currentTemplate.getShadowColor().equalsIgnoreCase("")) {
            borderedTextView.gradientTextView.setshadowcolor(parseColorSafely(currentTemplate.getShadowColor()));
        }
        if (currentTemplate.getStrokeColor() != null && !currentTemplate.getStrokeColor().equalsIgnoreCase("")) {
            borderedTextView.gradientTextView.setStrokColor(parseColorSafely(currentTemplate.getStrokeColor()));
        }
        if (currentTemplate.getShadowOpacity() > 0) {
            // Template shadow opacity is a fraction; 0.4 is passed as 40.
            borderedTextView.gradientTextView.setShadowOpacity((int) (currentTemplate.getShadowOpacity() * 100));
        }

        if (currentTemplate.getBackgroundColor() != null && !currentTemplate.getBackgroundColor().equalsIgnoreCase("")) {
            borderedTextView.setBackgroundColor(parseColorSafely(currentTemplate.getBackgroundColor()));
        }
        if (currentTemplate.getStrokeThickness() > 0) {
            borderedTextView.gradientTextView.settextstroke(currentTemplate.getStrokeThickness());
        }
        if (currentTemplate.getGradient() != null && !currentTemplate.getGradient().isEmpty()) {
            // The gradient is applied last, after the fill colour.
            borderedTextView.gradientTextView.haveGradient(true, combineColors(currentTemplate.getGradient()));
        }


        // From here the sticker takes part in saving, border hiding and icon touch routing.
        borderedTextViewList.add(borderedTextView);
        borderedTextView.gradientTextView.invalidate();
        borderedTextView.invalidate();

        borderedTextView.requestLayout();
        binding.textStickerContainer.invalidate();

        // One entry per sticker, null when the template gives no colour, so the sticker id
        // indexes it. Position 0 in the colour list restores this colour via changeColor.
        if (currentTemplate.getColor1() != null && !currentTemplate.getColor1().equalsIgnoreCase("")) {
            defaultTextColor.add(parseColorSafely(currentTemplate.getColor1()));
        } else {
            defaultTextColor.add(null);
        }

        // Incremented after the colour slot is added, so id n matches slot n of defaultTextColor.
        count++;
    }

    /**
     * Shared by the Color and Background buttons: clickedAction chooses the mode, which sets
     * clickItem for changeColor and the opacity slider, and the colour card row is shown only in
     * Color mode.
     */
    public void colorClick() {
        resetIconColors();
        resetVisibilityForAll();

        if (clickedAction.equalsIgnoreCase("colorClick")) {
            binding.cardColorOptions.setVisibility(View.VISIBLE);
            clickItem = "Color";
            binding.imageView2.setBackgroundColor(Color.parseColor("#FE7B07"));
        } else {
            binding.cardColorOptions.setVisibility(View.GONE);
            clickItem = "Background";
            binding.imageView3.setBackgroundColor(Color.parseColor("#FE7B07"));
        }
        currentVisibleView = binding.cardColorOptions;

        resetColorAndGradientCardView();
        binding.tvColorClick.setTextColor(Color.WHITE);
        binding.tvColorClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.VISIBLE);
        binding.bottomOptionsLayout.setVisibility(View.VISIBLE);

        binding.rlCustomGradient.setVisibility(View.GONE);
        binding.clColorOptions.setVisibility(View.VISIBLE);
        // A new colour adapter is built on every call.
        colorAdapter = new ColorAdapter(this);
        binding.colorRecyclerview.setAdapter(colorAdapter);
    }


    /**
     * Shows the font grid; the typeface is changed in onItemClick.
     */
    public void fontClick() {
        resetIconColors();
        resetVisibilityForAll();
        currentVisibleView = binding.clfont;
        binding.clfont.setVisibility(View.VISIBLE);
        binding.imageView1.setBackgroundColor(Color.parseColor("#FE7B07"));
    }


    /**
     * Opens the shadow panel on its None tab; the other tabs are handled in shadowClickOptions.
     */
    public void shadowClick() {
        resetIconColors();
        resetShadowOptionColor();
        resetVisibilityForAll();
        binding.tvNoneClick.setTextColor(Color.WHITE);
        binding.tvNoneClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.imageView4.setBackgroundColor(Color.parseColor("#FE7B07"));
        binding.bottomOptionsLayout.setVisibility(View.VISIBLE);

        currentVisibleView = binding.cardShadowOptions;
        binding.cardShadowOptions.setVisibility(View.VISIBLE);
    }


    /**
     * Stroke mode: colour picks set the stroke colour and the thickness slider replaces the
     * opacity slider. The existing colour adapter is reused if there is one.
     */
    public void strokeClick() {
        resetIconColors();
        resetVisibilityForAll();
        clickItem = "Stroke";
        binding.imageViewLayouts.setBackgroundColor(Color.parseColor("#FE7B07"));

        binding.clColorOptions.setVisibility(View.VISIBLE);
        currentVisibleView = binding.clColorOptions;
        binding.rlOpacity.setVisibility(View.GONE);
        binding.rlCustomGradient.setVisibility(View.GONE);
        binding.rlThickness.setVisibility(View.VISIBLE);

        if (colorAdapter != null) {
            binding.colorRecyclerview.setAdapter(colorAdapter);
        } else {
            colorAdapter = new ColorAdapter(this);
            binding.colorRecyclerview.setAdapter(colorAdapter);
        }
    }


    /**
     * Gives all five toolbar icons the unselected background before one is highlighted.
     */
    private void resetIconColors() {
        binding.imageView1.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView2.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView3.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView4.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageViewLayouts.setBackgroundColor(Color.parseColor("#2B2F38"));
    }

    /**
     * Picks a shadow tab by the view's tag; "Adjust" shows the blur and opacity sliders,
     * "Position" the offset sliders, and "Color" switches the colour list to shadow mode.
     */
    public void shadowClickOptions(View view) {
        resetShadowOptionColor();
        resetVisibilityForAll();
        binding.cardShadowOptions.setVisibility(View.VISIBLE);

        if (view.getTag().equals("None")) {
            binding.tvNoneClick.setTextColor(Color.WHITE);
            binding.tvNoneClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        } else if (view.getTag().equals("Adjust")) {
            binding.tvAdjustClick.setTextColor(Color.WHITE);
            binding.tvAdjustClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
            binding.cladjust.setVisibility(View.VISIBLE);
        } else if (view.getTag().equals("Position")) {
            binding.tvPositionClick.setTextColor(Color.WHITE);
            binding.tvPositionClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
            binding.clposition.setVisibility(View.VISIBLE);
        } else {
            if (view.getTag().equals("Color")) {
                if (colorAdapter == null) {
                    colorAdapter = new ColorAdapter(this);
                }
                clickItem = "ShadowColor";
                binding.colorRecyclerview.setAdapter(colorAdapter);
                binding.tvShadowColorClick.setTextColor(Color.WHITE);
                binding.tvShadowColorClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
                binding.clColorOptions.setVisibility(View.VISIBLE);
                binding.rlOpacity.setVisibility(View.GONE);
                binding.rlCustomGradient.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns all four shadow tabs to the unselected look.
     */
    private void resetShadowOptionColor() {
        binding.tvNoneClick.setTextColor(Color.BLACK);
        binding.tvAdjustClick.setTextColor(Color.BLACK);
        binding.tvPositionClick.setTextColor(Color.BLACK);
        binding.tvShadowColorClick.setTextColor(Color.BLACK);

        binding.tvNoneClick.setBackgroundColor(Color.TRANSPARENT);
        binding.tvAdjustClick.setBackgroundColor(Color.TRANSPARENT);
        binding.tvPositionClick.setBackgroundColor(Color.TRANSPARENT);
        binding.tvShadowColorClick.setBackgroundColor(Color.TRANSPARENT);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so a purchase made on another screen shows as soon as the user
        // comes back.
        if (global_billing_lock_bool_pref != null) {
            if (binding != null) {
                CheckPremium(AMagazineActivity.inapp);
            }
        }
        // Runs the pending action once when returning from a personalised ad, then clears the flag
        // so it does not repeat.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the banner ad view before the activity goes away.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /**
     * Hides all borders so they are not captured, renders baseMainLayout, crops the transparent
     * margin, and passes the result to SaveActivity through a static field.
     */
    public void save() {
        if (borderedTextViewList != null && !borderedTextViewList.isEmpty()) {
            for (int index = 0; index < borderedTextViewList.size(); index++) {
                if (borderedTextViewList.get(index) != null) {
                    borderedTextViewList.get(index).hideBorder();
                }
            }
        }

        Bitmap resultBitmap = BitmapUtil.getFinalBitmap(binding.baseMainLayout);
        resultBitmap = cropTransparentArea(resultBitmap);
        FrameTransferData.frameMultiCollageBitmap = resultBitmap;
        Intent intent = new Intent(this, SaveActivity.class);
        startActivity(intent);
    }

    /**
     * Finds the box of pixels whose ARGB value is not 0 and crops to it; a 100 x 100 image drawn
     * only at x 10..19, y 30..39 becomes a 10 x 10 crop at (10, 30). It calls getPixel once per
     * pixel.
     */
    public Bitmap cropTransparentArea(Bitmap sourceBitmap) {
        int left = sourceBitmap.getWidth();
        int top = sourceBitmap.getHeight();
        int right = 0;
        int bottom = 0;

        // Iterate through each pixel and find the bounds of non-transparent area
        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                if (sourceBitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }

        // Calculate the new width and height after cropping
        int croppedWidth = right - left + 1;
        int croppedHeight = bottom - top + 1;

        // Ensure that the new dimensions are valid (non-zero)
        if (croppedWidth > 0 && croppedHeight > 0) {
            return Bitmap.createBitmap(sourceBitmap, left, top, croppedWidth, croppedHeight);
        } else {
            // If there is no non-transparent area, return the original bitmap
            return sourceBitmap;
        }
    }

    /**
     * Fonts appear in a two-row horizontal grid; without a font list no adapter is set and the
     * grid stays empty.
     */
    private void setFontDataOnRecycler() {
        if (binding != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
            binding.fontRecyclerView1.setLayoutManager(gridLayoutManager);

            if (NewTemplateListActivity.fontList != null && !NewTemplateListActivity.fontList.isEmpty()) {
                adapter1 = new FontAdapter(this, NewTemplateListActivity.fontList, NewMagazineActivity.this::onItemClick);
                binding.fontRecyclerView1.setAdapter(adapter1);
            }
        }
    }


    /**
     * Hides every tool panel so the caller can show just one.
     */
    private void resetVisibilityForAll() {

        binding.rlThickness.setVisibility(View.GONE);
        binding.cladjust.setVisibility(View.GONE);
        binding.clposition.setVisibility(View.GONE);
        binding.cardShadowOptions.setVisibility(View.GONE);
        binding.cardColorOptions.setVisibility(View.GONE);
        binding.clColorOptions.setVisibility(View.GONE);
        binding.clfont.setVisibility(View.GONE);
    }

    /**
     * Position 0 brings back the sticker's own typeface from defaultTypeFace by its id; other
     * positions take the font list entry. A missing entry or out-of-range position gives the
     * default font, and the sticker is resized because glyph widths change.
     */
    @Override
    public void onItemClick(int position) {
        if (borderedTextView != null) {
            Typeface typeface = null;
            if (position == 0) {
                if (defaultTypeFace != null && !defaultTypeFace.isEmpty()) {
                    typeface = defaultTypeFace.get(borderedTextView.getId());
                }
            } else {
                if (!NewTemplateListActivity.fontList.isEmpty()) {
                    if (NewTemplateListActivity.fontList.size() > position) {
                        typeface = NewTemplateListActivity.fontList.get(position);
                    }
                }
            }
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            borderedTextView.gradientTextView.setfontstyle(typeface);

            calculateHeightAfterTextChanged();
            smoothScroll(binding.fontRecyclerView1, position);
        }
    }

    /**
     * Lays out the sticker's text at its current inner width and sets the sticker size to the
     * result. Example: width 400, border 2, padding 10 and 10 wrap at 378. It needs a selected,
     * laid-out sticker, since a width below the padding gives a negative layout width.
     */
    public void calculateHeightAfterTextChanged() {
        String text = borderedTextView.gradientTextView.getText().toString();
        TextPaint textPaint = borderedTextView.gradientTextView.getPaint();

        int paddingAndBorder = borderedTextView.mBorderWidth
                + borderedTextView.mBorderPaddingLeft
                + borderedTextView.mBorderPaddingRight;

        int wrapContentWidth = borderedTextView.getWidth() - paddingAndBorder;

        StaticLayout staticLayout = StaticLayout.Builder.obtain(
                        text, 0, text.length(), textPaint, wrapContentWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(2.0f, 1.0f)
                .setIncludePad(true)
                .build();

        // Multiplied by the inner view's vertical scale so a vertically stretched text gets a
        // matching box.
        int calculatedHeight = (int) (staticLayout.getHeight() * borderedTextView.gradientTextView.getScaleY());
        int calculatedWidth = staticLayout.getWidth() + paddingAndBorder;

        ViewGroup.LayoutParams borderedTextViewParams = borderedTextView.getLayoutParams();
        borderedTextViewParams.width = calculatedWidth;
        borderedTextViewParams.height = calculatedHeight;
        borderedTextView.setLayoutParams(borderedTextViewParams);

        ViewGroup.LayoutParams gradientTextViewParams = borderedTextView.gradientTextView.getLayoutParams();
        // The inner view keeps its current width; only its height follows the text.
        gradientTextViewParams.width = borderedTextView.gradientTextView.getWidth();
        gradientTextViewParams.height = calculatedHeight;
        borderedTextView.gradientTextView.setLayoutParams(gradientTextViewParams);

        borderedTextView.invalidate();
        borderedTextView.gradientTextView.invalidate();
        binding.textStickerContainer.invalidate();

        borderedTextView.requestLayout();
        borderedTextView.gradientTextView.requestLayout();
        borderedTextView.gradientTextView.postInvalidate();
    }

    /**
     * Puts the colour adapter back in the shared list and selects its first entry; the opacity row
     * shows and the gradient row hides.
     */
    public void colorCardClick(View view) {
        resetColorAndGradientCardView();
        if (colorAdapter != null) {
            binding.colorRecyclerview.setAdapter(colorAdapter);
            colorAdapter.setSelectedPosition(0);
        } else {
            colorAdapter = new ColorAdapter(this);
            binding.colorRecyclerview.setAdapter(colorAdapter);
            colorAdapter.setSelectedPosition(0);
        }
        binding.tvColorClick.setTextColor(Color.WHITE);
        binding.tvColorClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.VISIBLE);
        binding.rlCustomGradient.setVisibility(View.GONE);
    }

    /**
     * A plain gradient at angle 0 is drawn on the selected sticker at once, before any preset is
     * chosen.
     */
    public void gradientCardClick(View view) {

        resetColorAndGradientCardView();
        applyTextGradient(0);

        if (gradientAdapter != null) {
            binding.colorRecyclerview.setAdapter(gradientAdapter);
            gradientAdapter.setSelectedPosition(0);
        } else {
            gradientAdapter = new GradientAdapter(NewMagazineActivity.this, Utils.gradientWithColorPalletThumbArray);
            binding.colorRecyclerview.setAdapter(gradientAdapter);
            gradientAdapter.setSelectedPosition(0);
        }
        binding.tvGradientClick.setTextColor(Color.WHITE);
        binding.tvGradientClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.GONE);
        binding.rlCustomGradient.setVisibility(View.VISIBLE);
    }

    /**
     * The texture adapter is built around the shared pattern list, so textures that arrive later
     * show through notifyDataSetChanged.
     */
    public void textureCardClick(View view) {
        resetColorAndGradientCardView();
        if (backgrondAdapter != null) {
            binding.colorRecyclerview.setAdapter(backgrondAdapter);
            backgrondAdapter.setSelectedPosition(0);
        } else {
            backgrondAdapter = new BackgrondAdapter(NewMagazineActivity.this, pattern, null);
            binding.colorRecyclerview.setAdapter(backgrondAdapter);
            backgrondAdapter.setSelectedPosition(0);
        }
        binding.tvTextureClick.setTextColor(Color.WHITE);
        binding.tvTextureClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.VISIBLE);
        binding.rlCustomGradient.setVisibility(View.GONE);

    }

    /**
     * Returns the Color, Gradient and Texture tabs to the unselected look.
     */
    private void resetColorAndGradientCardView() {
        binding.tvGradientClick.setTextColor(Color.BLACK);
        binding.tvColorClick.setTextColor(Color.BLACK);
        binding.tvColorClick.setBackgroundColor(Color.TRANSPARENT);
        binding.tvGradientClick.setBackgroundColor(Color.TRANSPARENT);
        binding.tvTextureClick.setTextColor(Color.BLACK);
        binding.tvTextureClick.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The colour is used only when OK is pressed; picking in the wheel alone does nothing.
     * Position 1 sends the colour to changeColor; position 0 sets one end of the custom gradient,
     * chosen by color1, and redraws at lastProgress.
     */
    private void showColorDialog(int pos) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(Color.RED)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        if (pos == 1) {
                            changeColor(selectedColor, pos);
                        } else {
                            if (color1) {
                                binding.ivFirstPicker.setCardBackgroundColor(selectedColor);
                                startColor = selectedColor;
                            } else {
                                binding.ivSecondPicker.setCardBackgroundColor(selectedColor);
                                endColor = selectedColor;
                            }

                            applyTextGradient(lastProgress);
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }


    /**
     * Needs a selected sticker, which its callers check. In Color mode position 0 swaps the passed
     * colour for the sticker's template colour when one was recorded. The chosen colour is also
     * kept as the base for the matching opacity slider.
     */
    private void changeColor(int selectedColor, int pos) {
        if (clickItem != null && !clickItem.equalsIgnoreCase("")) {
            if (clickItem.equalsIgnoreCase("Color")) {
                if (pos == 0) {
                    if (defaultTextColor != null && !defaultTextColor.isEmpty()) {
                        if (defaultTextColor.size() > borderId && defaultTextColor.get(borderId) != null) {
                            selectedColor = defaultTextColor.get(borderId);
                        }
                    }
                }
                textColor = selectedColor;
                borderedTextView.gradientTextView.setfillcolor(selectedColor);
                borderedTextView.gradientTextView.invalidate();
            } else if (clickItem.equalsIgnoreCase("ShadowColor")) {
                shadowColor = selectedColor;
                borderedTextView.gradientTextView.setStrokAvaible(true);
                borderedTextView.gradientTextView.setshadowcolor(selectedColor);
            } else if (clickItem.equalsIgnoreCase("Stroke")) {
                borderedTextView.gradientTextView.setStrokColor(selectedColor);
            } else if (clickItem.equalsIgnoreCase("Background")) {
                bgColor = selectedColor;
                borderedTextView.setBackgroundColor(selectedColor);
            }
        }
    }

    /**
     * Loads in the background. pattern is filled in place only on a successful response with a
     * non-empty result, so an adapter built before then sees the items; failures leave it empty.
     */
    private void getBackgroundData() {

        // Emptied at once, so the texture list shows nothing until a response arrives.
        if (pattern != null) {
            pattern.clear();
        }

        apiServices = ApiServices.getClient("https://data.example/api/");
        GetApiServices apiService = apiServices.create(GetApiServices.class);
        Call<SingleBackGroundExplore> call = apiService.getBackground();

        call.enqueue(new Callback<SingleBackGroundExplore>() {
            @Override
            public void onResponse(@NonNull Call<SingleBackGroundExplore> call, @NonNull Response<SingleBackGroundExplore> response) {
                if (response.isSuccessful()) {
                    SingleBackGroundExplore explore = response.body();
                    if (explore != null) {
                        // The list is replaced only when getExplores is non-empty and the image
                        // list exists; otherwise, and on failure, it stays empty.
                        if (!explore.getExplores().isEmpty() && explore.getExploresimages() != null) {
                            pattern.clear();
                            pattern.addAll(explore.getExploresimages());
                            // An adapter built before the response is refreshed here; one built
                            // later reads the filled list directly.
                            if (backgrondAdapter != null) {
                                backgrondAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SingleBackGroundExplore> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Turns progress 0..255 into an angle of 0..360 degrees and draws a gradient from the view's
     * corner along that direction. Colours run start, start, end, end, start at stops 0, 0.25,
     * 0.5, 0.75, 1. Progress 0 gives a horizontal gradient across the full width; 64 gives about
     * 90.4 degrees, nearly vertical.
     */
    private void applyTextGradient(int progress) {
        if (borderedTextView != null) {
            float angleDegrees = (progress / 255f) * 360f;
            double angleRadians = Math.toRadians(angleDegrees);
            float x = (float) Math.cos(angleRadians);
            float y = (float) Math.sin(angleRadians);

            Shader.TileMode tileMode = Shader.TileMode.CLAMP;

            LinearGradient gradient = new LinearGradient(
                    0, 0,
                    x * borderedTextView.gradientTextView.getWidth(),
                    y * borderedTextView.gradientTextView.getHeight(),
                    new int[]{startColor, startColor, endColor, endColor, startColor},
                    new float[]{0, 0.25f, 0.5f, 0.75f, 1},
                    tileMode
            );

            borderedTextView.gradientTextView.haveGradient(true, gradient);
            borderedTextView.gradientTextView.invalidate();
        }
    }

    /**
     * Closes all option panels and the bottom bar and clears icon highlights; a touch outside the
     * tool area triggers it.
     */
    private void hideAllVisibleFeature() {
        resetIconColors();
        binding.clColorOptions.setVisibility(View.GONE);
        binding.clfont.setVisibility(View.GONE);
        binding.clposition.setVisibility(View.GONE);
        binding.cladjust.setVisibility(View.GONE);
        binding.bottomOptionsLayout.setVisibility(View.GONE);
    }

    public void importClick() {
        showDialog1(selectedFrameId);
    }


    /**
     * Opens the gallery picker with cropping; request code 135 is matched in onActivityResult.
     */
    public void showDialog1(final int frame_id) {
        ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .start(135);
    }

    /**
     * Runs before child views see the event. A down outside the tool areas closes the panels, then
     * any sticker control icon under the finger claims this and later events. Moves and ups then
     * go straight to that icon's sticker until an up or cancel is handled.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float screenX = ev.getRawX();
        float screenY = ev.getRawY();

        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            // Touches inside the panels or toolbar pass through untouched so their controls keep
            // working.
            if (isTouchInsideView(binding.allBottomSubWidgetsParent, screenX, screenY) ||
                    isTouchInsideView(binding.bottomToolsLayout, screenX, screenY)) {
                return super.dispatchTouchEvent(ev);
            }

            hideAllVisibleFeature();
            activeIcon = null;

            // The border is hidden when no panel was showing or when the touch lands on the user
            // photo.
            if (binding.allBottomSubWidgetsParent.getVisibility() != View.VISIBLE
                    || isTouchInsideView(binding.userimage, screenX, screenY)) {
                if (borderedTextView != null) borderedTextView.hideBorder();
            }

            for (BorderedTextView view : borderedTextViewList) {
                ImageView icon = view.getTouchedIcon(screenX, screenY);
                if (icon != null) {
                    activeIcon = icon;
                    boolean handled = view.handleIconTouch(icon, ev);
                    if (handled) return true;
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (activeIcon != null) {
                for (BorderedTextView view : borderedTextViewList) {
                    if (view.hasIcon(activeIcon)) {
                        boolean handled = view.handleIconTouch(activeIcon, ev);
                        if (handled) {
                            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                                activeIcon = null;
                            }
                            return true;
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tests a screen point against the view's on-screen box, edges included; a missing or
     * non-visible view never matches.
     */
    private boolean isTouchInsideView(View view, float x, float y) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int width = view.getWidth();
        int height = view.getHeight();

        return x >= viewX && x <= (viewX + width) && y >= viewY && y <= (viewY + height);
    }

    /**
     * Premium users get the pending action at once; for others the action waits for the ad helper
     * to call onAdDismissed.
     */
    private void checkForDynamicAd(String buttonName) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(NewMagazineActivity.this, this).checkAndShowAd(buttonName);
        }
    }

    /**
     * Each button records its action name and passes an event name to the ad check; the action
     * itself runs in onAdDismissed.
     */
    private void setClickListener() {
        binding.importLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "importClick";
                checkForDynamicAd("TemplateEditActivity_Import_Button_Click");
            }
        });

        binding.fontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "fontClick";
                checkForDynamicAd("TemplateEditActivity_Font_Button_Click");
            }
        });

        binding.colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "colorClick";
                checkForDynamicAd("TemplateEditActivity_Color_Button_Click");
            }
        });

        binding.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "bgClick";
                checkForDynamicAd("TemplateEditActivity_Bg_Button_Click");
            }
        });

        binding.strokeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "strokeClick";
                checkForDynamicAd("TemplateEditActivity_Stroke_Button_Click");
            }
        });

        binding.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "shadowClick";

                checkForDynamicAd("TemplateEditActivity_Shadow_Button_Click");
            }
        });

        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "saveClick";
                checkForDynamicAd("TemplateEditActivity_Next_Button_Click");
            }
        });
    }

    /**
     * The "changeBitmap" value means the photo is already in BitmapWork.takeBitmap, so no download
     * starts. The photo is shrunk to fit 800 x 800, saved to get a URI, shown as is, then uploaded
     * for background removal.
     */
    private void reScaleImageAndUploadForBgDetection(String backLink) {
        if (!backLink.equalsIgnoreCase("changeBitmap")) {
            new Task(backLink).execute();
        }
        if (BitmapWork.takeBitmap != null && BitmapWork.takeBitmap.getHeight() > 0 && BitmapWork.takeBitmap.getWidth() > 0) {
            Bitmap bitmap = ResponseProcessBgRemove.scaleBitmap(BitmapWork.takeBitmap, 800, 800);
            try {
                urx_from_choose_effect_act = ResponseProcessBgRemove.saveImageQ(NewMagazineActivity.this, bitmap, "PhotoBgRemover");
                if (urx_from_choose_effect_act != null) {
                    uriarrayList = new ArrayList<>();
                    uriarrayList.clear();
                    uriarrayList.add(urx_from_choose_effect_act);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (BitmapWork.takeBitmap != null) {
            if (BitmapWork.takeBitmap.getWidth() > 0 && BitmapWork.takeBitmap.getHeight() > 0) {
                waitDialog_x.show();

                originalBitmap = BitmapWork.takeBitmap;
                eraseLocalBitmap = BitmapWork.takeBitmap;
                // The original photo is shared with the erase screen through static fields.
                NewBgRemover.ORIGINALIMAGE = BitmapWork.takeBitmap;

                binding.userimage.setImageBitmap(originalBitmap);
                binding.userimage.setParentView(binding.baseLayout);
                binding.userimage.invalidate();

                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                    waitDialog_x.dismiss();
                }

                if (NetConnection.isInternetOn(NewMagazineActivity.this)) {
                    serverresponse = null;
                    uploadImagesToServer();
                    // Check the server result after a fixed delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked 10 000 ms after the upload starts; a result arriving later
                            // still shows through updateUI, but this check will already have shown
                            // the failure toast.
                            if (serverresponse != null) {
                                eraseLocalBitmap = serverresponse;
                                binding.userimage.setImageBitmap(serverresponse);
                                binding.userimage.setParentView(binding.baseLayout);
                                binding.userimage.invalidate();
                                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                                    waitDialog_x.dismiss();
                                }
                            } else {
                                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                                    waitDialog_x.dismiss();
                                }
                                Toast.makeText(NewMagazineActivity.this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, 10000);
                } else {
                    Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sends the first saved photo URI with the stored key to the link kept in preferences. With no
     * URI or no link it shows a toast and returns; the result arrives in onSuccess or onError.
     */
    private void uploadImagesToServer() {
        if (!NetConnection.isInternetOn(NewMagazineActivity.this)) {
            showError();
        }

        if (uriarrayList == null || uriarrayList.isEmpty()) {
            Toast.makeText(NewMagazineActivity.this, "Please Select Image", Toast.LENGTH_SHORT).show();
            return;
        }
        final String backgroundRemoverApiLink = prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "");

        if (backgroundRemoverApiLink == null || backgroundRemoverApiLink.isEmpty()) {
            Toast.makeText(NewMagazineActivity.this, "Please try after some time.", Toast.LENGTH_SHORT).show();
            return;
        }

        new NetworkRepositories().uploadImage(NewMagazineActivity.this, uriarrayList.get(0), secretKey, ".png", backgroundRemoverApiLink, "image/", new ApiCallback<File>() {
            @Override
            public void onSuccess(File file) {
                String imagePath = file.getAbsolutePath();
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                // The downloaded result is combined with the uploaded photo (BitmapWork.takeBitmap) before it is shown.
                Bitmap processedImage = ResponseProcessBgRemove.process(bitmap, BitmapWork.takeBitmap);
                updateUI(processedImage);

                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                    waitDialog_x.dismiss();

                }
            }

            @Override
            public void onError(int statusCode, String error) {
                handleBgRemoveError();
            }
        });
    }

    /**
     * The result is copied to a mutable ARGB_8888 bitmap, shown, and stored in slot 0 of
     * ServerResponseBitmap. The files in the same Pictures folder name passed to saveImageQ are
     * then deleted.
     */
    private void updateUI(Bitmap resultBitmap) {
        if (resultBitmap != null) {
            serverresponse = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
            eraseLocalBitmap = serverresponse;

            binding.userimage.setVisibility(View.VISIBLE);
            binding.userimage.setImageBitmap(serverresponse);
            binding.userimage.invalidate();
            BitmapWork.ServerResponseBitmap.set(0, serverresponse);


            File sdIconStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
            if (sdIconStorageDir.isDirectory()) {
                String[] children = sdIconStorageDir.list();
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        new File(sdIconStorageDir, children[i]).delete();
                    }
                }
            }
        } else {
            Toast.makeText(NewMagazineActivity.this, "Response not found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showError() {
        Toast.makeText(NewMagazineActivity.this, "Internet connection not available!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it clears the saved
     * upload files, shows a toast, and opens the refine screen with the current photo so the user
     * can erase the background by hand.
     */
    private void handleBgRemoveError() {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (waitDialog_x != null && waitDialog_x.isShowing()) {

            waitDialog_x.dismiss();
        }

        File sdIconStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (sdIconStorageDir.isDirectory()) {
            String[] children = sdIconStorageDir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(sdIconStorageDir, children[i]).delete();
                }
            }
        }
        if (waitDialog_x != null && waitDialog_x.isShowing()) {
            waitDialog_x.dismiss();
        }
        Toast.makeText(this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();
        callOnRefineClick();
    }

    /**
     * Hands eraseLocalBitmap to the erase screen through statics; set(0) needs the placeholder
     * slot added in onCreate. The result comes back under request code 786.
     */
    private void callOnRefineClick() {
        BitmapWork.BitForErase = eraseLocalBitmap;
        BitmapWork.localserver.set(0, eraseLocalBitmap);
        Intent intent = new Intent(NewMagazineActivity.this, NewBgRemover.class);
        startActivityForResult(intent, 786);
    }

    @Override
    protected void onActivityResult(int request_Code, int resultCode, Intent data) {
        super.onActivityResult(request_Code, resultCode, data);
        // Result code 234 from the erase screen means BitmapWork.finalfore holds the edited photo.
        if (resultCode == 234 && request_Code == 786) {
            binding.userimage.setImageBitmap(BitmapWork.finalfore);
            binding.userimage.invalidate();
            return;
        } else if (resultCode == RESULT_OK && request_Code == 135) {
            if (data != null && data.getData() != null) {
                Uri selectedImageUri = data.getData();
                ContentResolver resolver = getContentResolver();
                Bitmap bitmap = null;
                try {
                    // Before Android P the MediaStore call decodes the picked image; from P on
                    // ImageDecoder is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, selectedImageUri);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(resolver, selectedImageUri);
                        bitmap = ImageDecoder.decodeBitmap(source);
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                try {
                    if (bitmap != null) {
                        // The picked photo replaces the shared one and goes through scaling and
                        // background removal, without a template download.
                        BitmapWork.takeBitmap = null;
                        BitmapWork.takeBitmap = bitmap;
                        reScaleImageAndUploadForBgDetection("changeBitmap");
                    } else {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            }
        }

    }


    /**
     * Back goes through the same ad check as the toolbar; the screen closes in onAdDismissed.
     */
    @Override
    public void onBackPressed() {
        clickedAction = "backClick";

        checkForDynamicAd("TemplateEditActivity_Back_Button_Click");
    }


    /**
     * Smoothly scrolls a RecyclerView to the given position.
     *
     * @param rv       the RecyclerView to scroll
     * @param position the item position to scroll to
     */
    private void smoothScroll(RecyclerView rv, int position) {
        if (rv == null || rv.getLayoutManager() == null) return;

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(rv.getContext()) {

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            // Slow down scroll speed (in ms per pixel)
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The speed is 300 divided by the screen dpi in ms per pixel; at 480 dpi that is
                // 0.625 ms per pixel.
                return 300f / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                int time = super.calculateTimeForDeceleration(dx);
                // The slowing-down phase takes 1.5 times the default time.
                return (int) (time * 1.5);  // increase time for smoother end
            }
        };

        // One item past the chosen one is the target, so the next entry also comes into view.
        smoothScroller.setTargetPosition(position + 1);

        rv.getLayoutManager().startSmoothScroll(smoothScroller);
    }

}
