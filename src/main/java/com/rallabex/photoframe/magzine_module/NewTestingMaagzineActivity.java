/*
 * Drives a template text editor: it downloads a template picture, scales it to cover the editing
 * area, and places a text sticker for each text item at coordinates scaled from the picture's own
 * pixels. Each sticker stays hidden until its own font download has finished, and a wait dialog
 * stays up until every started font task has reported back. Toolbar buttons store a pending action
 * in clickedAction and pass through checkForDynamicAd. That calls onAdDismissed at once for
 * premium users or after the ad step, and onAdDismissed opens the matching panel, saves or leaves.
 * Colour, gradient, texture, font, stroke and shadow tools all act on the sticker tapped last,
 * held in borderedTextView, while an imported photo is sent for background removal and can be
 * refined in NewBgRemover, with bitmaps passed through static BitmapWork fields.
 */
package com.rallabex.photoframe.magzine_module;

import android.app.Activity;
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
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.NewBgRemover;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.databinding.NewActivityNewMagazineBinding;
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
 * The activity is its own listener for the colour, gradient, texture and font lists, for every
 * seek bar and for the ad dismiss callback, so all of those call back into the methods below.
 */
public class NewTestingMaagzineActivity extends AppCompatActivity implements ColorAdapter.ColorClickListener, SeekBar.OnSeekBarChangeListener, GradientAdapter.ClickGradinet, FontAdapter.OnItemClickListener, CallbackBackImage, DynamicAd.DismissAd {
    private NewActivityNewMagazineBinding binding;

    private AdView adView;
    /**
     * Measured size of the base layout, filled by the pre-draw listener that
     * NewTaskforImageDownload registers; the background step scales the template picture to cover
     * this size.
     */
    protected int viewWidth;
    protected int viewHeight;
    /**
     * Template picture; the background step replaces it with the scaled copy that backimage then
     * shows.
     */
    private Bitmap front_Image_png;

    /**
     * Width of the template picture before scaling, used for the cover scale and again as the
     * divisor when template coordinates are mapped onto the measured image view.
     */
    private float previousBitmapWidth;

    private float previousBitmapHeight;

    /**
     * Panel hidden while a finger is down on the editing area and shown again on release; set to
     * the bottom sub-widget parent in onCreate and not reassigned in this class.
     */
    private View currentVisibleView;

    /**
     * Sticker tapped last through click(); every colour, font, stroke, shadow and gradient action
     * targets it, and most show a toast while it is still null.
     */
    private BorderedTextView borderedTextView;
    private ColorAdapter colorAdapter;
    private FontAdapter adapter1;
    BackgrondAdapter backgrondAdapter;

    /**
     * Last background colour picked through changeColor; the opacity bar reapplies alpha to this
     * stored value, and to textColor below, rather than to the view's current colour.
     */
    private int bgColor;

    private int textColor;
    /**
     * Last shadow colour picked; the shadow opacity bar sets its alpha.
     */
    private int shadowColor;

    private TemplateSubCatDetails singleTemplateData;

    /**
     * True for 500 ms after a tap on a sticker; a second tap inside that window opens the text
     * editor.
     */
    private boolean doubleTapOpenDialog = false;
    /**
     * Stickers already laid out by setDetailsOnText; touch dispatch searches it for edge icons and
     * save hides their borders.
     */
    private ArrayList<BorderedTextView> borderedTextViewList = new ArrayList<>();
    /**
     * Next id handed to a sticker in setDetailsOnText; ids start at 0 and index defaultTypeFace
     * and defaultTextColor.
     */
    private int count = 0;

    /**
     * Property the colour list and opacity bar edit: Color, Background, Stroke or ShadowColor.
     */
    private String clickItem = "";

    /**
     * One null slot is added per finished font task, so its size counts finished tasks against
     * noOfFonts; click() later fills the slot matching a sticker's id with that sticker's typeface
     * so font position 0 can restore it.
     */
    private List<Typeface> defaultTypeFace = new ArrayList<>();
    /**
     * Number of font tasks started for the template's text items.
     */
    private int noOfFonts = 0;
    public int selectedFrameId = 0;

    /**
     * Id of the selected sticker, read by changeColor to find that sticker's template colour in
     * defaultTextColor.
     */
    private int borderId = 0;

    /**
     * Template fill colour per sticker id, or null where the item had none; used to restore the
     * colour from list position 0.
     */
    private List<Integer> defaultTextColor = new ArrayList<>();
    /**
     * Texture entries fetched by getBackgroundData; the texture adapter is built on this same list
     * object.
     */
    public ArrayList<DataMembers> pattern = new ArrayList<DataMembers>();
    private GradientAdapter gradientAdapter;
    /**
     * Two ends of the custom gradient, shown on the two picker cards and read by
     * applyTextGradient.
     */
    private int startColor = Color.GREEN;
    private int endColor = Color.BLUE;

    /**
     * Last value of the gradient-angle bar, reused when a picker colour changes so the angle stays
     * the same.
     */
    private int lastProgress = 0;

    private List<TemplateItems> templatesItem;
    /**
     * Which gradient end the colour dialog sets: true for the first card, false for the second.
     */
    private boolean color1;
    private SharedPreferences global_billing_lock_bool_pref;

    /**
     * Pending toolbar action, set before checkForDynamicAd and run in onAdDismissed; it starts as
     * fontClick, so a dismiss before any button press opens the font panel.
     */
    private String clickedAction = "fontClick";
    private String secretKey = "abcdef";
    /**
     * Edge icon caught on ACTION_DOWN in dispatchTouchEvent; later move, up and cancel events go
     * to the sticker that owns it.
     */
    private View activeIcon = null;
    private Uri urx_from_choose_effect_act;

    private SharedPreferences secretSharedPref;

    private Dialog waitDialog_x;
    /**
     * originalBitmap is the imported photo; eraseLocalBitmap is what the refine screen receives,
     * first the photo and then the server result once it arrives.
     */
    private Bitmap originalBitmap, eraseLocalBitmap;

    private SharedPreferences prefs_for_json_api;

    /**
     * Background-removed result from the server, null until updateUI stores it; the ten-second
     * check in reScaleImageAndUploadForBgDetection reads it.
     */
    private Bitmap serverresponse;

    /**
     * Holds the saved, scaled copy of the imported photo; only its first entry is uploaded.
     */
    private ArrayList<Uri> uriarrayList;
    Retrofit apiServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full screen and screen kept on for the whole editing session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.new_activity_new_magazine);

        global_billing_lock_bool_pref = getSharedPreferences(
                "MainSharedPrefsForBillingData", Context.MODE_PRIVATE
        );
        secretSharedPref = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences(
                "MainSharedPrefsForApiData",
                Context.MODE_PRIVATE
        );
        // Read here and passed with each upload in uploadImagesToServer.
        secretKey = secretSharedPref.getString("secretKey", "");

        // The dialog stays up from creation until the last font task finishes, or until the
        // template is missing, has no items, is laid out with no text item or its picture fails
        // to load.
        waitDialog_x = WaitDialogue_x.show(this, "Loading...");

        // Users without the billing flag get the ad helper set up with this activity as its
        // dismiss listener.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }

        // The SDK is set up once per process; a refused setup is only logged and the screen
        // carries on without it.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(this); // Initialize once
            } catch (UnauthorizedAppException e) {
                e.printStackTrace();
            }
        }
        binding.ivFirstPicker.setCardBackgroundColor(startColor);
        binding.ivSecondPicker.setCardBackgroundColor(endColor);
        // Every touch on the editing area, here and in dispatchTouchEvent, hides and restores this
        // panel.
        currentVisibleView = binding.allBottomSubWidgetsParent;
        // Toolbar listeners must be in place before any tool click; the texture fetch starts early
        // so its list can fill while the user works.
        setClickListener();
        getBackgroundData();
        // Clipping is turned off so sticker edge icons drawn outside a sticker's bounds stay
        // visible and touchable.
        binding.baseMainLayout.setClipChildren(false);
        binding.baseMainLayout.setClipToPadding(false);
        // While a finger is down the bottom panel and the selected sticker's border are hidden,
        // and the panel comes back on up or cancel. If the touch lands on one of the selected
        // sticker's edge icons, a copy of the event goes to that icon and its answer is returned
        // instead.
        binding.baseMainLayout.setOnTouchListener((v, event) -> {
            boolean handled = false;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.performClick();
                    if (currentVisibleView != null)
                        currentVisibleView.setVisibility(View.GONE);

                    if (borderedTextView != null)
                        borderedTextView.hideBorder();

                    handled = true;
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (currentVisibleView != null)
                        currentVisibleView.setVisibility(View.VISIBLE);

                    handled = true;
                    break;

                default:
                    handled = false;
                    break;
            }

            if (borderedTextView != null) {
                borderedTextView.hideBorder();

                ImageView icon = borderedTextView.getTouchedIcon(
                        event.getRawX(), event.getRawY()
                );

                // The icon check runs for every action, so a drag that starts on an icon keeps
                // reaching it; the copy is recycled right after use.
                if (icon != null) {
                    MotionEvent copyEvent = MotionEvent.obtain(event);
                    boolean iconHandled = borderedTextView.handleIconTouch(icon, copyEvent);
                    copyEvent.recycle();
                    return iconHandled;
                }
            }

            if (handled) return true;

            // Fallback (child touch / scroll)
            return borderedTextView != null && borderedTextView.onTouchEvent(event);
        });

        binding.colorRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A banner view is built and its request started here; onDestroy destroys it.
        adView = new AdView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(params);
        adView.setAdUnitId(this.getResources().getString(R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        // All seven bars share onProgressChanged, which tells them apart by view id.
        binding.seekbarOpacity.setOnSeekBarChangeListener(this);
        binding.seekbarThickness.setOnSeekBarChangeListener(this);
        binding.seekhorizonatl.setOnSeekBarChangeListener(this);
        binding.seekvertical.setOnSeekBarChangeListener(this);
        binding.seekblur.setOnSeekBarChangeListener(this);
        binding.seekAdjustOpacity.setOnSeekBarChangeListener(this);
        binding.sbGradient.setOnSeekBarChangeListener(this);

        // Slot 0 of each shared list is reserved here so updateUI and callOnRefineClick can later
        // set(0, ...); clearAllList empties the lists when the screen is left.
        BitmapWork.ServerResponseBitmap.add(0, null);
        BitmapWork.BgLastEditBitmap.add(0, null);
        BitmapWork.localserver.add(0, null);
        BitmapWork.Selectedposition = 0;

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicAd.callInAppActivity(NewTestingMaagzineActivity.this);
            }
        });

        // The first card edits the gradient's start colour; showColorDialog with 0 routes the pick
        // to a gradient end rather than to changeColor.
        binding.ivFirstPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                color1 = true;
                showColorDialog(0);
            }
        });

        binding.ivSecondPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                color1 = false;
                showColorDialog(0);
            }
        });

        binding.btnRefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callOnRefineClick();
            }
        });

        // The font list is set up before any sticker exists so it is ready when one is tapped.
        setFontDataOnRecycler();
        // The template comes from a static field set by the list screen. Only when both template
        // and items exist does the chain start: Task downloads the picture,
        // NewTaskforImageDownload scales it and places stickers, and one FontDownloadTask runs per
        // text item.
        if (NewTemplateListActivity.model != null) {
            String link = NewTemplateListActivity.model.getMainImage();
            singleTemplateData = NewTemplateListActivity.model;
            if (singleTemplateData.getItems() != null) {
                templatesItem = singleTemplateData.getItems();
                new Task(link).execute();
            } else {
                waitDialog_x.dismiss();
            }
        } else {
            waitDialog_x.dismiss();
            Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onColorClickItem(int position, int color) {
        if (borderedTextView != null) {
            if (position == 1) {//custom color click
                showColorDialog(position);
            } else {
                changeColor(color, position);
            }

            // Scrolls the list so the chosen swatch and its neighbour stay in view.
            smoothScroll(binding.colorRecyclerview, position);
        } else {
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //opacity
        switch (seekBar.getId()) {
            // Alpha comes from the bar value applied to the colour picked last for the mode. The
            // label shows it as a percentage: a value of 128 shows 100 * 128 / 255 = 50.
            case R.id.seekbar_opacity:
                if (borderedTextView != null) {
                    int newColor;
                    if (clickItem.equalsIgnoreCase("Color")) {
                        newColor = ColorUtil.adjustColorTransparency(textColor, seekBar.getProgress());
                        borderedTextView.gradientTextView.setTextColor(newColor);
                    }
                    if (clickItem.equalsIgnoreCase("Background")) {
                        newColor = ColorUtil.adjustColorTransparency(bgColor, seekBar.getProgress());
                        borderedTextView.setBackgroundColor(newColor);
                    }
                    binding.tvOpacityVal.setText(100 * seekBar.getProgress() / 255 + "");
                }

                break;

            case R.id.seekbar_thickness:
                //thickness
                if (borderedTextView != null) {
                    // Bar value is the stroke width; the label shows five times it, so 4 shows 20.
                    borderedTextView.gradientTextView.settextstroke(seekBar.getProgress());
                    binding.tvThicknessVal.setText(seekBar.getProgress() * 5 + "");
                }
                break;

            case R.id.seekvertical:
                //shadow
                if (borderedTextView != null) {
                    // Each shadow offset bar passes the other bar's value, so both axes are kept.
                    // The second argument is the horizontal offset and the third is the vertical
                    // one, matching the order used with getShadowDx and getShadowDy.
                    borderedTextView.gradientTextView.setShadowparametrs(0, (float) binding.seekhorizonatl.getProgress(), (float) seekBar.getProgress());
                    binding.tvVerticalVal.setText(seekBar.getProgress() * 5 + "");
                }
                break;
            case R.id.seekhorizonatl:
                //shadow
                if (borderedTextView != null) {
                    borderedTextView.gradientTextView.setShadowparametrs(0, (float) seekBar.getProgress(), (float) binding.seekvertical.getProgress());
                    binding.tvHorizontalVal.setText(seekBar.getProgress() * 5 + "");
                }
                break;

            case R.id.seekblur:
                //shadow
                if (borderedTextView != null) {
                    // Bar value is the blur radius in pixels; the label shows four times it.
                    BlurMaskFilter blurMaskFilter = new BlurMaskFilter((float) seekBar.getProgress(), BlurMaskFilter.Blur.NORMAL);
                    borderedTextView.gradientTextView.setShadowBlur(blurMaskFilter);
                    binding.tvBlurVal.setText(seekBar.getProgress() * 4 + "");
                }
                break;
            case R.id.seek_adjust_opacity:
                if (borderedTextView != null) {
                    int newColor;
                    // Alpha is applied to the shadow colour picked last, so it follows the latest
                    // swatch rather than the template shadow.
                    newColor = ColorUtil.adjustColorTransparency(shadowColor, seekBar.getProgress());
                    borderedTextView.gradientTextView.setshadowcolor(newColor);
                    binding.tvAdjustOpacityVal.setText(100 * seekBar.getProgress() / 255 + "");
                }
                break;

            // The angle bar works even with no sticker selected; applyTextGradient then does
            // nothing, but lastProgress is still stored for the next colour pick.
            case R.id.sb_gradient:
                lastProgress = progress;
                applyTextGradient(progress);
                break;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClickGrad(int pos) {
        if (borderedTextView != null) {
            if (pos == 0) {
                borderedTextView.gradientTextView.haveGradient(false, null);
            } else {
                try {
                    int resourceId = Utils.gradientWithColorPalletThumbArray[pos];
                    Bitmap bt = BitmapFactory.decodeResource(this.getResources(), resourceId);
                    if (bt != null) {
                        BitmapShader shader = new BitmapShader(bt, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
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
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSelectedBack(int pos, String url, String Cat) {
        if (borderedTextView != null) {
            if (pos == 0) {
                borderedTextView.gradientTextView.haveGradient(false, null);
            } else {
                if (Utils.isInternetOn(this)) {
                    Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap result = resource.copy(Bitmap.Config.ARGB_8888, true);
                            if (result != null) {
                                BitmapShader shader = new BitmapShader(result, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                                borderedTextView.gradientTextView.haveGradient(true, shader);
                            }
                        }
                    });
                } else {
                    Toast.makeText(this, "No internet Connection!! Restart Your App", Toast.LENGTH_SHORT).show();
                }
            }
            smoothScroll(binding.colorRecyclerview, pos);
        } else {
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdDismissed() {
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
            BitmapWork.BitForErase = null;
            clearAllList();
            super.onBackPressed();
        } else if (clickedAction.equalsIgnoreCase("saveClick")) {
            save();
        }
    }

    /**
     * Resets static state shared with other editing screens so a later session starts empty; this
     * also removes the reserved slot 0 of the BitmapWork lists.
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
     * Shows the done button when the billing flag is set or the template's in-app value is free in
     * any letter case. Otherwise the premium button takes its place and FLAG_SECURE keeps the
     * window out of screenshots and screen recordings. It runs from onResume, so it is checked
     * again whenever the screen comes back.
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
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * Downloads the template's main image off the main thread, then hands it to
     * NewTaskforImageDownload. On failure it shows a toast and closes the wait dialog.
     */
    class Task extends AsyncTask<Void, Void, Void> {

        String link;
        Bitmap bitmap;

        public Task(String link) {
            this.link = link;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the wait dialog for the download; it stays up while later steps run.
            waitDialog_x.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread; a null bitmap from a network or decode failure is handled
            // in onPostExecute.
            bitmap = getBitmapFromURL(link);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (bitmap != null) {
                // On success the picture goes on to scaling and sticker layout; on failure the
                // chain stops here.
                new NewTaskforImageDownload(bitmap).execute();
            } else {
                Toast.makeText(getApplicationContext(), "Error in Network!", Toast.LENGTH_SHORT).show();
                if (waitDialog_x != null && waitDialog_x.isShowing())
                    waitDialog_x.dismiss();
            }
        }
    }

    /**
     * Blocking download and decode, so it must run off the main thread as Task does. It returns
     * null on IOException, BitmapFactory also gives null for data it can't decode, and the
     * connection is closed in every case.
     */
    public Bitmap getBitmapFromURL(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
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
     * Scales the template picture to cover the editing area and shows it over a blurred copy. Once
     * the image view has been measured it maps each item's coordinates onto it and creates the
     * stickers. allCoordinatesLists holds one entry per template item in item order, null where an
     * item has no coordinates.
     */
    class NewTaskforImageDownload extends AsyncTask<String, Void, Void> {

        ArrayList<ArrayList<Coordinates>> allCoordinatesLists;
        String coordinates = null;

        int hei = 0, wei = 0;


        public NewTaskforImageDownload(Bitmap bitmap) {
            allCoordinatesLists = new ArrayList<>();
            // The list is pre-filled with one null per item so onPostExecute can set(i, ...) by
            // item index.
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

            // Reads the base layout's measured size on its next draw pass; the listener removes
            // itself so this happens once.
            binding.baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = binding.baseLayout.getMeasuredWidth();
                    viewHeight = binding.baseLayout.getMeasuredHeight();

                    return true;
                }
            });

        }

        @Override
        protected Void doInBackground(String... arg0) {
            if (front_Image_png == null) {
                Log.e("BitmapError", "front_Image_png is null");
                return null; // No image available to process
            }

            previousBitmapWidth = front_Image_png.getWidth();
            previousBitmapHeight = front_Image_png.getHeight();

            // Log the original bitmap dimensions
            Log.d("BitmapSize", "Original Width: " + previousBitmapWidth + ", Original Height: " + previousBitmapHeight);

            if (previousBitmapWidth <= 0 || previousBitmapHeight <= 0) {
                Log.e("BitmapError", "Invalid original bitmap dimensions");
                return null; // No need to proceed further if bitmap dimensions are invalid
            }

            // Cover scaling uses the larger ratio on both axes, so the picture fills the area in
            // both directions and may overflow one. Example: a 1000 by 2000 picture in a 1080 by
            // 1800 area gives scaleX 1.08 and scaleY 0.9; 1.08 wins and the result is 1080 by
            // 2160.
            float scaleX = viewWidth / previousBitmapWidth;
            float scaleY = viewHeight / previousBitmapHeight;

            // Log the calculated scaling factors
            Log.d("ScaleFactors", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);

            // A size of 0 from the view makes a ratio of 0, so this check also returns early while
            // viewWidth or viewHeight is still 0, leaving the picture at its downloaded size.
            if (scaleX <= 0.01f || scaleY <= 0.01f) {
                Log.e("ScaleError", "Scale factor too small: scaleX=" + scaleX + ", scaleY=" + scaleY);
                return null; // Prevent invalid scaling
            }

            Matrix matrix = new Matrix();
            if (scaleX > scaleY) {
                matrix.setScale(scaleX, scaleX);
                Log.d("MatrixApplied", "Scaling applied with scaleX");
            } else {
                matrix.setScale(scaleY, scaleY);
                Log.d("MatrixApplied", "Scaling applied with scaleY");
            }

            // Log the matrix values to verify they were applied correctly
            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            Log.d("MatrixValues", "ScaleX=" + matrixValues[Matrix.MSCALE_X] + ", ScaleY=" + matrixValues[Matrix.MSCALE_Y]);

            // The source rectangle is the whole bitmap at its original size; the matrix alone
            // decides the output size.
            int scaledWidth = (int) previousBitmapWidth;
            int scaledHeight = (int) previousBitmapHeight;

            // Check if dimensions are valid before creating a new bitmap
            if (scaledWidth > 0 && scaledHeight > 0) {
                try {
                    // Create the scaled bitmap and update front_Image_png
                    front_Image_png = Bitmap.createBitmap(front_Image_png, 0, 0, scaledWidth, scaledHeight, matrix, true);
                    Log.d("BitmapCreation", "New bitmap created with dimensions: Width=" + front_Image_png.getWidth() + ", Height=" + front_Image_png.getHeight());
                } catch (IllegalArgumentException e) {
                    Log.e("BitmapError", "Failed to create bitmap with given dimensions", e);
                    return null;
                }
            } else {
                Log.e("BitmapError", "Invalid bitmap dimensions after scaling");
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (front_Image_png != null) {
                // The blurred copy fills the backdrop around the picture.
                Bitmap bmapBlurbg = Snippet.GetBlurredBitmap(front_Image_png, 300);
                binding.blurBg.setImageBitmap(bmapBlurbg);

                hei = front_Image_png.getHeight();
                wei = front_Image_png.getWidth();
                // The base layout first takes the bitmap's size; it is resized again to the image
                // view's measured size once that is known.
                binding.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(wei, hei));

                binding.backimage.setImageBitmap(front_Image_png);
                binding.backimage.invalidate();

            }

            // Stickers are placed only after the image view has its measured size, since
            // coordinates are mapped onto what the view actually shows. The listener removes
            // itself so placement runs once.
            binding.backimage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.backimage.getViewTreeObserver().removeOnPreDrawListener(this);


                    int measuredHeight = binding.backimage.getMeasuredHeight();
                    int measuredWidth = binding.backimage.getMeasuredWidth();

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measuredWidth, measuredHeight);
                    binding.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(measuredWidth, measuredHeight));

                    // temp is the same params object just set, so the centring and above/below
                    // rules take effect on the next layout pass without another setLayoutParams.
                    RelativeLayout.LayoutParams temp = (RelativeLayout.LayoutParams) binding.baseLayout.getLayoutParams();
                    temp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    temp.addRule(RelativeLayout.ABOVE, R.id.bottom_tools_layout);
                    temp.addRule(RelativeLayout.BELOW, R.id.header_layout);

                    binding.baseLayout.invalidate();
                    binding.textStickerContainer.setClipChildren(false);
                    binding.textStickerContainer.setClipToPadding(false);
                    binding.textStickerContainer.setLayoutParams(new RelativeLayout.LayoutParams(measuredWidth, measuredHeight));
                    binding.textStickerContainer.invalidate();

                    if (templatesItem != null && !templatesItem.isEmpty()) {
                        for (int i = 0; i < templatesItem.size(); i++) {
                            if (templatesItem.get(i) != null && templatesItem.get(i).getCoordinate() != null && !templatesItem.get(i).getCoordinate().equalsIgnoreCase("")) {
                                coordinates = templatesItem.get(i).getCoordinate();

                                //to convert back and front image dimension
                                if (coordinates != null && !coordinates.equalsIgnoreCase("")) {
                                    // Coordinates are in the original picture's pixels and are
                                    // scaled by measured size over original size. Example:
                                    // '100:200:500:260' with original width 1000 and measured
                                    // width 540 gives ratio 0.54, so X0 = 54 and X1 = 270.
                                    ArrayList<Coordinates> coordinatesList = findDimensionListFrontImage(measuredWidth / previousBitmapWidth, measuredHeight / previousBitmapHeight, coordinates);
                                    allCoordinatesLists.set(i, coordinatesList);
                                }
                            }
                        }
                    }

                    borderedTextViewList = new ArrayList<>();
                    borderedTextViewList.clear();
                    // Walks every item by index, which relies on templatesItem and
                    // allCoordinatesLists having the same length, as the constructor sets up.
                    for (int i = 0; i < allCoordinatesLists.size(); i++) {
                        TemplateItems tempItem = templatesItem.get(i);
                        float X0 = 0, Y0 = 0, X1 = 0, Y1 = 0;

                        if (allCoordinatesLists.get(i) != null) {
                            ArrayList<Coordinates> coordinatesList = allCoordinatesLists.get(i);
                            if (coordinatesList != null && !coordinatesList.isEmpty()) {
                                // Only the last entry's values are kept, and X1 and Y1 become the
                                // box's width and height. With the example above the width is 270
                                // - 54 = 216.
                                for (int j = 0; j < coordinatesList.size(); j++) {
                                    X0 = coordinatesList.get(j).X0;
                                    Y0 = coordinatesList.get(j).Y0;
                                    X1 = coordinatesList.get(j).X1;
                                    Y1 = coordinatesList.get(j).Y1;
                                    X1 = X1 - X0;
                                    Y1 = Y1 - Y0;
                                }
                            }
                        }

                        // Image items only load a valid URL into the user image view; they get no
                        // sticker and start no font task.
                        if (tempItem.getImagetag()) {
                            if (tempItem.getUserImage() != null && !tempItem.getUserImage().equalsIgnoreCase("")) {
                                if (URLUtil.isValidUrl(tempItem.getUserImage())) {
                                    Glide.with(NewTestingMaagzineActivity.this).load(tempItem.getUserImage()).into(binding.userimage);
                                }
                            }
                        } else {
                            // Text items get a sticker at the scaled top-left corner with the
                            // default typeface, kept invisible until its font task finishes;
                            // setDetailsOnText then sets the final size and style.
                            BorderedTextView borderedTextView = new BorderedTextView(NewTestingMaagzineActivity.this);
                            int align = setTextAlignment(tempItem.getAlign());
                            borderedTextView.setTextViewGravity(align);
                            borderedTextView.gradientTextView.setAlign(align);
                            borderedTextView.gradientTextView.setText(tempItem.getText());
                            borderedTextView.gradientTextView.setfontstyle(Typeface.DEFAULT);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.leftMargin = (int) X0;
                            params.topMargin = (int) Y0;
                            borderedTextView.setLayoutParams(params);
                            binding.textStickerContainer.addView(borderedTextView);
                            borderedTextView.setVisibility(View.INVISIBLE);
                            // Counted before the task starts, so the dialog check in
                            // FontDownloadTask compares against every task started so far.
                            noOfFonts++;
                            FontDownloadTask downloadTask = new FontDownloadTask(borderedTextView, (int) X0, (int) Y0, tempItem, X1, Y1, tempItem.getFontSize(), tempItem.getText());
                            downloadTask.execute(tempItem.getFont());
                        }
                    }
                    // With no text item no font task runs, so the wait dialog closes here.
                    if (noOfFonts == 0 && waitDialog_x != null && waitDialog_x.isShowing())
                        waitDialog_x.dismiss();

                    return true;
                }
            });
        }
    }

    /**
     * Downloads one font for one sticker, then styles and lays out that sticker on the main
     * thread. Each finishing task adds a slot to defaultTypeFace, whether the font loaded or not,
     * so the wait dialog can close once every started task has reported.
     */
    public class FontDownloadTask extends AsyncTask<String, Void, Typeface> {

        private BorderedTextView borderedTextView;
        Typeface typeface = null;
        TemplateItems currentTemplate;
        float width;
        float height;
        int X0, Y0;
        String text;
        float textSize;
        private File fontFile;

        public FontDownloadTask(BorderedTextView borderedTextView, int X0, int Y0, TemplateItems temp, float X1, float Y1, float textSize, String text) {
            this.currentTemplate = temp;
            this.borderedTextView = borderedTextView;
            this.width = X1;
            this.height = Y1;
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

                // Any status other than HTTP 200 gives null, which onPostExecute replaces with the
                // default typeface.
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    return null;
                }

                // Each task writes its own cache file, which onPostExecute deletes once the
                // typeface has been created from it.
                fontFile = File.createTempFile("downloaded_font", ".ttf", getCacheDir());
                try (InputStream input = connection.getInputStream(); FileOutputStream output = new FileOutputStream(fontFile)) {
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = input.read(buffer)) > 0) {
                        output.write(buffer, 0, bytesRead);
                    }
                }

                return Typeface.createFromFile(fontFile);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Typeface tf) {
            // A failed or unrenderable font falls back to Typeface.DEFAULT, so every sticker is
            // still shown.
            Typeface safeTypeface = Typeface.DEFAULT;

            if (tf != null && isFontRenderable(tf)) {
                safeTypeface = tf;
            } else {
                Log.w("FontValidation", "Using default font due to invalid or null font.");
            }

            this.typeface = safeTypeface;
            // Adds the completion slot that both counts this task and later holds the sticker's
            // default typeface.
            defaultTypeFace.add(null);

            // The layout runs only while the sticker has a handler and is attached; a detached
            // sticker stays invisible and gets no id. Errors and out-of-memory during layout are
            // logged and not thrown.
            if (currentTemplate != null && borderedTextView != null && borderedTextView.getHandler() != null) {
                borderedTextView.post(() -> {
                    try {
                        if (borderedTextView.isAttachedToWindow()) {
                            borderedTextView.setVisibility(View.VISIBLE);
                            setDetailsOnText(borderedTextView, X0, Y0, currentTemplate, width, height, typeface);
                        }
                    } catch (Exception | OutOfMemoryError e) {
                        Log.e("FontApply", "Failed to apply text layout: " + e.getMessage());
                    }
                });
            }

            File tempFontFile = fontFile;
            if (tempFontFile != null && tempFontFile.exists() && !tempFontFile.delete()) {
                Log.w("FontDownloadTask", "Temporary font file could not be deleted");
            }

            // The wait dialog closes when every started font task has finished. With no text
            // items it is closed once the stickers are laid out.
            if (noOfFonts == defaultTypeFace.size() && waitDialog_x != null && waitDialog_x.isShowing()) {
                waitDialog_x.dismiss();
            }
        }
    }

    /**
     * Tests a typeface by laying out a short word at 20 px in a 100 px width; any exception or
     * OutOfMemoryError marks it unusable. The layout itself is thrown away.
     */
    private boolean isFontRenderable(Typeface typeface) {
        try {
            TextPaint paint = new TextPaint();
            paint.setTextSize(20f);
            paint.setTypeface(typeface);
            StaticLayout layout = new StaticLayout("test", paint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            return true;  // Typeface is renderable
        } catch (Exception | OutOfMemoryError e) {
            Log.e("FontValidation", "Font is not renderable: " + e.getMessage());
            return false;  // Typeface is corrupted or not renderable
        }
    }

    /**
     * Parses a colon-separated string whose first four fields are X0, Y0, X1 and Y1, scaling x
     * values by mratio and y values by nratio. One entry is added per field, each built from those
     * same first four, so '10:20:30:40' gives four equal entries. Fewer than four fields throws
     * ArrayIndexOutOfBoundsException and a non-number field throws NumberFormatException.
     */
    ArrayList<Coordinates> findDimensionListFrontImage(float mratio, float nratio, String string) {
        String[] coordinatesSet;

        ArrayList<Coordinates> CoordinatesList = new ArrayList<>();
        Log.e("coordinates", string);
        CoordinatesList.clear();

        coordinatesSet = string.split(":");
        List<String> dimensionList = Arrays.asList(coordinatesSet);
        for (int i = 0; i < dimensionList.size(); i++) {
            if (i <= dimensionList.size() - 1) {
                Coordinates v = new Coordinates();
                v.X0 = Float.parseFloat(dimensionList.get(0)) * mratio;
                v.Y0 = Float.parseFloat(dimensionList.get(1)) * nratio;
                v.X1 = Float.parseFloat(dimensionList.get(2)) * mratio;
                v.Y1 = Float.parseFloat(dimensionList.get(3)) * nratio;
                CoordinatesList.add(v);
            }
        }
        return CoordinatesList;
    }


    /**
     * Opens the gallery-only picker with cropping; the result returns to onActivityResult under
     * request code 135.
     */
    public void showDialog1(final int frame_id) {
        ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .start(135);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 234 && requestCode == 786) {
            binding.userimage.setImageBitmap(BitmapWork.finalfore);
            binding.userimage.invalidate();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 135) {

            // fetch returned data
            if (data != null && data.getData() != null) {
                Uri selectedImageURI = data.getData();
                Bitmap bit = null;
                ContentResolver resolver = getContentResolver();
                try {
                    // Before Android 9 the older MediaStore call decodes the image; from Android 9
                    // on ImageDecoder is used. A decode failure leaves bit null and ends in the
                    // toast below.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        bit = MediaStore.Images.Media.getBitmap(resolver, selectedImageURI);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(resolver, selectedImageURI);
                        bit = ImageDecoder.decodeBitmap(source);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    if (bit != null) {
                        BitmapWork.takeBitmap = null;
                        // The picked photo is shared through BitmapWork.takeBitmap, which the
                        // upload and its result processing also read.
                        BitmapWork.takeBitmap = bit;
                        reScaleImageAndUploadForBgDetection("changeBitmap");
                    } else {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        clickedAction = "backClick";
        checkForDynamicAd("TemplateEditActivity_Back_Button_Click");
    }

    /**
     * Called when a sticker is tapped. A first tap selects it as the target of every tool, hides
     * all other borders, shows its own and opens a 500 ms window. A second tap inside that window
     * opens the text editor filled with the sticker's text, font and colour and forces the
     * keyboard up. Example: taps 300 ms apart open the editor, 600 ms apart only reselect.
     */
    public void click(BorderedTextView borderedTextView) {
        this.borderedTextView = borderedTextView;

        // Stored for changeColor, which looks up this sticker's template colour by id.
        borderId = borderedTextView.getId();
        // Records the view's typeface as its default on the first tap, once a slot for this id
        // exists and is still empty.
        if (defaultTypeFace.size() > borderedTextView.getId() && defaultTypeFace.get(borderedTextView.getId()) == null)
            defaultTypeFace.set(borderedTextView.getId(), borderedTextView.gradientTextView.getTypeface());

        if (!doubleTapOpenDialog) {
            doubleTapOpenDialog = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleTapOpenDialog = false;
                }
            }, 500);

            for (int i = 0; i < borderedTextViewList.size(); i++) {
                if (borderedTextViewList.get(i) != null)
                    borderedTextViewList.get(i).hideBorder();
            }

            if (borderedTextView != null)
                borderedTextView.showBorder();
        } else {

            binding.rlEditText.setVisibility(View.VISIBLE);
            if (borderedTextView != null) {
                borderedTextView.bringToFront();
                binding.editText.setTypeface(borderedTextView.gradientTextView.getFontStyle());
                binding.editText.setText(borderedTextView.gradientTextView.getText());
                binding.editText.setTextColor(borderedTextView.gradientTextView.getFillColor());
                binding.editText.invalidate();
            }
            // Puts the cursor at the end of the text.
            int position = Objects.requireNonNull(binding.editText.getText()).length();
            binding.editText.setSelection(position);
            binding.editText.requestFocus();
            binding.headerLayout.setVisibility(View.INVISIBLE);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Bound from the layout. Writes the edited text back, marks the sticker as edited and resizes
     * it to fit the new text, then swaps the editor for the header again.
     */
    public void doneEditText(View vieww) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        if (borderedTextView != null) {
            borderedTextView.gradientTextView.setText(Objects.requireNonNull(binding.editText.getText()).toString());
            borderedTextView.isEdited = true;
            calculateHeightAfterTextChanged();
        }
        binding.rlEditText.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Bound from the layout; closes the editor and keyboard without touching the sticker.
     */
    public void cancleEditText(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        binding.rlEditText.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Builds a top-to-bottom linear gradient over the first 100 px from the template's colour
     * strings; with clamping, text below 100 px keeps the last colour.
     */
    private Shader combineColors(List<String> colors) {
        // Convert color hex strings to color integers
        int[] colorArray = new int[Math.max(colors.size(), 2)];
        for (int i = 0; i < colors.size(); i++) {
            colorArray[i] = parseColorSafely(colors.get(i));
        }
        if (colors.size() == 1) colorArray[1] = colorArray[0];

        // Define the positions for the gradient
        float[] positions = new float[colorArray.length];
        for (int i = 0; i < colorArray.length; i++) {
            // Spreads the stops evenly from 0 to 1. For example, three colours give 0, 0.5 and 1.
            // A single colour is repeated, giving a solid fill, and a string Color.parseColor
            // rejects falls back to black.
            positions[i] = (float) i / (float) (colorArray.length - 1);
        }

        // Create and return the LinearGradient shader
        return new LinearGradient(0, 0, 0, 100, colorArray, positions, Shader.TileMode.CLAMP);
    }


    /**
     * Maps template alignment strings to gravity without regard to letter case; any other value
     * centres the text.
     */
    public int setTextAlignment(String alignText) {
        switch (alignText.toLowerCase()) {
            case "left":
                return Gravity.LEFT;
            case "center":
                return Gravity.CENTER;
            case "right":
                return Gravity.RIGHT;
            default:
                return Gravity.CENTER;
        }
    }


    /**
     * Used for every template colour, so a malformed string gives black instead of stopping the
     * layout.
     */
    public int parseColorSafely(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /**
     * Finds the largest size, no more than initTextSize, at which the text fits inside the box
     * less a small padding. Blank text returns initTextSize unchanged, and a box no bigger than
     * the padding returns 30.
     */
    public float calculateOptimalTextSize(float width, float height, String text, float initTextSize, Typeface typeface) {
        if (text == null || text.trim().isEmpty()) {
            return initTextSize;
        }

        // Sanitize input
        String sanitizedText = text.replaceAll("[\\p{Cc}&&[^\\s]]", "");
        final int MAX_TEXT_LENGTH = 1000;
        if (sanitizedText.length() > MAX_TEXT_LENGTH) {
            sanitizedText = sanitizedText.substring(0, MAX_TEXT_LENGTH);
        }

        // Padding in DP converted to pixels
        float paddingDp = 4f;
        // 4 dp on each side, in pixels: at density 2.0 that is 4 * 2 * 2 = 16 px, so a 300 px wide
        // box leaves 284 px. It uses the system display metrics.
        float padding = paddingDp * 2 * Resources.getSystem().getDisplayMetrics().density;

        float workingWidth = width - padding;
        float workingHeight = height - padding;

        if (workingWidth <= 0 || workingHeight <= 0) {
            return 30f; // Minimum fallback
        }

        final float minTextSize = 20f;

        TextPaint textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(initTextSize);

        StaticLayout staticLayout = createSafeStaticLayout(sanitizedText, textPaint, (int) workingWidth);
        if (staticLayout == null) return initTextSize;

        float textSize = initTextSize;

        // Scale down to fit
        while (staticLayout.getWidth() > workingWidth || staticLayout.getHeight() > workingHeight) {
            textSize -= 1.0f;
            if (textSize <= minTextSize) {
                break;
            }
            textPaint.setTextSize(textSize);
            staticLayout = createSafeStaticLayout(sanitizedText, textPaint, (int) workingWidth);
            if (staticLayout == null) break;
        }

        // Scale up (half-step) while the next size still fits
        while (staticLayout.getWidth() <= workingWidth && staticLayout.getHeight() <= workingHeight && textSize < initTextSize) {
            float nextTextSize = textSize + 0.5f;
            textPaint.setTextSize(nextTextSize);
            staticLayout = createSafeStaticLayout(sanitizedText, textPaint, (int) workingWidth);
            if (staticLayout == null || staticLayout.getWidth() > workingWidth || staticLayout.getHeight() > workingHeight) {
                break;
            }
            textSize = nextTextSize;
        }

        return textSize;
    }

    /**
     * Left-aligned, with no extra line spacing and no font padding; returns null instead of
     * throwing so callers can fall back.
     */
    private StaticLayout createSafeStaticLayout(String text, TextPaint paint, int workingWidth) {
        try {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, workingWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .build();
        } catch (Exception | OutOfMemoryError e) {
            Log.e("TextLayout", "Failed to create StaticLayout: " + e.getMessage());
            return null; // Let caller handle fallback
        }
    }


    /**
     * Applies a template item's size, position, font and style to a sticker whose font task has
     * finished, then records it in borderedTextViewList and defaultTextColor. It must run on the
     * main thread; FontDownloadTask posts it there.
     */
    private void setDetailsOnText(BorderedTextView borderedTextView, int X0, int Y0, TemplateItems temp, float X1, float Y1, Typeface typeface) {

        /*set width height and position*/
        float textSize = calculateOptimalTextSize(X1, Y1, temp.getText(), temp.getFontSize(), typeface);

        // Ids follow the order in which stickers finish, not the item order, and match their index
        // in defaultTextColor.
        borderedTextView.setId(count);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) X1, (int) Y1);
        params.leftMargin = X0;
        params.topMargin = Y0;
        borderedTextView.setLayoutParams(params);
        borderedTextView.gradientTextView.setTypeface(typeface);

        // The touch listener reports pinch scaling; each edge icon is scaled by the inverse so it
        // keeps about the same size on screen, clamped between 1 / maxScaleLimit and 1 /
        // minScaleLimit. Example: doubling the sticker (scaleFactor 2) takes an icon at scale 1 to
        // 0.5, unless 1 / maxScaleLimit is larger.
        borderedTextView.setOnTouchListener(new TextMultiTouchListener(NewTestingMaagzineActivity.this, false, (float scaleFactor, float maxScaleLimit, float minScaleLimit) -> {
            borderedTextView.scaleIcon.setScaleX(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.scaleIcon.getScaleX() * (1 / scaleFactor))));
            borderedTextView.scaleIcon.setScaleY(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.scaleIcon.getScaleY() * (1 / scaleFactor))));

            borderedTextView.deleteIcon.setScaleX(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.deleteIcon.getScaleX() * (1 / scaleFactor))));
            borderedTextView.deleteIcon.setScaleY(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.deleteIcon.getScaleY() * (1 / scaleFactor))));

            borderedTextView.rotateIcon.setScaleX(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.rotateIcon.getScaleX() * (1 / scaleFactor))));
            borderedTextView.rotateIcon.setScaleY(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.rotateIcon.getScaleY() * (1 / scaleFactor))));

            borderedTextView.stretchHorizontalIcon.setScaleX(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.stretchHorizontalIcon.getScaleX() * (1 / scaleFactor))));
            borderedTextView.stretchHorizontalIcon.setScaleY(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.stretchHorizontalIcon.getScaleY() * (1 / scaleFactor))));

            borderedTextView.stretchVerticalIcon.setScaleX(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.stretchVerticalIcon.getScaleX() * (1 / scaleFactor))));
            borderedTextView.stretchVerticalIcon.setScaleY(Math.max(1 / maxScaleLimit, Math.min(1 / minScaleLimit, borderedTextView.stretchVerticalIcon.getScaleY() * (1 / scaleFactor))));

        }));
        // Zero or negative template values leave the view's own defaults for opacity, shadow
        // opacity and stroke.
        if (temp.getOpacity() > 0) {
            borderedTextView.gradientTextView.setTextAlpha(temp.getOpacity());
        }
        borderedTextView.gradientTextView.setMaxTextSize(temp.getFontSize());

        if (temp.getText() != null && !temp.getText().equalsIgnoreCase("")) {
            borderedTextView.gradientTextView.setText(temp.getText());
        }
        borderedTextView.hideBorder();
        // Set in raw pixels because the fitted size was measured in pixels.
        borderedTextView.gradientTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        borderedTextView.gradientTextView.setTextColor(borderedTextView.gradientTextView.getTextColors());

        if (temp.getColor1() != null && !temp.getColor1().equalsIgnoreCase(""))
            borderedTextView.gradientTextView.setfillcolor(parseColorSafely(temp.getColor1()));


        borderedTextView.gradientTextView.setShadowparametrs(0, temp.getShadowDx(), temp.getShadowDy());

        if (temp.getShadowColor() != null && !temp.getShadowColor().equalsIgnoreCase(""))
            borderedTextView.gradientTextView.setshadowcolor(parseColorSafely(temp.getShadowColor()));
        if (temp.getStrokeColor() != null && !temp.getStrokeColor().equalsIgnoreCase(""))
            borderedTextView.gradientTextView.setStrokColor(parseColorSafely(temp.getStrokeColor()));
        if (temp.getShadowOpacity() > 0) {
            // The template's shadow opacity is multiplied by 100, so 0.4 becomes 40.
            borderedTextView.gradientTextView.setShadowOpacity((int) (temp.getShadowOpacity() * 100));
        }
        if (temp.getBackgroundColor() != null && !temp.getBackgroundColor().equalsIgnoreCase(""))
            borderedTextView.setBackgroundColor(parseColorSafely(temp.getBackgroundColor()));

        if (temp.getStrokeThickness() > 0)
            borderedTextView.gradientTextView.settextstroke(temp.getStrokeThickness());

        // A template gradient takes over from the plain fill colour set above.
        if (temp.getGradient() != null && !temp.getGradient().isEmpty()) {
            Shader gradientShader = combineColors(temp.getGradient());  // Create the gradient shader logic
            borderedTextView.gradientTextView.haveGradient(true, gradientShader);  // Apply the gradient
        }


        borderedTextViewList.add(borderedTextView);
        borderedTextView.gradientTextView.invalidate();
        borderedTextView.invalidate();
        borderedTextView.requestLayout();
        binding.textStickerContainer.invalidate();

        // One entry is added per view, null when the item has no color1, so indexes in
        // defaultTextColor match view ids.
        if (temp.getColor1() != null && !temp.getColor1().equalsIgnoreCase("")) {
            // One entry per sticker, in id order, so changeColor can read it with borderId.
            defaultTextColor.add(parseColorSafely(temp.getColor1()));
        } else {
            defaultTextColor.add(null);
        }
        count++;
    }

    /**
     * Opens the colour panel in text-colour mode when the pending action is colorClick, otherwise
     * in background mode for bgClick, and highlights the matching icon. A fresh ColorAdapter is
     * made each time, so the selection starts over.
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

        resetColorAndGradientCardView();

        binding.tvColorClick.setTextColor(Color.WHITE);
        binding.tvColorClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.VISIBLE);
        binding.bottomOptionsLayout.setVisibility(View.VISIBLE);
        binding.rlCustomGradient.setVisibility(View.GONE);

        binding.clColorOptions.setVisibility(View.VISIBLE);
        colorAdapter = new ColorAdapter(this);
        binding.colorRecyclerview.setAdapter(colorAdapter);
    }

    /**
     * Shows the font grid and highlights the font icon.
     */
    public void fontClick() {
        resetIconColors();
        resetVisibilityForAll();
        binding.clfont.setVisibility(View.VISIBLE);
        binding.imageView1.setBackgroundColor(Color.parseColor("#FE7B07"));
    }

    // Premium users get the pending action right away; others go through the dynamic ad check first
    private void checkForDynamicAd(String buttonName) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(buttonName);
        }
    }

    /**
     * Stroke mode: the colour list sets the stroke colour and the thickness bar is shown. An
     * existing adapter is reused, so its selection is kept.
     */
    public void strokeClick() {
        resetIconColors();
        resetVisibilityForAll();

        clickItem = "Stroke";
        binding.imageViewLayouts.setBackgroundColor(Color.parseColor("#FE7B07"));
        binding.clColorOptions.setVisibility(View.VISIBLE);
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
     * Returns every toolbar icon to the unselected colour before one is highlighted.
     */
    private void resetIconColors() {
        binding.imageView1.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView2.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView3.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView4.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageViewLayouts.setBackgroundColor(Color.parseColor("#2B2F38"));

    }

    /**
     * Opens the shadow options with None highlighted and no sub-panel shown.
     */
    public void shadowClick() {
        resetIconColors();
        resetShadowOptionColor();
        resetVisibilityForAll();
        binding.tvNoneClick.setTextColor(Color.WHITE);
        binding.tvNoneClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.imageView4.setBackgroundColor(Color.parseColor("#FE7B07"));
        binding.bottomOptionsLayout.setVisibility(View.VISIBLE);
        binding.cardShadowOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Bound from the layout; chooses a sub-panel by the clicked view's tag. None only highlights
     * itself, Adjust shows the shadow opacity bar, Position shows the offset bars, and Color
     * points the colour list at the shadow colour.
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

        } else if (view.getTag().equals("Color")) {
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
        if (global_billing_lock_bool_pref != null && binding != null && singleTemplateData != null) {
            CheckPremium(singleTemplateData.getInApp());
        }

        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /**
     * Borders are hidden first so they are not captured. The capture of the editing area is
     * trimmed of empty margins and handed to SaveActivity through a static field.
     */
    public void save() {
        if (borderedTextViewList != null && !borderedTextViewList.isEmpty()) {
            for (int i = 0; i < borderedTextViewList.size(); i++) {
                if (borderedTextViewList.get(i) != null)
                    borderedTextViewList.get(i).hideBorder();
            }
        }
        Bitmap btmp = cropTransparentArea(BitmapUtil.getFinalBitmap(binding.baseMainLayout));
        FrameTransferData.frameMultiCollageBitmap = btmp;
        Intent in = new Intent(this, SaveActivity.class);
        startActivity(in);
    }


    /**
     * Finds the bounding box of every pixel whose value is not 0, scanning column by column, and
     * crops to it. Example: content from x 10 to 89 and y 5 to 54 gives an 80 by 50 crop starting
     * at (10, 5). Each pixel is read with getPixel, so time grows with width times height.
     */
    public Bitmap cropTransparentArea(Bitmap bmp) {
        int smallX = 0;
        int largeX = 0;
        int smallY = 0;
        int largeY = 0;
        boolean firstWhite = false;
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (bmp.getPixel(i, j) != 0) {
                    if (!firstWhite) {
                        smallX = i;
                        largeX = i;
                        smallY = j;
                        largeY = j;
                        firstWhite = true;
                        continue;
                    }
                    if (smallX > i) {
                        smallX = i;
                    }
                    if (largeX < i) {
                        largeX = i;
                    }
                    if (smallY > j) {
                        smallY = j;
                    }
                    if (largeY < j) {
                        largeY = j;
                    }
                }
            }
        }
        // Crops whenever some content was found, keeping its last column and row. Otherwise the
        // bitmap is returned as captured.
        if (firstWhite)
            bmp = Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
        return bmp;
    }

    /**
     * Two-row horizontal grid of fonts from the list screen's static list; nothing is set when
     * that list is null or empty.
     */
    private void setFontDataOnRecycler() {
        if (binding != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                    2,
                    GridLayoutManager.HORIZONTAL,
                    false);

            binding.fontRecyclerView1.setLayoutManager(gridLayoutManager);
            if (NewTemplateListActivity.fontList != null && !NewTemplateListActivity.fontList.isEmpty()) {
                adapter1 = new FontAdapter(this, NewTemplateListActivity.fontList, this::onItemClick);
                binding.fontRecyclerView1.setAdapter(adapter1);
            }
        }
    }


    /**
     * Hides every sub-panel so a tool can show just its own.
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


    @Override
    public void onItemClick(int position) {
        if (borderedTextView != null) {
            Typeface typeface = null;

            if (position == 0) {
                if (defaultTypeFace != null && !defaultTypeFace.isEmpty()) {
                    typeface = defaultTypeFace.get(borderedTextView.getId());
                }
            } else {
                if (!NewTemplateListActivity.fontList.isEmpty() && NewTemplateListActivity.fontList.size() > position) {
                    typeface = NewTemplateListActivity.fontList.get(position);
                }
            }

            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }

            borderedTextView.gradientTextView.setfontstyle(typeface);
            calculateHeightAfterTextChanged();

            smoothScroll(binding.fontRecyclerView1, position);
        } else {
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resizes the selected sticker to its text at the current width. The text is laid out in the
     * width left after border and padding, its height is multiplied by the inner view's vertical
     * scale, and the outer width adds the border back. Example: a 400 px sticker with a 4 px
     * border and 8 px padding on each side lays out in 380 px; a 120 px layout at scaleY 1.5 gives
     * a height of 180. borderedTextView must be set and laid out.
     */
    public void calculateHeightAfterTextChanged() {
        String text = borderedTextView.gradientTextView.getText().toString();
        TextPaint textPaint = borderedTextView.gradientTextView.getPaint();

        int paddingAndBorder = borderedTextView.mBorderWidth + borderedTextView.mBorderPaddingLeft + borderedTextView.mBorderPaddingRight;
        int textViewWidth = borderedTextView.getWidth() - paddingAndBorder;

        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textViewWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(2f, 1f) // spacing add, spacing multiplier
                .setIncludePad(true)
                .build();

        float scaleY = borderedTextView.gradientTextView.getScaleY();
        int scaledHeight = (int) (staticLayout.getHeight() * scaleY);
        int newParentWidth = staticLayout.getWidth() + paddingAndBorder;

        ViewGroup.LayoutParams btvParams = borderedTextView.getLayoutParams();
        btvParams.width = newParentWidth;
        btvParams.height = scaledHeight;
        borderedTextView.setLayoutParams(btvParams);

        ViewGroup.LayoutParams gtvParams = borderedTextView.gradientTextView.getLayoutParams();
        // The inner view keeps its current width; only its height follows the text.
        gtvParams.width = borderedTextView.gradientTextView.getWidth();
        gtvParams.height = scaledHeight;
        borderedTextView.gradientTextView.setLayoutParams(gtvParams);

        borderedTextView.invalidate();
        borderedTextView.gradientTextView.invalidate();
        binding.textStickerContainer.invalidate();
        borderedTextView.requestLayout();
        borderedTextView.gradientTextView.requestLayout();
        borderedTextView.gradientTextView.postInvalidate();
    }

    /**
     * Switches the list back to plain colours with the first swatch selected and the opacity bar
     * shown.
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
     * Applies the two-colour gradient at angle 0 right away, then shows the gradient palette and
     * the custom-gradient controls.
     */
    public void gradientCardClick(View view) {
        resetColorAndGradientCardView();
        applyTextGradient(0);

        if (gradientAdapter != null) {
            binding.colorRecyclerview.setAdapter(gradientAdapter);
            gradientAdapter.setSelectedPosition(0);
        } else {
            gradientAdapter = new GradientAdapter(this, Utils.gradientWithColorPalletThumbArray);
            binding.colorRecyclerview.setAdapter(gradientAdapter);
            gradientAdapter.setSelectedPosition(0);
        }

        binding.tvGradientClick.setTextColor(Color.WHITE);
        binding.tvGradientClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.GONE);
        binding.rlCustomGradient.setVisibility(View.VISIBLE);

    }

    /**
     * Shows textures from pattern. The adapter is built on first use around the shared list, so
     * entries that arrive later from getBackgroundData appear through notifyDataSetChanged.
     */
    public void textureCardClick(View view) {
        resetColorAndGradientCardView();

        if (backgrondAdapter != null) {
            binding.colorRecyclerview.setAdapter(backgrondAdapter);
            backgrondAdapter.setSelectedPosition(0);
        } else {
            backgrondAdapter = new BackgrondAdapter(this, pattern, null);
            binding.colorRecyclerview.setAdapter(backgrondAdapter);
            backgrondAdapter.setSelectedPosition(0);
        }

        binding.tvTextureClick.setTextColor(Color.WHITE);
        binding.tvTextureClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.VISIBLE);
        binding.rlCustomGradient.setVisibility(View.GONE);

    }


    private void resetColorAndGradientCardView() {
        binding.tvGradientClick.setTextColor(Color.BLACK);
        binding.tvColorClick.setTextColor(Color.BLACK);

        binding.tvColorClick.setBackgroundColor(Color.TRANSPARENT);
        binding.tvGradientClick.setBackgroundColor(Color.TRANSPARENT);

        binding.tvTextureClick.setTextColor(Color.BLACK);
        binding.tvTextureClick.setBackgroundColor(Color.TRANSPARENT);


    }

    /**
     * pos 1 stands for the custom swatch of the colour list, and the picked colour goes to
     * changeColor. Any other pos sets the gradient end chosen by color1 and applies the gradient
     * again at the last angle. Cancel changes nothing.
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
     * Applies a colour to the selected sticker according to clickItem and stores it for the
     * opacity bars. In Color mode, position 0 restores this sticker's template colour from
     * defaultTextColor when one was recorded. Shadow colour also calls setStrokAvaible(true).
     * borderedTextView must not be null; the colour-list caller checks this first.
     */
    private void changeColor(int color, int pos) {
        if (clickItem != null && !clickItem.equalsIgnoreCase("")) {
            if (clickItem.equalsIgnoreCase("Color")) {
                if (pos == 0) {
                    if (defaultTextColor != null && !defaultTextColor.isEmpty() && defaultTextColor.size() > borderId && defaultTextColor.get(borderId) != null) {
                        color = defaultTextColor.get(borderId);
                    }
                }

                textColor = color;
                borderedTextView.gradientTextView.setfillcolor(color);
                borderedTextView.gradientTextView.invalidate();

            } else if (clickItem.equalsIgnoreCase("ShadowColor")) {
                shadowColor = color;
                borderedTextView.gradientTextView.setStrokAvaible(true);
                borderedTextView.gradientTextView.setshadowcolor(color);
            } else if (clickItem.equalsIgnoreCase("Stroke")) {
                borderedTextView.gradientTextView.setStrokColor(color);
            } else if (clickItem.equalsIgnoreCase("Background")) {
                bgColor = color;
                borderedTextView.setBackgroundColor(color);
            }
        }
    }


    /**
     * Fetches texture entries asynchronously with Retrofit. A successful, non-empty response
     * replaces the contents of the shared pattern list; a failure leaves it as it was.
     */
    private void getBackgroundData() {
        if (pattern != null) {
            pattern.clear();
        }


        apiServices = ApiServices.getClient("https://assets.example/Android/frames/");
        GetApiServices service = apiServices.create(GetApiServices.class);
        service.getBackground().enqueue(new Callback<SingleBackGroundExplore>() {
            @Override
            public void onResponse(Call<SingleBackGroundExplore> call, Response<SingleBackGroundExplore> response) {
                if (response.isSuccessful()) {
                    SingleBackGroundExplore model1 = response.body();

                    // The list is filled in place, so a BackgrondAdapter built before this callback
                    // sees the new items.
                    if (model1 != null && !model1.getExplores().isEmpty() && model1.getExploresimages() != null) {
                        pattern.clear();
                        pattern.addAll(model1.getExploresimages());
                        if (backgrondAdapter != null)
                            backgrondAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<SingleBackGroundExplore> call, Throwable t) {

            }
        });

    }


    /**
     * Apply a two-color linear gradient on the currently focused BorderedTextView.
     *
     * @param progress gradient angle, 0..255 mapped to 0..360 degrees.
     */
    private void applyTextGradient(int progress) {
        if (borderedTextView != null) {
            // Now directly configure the shader on the inner TextView
            Shader shader;
            // Example: progress 64 gives about 90 degrees, so the end point is near (0, height)
            // and the colours run top to bottom; progress 0 gives (width, 0), left to right.
            double angle = (progress / 255.0f) * 360;
            float x1 = (float) Math.cos(Math.toRadians(angle));
            float y1 = (float) Math.sin(Math.toRadians(angle));
            // Stops go start, start, end, end, start at 0, 0.25, 0.5, 0.75 and 1, so the start
            // colour returns at the far end. The length comes from the inner view's current width
            // and height.
            shader = new LinearGradient(0f, 0f,
                    borderedTextView.gradientTextView.getWidth() * x1,
                    borderedTextView.gradientTextView.getHeight() * y1,
                    new int[]{startColor, startColor, endColor, endColor, startColor},
                    new float[]{0.0f, 0.25f, 0.5f, 0.75f, 1f}, Shader.TileMode.CLAMP);


            borderedTextView.gradientTextView.haveGradient(true, shader);

            borderedTextView.gradientTextView.invalidate();
        }
    }


    /**
     * Hides the tool panels and resets the icon highlights in one step.
     */
    private void hideAllVisibleFeature() {
        resetIconColors();
        binding.clColorOptions.setVisibility(View.GONE);
        binding.clfont.setVisibility(View.GONE);
        binding.clposition.setVisibility(View.GONE);
        binding.cladjust.setVisibility(View.GONE);
        binding.bottomOptionsLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the gallery picker; the pick continues in onActivityResult.
     */
    public void importClick() {
        showDialog1(selectedFrameId);
    }

    /**
     * Each toolbar button only records its action name and passes a button label to the ad check.
     * The work itself happens in onAdDismissed, so a new button needs a matching branch there.
     */
    private void setClickListener() {
        binding.importLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "importClick";
                checkForDynamicAd("TemplateEditActivity_Import_Button_Click");
            }
        });

        binding.fontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "fontClick";
                checkForDynamicAd("TemplateEditActivity_Font_Button_Click");
            }
        });

        binding.colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "colorClick";
                checkForDynamicAd("TemplateEditActivity_Color_Button_Click");
            }
        });

        binding.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "bgClick";
                checkForDynamicAd("TemplateEditActivity_Bg_Button_Click");
            }
        });

        binding.strokeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "strokeClick";
                checkForDynamicAd("TemplateEditActivity_Stroke_Button_Click");
            }
        });

        binding.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "shadowClick";
                checkForDynamicAd("TemplateEditActivity_Shadow_Button_Click");
            }
        });

        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "saveClick";
                checkForDynamicAd("TemplateEditActivity_Next_Button_Click");
            }
        });
    }


    /**
     * With "changeBitmap" it works on BitmapWork.takeBitmap. A copy scaled with the 800 by 800
     * bounds is saved into the PhotoBgRemover folder and its Uri kept for upload. The full-size
     * photo is shown at once and becomes what the refine screen receives, then the upload starts.
     * Any other value also starts Task with that value as the download link.
     */
    private void reScaleImageAndUploadForBgDetection(String link) {
        if (!link.equalsIgnoreCase("changeBitmap"))
            new Task(link).execute();

        if (BitmapWork.takeBitmap != null && BitmapWork.takeBitmap.getHeight() > 0 && BitmapWork.takeBitmap.getWidth() > 0) {
            Bitmap scaledBit = ResponseProcessBgRemove.scaleBitmap(BitmapWork.takeBitmap, 800, 800);
            try {
                urx_from_choose_effect_act = ResponseProcessBgRemove.saveImageQ(this, scaledBit, "PhotoBgRemover");
                if (urx_from_choose_effect_act != null) {
                    uriarrayList = new ArrayList<>();
                    uriarrayList.clear();
                    uriarrayList.add(urx_from_choose_effect_act);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (BitmapWork.takeBitmap != null && BitmapWork.takeBitmap.getWidth() > 0 && BitmapWork.takeBitmap.getHeight() > 0) {
            waitDialog_x.show();
            originalBitmap = BitmapWork.takeBitmap;
            eraseLocalBitmap = originalBitmap;
            NewBgRemover.ORIGINALIMAGE = originalBitmap;
            binding.userimage.setImageBitmap(originalBitmap);
            binding.userimage.setParentView(binding.baseLayout);
            binding.userimage.invalidate();

            if (waitDialog_x != null && waitDialog_x.isShowing())
                waitDialog_x.dismiss();

            if (NetConnection.isInternetOn(this)) {
                serverresponse = null;
                uploadImagesToServer();

                // Ten seconds after the upload starts, whatever is in serverresponse decides the
                // outcome: a result is shown, otherwise a failure toast. A result that arrives
                // later is still shown by updateUI.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (serverresponse != null) {
                            eraseLocalBitmap = serverresponse;
                            binding.userimage.setImageBitmap(serverresponse);
                            binding.userimage.setParentView(binding.baseLayout);
                            binding.userimage.invalidate();

                            if (waitDialog_x != null && waitDialog_x.isShowing())
                                waitDialog_x.dismiss();
                        } else {
                            if (waitDialog_x != null && waitDialog_x.isShowing())
                                waitDialog_x.dismiss();
                            Toast.makeText(NewTestingMaagzineActivity.this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 10000);

            } else {
                String netConnectMsg = "No internet connection!";

                Toast.makeText(this, netConnectMsg, Toast.LENGTH_SHORT).show();

                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                    waitDialog_x.dismiss();
                }
            }
        }
    }

    /**
     * Uploads the saved copy with the stored key to the endpoint kept in preferences. On success
     * the returned file is decoded, combined with the original photo by
     * ResponseProcessBgRemove.process and shown through updateUI; on error handleBgRemoveError
     * runs. With no endpoint stored only a toast is shown.
     */
    private void uploadImagesToServer() {
        if (!NetConnection.isInternetOn(this)) {
            showError();
        }

        if (uriarrayList == null || uriarrayList.isEmpty()) {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
        } else {
            String uploadApiLink = prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "");
            if (uploadApiLink != null && !uploadApiLink.isEmpty()) {
                NetworkRepositories networkRepositories = new NetworkRepositories();
                networkRepositories.uploadImage(this,
                        uriarrayList.get(0),
                        secretKey,
                        ".png",
                        uploadApiLink,
                        "image/",
                        new ApiCallback<File>() {
                            @Override
                            public void onSuccess(File file) {
                                Bitmap resultBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                if (resultBitmap != null) {
                                    resultBitmap = ResponseProcessBgRemove.process(resultBitmap, BitmapWork.takeBitmap);
                                    updateUI(resultBitmap);
                                }

                                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                                    waitDialog_x.dismiss();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                handleBgRemoveError();
                            }
                        });
            } else {
                Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps a mutable ARGB_8888 copy as the result, shows it, makes it what the refine screen
     * receives and stores it in slot 0 of ServerResponseBitmap. The temporary upload copies in the
     * PhotoBgRemover pictures folder are then deleted.
     */
    private void updateUI(Bitmap mutableResultBitmap) {
        if (mutableResultBitmap != null) {
            serverresponse = mutableResultBitmap.copy(Bitmap.Config.ARGB_8888, true);
            eraseLocalBitmap = serverresponse;

            binding.userimage.setVisibility(View.VISIBLE);
            binding.userimage.setImageBitmap(serverresponse);
            binding.userimage.invalidate();
            BitmapWork.ServerResponseBitmap.set(0, serverresponse);


            File dir2 = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
            if (dir2.isDirectory()) {
                String[] children = dir2.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(dir2, children[i]).delete();
                }
            }
        } else {
            Toast.makeText(this, "Response not found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showError() {
        String noInternetText = "Internet connection not available!";

        Toast.makeText(this, noInternetText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Acts only while the activity is alive. It closes the dialog, deletes the temporary upload
     * copies, shows a failure toast and opens the refine screen with the local photo.
     */
    private void handleBgRemoveError() {
        String errorText = "Detection failed! Try again later";

        if (this != null && !this.isDestroyed() && !this.isFinishing()) {
            if (waitDialog_x != null && waitDialog_x.isShowing()) {
                waitDialog_x.dismiss();
            }
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(dir, children[i]).delete();
                }
            }
            Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show();

            callOnRefineClick();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getRawX();
        float y = ev.getRawY();

        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isTouchInsideView(binding.allBottomSubWidgetsParent, x, y)
                        || isTouchInsideView(binding.bottomToolsLayout, x, y)) {
                    return super.dispatchTouchEvent(ev);
                }

                currentVisibleView.setVisibility(View.GONE);
                activeIcon = null;

                // currentVisibleView is the bottom sub-widget parent, so having just hidden it
                // makes this test true and the selected border is hidden on every such down.
                if (binding.allBottomSubWidgetsParent.getVisibility() != View.VISIBLE || isTouchInsideView(binding.userimage, x, y)) {
                    if (borderedTextView != null)
                        borderedTextView.hideBorder();
                }


                // Loop through all BorderedTextViews to detect if we're touching an icon
                for (BorderedTextView tv : borderedTextViewList) {
                    ImageView touchedIcon = tv.getTouchedIcon(x, y);
                    if (touchedIcon != null) {
                        activeIcon = touchedIcon;
                        if (tv.handleIconTouch(activeIcon, ev)) {
                            return true; // Don't propagate
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The panel comes back on every move, up or cancel.
                currentVisibleView.setVisibility(View.VISIBLE);

                if (activeIcon != null) {
                    for (BorderedTextView tv : borderedTextViewList) {
                        if (tv.hasIcon(activeIcon)) {
                            if (tv.handleIconTouch(activeIcon, ev)) {
                                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                                        || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                                    activeIcon = null;
                                }
                                return true; // Don't propagate
                            }
                        }
                    }
                }
                break;

        }


        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hit test in screen coordinates with inclusive edges; a view that is hidden or gone never
     * matches.
     */
    private boolean isTouchInsideView(View view, float x, float y) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return x >= left && x <= right && y >= top && y <= bottom;
    }


    /**
     * Needs an imported photo. The bitmap to refine goes to NewBgRemover through
     * BitmapWork.BitForErase and slot 0 of localserver, and the result returns to onActivityResult
     * under 786.
     */
    private void callOnRefineClick() {
        if (eraseLocalBitmap != null) {
            BitmapWork.BitForErase = eraseLocalBitmap;
            BitmapWork.localserver.set(0, eraseLocalBitmap);

            Intent intent = new Intent(this, NewBgRemover.class);
            startActivityForResult(intent, 786);

        } else {
            Toast.makeText(this, "Please import image first!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scrolls to one item past pos so the item after the chosen one is also in view. Speed is 300
     * / densityDpi ms per pixel, for example 0.625 ms at 480 dpi, and the slowdown phase is
     * stretched by 1.5.
     */
    private void smoothScroll(RecyclerView recyclerView, int pos) {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return 300f / displayMetrics.densityDpi;
                }

                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    int duration = super.calculateTimeForDeceleration(dx);
                    return (int) (duration * 1.5);
                }

                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };

            smoothScroller.setTargetPosition(pos + 1);
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

}
