/*
 * Runs a template editor: the template chosen on the list screen is read from a static field, its
 * main frame image is downloaded and scaled to the canvas, and each template item becomes either a
 * photo slot or a text sticker placed from its scaled coordinates. Loading is a chain of
 * AsyncTasks: Task downloads the image, NewTaskforImageDownload scales it and builds the slots and
 * stickers after layout, and one FontDownloadTask per text item styles its sticker. The wait
 * dialog closes once the number of finished font tasks equals the number started. Tool buttons
 * only record a pending action in clickedAction and go through checkForDynamicAd, and
 * onAdDismissed then opens the matching panel. Sliders, color lists and the font list all edit
 * whichever sticker was last tapped, held in borderedTextView. Saving flattens the canvas, crops
 * its transparent margins and hands the bitmap to the save screen through a static field.
 */
package com.rallabex.NewTemplateClasses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.BitmapUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.databinding.NewTemplateLayoutActivityBinding;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;
import com.rallabex.photoframe.model.Coordinates;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.Closeable;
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
 * Every editing callback (color list, sliders, gradient list, font list, texture list and ad
 * dismissal) is delivered to this one object, so each of them works on the shared borderedTextView
 * field.
 */
public class NewTemplateMainActivity extends AppCompatActivity implements ColorAdapter.ColorClickListener,SeekBar.OnSeekBarChangeListener, GradientAdapter.ClickGradinet,
        FontAdapter.OnItemClickListener, CallbackBackImage, DynamicAd.DismissAd
{
    private NewTemplateLayoutActivityBinding binding;
    public ConstraintLayout addImage;
    private FontAdapter adapter1;
    private ColorAdapter colorAdapter;
    BackgrondAdapter backgrondAdapter;
    /**
     * The base colors last picked through changeColor; the opacity sliders rebuild alpha on top of
     * these, so moving a slider after a new pick uses the new color.
     */
    private int textColor, shadowColor, bgColor;
    private GradientAdapter gradientAdapter;
    /**
     * Tells showColorDialog which gradient end a picked color belongs to: true writes startColor
     * and the first card, false writes endColor and the second card.
     */
    private boolean color1;
    /**
     * Measured size of baseLayout, recorded by a pre-draw listener and used as the scaling target
     * for the downloaded frame image.
     */
    protected int viewWidth, viewHeight;
    /**
     * Photo slot waiting for a gallery result; showDialog1 sets it and onActivityResult resets it
     * to -1 once a slot with that frame id has received the image.
     */
    private int selected_frame_id = 0;
    /**
     * Photo slots in template order; each slot's frame id is its template item index.
     */
    private ArrayList<CustomTemplateLayout> NewCustomTemplateLayouts;
    /**
     * Slot bitmaps: default images loaded from URLs are appended in the order their loads finish,
     * while gallery picks are written at the slot's frame id.
     */
    private ArrayList<Bitmap> allBitmaps = new ArrayList<>();
    private int pixelcolor = Color.WHITE;
    /**
     * True for 500 ms after a sticker tap; a second tap while it is true opens the text editor
     * instead of just selecting.
     */
    private boolean doubleTapOpenDialog = false;
    /**
     * Next id given to a styled sticker; the id also indexes defaultTextColor and defaultTypeFace
     * for that sticker.
     */
    private int count = 0;
    private Dialog waitDialog_x;
    /**
     * Tool panel that is hidden while a finger is down on the canvas and shown again on release.
     */
    private View currentVisibleView;
    /**
     * Which sticker property the color list and opacity slider change: "Color", "Background",
     * "Stroke" or "ShadowColor".
     */
    private String clickItem = "";
    private List<TemplateItems> templatesItem;
    /**
     * Gets one null entry per finished font task, so its size counts completed tasks; click()
     * later replaces a sticker's null slot with that sticker's typeface.
     */
    private List<Typeface> defaultTypeFace = new ArrayList<>();
    /**
     * Number of font tasks started; the wait dialog is dismissed when defaultTypeFace.size()
     * reaches it.
     */
    private int noOfFonts = 0;
    public int selectedFrameId = 0;
    /**
     * Id of the last tapped sticker, used to look up its template text color in defaultTextColor.
     */
    private int borderId = 0;
    private List<Integer> defaultTextColor = new ArrayList<>();
    /**
     * Texture items for the texture list, filled in place by getBackgroundData.
     */
    public ArrayList<DataMembers> pattern = new ArrayList<>();
    /**
     * Gradient end colors for the custom angle gradient, shown on the two picker cards and used by
     * applyTextGradient.
     */
    private int startColor = Color.GREEN;
    private int endColor = Color.BLUE;
    private TemplateSubCatDetails singleTemplateData;
    private AdView adView;
    private BorderedTextView borderedTextView;
    private ArrayList<BorderedTextView> borderedTextViewList;
    /**
     * Last gradient angle slider value, reapplied when a new gradient color is picked.
     */
    private int lastProgress = 0;
    /**
     * Name of the tool action waiting for the ad step; onAdDismissed dispatches on it, and
     * colorClick reads it to choose between text color and background mode.
     */
    private String clickedAction = "fontClick";
    private SharedPreferences global_billing_lock_bool_pref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewTemplateLayoutActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        addImage = binding.clAddImage;
        // A true "global_billing_lock_bool" flag in this preferences file marks a premium user:
        // ads are skipped and the premium prompt stays hidden.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        // The template comes from a static field on the list screen; without it there is nothing
        // to edit, so the screen closes.
        if(NewTemplateListActivity.model != null) {
            singleTemplateData = NewTemplateListActivity.model;
            String mainImage = singleTemplateData.getMainImage();
            if(singleTemplateData.getItems() != null)
            {
                templatesItem = singleTemplateData.getItems();
                // Starts the loading chain; items with no list leave the canvas empty and no wait
                // dialog is shown.
                new Task(mainImage).execute();
            }
        }
        else {
            Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show();
            // finish() does not return from onCreate, so the remaining setup below still runs
            // before the activity closes.
            finish();
        }
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)){
            // Non-premium users get the ad controller created up front, so the first tool tap can
            // show an ad.
            DynamicAd.getInstance(this,this);
        }
        binding.ivFirstPicker.setCardBackgroundColor(startColor);
        binding.ivSecondPicker.setCardBackgroundColor(endColor);

        setClickListener();
        getBackgroundData();
        // Clipping is off so stickers dragged or scaled past the canvas edges stay drawn.
        binding.baseMainLayout.setClipChildren(false);
        binding.baseMainLayout.setClipToPadding(false);
        currentVisibleView = binding.bottomToolContainerLayout;
        // A down event hides the tool panel, borders and the add icons of filled slots, and up or
        // cancel shows the panel again. If a sticker is selected and the touch lands on one of its
        // icons, a copy of the event goes to the icon handler. Down, up and cancel are otherwise
        // consumed here, so only other actions such as moves reach the selected sticker's own
        // touch handling.
        binding.baseMainLayout.setOnTouchListener((v1, event) -> {
            boolean intercepted = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v1.performClick();
                    hidePlusIcon();
                    if (currentVisibleView != null) {
                        currentVisibleView.setVisibility(View.GONE);
                    }
                    intercepted = true;
                    if (borderedTextView != null) {
                        borderedTextView.hideBorder();
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (currentVisibleView != null) {
                        currentVisibleView.setVisibility(View.VISIBLE);
                    }
                    intercepted = true;
                    break;
            }
            if (borderedTextView != null) {
                borderedTextView.hideBorder();
                // ⭐ 1. Get icon view hit at current coordinates
                ImageView touchedIcon = borderedTextView.getTouchedIcon(event.getRawX(), event.getRawY());
                if (touchedIcon != null) {
                    // ⭐ 2. If we touched an icon, forward event to icon touch handler
                    MotionEvent obtain = MotionEvent.obtain(event);
                    boolean handled = borderedTextView.handleIconTouch(touchedIcon, obtain);
                    obtain.recycle();
                    return handled;
                }
            }
            if (intercepted) {
                return true;
            }
            // ⭐ 3. Otherwise forward to normal sticker handler
            return (borderedTextView != null && borderedTextView.onTouchEvent(event));
        });
        binding.colorRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Banner ad view built in code with full width and wrap height, using the banner unit id
        // from resources.
        adView = new AdView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(layoutParams);
        adView.setAdUnitId(getResources().getString(com.smart.room.R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // add seekbars Listener
        binding.seekbarOpacity.setOnSeekBarChangeListener(this);
        binding.seekbarThickness.setOnSeekBarChangeListener(this);
        binding.seekhorizonatl.setOnSeekBarChangeListener(this);
        binding.seekvertical.setOnSeekBarChangeListener(this);
        binding.seekblur.setOnSeekBarChangeListener(this);
        binding.seekAdjustOpacity.setOnSeekBarChangeListener(this);
        binding.sbGradient.setOnSeekBarChangeListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicAd.callInAppActivity(NewTemplateMainActivity.this);
            }
        });
        binding.clAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog1(selectedFrameId);
            }
        });
        binding. ivFirstPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 sends the picked color to the gradient cards in showColorDialog
                // instead of to changeColor.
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
        setFontDataOnRecycler();
    }
    @Override
    public void onColorClickItem(int position, int color) {
        if(borderedTextView!=null) {
            if(position == 1) {
                showColorDialog(position);
            } else {
                changeColor(color, position);
            }
            smoothScroll(binding.colorRecyclerview,position);
        } else {
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progrss, boolean b) {
        switch (seekBar.getId()) {
            // Gradient angle slider: the value is kept so a later color pick can redraw at the
            // same angle.
            case R.id.sb_gradient:
            {
                lastProgress = progrss;
                applyTextGradient(progrss);
                break;
            }
            // Shadow opacity: the 0–255 value becomes the alpha of the last picked shadow color,
            // and the label shows a percentage, e.g. 128 × 100 / 255 = 50.
            case R.id.seek_adjust_opacity:
                if(borderedTextView!=null)
                {
                    int shadowColorWithOpacity = ColorUtil.adjustColorTransparency(shadowColor,seekBar.getProgress());
                    borderedTextView.gradientTextView.setshadowcolor(shadowColorWithOpacity);
                    binding.tvAdjustOpacityVal.setText(""+seekBar.getProgress()*100/255);
                }
                break;
            // The same opacity slider serves text color and background; with any other clickItem
            // only the label changes.
            case R.id.seekbar_opacity:
                if(borderedTextView!=null)
                {
                    if(clickItem.equalsIgnoreCase("Color"))
                    {
                        int textColorWithOpacity = ColorUtil.adjustColorTransparency(textColor,seekBar.getProgress());
                        borderedTextView.gradientTextView.setTextColor(textColorWithOpacity);
                    }
                    if(clickItem.equalsIgnoreCase("Background")) {
                        int bgColorWithOpacity = ColorUtil.adjustColorTransparency(bgColor, seekBar.getProgress());
                        borderedTextView.setBackgroundColor(bgColorWithOpacity);
                    }
                    binding.tvOpacityVal.setText(""+seekBar.getProgress()*100/255);
                }
                break;
            // Stroke width takes the raw value; the label shows five times it, so 4 reads as 20.
            case R.id.seekbar_thickness:
                if(borderedTextView!=null) {
                    borderedTextView.gradientTextView.settextstroke(seekBar.getProgress());
                    binding.tvThicknessVal.setText("" + seekBar.getProgress()*5);
                }
                break;
            // Shadow blur radius is the raw slider value, and the label shows four times it.
            case R.id.seekblur:
                if(borderedTextView!=null) {
                    BlurMaskFilter blurfilter = new BlurMaskFilter(seekBar.getProgress(),BlurMaskFilter.Blur.NORMAL);
                    borderedTextView.gradientTextView.setShadowBlur(blurfilter);
                    binding.tvBlurVal.setText("" + seekBar.getProgress()*4);
                }
                break;
            case R.id.seekvertical:
                if(borderedTextView!=null) {
                    // Each slider passes the other slider's current value, so both axes are kept.
                    borderedTextView.gradientTextView.setShadowparametrs(0.0f, binding.seekhorizonatl.getProgress(), seekBar.getProgress());
                    binding.tvVerticalVal.setText("" + seekBar.getProgress()*5);
                }
                break;
            case R.id.seekhorizonatl:
                if(borderedTextView!=null) {
                    borderedTextView.gradientTextView.setShadowparametrs(0.0f, seekBar.getProgress(), binding.seekvertical.getProgress());
                    binding.tvHorizontalVal.setText("" + seekBar.getProgress()*5);
                }
                break;
        }
    }
    @Override
    public void onClickGrad(int pos) {
        if(borderedTextView!=null) {
            // Position 0 is the "no gradient" entry; the other positions decode the drawable at
            // the same index as a clamped bitmap shader for the text fill.
            if (pos == 0) { // remove gradient
                borderedTextView.gradientTextView.haveGradient(false, null);
            }
            else{
                try {
                    int pallateId = Utils.gradientWithColorPalletThumbArray[pos];
                    Bitmap bitmapPallate = BitmapFactory.decodeResource(getResources(), pallateId);
                    // An undecodable drawable or any exception falls back to no gradient rather
                    // than leaving a stale shader.
                    if (bitmapPallate != null) {
                        final BitmapShader bitmapShader = new BitmapShader(bitmapPallate, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        borderedTextView.gradientTextView.haveGradient(true, bitmapShader);
                    } else {
                        borderedTextView.gradientTextView.haveGradient(false, null);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    borderedTextView.gradientTextView.haveGradient(false,null);
                }
            }
            smoothScroll(binding.colorRecyclerview,pos);
        } else {
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onSelectedBack(int pos, String url, String backName) {
        if(borderedTextView!=null) {
            if (pos == 0) { // remove gradient
                borderedTextView.gradientTextView.haveGradient(false, null);
            }
            else
            {
                if (Utils.isInternetOn(this)) {
                    Glide.with(this)
                            .asBitmap()
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The shader gets its own mutable ARGB_8888 copy rather than
                                    // the bitmap the image loader handed over.
                                    final Bitmap bitmapCopy = resource.copy(Bitmap.Config.ARGB_8888, true);
                                    if (bitmapCopy != null) {
                                        final BitmapShader bitmapShader = new BitmapShader(bitmapCopy, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                                        borderedTextView.gradientTextView.haveGradient(true, bitmapShader);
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
            smoothScroll(binding.colorRecyclerview,pos);
        } else {
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onAdDismissed()
    {
        if(clickedAction.equalsIgnoreCase("importClick")){
            importClick();
        } else if(clickedAction.equalsIgnoreCase("colorClick")){
            colorClick();
        } else if(clickedAction.equalsIgnoreCase("fontClick")){
            fontClick();
        } else if(clickedAction.equalsIgnoreCase("bgClick")){
            colorClick();
        } else if(clickedAction.equalsIgnoreCase("strokeClick")){
            strokeClick();
        } else if(clickedAction.equalsIgnoreCase("shadowClick")){
            shadowClick();
        } else if(clickedAction.equalsIgnoreCase("backClick")){
            super.onBackPressed();
        } else if(clickedAction.equalsIgnoreCase("saveClick")){
            save();
        }
    }
    /**
     * Premium users and templates whose category is "free" (any case) get the done button. Other
     * templates show the premium prompt and set FLAG_SECURE, which blocks screenshots and screen
     * recording of this window.
     */
    private void CheckPremium(String cat) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.ivDone.setVisibility(View.VISIBLE);
        } else {
            if (cat.equalsIgnoreCase("free")) {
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
     * Called on Task's background thread. Returns null on any IOException, and BitmapFactory also
     * returns null for data it cannot decode. The nested finally blocks close the stream before
     * the connection is released.
     */
    public Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    closeQuietly(input);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Null is ignored and close errors are only logged, so the finally blocks that call this never
     * throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * First loading step: downloads the main frame image off the main thread, then hands it to
     * NewTaskforImageDownload.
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
            // This dialog is dismissed once every font task has finished, or when no font
            // task runs.
            waitDialog_x = WaitDialogue_x.show(NewTemplateMainActivity.this, "Loading...");
        }
        @Override
        protected Void doInBackground(Void... voids) {
            bitmap = getBitmapFromURL(link);
            return null;
        }
        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Without a bitmap the chain stops here, so the wait dialog is closed to avoid leaving
            // it up forever.
            if(bitmap != null)
                new NewTaskforImageDownload(bitmap).execute();
            else {
                Toast.makeText(getApplicationContext(), "Error in Network!", Toast.LENGTH_SHORT).show();
                if (waitDialog_x != null && waitDialog_x.isShowing())
                    waitDialog_x.dismiss();
            }
        }
    }
    /**
     * Parses "x0:y0:x1:y1" in source image pixels and scales it into view pixels. Example:
     * "100:50:300:150" with scales 0.5 and 0.5 gives X0 50, Y0 25, X1 150, Y1 75. The loop adds
     * one entry per colon field, and each entry is built from fields 0–3, so four fields give four
     * equal entries. Fewer than four fields throws IndexOutOfBoundsException, and a non-number
     * throws NumberFormatException.
     */
    ArrayList<Coordinates> findDimensionListFrontImage(float scaleW, float scaleH, String s) {
        List<String> dimensionList;
        ArrayList<Coordinates> cordinatesList = new ArrayList<>();
        Log.e("coordinates", s);
        cordinatesList.clear();
        dimensionList = Arrays.asList(s.split(":"));
        for (int i = 0; i < dimensionList.size(); i++) {
            if (i <= dimensionList.size() - 1) {
                Coordinates coordinate = new Coordinates();
                coordinate.X0 = Float.parseFloat(dimensionList.get(0)) * scaleW;
                coordinate.Y0 = Float.parseFloat(dimensionList.get(1)) * scaleH;
                coordinate.X1 = Float.parseFloat(dimensionList.get(2)) * scaleW;
                coordinate.Y1 = Float.parseFloat(dimensionList.get(3)) * scaleH;
                cordinatesList.add(coordinate);
            }
        }
        return cordinatesList;
    }
    /**
     * Frame image shared by the loading tasks; NewTaskforImageDownload replaces it with its scaled
     * copy.
     */
    private Bitmap front_Image_png;
    /**
     * Size of the frame image before scaling; template coordinates are in this pixel space, so it
     * is the divisor when mapping them onto the shown frame.
     */
    private float previousBitmapWidth;
    private float previousBitmapHeight;
    /**
     * Second loading step: scales the frame image to cover the canvas, then, once the frame view
     * is laid out, creates one photo slot or text sticker per template item.
     */
    class NewTaskforImageDownload extends AsyncTask<String, Void, Void> {
        String coordinates = null;
        ArrayList<ArrayList<Coordinates>> allCoordinatesLists;
        int hei = 0, wei = 0;
        public NewTaskforImageDownload(Bitmap bitmap) {
            // Filled with one null per item so the set(i, …) call after layout can write by index;
            // items without coordinates keep null.
            allCoordinatesLists = new ArrayList<>();
            allCoordinatesLists.clear();
            if(templatesItem!=null && !templatesItem.isEmpty()) {
                for(int i=0;i< templatesItem.size();i++) {
                    allCoordinatesLists.add(i,null);
                }
            }
            front_Image_png = bitmap;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Records the canvas size just before the next draw; the listener removes itself so it
            // fires only once.
            binding.baseLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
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
        protected Void doInBackground(String... strings) {
            if (front_Image_png == null) {
                Log.e("BitmapError", "front_Image_png is null");
                return null;
            }
            previousBitmapWidth = front_Image_png.getWidth();
            previousBitmapHeight = front_Image_png.getHeight();
            Log.d("BitmapSize", "Original Width: " + previousBitmapWidth + ", Original Height: " + previousBitmapHeight);
            if (previousBitmapWidth <= 0 || previousBitmapHeight <= 0 ) {
                Log.e("BitmapError", "Invalid original bitmap dimensions");
                return null;
            }
            // If no size has been recorded yet, viewWidth is 0, the scale check below fails and
            // the unscaled bitmap is kept.
            float scaleX = viewWidth / previousBitmapWidth;
            float scaleY = viewHeight / previousBitmapHeight;
            Log.d("ScaleFactors", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
            if (scaleX <= 0.01f || scaleY <= 0.01f) {
                Log.e("ScaleError", "Scale factor too small: scaleX=" + scaleX + ", scaleY=" + scaleY);
                return null;
            }
            Matrix matrix = new Matrix();
            // The larger factor is used for both axes so the image covers the canvas while keeping
            // its aspect ratio. Example: a 1000×2000 image on a 1080×1600 view gives 1.08 and 0.8,
            // so 1.08 is used and the result is 1080×2160.
            if (scaleX > scaleY) {
                matrix.setScale(scaleX, scaleX);
                Log.d("MatrixApplied", "Scaling applied with scaleX");
            } else {
                matrix.setScale(scaleY, scaleY);
                Log.d("MatrixApplied", "Scaling applied with scaleY");
            }
            float[] values = new float[9];
            matrix.getValues(values);
            Log.d("MatrixValues", "ScaleX=" + values[Matrix.MSCALE_X] + ", ScaleY=" + values[Matrix.MSCALE_Y]);
            int width = (int) previousBitmapWidth;
            int height = (int) previousBitmapHeight;
            if (width <= 0 || height <= 0) {
                Log.e("BitmapError", "Invalid bitmap dimensions after scaling");
                return null;
            }
            try {
                // The whole source rectangle is redrawn through the matrix with filtering; if this
                // throws, the original bitmap is kept.
                front_Image_png = Bitmap.createBitmap(front_Image_png, 0, 0, width, height, matrix, true);
                Log.d("BitmapCreation", "New bitmap created with dimensions: Width=" + front_Image_png.getWidth() + ", Height=" + front_Image_png.getHeight());
            } catch (IllegalArgumentException e) {
                Log.e("BitmapError", "Failed to create bitmap with given dimensions", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if(front_Image_png!=null) {
                // A heavily blurred copy of the frame is shown behind it as the backdrop.
                Bitmap blurredBitmap = Snippet.GetBlurredBitmap(front_Image_png,300);
                binding.blurBg.setImageBitmap(blurredBitmap);
                hei  = front_Image_png.getHeight();
                wei  = front_Image_png.getWidth();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wei, hei);
                binding.baseLayout.setLayoutParams(layoutParams);
                binding.addFrame.setImageBitmap(front_Image_png);
                binding.addFrame.invalidate();
            }
            // Slot and sticker positions must use the size the frame is actually drawn at, so the
            // rest waits until the frame view has been measured. The canvas, slot container and
            // sticker container are all resized to that size so they share one coordinate space.
            binding.addFrame.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            binding.addFrame.getViewTreeObserver().removeOnPreDrawListener(this);
                            int addFrameHeight = binding.addFrame.getMeasuredHeight();
                            int addframeWidth = binding.addFrame.getMeasuredWidth();
                            new RelativeLayout.LayoutParams(addframeWidth,addFrameHeight);
                            binding.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(addframeWidth,addFrameHeight));
                            RelativeLayout.LayoutParams baseLayoutLayoutParams = (RelativeLayout.LayoutParams) binding.baseLayout.getLayoutParams();
                            baseLayoutLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            baseLayoutLayoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom_tools_layout);
                            baseLayoutLayoutParams.addRule(RelativeLayout.BELOW, R.id.header_layout);
                            binding.baseLayout.invalidate();
                            binding.addImageFront.setLayoutParams(new RelativeLayout.LayoutParams(addframeWidth,addFrameHeight));
                            RelativeLayout.LayoutParams addImageFrontLayoutParam = (RelativeLayout.LayoutParams) binding.addImageFront.getLayoutParams();
                            binding.addImageFront.invalidate();
                            binding.textStickerContainer.setClipChildren(false);
                            binding.textStickerContainer.setClipToPadding(false);
                            binding.textStickerContainer.setLayoutParams(new RelativeLayout.LayoutParams(addframeWidth,addFrameHeight));
                            RelativeLayout.LayoutParams textStickerLayoutParam = (RelativeLayout.LayoutParams) binding.textStickerContainer.getLayoutParams();
                            textStickerLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            binding.textStickerContainer.invalidate();
                            if (templatesItem != null && !templatesItem.isEmpty()) {
                                for(int i=0;i< templatesItem.size();i++)
                                {
                                    if(templatesItem.get(i) != null)
                                    {
                                        if(templatesItem.get(i).getCoordinate() != null && !templatesItem.get(i).getCoordinate().equalsIgnoreCase("")) {
                                            coordinates = templatesItem.get(i).getCoordinate();
                                            if (coordinates != null) {
                                                if(!coordinates.equalsIgnoreCase("")) {
                                                    // Maps coordinates from original image pixels to
                                                    // drawn frame pixels, e.g. a 1000 px wide image
                                                    // drawn 540 px wide gives 0.54.
                                                    float scaleWidth = addframeWidth / previousBitmapWidth;
                                                    float scaleHeight = addFrameHeight / previousBitmapHeight;
                                                    ArrayList<Coordinates> strings = findDimensionListFrontImage(scaleWidth,scaleHeight,coordinates);
                                                    allCoordinatesLists.set(i, strings);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The slot and sticker lists are recreated each time this runs, and
                            // old slots are removed from their container.
                            NewCustomTemplateLayouts = new ArrayList<>();
                            NewCustomTemplateLayouts.clear();

                            borderedTextViewList = new ArrayList<>();
                            borderedTextViewList.clear();

                            binding.addImageFront.removeAllViews();

                            // The rectangle comes from the last parsed coordinate entry; an item
                            // without coordinates gets size 0 at 0,0.
                            for (int i = 0; i < allCoordinatesLists.size(); i++) {
                                TemplateItems currentTemplate = templatesItem.get(i);
                                float left = 0;
                                float top = 0;
                                float widthNew = 0;
                                float heightNew = 0;
                                if (allCoordinatesLists.get(i) != null) {
                                    ArrayList<Coordinates> coordinatesList = allCoordinatesLists.get(i);
                                    if (coordinatesList != null && !coordinatesList.isEmpty()) {
                                        for (int j = 0; j < coordinatesList.size(); j++) {
                                            left = coordinatesList.get(j).X0;
                                            top = coordinatesList.get(j).Y0;
                                            float x1 = coordinatesList.get(j).X1;
                                            float y1 = coordinatesList.get(j).Y1;
                                            widthNew = x1 - left;
                                            heightNew = y1 - top;
                                        }
                                    }
                                }
                                // Image items become photo slots of fixed size positioned by
                                // margins; the frame id is the template index, which is what
                                // showDialog1 and onActivityResult match on.
                                if (currentTemplate.getImagetag()) {
                                    CustomTemplateLayout newCustomTemplateLayout = new CustomTemplateLayout(NewTemplateMainActivity.this, NewTemplateMainActivity.this, pixelcolor);
                                    newCustomTemplateLayout.setLayoutPostion((int) left, (int) top, widthNew, heightNew, 0);
                                    newCustomTemplateLayout.setFrame_id(i);

                                    // Set fixed size
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                            (int) widthNew,
                                            (int) heightNew
                                    );
                                    params.setMargins((int) left, (int) top, 0, 0);
                                    newCustomTemplateLayout.setLayoutParams(params);
                                    binding.addImageFront.addView(newCustomTemplateLayout);
                                    NewCustomTemplateLayouts.add(newCustomTemplateLayout);

                                    if (currentTemplate.getUserImage() != null && !currentTemplate.getUserImage().equalsIgnoreCase("")) {
                                        // A default photo is loaded only when the string parses as
                                        // an absolute URL.
                                        if (isValidUrl(currentTemplate.getUserImage())) {
                                            setDefaultBitmapOnFrame(currentTemplate.getUserImage(), newCustomTemplateLayout);
                                        }
                                    }

                                    // The import tool appears only when the template has at least
                                    // one photo slot.
                                    binding.importLayout.setVisibility(View.VISIBLE);

                                } else {
                                    // This local sticker shadows the field, so creating stickers
                                    // does not change the current selection.
                                    BorderedTextView borderedTextView = new BorderedTextView(NewTemplateMainActivity.this);

                                    // Set alignment
                                    int gravity = setTextAlignment(currentTemplate.getAlign());
                                    borderedTextView.setTextViewGravity(gravity);
                                    borderedTextView.gradientTextView.setAlign(gravity);

                                    borderedTextView.gradientTextView.setText(currentTemplate.getText());
                                    borderedTextView.gradientTextView.setfontstyle(Typeface.DEFAULT);

                                    // Place the text view at the template position
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT
                                    );
                                    layoutParams.leftMargin = (int) left;
                                    layoutParams.topMargin = (int) top;
                                    borderedTextView.setLayoutParams(layoutParams);

                                    binding.textStickerContainer.addView(borderedTextView);
                                    // Kept invisible until its font task has styled and sized it.
                                    borderedTextView.setVisibility(View.INVISIBLE);

                                    // Counted before the task starts so the dialog check in
                                    // FontDownloadTask compares against every started task.
                                    noOfFonts++;
                                    try {
                                        new FontDownloadTask(borderedTextView, (int) left, (int) top, currentTemplate, widthNew, heightNew, currentTemplate.getFontSize(), currentTemplate.getText()).execute(currentTemplate.getFont());
                                    } catch (Exception e) {
                                        Log.d("the error is ", e.toString());
                                    }
                                }
                            }
                            // A template with no text items starts no font tasks, so the dialog is
                            // closed here.
                            if (noOfFonts == 0 && waitDialog_x != null && waitDialog_x.isShowing())
                                waitDialog_x.dismiss();
                            return true;
                        }
                    });
        }
    }
    /**
     * Downloads one template font, builds a Typeface from it and then styles and sizes its sticker
     * on the UI thread. Each finished task, successful or not, adds to defaultTypeFace, which is
     * how completion is counted.
     */
    public class FontDownloadTask extends AsyncTask<String, Void, Typeface> {
        Typeface typeface = null;
        float width, height; int X0, Y0; String text; float textSize;
        TemplateItems currentTemplate;
        private BorderedTextView textView, borderedTextView;
        private File fontFile;
        public FontDownloadTask(BorderedTextView borderedTextView, int x0, int y0, TemplateItems currentTemplate, float width, float height, float textSize, String text) {
            this.currentTemplate = currentTemplate;
            this.borderedTextView = borderedTextView;
            this.width = width;
            this.height = height;
            X0 = x0;
            Y0 = y0;
            this.text = text;
            this.textSize = textSize;
        }
        @Override
        protected Typeface doInBackground(String... params) {
            String fontUrl = params[0]; // Font URL
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                URL url = new URL(fontUrl); // Convert font URL to a URL object
                connection = (HttpURLConnection) url.openConnection(); // Open connection
                connection.connect(); // Connect to the server
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.getInputStream(); // Get input stream from URL
                    // Each task writes its own temporary cache file, which is deleted in
                    // onPostExecute after the Typeface has been created from it.
                    fontFile = File.createTempFile("downloaded_font", ".ttf", getCacheDir()); // Create temp font file
                    outputStream = new FileOutputStream(fontFile); // Output stream to save font file
                    byte[] buffer = new byte[1024]; // Buffer for reading data
                    int bytesRead; // Number of bytes read
                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead); // Write data to the file
                    }
                    outputStream.close(); // Close the file output stream
                    inputStream.close(); // Close the input stream
                    return Typeface.createFromFile(fontFile); // Create Typeface from the downloaded font file
                }
            } catch (Exception e) {
                e.printStackTrace(); // Log error
            } finally {
                closeQuietly(outputStream);
                closeQuietly(inputStream);
                if (connection != null) connection.disconnect();
            }
            return null; // Return null if failed
        }
        @Override
        protected void onPostExecute(Typeface typeface) {
            Typeface safeTypeface = Typeface.DEFAULT;
            // A font must also pass a trial layout before use, so a file that loads but breaks
            // text metrics falls back to the default.
            if (typeface != null && isFontRenderable(typeface)) {
                safeTypeface = typeface;
            } else {
                Log.w("FontValidation", "Using default font due to invalid or null font.");
            }
            this.typeface=safeTypeface;
            defaultTypeFace.add(null);
            if(currentTemplate != null) {
                // A non-null handler means the view is attached; posting defers styling until
                // after the current layout pass, and a detached sticker stays hidden.
                if (borderedTextView != null && borderedTextView.getHandler() != null) {
                    borderedTextView.post(() -> {
                        try {
                            if (borderedTextView.isAttachedToWindow()) {
                                borderedTextView.setVisibility(View.VISIBLE);
                                setDetailsOnText(borderedTextView, X0, Y0, currentTemplate, width, height, this.typeface);
                            }
                        } catch (Exception | OutOfMemoryError e) {
                            Log.e("FontApply", "Failed to apply text layout: " + e.getMessage());
                        }
                    });
                }
            }
            // The temp file is deleted once the Typeface is built, so downloads do not pile up in
            // the cache directory.
            File tempFontFile = fontFile;
            if (tempFontFile != null && tempFontFile.exists() && !tempFontFile.delete()) {
                Log.w("FontDownloadTask", "Temporary font file could not be deleted");
            }
            // Failed downloads also add an entry above, so the dialog still closes when some fonts
            // fail.
            if (noOfFonts == defaultTypeFace.size()) {
                if (waitDialog_x != null && waitDialog_x.isShowing())
                    waitDialog_x.dismiss();
            }
        }
    }

    /**
     * Returns a pixel text size that fits text wrapped at rectWidth inside rectHeight. Layout
     * width always equals the width passed in, so fit is decided by height alone. It shrinks in 1
     * px steps from initialSize, then climbs back in 0.5 px steps while still fitting, never above
     * initialSize. Example: if 41 fits but 42 does not, the result can be 41.5.
     */
    public float calculateOptimalTextSize(float rectWidth, float rectHeight, String text, float initialSize, Typeface typeface) {
        if (text == null || text.trim().isEmpty()) {
            return initialSize;
        }

        // Sanitize input: remove control characters (invisible breakers)
        String cleanText = text.replaceAll("[\\p{Cc}&&[^\\s]]", "");

        // Limit text length to avoid memory issues
        int maxAllowedLength = 1000;
        if (cleanText.length() > maxAllowedLength) {
            cleanText = cleanText.substring(0, maxAllowedLength);
        }

        // Adjust dimensions with padding
        float density = Resources.getSystem().getDisplayMetrics().density;
        float textPadding = 4 * density;
        float totalPadding = textPadding * 2;
        rectWidth -= totalPadding;
        rectHeight -= totalPadding;

        if (rectWidth <= 0 || rectHeight <= 0) {
            return 30f; // Safe minimum size
        }

        // TextPaint setup
        TextPaint textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);

        // The shrink loop stops at 20 and returns it even if the text still overflows.
        float minTextSize = 20f;
        float maxTextSize = initialSize;
        float currentSize = initialSize;

        textPaint.setTextSize(currentSize);

        StaticLayout staticLayout = createSafeStaticLayout(cleanText, textPaint, (int) rectWidth);

        if (staticLayout == null) {
            return initialSize; // Fallback in case of error
        }

        // Shrink if text too large
        while (staticLayout.getWidth() > rectWidth || staticLayout.getHeight() > rectHeight) {
            currentSize -= 1;
            if (currentSize <= minTextSize) break;

            textPaint.setTextSize(currentSize);
            staticLayout = createSafeStaticLayout(cleanText, textPaint, (int) rectWidth);
            if (staticLayout == null) break;
        }

        // Grow if text too small (optional)
        while (staticLayout.getWidth() <= rectWidth && staticLayout.getHeight() <= rectHeight && currentSize < maxTextSize) {
            float nextSize = currentSize + 0.5f;
            textPaint.setTextSize(nextSize);
            staticLayout = createSafeStaticLayout(cleanText, textPaint, (int) rectWidth);

            // If it fails or overflows again, keep the last fitting size and exit
            if (staticLayout == null || staticLayout.getWidth() > rectWidth || staticLayout.getHeight() > rectHeight) {
                break;
            }
            currentSize = nextSize;
        }

        return currentSize;
    }
    /**
     * Returns null on any error, including out of memory; callers then stop resizing and keep
     * their current size.
     */
    private StaticLayout createSafeStaticLayout(String text, TextPaint paint, int width) {
        try {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .build();
        } catch (Exception | OutOfMemoryError e) {
            Log.e("TextLayout", "Failed to create StaticLayout: " + e.getMessage());
            return null;
        }
    }

    /**
     * Lays out "test" at 20 px in a 100 px width; any exception during that counts as unusable.
     */
    private boolean isFontRenderable(Typeface typeface) {
        try {
            TextPaint testPaint = new TextPaint();
            testPaint.setTextSize(20f);
            testPaint.setTypeface(typeface);

            // Try to create a layout (this will throw if metrics are broken)
            StaticLayout layout = new StaticLayout("test", testPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            return true;
        } catch (Exception | OutOfMemoryError e) {
            Log.e("FontValidation", "Font is not renderable: " + e.getMessage());
            return false;
        }
    }

    /**
     * Applies the template style to a sticker whose font has loaded: it fixes the size to the
     * template rectangle, fits the text size, installs the drag, scale and rotate handler, sets
     * colors, shadow, stroke and gradient, and registers the sticker. The id comes from count, so
     * ids follow the order in which fonts finish.
     */
    private void setDetailsOnText(BorderedTextView borderTextView, int pdnValueX, int pdnValueY, TemplateItems currentTemplate, float j1, float j2, Typeface finalTypeface1) {
        float optimalTextSize = calculateOptimalTextSize(j1, j2, currentTemplate.getText(), currentTemplate.getFontSize(), finalTypeface1);
        borderTextView.setId(count);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) j1, (int) j2);
        layoutParams.leftMargin = pdnValueX;
        layoutParams.topMargin = pdnValueY;
        borderTextView.setLayoutParams(layoutParams);
        borderTextView.gradientTextView.setTypeface(finalTypeface1);
        // Keeps the sticker's handle icons the same size on screen: each icon scales by the
        // inverse of the sticker's scale change, clamped between 1/maxScale and 1/minScale.
        // Example: the sticker doubling (newScaleValue 2) takes an icon at 1.0 down to 0.5, unless
        // the clamp stops it.
        borderTextView.setOnTouchListener(new TextMultiTouchListener(this,
                false, new TextMultiTouchListener.IStickerOperationListener() {
            @Override
            public void onBoundChange(float newScaleValue, final float maxScale, final float minScale) {

                borderTextView.scaleIcon.setScaleX(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.scaleIcon.getScaleX() * (1.0f / newScaleValue))));
                borderTextView.scaleIcon.setScaleY(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.scaleIcon.getScaleY() * (1.0f / newScaleValue))));

                borderTextView.deleteIcon.setScaleX(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.deleteIcon.getScaleX() * (1.0f / newScaleValue))));
                borderTextView.deleteIcon.setScaleY(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.deleteIcon.getScaleY() * (1.0f / newScaleValue))));

                borderTextView.rotateIcon.setScaleX(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.rotateIcon.getScaleX() * (1.0f / newScaleValue))));
                borderTextView.rotateIcon.setScaleY(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.rotateIcon.getScaleY() * (1.0f / newScaleValue))));

                borderTextView.stretchHorizontalIcon.setScaleX(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.stretchHorizontalIcon.getScaleX() * (1.0f / newScaleValue))));
                borderTextView.stretchHorizontalIcon.setScaleY(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.stretchHorizontalIcon.getScaleY() * (1.0f / newScaleValue))));

                borderTextView.stretchVerticalIcon.setScaleX(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.stretchVerticalIcon.getScaleX() * (1.0f / newScaleValue))));
                borderTextView.stretchVerticalIcon.setScaleY(Math.max(1.0f / maxScale, Math.min(1.0f / minScale, borderTextView.stretchVerticalIcon.getScaleY() * (1.0f / newScaleValue))));

            }
        }));
        // Template values of 0 or below keep the current alpha, shadow opacity and stroke width.
        if (currentTemplate.getOpacity() > 0){
            borderTextView.gradientTextView.setTextAlpha(currentTemplate.getOpacity());
        }
        // The template size is kept as the upper bound, while the fitted size below is what is
        // drawn.
        borderTextView.gradientTextView.setMaxTextSize(currentTemplate.getFontSize());
        if(currentTemplate.getText()!=null && !currentTemplate.getText().equalsIgnoreCase(""))
            borderTextView.gradientTextView.setText(currentTemplate.getText());
        borderTextView.hideBorder();
        borderTextView.gradientTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, optimalTextSize);
        ColorStateList currentTextColor = borderTextView.gradientTextView.getTextColors();
        borderTextView.gradientTextView.setTextColor(currentTextColor);
        if(currentTemplate.getColor1()!=null && !currentTemplate.getColor1().equalsIgnoreCase("")){
            borderTextView.gradientTextView.setfillcolor(parseColorSafely(currentTemplate.getColor1()));
        }
        borderTextView.gradientTextView.setShadowparametrs(0f, currentTemplate.getShadowDx(), currentTemplate.getShadowDy());
        if(currentTemplate.getShadowColor()!=null && !currentTemplate.getShadowColor().equalsIgnoreCase(""))
            borderTextView.gradientTextView.setshadowcolor(parseColorSafely(currentTemplate.getShadowColor()));
        if(currentTemplate.getStrokeColor()!=null && !currentTemplate.getStrokeColor().equalsIgnoreCase(""))
            borderTextView.gradientTextView.setStrokColor(parseColorSafely(currentTemplate.getStrokeColor()));
        // Shadow opacity arrives as a fraction and is passed as a percent, e.g. 0.4 becomes 40.
        if(currentTemplate.getShadowOpacity() > 0){ //percentage
            borderTextView.gradientTextView.setShadowOpacity((int) (currentTemplate.getShadowOpacity()*100));
        }
        if(currentTemplate.getBackgroundColor()!=null && !currentTemplate.getBackgroundColor().equalsIgnoreCase(""))
            borderTextView.setBackgroundColor(parseColorSafely(currentTemplate.getBackgroundColor()));
        if(currentTemplate.getStrokeThickness()>0)
            borderTextView.gradientTextView.settextstroke(currentTemplate.getStrokeThickness());
        if(currentTemplate.getGradient()!=null && !currentTemplate.getGradient().isEmpty()) // hex color codes
            borderTextView.gradientTextView.haveGradient(true,combineColors(currentTemplate.getGradient()));
        // Only styled stickers join this list, so a sticker whose font task never posts is not
        // hidden by click() or save().
        borderedTextViewList.add(borderTextView);
        borderTextView.gradientTextView.invalidate();
        borderTextView.invalidate();
        // Refresh layout
        borderTextView.requestLayout();
        binding.textStickerContainer.invalidate();
        // One entry is appended per sticker, null when the template has no color1, so its index
        // matches the sticker id.
        if(currentTemplate.getColor1()!=null && !currentTemplate.getColor1().equalsIgnoreCase(""))
            defaultTextColor.add(parseColorSafely(currentTemplate.getColor1()));
        else
            defaultTextColor.add(null);
        count++;
    }

    /**
     * Builds a vertical gradient with evenly spaced stops. Example: three colors give positions 0,
     * 0.5 and 1. A single color is repeated, giving a solid fill. Invalid hex strings fall back
     * to black. The gradient spans only 0..100 px, and CLAMP repeats the end colors beyond that.
     */
    private Shader combineColors(List<String> clrs) {
        // At least two slots because a linear gradient needs two or more colors; an empty list
        // leaves two zero, fully transparent, colors.
        int[] colors = new int[Math.max(clrs.size(), 2)];
        for(int i = 0; i < clrs.size(); i++) {
            colors[i] = parseColorSafely(clrs.get(i));
        }
        if (clrs.size() == 1) colors[1] = colors[0];
        float[] positions = new float[colors.length];
        for(int i = 0; i < colors.length; i++) {
            positions[i] = i / (float)(colors.length - 1);
        }
        LinearGradient gradient = new LinearGradient(
                0, 0, 0, 100,
                colors,
                positions,
                Shader.TileMode.CLAMP
        );
        return gradient;
    }

    /**
     * Case is ignored, and any value other than left, center or right centers the text. A null
     * value throws from toLowerCase.
     */
    public int setTextAlignment(String physicalAlignment)
    {
        int gravity = 0;
        switch (physicalAlignment.toLowerCase())
        {
            case "left":
                gravity = Gravity.LEFT;
                break;
            case "center":
                gravity = Gravity.CENTER;
                break;
            case "right":
                gravity = Gravity.RIGHT;
                break;
            default:
                gravity = Gravity.CENTER;
        }
        return gravity;
    }

    /**
     * Accepts what Color.parseColor accepts, such as "#RRGGBB", "#AARRGGBB" and named colors;
     * anything else becomes black instead of throwing.
     */
    public int parseColorSafely(String colorString) {
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /**
     * Remembers which slot asked, then opens a gallery-only picker with cropping and a result of
     * at most 1500×1500; the image comes back in onActivityResult.
     */
    public void showDialog1(int frame_id) {
        this.selected_frame_id = frame_id;
        ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .compress(1500)
                .maxResultSize(1500, 1500)
                .start();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
                Bitmap bitmapGallery = null;
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    try {
                        // MediaStore.getBitmap is used below API 28, where ImageDecoder is not
                        // available.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            bitmapGallery = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);

                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(this.getContentResolver(), uri);
                            bitmapGallery = ImageDecoder.decodeBitmap(source);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (bitmapGallery!=null){
                            for (CustomTemplateLayout item : NewCustomTemplateLayouts) {
                                if (item.getFrame_id() == this.selected_frame_id) {
                                    item.setBitmapInCollageView(bitmapGallery, item.getLeft(), item.getTop());
                                    item.mywholebitmap(bitmapGallery);
                                    item.origbitmap(bitmapGallery);
                                    item.setImageAttach(true);
                                    allBitmaps.set(selected_frame_id, bitmapGallery);
                                    selected_frame_id = -1;
                                }
                            }
                        }else{
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }
    /**
     * Loads a template's default photo into a slot. Bitmaps are appended to allBitmaps in the
     * order loads finish, which can differ from slot order.
     */
    private void setDefaultBitmapOnFrame(String url, CustomTemplateLayout newCustomTemplateLayout) {

        Glide.with(NewTemplateMainActivity.this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if(resource!=null) {
                            if(resource.getWidth() > 0 && resource.getHeight() > 0){
                                newCustomTemplateLayout.setBitmapInCollageView(resource,
                                        newCustomTemplateLayout.getLeft(),
                                        newCustomTemplateLayout.getTop());
                                newCustomTemplateLayout.mywholebitmap(resource);
                                newCustomTemplateLayout.origbitmap(resource);
                                newCustomTemplateLayout.setImageAttach(true);
                                allBitmaps.add(resource);
                            }
                        } else {
                            allBitmaps.add(null);
                        }
                    }

                });
    }
    /**
     * Both steps must succeed: a relative path fails the URL parse, and an illegal character fails
     * the URI conversion.
     */
    private boolean isValidUrl(String urlOrPath) {
        try {
            new URL(urlOrPath).toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    public void importClick() {
        showDialog1(selectedFrameId);
    }
    @Override
    public void onBackPressed() {
        // Back goes through the ad step; the screen only closes when onAdDismissed reaches the
        // "backClick" branch.
        clickedAction = "backClick";
        checkForDynamicAd("TemplateEditActivity_Back_Button_Click");
    }
    /**
     * A first tap selects the sticker and shows only its border. A second tap within 500 ms opens
     * the text editor. On the first tap, the sticker's typeface is stored in its empty
     * defaultTypeFace slot so font position 0 can restore it.
     */
    public void click(BorderedTextView myTextSticker) {
        binding.clAddImage.setVisibility(View.GONE);
        borderedTextView = myTextSticker; // Keep track of the last clicked BorderTextView
        int idNext = myTextSticker.getId();
        this.borderId=idNext;
        // Fills the sticker's typeface slot only once, and only when the slot exists, so a later
        // font choice does not overwrite the template font kept for position 0.
        if(defaultTypeFace.size()>myTextSticker.getId() && defaultTypeFace.get(myTextSticker.getId()) == null) {
            defaultTypeFace.set(myTextSticker.getId(), myTextSticker.gradientTextView.getTypeface());
        }
        if (!doubleTapOpenDialog) {
            doubleTapOpenDialog = true;
            // Clears the double-tap flag after 500 ms, so a second tap within that time opens the
            // editor.
            Handler handler = new Handler();
            Runnable reset = new Runnable() {
                @Override
                public void run() {
                    doubleTapOpenDialog = false;
                }
            };
            handler.postDelayed(reset, 500);
            // Only one sticker shows its border at a time.
            for(int i=0;i<borderedTextViewList.size();i++) {
                if (borderedTextViewList.get(i) != null) {
                    borderedTextViewList.get(i).hideBorder();
                }
            }
            if (myTextSticker != null) {
                myTextSticker.showBorder();
            }
        } else {
            // Show EditText and keyboard for editing
            binding.rlEditText.setVisibility(View.VISIBLE);
            if (myTextSticker != null) {
                myTextSticker.bringToFront();
                binding.editText.setTypeface(myTextSticker.gradientTextView.getFontStyle());
                binding.editText.setText(myTextSticker.gradientTextView.getText());
                binding.editText.setTextColor(myTextSticker.gradientTextView.getFillColor());
                binding.editText.invalidate();
            }
            // Moves the cursor to the end of the current text before forcing the keyboard open.
            int i = Objects.requireNonNull(binding.editText.getText()).length();
            binding.editText.setSelection(i);
            binding.editText.requestFocus();
            binding.headerLayout.setVisibility(View.INVISIBLE);
            InputMethodManager inp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inp.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
    /**
     * Copies the edited text into the selected sticker, flags it as edited and resizes it to the
     * new text. cancleEditText closes the same editor without changing the sticker.
     */
    public void doneEditText(View view) {
        InputMethodManager inp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inp.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        if (borderedTextView != null) {
            borderedTextView.gradientTextView.setText(Objects.requireNonNull(binding.editText.getText()).toString());
            borderedTextView.isEdited = true;
            calculateHeightAfterTextChanged();
        }
        binding.rlEditText.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }
    public void cancleEditText(View view) {
        InputMethodManager inp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inp.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        binding.rlEditText.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by the text color and background tools, choosing the mode from clickedAction. A new
     * color adapter is built each time, so the list's selection starts fresh.
     */
    public void colorClick() {
        resetIconColors();
        resetVisibilityForAll();
        if(clickedAction.equalsIgnoreCase("colorClick")){
            binding.cardColorOptions.setVisibility(View.VISIBLE);
            clickItem = "Color";
            binding.title.setText("Color");
            binding.imageView2.setBackgroundColor(Color.parseColor("#FE7B07"));
        } else {
            binding.cardColorOptions.setVisibility(View.GONE);
            clickItem = "Background";
            binding.title.setText("Background");
            binding.imageView3.setBackgroundColor(Color.parseColor("#FE7B07"));
        }
        resetColorAndGradientCardView();
        binding.tvColorClick.setTextColor(Color.WHITE);
        binding.tvColorClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.VISIBLE);
        binding.bottomOptionsLayout.setVisibility(View.VISIBLE);
        binding.rlCustomGradient.setVisibility(View.GONE);
        binding.clColorOptions.setVisibility(View.VISIBLE);
        colorAdapter =new ColorAdapter(this);
        binding.colorRecyclerview.setAdapter(colorAdapter);
    }
    public void fontClick() {
        resetIconColors();
        resetVisibilityForAll();
        binding.clfont.setVisibility(View.VISIBLE);
        binding.title.setText("Fonts");
        binding.imageView1.setBackgroundColor(Color.parseColor("#FE7B07"));
    }
    /**
     * Opens the shadow card with the "None" tab highlighted; the other tabs open their controls
     * through shadowClickOptions.
     */
    public void shadowClick() {
        resetIconColors();
        resetShadowOptionColor();
        resetVisibilityForAll();
        binding.tvNoneClick.setTextColor(Color.WHITE);
        binding.tvNoneClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.title.setText("Shadow");
        binding.imageView4.setBackgroundColor(Color.parseColor("#FE7B07"));
        binding.bottomOptionsLayout.setVisibility(View.VISIBLE);
        binding.cardShadowOptions.setVisibility(View.VISIBLE);
    }
    /**
     * Stroke mode reuses the color list; the thickness slider takes the place of opacity and
     * gradient.
     */
    public void strokeClick() {
        resetIconColors();
        resetVisibilityForAll();
        binding.title.setText("Stroke");
        clickItem = "Stroke";
        binding.imageViewLayouts.setBackgroundColor(Color.parseColor("#FE7B07"));
        binding.clColorOptions.setVisibility(View.VISIBLE);
        binding.rlOpacity.setVisibility(View.GONE);
        binding.rlCustomGradient.setVisibility(View.GONE);
        binding.rlThickness.setVisibility(View.VISIBLE);
        if(colorAdapter!=null) {
            binding.colorRecyclerview.setAdapter(colorAdapter);
        } else {
            colorAdapter = new ColorAdapter(this);
            binding.colorRecyclerview.setAdapter(colorAdapter);
        }
    }
    private void resetIconColors() {
        binding.imageView1.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView2.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView3.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageView4.setBackgroundColor(Color.parseColor("#2B2F38"));
        binding.imageViewLayouts.setBackgroundColor(Color.parseColor("#2B2F38"));
    }
    /**
     * Chooses a shadow sub-panel from the tapped view's tag; the "None" tag only changes the
     * highlight here. The "Color" tag points the color list at the shadow color.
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
            if(colorAdapter==null)
                colorAdapter = new ColorAdapter(this);
            clickItem = "ShadowColor";
            binding.colorRecyclerview.setAdapter(colorAdapter);
            binding.tvShadowColorClick.setTextColor(Color.WHITE);
            binding.tvShadowColorClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
            binding.clColorOptions.setVisibility(View.VISIBLE);
            binding.rlOpacity.setVisibility(View.GONE);
            binding.rlCustomGradient.setVisibility(View.GONE);
        }
    }
    //Reset ShadowColor Card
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
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume because the premium state may change while another screen is
        // open.
        if(global_billing_lock_bool_pref!=null && binding!=null && singleTemplateData!=null)
            CheckPremium(singleTemplateData.getInApp());
        // A static flag from the home screen means an ad finished elsewhere, so the pending action
        // is run here and the flag cleared so it runs once.
        if (HomePageActivity.fromPersonalizedAd){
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
     * Borders are hidden first so they are not captured. The canvas is rendered to a bitmap,
     * trimmed of transparent margins and passed to the save screen through a static field.
     */
    public void save() {
        binding.clAddImage.setVisibility(View.GONE);
        if(borderedTextViewList!=null && !borderedTextViewList.isEmpty()) {
            for (int i = 0; i < borderedTextViewList.size(); i++) {
                if (borderedTextViewList.get(i) != null) {
                    borderedTextViewList.get(i).hideBorder();
                }
            }
        }
            FrameTransferData.frameMultiCollageBitmap = cropTransparentArea(BitmapUtil.getFinalBitmap(binding.baseMainLayout));
            startActivity(new Intent(NewTemplateMainActivity.this, SaveActivity.class));
    }

    /**
     * Finds the bounding box of all non-transparent pixels by reading every pixel, column by
     * column, so the cost grows with width × height. The bounds start inverted (top = height, left
     * = width, bottom = right = 0) so the first opaque pixel found sets all four. If no pixel is
     * opaque, the computed width is not positive and src is returned as is. Example:
     * opaque pixels spanning x 10..109 and y 20..69 give a crop at (10, 20) of 100 × 50.
     */
    public Bitmap cropTransparentArea(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int top = height;
        int bottom = 0;
        int left = width;
        int right = 0;

        for (int i = 0; i < src.getWidth(); i++) {
            for (int j = 0; j < src.getHeight(); j++) {
                // Color.TRANSPARENT is 0, so a pixel with alpha 0 but nonzero color bits also
                // counts as content.
                if (src.getPixel(i, j) != Color.TRANSPARENT) {
                    if (top > j)
                        top = j;
                    if (bottom < j)
                        bottom = j;
                    if (left > i)
                        left = i;
                    if (right < i)
                        right = i;
                }
            }
        }

        int croppedWidth = right - left + 1;
        int croppedHeight = bottom - top + 1;
        if (croppedWidth > 0 && croppedHeight > 0) {
            src = Bitmap.createBitmap(src, left, top, croppedWidth, croppedHeight);
        }
        return src;
    }

    /**
     * Each tool button only records its action name and starts the ad step under its own key;
     * onAdDismissed opens the tool.
     */
    private void setClickListener() {
        binding.importLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction="importClick";
                checkForDynamicAd("TemplateEditActivity_Import_Button_Click");
            }
        });
        binding.fontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction="fontClick";
                checkForDynamicAd("TemplateEditActivity_Font_Button_Click");
            }
        });
        binding.colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction="colorClick";
                checkForDynamicAd("TemplateEditActivity_Color_Button_Click");
            }
        });
        binding.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction="bgClick";
                checkForDynamicAd("TemplateEditActivity_Bg_Button_Click");
            }
        });
        binding.strokeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction="strokeClick";
                checkForDynamicAd("TemplateEditActivity_Stroke_Button_Click");
            }
        });
        binding.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction="shadowClick";
                checkForDynamicAd("TemplateEditActivity_Shadow_Button_Click");
            }
        });
        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction="saveClick";
                checkForDynamicAd("TemplateEditActivity_Next_Button_Click");
            }
        });

    }

    /**
     * Fonts come from the list screen's static list in a two-row horizontal grid; nothing is shown
     * when that list is null or empty.
     */
    private void setFontDataOnRecycler() {
        if(binding!=null) {
            GridLayoutManager mLayoutManager1 = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
            binding.fontRecyclerView1.setLayoutManager(mLayoutManager1);
            if (NewTemplateListActivity.fontList != null && !NewTemplateListActivity.fontList.isEmpty()) {
                adapter1 = new FontAdapter(this, NewTemplateListActivity.fontList, this::onItemClick);
                binding.fontRecyclerView1.setAdapter(adapter1);
            }
        }
    }
    private void resetVisibilityForAll() {
        binding.rlThickness.setVisibility(View.GONE);
        binding.cladjust.setVisibility(View.GONE);
        binding.clposition.setVisibility(View.GONE);
        binding.cardShadowOptions.setVisibility(View.GONE);
        binding.cardColorOptions.setVisibility(View.GONE);
        binding.clColorOptions.setVisibility(View.GONE);
        binding.clfont.setVisibility(View.GONE);
        binding.clAddImage.setVisibility(View.GONE);
    }
    @Override
    public void onItemClick(int pos) {
        if(borderedTextView!=null) {
            Typeface finalTypeface;
            if (pos == 0) {
                if (defaultTypeFace != null && !defaultTypeFace.isEmpty()) {
                    finalTypeface = defaultTypeFace.get(borderedTextView.getId());
                } else {
                    finalTypeface = null;
                }
            } else {
                if (!NewTemplateListActivity.fontList.isEmpty() && NewTemplateListActivity.fontList.size() > pos) {
                    finalTypeface = NewTemplateListActivity.fontList.get(pos);
                } else {
                    finalTypeface = null;
                }
            }
            Typeface safeTypeface = finalTypeface != null ? finalTypeface : Typeface.DEFAULT;
            borderedTextView.gradientTextView.setfontstyle(safeTypeface);
            calculateHeightAfterTextChanged();
            smoothScroll(binding.fontRecyclerView1, pos);
        }  else {
            Toast.makeText(this, "Please select any text first!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Resizes the selected sticker to its text at the current width, and needs a selected sticker.
     * Example: width 400 with border 4 and paddings 10 and 10 wraps text at 376 px. Layout width
     * equals the wrap width, so the new width is again 400. A 120 px layout at scaleY 1 makes the
     * new height 120.
     */
    public void calculateHeightAfterTextChanged() {
        String text = borderedTextView.gradientTextView.getText().toString();

        // Get TextPaint
        TextPaint textPaint = borderedTextView.gradientTextView.getPaint();

        // Total horizontal space occupied by padding and borders
        int totalSpace = borderedTextView.mBorderWidth + borderedTextView.mBorderPaddingLeft + borderedTextView.mBorderPaddingRight;

        // Calculate the available width for the text (excluding paddings and borders)
        int textWidth = borderedTextView.getWidth() - totalSpace;

        // Use StaticLayout to calculate the text layout and dimensions based on textWidth
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(2.0f, 1.0f)  // Adjusting spacing between lines
                .setIncludePad(true)  // Include padding to make sure text fits within bounds
                .build();

        // Calculate new height based on scaleY and layout height
        int newHeight = (int) (layout.getHeight() * borderedTextView.gradientTextView.getScaleY());

        // Calculate the new width (should be set according to the layout width, but keep in mind text should fit inside bounds)
        int newWidth = layout.getWidth() + totalSpace;

        // Set width and height to borderedTextView's layout parameters
        ViewGroup.LayoutParams borderTextViewParams = borderedTextView.getLayoutParams();
        borderTextViewParams.width = newWidth;  // Width calculated based on text
        borderTextViewParams.height = newHeight;  // Height calculated based on text
        borderedTextView.setLayoutParams(borderTextViewParams);

        // Ensure gradientTextView maintains the same width, but adjust height based on text
        ViewGroup.LayoutParams gradientTextViewParams = borderedTextView.gradientTextView.getLayoutParams();
        gradientTextViewParams.width = borderedTextView.gradientTextView.getWidth();  // Keep approximate width
        gradientTextViewParams.height = newHeight;  // Height based on text
        borderedTextView.gradientTextView.setLayoutParams(gradientTextViewParams);

        // Invalidate the views to apply changes
        borderedTextView.invalidate();
        borderedTextView.gradientTextView.invalidate();
        binding.textStickerContainer.invalidate();

        // Request layout update to reflect size changes
        borderedTextView.requestLayout();
        borderedTextView.gradientTextView.requestLayout();

        // Ensure smooth UI update for gradientTextView
        borderedTextView.gradientTextView.postInvalidate();
    }

    /**
     * Switches the list to plain colors with the first entry selected; the opacity slider returns
     * and the custom gradient controls are hidden.
     */
    public void colorCardClick(View view) {
        resetColorAndGradientCardView();
        if(colorAdapter!=null) {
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
     * Applies the custom gradient at angle 0 at once, then shows the preset gradient list and the
     * custom angle and color controls.
     */
    public void gradientCardClick(View view) {
        resetColorAndGradientCardView();
        applyTextGradient(0);
        if (gradientAdapter!=null) {
            binding.colorRecyclerview.setAdapter(gradientAdapter);
            gradientAdapter.setSelectedPosition(0);
        } else {
            gradientAdapter = new GradientAdapter(NewTemplateMainActivity.this, Utils.gradientWithColorPalletThumbArray);
            binding.colorRecyclerview.setAdapter(gradientAdapter);
            gradientAdapter.setSelectedPosition(0);
        }
        binding.tvGradientClick.setTextColor(Color.WHITE);
        binding.tvGradientClick.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_btn_bg));
        binding.rlOpacity.setVisibility(View.GONE);
        binding.rlCustomGradient.setVisibility(View.VISIBLE);
    }
    /**
     * The texture adapter wraps the shared pattern list, so items that arrive later from
     * getBackgroundData show up after its notify.
     */
    public void textureCardClick(View view) {
        resetColorAndGradientCardView();
        if (backgrondAdapter!=null) {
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
    /**
     * Scrolls so the tapped item and its neighbor come into view, with target pos + 1. Speed is
     * 300 / dpi ms per pixel, e.g. 0.625 at 480 dpi. The value -1 is the snap-to-start preference,
     * and deceleration is stretched by 1.5×.
     */
    private void smoothScroll(RecyclerView rv, int pos) {
        if (rv == null || rv.getLayoutManager() == null) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 300f / displayMetrics.densityDpi; // slower than default
            }
            @Override
            protected int getVerticalSnapPreference() {
                return -1; // snap to start
            }
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return (int)(super.calculateTimeForDeceleration(dx) * 1.5);
            }
        };
        scroller.setTargetPosition(pos + 1);
        rv.getLayoutManager().startSmoothScroll(scroller);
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
     * Position 1 sends the picked color to changeColor for the current sticker property. Any other
     * position updates the gradient card chosen by color1 and redraws the gradient at the last
     * angle.
     */
    private void showColorDialog(int pos) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(0xffff0000)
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
                        if(pos==1) {
                            changeColor(selectedColor,pos);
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
     * Position 0 in text color mode restores the sticker's template color when one was recorded
     * under borderId; otherwise the picked color is used. The stored colors are the bases for the
     * opacity sliders.
     */
    private void changeColor(int selectedColor,int pos) {
        if(clickItem!=null && !clickItem.equalsIgnoreCase("")) {
            if(clickItem.equalsIgnoreCase("Color")){
                if(pos==0) {
                    if (defaultTextColor != null && !defaultTextColor.isEmpty() && defaultTextColor.size() > borderId && defaultTextColor.get(borderId) != null) {
                        selectedColor = defaultTextColor.get(borderId);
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
    Retrofit apiServices;
    /**
     * The list is filled in place when the response arrives, so an adapter built before then
     * sees the new items. A failure leaves it empty.
     */
    private void getBackgroundData() {
        if(pattern!=null)
            pattern.clear();
        apiServices = ApiServices.getClient("https://assets.example/Android/frames/");
        GetApiServices getApiServices = apiServices.create(GetApiServices.class);
        Call<SingleBackGroundExplore> call2 = getApiServices.getBackground();

        call2.enqueue(new Callback<SingleBackGroundExplore>() {
            @Override
            public void onResponse(Call<SingleBackGroundExplore> call, Response<SingleBackGroundExplore> response) {
                // The list is replaced only when the reply has a non-empty explores list and an
                // image list.
                if (response.isSuccessful()) {
                    SingleBackGroundExplore patternRoot = response.body();
                    if(patternRoot!=null && !patternRoot.getExplores().isEmpty()) {
                        if (patternRoot.getExploresimages() != null) {
                            pattern.clear();
                            pattern.addAll(patternRoot.getExploresimages());
                            if (backgrondAdapter != null)
                                backgrondAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
            @Override
            public void onFailure(Call<SingleBackGroundExplore> call, Throwable t) {

            }
        });
    }
    /**
     * Maps 0–255 onto 0–360°, e.g. 64 gives about 90°, a top-to-bottom gradient, and 0 runs across
     * the full width. The end point is the direction scaled by the text view's width and height,
     * and the stops go start, end, start, so both edges share the start color.
     */
    private void applyTextGradient(int progress) {
        if(borderedTextView!=null) {
            float angleDegrees = (progress / 255f) * 360f; // Convert seekbar progress (0-255) to 0-360 degrees
            double radians = Math.toRadians(angleDegrees); // Convert degrees to radians

            float x = (float) Math.cos(radians); // X-direction of the gradient
            float y = (float) Math.sin(radians); // Y-direction of the gradient
            final LinearGradient gradient = new LinearGradient(
                    0,0, // Start at top-left
                    borderedTextView.gradientTextView.getWidth() * x, borderedTextView.gradientTextView.getHeight() * y, // Dynamically calculated direction
                    new int[]{startColor, startColor, endColor, endColor, startColor},// Colors for gradient
                    new float[]{0f, 0.25f, 0.5f, 0.75f, 1f}, // Smooth transitions
                    Shader.TileMode.CLAMP
            );
            borderedTextView.gradientTextView.haveGradient(true, gradient);
            borderedTextView.gradientTextView.invalidate();
        }
    }
    /**
     * Closes every tool panel and clears the tool icon highlights.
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
     * Slots that already hold an image lose their add button; empty slots keep it.
     */
    public void hidePlusIcon() {
        if(NewCustomTemplateLayouts != null && !NewCustomTemplateLayouts.isEmpty()) {
            for (int i = 0; i < NewCustomTemplateLayouts.size(); i++) {
                CustomTemplateLayout newCustomTemplateLayout = NewCustomTemplateLayouts.get(i);
                if (newCustomTemplateLayout != null && newCustomTemplateLayout.isImageAttach()) {
                    newCustomTemplateLayout.IV_addbtn.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Premium users run the pending action at once. Otherwise the ad controller decides per button
     * key; onAdDismissed, this activity's dismiss callback, then runs the action.
     */
    private void checkForDynamicAd(String clickedButton) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this,this).checkAndShowAd(clickedButton);
        }
    }
}
