/*
 * Binds the views of the frame_maincollage_layout resource to typed, final fields so callers reach
 * each control without repeated id lookups. Control runs one way: the one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind looks up every required child by id in a fixed order
 * and either builds the binding from all of them or throws, naming the first id it could not find.
 * Instances hold no mutable state, since each field is assigned once in the private constructor,
 * and the root must be a ConstraintLayout because bind casts it.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.custom.frame.FrameLayout_Bottom;
import com.custom.frame.FrameLayout_Middle;
import com.custom.frame.FrameLayout_Top;
import com.custom.frame.collage.CustomPathImageView;
import com.custom.frame.collage.FrameHorizontalListView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rallabex.photoframe.HorizontalListView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.CollageViewMaker;
import com.rallabex.photoframe.collageView.RatioLayout;
import com.rallabex.photoframe.collageView.StyleLayoutNew;

/**
 * Holds one reference per required view of the layout plus the root. The private constructor means
 * instances come only from bind, directly or through inflate, so every field here has passed
 * bind's lookup and null check.
 */
public final class FrameMaincollageLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. It stays private and is exposed through
     * getRoot, so callers cannot replace it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the layout ids with underscores turned into camel case. This one keeps
     * the id adView unchanged, while the next one, adj_ambi, becomes adjAmbi.
     */
    @NonNull
    public final RelativeLayout adView;

    /**
     * The eight adj fields that follow are all LinearLayout and are looked up one after another,
     * from adj_ambi to adj_warmth.
     */
    @NonNull
    public final LinearLayout adjAmbi;

    @NonNull
    public final LinearLayout adjBright;

    @NonNull
    public final LinearLayout adjContr;

    @NonNull
    public final LinearLayout adjHigh;

    @NonNull
    public final LinearLayout adjHue;

    @NonNull
    public final LinearLayout adjSatu;

    @NonNull
    public final LinearLayout adjShadow;

    @NonNull
    public final LinearLayout adjWarmth;

    @NonNull
    public final LinearLayout adjust;

    @NonNull
    public final ImageView adjustDownArrow;

    @NonNull
    public final ImageView backDownArrow;

    @NonNull
    public final ImageView backDownArrowpattern;

    /**
     * The lookup for background_ImageView assigns this field as a ConstraintLayout, so it offers
     * ConstraintLayout methods, not ImageView ones, whatever its name suggests.
     */
    @NonNull
    public final ConstraintLayout backgroundImageView;

    @NonNull
    public final ConstraintLayout backgroundPattern;

    @NonNull
    public final ConstraintLayout backgroundView;

    @NonNull
    public final RecyclerView bgFrameBar;

    @NonNull
    public final SeekBar blur;

    @NonNull
    public final LinearLayout blurLayout;

    @NonNull
    public final LinearLayout blurbgLayout;

    @NonNull
    public final LinearLayout blurhue;

    @NonNull
    public final ImageView blurimage;

    @NonNull
    public final LinearLayout blurly;

    @NonNull
    public final SeekBar blurnew;

    @NonNull
    public final RelativeLayout bottomContainer;

    /**
     * Typed as the project's FrameLayout_Bottom class. bind's typed lookup therefore needs the
     * view with this id to be an instance of that class, not just any FrameLayout.
     */
    @NonNull
    public final FrameLayout_Bottom bottomOption;

    @NonNull
    public final RelativeLayout bottomcontrol;

    @NonNull
    public final ImageView cancelimage;

    @NonNull
    public final ImageView colorDownArrow;

    @NonNull
    public final ImageView dltIcon;

    @NonNull
    public final TextView dltText;

    @NonNull
    public final FrameLayout flBase;

    @NonNull
    public final LinearLayout flDlt;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final FrameLayout_Top frameLayoutTop;

    @NonNull
    public final HorizontalScrollView hScroll;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final TextView headertext;

    /**
     * hlv and hlvGradient have different types, FrameHorizontalListView and HorizontalListView,
     * from different packages. They cannot be swapped for each other even though both are
     * horizontal lists.
     */
    @NonNull
    public final FrameHorizontalListView hlv;

    @NonNull
    public final HorizontalListView hlvGradient;

    /**
     * hue and hue2 are separate SeekBars with separate ids. Both are required, so a layout lacking
     * either one fails bind.
     */
    @NonNull
    public final SeekBar hue;

    @NonNull
    public final SeekBar hue2;

    @NonNull
    public final LinearLayout hueLayout;

    @NonNull
    public final ImageView ibSettings1;

    @NonNull
    public final ImageView imageViewSave;

    @NonNull
    public final ImageView ivBackToFrame;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final LinearLayout mainControls;

    @NonNull
    public final ImageView mainImage;

    /**
     * Typed as the project's CollageViewMaker. As with the other custom types, bind needs the view
     * with id mmCollage to be that class.
     */
    @NonNull
    public final CollageViewMaker mmCollage;

    @NonNull
    public final RecyclerView mybackground;

    @NonNull
    public final RecyclerView patternHlv;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RelativeLayout premiumLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RatioLayout ratioLayout;

    /**
     * recyclerSticker (id recycler_sticker) and rvStickerlist (id rv_stickerlist) are two distinct
     * RecyclerViews, each bound from its own id.
     */
    @NonNull
    public final RecyclerView recyclerSticker;

    @NonNull
    public final RelativeLayout recycleropt;

    @NonNull
    public final ImageView resetBg;

    @NonNull
    public final ImageView resetBlur;

    @NonNull
    public final ImageView resetBlurnew;

    @NonNull
    public final ImageView resetHue;

    @NonNull
    public final ImageView resetHue2;

    @NonNull
    public final RelativeLayout rlbottomoption;

    @NonNull
    public final RelativeLayout rltextheader;

    @NonNull
    public final RecyclerView rvBackApi;

    @NonNull
    public final RecyclerView rvStickerlist;

    /**
     * scrollSeek comes from id scroll_seek and seekBar from id seekBar. These are two different
     * SeekBars despite the similar names.
     */
    @NonNull
    public final SeekBar scrollSeek;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final CustomPathImageView sticker;

    @NonNull
    public final StyleLayoutNew styleLayout;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout_Middle topLayoutBar;

    /**
     * Declared as plain View, so bind checks only that a view with id view exists, of any class.
     * Callers must cast it themselves to reach anything beyond the View API.
     */
    @NonNull
    public final View view;

    private FrameMaincollageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
            @NonNull LinearLayout adjAmbi, @NonNull LinearLayout adjBright, @NonNull LinearLayout adjContr,
            @NonNull LinearLayout adjHigh, @NonNull LinearLayout adjHue, @NonNull LinearLayout adjSatu,
            @NonNull LinearLayout adjShadow, @NonNull LinearLayout adjWarmth, @NonNull LinearLayout adjust,
            @NonNull ImageView adjustDownArrow, @NonNull ImageView backDownArrow,
            @NonNull ImageView backDownArrowpattern, @NonNull ConstraintLayout backgroundImageView,
            @NonNull ConstraintLayout backgroundPattern, @NonNull ConstraintLayout backgroundView,
            @NonNull RecyclerView bgFrameBar, @NonNull SeekBar blur, @NonNull LinearLayout blurLayout,
            @NonNull LinearLayout blurbgLayout, @NonNull LinearLayout blurhue, @NonNull ImageView blurimage,
            @NonNull LinearLayout blurly, @NonNull SeekBar blurnew, @NonNull RelativeLayout bottomContainer,
            @NonNull FrameLayout_Bottom bottomOption, @NonNull RelativeLayout bottomcontrol,
            @NonNull ImageView cancelimage, @NonNull ImageView colorDownArrow, @NonNull ImageView dltIcon,
            @NonNull TextView dltText, @NonNull FrameLayout flBase, @NonNull LinearLayout flDlt,
            @NonNull ConstraintLayout footer, @NonNull FrameLayout_Top frameLayoutTop,
            @NonNull HorizontalScrollView hScroll, @NonNull ConstraintLayout headerContainer,
            @NonNull TextView headertext, @NonNull FrameHorizontalListView hlv,
            @NonNull HorizontalListView hlvGradient, @NonNull SeekBar hue, @NonNull SeekBar hue2,
            @NonNull LinearLayout hueLayout, @NonNull ImageView ibSettings1, @NonNull ImageView imageViewSave,
            @NonNull ImageView ivBackToFrame, @NonNull RelativeLayout mainContainer,
            @NonNull LinearLayout mainControls, @NonNull ImageView mainImage, @NonNull CollageViewMaker mmCollage,
            @NonNull RecyclerView mybackground, @NonNull RecyclerView patternHlv, @NonNull ImageView premium,
            @NonNull RelativeLayout premiumLayout, @NonNull ProgressBar progressBar,
            @NonNull RatioLayout ratioLayout, @NonNull RecyclerView recyclerSticker,
            @NonNull RelativeLayout recycleropt, @NonNull ImageView resetBg, @NonNull ImageView resetBlur,
            @NonNull ImageView resetBlurnew, @NonNull ImageView resetHue, @NonNull ImageView resetHue2,
            @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
            @NonNull RecyclerView rvBackApi, @NonNull RecyclerView rvStickerlist, @NonNull SeekBar scrollSeek,
            @NonNull SeekBar seekBar, @NonNull SpinKitView spinKit, @NonNull CustomPathImageView sticker,
            @NonNull StyleLayoutNew styleLayout, @NonNull TextView textView18, @NonNull TextView title,
            @NonNull FrameLayout_Middle topLayoutBar, @NonNull View view) {
        // Each field is final, so each must be assigned exactly once in this constructor. The
        // order of these assignments has no effect.
        this.rootView = rootView;
        this.adView = adView;
        this.adjAmbi = adjAmbi;
        this.adjBright = adjBright;
        this.adjContr = adjContr;
        this.adjHigh = adjHigh;
        this.adjHue = adjHue;
        this.adjSatu = adjSatu;
        this.adjShadow = adjShadow;
        this.adjWarmth = adjWarmth;
        this.adjust = adjust;
        this.adjustDownArrow = adjustDownArrow;
        this.backDownArrow = backDownArrow;
        this.backDownArrowpattern = backDownArrowpattern;
        this.backgroundImageView = backgroundImageView;
        this.backgroundPattern = backgroundPattern;
        this.backgroundView = backgroundView;
        this.bgFrameBar = bgFrameBar;
        this.blur = blur;
        this.blurLayout = blurLayout;
        this.blurbgLayout = blurbgLayout;
        this.blurhue = blurhue;
        this.blurimage = blurimage;
        this.blurly = blurly;
        this.blurnew = blurnew;
        this.bottomContainer = bottomContainer;
        this.bottomOption = bottomOption;
        this.bottomcontrol = bottomcontrol;
        this.cancelimage = cancelimage;
        this.colorDownArrow = colorDownArrow;
        this.dltIcon = dltIcon;
        this.dltText = dltText;
        this.flBase = flBase;
        this.flDlt = flDlt;
        this.footer = footer;
        this.frameLayoutTop = frameLayoutTop;
        this.hScroll = hScroll;
        this.headerContainer = headerContainer;
        this.headertext = headertext;
        this.hlv = hlv;
        this.hlvGradient = hlvGradient;
        this.hue = hue;
        this.hue2 = hue2;
        this.hueLayout = hueLayout;
        this.ibSettings1 = ibSettings1;
        this.imageViewSave = imageViewSave;
        this.ivBackToFrame = ivBackToFrame;
        this.mainContainer = mainContainer;
        this.mainControls = mainControls;
        this.mainImage = mainImage;
        this.mmCollage = mmCollage;
        this.mybackground = mybackground;
        this.patternHlv = patternHlv;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.progressBar = progressBar;
        this.ratioLayout = ratioLayout;
        this.recyclerSticker = recyclerSticker;
        this.recycleropt = recycleropt;
        this.resetBg = resetBg;
        this.resetBlur = resetBlur;
        this.resetBlurnew = resetBlurnew;
        this.resetHue = resetHue;
        this.resetHue2 = resetHue2;
        this.rlbottomoption = rlbottomoption;
        this.rltextheader = rltextheader;
        this.rvBackApi = rvBackApi;
        this.rvStickerlist = rvStickerlist;
        this.scrollSeek = scrollSeek;
        this.seekBar = seekBar;
        this.spinKit = spinKit;
        this.sticker = sticker;
        this.styleLayout = styleLayout;
        this.textView18 = textView18;
        this.title = title;
        this.topLayoutBar = topLayoutBar;
        this.view = view;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout. Callers can then
     * use the root's layout type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Because no parent is given, LayoutInflater does
     * not create layout params for the root from its XML layout attributes, and the caller must
     * attach the root somewhere itself.
     */
    @NonNull
    public static FrameMaincollageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView. When it is false, parent may be null and is used only during inflation.
     */
    @NonNull
    public static FrameMaincollageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. A non-null
        // parent still lets the inflater build matching layout params, and attaching by hand
        // afterwards lets the method keep hold of the inflated root itself, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.frame_maincollage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing-id failure leaves the inflated root already
        // added to the parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of this layout and a ConstraintLayout. If every
     * lookup succeeds but the root is some other type, the cast in the return statement throws
     * ClassCastException, not the missing-id exception.
     */
    @NonNull
    public static FrameMaincollageLayoutBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup. On a failed lookup that is exactly the
        // missing id, and the code after the labeled block reads it to name the view in the
        // exception.
        int id;
        // The labeled block acts as a structured goto. Any failed lookup breaks out of it, past
        // the return, to the throw below, so the code after the block runs only when some required
        // view is missing.
        missingId: {
            id = R.id.adView;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no match exists. Its generic
            // result is cast to the declared local type, so a view with the right id but the wrong
            // class causes a ClassCastException here instead of reaching the missing-id path.
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            // Null means the id is absent below the root. Breaking here skips every later lookup,
            // so only the first missing view is reported.
            if (adView == null) {
                break missingId;
            }

            // Example of the naming rule: the id adj_ambi maps to the local and field adjAmbi.
            id = R.id.adj_ambi;
            LinearLayout adjAmbi = ViewBindings.findChildViewById(rootView, id);
            if (adjAmbi == null) {
                break missingId;
            }

            id = R.id.adj_bright;
            LinearLayout adjBright = ViewBindings.findChildViewById(rootView, id);
            if (adjBright == null) {
                break missingId;
            }

            id = R.id.adj_contr;
            LinearLayout adjContr = ViewBindings.findChildViewById(rootView, id);
            if (adjContr == null) {
                break missingId;
            }

            id = R.id.adj_high;
            LinearLayout adjHigh = ViewBindings.findChildViewById(rootView, id);
            if (adjHigh == null) {
                break missingId;
            }

            id = R.id.adj_hue;
            LinearLayout adjHue = ViewBindings.findChildViewById(rootView, id);
            if (adjHue == null) {
                break missingId;
            }

            id = R.id.adj_satu;
            LinearLayout adjSatu = ViewBindings.findChildViewById(rootView, id);
            if (adjSatu == null) {
                break missingId;
            }

            id = R.id.adj_shadow;
            LinearLayout adjShadow = ViewBindings.findChildViewById(rootView, id);
            if (adjShadow == null) {
                break missingId;
            }

            id = R.id.adj_warmth;
            LinearLayout adjWarmth = ViewBindings.findChildViewById(rootView, id);
            if (adjWarmth == null) {
                break missingId;
            }

            // The lookups run in roughly alphabetical order of id. That order decides which id is
            // reported when several views are missing at once.
            id = R.id.adjust;
            LinearLayout adjust = ViewBindings.findChildViewById(rootView, id);
            if (adjust == null) {
                break missingId;
            }

            id = R.id.adjust_down_arrow;
            ImageView adjustDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (adjustDownArrow == null) {
                break missingId;
            }

            id = R.id.back_down_arrow;
            ImageView backDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (backDownArrow == null) {
                break missingId;
            }

            id = R.id.back_down_arrowpattern;
            ImageView backDownArrowpattern = ViewBindings.findChildViewById(rootView, id);
            if (backDownArrowpattern == null) {
                break missingId;
            }

            // The id background_ImageView keeps its mixed case when converted, giving
            // backgroundImageView, and the lookup expects a ConstraintLayout.
            id = R.id.background_ImageView;
            ConstraintLayout backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.background_pattern;
            ConstraintLayout backgroundPattern = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPattern == null) {
                break missingId;
            }

            id = R.id.background_View;
            ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.bg_frame_bar;
            RecyclerView bgFrameBar = ViewBindings.findChildViewById(rootView, id);
            if (bgFrameBar == null) {
                break missingId;
            }

            // blur and, further on, blurnew are both SeekBars, with separate reset images,
            // reset_blur and reset_blurnew, looked up later.
            id = R.id.blur;
            SeekBar blur = ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }

            id = R.id.blur_layout;
            LinearLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.blurbg_layout;
            LinearLayout blurbgLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurbgLayout == null) {
                break missingId;
            }

            id = R.id.blurhue;
            LinearLayout blurhue = ViewBindings.findChildViewById(rootView, id);
            if (blurhue == null) {
                break missingId;
            }

            id = R.id.blurimage;
            ImageView blurimage = ViewBindings.findChildViewById(rootView, id);
            if (blurimage == null) {
                break missingId;
            }

            id = R.id.blurly;
            LinearLayout blurly = ViewBindings.findChildViewById(rootView, id);
            if (blurly == null) {
                break missingId;
            }

            id = R.id.blurnew;
            SeekBar blurnew = ViewBindings.findChildViewById(rootView, id);
            if (blurnew == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // The lookup is typed to FrameLayout_Bottom, so the view with this id must be an
            // instance of that class, or the assignment fails with a ClassCastException.
            id = R.id.bottomOption;
            FrameLayout_Bottom bottomOption = ViewBindings.findChildViewById(rootView, id);
            if (bottomOption == null) {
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

            id = R.id.color_down_arrow;
            ImageView colorDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (colorDownArrow == null) {
                break missingId;
            }

            id = R.id.dlt_icon;
            ImageView dltIcon = ViewBindings.findChildViewById(rootView, id);
            if (dltIcon == null) {
                break missingId;
            }

            // The id dlt_Text maps to dltText: the underscore is dropped and the capital T is
            // kept.
            id = R.id.dlt_Text;
            TextView dltText = ViewBindings.findChildViewById(rootView, id);
            if (dltText == null) {
                break missingId;
            }

            id = R.id.fl_base;
            FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
            if (flBase == null) {
                break missingId;
            }

            id = R.id.fl_dlt;
            LinearLayout flDlt = ViewBindings.findChildViewById(rootView, id);
            if (flDlt == null) {
                break missingId;
            }

            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Mixed case with an underscore again: frameLayout_top becomes frameLayoutTop, typed
            // FrameLayout_Top.
            id = R.id.frameLayout_top;
            FrameLayout_Top frameLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutTop == null) {
                break missingId;
            }

            // A single letter before the underscore still follows the rule: h_scroll becomes
            // hScroll.
            id = R.id.h_scroll;
            HorizontalScrollView hScroll = ViewBindings.findChildViewById(rootView, id);
            if (hScroll == null) {
                break missingId;
            }

            id = R.id.headerContainer;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = ViewBindings.findChildViewById(rootView, id);
            if (headertext == null) {
                break missingId;
            }

            // This lookup is typed to FrameHorizontalListView. The next one, hlv_gradient, is
            // typed to HorizontalListView, so each id must point at its own class.
            id = R.id.hlv;
            FrameHorizontalListView hlv = ViewBindings.findChildViewById(rootView, id);
            if (hlv == null) {
                break missingId;
            }

            id = R.id.hlv_gradient;
            HorizontalListView hlvGradient = ViewBindings.findChildViewById(rootView, id);
            if (hlvGradient == null) {
                break missingId;
            }

            id = R.id.hue;
            SeekBar hue = ViewBindings.findChildViewById(rootView, id);
            if (hue == null) {
                break missingId;
            }

            // hue2 is looked up separately from hue. A layout that has hue but lacks hue2 still
            // fails here.
            id = R.id.hue2;
            SeekBar hue2 = ViewBindings.findChildViewById(rootView, id);
            if (hue2 == null) {
                break missingId;
            }

            id = R.id.hue_layout;
            LinearLayout hueLayout = ViewBindings.findChildViewById(rootView, id);
            if (hueLayout == null) {
                break missingId;
            }

            id = R.id.ib_settings1;
            ImageView ibSettings1 = ViewBindings.findChildViewById(rootView, id);
            if (ibSettings1 == null) {
                break missingId;
            }

            id = R.id.imageViewSave;
            ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSave == null) {
                break missingId;
            }

            id = R.id.ivBackToFrame;
            ImageView ivBackToFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivBackToFrame == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.mainControls;
            LinearLayout mainControls = ViewBindings.findChildViewById(rootView, id);
            if (mainControls == null) {
                break missingId;
            }

            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            // This lookup is typed to the project's CollageViewMaker. A view with id mmCollage of
            // any other class makes the assignment throw.
            id = R.id.mmCollage;
            CollageViewMaker mmCollage = ViewBindings.findChildViewById(rootView, id);
            if (mmCollage == null) {
                break missingId;
            }

            id = R.id.mybackground;
            RecyclerView mybackground = ViewBindings.findChildViewById(rootView, id);
            if (mybackground == null) {
                break missingId;
            }

            id = R.id.patternHlv;
            RecyclerView patternHlv = ViewBindings.findChildViewById(rootView, id);
            if (patternHlv == null) {
                break missingId;
            }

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

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This lookup is typed to the project's RatioLayout, so the same class rule applies as
            // for the other custom types.
            id = R.id.ratioLayout;
            RatioLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratioLayout == null) {
                break missingId;
            }

            // This is the first of two sticker lists. rv_stickerlist is looked up separately
            // further down.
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

            id = R.id.reset_bg;
            ImageView resetBg = ViewBindings.findChildViewById(rootView, id);
            if (resetBg == null) {
                break missingId;
            }

            id = R.id.reset_blur;
            ImageView resetBlur = ViewBindings.findChildViewById(rootView, id);
            if (resetBlur == null) {
                break missingId;
            }

            id = R.id.reset_blurnew;
            ImageView resetBlurnew = ViewBindings.findChildViewById(rootView, id);
            if (resetBlurnew == null) {
                break missingId;
            }

            // reset_hue and reset_hue2 follow the pattern of hue and hue2: one required ImageView
            // for each SeekBar.
            id = R.id.reset_hue;
            ImageView resetHue = ViewBindings.findChildViewById(rootView, id);
            if (resetHue == null) {
                break missingId;
            }

            id = R.id.reset_hue2;
            ImageView resetHue2 = ViewBindings.findChildViewById(rootView, id);
            if (resetHue2 == null) {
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

            id = R.id.rvBackApi;
            RecyclerView rvBackApi = ViewBindings.findChildViewById(rootView, id);
            if (rvBackApi == null) {
                break missingId;
            }

            id = R.id.rv_stickerlist;
            RecyclerView rvStickerlist = ViewBindings.findChildViewById(rootView, id);
            if (rvStickerlist == null) {
                break missingId;
            }

            id = R.id.scroll_seek;
            SeekBar scrollSeek = ViewBindings.findChildViewById(rootView, id);
            if (scrollSeek == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // This lookup is typed to SpinKitView from the spinkit library, so that library's
            // class must be the one placed in the layout under spin_kit.
            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            // This lookup is typed to the project's CustomPathImageView. A plain ImageView with id
            // sticker would fail the cast.
            id = R.id.sticker;
            CustomPathImageView sticker = ViewBindings.findChildViewById(rootView, id);
            if (sticker == null) {
                break missingId;
            }

            id = R.id.styleLayout;
            StyleLayoutNew styleLayout = ViewBindings.findChildViewById(rootView, id);
            if (styleLayout == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_layout_bar;
            FrameLayout_Middle topLayoutBar = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutBar == null) {
                break missingId;
            }

            // This is the last lookup. Its type is View, so any view carrying the id passes, and
            // only its absence leads to the failure path.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so every argument is a live
            // view. The arguments must follow the constructor's parameter order exactly, since
            // same-typed neighbours would compile if swapped and bind the wrong views.
            return new FrameMaincollageLayoutBinding((ConstraintLayout) rootView, adView, adjAmbi, adjBright,
                    adjContr, adjHigh, adjHue, adjSatu, adjShadow, adjWarmth, adjust, adjustDownArrow, backDownArrow,
                    backDownArrowpattern, backgroundImageView, backgroundPattern, backgroundView, bgFrameBar, blur,
                    blurLayout, blurbgLayout, blurhue, blurimage, blurly, blurnew, bottomContainer, bottomOption,
                    bottomcontrol, cancelimage, colorDownArrow, dltIcon, dltText, flBase, flDlt, footer,
                    frameLayoutTop, hScroll, headerContainer, headertext, hlv, hlvGradient, hue, hue2, hueLayout,
                    ibSettings1, imageViewSave, ivBackToFrame, mainContainer, mainControls, mainImage, mmCollage,
                    mybackground, patternHlv, premium, premiumLayout, progressBar, ratioLayout, recyclerSticker,
                    recycleropt, resetBg, resetBlur, resetBlurnew, resetHue, resetHue2, rlbottomoption, rltextheader,
                    rvBackApi, rvStickerlist, scrollSeek, seekBar, spinKit, sticker, styleLayout, textView18, title,
                    topLayoutBar, view);
        }
        // Reached only by a break from the labeled block, with id holding the failed lookup.
        // getResourceName turns the integer into the full resource name, of the form
        // package:type/entry, so a missing adj_hue yields a name ending in id/adj_hue.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the failure as a NullPointerException, not a checked exception, so callers that
        // want to recover must catch NullPointerException. The message names only the first
        // missing id in lookup order, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
