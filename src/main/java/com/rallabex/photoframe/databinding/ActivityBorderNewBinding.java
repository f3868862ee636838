/*
 * Holds typed references to the views of the activity_border_new layout and offers two ways to
 * build them: inflate creates the view tree from R.layout.activity_border_new and passes its root
 * to bind, while bind accepts a root that is already inflated. bind looks up each required child
 * by its R.id in a fixed order. At the first one that is absent it calls a private overload that
 * throws a NullPointerException naming that ID, so an instance is only built once every lookup has
 * succeeded. The finished instance exposes each view through a public final field and returns the
 * RelativeLayout root from getRoot. All lookups happen once, inside bind, and the fields keep the
 * references found at that moment.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garverio.RoundedImageView;
import com.custom.frame.collage.FrameHorizontalListView;
import com.rallabex.photoframe.HorizontalListView;
import com.rallabex.photoframe.R;

/**
 * Immutable holder whose only constructor is private, so instances come only from bind, directly
 * or through either inflate overload. Every public field is final and filled exactly once in the
 * constructor, with the same argument order that bind uses when it calls it.
 */
public final class ActivityBorderNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the root it is given to
     * RelativeLayout before storing it here, so a root of any other type fails with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backDownArrow;
    @NonNull
    public final ConstraintLayout backgroundImageView;
    @NonNull
    public final TextView blurProgress;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final ConstraintLayout bottomViewborder;
    @NonNull
    public final LinearLayout btnRatioBorder;
    @NonNull
    public final LinearLayout buttonHeaders;
    @NonNull
    public final RelativeLayout buttonHolder;
    @NonNull
    public final RelativeLayout buttonHolder1;
    @NonNull
    public final ImageView cancelimage;
    @NonNull
    public final ConstraintLayout clCachemain;
    @NonNull
    public final ImageView colorDownArrow;
    @NonNull
    public final ConstraintLayout colorLay;
    @NonNull
    public final ConstraintLayout cslBlur;
    @NonNull
    public final ConstraintLayout cslHue;
    @NonNull
    public final TextView headertext;
    @NonNull
    public final TextView hueProgress;
    @NonNull
    public final AppCompatButton inner;
    @NonNull
    public final AppCompatButton inner1;
    @NonNull
    public final ImageView innerColor;
    @NonNull
    public final TextView innerProgress;
    @NonNull
    public final ConstraintLayout innercolorLay;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivBackgroundHover;
    @NonNull
    public final ImageView ivPatter;
    @NonNull
    public final ImageView ivPatterHover;
    @NonNull
    public final ImageView ivRatio;
    @NonNull
    public final ImageView ivRatios;
    @NonNull
    public final ImageView ivborder;
    @NonNull
    public final ImageView ivborderHover;
    @NonNull
    public final ImageView ivcolor;
    @NonNull
    public final ImageView ivcolorhover;
    @NonNull
    public final LinearLayout llApply;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llSave;
    /**
     * Found by the lookup of R.id.main_layout below the root, unlike mparentlayout, which is the
     * root itself.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * Not looked up by ID: bind assigns the cast root view here, so this field and rootView always
     * hold the same object.
     */
    @NonNull
    public final RelativeLayout mparentlayout;
    @NonNull
    public final ConstraintLayout onlineColor;
    @NonNull
    public final ConstraintLayout onlinePattern;
    @NonNull
    public final AppCompatButton outer;
    @NonNull
    public final AppCompatButton outer1;
    @NonNull
    public final ImageView outerColor;
    @NonNull
    public final TextView outerProgress;
    @NonNull
    public final ImageView patternDownArrow;
    /**
     * Declared with FrameHorizontalListView, a class from an imported package; if the view at
     * R.id.patternHlv has another class, the assignment in bind fails with a ClassCastException
     * rather than a null check.
     */
    @NonNull
    public final FrameHorizontalListView patternHlv;
    @NonNull
    public final ImageView premium;
    @NonNull
    public final RelativeLayout premiumLayout;
    @NonNull
    public final ConstraintLayout progressBars;
    @NonNull
    public final TextView radiusOpacity;
    @NonNull
    public final ConstraintLayout ratioLayout;
    @NonNull
    public final RecyclerView ratioRecycler;
    @NonNull
    public final RelativeLayout recycleropt;
    @NonNull
    public final ConstraintLayout relativeInner;
    @NonNull
    public final ConstraintLayout relativeOuter;
    @NonNull
    public final RelativeLayout rlsettingopt;
    @NonNull
    public final RelativeLayout rltextheader;
    @NonNull
    public final RecyclerView rvBackApi;
    /**
     * Typed as HorizontalListView from the app package, not RecyclerView like rvBackApi and
     * rvpatternApi, so code using it must go through that class's own API.
     */
    @NonNull
    public final HorizontalListView rvcolorApi;
    @NonNull
    public final RecyclerView rvpatternApi;
    @NonNull
    public final SeekBar seekInner;
    @NonNull
    public final SeekBar seekOuter;
    @NonNull
    public final SeekBar seekRadius;
    @NonNull
    public final SeekBar seekblur;
    @NonNull
    public final SeekBar seekhue;
    @NonNull
    public final SeekBar seekopacity;
    @NonNull
    public final TextView textHue;
    @NonNull
    public final TextView textInner;
    @NonNull
    public final TextView textOpacity;
    @NonNull
    public final TextView textOuter;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textblur;
    @NonNull
    public final TextView textradius;
    @NonNull
    public final TextView tittletext;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ConstraintLayout upperLayout;
    /**
     * Both user image fields use the imported RoundedImageView type, so the layout must declare
     * that exact class (or a subclass) at R.id.userImage and R.id.userImageOuter.
     */
    @NonNull
    public final RoundedImageView userImage;
    @NonNull
    public final RoundedImageView userImageOuter;
    @NonNull
    public final ImageView userblur;
    /**
     * Declared as plain View, so only View methods are available without a cast; the same holds
     * for view1.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;

    /**
     * Takes the root plus one argument per field in declaration order; every argument is non-null
     * because bind throws before reaching this call if any lookup returned null.
     */
    private ActivityBorderNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backDownArrow,
            @NonNull ConstraintLayout backgroundImageView, @NonNull TextView blurProgress,
            @NonNull RelativeLayout bottomContainer, @NonNull ConstraintLayout bottomViewborder,
            @NonNull LinearLayout btnRatioBorder, @NonNull LinearLayout buttonHeaders,
            @NonNull RelativeLayout buttonHolder, @NonNull RelativeLayout buttonHolder1,
            @NonNull ImageView cancelimage, @NonNull ConstraintLayout clCachemain,
            @NonNull ImageView colorDownArrow, @NonNull ConstraintLayout colorLay, @NonNull ConstraintLayout cslBlur,
            @NonNull ConstraintLayout cslHue, @NonNull TextView headertext, @NonNull TextView hueProgress,
            @NonNull AppCompatButton inner, @NonNull AppCompatButton inner1, @NonNull ImageView innerColor,
            @NonNull TextView innerProgress, @NonNull ConstraintLayout innercolorLay,
            @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundHover, @NonNull ImageView ivPatter,
            @NonNull ImageView ivPatterHover, @NonNull ImageView ivRatio, @NonNull ImageView ivRatios,
            @NonNull ImageView ivborder, @NonNull ImageView ivborderHover, @NonNull ImageView ivcolor,
            @NonNull ImageView ivcolorhover, @NonNull LinearLayout llApply, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llSave, @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mparentlayout,
            @NonNull ConstraintLayout onlineColor, @NonNull ConstraintLayout onlinePattern,
            @NonNull AppCompatButton outer, @NonNull AppCompatButton outer1, @NonNull ImageView outerColor,
            @NonNull TextView outerProgress, @NonNull ImageView patternDownArrow,
            @NonNull FrameHorizontalListView patternHlv, @NonNull ImageView premium,
            @NonNull RelativeLayout premiumLayout, @NonNull ConstraintLayout progressBars,
            @NonNull TextView radiusOpacity, @NonNull ConstraintLayout ratioLayout,
            @NonNull RecyclerView ratioRecycler, @NonNull RelativeLayout recycleropt,
            @NonNull ConstraintLayout relativeInner, @NonNull ConstraintLayout relativeOuter,
            @NonNull RelativeLayout rlsettingopt, @NonNull RelativeLayout rltextheader, @NonNull RecyclerView rvBackApi,
            @NonNull HorizontalListView rvcolorApi, @NonNull RecyclerView rvpatternApi, @NonNull SeekBar seekInner,
            @NonNull SeekBar seekOuter, @NonNull SeekBar seekRadius, @NonNull SeekBar seekblur,
            @NonNull SeekBar seekhue, @NonNull SeekBar seekopacity, @NonNull TextView textHue,
            @NonNull TextView textInner, @NonNull TextView textOpacity, @NonNull TextView textOuter,
            @NonNull TextView textView18, @NonNull TextView textblur, @NonNull TextView textradius,
            @NonNull TextView tittletext, @NonNull RelativeLayout toolbar,
            @NonNull ConstraintLayout upperLayout, @NonNull RoundedImageView userImage,
            @NonNull RoundedImageView userImageOuter, @NonNull ImageView userblur, @NonNull View view,
            @NonNull View view1) {
        // Plain field stores with no checks or copying; validation has already been done by bind,
        // which is the only caller.
        this.rootView = rootView;
        this.backDownArrow = backDownArrow;
        this.backgroundImageView = backgroundImageView;
        this.blurProgress = blurProgress;
        this.bottomContainer = bottomContainer;
        this.bottomViewborder = bottomViewborder;
        this.btnRatioBorder = btnRatioBorder;
        this.buttonHeaders = buttonHeaders;
        this.buttonHolder = buttonHolder;
        this.buttonHolder1 = buttonHolder1;
        this.cancelimage = cancelimage;
        this.clCachemain = clCachemain;
        this.colorDownArrow = colorDownArrow;
        this.colorLay = colorLay;
        this.cslBlur = cslBlur;
        this.cslHue = cslHue;
        this.headertext = headertext;
        this.hueProgress = hueProgress;
        this.inner = inner;
        this.inner1 = inner1;
        this.innerColor = innerColor;
        this.innerProgress = innerProgress;
        this.innercolorLay = innercolorLay;
        this.ivBackground = ivBackground;
        this.ivBackgroundHover = ivBackgroundHover;
        this.ivPatter = ivPatter;
        this.ivPatterHover = ivPatterHover;
        this.ivRatio = ivRatio;
        this.ivRatios = ivRatios;
        this.ivborder = ivborder;
        this.ivborderHover = ivborderHover;
        this.ivcolor = ivcolor;
        this.ivcolorhover = ivcolorhover;
        this.llApply = llApply;
        this.llBack = llBack;
        this.llSave = llSave;
        this.mainLayout = mainLayout;
        this.mparentlayout = mparentlayout;
        this.onlineColor = onlineColor;
        this.onlinePattern = onlinePattern;
        this.outer = outer;
        this.outer1 = outer1;
        this.outerColor = outerColor;
        this.outerProgress = outerProgress;
        this.patternDownArrow = patternDownArrow;
        this.patternHlv = patternHlv;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.progressBars = progressBars;
        this.radiusOpacity = radiusOpacity;
        this.ratioLayout = ratioLayout;
        this.ratioRecycler = ratioRecycler;
        this.recycleropt = recycleropt;
        this.relativeInner = relativeInner;
        this.relativeOuter = relativeOuter;
        this.rlsettingopt = rlsettingopt;
        this.rltextheader = rltextheader;
        this.rvBackApi = rvBackApi;
        this.rvcolorApi = rvcolorApi;
        this.rvpatternApi = rvpatternApi;
        this.seekInner = seekInner;
        this.seekOuter = seekOuter;
        this.seekRadius = seekRadius;
        this.seekblur = seekblur;
        this.seekhue = seekhue;
        this.seekopacity = seekopacity;
        this.textHue = textHue;
        this.textInner = textInner;
        this.textOpacity = textOpacity;
        this.textOuter = textOuter;
        this.textView18 = textView18;
        this.textblur = textblur;
        this.textradius = textradius;
        this.tittletext = tittletext;
        this.toolbar = toolbar;
        this.upperLayout = upperLayout;
        this.userImage = userImage;
        this.userImageOuter = userImageOuter;
        this.userblur = userblur;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, which is what an activity would
     * pass to setContentView.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching, so the root gets no layout
     * params from a container; the caller must add it to a window or view itself.
     */
    @NonNull
    public static ActivityBorderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to parent. When attachToParent is true,
     * parent must be non-null, since it is dereferenced directly with addView.
     */
    @NonNull
    public static ActivityBorderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false even when attachToParent is true: passing parent
        // still lets the inflater build layout params suited to that parent, while attaching is
        // done by hand on the next lines so bind always receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_border_new, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent using the layout params made during
            // inflation.
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any other root handed to bind.
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order, from back_down_arrow to view1, and stops at the
     * first one missing, so when several are absent only the earliest in this order is reported.
     * Each lookup searches the descendants of rootView; the root's own ID is not matched, which is
     * why mparentlayout is taken from rootView directly. The result type of each lookup is
     * inferred from the local variable, so a view of the wrong class fails with a
     * ClassCastException at that assignment instead of the null check.
     */
    @NonNull
    public static ActivityBorderNewBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, if the lookup returns null, the failure branch
        // already holds the ID to report; the pattern repeats for every view below.
        int id = R.id.back_down_arrow;
        ImageView backDownArrow = ViewBindings.findChildViewById(rootView, R.id.back_down_arrow);
        // Uses return so the check is a single statement, but the overload always throws; for
        // example, a layout lacking R.id.back_down_arrow ends here with a NullPointerException
        // whose message names that resource, and no later lookup runs.
        if (backDownArrow == null) return bind(rootView, id);
        id = R.id.background_ImageView;
        ConstraintLayout backgroundImageView = ViewBindings.findChildViewById(rootView, R.id.background_ImageView);
        if (backgroundImageView == null) return bind(rootView, id);
        id = R.id.blur_progress;
        TextView blurProgress = ViewBindings.findChildViewById(rootView, R.id.blur_progress);
        if (blurProgress == null) return bind(rootView, id);
        id = R.id.bottomContainer;
        RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottomContainer);
        if (bottomContainer == null) return bind(rootView, id);
        id = R.id.bottomViewborder;
        ConstraintLayout bottomViewborder = ViewBindings.findChildViewById(rootView, R.id.bottomViewborder);
        if (bottomViewborder == null) return bind(rootView, id);
        id = R.id.btn_ratio_border;
        LinearLayout btnRatioBorder = ViewBindings.findChildViewById(rootView, R.id.btn_ratio_border);
        if (btnRatioBorder == null) return bind(rootView, id);
        id = R.id.button_headers;
        LinearLayout buttonHeaders = ViewBindings.findChildViewById(rootView, R.id.button_headers);
        if (buttonHeaders == null) return bind(rootView, id);
        id = R.id.button_holder;
        RelativeLayout buttonHolder = ViewBindings.findChildViewById(rootView, R.id.button_holder);
        if (buttonHolder == null) return bind(rootView, id);
        id = R.id.button_holder1;
        RelativeLayout buttonHolder1 = ViewBindings.findChildViewById(rootView, R.id.button_holder1);
        if (buttonHolder1 == null) return bind(rootView, id);
        id = R.id.cancelimage;
        ImageView cancelimage = ViewBindings.findChildViewById(rootView, R.id.cancelimage);
        if (cancelimage == null) return bind(rootView, id);
        id = R.id.cl_cachemain;
        ConstraintLayout clCachemain = ViewBindings.findChildViewById(rootView, R.id.cl_cachemain);
        if (clCachemain == null) return bind(rootView, id);
        id = R.id.color_down_arrow;
        ImageView colorDownArrow = ViewBindings.findChildViewById(rootView, R.id.color_down_arrow);
        if (colorDownArrow == null) return bind(rootView, id);
        id = R.id.color_lay;
        ConstraintLayout colorLay = ViewBindings.findChildViewById(rootView, R.id.color_lay);
        if (colorLay == null) return bind(rootView, id);
        id = R.id.csl_blur;
        ConstraintLayout cslBlur = ViewBindings.findChildViewById(rootView, R.id.csl_blur);
        if (cslBlur == null) return bind(rootView, id);
        id = R.id.csl_hue;
        ConstraintLayout cslHue = ViewBindings.findChildViewById(rootView, R.id.csl_hue);
        if (cslHue == null) return bind(rootView, id);
        id = R.id.headertext;
        TextView headertext = ViewBindings.findChildViewById(rootView, R.id.headertext);
        if (headertext == null) return bind(rootView, id);
        id = R.id.hue_progress;
        TextView hueProgress = ViewBindings.findChildViewById(rootView, R.id.hue_progress);
        if (hueProgress == null) return bind(rootView, id);
        id = R.id.inner;
        AppCompatButton inner = ViewBindings.findChildViewById(rootView, R.id.inner);
        if (inner == null) return bind(rootView, id);
        id = R.id.inner1;
        AppCompatButton inner1 = ViewBindings.findChildViewById(rootView, R.id.inner1);
        if (inner1 == null) return bind(rootView, id);
        id = R.id.innerColor;
        ImageView innerColor = ViewBindings.findChildViewById(rootView, R.id.innerColor);
        if (innerColor == null) return bind(rootView, id);
        id = R.id.inner_progress;
        TextView innerProgress = ViewBindings.findChildViewById(rootView, R.id.inner_progress);
        if (innerProgress == null) return bind(rootView, id);
        id = R.id.innercolor_lay;
        ConstraintLayout innercolorLay = ViewBindings.findChildViewById(rootView, R.id.innercolor_lay);
        if (innercolorLay == null) return bind(rootView, id);
        id = R.id.ivBackground;
        ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.ivBackground);
        if (ivBackground == null) return bind(rootView, id);
        id = R.id.ivBackgroundHover;
        ImageView ivBackgroundHover = ViewBindings.findChildViewById(rootView, R.id.ivBackgroundHover);
        if (ivBackgroundHover == null) return bind(rootView, id);
        id = R.id.ivPatter;
        ImageView ivPatter = ViewBindings.findChildViewById(rootView, R.id.ivPatter);
        if (ivPatter == null) return bind(rootView, id);
        id = R.id.ivPatterHover;
        ImageView ivPatterHover = ViewBindings.findChildViewById(rootView, R.id.ivPatterHover);
        if (ivPatterHover == null) return bind(rootView, id);
        id = R.id.ivRatio;
        ImageView ivRatio = ViewBindings.findChildViewById(rootView, R.id.ivRatio);
        if (ivRatio == null) return bind(rootView, id);
        id = R.id.ivRatios;
        ImageView ivRatios = ViewBindings.findChildViewById(rootView, R.id.ivRatios);
        if (ivRatios == null) return bind(rootView, id);
        id = R.id.ivborder;
        ImageView ivborder = ViewBindings.findChildViewById(rootView, R.id.ivborder);
        if (ivborder == null) return bind(rootView, id);
        id = R.id.ivborderHover;
        ImageView ivborderHover = ViewBindings.findChildViewById(rootView, R.id.ivborderHover);
        if (ivborderHover == null) return bind(rootView, id);
        id = R.id.ivcolor;
        ImageView ivcolor = ViewBindings.findChildViewById(rootView, R.id.ivcolor);
        if (ivcolor == null) return bind(rootView, id);
        id = R.id.ivcolorhover;
        ImageView ivcolorhover = ViewBindings.findChildViewById(rootView, R.id.ivcolorhover);
        if (ivcolorhover == null) return bind(rootView, id);
        id = R.id.ll_apply;
        LinearLayout llApply = ViewBindings.findChildViewById(rootView, R.id.ll_apply);
        if (llApply == null) return bind(rootView, id);
        id = R.id.ll_back;
        LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);
        if (llBack == null) return bind(rootView, id);
        id = R.id.ll_save;
        LinearLayout llSave = ViewBindings.findChildViewById(rootView, R.id.ll_save);
        if (llSave == null) return bind(rootView, id);
        id = R.id.main_layout;
        RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
        if (mainLayout == null) return bind(rootView, id);
        // The first cast of the root: reached only after every lookup up to main_layout has
        // succeeded, so a root that is not a RelativeLayout but contains those views fails here
        // with a ClassCastException; no id update is needed since no lookup is involved.
        RelativeLayout mparentlayout = (RelativeLayout) rootView;
        id = R.id.online_color;
        ConstraintLayout onlineColor = ViewBindings.findChildViewById(rootView, R.id.online_color);
        if (onlineColor == null) return bind(rootView, id);
        id = R.id.online_pattern;
        ConstraintLayout onlinePattern = ViewBindings.findChildViewById(rootView, R.id.online_pattern);
        if (onlinePattern == null) return bind(rootView, id);
        id = R.id.outer;
        AppCompatButton outer = ViewBindings.findChildViewById(rootView, R.id.outer);
        if (outer == null) return bind(rootView, id);
        id = R.id.outer1;
        AppCompatButton outer1 = ViewBindings.findChildViewById(rootView, R.id.outer1);
        if (outer1 == null) return bind(rootView, id);
        id = R.id.outerColor;
        ImageView outerColor = ViewBindings.findChildViewById(rootView, R.id.outerColor);
        if (outerColor == null) return bind(rootView, id);
        id = R.id.outer_progress;
        TextView outerProgress = ViewBindings.findChildViewById(rootView, R.id.outer_progress);
        if (outerProgress == null) return bind(rootView, id);
        id = R.id.pattern_down_arrow;
        ImageView patternDownArrow = ViewBindings.findChildViewById(rootView, R.id.pattern_down_arrow);
        if (patternDownArrow == null) return bind(rootView, id);
        id = R.id.patternHlv;
        // A view with this ID that is not a FrameHorizontalListView causes a ClassCastException on
        // this line, not the NullPointerException path below it.
        FrameHorizontalListView patternHlv = ViewBindings.findChildViewById(rootView, R.id.patternHlv);
        if (patternHlv == null) return bind(rootView, id);
        id = R.id.premium;
        ImageView premium = ViewBindings.findChildViewById(rootView, R.id.premium);
        if (premium == null) return bind(rootView, id);
        id = R.id.premium_layout;
        RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, R.id.premium_layout);
        if (premiumLayout == null) return bind(rootView, id);
        id = R.id.progress_bars;
        ConstraintLayout progressBars = ViewBindings.findChildViewById(rootView, R.id.progress_bars);
        if (progressBars == null) return bind(rootView, id);
        id = R.id.radius_opacity;
        TextView radiusOpacity = ViewBindings.findChildViewById(rootView, R.id.radius_opacity);
        if (radiusOpacity == null) return bind(rootView, id);
        id = R.id.ratio_layout;
        ConstraintLayout ratioLayout = ViewBindings.findChildViewById(rootView, R.id.ratio_layout);
        if (ratioLayout == null) return bind(rootView, id);
        id = R.id.ratio_recycler;
        RecyclerView ratioRecycler = ViewBindings.findChildViewById(rootView, R.id.ratio_recycler);
        if (ratioRecycler == null) return bind(rootView, id);
        id = R.id.recycleropt;
        RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, R.id.recycleropt);
        if (recycleropt == null) return bind(rootView, id);
        id = R.id.relative_inner;
        ConstraintLayout relativeInner = ViewBindings.findChildViewById(rootView, R.id.relative_inner);
        if (relativeInner == null) return bind(rootView, id);
        id = R.id.relative_outer;
        ConstraintLayout relativeOuter = ViewBindings.findChildViewById(rootView, R.id.relative_outer);
        if (relativeOuter == null) return bind(rootView, id);
        id = R.id.rlsettingopt;
        RelativeLayout rlsettingopt = ViewBindings.findChildViewById(rootView, R.id.rlsettingopt);
        if (rlsettingopt == null) return bind(rootView, id);
        id = R.id.rltextheader;
        RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, R.id.rltextheader);
        if (rltextheader == null) return bind(rootView, id);
        id = R.id.rvBackApi;
        RecyclerView rvBackApi = ViewBindings.findChildViewById(rootView, R.id.rvBackApi);
        if (rvBackApi == null) return bind(rootView, id);
        id = R.id.rvcolorApi;
        // Same lookup pattern, but the target type is HorizontalListView, matching the field
        // declaration.
        HorizontalListView rvcolorApi = ViewBindings.findChildViewById(rootView, R.id.rvcolorApi);
        if (rvcolorApi == null) return bind(rootView, id);
        id = R.id.rvpatternApi;
        RecyclerView rvpatternApi = ViewBindings.findChildViewById(rootView, R.id.rvpatternApi);
        if (rvpatternApi == null) return bind(rootView, id);
        id = R.id.seekInner;
        SeekBar seekInner = ViewBindings.findChildViewById(rootView, R.id.seekInner);
        if (seekInner == null) return bind(rootView, id);
        id = R.id.seekOuter;
        SeekBar seekOuter = ViewBindings.findChildViewById(rootView, R.id.seekOuter);
        if (seekOuter == null) return bind(rootView, id);
        id = R.id.seekRadius;
        SeekBar seekRadius = ViewBindings.findChildViewById(rootView, R.id.seekRadius);
        if (seekRadius == null) return bind(rootView, id);
        id = R.id.seekblur;
        SeekBar seekblur = ViewBindings.findChildViewById(rootView, R.id.seekblur);
        if (seekblur == null) return bind(rootView, id);
        id = R.id.seekhue;
        SeekBar seekhue = ViewBindings.findChildViewById(rootView, R.id.seekhue);
        if (seekhue == null) return bind(rootView, id);
        id = R.id.seekopacity;
        SeekBar seekopacity = ViewBindings.findChildViewById(rootView, R.id.seekopacity);
        if (seekopacity == null) return bind(rootView, id);
        id = R.id.textHue;
        TextView textHue = ViewBindings.findChildViewById(rootView, R.id.textHue);
        if (textHue == null) return bind(rootView, id);
        id = R.id.textInner;
        TextView textInner = ViewBindings.findChildViewById(rootView, R.id.textInner);
        if (textInner == null) return bind(rootView, id);
        id = R.id.textOpacity;
        TextView textOpacity = ViewBindings.findChildViewById(rootView, R.id.textOpacity);
        if (textOpacity == null) return bind(rootView, id);
        id = R.id.textOuter;
        TextView textOuter = ViewBindings.findChildViewById(rootView, R.id.textOuter);
        if (textOuter == null) return bind(rootView, id);
        id = R.id.textView18;
        TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
        if (textView18 == null) return bind(rootView, id);
        id = R.id.textblur;
        TextView textblur = ViewBindings.findChildViewById(rootView, R.id.textblur);
        if (textblur == null) return bind(rootView, id);
        id = R.id.textradius;
        TextView textradius = ViewBindings.findChildViewById(rootView, R.id.textradius);
        if (textradius == null) return bind(rootView, id);
        id = R.id.tittletext;
        TextView tittletext = ViewBindings.findChildViewById(rootView, R.id.tittletext);
        if (tittletext == null) return bind(rootView, id);
        id = R.id.toolbar;
        RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) return bind(rootView, id);
        id = R.id.upperLayout;
        ConstraintLayout upperLayout = ViewBindings.findChildViewById(rootView, R.id.upperLayout);
        if (upperLayout == null) return bind(rootView, id);
        id = R.id.userImage;
        // Both RoundedImageView lookups follow the same rule: a missing view reports its ID, a
        // view of another class throws a ClassCastException.
        RoundedImageView userImage = ViewBindings.findChildViewById(rootView, R.id.userImage);
        if (userImage == null) return bind(rootView, id);
        id = R.id.userImageOuter;
        RoundedImageView userImageOuter = ViewBindings.findChildViewById(rootView, R.id.userImageOuter);
        if (userImageOuter == null) return bind(rootView, id);
        id = R.id.userblur;
        ImageView userblur = ViewBindings.findChildViewById(rootView, R.id.userblur);
        if (userblur == null) return bind(rootView, id);
        id = R.id.view;
        // Typed as plain View, so any view class at R.id.view satisfies this lookup; only its
        // absence fails.
        View view = ViewBindings.findChildViewById(rootView, R.id.view);
        if (view == null) return bind(rootView, id);
        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
        // Last required view: once this check passes, every local is non-null and the constructor
        // can be called.
        if (view1 == null) return bind(rootView, id);

        // Casts the root a second time for the rootView field and passes mparentlayout, the same
        // object, as a separate argument, so both fields refer to the root.
        return new ActivityBorderNewBinding((RelativeLayout) rootView, backDownArrow, backgroundImageView, blurProgress, 
                bottomContainer, bottomViewborder, btnRatioBorder, buttonHeaders, buttonHolder, buttonHolder1, cancelimage, 
                clCachemain, colorDownArrow, colorLay, cslBlur, cslHue, headertext, hueProgress, inner, inner1, innerColor, 
                innerProgress, innercolorLay, ivBackground, ivBackgroundHover, ivPatter, ivPatterHover, ivRatio, ivRatios, 
                ivborder, ivborderHover, ivcolor, ivcolorhover, llApply, llBack, llSave, mainLayout, mparentlayout, 
                onlineColor, onlinePattern, outer, outer1, outerColor, outerProgress, patternDownArrow, patternHlv, 
                premium, premiumLayout, progressBars, radiusOpacity, ratioLayout, ratioRecycler, recycleropt, relativeInner, 
                relativeOuter, rlsettingopt, rltextheader, rvBackApi, rvcolorApi, rvpatternApi, seekInner, seekOuter, 
                seekRadius, seekblur, seekhue, seekopacity, textHue, textInner, textOpacity, textOuter, textView18, 
                textblur, textradius, tittletext, toolbar, upperLayout, userImage, userImageOuter, userblur, view, view1);
    }

    /**
     * Failure path shared by every check in bind: it never returns normally, and the return type
     * exists only so callers can write return bind(rootView, id) in one statement.
     */
    private static ActivityBorderNewBinding bind(View rootView, int missingId) {
        // Converts the numeric ID into its full resource name (package, type and entry) for the
        // message; an ID unknown to these resources makes getResourceName throw its own exception
        // instead.
        String missingIds = rootView.getResources().getResourceName(missingId);
        // NullPointerException is used so a missing view reports the same kind of error as a null
        // reference, with the ID name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
    }
}
