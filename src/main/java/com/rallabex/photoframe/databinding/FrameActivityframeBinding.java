/*
 * Links the views of the frame_activityframe layout to typed, final fields so callers can reach
 * them without repeated ID lookups. Either inflate overload inflates the layout, optionally adds
 * it to a parent, and then hands the root to bind. bind looks up each required ID under the root
 * in a fixed order. It stops at the first lookup that finds nothing and throws a
 * NullPointerException naming that ID. When every lookup succeeds it passes all the views to the
 * private constructor, which stores them once; the root itself is kept twice, as the private root
 * and as parentShowImage.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.HorizontalListView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.Bottom_Bar_CreativeFrame;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * points into one inflated layout tree, so a binding stays tied to that tree for its whole life.
 */
public final class FrameActivityframeBinding implements ViewBinding {
    /**
     * The layout root as given to bind, cast to RelativeLayout; getRoot returns this object, and
     * it is the same object stored in parentShowImage.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the ID PhotoLayout; like every field of this class it is required, so bind fails
     * on a layout that lacks it.
     */
    @NonNull
    public final RelativeLayout PhotoLayout;

    /**
     * Filled from the view with ID SeekBar_discrete; it is the DiscreteSeekBar from the org.adw
     * discreteseekbar library, not the platform SeekBar that seekblur and seekhue use.
     */
    @NonNull
    public final DiscreteSeekBar SeekBarDiscrete;

    /**
     * acolor, aedit and aflip are the only ImageButtons among the fields; the r_color, r_edit and
     * r_flip RelativeLayouts further down are separate views with their own IDs.
     */
    @NonNull
    public final ImageButton acolor;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final LinearLayout adjust;

    @NonNull
    public final ImageButton aedit;

    @NonNull
    public final ImageButton aflip;

    @NonNull
    public final RecyclerView backRecycler;

    @NonNull
    public final RelativeLayout baseLayout;

    /**
     * Typed as the project's Bottom_Bar_CreativeFrame, so the view under ID bottom_bar must be
     * that class or a subclass; any other class fails in bind with ClassCastException rather than
     * with the missing-view exception.
     */
    @NonNull
    public final Bottom_Bar_CreativeFrame bottomBar;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final RelativeLayout bottomcontrol;

    @NonNull
    public final ImageView cancelimage;

    /**
     * The only HorizontalScrollView here, found under ID h_scroll.
     */
    @NonNull
    public final HorizontalScrollView hScroll;

    /**
     * The only ConstraintLayout among the fields, taken from the androidx constraintlayout
     * library, so the layout must declare header_layout with that class or a subclass.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView headertext;

    /**
     * hlv and hlvGredent both use the project's HorizontalListView, while backRecycler,
     * recyclerSticker and rvStickerlist are androidx RecyclerViews.
     */
    @NonNull
    public final HorizontalListView hlv;

    @NonNull
    public final HorizontalListView hlvGredent;

    @NonNull
    public final ImageView ivAmbienceIcon;

    @NonNull
    public final ImageView ivApplySeekBar;

    @NonNull
    public final ImageView ivBrightnessIcon;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivCancelSeekBar;

    @NonNull
    public final ImageView ivContrastIcon;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivFilterClose;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final ImageView ivHighLight;

    @NonNull
    public final ImageView ivMiddle;

    @NonNull
    public final ImageView ivSaturationIcon;

    @NonNull
    public final ImageView ivShadowIcon;

    @NonNull
    public final ImageView ivWarmIcon;

    @NonNull
    public final LinearLayout llApply;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llblur;

    @NonNull
    public final LinearLayout llhue;

    @NonNull
    public final LinearLayout llseekbar;

    @NonNull
    public final RelativeLayout lowerLayout;

    /**
     * Not found by ID: bind fills it with the root view itself, so it is the same object as
     * rootView and as the result of getRoot.
     */
    @NonNull
    public final RelativeLayout parentShowImage;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RelativeLayout premiumLayout;

    /**
     * progress is a real ProgressBar, while progressMain below is typed as an ImageView, so only
     * this field exposes ProgressBar methods.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView progressMain;

    @NonNull
    public final RelativeLayout rAnticlockRotate;

    @NonNull
    public final RelativeLayout rClockRotate;

    @NonNull
    public final RelativeLayout rColor;

    @NonNull
    public final RelativeLayout rEdit;

    @NonNull
    public final RelativeLayout rFlip;

    @NonNull
    public final RelativeLayout rFramewithstrk;

    @NonNull
    public final RelativeLayout rTools;

    @NonNull
    public final RecyclerView recyclerSticker;

    @NonNull
    public final RelativeLayout recycleropt;

    @NonNull
    public final RelativeLayout rlBasicOption;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlbottomoption;

    @NonNull
    public final RelativeLayout rltextheader;

    @NonNull
    public final RecyclerView rvStickerlist;

    /**
     * A second DiscreteSeekBar, found under ID sb_color; like SeekBarDiscrete it comes from the
     * external library rather than android.widget.
     */
    @NonNull
    public final DiscreteSeekBar sbColor;

    /**
     * seekblur and seekhue are plain android.widget.SeekBar instances, found under IDs with the
     * same names.
     */
    @NonNull
    public final SeekBar seekblur;

    @NonNull
    public final SeekBar seekhue;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView tvAmbinence;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvContrast;

    @NonNull
    public final TextView tvHightL;

    @NonNull
    public final TextView tvSaturation;

    @NonNull
    public final TextView tvShadow;

    @NonNull
    public final TextView tvWarmth;

    @NonNull
    public final ImageView userimageblur;

    /**
     * Declared as plain View, so whatever widget class carries the ID view in the layout is
     * accepted without a cast failure.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null there. The
     * parameters are positional and many share a type, so the argument list in bind must keep
     * exactly this order; otherwise two views of the same class would be swapped with no compile
     * error.
     */
    private FrameActivityframeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout PhotoLayout,
            @NonNull DiscreteSeekBar SeekBarDiscrete, @NonNull ImageButton acolor, @NonNull RelativeLayout adView,
            @NonNull LinearLayout adjust, @NonNull ImageButton aedit, @NonNull ImageButton aflip,
            @NonNull RecyclerView backRecycler, @NonNull RelativeLayout baseLayout,
            @NonNull Bottom_Bar_CreativeFrame bottomBar, @NonNull RelativeLayout bottomContainer,
            @NonNull RelativeLayout bottomcontrol, @NonNull ImageView cancelimage,
            @NonNull HorizontalScrollView hScroll, @NonNull ConstraintLayout headerLayout, @NonNull TextView headertext,
            @NonNull HorizontalListView hlv, @NonNull HorizontalListView hlvGredent,
            @NonNull ImageView ivAmbienceIcon, @NonNull ImageView ivApplySeekBar, @NonNull ImageView ivBrightnessIcon,
            @NonNull ImageView ivCancel, @NonNull ImageView ivCancelSeekBar, @NonNull ImageView ivContrastIcon,
            @NonNull ImageView ivDelete, @NonNull ImageView ivDone, @NonNull ImageView ivFilterClose,
            @NonNull ImageView ivFrame, @NonNull ImageView ivFront, @NonNull ImageView ivHighLight,
            @NonNull ImageView ivMiddle, @NonNull ImageView ivSaturationIcon, @NonNull ImageView ivShadowIcon,
            @NonNull ImageView ivWarmIcon, @NonNull LinearLayout llApply, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llSave, @NonNull LinearLayout llblur, @NonNull LinearLayout llhue,
            @NonNull LinearLayout llseekbar, @NonNull RelativeLayout lowerLayout,
            @NonNull RelativeLayout parentShowImage, @NonNull ImageView premium,
            @NonNull RelativeLayout premiumLayout, @NonNull ProgressBar progress, @NonNull ImageView progressMain,
            @NonNull RelativeLayout rAnticlockRotate, @NonNull RelativeLayout rClockRotate,
            @NonNull RelativeLayout rColor, @NonNull RelativeLayout rEdit, @NonNull RelativeLayout rFlip,
            @NonNull RelativeLayout rFramewithstrk, @NonNull RelativeLayout rTools,
            @NonNull RecyclerView recyclerSticker, @NonNull RelativeLayout recycleropt,
            @NonNull RelativeLayout rlBasicOption, @NonNull RelativeLayout rlParent,
            @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
            @NonNull RecyclerView rvStickerlist, @NonNull DiscreteSeekBar sbColor, @NonNull SeekBar seekblur,
            @NonNull SeekBar seekhue, @NonNull TextView textView18, @NonNull TextView tvAmbinence,
            @NonNull TextView tvBrightness, @NonNull TextView tvContrast, @NonNull TextView tvHightL,
            @NonNull TextView tvSaturation, @NonNull TextView tvShadow, @NonNull TextView tvWarmth,
            @NonNull ImageView userimageblur, @NonNull View view) {
        // Each assignment copies one parameter to the field of the same name, with no checks or
        // transformation.
        this.rootView = rootView;
        this.PhotoLayout = PhotoLayout;
        this.SeekBarDiscrete = SeekBarDiscrete;
        this.acolor = acolor;
        this.adView = adView;
        this.adjust = adjust;
        this.aedit = aedit;
        this.aflip = aflip;
        this.backRecycler = backRecycler;
        this.baseLayout = baseLayout;
        this.bottomBar = bottomBar;
        this.bottomContainer = bottomContainer;
        this.bottomcontrol = bottomcontrol;
        this.cancelimage = cancelimage;
        this.hScroll = hScroll;
        this.headerLayout = headerLayout;
        this.headertext = headertext;
        this.hlv = hlv;
        this.hlvGredent = hlvGredent;
        this.ivAmbienceIcon = ivAmbienceIcon;
        this.ivApplySeekBar = ivApplySeekBar;
        this.ivBrightnessIcon = ivBrightnessIcon;
        this.ivCancel = ivCancel;
        this.ivCancelSeekBar = ivCancelSeekBar;
        this.ivContrastIcon = ivContrastIcon;
        this.ivDelete = ivDelete;
        this.ivDone = ivDone;
        this.ivFilterClose = ivFilterClose;
        this.ivFrame = ivFrame;
        this.ivFront = ivFront;
        this.ivHighLight = ivHighLight;
        this.ivMiddle = ivMiddle;
        this.ivSaturationIcon = ivSaturationIcon;
        this.ivShadowIcon = ivShadowIcon;
        this.ivWarmIcon = ivWarmIcon;
        this.llApply = llApply;
        this.llBack = llBack;
        this.llSave = llSave;
        this.llblur = llblur;
        this.llhue = llhue;
        this.llseekbar = llseekbar;
        this.lowerLayout = lowerLayout;
        this.parentShowImage = parentShowImage;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.progress = progress;
        this.progressMain = progressMain;
        this.rAnticlockRotate = rAnticlockRotate;
        this.rClockRotate = rClockRotate;
        this.rColor = rColor;
        this.rEdit = rEdit;
        this.rFlip = rFlip;
        this.rFramewithstrk = rFramewithstrk;
        this.rTools = rTools;
        this.recyclerSticker = recyclerSticker;
        this.recycleropt = recycleropt;
        this.rlBasicOption = rlBasicOption;
        this.rlParent = rlParent;
        this.rlbottomoption = rlbottomoption;
        this.rltextheader = rltextheader;
        this.rvStickerlist = rvStickerlist;
        this.sbColor = sbColor;
        this.seekblur = seekblur;
        this.seekhue = seekhue;
        this.textView18 = textView18;
        this.tvAmbinence = tvAmbinence;
        this.tvBrightness = tvBrightness;
        this.tvContrast = tvContrast;
        this.tvHightL = tvHightL;
        this.tvSaturation = tvSaturation;
        this.tvShadow = tvShadow;
        this.tvWarmth = tvWarmth;
        this.userimageblur = userimageblur;
        this.view = view;
    }

    /**
     * Meets ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows as
     * a covariant override; the result is the view that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a root with no container: with a null parent the inflater has no container to
     * resolve the root's layout_ attributes against, and the returned root is attached nowhere, so
     * the caller must place it, for example by passing getRoot to setContentView.
     */
    @NonNull
    public static FrameActivityframeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false so that the inflater returns the layout's own root
     * rather than the parent, which is what bind needs; attaching is then done by hand. A true
     * attachToParent with a null parent makes parent.addView throw NullPointerException.
     */
    @NonNull
    public static FrameActivityframeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent, even without attaching, lets the inflater build layout params for the
        // root from the parent's type, so the root's layout_width and similar attributes take
        // effect.
        View root = inflater.inflate(R.layout.frame_activityframe, parent, false);
        // Adding after inflation keeps the inflater's return value equal to the root; addView
        // places it after the parent's existing children and keeps the layout params made during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding works the same whether or not the root was attached, because every lookup
        // searches down from the root and never through the parent.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, not only one made by inflate. The root
     * must be a RelativeLayout, or the cast that fills parentShowImage throws ClassCastException,
     * and every ID checked below must be present under it.
     */
    @NonNull
    public static FrameActivityframeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block and overwritten before each lookup, so after a break
        // it still holds the ID whose lookup came back null; that value feeds the error message.
        int id;
        // Labelled block used as a forward jump: each failed lookup breaks out to the throw below,
        // and the only normal exit is the return at its end, so the throw runs only when a view is
        // missing.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several IDs are
            // absent only the earliest is reported; with both PhotoLayout and premium missing, the
            // message names PhotoLayout. A view found under an ID but of another class than the
            // local variable fails the generic assignment with ClassCastException instead.
            id = R.id.PhotoLayout;
            RelativeLayout PhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (PhotoLayout == null) {
                break missingId;
            }

            // The resource ID is SeekBar_discrete while the field is SeekBarDiscrete; changing the
            // ID in the layout means changing this reference, and the field name does not depend
            // on it.
            id = R.id.SeekBar_discrete;
            DiscreteSeekBar SeekBarDiscrete = ViewBindings.findChildViewById(rootView, id);
            if (SeekBarDiscrete == null) {
                break missingId;
            }

            id = R.id.acolor;
            ImageButton acolor = ViewBindings.findChildViewById(rootView, id);
            if (acolor == null) {
                break missingId;
            }

            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adjust;
            LinearLayout adjust = ViewBindings.findChildViewById(rootView, id);
            if (adjust == null) {
                break missingId;
            }

            id = R.id.aedit;
            ImageButton aedit = ViewBindings.findChildViewById(rootView, id);
            if (aedit == null) {
                break missingId;
            }

            id = R.id.aflip;
            ImageButton aflip = ViewBindings.findChildViewById(rootView, id);
            if (aflip == null) {
                break missingId;
            }

            id = R.id.back_recycler;
            RecyclerView backRecycler = ViewBindings.findChildViewById(rootView, id);
            if (backRecycler == null) {
                break missingId;
            }

            id = R.id.baseLayout;
            RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            Bottom_Bar_CreativeFrame bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomcontrol;
            RelativeLayout bottomcontrol = ViewBindings.findChildViewById(rootView, id);
            if (bottomcontrol == null) {
                break missingId;
            }

            id = R.id.cancelimage;
            ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
            if (cancelimage == null) {
                break missingId;
            }

            id = R.id.h_scroll;
            HorizontalScrollView hScroll = ViewBindings.findChildViewById(rootView, id);
            if (hScroll == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = ViewBindings.findChildViewById(rootView, id);
            if (headertext == null) {
                break missingId;
            }

            // Both hlv and hlv_gredent are required, so a layout that lacks either one cannot be
            // bound by this class.
            id = R.id.hlv;
            HorizontalListView hlv = ViewBindings.findChildViewById(rootView, id);
            if (hlv == null) {
                break missingId;
            }

            id = R.id.hlv_gredent;
            HorizontalListView hlvGredent = ViewBindings.findChildViewById(rootView, id);
            if (hlvGredent == null) {
                break missingId;
            }

            id = R.id.iv_AmbienceIcon;
            ImageView ivAmbienceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAmbienceIcon == null) {
                break missingId;
            }

            id = R.id.iv_apply_seekBar;
            ImageView ivApplySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (ivApplySeekBar == null) {
                break missingId;
            }

            id = R.id.iv_BrightnessIcon;
            ImageView ivBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBrightnessIcon == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_cancel_seekBar;
            ImageView ivCancelSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelSeekBar == null) {
                break missingId;
            }

            id = R.id.iv_contrastIcon;
            ImageView ivContrastIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivContrastIcon == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.iv_filterClose;
            ImageView ivFilterClose = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterClose == null) {
                break missingId;
            }

            id = R.id.ivFrame;
            ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.iv_front;
            ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
            if (ivFront == null) {
                break missingId;
            }

            id = R.id.iv_High_Light;
            ImageView ivHighLight = ViewBindings.findChildViewById(rootView, id);
            if (ivHighLight == null) {
                break missingId;
            }

            id = R.id.iv_middle;
            ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivMiddle == null) {
                break missingId;
            }

            id = R.id.iv_saturationIcon;
            ImageView ivSaturationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSaturationIcon == null) {
                break missingId;
            }

            id = R.id.iv_ShadowIcon;
            ImageView ivShadowIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowIcon == null) {
                break missingId;
            }

            id = R.id.iv_WarmIcon;
            ImageView ivWarmIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWarmIcon == null) {
                break missingId;
            }

            id = R.id.ll_apply;
            LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
            if (llApply == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.llblur;
            LinearLayout llblur = ViewBindings.findChildViewById(rootView, id);
            if (llblur == null) {
                break missingId;
            }

            id = R.id.llhue;
            LinearLayout llhue = ViewBindings.findChildViewById(rootView, id);
            if (llhue == null) {
                break missingId;
            }

            id = R.id.llseekbar;
            LinearLayout llseekbar = ViewBindings.findChildViewById(rootView, id);
            if (llseekbar == null) {
                break missingId;
            }

            // Last lookup before parentShowImage; on success id still holds lower_layout until the
            // premium lookup overwrites it, which does no harm because the root cast below cannot
            // break out of the block.
            id = R.id.lower_layout;
            RelativeLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowerLayout == null) {
                break missingId;
            }

            // The root is reused instead of looked up, so this step can never take the missing-ID
            // path; a root of another class throws ClassCastException here, after the earlier
            // lookups have already passed.
            RelativeLayout parentShowImage = (RelativeLayout) rootView;

            id = R.id.premium;
            ImageView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.premium_layout;
            RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
            if (premiumLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressMain;
            ImageView progressMain = ViewBindings.findChildViewById(rootView, id);
            if (progressMain == null) {
                break missingId;
            }

            id = R.id.r_anticlock_rotate;
            RelativeLayout rAnticlockRotate = ViewBindings.findChildViewById(rootView, id);
            if (rAnticlockRotate == null) {
                break missingId;
            }

            id = R.id.r_clock_rotate;
            RelativeLayout rClockRotate = ViewBindings.findChildViewById(rootView, id);
            if (rClockRotate == null) {
                break missingId;
            }

            id = R.id.r_color;
            RelativeLayout rColor = ViewBindings.findChildViewById(rootView, id);
            if (rColor == null) {
                break missingId;
            }

            id = R.id.r_edit;
            RelativeLayout rEdit = ViewBindings.findChildViewById(rootView, id);
            if (rEdit == null) {
                break missingId;
            }

            id = R.id.r_flip;
            RelativeLayout rFlip = ViewBindings.findChildViewById(rootView, id);
            if (rFlip == null) {
                break missingId;
            }

            id = R.id.r_framewithstrk;
            RelativeLayout rFramewithstrk = ViewBindings.findChildViewById(rootView, id);
            if (rFramewithstrk == null) {
                break missingId;
            }

            id = R.id.r_tools;
            RelativeLayout rTools = ViewBindings.findChildViewById(rootView, id);
            if (rTools == null) {
                break missingId;
            }

            id = R.id.recycler_sticker;
            RecyclerView recyclerSticker = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSticker == null) {
                break missingId;
            }

            id = R.id.recycleropt;
            RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
            if (recycleropt == null) {
                break missingId;
            }

            id = R.id.rl_basic_option;
            RelativeLayout rlBasicOption = ViewBindings.findChildViewById(rootView, id);
            if (rlBasicOption == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.rlbottomoption;
            RelativeLayout rlbottomoption = ViewBindings.findChildViewById(rootView, id);
            if (rlbottomoption == null) {
                break missingId;
            }

            id = R.id.rltextheader;
            RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, id);
            if (rltextheader == null) {
                break missingId;
            }

            id = R.id.rv_stickerlist;
            RecyclerView rvStickerlist = ViewBindings.findChildViewById(rootView, id);
            if (rvStickerlist == null) {
                break missingId;
            }

            id = R.id.sb_color;
            DiscreteSeekBar sbColor = ViewBindings.findChildViewById(rootView, id);
            if (sbColor == null) {
                break missingId;
            }

            id = R.id.seekblur;
            SeekBar seekblur = ViewBindings.findChildViewById(rootView, id);
            if (seekblur == null) {
                break missingId;
            }

            id = R.id.seekhue;
            SeekBar seekhue = ViewBindings.findChildViewById(rootView, id);
            if (seekhue == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.tv_ambinence;
            TextView tvAmbinence = ViewBindings.findChildViewById(rootView, id);
            if (tvAmbinence == null) {
                break missingId;
            }

            id = R.id.tv_Brightness;
            TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightness == null) {
                break missingId;
            }

            id = R.id.tv_contrast;
            TextView tvContrast = ViewBindings.findChildViewById(rootView, id);
            if (tvContrast == null) {
                break missingId;
            }

            id = R.id.tv_hightL;
            TextView tvHightL = ViewBindings.findChildViewById(rootView, id);
            if (tvHightL == null) {
                break missingId;
            }

            id = R.id.tv_saturation;
            TextView tvSaturation = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturation == null) {
                break missingId;
            }

            id = R.id.tv_Shadow;
            TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
            if (tvShadow == null) {
                break missingId;
            }

            id = R.id.tv_Warmth;
            TextView tvWarmth = ViewBindings.findChildViewById(rootView, id);
            if (tvWarmth == null) {
                break missingId;
            }

            id = R.id.userimageblur;
            ImageView userimageblur = ViewBindings.findChildViewById(rootView, id);
            if (userimageblur == null) {
                break missingId;
            }

            // Final required lookup; reaching the next statement means every ID above resolved to
            // a non-null view.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast a second time for the private root field; the arguments follow the
            // constructor's parameter list one for one, and parentShowImage and the root end up as
            // the same object.
            return new FrameActivityframeBinding((RelativeLayout) rootView, PhotoLayout, SeekBarDiscrete, acolor,
                    adView, adjust, aedit, aflip, backRecycler, baseLayout, bottomBar, bottomContainer, bottomcontrol,
                    cancelimage, hScroll, headerLayout, headertext, hlv, hlvGredent, ivAmbienceIcon, ivApplySeekBar,
                    ivBrightnessIcon, ivCancel, ivCancelSeekBar, ivContrastIcon, ivDelete, ivDone, ivFilterClose, ivFrame,
                    ivFront, ivHighLight, ivMiddle, ivSaturationIcon, ivShadowIcon, ivWarmIcon, llApply, llBack, llSave,
                    llblur, llhue, llseekbar, lowerLayout, parentShowImage, premium, premiumLayout, progress,
                    progressMain, rAnticlockRotate, rClockRotate, rColor, rEdit, rFlip, rFramewithstrk, rTools,
                    recyclerSticker, recycleropt, rlBasicOption, rlParent, rlbottomoption, rltextheader, rvStickerlist,
                    sbColor, seekblur, seekhue, textView18, tvAmbinence, tvBrightness, tvContrast, tvHightL,
                    tvSaturation, tvShadow, tvWarmth, userimageblur, view);
        }
        // Turns the numeric ID into its full resource name for the message, for example
        // "com.rallabex.photoframe:id/premium" when the premium ImageView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with NullPointerException keeps the @NonNull return contract: bind never returns
        // a binding with an absent view, so callers see the problem at bind time instead of on
        // first use of a field. The getResourceName call just above can itself throw
        // Resources.NotFoundException if the ID has no entry in the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
