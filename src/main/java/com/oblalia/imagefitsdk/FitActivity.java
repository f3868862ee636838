/*
 * Frames one photo at a chosen aspect ratio over a backdrop that can be the blurred photo, a solid
 * color, a gradient, a downloaded background or a picked image. An optional black shadow layer the
 * size of the photo can be moved, blurred, faded and recolored, and the result is returned, saved
 * or shared. Intent extras decide which footer actions and fit panels appear, and an optional
 * UIConfig recolors and re-icons the views after onCreate applies its white-on-black defaults.
 * Backdrop changes usually blur a new source at currentaplha, crossfade from previousBitmap and
 * store the result back there. Fit, share, home and back taps set clickedFeature and go through
 * checkForDynamicAd, which calls onAdDismissed to run the matching action.
 */
package com.oblalia.imagefitsdk;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.oblalia.imagefitsdk.internal.AdDismissListener;
import com.oblalia.imagefitsdk.internal.BitmapBlur;
import com.oblalia.imagefitsdk.internal.InstanceHolder;
import com.oblalia.imagefitsdk.internal.LoadingDialog;
import com.oblalia.imagefitsdk.internal.PermissionChecker;
import com.oblalia.imagefitsdk.internal.PrefsStore;
import com.oblalia.imagefitsdk.internal.RetrofitHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class FitActivity extends AppCompatActivity implements RatioListener, SeekBar.OnSeekBarChangeListener, CallbackBackImage, ColorCallback, OnGradientClickListener, RatioCallback, ShadowColorCallback, SocialCallback, AdDismissListener {

    /**
     * Each fit tab has a ...defalut and ...selected icon pair in the layout; clearselection shows
     * every default icon and hides every selected one, and the tab's click handler then reveals
     * its own selected icon.
     */
    private ImageView iconCross,iconBack,ratiodefalut,ratioselected,colordefalut,colorselected,backgrounddefalut,backgroundselected,imagedefalut,imageselected,shadowdefalut,shadowselected,gradientItem,colortItem;
    private TextView tvApply,tv_saturation,tv_horizontal_val, tv_alpha,tv_vertical_val;
    TextView tvopacityval,tv_blurmain_val,tv_blur_val,tvFit,tvSave,tvShare;
    private ImageView iconApply,iconSave,ivUser;
    private RelativeLayout rlParent,button_holder1,rlblurmain;
    RelativeLayout clRatio;
    private LinearLayout ratiolayout,colorlayout,bg_and_images_layout,shadowlayout;
    LinearLayout llRatio;
    /**
     * Backdrop blur amount, copied from seekBarBlur in onProgressChanged and passed to
     * BitmapBlur.blur by the handlers that crossfade in a new backdrop; onActivityResult and
     * onSelectedBack drive it to 0 by resetting the bar.
     */
    float currentaplha = 100.0F;
    private RecyclerView rvFit,rvimages,rvbackground,rvshadowcolor;
    RecyclerView rvgradient,rvcolor,rvshadowopt;
    private RatioAdapter2 ratioAdapter;
    private ColorAdapter2 colorAdapter;
    private BackgroundAdapter2 backgrondAdapter;
    public static Boolean isnew = Boolean.FALSE;
    private ConstraintLayout clFitOptions, clMainFooter;
    private SeekBar seekBarBlur, seekhorizonatl, seekvertical, seekopacity, seekblur;
    TextView tv_blurmain, tv_blur, tvopacity;
    private ConstraintLayout parentlayout,cladjust,clposition,clcolor,clgradientIcon;
    private ConstraintLayout clHeader,clFooter;
    ImageView ivUserBlur;
    BorderMoveView ivUserBorder;
    /**
     * The input file named by the FILE_NAME extra; onBackPressed deletes it on the exit path, so
     * nothing may rely on it after this screen is left.
     */
    private File image;
    /**
     * Target height and width that callOnSaveClick hands to scaleBitmap; as int fields they start
     * at 0, and scaleBitmap uses both as given only for a square bitmap.
     */
    int valueHeight, valueWidth;
    /**
     * Bitmap picked by clickSave for export: the JPG/PNG sheet estimates its size, clickSocialData
     * saves it for sharing, and callOnSaveClick replaces it with its scaled copy before writing it
     * out.
     */
    Bitmap savepicbmp;
    /**
     * The photo being framed. It seeds the first backdrop, sizes the shadow's black bitmap, gives
     * the size for ratio position 0, is the position-0 background and is returned unchanged while
     * isOrignal is true.
     */
    Bitmap userBitmap;
    private String value;
    public static Bitmap amagazinebit=null;
    GradientAdapter2 gradientAdapter;
    /**
     * clickPNG switches both the export sheet and callOnSaveClick from JPEG to PNG output.
     */
    boolean clickPNG, clickJPG;
    public static HashMap<String, String> data = new HashMap<>();
    public ArrayList<DataMembers> pattern = new ArrayList<>();
    /**
     * Chooses the output source: true returns userBitmap untouched, false takes a drawing-cache
     * snapshot of clRatio. onCreate and ratio position 0 set it, while callOnFitClick and any
     * other ratio clear it.
     */
    private boolean isOrignal = true;
    /**
     * Read from the blend extra; when true onCreate hides both the photo view and the blurred
     * backdrop view.
     */
    boolean isblend = false;
    /**
     * allPixelsDate, itemWidthDate, paddingDate and firstItemWidthDate are used as a horizontal
     * pixel offset of the shadow option list and its item geometry;
     * calculatePositionAndScrollDate, scrollListToPositionDate, setDateValue and ratioclick
     * convert between that offset and a label index with them.
     */
    public int allPixelsDate;
    public float itemWidthDate;
    public float paddingDate;
    /**
     * currentwidth and currentheight size every solid-color and gradient backdrop bitmap;
     * callAfterGetWH sets them, and they must be above 0 before such a bitmap is made because
     * Bitmap.createBitmap rejects a zero dimension.
     */
    int currentwidth = 0;
    public float firstItemWidthDate;
    public int finalWidthDate;
    int currentheight = 0;
    /**
     * Points at the Retrofit instance shared through RetrofitHolder once getBackgroundData has
     * run.
     */
    Retrofit apiServoces;
    /**
     * Collects the Uri of each image saved for a social share; clickSocialData only appends to it.
     */
    List<Uri> imageUriList = new ArrayList<>();
    /**
     * Starting color of the picker dialog; only the shadow branch of changeBackgroundColor updates
     * it, so picking a backdrop color leaves it unchanged.
     */
    private int mCurrentColor = Color.RED;
    /**
     * Shadow opacity from seekopacity, written back to ivUserBorder and into the bar whenever an
     * existing shadow is restored on an option switch.
     */
    private float currentboralpha = 100.0F;
    /**
     * Labels of the shadow option list; clickshadow clears it and genLabelerDate refills it with
     * six entries.
     */
    ArrayList<LabelerDate> labelerDates = new ArrayList<>();
    AppCompatButton colorButton, gradientButton;
    /**
     * The backdrop currently shown. Each backdrop change uses it as the first layer of a 1000 ms
     * crossfade and then stores its new bitmap here, and the main blur bar blurs whatever it
     * holds; most handlers skip the change when it is null.
     */
    Bitmap previousBitmap;
    private final int SECOND_ACTIVITY_REQUEST_CODE = 0;
    /**
     * Names the action onAdDismissed runs; each click that goes through checkForDynamicAd sets it
     * first, and values other than the five it checks do nothing.
     */
    String clickedFeature = "fitClick";
    TextView color_tv, images_tv,ratio_tv,bg_tv,shadow_tv,inner,innercolor,opacity,outerdesign,mainid,id_2,outer,radius;
    DateAdapter shadowAdapter;
    private ShadowColorAdapter shadowColorAdapter;
    private ColorPickerDialogBuilder colodialog;
    /**
     * Raised by ratioclick when it starts a scroll of the shadow option list, and lowered at once
     * when the list is already in place.
     */
    boolean isShadowOptionDirectClick = false;
    TextWatcher watcher_Height,watcher_Width;
    /**
     * Estimated file size in KB from the last updateBitmapSize or updateBitmapSizePNG call,
     * formatted into the sheet's size label.
     */
    float txtValue;
    /**
     * isRatioSelected turns true on the first ratio tap and gates the color, background, images
     * and shadow tabs; while isRatioProcessing is true those tabs refuse to open with a toast.
     */
    boolean isRatioSelected = false;
    boolean isRatioProcessing = false;
    /**
     * Preferences wrapper created in onCreate; checkForDynamicAd reads its billing lock flag, so
     * it must exist before any click reaches that method.
     */
    PrefsStore sharedpreference;

    // Width/height pairs of the fit ratios
    int[][] fitRatioList = {
            {1, 1}, {16, 9}, {2, 1}, {1, 1}, {9, 16}, {2, 1}, {3, 1}, {1, 1}, {1, 1},
            {2, 3}, {1, 1}, {16, 9}, {7, 10}, {5, 8}, {1, 2}, {5, 4}, {3, 4}, {4, 3}
    };
    
    // Dynamic feature configuration
    private boolean showFitFeature = true;
    /**
     * These flags and showFitFeature default to true and are overwritten from the extra_show_fit,
     * extra_show_save and extra_show_share extras in configureFeatures.
     */
    private boolean showSaveFeature = true;
    private boolean showShareFeature = true;
    /**
     * Fit panels allowed by the extra_fit_features extra; null means no filter, and it also lets
     * back handling return to the main footer.
     */
    private List<FitFeature> enabledFitSubFeatures = null;
    /**
     * Fit panel to open on start, from extra_auto_open_fit_feature or chosen by
     * applyFeatureConfiguration.
     */
    FitFeature autoOpenFitSubFeature = null;
    
    // UI customization configuration
    UIConfig uiConfig;
    
    /**
     * Reads the feature extras into the fields above and then applies them; with no intent nothing
     * is read or applied, so the footers keep the layout's visibility.
     */
    private void configureFeatures() {
        Intent intent = getIntent();
        if (intent != null) {
            // Read main feature flags
            showFitFeature = intent.getBooleanExtra("extra_show_fit", true);
            showSaveFeature = intent.getBooleanExtra("extra_show_save", true);
            showShareFeature = intent.getBooleanExtra("extra_show_share", true);
            
            // Read fit sub-features
            String[] featureNames = intent.getStringArrayExtra("extra_fit_features");
            // A missing or empty array leaves enabledFitSubFeatures null; an array of only unknown
            // names yields an empty list, which configureFitSubFeatures skips but which is still
            // non-null, so clickBack and onBackPressed leave the screen instead of returning to
            // the main footer.
            if (featureNames != null && featureNames.length > 0) {
                enabledFitSubFeatures = new ArrayList<>();
                for (String featureName : featureNames) {
                    try {
                        // Enum.valueOf matches the constant name exactly, so RATIO is accepted
                        // while ratio throws and is dropped, keeping the remaining names.
                        FitFeature feature = FitFeature.valueOf(featureName);
                        enabledFitSubFeatures.add(feature);
                    } catch (IllegalArgumentException e) {
                        // Invalid feature name, skip
                    }
                }
            }
            
            // Read auto-open feature
            String autoOpenFeatureName = intent.getStringExtra("extra_auto_open_fit_feature");
            if (autoOpenFeatureName != null) {
                try {
                    // An unknown name leaves autoOpenFitSubFeature null, so
                    // applyFeatureConfiguration may still pick a default.
                    autoOpenFitSubFeature = FitFeature.valueOf(autoOpenFeatureName);
                } catch (IllegalArgumentException e) {
                    // Invalid feature name, skip
                }
            }
            
            // Apply feature configuration
            applyFeatureConfiguration();
        }
    }
    
    /**
     * Applies the optional UIConfig parcel. onCreate calls it after its hard-coded white-on-black
     * defaults and after configureFeatures, so every non-null setting overrides the default and a
     * null one keeps it.
     */
    private void applyUIConfiguration() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("extra_ui_config")) {
            uiConfig = intent.getParcelableExtra("extra_ui_config");
            if (uiConfig != null) {
                applyBackgroundColors();
                applyHeaderCustomization();
                applyFooterCustomization();
                applyFeatureIconCustomization();
                applyInteractiveElementCustomization();
            }
        }
    }
    
    /**
     * Each color is applied only when set; the footer color goes to all three footer containers so
     * the main and fit footers match.
     */
    private void applyBackgroundColors() {
        if (uiConfig == null) return;
        
        // Apply main background color
        if (uiConfig.getMainBackgroundColor() != null && parentlayout != null) {
            parentlayout.setBackgroundColor(uiConfig.getMainBackgroundColor());
        }
        
        // Apply header background color
        if (uiConfig.getHeaderBackgroundColor() != null && clHeader != null) {
            clHeader.setBackgroundColor(uiConfig.getHeaderBackgroundColor());
        }
        
        // Apply footer background color (if footer exists in layout)
        if (uiConfig.getFooterBackgroundColor() != null) {
            if (clFooter != null) {
                clFooter.setBackgroundColor(uiConfig.getFooterBackgroundColor());
            }
            if (clMainFooter != null) {
                clMainFooter.setBackgroundColor(uiConfig.getFooterBackgroundColor());
            }
            if (clFitOptions != null) {
                clFitOptions.setBackgroundColor(uiConfig.getFooterBackgroundColor());
            }
        }
        
        // Apply options panel background color
        if (uiConfig.getOptionsPanelBackgroundColor() != null) {
            if (ratiolayout != null) {
                ratiolayout.setBackgroundColor(uiConfig.getOptionsPanelBackgroundColor());
            }
            if (colorlayout != null) {
                colorlayout.setBackgroundColor(uiConfig.getOptionsPanelBackgroundColor());
            }
            if (bg_and_images_layout != null) {
                bg_and_images_layout.setBackgroundColor(uiConfig.getOptionsPanelBackgroundColor());
            }
            if (shadowlayout != null) {
                shadowlayout.setBackgroundColor(uiConfig.getOptionsPanelBackgroundColor());
            }
        }
    }
    
    /**
     * Tints header icons and optionally swaps their drawables. The tint is set first and stays on
     * the view, so a replacement drawable set afterwards is drawn with that tint too. Each swap
     * sits in its own try, so a failure only logs a warning and the remaining icons are still
     * processed.
     */
    private void applyHeaderCustomization() {
        if (uiConfig == null) return;
        
        // Apply header icon tint
        if (uiConfig.getHeaderIconTintColor() != null) {
            ColorStateList iconTint = ColorStateList.valueOf(uiConfig.getHeaderIconTintColor());
            if (iconBack != null) {
                iconBack.setImageTintList(iconTint);
            }
            if (iconCross != null) {
                iconCross.setImageTintList(iconTint);
            }
            if (iconApply != null) {
                iconApply.setImageTintList(iconTint);
            }
            if (iconSave != null) {
                iconSave.setImageTintList(iconTint);
            }
        }
        
        try {
            // Apply back icon
            if (uiConfig.getBackIconResId() != null && iconBack != null) {
                iconBack.setImageResource(uiConfig.getBackIconResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for back icon, using default", e);
        }
            
        try {
            // Apply cross icon
            if (uiConfig.getCrossIconResId() != null && iconCross != null) {
                iconCross.setImageResource(uiConfig.getCrossIconResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for cross icon, using default", e);
        }
            
        try {
            // Apply apply icon
            if (uiConfig.getApplyIconResId() != null && iconApply != null) {
                iconApply.setImageResource(uiConfig.getApplyIconResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for apply icon, using default", e);
        }
            
        try {
            // Apply save icon
            if (uiConfig.getSaveIconResId() != null && iconSave != null) {
                iconSave.setImageResource(uiConfig.getSaveIconResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for save icon, using default", e);
        }
    }
    
    /**
     * Recolors the three main footer labels when a footer text color is set.
     */
    private void applyFooterCustomization() {
        if (uiConfig == null) return;
        
        // Apply footer text color
        if (uiConfig.getFooterTextColor() != null) {
            ColorStateList textColor = ColorStateList.valueOf(uiConfig.getFooterTextColor());
            if (tvFit != null) {
                tvFit.setTextColor(textColor);
            }
            if (tvSave != null) {
                tvSave.setTextColor(textColor);
            }
            if (tvShare != null) {
                tvShare.setTextColor(textColor);
            }
        }
    }
    
    /**
     * Tints only the unselected feature icons, so the selected variants keep their own colors
     * unless replaced below. Each icon pair shares one try block, so an exception on the default
     * icon also skips its selected icon.
     */
    private void applyFeatureIconCustomization() {
        if (uiConfig == null) return;
        
        // Apply feature icon tint color
        if (uiConfig.getFeatureIconTintColor() != null) {
            ColorStateList iconTint = ColorStateList.valueOf(uiConfig.getFeatureIconTintColor());
            if (ratiodefalut != null) {
                ratiodefalut.setImageTintList(iconTint);
            }
            if (colordefalut != null) {
                colordefalut.setImageTintList(iconTint);
            }
            if (backgrounddefalut != null) {
                backgrounddefalut.setImageTintList(iconTint);
            }
            if (imagedefalut != null) {
                imagedefalut.setImageTintList(iconTint);
            }
            if (shadowdefalut != null) {
                shadowdefalut.setImageTintList(iconTint);
            }
        }
        
        // Apply feature text color
        if (uiConfig.getFeatureTextColor() != null) {
            ColorStateList textColor = ColorStateList.valueOf(uiConfig.getFeatureTextColor());
            if (ratio_tv != null) {
                ratio_tv.setTextColor(textColor);
            }
            if (color_tv != null) {
                color_tv.setTextColor(textColor);
            }
            if (bg_tv != null) {
                bg_tv.setTextColor(textColor);
            }
            if (images_tv != null) {
                images_tv.setTextColor(textColor);
            }
            if (shadow_tv != null) {
                shadow_tv.setTextColor(textColor);
            }
        }
        
        // Apply custom feature icons
        try {
            if (uiConfig.getRatioIconResId() != null && ratiodefalut != null) {
                ratiodefalut.setImageResource(uiConfig.getRatioIconResId());
            }
            if (uiConfig.getRatioIconSelectedResId() != null && ratioselected != null) {
                ratioselected.setImageResource(uiConfig.getRatioIconSelectedResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for ratio icon, using default", e);
        }
        
        try {
            if (uiConfig.getColorIconResId() != null && colordefalut != null) {
                colordefalut.setImageResource(uiConfig.getColorIconResId());
            }
            if (uiConfig.getColorIconSelectedResId() != null && colorselected != null) {
                colorselected.setImageResource(uiConfig.getColorIconSelectedResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for color icon, using default", e);
        }
        
        try {
            if (uiConfig.getBackgroundIconResId() != null && backgrounddefalut != null) {
                backgrounddefalut.setImageResource(uiConfig.getBackgroundIconResId());
            }
            if (uiConfig.getBackgroundIconSelectedResId() != null && backgroundselected != null) {
                backgroundselected.setImageResource(uiConfig.getBackgroundIconSelectedResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for background icon, using default", e);
        }
        
        try {
            if (uiConfig.getImagesIconResId() != null && imagedefalut != null) {
                imagedefalut.setImageResource(uiConfig.getImagesIconResId());
            }
            if (uiConfig.getImagesIconSelectedResId() != null && imageselected != null) {
                imageselected.setImageResource(uiConfig.getImagesIconSelectedResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for images icon, using default", e);
        }
        
        try {
            if (uiConfig.getShadowIconResId() != null && shadowdefalut != null) {
                shadowdefalut.setImageResource(uiConfig.getShadowIconResId());
            }
            if (uiConfig.getShadowIconSelectedResId() != null && shadowselected != null) {
                shadowselected.setImageResource(uiConfig.getShadowIconSelectedResId());
            }
        } catch (Exception e) {
            Log.w("FitActivity", "Invalid drawable resource for shadow icon, using default", e);
        }
    }
    
    /**
     * Recolors sliders, labels, value texts and tabs. The statements run in order and later ones
     * win: the selected and unselected tab colors near the end replace buttonTextColor on the two
     * tab buttons when they are set.
     */
    private void applyInteractiveElementCustomization() {
        if (uiConfig == null) return;
        
        ColorStateList seekBarColor = null;
        
        // Apply SeekBar colors
        // Progress color - applies to progress tint
        if (uiConfig.getSeekBarProgressColor() != null) {
            seekBarColor = ColorStateList.valueOf(uiConfig.getSeekBarProgressColor());
            if (seekBarBlur != null) {
                seekBarBlur.setProgressTintList(seekBarColor);
            }
            if (seekhorizonatl != null) {
                seekhorizonatl.setProgressTintList(seekBarColor);
            }
            if (seekvertical != null) {
                seekvertical.setProgressTintList(seekBarColor);
            }
            if (seekblur != null) {
                seekblur.setProgressTintList(seekBarColor);
            }
            if (seekopacity != null) {
                seekopacity.setProgressTintList(seekBarColor);
            }
        }
        
        // Thumb color - applies to thumb
        if (uiConfig.getSeekBarThumbColor() != null) {
            ColorStateList thumbColor = ColorStateList.valueOf(uiConfig.getSeekBarThumbColor());
            if (seekBarBlur != null) {
                seekBarBlur.setThumbTintList(thumbColor);
            }
            if (seekhorizonatl != null) {
                seekhorizonatl.setThumbTintList(thumbColor);
            }
            if (seekvertical != null) {
                seekvertical.setThumbTintList(thumbColor);
            }
            if (seekblur != null) {
                seekblur.setThumbTintList(thumbColor);
            }
            if (seekopacity != null) {
                seekopacity.setThumbTintList(thumbColor);
            }
        }
        
        // Background color - applies to progress background
        if (uiConfig.getSeekBarBackgroundColor() != null) {
            ColorStateList bgColor = ColorStateList.valueOf(uiConfig.getSeekBarBackgroundColor());
            if (seekBarBlur != null) {
                seekBarBlur.setProgressBackgroundTintList(bgColor);
            }
            if (seekhorizonatl != null) {
                seekhorizonatl.setProgressBackgroundTintList(bgColor);
            }
            if (seekvertical != null) {
                seekvertical.setProgressBackgroundTintList(bgColor);
            }
            if (seekblur != null) {
                seekblur.setProgressBackgroundTintList(bgColor);
            }
            if (seekopacity != null) {
                seekopacity.setProgressBackgroundTintList(bgColor);
            }
        }
        
        if (uiConfig.getLabelTextColor() != null) {
            ColorStateList labelColor = ColorStateList.valueOf(uiConfig.getLabelTextColor());
            if (tv_saturation != null) tv_saturation.setTextColor(labelColor);
            if (tv_alpha != null) tv_alpha.setTextColor(labelColor);
            if (tv_blur != null) tv_blur.setTextColor(labelColor);
            if (tvopacity != null) tvopacity.setTextColor(labelColor);
            if (tv_blurmain != null) tv_blurmain.setTextColor(labelColor);
        }
        
        // Apply value text colors (for percentage display)
        if (uiConfig.getValueTextColor() != null) {
            ColorStateList valueColor = ColorStateList.valueOf(uiConfig.getValueTextColor());
            if (tv_horizontal_val != null) tv_horizontal_val.setTextColor(valueColor);
            if (tv_vertical_val != null) tv_vertical_val.setTextColor(valueColor);
            if (tv_blur_val != null) tv_blur_val.setTextColor(valueColor);
            if (tvopacityval != null) tvopacityval.setTextColor(valueColor);
            if (tv_blurmain_val != null) tv_blurmain_val.setTextColor(valueColor);
        }
        
        // Apply button text colors
        if (uiConfig.getButtonTextColor() != null) {
            ColorStateList buttonTextColor = ColorStateList.valueOf(uiConfig.getButtonTextColor());
            if (colorButton != null) {
                colorButton.setTextColor(buttonTextColor);
            }
            if (gradientButton != null) {
                gradientButton.setTextColor(buttonTextColor);
            }
        }
        
        // Apply accent color to gradient icon
        if (uiConfig.getAccentColor() != null && gradientItem != null) {
            // The gradient icon takes the accent color, or the header icon tint when no accent is
            // set; with neither it keeps onCreate's white tint.
            ColorStateList accentTint = ColorStateList.valueOf(uiConfig.getAccentColor());
            gradientItem.setImageTintList(accentTint);
        } else if (uiConfig.getHeaderIconTintColor() != null && gradientItem != null) {
            // Fallback to header icon tint for gradient icon
            ColorStateList fallbackTint = ColorStateList.valueOf(uiConfig.getHeaderIconTintColor());
            gradientItem.setImageTintList(fallbackTint);
        }
        
        // Apply tab text colors
        if (colorButton != null && gradientButton != null) {
            if (uiConfig.getSelectedTabTextColor() != null) {
                // Selected tab (Color tab by default)
                colorButton.setTextColor(uiConfig.getSelectedTabTextColor());
            }
            if (uiConfig.getUnselectedTabTextColor() != null) {
                // Unselected tab (Gradient tab by default)
                gradientButton.setTextColor(uiConfig.getUnselectedTabTextColor());
            }
        }
        
        // Apply ratio item colors to RatioAdapter2
        if (ratioAdapter != null) {
            // Both adapter colors are copied even when null, so a config without them clears any
            // colors the adapter held.
            Integer selectedColor = uiConfig.getRatioSelectedTextColor();
            Integer defaultColor = uiConfig.getRatioUnselectedTextColor();
            ratioAdapter.selectedColor = selectedColor;
            ratioAdapter.defaultColor = defaultColor;
        }
        
        // Apply shadow item colors to the shadow DateAdapter
        if (shadowAdapter != null) {
            // As with the ratio adapter, null values are written through as they are.
            Integer selectedColor = uiConfig.getShadowSelectedTextColor();
            Integer unselectedColor = uiConfig.getShadowUnselectedTextColor();
            shadowAdapter.selectedTextColor = selectedColor;
            shadowAdapter.unselectedTextColor = unselectedColor;
        }
    }
    
    /**
     * Applies the flags in a fixed order: footer labels, the sub-feature filter, the auto-open
     * choice and then the auto-open itself. Example: save and share off, no sub-feature list and
     * no auto-open name give autoOpenFitSubFeature RATIO, and that panel is opened.
     */
    private void applyFeatureConfiguration() {
        // Apply main feature visibility
        if (tvFit != null) {
            tvFit.setVisibility(showFitFeature ? View.VISIBLE : View.GONE);
        }
        if (tvSave != null) {
            tvSave.setVisibility(showSaveFeature ? View.VISIBLE : View.GONE);
        }
        if (tvShare != null) {
            tvShare.setVisibility(showShareFeature ? View.VISIBLE : View.GONE);
        }
        
        // If all main features are disabled, hide the footer
        if (!showFitFeature && !showSaveFeature && !showShareFeature) {
            // With every main action hidden the main footer has nothing to offer, so it is hidden.
            if (clMainFooter != null) {
                clMainFooter.setVisibility(View.GONE);
            }
        }
        
        // If only specific fit sub-features are requested, show only those
        if (enabledFitSubFeatures != null) {
            configureFitSubFeatures();
            
            // Set default auto-open if not specified, but ensure it's in the enabled list
            if (autoOpenFitSubFeature == null) {
                // Use first enabled feature as default, but prefer RATIO if available
                if (enabledFitSubFeatures.contains(FitFeature.RATIO)) {
                    // Example: a list of COLOR and SHADOW has no RATIO, so COLOR, the first entry,
                    // is auto-opened.
                    autoOpenFitSubFeature = FitFeature.RATIO;
                } else if (!enabledFitSubFeatures.isEmpty()) {
                    autoOpenFitSubFeature = enabledFitSubFeatures.get(0);
                }
            }
        }
        
        // Set default auto-open if only Fit is enabled
        if (showFitFeature && !showSaveFeature && !showShareFeature && autoOpenFitSubFeature == null) {
            // When Fit is the only main action the ratio panel is auto-opened, since there is no
            // other footer choice.
            autoOpenFitSubFeature = FitFeature.RATIO;
        }
        
        // Auto-open the specified fit feature if Fit is enabled
        if (autoOpenFitSubFeature != null && showFitFeature) {
            // Nothing auto-opens while Fit itself is hidden, even if a sub-feature name was given.
            autoOpenFitFeature();
        }
    }
    
    /**
     * Shows only the listed fit panels and switches straight to the fit footer. llRatio comes from
     * a field, while the other four rows are looked up by id on each call; a missing id just skips
     * that row.
     */
    private void configureFitSubFeatures() {
        if (enabledFitSubFeatures == null || enabledFitSubFeatures.isEmpty()) {
            return;
        }
        
        // Configure ratio feature (llRatio)
        if (llRatio != null) {
            boolean showRatio = enabledFitSubFeatures.contains(FitFeature.RATIO);
            llRatio.setVisibility(showRatio ? View.VISIBLE : View.GONE);
        }
        
        // Configure color feature (llColor)
        LinearLayout llColor = findViewById(R.id.llColor);
        if (llColor != null) {
            boolean showColor = enabledFitSubFeatures.contains(FitFeature.COLOR);
            llColor.setVisibility(showColor ? View.VISIBLE : View.GONE);
        }
        
        // Configure background feature (llBackground)
        LinearLayout llBackground = findViewById(R.id.llBackground);
        if (llBackground != null) {
            boolean showBackground = enabledFitSubFeatures.contains(FitFeature.BACKGROUND);
            llBackground.setVisibility(showBackground ? View.VISIBLE : View.GONE);
        }
        
        // Configure images feature (llImages)
        LinearLayout llImages = findViewById(R.id.llImages);
        if (llImages != null) {
            boolean showImages = enabledFitSubFeatures.contains(FitFeature.IMAGES);
            llImages.setVisibility(showImages ? View.VISIBLE : View.GONE);
        }
        
        // Configure shadow feature (llshadow)
        LinearLayout llShadow = findViewById(R.id.llshadow);
        if (llShadow != null) {
            boolean showShadow = enabledFitSubFeatures.contains(FitFeature.SHADOW);
            llShadow.setVisibility(showShadow ? View.VISIBLE : View.GONE);
        }
        
        // Show and initialize the Fit options footer
        if (clFitOptions != null) {
            // The fit footer replaces the main footer here, so with a filter the user starts
            // inside the fit tools and back handling leaves the screen rather than showing the
            // main footer.
            clFitOptions.setVisibility(View.VISIBLE);
        }
        if (clMainFooter != null) {
            clMainFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a chosen feature or the fit footer view; otherwise
     * AutoOpenFeatureRunnable is queued on clFitOptions and runs after onCreate returns.
     */
    private void autoOpenFitFeature() {
        if (autoOpenFitSubFeature != null && clFitOptions != null) {
            // Post so the UI is laid out before the feature opens
            clFitOptions.post(new AutoOpenFeatureRunnable(this));
        }
    }

    /**
     * Runs the pending clickedFeature action through onAdDismissed synchronously on both paths.
     * The billing lock preference only decides whether it returns before InstanceHolder.instance
     * is created on first use.
     */
    final void checkForDynamicAd(String eventName) {
        boolean isAppAdLock = sharedpreference.prefs.getBoolean("global_billing_lock_bool", false);
        if (isAppAdLock) {
            onAdDismissed();
            return;
        }
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        onAdDismissed();
    }

    Dialog saveDialog;
    BottomSheetDialog bottomSheetDialog,bottomSheetDialogJPG;
    SocialAdapter adapter;
    ArrayList<Bitmap> iconsList;
    ArrayList<String> iconsListName;
    ArrayList<String> packageName;
    int compressQuality, enteredValue;
    Uri fUri;

    LoadingDialog pd;
    int img_width, img_height;

    /**
     * Starts an asynchronous download of the background catalogue. The list is cleared first, so
     * old entries do not remain while the request is pending; the shared Retrofit client in
     * RetrofitHolder is built on first use with a Gson converter and a base URL resolved by
     * ServerSetting.url.
     */
    private void getBackgroundData() {
        if (backgrounddata != null) {
            backgrounddata.clear();
        }
        if (RetrofitHolder.retrofit==null){
            RetrofitHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url("https://files.example/Android/frames/Photo+Frames+Unlimited/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        apiServoces=RetrofitHolder.retrofit;
        DataService services = apiServoces.create(DataService.class);

        // enqueue returns at once and the response goes to BackgroundExploreCallback; until then
        // backgrounddata may be empty and clickBackground sets no new adapter.
        services.getBackground().enqueue(new BackgroundExploreCallback(this));
    }

    /**
     * Background catalogue entries; clickBackground wraps it in a new BackgroundAdapter2 only when
     * it holds at least one item.
     */
    public ArrayList<DataMembers> backgrounddata = new ArrayList<>();


    /**
     * Snaps the shadow option list to the nearest whole item. Example: allPixelsDate 300,
     * paddingDate 100, firstItemWidthDate 100 and itemWidthDate 100 give round(300 / 100) = 3.
     */
    final void calculatePositionAndScrollDate(RecyclerView recyclerView) {
        int beforePosition;
        int targetWidth = allPixelsDate;
        int targetPositionDate = Math.round((targetWidth + paddingDate - firstItemWidthDate) / itemWidthDate);
        // An index below 0 wraps to the last item and one past the end wraps to 0.
        if (targetPositionDate < 0) {
            beforePosition = recyclerView.getAdapter().getItemCount() - 1;
        } else if (targetPositionDate >= recyclerView.getAdapter().getItemCount()) {
            beforePosition = 0;
        } else {
            beforePosition = targetPositionDate;
        }
        scrollListToPositionDate(recyclerView, beforePosition, Boolean.FALSE);
    }

    /**
     * Scrolls so that item position lines up with the snap point: the target offset is
     * firstItemWidthDate + itemWidthDate * position - paddingDate, and its difference from
     * allPixelsDate is scrolled. With the numbers above and position 3 the target is 300, equal to
     * the offset, so no scroll starts.
     */
    final void scrollListToPositionDate(RecyclerView recyclerView, int position, Boolean z) {
        int targetWidth = allPixelsDate;
        float destWidth = firstItemWidthDate + itemWidthDate * position - paddingDate;
        float scrollToWidth = destWidth - targetWidth;
        if (scrollToWidth != 0) {
            recyclerView.smoothScrollBy((int) scrollToWidth, 0);
        }
        // setDateValue runs right away, before any smooth scroll has moved the list, so it reads
        // allPixelsDate as it is at this moment.
        setDateValue(z);
    }

    /**
     * Selects the shadow option under the snap point and shows its panel. The first time a shadow
     * mode is chosen it creates a black bitmap the size of userBitmap and stops; later it
     * re-applies the existing shadow bitmap, blur and opacity and moves seekblur and seekopacity
     * to match.
     */
    private void setDateValue(Boolean z) {
        int targetWidth = allPixelsDate;
        int position = Math.round((targetWidth + paddingDate - firstItemWidthDate) / itemWidthDate);
        // The index is shifted by one past the list's first entry; an index of 3 from the formula
        // selects the label at position 4.
        position++;
        shadowAdapter.selectedPosition = position;
        shadowAdapter.notifyDataSetChanged();
        String selectedLabel = null;
        // Out-of-range positions leave the label null, and the method returns after updating the
        // adapter's highlight.
        if (position >= 0 && position < shadowAdapter.dates.size()) {
            selectedLabel = ((LabelerDate) shadowAdapter.dates.get(position)).getNumber();
        }
        if (selectedLabel == null) {
            return;
        }
        // none removes the shadow bitmap and hides every shadow panel.
        if (selectedLabel.equalsIgnoreCase("none")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            ivUserBorder.setFilterBitmap(null);
            return;
        } else if (selectedLabel.equalsIgnoreCase("Position")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.VISIBLE);
            clcolor.setVisibility(View.GONE);
            // A fresh black bitmap needs no restore, so the method returns before the re-apply
            // block.
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
                return;
            }
        } else if (selectedLabel.equalsIgnoreCase("Adjust")) {
            cladjust.setVisibility(View.VISIBLE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
                return;
            }
        } else if (selectedLabel.equalsIgnoreCase("Color")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.VISIBLE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
                return;
            }
        } else {
            // Labels other than the four modes, such as the first and last entries, change nothing
            // beyond the highlight.
            return;
        }
        // The blur value is read before setFilterBitmap and written back after it, so whatever
        // that call does to the blur is undone, and the saved opacity is applied again.
        Bitmap bitmap = ivUserBorder.getFilterBitmap();
        int saveBlurvalue=ivUserBorder.getBlurvalue();
        ivUserBorder.setFilterBitmap(bitmap);
        ivUserBorder.setAlpha(currentboralpha);
        ivUserBorder.setBlurvalue(saveBlurvalue);
        // Moving the bars fires onProgressChanged when the value differs, which applies the same
        // values to ivUserBorder and refreshes the value labels.
        seekblur.setProgress(saveBlurvalue);
        seekopacity.setProgress((int) currentboralpha);
    }

    /**
     * Applies a color chosen in the picker. For whichcolor color it builds an opaque fill of the
     * backdrop size, blurs it at currentaplha and crossfades from previousBitmap over 1000 ms; any
     * other value recolors the shadow on ivUserBorder and remembers the color for the next picker.
     */
    final void changeBackgroundColor(int color, String whichcolor) {

        if (whichcolor.equalsIgnoreCase("color")) {
            float alphaSeekValue = currentaplha;
            // Convert the color to a hex string without the alpha channel
            String colorString = String.format("#%06X", (0xFFFFFF & color));

            // The format keeps only the RGB bits, so a picked color such as 0x80FF0000 becomes
            // #FF0000 and the fill is fully opaque.
            Bitmap sourceBitmap = getColorBit(colorString);
            // Without a previous backdrop there is nothing to fade from, and the color is not
            // applied.
            if (sourceBitmap != null && previousBitmap != null) {
                BitmapDrawable initialDrawable = new BitmapDrawable(this.getResources(), previousBitmap);
                Bitmap blurredColor = BitmapBlur.blur(sourceBitmap, (int) alphaSeekValue);
                BitmapDrawable targetDrawable = new BitmapDrawable(this.getResources(), blurredColor);
                previousBitmap = blurredColor;
                TransitionDrawable transition = new TransitionDrawable(new Drawable[]{initialDrawable, targetDrawable});
                ivUserBlur.setImageDrawable(transition);
                transition.startTransition(1000);
            }

        } else {
            ivUserBorder.setFilterPaintColor(color);
            mCurrentColor = color;
        }

    }

    /**
     * Makes an opaque fill of currentwidth by currentheight and returns a mutable copy of it; only
     * when copying fails is the launcher icon decoded instead.
     */
    private Bitmap getColorBit(String colorString) {
        Bitmap bitmap = Bitmap.createBitmap(currentwidth, currentheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int parsedColor = Color.parseColor(colorString);
        canvas.drawColor(parsedColor);
        Bitmap customResource = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return customResource != null ? customResource : BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
    }

    /**
     * Renders a view into a new bitmap of its current size; the view must already be laid out,
     * since a 0 width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap getFinalBitmap(View view) {
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns the largest box of shape ratioWidth:ratioHeight that fits in width by height.
     * Example: 160 by 100 with 16:9 gives shrinks -9 and about -10.1, so the result is 160 by 90.
     */
    public static int[] increaseRatioWidthAndHeight(float width, float height, float ratioWidth, float ratioHeight) {
        float widthShrink = (ratioWidth - width) / ratioWidth;
        float heightShrink = (ratioHeight - height) / ratioHeight;
        // Taking the larger shrink means scale = 1 - shrink equals the smaller of width /
        // ratioWidth and height / ratioHeight, so neither side overflows; results are truncated to
        // int.
        float shrink = !(widthShrink > heightShrink) ? heightShrink : widthShrink;
        int[] result = new int[2];
        float scale = shrink * -1.0F + 1.0F;
        result[0] = (int) (ratioWidth * scale);
        result[1] = (int) (ratioHeight * scale);
        return result;
    }

    /**
     * Handles a tap in the gradient list. Position 0 clears the highlight and fades to a plain
     * white backdrop without blur; position n uses entry n - 1 of Utils.getGradientList, a
     * start,end color pair, blurred at currentaplha. The list then scrolls with
     * ShadowSmoothScroller toward n + 1.
     */
    @Override
    public void onClickGrad(int pos) {
        GradientAdapter2 gradAdapter = (GradientAdapter2) rvgradient.getAdapter();
        gradAdapter.selectedPosition = pos;
        if (pos == 0) {
            gradAdapter.selectedPosition = -1;
        }
        gradientAdapter.notifyDataSetChanged();

        String[] colorListGrd = Utils.getGradientList();
        float alphaSeekValue = currentaplha;
        if (pos == 0) {
            Bitmap sourceBitmap = null;

            sourceBitmap = getColorBit("#ffffff");

            if (previousBitmap != null) {

                BitmapDrawable initialDrawable = new BitmapDrawable(getResources(), previousBitmap);
                BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), sourceBitmap);
                previousBitmap = sourceBitmap;
                TransitionDrawable transition = new TransitionDrawable(new Drawable[]{initialDrawable, targetDrawable});
                ivUserBlur.setImageDrawable(transition);

                transition.startTransition(1000);
            }
        } else {
            // Positions past the end of the gradient list change no backdrop.
            if (pos - 1 < colorListGrd.length) {
                Bitmap sourceBitmap = null;
                String color = colorListGrd[pos-1];
                String[] parts = color.split(",");
                // Entries that do not split into exactly two parts leave sourceBitmap null, and
                // the backdrop is left unchanged.
                if (parts.length == 2) {
                    String startColor = parts[0].trim();
                    String endColor = parts[1].trim();
                    sourceBitmap = createGradientBitmapLarge(startColor, endColor);
                }
                if (sourceBitmap != null && previousBitmap != null) {

                    BitmapDrawable initialDrawable = new BitmapDrawable(getResources(), previousBitmap);
                    Bitmap blurredGradient = BitmapBlur.blur(sourceBitmap, (int) alphaSeekValue);
                    BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), blurredGradient);
                    previousBitmap = blurredGradient;
                    TransitionDrawable transition = new TransitionDrawable(new Drawable[]{initialDrawable, targetDrawable});
                    ivUserBlur.setImageDrawable(transition);

                    transition.startTransition(1000);
                }
            }


        }
        ShadowSmoothScroller smoothScroller = new ShadowSmoothScroller(FitActivity.this);
        smoothScroller.setTargetPosition(pos + 1);
        rvgradient.getLayoutManager().startSmoothScroll(smoothScroller);

        gradientAdapter.notifyDataSetChanged();

    }

    /**
     * Fills the backdrop size with a linear gradient running along the diagonal from the top-left
     * to the bottom-right corner; both colors must be strings Color.parseColor accepts.
     */
    private Bitmap createGradientBitmapLarge(String startColor, String endColor) {
        int width = currentwidth;
        int height = currentheight;
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        int startColorInt = Color.parseColor(startColor);
        int endColorInt = Color.parseColor(endColor);
        LinearGradient clearShader = new LinearGradient(0, 0, width, height, startColorInt, endColorInt, Shader.TileMode.CLAMP);
        Paint rectPaint = new Paint();
        rectPaint.setShader(clearShader);
        canvas.drawRect(0, 0, width, height, rectPaint);
        return resultBitmap;
    }

    /**
     * Handles a tap in the color list. Position 0 opens the picker for the backdrop; any other
     * position fills the backdrop size with that color, blurs it at currentaplha and crossfades
     * from previousBitmap. Each tap also makes the backdrop view visible and scrolls the list
     * toward position + 1.
     */
    @Override
    public void onColorClickItem(int position, int mSelectedColor) {
        ColorAdapter2 colAdapter = (ColorAdapter2) rvcolor.getAdapter();
        colAdapter.selectedPosition = position;
        if (position == 0) {
            colAdapter.selectedPosition = -1;
        }
        colorAdapter.notifyDataSetChanged();
        ivUserBlur.setVisibility(View.VISIBLE);

        if (position == 0) { // Open Color Picker
            showColorDialog("color");
        } else {
            // Integer.toHexString drops leading zeros: 0xFFFF0000 gives #ffff0000, read as ARGB,
            // while a color with a zero alpha byte gives six or fewer digits; parseColor reads six
            // as opaque RGB and throws on other lengths, which the catch below handles.
            String colorHex = "#" + Integer.toHexString(mSelectedColor); // Get the selected color in hex format
            Bitmap sourceBitmap = null;
            try {
                sourceBitmap = getBitmapfromColor(colorHex);
                if (sourceBitmap != null && previousBitmap != null) {
                    BitmapDrawable initialDrawable = new BitmapDrawable(getResources(), previousBitmap);
                    Bitmap blurredGradient = BitmapBlur.blur(sourceBitmap, (int) currentaplha);
                    BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), blurredGradient);
                    previousBitmap = blurredGradient;
                    TransitionDrawable transition = new TransitionDrawable(new Drawable[]{initialDrawable, targetDrawable});
                    ivUserBlur.setImageDrawable(transition);
                    transition.startTransition(1000);
                }
            } catch (Exception e) {
                // If the color string cannot be parsed, or any bitmap step throws, the color is
                // set straight onto the view's background.
                ivUserBlur.setBackgroundColor(mSelectedColor); // Fallback to setting background color directly
            }
        }
        FixedSpeedSmoothScroller fastSmoothScroller = new FixedSpeedSmoothScroller(FitActivity.this);
        fastSmoothScroller.setTargetPosition(position+1);
        rvcolor.getLayoutManager().startSmoothScroll(fastSmoothScroller);
        colorAdapter.notifyDataSetChanged();

    }

    /**
     * Like getColorBit but draws the color with a Paint, keeps its alpha and returns the bitmap
     * without copying.
     */
    public Bitmap getBitmapfromColor(String colorString) {
        int width = currentwidth;
        int height = currentheight;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int parsedColor = Color.parseColor(colorString);
        paint.setColor(parsedColor);
        Rect rect = new Rect(0, 0, width, height);
        canvas.drawRect(rect, paint);
        return bitmap;
    }

    /**
     * Handles a tap in the shadow color list: position 0 opens the picker in shadow mode, any
     * other position recolors the shadow directly and redraws it.
     */
    @Override
    public void onShadowColorClickItem(int position, int mSelectedColor) {
        ShadowColorAdapter colorAdapter = (ShadowColorAdapter) rvshadowcolor.getAdapter();
        colorAdapter.selectedPosition = position;
        if (position == 0) {
            colorAdapter.selectedPosition = -1;
        }
        shadowColorAdapter.notifyDataSetChanged();

        if (position == 0) { // Open Color Picker
            showColorDialog("Shadow");
        } else {
            ivUserBorder.setFilterPaintColor(mSelectedColor);
            ivUserBorder.invalidate();
        }
    }


    /**
     * Registers ShadowLayoutListener to run before the shadow option list's next draw, when its
     * layout has been measured; clickshadow calls this only when it reveals the list.
     */
    private void getRecyclerviewDate() {
        rvshadowopt.getViewTreeObserver().addOnPreDrawListener(new ShadowLayoutListener(this));
    }


    /**
     * Receives the image chosen through clickgradient's picker. A successful pick is decoded, the
     * blur bar is reset to 0, and the backdrop crossfades from the decoded image to its blur at 0,
     * which becomes previousBitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            Bitmap inputImage = null;

            // data is read without a null check whenever resultCode is RESULT_OK.
            Uri uri = data.getData();
            ContentResolver contentResolver = getContentResolver();
            if (resultCode == RESULT_CANCELED) {
                //Get input image Bitmap
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        inputImage = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                        inputImage = ImageDecoder.decodeBitmap(source);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                currentaplha = 0;
                if (seekBarBlur != null) {
                    seekBarBlur.setProgress(0);
                }
                if (inputImage != null) {
                    Bitmap sourceBitmap = inputImage.copy(Bitmap.Config.ARGB_8888, true);
                    previousBitmap = inputImage.copy(Bitmap.Config.ARGB_8888, true);
                    if (previousBitmap != null) {
                        BitmapDrawable initialDrawable = new BitmapDrawable(getResources(), previousBitmap);
                        Bitmap blurredGradient = BitmapBlur.blur(sourceBitmap, (int) currentaplha);
                        BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), blurredGradient);
                        previousBitmap = blurredGradient;
                        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{initialDrawable, targetDrawable});
                        ivUserBlur.setImageDrawable(transition);
                        transition.startTransition(1000);
                    }
                }

            } else {
                //Get input image Bitmap
                try {
                    // Before Android P the MediaStore loader is used; from P on ImageDecoder
                    // decodes the content Uri. A decode failure only prints the stack trace and
                    // leaves inputImage null.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        inputImage = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                        inputImage = ImageDecoder.decodeBitmap(source);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Setting the bar to 0 fires onProgressChanged when the value changes, which blurs
                // the old previousBitmap at 0 into the view; the crossfade below then replaces
                // that image.
                currentaplha = 0;
                if (seekBarBlur != null) {
                    seekBarBlur.setProgress(0);
                }
                // An image that could not be decoded leaves the current backdrop in place.
                if (inputImage == null) {
                    return;
                }
                // The crossfade starts from, and blurs, mutable ARGB_8888 copies rather than the
                // decoder's own bitmap.
                previousBitmap = inputImage.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap sourceBitmap = inputImage.copy(Bitmap.Config.ARGB_8888, true);

                if (previousBitmap != null) {
                    BitmapDrawable initialDrawable = new BitmapDrawable(getResources(), previousBitmap);
                    Bitmap blurredGradient = BitmapBlur.blur(sourceBitmap, (int) currentaplha);
                    BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), blurredGradient);
                    previousBitmap = blurredGradient;
                    TransitionDrawable transition = new TransitionDrawable(new Drawable[]{initialDrawable, targetDrawable});
                    ivUserBlur.setImageDrawable(transition);
                    transition.startTransition(1000);
                }
            }
        }
    }

    /**
     * Asks for confirmation before going home; Yes runs BackPressClickListener and Cancel just
     * closes the dialog.
     */
    public void showGoToHome() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(FitActivity.this);
        alertDialog.setMessage(R.string.do_you_want_to_exit);
        alertDialog.setPositiveButton(R.string.yes, new BackPressClickListener(this));
        alertDialog.setNegativeButton(R.string.cancel, null);
        androidx.appcompat.app.AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Returns the framed image to the caller: a mutable copy of the untouched photo while
     * isOrignal is true, otherwise a snapshot of clRatio. It travels through the static
     * Utility.finalCaricature, and result code 101 tells the caller it is there.
     */
    public void clickApply(View view) {
        Bitmap finalBitmap;
        if (isOrignal){
            finalBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }else {
            finalBitmap = getCache(clRatio);
        }
        // Store it in a static variable
        Utility.finalCaricature = finalBitmap;

        setResult(101);
        finish();
    }

    /**
     * Resets all tabs, then shows the given selected icon and the ratio panel.
     */
    public void setSelection(View view) {
        clearselection();
        view.setVisibility(View.VISIBLE);
        ratiolayout.setVisibility(View.VISIBLE);
    }

    /**
     * Puts every tab back to its unselected icon and hides all four option panels; every tab
     * handler calls it before showing its own panel.
     */
    public void clearselection() {
        ratiodefalut.setVisibility(View.VISIBLE);
        colordefalut.setVisibility(View.VISIBLE);
        backgrounddefalut.setVisibility(View.VISIBLE);
        imagedefalut.setVisibility(View.VISIBLE);
        shadowdefalut.setVisibility(View.VISIBLE);

        ratioselected.setVisibility(View.GONE);
        colorselected.setVisibility(View.GONE);
        backgroundselected.setVisibility(View.GONE);
        imageselected.setVisibility(View.GONE);
        shadowselected.setVisibility(View.GONE);

        ratiolayout.setVisibility(View.GONE);
        colorlayout.setVisibility(View.GONE);
        bg_and_images_layout.setVisibility(View.GONE);
        shadowlayout.setVisibility(View.GONE);
    }

    /**
     * Opens the save and share sheet when storage permission is granted; otherwise it only asks
     * for the permission and shows nothing.
     */
    public void clickSave(View view) {
        if (PermissionChecker.isPermissionGranted(this)) {
            if (isOrignal) {
                savepicbmp = userBitmap;
            } else {
                savepicbmp = getCache(clRatio);
            }
            // The chosen bitmap's size is stored for the width and height fields of the export
            // sheet; a null snapshot skips the sheet.
            if (savepicbmp != null) {
                img_width = savepicbmp.getWidth();
                img_height = savepicbmp.getHeight();
                showBottomSheetDialog(this);
            }

        } else {
            PermissionChecker.requestPermission(this);
        }
    }


    /**
     * Fit goes through the same action dispatch as share, home and back, and ends in
     * callOnFitClick.
     */
    public void clickFit(View view) {
        clickedFeature = "fitClick";
        checkForDynamicAd("save_activity_fit_button_click");
    }

    /**
     * Returns to the main footer only when the fit footer is open, no sub-feature filter is set
     * and the screen is not in Fit-only mode. Example: showFit true with save and share false
     * makes the test false, so the screen is left instead.
     */
    public void clickBack(View view) {
        if (clFitOptions.getVisibility() == View.VISIBLE && enabledFitSubFeatures == null
                && (!showFitFeature || showSaveFeature || showShareFeature)) {
            // If we're in fit mode and not in dynamic feature mode, go back to main footer
            clFitOptions.setVisibility(View.GONE);
            clMainFooter.setVisibility(View.VISIBLE);

            rvFit.setVisibility(View.GONE);
            rlblurmain.setVisibility(View.VISIBLE);
            iconApply.setVisibility(View.GONE);
            iconSave.setVisibility(View.VISIBLE);
            rvbackground.setVisibility(View.GONE);
            iconCross.setVisibility(View.GONE);
            iconBack.setVisibility(View.VISIBLE);
            rvimages.setVisibility(View.GONE);
            rvcolor.setVisibility(View.GONE);
            clgradientIcon.setVisibility(View.GONE);
            rvgradient.setVisibility(View.GONE);
            button_holder1.setVisibility(View.GONE);
            rvshadowopt.setVisibility(View.GONE);
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            rlblurmain.setVisibility(View.GONE);
        } else {
            // Normal back button behavior
            previousBitmap = null;
            // previousBitmap is cleared first; onBackPressed then evaluates the same test, finds
            // it false and takes its exit path, deleting the input file and routing through
            // backClick.
            onBackPressed();
        }
    }
    
    /**
     * Opens the ratio panel in the fit footer and swaps the header to the cross and apply icons,
     * hiding the other tool lists and shadow panels.
     */
    public void clickRatio(View view) {
        setSelection(ratioselected);
        clFitOptions.setVisibility(View.VISIBLE);
        clMainFooter.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.GONE);
        iconSave.setVisibility(View.GONE);
        iconCross.setVisibility(View.VISIBLE);
        iconBack.setVisibility(View.GONE);
        iconApply.setVisibility(View.VISIBLE);
        rvFit.setVisibility(View.VISIBLE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);

    }

    /**
     * Opens the color tab once a ratio is chosen and not loading.
     */
    public void clickcolor(View view) {
        if (!isRatioSelected) {
            Toast.makeText(this, "Please select a ratio first!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRatioProcessing) {
            Toast.makeText(this, "Please wait for ratio to load...", Toast.LENGTH_SHORT).show();
            return;
        }
        clearselection();
        colorselected.setVisibility(View.VISIBLE);

        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.VISIBLE);

        ivUserBlur.setVisibility(View.VISIBLE);
        rvcolor.setVisibility(View.VISIBLE);
        colorlayout.setVisibility(View.VISIBLE);

        // A new ColorAdapter2 is attached on each visit, replacing any previous adapter and its
        // selection state.
        ColorAdapter2 colorAdapters = new ColorAdapter2(this);
        colorAdapter = colorAdapters;
        rvcolor.setAdapter(colorAdapters);
    }

    /**
     * Opens the downloaded background list with the blur slider and the gradient icon, after the
     * same ratio checks as the color tab.
     */
    public void clickBackground(View view) {
        if (!isRatioSelected) {
            Toast.makeText(this, "Please select a ratio first!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRatioProcessing) {
            Toast.makeText(this, "Please wait for ratio to load...", Toast.LENGTH_SHORT).show();
            return;
        }
        clearselection();
        backgroundselected.setVisibility(View.VISIBLE);
        rvFit.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);

        ivUserBlur.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.VISIBLE);

        clgradientIcon.setVisibility(View.VISIBLE);
        rvbackground.setVisibility(View.VISIBLE);
        bg_and_images_layout.setVisibility(View.VISIBLE);

        // The adapter is only rebuilt when backgrounddata has items, so before the download
        // finishes the list keeps whatever adapter it had.
        if (backgrounddata != null && backgrounddata.size() > 0) {

            BackgroundAdapter2 backgroundAdapter = new BackgroundAdapter2(this, backgrounddata, userBitmap);
            backgrondAdapter = backgroundAdapter;
            rvbackground.setAdapter(backgroundAdapter);
        }

    }

    /**
     * Same panel as the background tab, but filled from pattern instead of the downloaded list.
     */
    public void clickImages(View view) {
        if (!isRatioSelected) {
            Toast.makeText(this, "Please select a ratio first!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRatioProcessing) {
            Toast.makeText(this, "Please wait for ratio to load...", Toast.LENGTH_SHORT).show();
            return;
        }
        clearselection();
        imageselected.setVisibility(View.VISIBLE);
        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        rvimages.setVisibility(View.VISIBLE);

        ivUserBlur.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.VISIBLE);

        clgradientIcon.setVisibility(View.VISIBLE);
        bg_and_images_layout.setVisibility(View.VISIBLE);

        // With an empty pattern list no adapter is set and the images list shows nothing new.
        if (pattern != null && pattern.size() > 0) {

            BackgroundAdapter2 backgroundAdapter = new BackgroundAdapter2(this, pattern, userBitmap);
            backgrondAdapter = backgroundAdapter;
            rvimages.setAdapter(backgroundAdapter);
        }
    }

    /**
     * Opens the shadow tools after the same ratio checks as the other tabs.
     */
    public void clickshadow(View view) {
        if (!isRatioSelected) {
            Toast.makeText(this, "Please select a ratio first!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRatioProcessing) {
            Toast.makeText(this, "Please wait for ratio to load...", Toast.LENGTH_SHORT).show();
            return;
        }
        clearselection();
        shadowselected.setVisibility(View.VISIBLE);
        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);

        // Every visit replaces the shadow with a new black bitmap the size of userBitmap.
        ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));

        shadowlayout.setVisibility(View.VISIBLE);

        // Labels and the pre-draw listener are only set up while the option list is hidden, so
        // reopening the tab while it shows neither duplicates labels nor adds another listener.
        if (rvshadowopt.getVisibility()==View.GONE) {
            rvshadowopt.setVisibility(View.VISIBLE);
            labelerDates.clear();
            genLabelerDate();
            getRecyclerviewDate();
        }

    }

    /**
     * Starts the picker for a gallery image, cropped and limited to 1024 by 1024; the result comes
     * back in onActivityResult.
     */
    public void clickgradient(View view) {
        ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(1024, 1024)
                .start();
    }

    /**
     * Share goes through the action dispatch and ends in callOnShareClick, which offers the image
     * through the system chooser.
     */
    public void clickShare(View view) {
        clickedFeature = "shareClick";
        checkForDynamicAd("save_activity_share_button_click");
    }

    /**
     * Shares savepicbmp with the app at postionSelected in the lists built by
     * showBottomSheetDialog.
     */
    @Override
    public void clickSocialData(int postionSelected) {

        try {
            // The image is first saved as a quality-100 JPEG in the app's Pictures album on every
            // tap; a save failure is rethrown unchecked before any share starts.
            fUri = saveImageQ(FitActivity.this, savepicbmp, getResources().getString(R.string.app_name), 100);
            imageUriList.add(fUri);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }


        String packageName1 = packageName.get(postionSelected);
        // A single space marks the trailing More entry, which falls back to toShare and the system
        // chooser.
        if (!Objects.equals(packageName1, " ")) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage(packageName1);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                // Before Android Q saveImageQ returns a file Uri, which is wrapped by FileProvider
                // so the receiving app can read it; on Q and later the MediaStore Uri is passed as
                // is.
                Uri streamUri = "file".equals(fUri.getScheme())
                        ? FileProvider.getUriForFile(FitActivity.this, getString(R.string.file_provider_authority), new File(fUri.getPath()))
                        : fUri;
                shareIntent.putExtra(Intent.EXTRA_STREAM, streamUri);
                // The second setType replaces text/plain, so the intent is sent as image/jpeg
                // carrying both the text and the stream.
                shareIntent.setType("image/jpeg");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                // If no activity in the target package can take the intent, a toast is shown and
                // the store page for that package is opened in a new task.
                Toast.makeText(this, "App have not been installed.", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" + packageName1));
                startActivity(intent);
            }
        } else {
            toShare(savepicbmp);
        }

    }


    /**
     * Writes imgbit as PNG to a new MediaStore image row and offers it through the system chooser
     * with a promotional text. A new row is inserted on each call; a write failure is only printed
     * and the chooser still opens.
     */
    public void toShare(Bitmap imgbit) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_TEXT, "I love Photo Frames Unlimited App. Try it \nhttp://play.google.com/store/apps/details?id=" + FitActivity.this.getPackageName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = FitActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream outstream;
            outstream = FitActivity.this.getContentResolver().openOutputStream(uri);
            // An immutable ARGB_8888 copy is compressed; PNG is lossless, so the quality value has
            // no effect.
            imgbit.copy(Bitmap.Config.ARGB_8888, false). compress(Bitmap.CompressFormat.PNG, 100, outstream);
            outstream.close();

        } catch (Exception e) {
            System.err.println(e);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        FitActivity.this.startActivity(Intent.createChooser(intent, "Share Image"));

    }

    /**
     * Returns an opaque black bitmap the same size as the input, used as the shadow layer; a null
     * input gives null.
     */
    public Bitmap createBlackBitmap(Bitmap originalBitmap) {
        if (originalBitmap == null) {
            return null;
        }

        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        Bitmap blackBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blackBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawRect(0, 0, width, height, paint);

        return blackBitmap;
    }

    /**
     * Snapshots a view through its drawing cache: the cache is enabled before reading, copied into
     * a mutable bitmap and then disabled.
     */
    public Bitmap getCache(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The drawing cache is null unless it has been enabled first
        Bitmap bitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        // Disabling the cache discards it, so the copy made above is what the caller keeps.
        view.setDrawingCacheEnabled(false);
        return bitmap;

    }

    @Override
    public void onSelectedBack(int position, String s, String key) {

        // Resetting the blur bar to 0 fires onProgressChanged when the value changes, so
        // currentaplha is 0 before the new background is blurred.
        seekBarBlur.setProgress(0);
        seekBarBlur.setProgress(0);

        // Both the images and background tabs report here; whichever list is visible scrolls
        // toward position + 1.
        if (this.rvimages.getVisibility() == View.VISIBLE) {
            FixedSpeedScroller fastSmoothScroller = new FixedSpeedScroller(FitActivity.this);
            fastSmoothScroller.setTargetPosition(position + 1);
            rvimages.getLayoutManager().startSmoothScroll(fastSmoothScroller);

        } else {
            rlblurmain.setVisibility(View.VISIBLE);
            FixedSpeedScroller fastSmoothScroller = new FixedSpeedScroller(FitActivity.this);
            fastSmoothScroller.setTargetPosition(position + 1);
            rvbackground.getLayoutManager().startSmoothScroll(fastSmoothScroller);

        }
        // backgrondAdapter is the adapter of whichever of those two tabs was opened last.
        backgrondAdapter.notifyDataSetChanged();
        // Position 0 restores the user's photo as the backdrop; any other position loads the
        // item's URL s with Glide into BlurTransitionTarget, only while online.
        if (position == 0) {
            if (previousBitmap != null) {
                BitmapDrawable initialDrawable = new BitmapDrawable(getResources(), previousBitmap);
                Bitmap blurredGradient = BitmapBlur.blur(userBitmap, (int) currentaplha);
                BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), blurredGradient);
                previousBitmap = blurredGradient;

                TransitionDrawable transition = new TransitionDrawable(new Drawable[]{initialDrawable, targetDrawable});
                ivUserBlur.setImageDrawable(transition);
                transition.startTransition(1000);
            }
        } else {
            if (Utils.isInternetOn(FitActivity.this)) {
                Glide.with(FitActivity.this)
                        .asBitmap()
                        .load(s)
                        .into(new BlurTransitionTarget(FitActivity.this));

            } else {
                Toast.makeText(FitActivity.this, "No internet Connection!! Restart Your App", Toast.LENGTH_SHORT).show();
            }
        }

    }
    // Method to check network connectivity
    public boolean isNetworkAvailable(Context context) {
        // Returns true only for an active, connected network, using the older NetworkInfo API.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }




    /**
     * Handles a direct tap on a shadow option: it highlights the label at index and shows its
     * panel as setDateValue does, then scrolls so that, once allPixelsDate reaches the
     * destination, setDateValue's formula yields index - 1 and its +1 gives back index.
     */
    @Override
    public void ratioclick(int index) {
        shadowAdapter.selectedPosition = index;
        shadowAdapter.notifyDataSetChanged();
        String selectedLabel = null;
        if (index >= 0 && index < shadowAdapter.dates.size()) {
            selectedLabel = ((LabelerDate) shadowAdapter.dates.get(index)).getNumber();
        }
        if (selectedLabel != null) {
            // Set when an existing shadow bitmap keeps its current settings
            boolean restoreShadow = false;
            // none clears the shadow; each of the three mode labels creates a black shadow when
            // none exists, or else marks the current one for restoring.
            if (selectedLabel.equalsIgnoreCase("none")) {
                cladjust.setVisibility(View.GONE);
                clposition.setVisibility(View.GONE);
                clcolor.setVisibility(View.GONE);
                ivUserBorder.setFilterBitmap(null);
            } else if (selectedLabel.equalsIgnoreCase("Position")) {
                cladjust.setVisibility(View.GONE);
                clposition.setVisibility(View.VISIBLE);
                clcolor.setVisibility(View.GONE);
                if (ivUserBorder.getFilterBitmap() == null) {
                    ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
                } else {
                    restoreShadow = true;
                }
            } else if (selectedLabel.equalsIgnoreCase("Adjust")) {
                cladjust.setVisibility(View.VISIBLE);
                clposition.setVisibility(View.GONE);
                clcolor.setVisibility(View.GONE);
                if (ivUserBorder.getFilterBitmap() == null) {
                    ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
                } else {
                    restoreShadow = true;
                }
            } else if (selectedLabel.equalsIgnoreCase("Color")) {
                cladjust.setVisibility(View.GONE);
                clposition.setVisibility(View.GONE);
                clcolor.setVisibility(View.VISIBLE);
                if (ivUserBorder.getFilterBitmap() == null) {
                    ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
                } else {
                    restoreShadow = true;
                }
            }
            // Restoring writes back the current bitmap, opacity and blur and syncs seekblur and
            // seekopacity, as setDateValue does.
            if (restoreShadow) {
                Bitmap bitmap = ivUserBorder.getFilterBitmap();
                int saveBlurvalue=ivUserBorder.getBlurvalue();
                ivUserBorder.setFilterBitmap(bitmap);
                ivUserBorder.setAlpha(currentboralpha);
                ivUserBorder.setBlurvalue(saveBlurvalue);
                seekblur.setProgress(saveBlurvalue);
                seekopacity.setProgress((int) currentboralpha);
            }

        }
        isShadowOptionDirectClick = true;
        // Example: firstItemWidthDate 100, itemWidthDate 100, paddingDate 100 and index 3 give a
        // destination of 100 + 200 - 100 = 200.
        float destination = firstItemWidthDate + itemWidthDate * (index - 1) - paddingDate;
        float scrollToWidth = destination - allPixelsDate;
        if (scrollToWidth != 0) {
            rvshadowopt.smoothScrollBy((int) scrollToWidth, 0);
        } else {
            isShadowOptionDirectClick = false;
        }
    }

    /**
     * Appends six labels to labelerDates: the first and last get type 1, and none, Adjust,
     * Position and Color get type 2. It appends without clearing, so callers clear the list first.
     */
    private void genLabelerDate() {

        String[] str = new String[6];
        str[0] = "jj";
        str[1] = "none";
        str[2] = "Adjust";
        str[3] = "Position";
        str[4] = "Color";
        str[5] = "jjjj";
        int i = 0;
        for (String s : str) {
            LabelerDate labelerDate = new LabelerDate();
            labelerDate.setNumber(s);
            labelerDates.add(labelerDate);

            // i counts entries so that only index 0 and index 5 get type 1.
            if (i == 0 || i == 5) {
                labelerDate.setType(1);
            } else {
                labelerDate.setType(2);
            }
            i++;
        }
    }

    /**
     * Builds the screen in a fixed order: window flags, layout, view lookups, white-on-black
     * defaults, loading the photo, starting the background download, seeding the backdrop, list
     * adapters, slider listeners, the feature and UI configuration that override the defaults, and
     * finally the size task and the initial blur.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //User Interface
        setContentView(R.layout.activity_fit_x1);
        // PrefsStore must exist before any click reaches checkForDynamicAd.
        sharedpreference = new PrefsStore(this);

        ivUser = findViewById(R.id.ivUser);
        clFooter = findViewById(R.id.clFooter);
        ivUserBorder = findViewById(R.id.ivUserBorder);
        ivUserBlur = findViewById(R.id.ivUserBlur);
        
        // Missing views are only logged; the null checks below keep the photo and backdrop steps
        // from failing on them.
        if (ivUser == null) {
            Log.e("FitActivity", "ivUser is null!");
        }
        if (ivUserBlur == null) {
            Log.e("FitActivity", "ivUserBlur is null!");
        }
        if (ivUserBorder == null) {
            Log.e("FitActivity", "ivUserBorder is null!");
        }

        rvFit = findViewById(R.id.rvFit);
        rvgradient = findViewById(R.id.rvgradient);
        rvshadowopt = findViewById(R.id.rvshadowopt);
        rvshadowcolor = findViewById(R.id.rvshadowcolor);
        rvbackground = findViewById(R.id.rvbackground);
        rvcolor = findViewById(R.id.rvcolor);
        rvimages = findViewById(R.id.rvimages);
        rvbackground = findViewById(R.id.rvbackground);

        seekBarBlur = findViewById(R.id.seekBarBlur);
        seekhorizonatl = findViewById(R.id.seekhorizonatl);
        seekvertical = findViewById(R.id.seekvertical);
        tv_saturation = findViewById(R.id.tv_saturation);
        tv_horizontal_val = findViewById(R.id.tv_horizontal_val);
        tv_alpha = findViewById(R.id.tv_alpha);
        tv_vertical_val = findViewById(R.id.tv_vertical_val);
        seekopacity = findViewById(R.id.seekopacity);
        tvopacity = findViewById(R.id.tvopacity);
        tv_blur = findViewById(R.id.tv_blur);
        seekblur = findViewById(R.id.seekblur);
        rlParent = findViewById(R.id.rlParent);
        rlblurmain = findViewById(R.id.rlblurmain);
        clRatio = findViewById(R.id.clRatio);
        button_holder1 = findViewById(R.id.button_holder1);
        clHeader = findViewById(R.id.clHeader);
        cladjust = findViewById(R.id.cladjust);
        clposition = findViewById(R.id.clposition);
        clcolor = findViewById(R.id.clcolor);
        iconCross = findViewById(R.id.iconCross);
        iconBack = findViewById(R.id.iconBack);
        tvApply = findViewById(R.id.tvApply);
        iconApply = findViewById(R.id.iconApply);
        iconSave = findViewById(R.id.iconSave);

        clFitOptions = findViewById(R.id.clFitFooter);
        clMainFooter = findViewById(R.id.clMainFooter);
        clgradientIcon = findViewById(R.id.clgradientIcon);
        llRatio = findViewById(R.id.llRatio);

        ratiodefalut = findViewById(R.id.ratiodefalut);
        ratioselected = findViewById(R.id.ratioselected);
        colordefalut = findViewById(R.id.colordefalut);
        colorselected = findViewById(R.id.colorselected);
        backgrounddefalut = findViewById(R.id.backgrounddefalut);
        backgroundselected = findViewById(R.id.backgroundselected);
        imagedefalut = findViewById(R.id.imagedefalut);
        imageselected = findViewById(R.id.imageselected);
        shadowdefalut = findViewById(R.id.shadowdefalut);
        shadowselected = findViewById(R.id.shadowselected);
        gradientItem = findViewById(R.id.gradientItem);
        colorButton = findViewById(R.id.color_button);
        gradientButton = findViewById(R.id.gradient_button);

        tv_blur_val = findViewById(R.id.tv_blur_val);
        tvopacityval = findViewById(R.id.tvopacityval);
        tv_horizontal_val = findViewById(R.id.tv_horizontal_val);
        tv_vertical_val = findViewById(R.id.tv_vertical_val);
        tv_blurmain_val = findViewById(R.id.tv_blurmain_val);
        tv_blurmain = findViewById(R.id.tv_blurmain);
        tvFit = findViewById(R.id.tvFit);
        tvSave = findViewById(R.id.tvSave);
        tvShare = findViewById(R.id.tvShare);
        ratio_tv=findViewById(R.id.ratio_tv);
        color_tv=findViewById(R.id.color_tv);
        bg_tv=findViewById(R.id.bg_tv);
        images_tv=findViewById(R.id.images_tv);
        shadow_tv=findViewById(R.id.shadow_tv);

        parentlayout = findViewById(R.id.parentlayout);
        ratiolayout = findViewById(R.id.ratiolayout);
        colorlayout = findViewById(R.id.colorlayout);
        bg_and_images_layout=findViewById(R.id.bg_and_images_layout);
        shadowlayout=findViewById(R.id.shadowlayout);
        
        // Ensure ImageView is visible before loading image
        if (ivUser != null) {
            ivUser.setVisibility(View.VISIBLE);
        }

        // Hard-coded default theme: white icons, texts and slider progress on black panels;
        // applyUIConfiguration runs later, so its settings replace these.
        iconCross.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        clFooter.setBackground(getResources().getDrawable(R.color.black));
        clHeader.setBackground(getResources().getDrawable(R.color.black));
        iconSave.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        gradientItem.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        colorButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_saturation.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_horizontal_val.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_vertical_val.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_alpha.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_blur.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_blur_val.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvopacity.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvopacityval.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        seekblur.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        seekopacity.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        gradientButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        parentlayout.setBackground(getResources().getDrawable(R.color.black));
        iconBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        seekBarBlur.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        seekhorizonatl.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        seekvertical.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvFit.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvShare.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvSave.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_blurmain_val.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tv_blurmain.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        iconApply.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));

        colordefalut.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        backgrounddefalut.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        imagedefalut.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        shadowdefalut.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        ratiodefalut.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        ratio_tv.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        color_tv.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        bg_tv.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        images_tv.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        shadow_tv.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));

        try {

            // The photo path comes from the FILE_NAME extra; a missing extra or unreadable file
            // leaves userBitmap null and the exception is only printed.
            value = getIntent().getExtras().getString("FILE_NAME");
            image = new File(value);
            BitmapFactory.Options options = new BitmapFactory.Options();
            userBitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);

            isblend = getIntent().getExtras().getBoolean("blend");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A blend session hides the photo and backdrop views.
        if (isblend == true) {
            if (ivUserBlur != null) {
                ivUserBlur.setVisibility(View.GONE);
            }
            if (ivUser != null) {
                ivUser.setVisibility(View.GONE);
            }
        }

        // The background catalogue is only requested when online; otherwise a toast is shown and
        // backgrounddata stays empty.
        if (Utils.isInternetOn(this))
            getBackgroundData();
        else
            Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

        // A bitmap left in Utility.finalCaricature takes precedence over the file, as a mutable
        // copy; with neither, the launcher icon is used and an error toast appears.
        if (Utility.finalCaricature != null) {
            userBitmap = Utility.finalCaricature.copy(Bitmap.Config.ARGB_8888, true); // Ensure it's mutable
        } else if (userBitmap == null) {
            // Fallback if no photo was passed
            userBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher); // Default placeholder image
            Toast.makeText(this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
        }
        
        // Clearing the static handoff keeps a later start of this screen from picking up the same
        // bitmap.
        Utility.finalCaricature = null;

        // Set the pre-filled image into the ImageView
        if (ivUser != null) {
            ivUser.setImageBitmap(userBitmap);
        }
        // The photo is the first backdrop, blurred at the initial currentaplha of 100.
        previousBitmap= userBitmap ;
        Bitmap blurredGradient = BitmapBlur.blur(previousBitmap, (int) currentaplha);
        if (ivUserBlur != null) {
            ivUserBlur.setImageBitmap(blurredGradient);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        // The ratio list runs horizontally; ratioAdapter is kept so it can be recolored and
        // refreshed after taps.
        rvFit.setLayoutManager(layoutManager);
        RatioAdapter2 adapter = new RatioAdapter2(this);
        ratioAdapter = adapter;
        rvFit.setAdapter(adapter);


        // All option lists scroll horizontally; only the ratio and shadow color lists get adapters
        // now, the others when their tab opens.
        shadowColorAdapter = new ShadowColorAdapter(this);
        rvbackground.setLayoutManager(new LinearLayoutManager(FitActivity.this, RecyclerView.HORIZONTAL, false));
        rvimages.setLayoutManager(new LinearLayoutManager(FitActivity.this, RecyclerView.HORIZONTAL, false));
        rvcolor.setLayoutManager(new LinearLayoutManager(FitActivity.this, RecyclerView.HORIZONTAL, false));
        rvgradient.setLayoutManager(new LinearLayoutManager(FitActivity.this, RecyclerView.HORIZONTAL, false));
        rvshadowopt.setLayoutManager(new LinearLayoutManager(FitActivity.this, RecyclerView.HORIZONTAL, false));
        rvshadowcolor.setLayoutManager(new LinearLayoutManager(FitActivity.this, RecyclerView.HORIZONTAL, false));

        rvshadowcolor.setAdapter(shadowColorAdapter);

        colorButton.setOnClickListener(new TabClickListener(this));
        gradientButton.setOnClickListener(new GradientTabClickListener(this));

        // This activity listens to all five sliders; onProgressChanged tells them apart by view
        // id.
        seekBarBlur.setOnSeekBarChangeListener(this);
        seekhorizonatl.setOnSeekBarChangeListener(this);
        seekopacity.setOnSeekBarChangeListener(this);
        seekblur.setOnSeekBarChangeListener(this);
        seekvertical.setOnSeekBarChangeListener(this);

        // Configure features based on intent extras
        configureFeatures();
        
        // Apply UI customization configuration
        applyUIConfiguration();

        // Until Fit or a ratio other than position 0 is chosen, outputs use the untouched photo.
        isOrignal = true;

        if(userBitmap != null){
            // SaveSizeTask receives the layout container and the photo's own size for the initial
            // frame sizing.
            new SaveSizeTask(this, rlParent,userBitmap.getWidth(),userBitmap.getHeight()).execute();
        }

        // Both photo views start invisible; onRationClick shows them for any ratio other than
        // position 0.
        if (ivUserBlur != null) {
            ivUserBlur.setVisibility(View.INVISIBLE);
        }
        if (ivUser != null) {
            ivUser.setVisibility(View.INVISIBLE);
        }
        // Setting the main blur bar to 100 fires onProgressChanged if the value changes, which
        // stores 100 in currentaplha and blurs previousBitmap into the backdrop view.
        seekBarBlur.setProgress(100);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Home sets Utility.isFromHome and ends in callOnHomeClick, which asks for confirmation.
     */
    public void clickHome(View view) {
        Utility.isFromHome=true;
        clickedFeature = "homeClick";
        checkForDynamicAd("save_activity_home_button_click");
    }

    /**
     * Requests the in-app review flow and launches it when the request succeeds; a failed request
     * or any exception is ignored.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {

                    ReviewInfo reviewInfo = task.getResult();

                    Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                    });

                }
            } catch (Exception e) {

            }
        });
    }

    /**
     * Reports whether the package manager knows a package; NameNotFoundException means it does
     * not.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the save sheet: JPG and PNG buttons, a close button and a five-column grid of share
     * targets.
     */
    private void showBottomSheetDialog(Context context) {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomsheeter_download);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout saveAsJPG = bottomSheetDialog.findViewById(R.id.ll_save_jpg);
        LinearLayout saveAsPNG = bottomSheetDialog.findViewById(R.id.ll_save_png);
        LinearLayout close = bottomSheetDialog.findViewById(R.id.ll_close);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.social_items);
        PackageManager packageManager = context.getPackageManager();

        boolean isWhatsAppInstalled = isPackageInstalled("com.whatsapp", packageManager);
        boolean isInstagramInstalled = isPackageInstalled("com.instagram.android", packageManager);
        boolean isFbInstalled = isPackageInstalled("com.facebook.katana", packageManager);
        boolean isSnapChatInstalled = isPackageInstalled("com.snapchat.android", packageManager);
        boolean isPinteresteInstalled = isPackageInstalled("com.pinterest", packageManager);
        boolean isLinkedinInstalled = isPackageInstalled("com.linkedin.android", packageManager);
        boolean isRedditInstalled = isPackageInstalled("com.reddit.frontpage", packageManager);
        boolean isViberInstalled = isPackageInstalled("com.viber.voip", packageManager);

        // Installed apps from a fixed list of eight packages are added in order, each pushing a
        // logo, a title and its package name at the same index, so clickSocialData can map a grid
        // position to a package.
        iconsList = new ArrayList<>();
        iconsListName = new ArrayList<>();
        packageName = new ArrayList<>();

        if (isWhatsAppInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.whatsapp_icon);
            iconsList.add(logo);
            String title = "WhatsApp";
            iconsListName.add(title);
            String packageNameofApp = "com.whatsapp";
            packageName.add(packageNameofApp);
        }

        if (isInstagramInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.instagram_icon);
            iconsList.add(logo);
            String title = "Instagram";
            iconsListName.add(title);
            String packageNameofApp = "com.instagram.android";
            packageName.add(packageNameofApp);
        }

        if (isFbInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_icon);
            iconsList.add(logo);
            String title = "Facebook";
            iconsListName.add(title);
            String packageNameofApp = "com.facebook.katana";
            packageName.add(packageNameofApp);
        }

        if (isSnapChatInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.snapchat_icon);
            iconsList.add(logo);
            String title = "Snapchat";
            iconsListName.add(title);
            String packageNameofApp = "com.snapchat.android";
            packageName.add(packageNameofApp);
        }

        if (isPinteresteInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.pinterest_icon);
            iconsList.add(logo);
            String title = "Pinterest";
            iconsListName.add(title);
            String packageNameofApp = "com.pinterest";
            packageName.add(packageNameofApp);
        }

        if (isLinkedinInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.linkdin_icon);
            iconsList.add(logo);
            String title = "Linkedin";
            iconsListName.add(title);
            String packageNameofApp = "com.linkedin.android";
            packageName.add(packageNameofApp);
        }

        if (isRedditInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.reddit_icon);
            iconsList.add(logo);
            String title = "Reddit";
            iconsListName.add(title);
            String packageNameofApp = "com.reddit.frontpage";
            packageName.add(packageNameofApp);
        }

        if (isViberInstalled) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.viber_icon);
            iconsList.add(logo);
            String title = "Viber";
            iconsListName.add(title);
            String packageNameofApp = "com.viber.voip";
            packageName.add(packageNameofApp);
        }

        // A More entry is appended after the installed apps on every call; its package name is a
        // single space, which clickSocialData reads as the chooser fallback.
        Bitmap moreLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.more_icon);
        iconsList.add(moreLogo);
        String title = "More";
        iconsListName.add(title);
        String packageNameofApp = " ";
        packageName.add(packageNameofApp);


        // Five columns per row; with only More present the grid shows one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        adapter = new SocialAdapter(this, iconsList,iconsListName);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // Save as JPG action
        saveAsJPG.setOnClickListener(new JpgOptionClickListener(this));

        // Save as PNG action
        saveAsPNG.setOnClickListener(new PngOptionClickListener(this));
        // Close the bottom sheet
        close.setOnClickListener(new DismissSheetClickListener(this));
        bottomSheetDialog.show();
    }

    /**
     * Shows the export options for the chosen format: PNG hides the quality controls and JPEG
     * shows them.
     */
    final void showBottomSheetSaveAsJPG(Context context) {
        bottomSheetDialogJPG = new BottomSheetDialog(this, R.style.SheetDialog);
        bottomSheetDialogJPG.setContentView(R.layout.bottomsheeter_save_jpg);
        Objects.requireNonNull(bottomSheetDialogJPG.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        SeekBar sbQuality = bottomSheetDialogJPG.findViewById(R.id.sb_quality);

        TextView tv_seekbar_value = bottomSheetDialogJPG.findViewById(R.id.tv_seekbar_value);
        TextView tv_file_size = bottomSheetDialogJPG.findViewById(R.id.tv_file_size);
        ImageView jpgBack = bottomSheetDialogJPG.findViewById(R.id.jpg_back);
        EditText etHeight = bottomSheetDialogJPG.findViewById(R.id.et_height);
        EditText etWidth = bottomSheetDialogJPG.findViewById(R.id.et_width);
        LinearLayout qualityLayout = bottomSheetDialogJPG.findViewById(R.id.ll_quality);
        TextView tv_quality = bottomSheetDialogJPG.findViewById(R.id.tv_quality);
        TextView recentText=bottomSheetDialogJPG.findViewById(R.id.recent_text);
        LinearLayout saveButton = bottomSheetDialogJPG.findViewById(R.id.ll_saveButton);

        // clickPNG must be set before this sheet opens, since it fixes the visible controls, the
        // title and which estimate fills the size label.
        if (clickPNG) {
            qualityLayout.setVisibility(View.INVISIBLE);
            tv_quality.setVisibility(View.INVISIBLE);
            recentText.setText("Save as PNG");
            txtValue = updateBitmapSizePNG(100,savepicbmp,savepicbmp.getWidth(),savepicbmp.getHeight());
            tv_file_size.setText(getString(R.string.file_size, txtValue));
        } else {
            qualityLayout.setVisibility(View.VISIBLE);
            tv_quality.setVisibility(View.VISIBLE);
            recentText.setText("Save as JPG");
            // The first estimate uses the full bitmap size at quality 100.
            txtValue = updateBitmapSize(100,savepicbmp,savepicbmp.getWidth(),savepicbmp.getHeight());
            tv_file_size.setText(getString(R.string.file_size, txtValue));
        }

        // The width and height fields start from img_width and img_height stored by clickSave.
        etWidth.setText(String.valueOf(img_width));
        etHeight.setText(String.valueOf(img_height));

        // The text watchers are created here but attached only at the end, after the fields have
        // been filled, so the initial setText calls do not trigger them.
        watcher_Width = new DimensionTextWatcher(context,etWidth,etHeight,this);

        // Set OnEditorActionListener for etWidth
        etWidth.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action resets compressQuality to 0, which callOnSaveClick later treats as
            // 100.
            compressQuality = 0;
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // When "Enter" or "Done" is pressed
                if ((etHeight.getText().length() > 0) && (etWidth.getText().length() > 0)) {
                    int enteredValue1 = Integer.parseInt(etWidth.getText().toString());
                    // Widths of 50 or less trigger a warning, the width is set to 50 and the
                    // height field rewritten; the size estimate is then redone from the field
                    // values.
                    if (enteredValue1 <= 50) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        etHeight.setText(String.valueOf((int) (((float) enteredValue) / enteredValue1 * img_height)));
                        etWidth.setText("50");
                    }

                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100,savepicbmp,Integer.parseInt(etWidth.getText().toString()),Integer.parseInt(etHeight.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));
                    } else {
                        txtValue = updateBitmapSize(100,savepicbmp,Integer.parseInt(etWidth.getText().toString()),Integer.parseInt(etHeight.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));
                    }
                }
            }
            // The width field is disabled after any editor action, whether or not it was Enter or
            // Done.
            etWidth.setEnabled(false); // Disable after editing
            return false;
        });

        watcher_Height = new AspectRatioWatcher(context,etHeight,etWidth,this);


        // Same handling for the height field; the minimum check still reads the width field.
        etHeight.setOnEditorActionListener((v, actionId, event) -> {
            // Check if the "Enter" key is pressed or "Done" is selected
            compressQuality = 0;
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // When "Enter" or "Done" is pressed
                if ((etHeight.getText().length() > 0) && (etWidth.getText().length() > 0)) {

                    int enteredValue1 = Integer.parseInt(etWidth.getText().toString());

                    if (enteredValue1 <= 50) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        etHeight.setText(String.valueOf((int) (((float) enteredValue) / enteredValue1 * img_height)));
                        etWidth.setText("50");
                    }

                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100,savepicbmp,Integer.parseInt(etWidth.getText().toString()),Integer.parseInt(etHeight.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));
                    } else {
                        txtValue = updateBitmapSize(100,savepicbmp,Integer.parseInt(etWidth.getText().toString()),Integer.parseInt(etHeight.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));
                    }

                }
            }
            etHeight.setEnabled(false); // Disable after editing
            return false;
        });


        // Attached last, after both fields hold their starting values.
        etWidth.addTextChangedListener(watcher_Width);
        etHeight.addTextChangedListener(watcher_Height);

        jpgBack.setOnClickListener(new DismissDialogsClickListener(this));

        // Quality changes go to CompressQualityListener, which receives both size fields and the
        // two labels it updates.
        sbQuality.setOnSeekBarChangeListener(new CompressQualityListener(this,etWidth,etHeight,tv_seekbar_value,tv_file_size));

        // Saving is handed to SaveClickListener with both size fields.
        saveButton.setOnClickListener(new SaveClickListener(context,etWidth,etHeight,this));

        bottomSheetDialogJPG.show();
    }

    /**
     * Estimates the JPEG size in KB by scaling to the given size and compressing into memory.
     * Example: 51,200 bytes give 50.0; the caller's bitmap is not changed.
     */
    public float updateBitmapSize(int quality,Bitmap resource,int imgWidth, int imgHeight) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource = Bitmap.createScaledBitmap(resource, imgWidth, imgHeight, true);
        resource.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        return stream.size() / 1024f;
    }

    /**
     * PNG variant of the size estimate; PNG is lossless, so the quality argument has no effect.
     */
    public float updateBitmapSizePNG(int quality,Bitmap resource,int imgWidth, int imgHeight) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource = Bitmap.createScaledBitmap(resource, imgWidth, imgHeight, true);
        resource.compress(Bitmap.CompressFormat.PNG, quality, stream);
        return stream.size() / 1024f;
    }

    /**
     * Opens a flower-style color wheel starting at mCurrentColor; OK hands the result to
     * BackgroundColorPickListener along with whichcolor, color for the backdrop or Shadow for the
     * shadow.
     */
    private void showColorDialog(String whichcolor) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(mCurrentColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new NoOpColorListener())
                .setPositiveButton("ok", new BackgroundColorPickListener(this,whichcolor))
                .setNegativeButton("cancel", new NoOpDialogClickListener())
                .build()
                .show();
    }

    /**
     * Runs the action named by clickedFeature, ignoring case; an unknown value does nothing.
     */
    @Override
    public void onAdDismissed() {
        // Execute the originally clicked feature's action
        if (clickedFeature.equalsIgnoreCase("fitClick")) {
            callOnFitClick();
        } else if (clickedFeature.equalsIgnoreCase("saveClick")) {
            callOnSaveClick();
        } else if (clickedFeature.equalsIgnoreCase("backClick")) {
            callOnBackClick();
        } else if (clickedFeature.equalsIgnoreCase("homeClick")) {
            callOnHomeClick();
        } else if (clickedFeature.equalsIgnoreCase("shareClick")) {
            callOnShareClick();
        }
    }

    /**
     * Fit switches outputs to the clRatio snapshot even before a ratio is picked, then opens the
     * ratio panel.
     */
    private void callOnFitClick() {
        isOrignal = false;
        clickRatio(llRatio);
    }

    private void callOnSaveClick() {
        // Execute the actual save logic
        Bitmap scaledBitmap = scaleBitmap(savepicbmp, valueHeight, valueWidth);
        // The scaled copy replaces savepicbmp, so later shares from the same sheet use it too.
        savepicbmp = scaledBitmap;

        // A quality of 0 means none was chosen and the image is saved at 100.
        if (compressQuality == 0) {
            compressQuality = 100;
        }

        // Use saveImageQPNG if PNG format is selected, otherwise use saveImageQ
        try {
            if (clickPNG) {
                saveImageQPNG(FitActivity.this, savepicbmp, getResources().getString(R.string.app_name), compressQuality);
            } else {
                saveImageQ(FitActivity.this, savepicbmp, getResources().getString(R.string.app_name), compressQuality);
            }
        } catch(Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not save image", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Utility.isShowCount lets the review prompt appear once; it is cleared before the flow
        // starts.
        if (Utility.isShowCount) {
            Utility.isShowCount = false;
            showRateApp();
        }
    }

    /**
     * Calls the framework's back handling directly, skipping this class's onBackPressed override
     * and its footer check, then finishes.
     */
    private void callOnBackClick() {
        super.onBackPressed();
        this.finish();
    }

    private void callOnHomeClick() {
        showGoToHome();
    }

    /**
     * Shares the same source that apply and save would use.
     */
    private void callOnShareClick() {
        if (isOrignal) {
            toShare(userBitmap);
        } else {
            toShare(getCache(clRatio));
        }
    }

    /**
     * Applies a frame size of W by H. For Defalut the container and shadow view are set at once;
     * otherwise the container's width and height animate together over 300 ms, plus a third
     * animator on the border view.
     */
    public void callAfterGetWH(int W, int H, String whichRatio) {
        if (whichRatio.equalsIgnoreCase("Defalut")) {
            // Update clRatio dimensions
            android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) clRatio.getLayoutParams();
            layoutParams.width = W;
            layoutParams.height = H;
            clRatio.setLayoutParams(layoutParams);
            ivUserBorder.setBitmap(userBitmap, W, H);
            // The backdrop size is stored right away in both branches, so color and gradient
            // bitmaps made during the animation already use the new size.
            currentheight = H;
            currentwidth = W;
        } else {
            currentheight = H;
            currentwidth = W;
            // Capture original size of clRatio
            int originalWidth = clRatio.getWidth();
            int originalHeight = clRatio.getHeight();
            int image_width = ivUserBorder.getWidth();

            ValueAnimator widthAnimator = ValueAnimator.ofInt(originalWidth, W);
            widthAnimator.setDuration(300);

            ValueAnimator heightAnimator = ValueAnimator.ofInt(originalHeight, H);
            heightAnimator.setDuration(300);
            ValueAnimator animator;
            // A target width below the border view's width animates from the container's width
            // with BorderWidthAnimListener; otherwise the height animates with
            // BorderHeightAnimListener, each given the other dimension.
            if (W < image_width) {
                animator = ValueAnimator.ofInt(clRatio.getWidth(), W);
                animator.setDuration(300);
                animator.addUpdateListener(new BorderWidthAnimListener(this, H));
            } else {
                animator = ValueAnimator.ofInt(clRatio.getHeight(), H);
                animator.setDuration(300);
                animator.addUpdateListener(new BorderHeightAnimListener(this, W));
            }

            widthAnimator.addUpdateListener(new RatioWidthAnimListener(this));
            heightAnimator.addUpdateListener(new RatioHeightAnimListener(this));

            // Start animations
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(widthAnimator, heightAnimator, animator);
            animatorSet.start();
        }
    }

    /**
     * Handles a ratio tap; any tap, including position 0, sets isRatioSelected and so unlocks the
     * other tabs.
     */
    @Override
    public void onRationClick(int pos, float ratioWidth, float ratioHeight) {
        isOrignal = false;
        isRatioSelected = true;
        // Position 0 returns to the original photo: isOrignal is set, the photo views are hidden
        // and the size task gets the photo's own size.
        if (pos == 0) {
            isOrignal = true;
            ivUserBlur.setVisibility(View.INVISIBLE);
            ivUser.setVisibility(View.INVISIBLE);
            rlblurmain.setVisibility(View.GONE);
            new RatioSizeTask(this, rlParent,userBitmap.getWidth(),userBitmap.getHeight()).execute();
        } else {
            isOrignal = false;
            ivUserBlur.setVisibility(View.VISIBLE);
            ivUser.setVisibility(View.VISIBLE);
            rlblurmain.setVisibility(View.VISIBLE);
            // Other positions show the photo over its backdrop and send the ratio times ten;
            // example: 16 and 9 give 160 by 90, with the height cast to int before it is
            // multiplied.
            new RatioSizeTask(this, rlParent,(int)(ratioWidth*10),(int)ratioHeight*10).execute();
        }

        // The ratio list then scrolls toward pos + 1 and redraws to show the new highlight.
        DateSmoothScroller smoothScroller = new DateSmoothScroller(FitActivity.this);
        smoothScroller.setTargetPosition(pos+1);
        rvFit.getLayoutManager().startSmoothScroll(smoothScroller);
        ratioAdapter.notifyDataSetChanged();

    }



    /**
     * Routes the five sliders by view id. Position sliders show a fifth of their progress, e.g.
     * 250 shows 50, while the raw value goes to the shadow; opacity is stored in currentboralpha;
     * the main blur bar stores currentaplha and re-blurs previousBitmap on each change.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.seekhorizonatl) {
            tv_horizontal_val.setText(String.valueOf(progress / 5));
            ivUserBorder.setFilterBitmapPositionX(progress);
        } else if (seekBar.getId() == R.id.seekvertical) {
            tv_vertical_val.setText(String.valueOf(progress / 5));
            ivUserBorder.setFilterBitmapPositionY(progress);
        } else if (seekBar.getId() == R.id.seekblur) {
            tv_blur_val.setText(String.valueOf(progress));
            ivUserBorder.setBlurvalue(progress);
        } else if (seekBar.getId() == R.id.seekopacity) {
            tvopacityval.setText(String.valueOf(progress));
            currentboralpha=progress;
            ivUserBorder.setAlpha(progress);
        } else if (seekBar.getId() == R.id.seekBarBlur) {
            tv_blurmain_val.setText(String.valueOf(progress));
            currentaplha = progress;
            // The blur runs on the UI thread for every progress step.
            Bitmap blurredGradient = BitmapBlur.blur(previousBitmap, progress);
            ivUserBlur.setImageBitmap(blurredGradient);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Follows the same rule as clickBack: inside the fit footer without a filter and outside
     * Fit-only mode it returns to the main footer; otherwise it deletes the input file and goes
     * through checkForDynamicAd to callOnBackClick.
     */
    @Override
    public void onBackPressed() {

        // If Fit option (clFitOptions) is visible, go back to main options
        if (clFitOptions.getVisibility() == View.VISIBLE && enabledFitSubFeatures == null
                && (!showFitFeature || showSaveFeature || showShareFeature)) {
            clFitOptions.setVisibility(View.GONE);
            clMainFooter.setVisibility(View.VISIBLE);

            rvFit.setVisibility(View.GONE);
            iconApply.setVisibility(View.GONE);
            iconSave.setVisibility(View.VISIBLE);
            rvbackground.setVisibility(View.GONE);
            iconCross.setVisibility(View.GONE);
            iconBack.setVisibility(View.VISIBLE);
            rvimages.setVisibility(View.GONE);
            rvcolor.setVisibility(View.GONE);
            clgradientIcon.setVisibility(View.GONE);
            rvgradient.setVisibility(View.GONE);
            button_holder1.setVisibility(View.GONE);
            rvshadowopt.setVisibility(View.GONE);
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            rlblurmain.setVisibility(View.GONE);
        } else {
            // With a null file the delete is skipped.
            if (image != null) image.delete();
            clickedFeature = "backClick";
            checkForDynamicAd("save_activity_back_button_click");
        }

    }

    /**
     * Saves a bitmap as PNG under Pictures/albumName and returns its Uri. On Android Q and later
     * it inserts a MediaStore row with a relative path and writes to it; earlier versions create
     * the folder, write a file, announce it to the media scanner and return a file Uri.
     */
    private Uri saveImageQPNG(Context context, Bitmap bitmap, String albumName, int quality) throws IOException {
        Uri imageUri = null;
        OutputStream fos = null;
        File file = null;
        Uri mainimageUri = null;

        // Define the filename
        String fileName = null;
        try {
            // File names are the current time to the second in yyyy_MM_dd_HH_mm_ss form plus the
            // extension.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            fileName = sdf.format(new Date()) + ".png";
        } catch (Exception e) {

        }

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + albumName);

                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // A null Uri from insert becomes an IOException so callers see the failure.
                if (imageUri == null)
                    throw new IOException("Failed to create new MediaStore record.");

                fos = resolver.openOutputStream(imageUri);
            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + albumName;

                file = new File(imagesDir);
                if (!file.exists()) {
                    // mkdir creates only the album folder itself, inside the public Pictures
                    // directory.
                    file.mkdir();
                }

                // Before Q a second save within the same second reuses the name, and
                // FileOutputStream overwrites the earlier file.
                file = new File(imagesDir, fileName);
                mainimageUri = Uri.parse(String.valueOf(file));
                fos = new FileOutputStream(file);
            }

            // Use PNG compression option
            boolean result = bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos);

            // compress reports failure through its return value, which is turned into an
            // IOException.
            if (!result)
                throw new IOException("Failed to save bitmap.");

            fos.flush();
        } finally {
            // The stream is closed even when writing fails, before the exception reaches the
            // caller.
            if (fos != null) fos.close();
        }

        // Only the pre-Q file path is announced to the scanner, by broadcast and by
        // MediaScannerConnection.
        if (file != null) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    FileProvider.getUriForFile(FitActivity.this,
                            getString(R.string.file_provider_authority),
                            new File(String.valueOf(mainimageUri)))));
            MediaScannerConnection.scanFile(context,
                    new String[]{file.toString()}, null, null);
            // The returned Uri is a file Uri here and the MediaStore content Uri on Q and later.
            imageUri = Uri.fromFile(file);
        }
        return imageUri;

    }

    /**
     * JPEG version of saveImageQPNG with the same storage paths, naming and error handling.
     */
    private Uri saveImageQ(
            Context context,
            Bitmap bitmap,
            String albumName,
            int quality) throws IOException {
        Uri imageUri = null;
        OutputStream fos = null;
        File file = null;
        Uri mainimageUri = null;

        // Define the filename
        String fileName = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            fileName = sdf.format(new Date()) + ".jpeg";
        } catch (Exception e) {

        }

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + albumName);

                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (imageUri == null)
                    throw new IOException("Failed to create new MediaStore record.");

                fos = resolver.openOutputStream(imageUri);
            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + albumName;

                file = new File(imagesDir);
                if (!file.exists()) {
                    file.mkdir();
                }

                file = new File(imagesDir, fileName);
                mainimageUri = Uri.parse(String.valueOf(file));
                fos = new FileOutputStream(file);
            }

            // quality goes straight to the JPEG encoder; callOnSaveClick passes 100 when none was
            // chosen.
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);

            if (!result)
                throw new IOException("Failed to save bitmap.");

            fos.flush();
        } finally {
            if (fos != null) fos.close();
        }

        if (file != null) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    FileProvider.getUriForFile(FitActivity.this,
                            getString(R.string.file_provider_authority),
                            new File(String.valueOf(mainimageUri)))));
            MediaScannerConnection.scanFile(context,
                    new String[]{file.toString()}, null, null);
            imageUri = Uri.fromFile(file);
        }
        return imageUri;

    }


    /**
     * Scales to the requested box while keeping the aspect ratio of non-square bitmaps: landscape
     * ones use width and derive height, portrait ones use height and derive width, and a square
     * bitmap takes both arguments as given. Example: 2000 by 1000 with width 1000 gives factor 2
     * and 1000 by 500, whatever height was passed.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int height, int width) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        if (bitmapWidth > bitmapHeight) {
            float scaleFactor = (float) bitmapWidth / width;
            height = (int) (bitmapHeight / scaleFactor);
        } else if (bitmapHeight > bitmapWidth) {
            float scaleFactor = (float) bitmapHeight / height;
            width = (int) (bitmapWidth / scaleFactor);
        }

        // A derived or passed size of 0 makes createScaledBitmap throw; e.g. width 0 on a
        // landscape bitmap gives an infinite factor and a height of 0.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

}
