/*
 * Binds the activity_poster layout: a RelativeLayout root with 32 required child views. These are
 * thirteen LinearLayouts, five RelativeLayouts, eight SeekBars, two ImageViews, a RecyclerView, a
 * HorizontalScrollView, a ViewFlipper and the app's CollageViewMaker. inflate builds the tree and
 * passes its root to bind, which also accepts a tree inflated elsewhere. bind looks the views up
 * one by one in a fixed order and constructs the object only after every lookup succeeds, so no
 * field of an instance is null. The first absent ID stops the lookups and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.CollageViewMaker;

public final class ActivityPosterBinding implements ViewBinding {
    /**
     * A private root, returned by getRoot as a RelativeLayout. It is the view handed to bind, not
     * one of the 32 looked-up views.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.adView. Although it shares the RelativeLayout type with headerLayout,
     * footerLayout, baseLayout and backfrontcontainer, each of these is a distinct view under its
     * own ID.
     */
    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final LinearLayout adjustmentLl;

    @NonNull
    public final LinearLayout ambienceLl;

    @NonNull
    public final LinearLayout backLl;

    @NonNull
    public final ImageView backPosterIV;

    @NonNull
    public final RelativeLayout backfrontcontainer;

    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final LinearLayout brightnessLl;

    @NonNull
    public final LinearLayout contrastLl;

    @NonNull
    public final LinearLayout doneLl;

    @NonNull
    public final LinearLayout filterLl;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final ImageView frontPosterIV;

    /**
     * Typed as the app's CollageViewMaker, so the layout must declare that class under
     * front_userIV. A view of another class under that ID makes bind throw ClassCastException at
     * its lookup, not the missing-view NullPointerException.
     */
    @NonNull
    public final CollageViewMaker frontUserIV;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout highlightLl;

    @NonNull
    public final RecyclerView horizontalRecyclerView;

    @NonNull
    public final LinearLayout nextLl;

    /**
     * Bound from R.id.opacSeekBar, the one SeekBar whose ID does not start with seek_. Counting
     * the seven seek_* bars, the binding holds eight SeekBars, each under its own ID.
     */
    @NonNull
    public final SeekBar opacSeekBar;

    @NonNull
    public final LinearLayout posterLl;

    @NonNull
    public final LinearLayout saturationLl;

    @NonNull
    public final HorizontalScrollView scrollAdjustment;

    @NonNull
    public final SeekBar seekAmbience;

    @NonNull
    public final SeekBar seekBrightness;

    @NonNull
    public final SeekBar seekContrast;

    @NonNull
    public final SeekBar seekHighlight;

    @NonNull
    public final SeekBar seekSaturation;

    @NonNull
    public final SeekBar seekShadow;

    @NonNull
    public final SeekBar seekWarmth;

    @NonNull
    public final LinearLayout shadowLl;

    /**
     * The single ViewFlipper, bound from R.id.viewFlipper and looked up second to last, just
     * before warmth_ll.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final LinearLayout warmthLl;

    /**
     * Private, so instances exist only through bind after all 32 children were found. The 33
     * parameters are positional and many share a type, such as the thirteen LinearLayouts.
     * Swapping two arguments of the same type would still compile but would bind fields to the
     * wrong views, so this order must stay in step with the call in bind.
     */
    private ActivityPosterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
            @NonNull LinearLayout adjustmentLl, @NonNull LinearLayout ambienceLl,
            @NonNull LinearLayout backLl, @NonNull ImageView backPosterIV,
            @NonNull RelativeLayout backfrontcontainer, @NonNull RelativeLayout baseLayout,
            @NonNull LinearLayout brightnessLl, @NonNull LinearLayout contrastLl,
            @NonNull LinearLayout doneLl, @NonNull LinearLayout filterLl,
            @NonNull RelativeLayout footerLayout, @NonNull ImageView frontPosterIV,
            @NonNull CollageViewMaker frontUserIV, @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayout highlightLl, @NonNull RecyclerView horizontalRecyclerView,
            @NonNull LinearLayout nextLl, @NonNull SeekBar opacSeekBar,
            @NonNull LinearLayout posterLl, @NonNull LinearLayout saturationLl,
            @NonNull HorizontalScrollView scrollAdjustment, @NonNull SeekBar seekAmbience,
            @NonNull SeekBar seekBrightness, @NonNull SeekBar seekContrast,
            @NonNull SeekBar seekHighlight, @NonNull SeekBar seekSaturation,
            @NonNull SeekBar seekShadow, @NonNull SeekBar seekWarmth,
            @NonNull LinearLayout shadowLl, @NonNull ViewFlipper viewFlipper,
            @NonNull LinearLayout warmthLl) {
        this.rootView = rootView;
        this.adView = adView;
        this.adjustmentLl = adjustmentLl;
        this.ambienceLl = ambienceLl;
        this.backLl = backLl;
        this.backPosterIV = backPosterIV;
        this.backfrontcontainer = backfrontcontainer;
        this.baseLayout = baseLayout;
        this.brightnessLl = brightnessLl;
        this.contrastLl = contrastLl;
        this.doneLl = doneLl;
        this.filterLl = filterLl;
        this.footerLayout = footerLayout;
        this.frontPosterIV = frontPosterIV;
        this.frontUserIV = frontUserIV;
        this.headerLayout = headerLayout;
        this.highlightLl = highlightLl;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.nextLl = nextLl;
        this.opacSeekBar = opacSeekBar;
        this.posterLl = posterLl;
        this.saturationLl = saturationLl;
        this.scrollAdjustment = scrollAdjustment;
        this.seekAmbience = seekAmbience;
        this.seekBrightness = seekBrightness;
        this.seekContrast = seekContrast;
        this.seekHighlight = seekHighlight;
        this.seekSaturation = seekSaturation;
        this.seekShadow = seekShadow;
        this.seekWarmth = seekWarmth;
        this.shadowLl = shadowLl;
        this.viewFlipper = viewFlipper;
        this.warmthLl = warmthLl;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must place getRoot() in a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to inflate is always false. The parent only lends layout parameters, so
        // the inflate result is the poster layout's own root, which bind requires.
        View root = inflater.inflate(R.layout.activity_poster, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation but before the lookups. If a required view is
            // missing, the root is already a child of parent when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPosterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for failures. Each check breaks out of it, skipping
        // the remaining lookups and the return, and falls through to the throw below with id
        // naming the failed lookup.
        missingId: {
            // Lookups follow the field order, roughly alphabetical by field name, from adView
            // through warmth_ll. That order decides which ID is reported when several are absent.
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adjustment_ll;
            LinearLayout adjustmentLl = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentLl == null) {
                break missingId;
            }

            id = R.id.ambience_ll;
            LinearLayout ambienceLl = ViewBindings.findChildViewById(rootView, id);
            if (ambienceLl == null) {
                break missingId;
            }

            id = R.id.back_ll;
            LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
            if (backLl == null) {
                break missingId;
            }

            id = R.id.backPosterIV;
            // backPosterIV and frontPosterIV are the only two plain ImageViews, with six other
            // lookups between them in the order.
            ImageView backPosterIV = ViewBindings.findChildViewById(rootView, id);
            if (backPosterIV == null) {
                break missingId;
            }

            id = R.id.backfrontcontainer;
            RelativeLayout backfrontcontainer = ViewBindings.findChildViewById(rootView, id);
            if (backfrontcontainer == null) {
                break missingId;
            }

            id = R.id.baseLayout;
            RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }

            id = R.id.brightness_ll;
            LinearLayout brightnessLl = ViewBindings.findChildViewById(rootView, id);
            if (brightnessLl == null) {
                break missingId;
            }

            id = R.id.contrast_ll;
            LinearLayout contrastLl = ViewBindings.findChildViewById(rootView, id);
            if (contrastLl == null) {
                break missingId;
            }

            id = R.id.done_ll;
            LinearLayout doneLl = ViewBindings.findChildViewById(rootView, id);
            if (doneLl == null) {
                break missingId;
            }

            id = R.id.filter_ll;
            LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
            if (filterLl == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.frontPosterIV;
            ImageView frontPosterIV = ViewBindings.findChildViewById(rootView, id);
            if (frontPosterIV == null) {
                break missingId;
            }

            id = R.id.front_userIV;
            CollageViewMaker frontUserIV = ViewBindings.findChildViewById(rootView, id);
            if (frontUserIV == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.highlight_ll;
            LinearLayout highlightLl = ViewBindings.findChildViewById(rootView, id);
            if (highlightLl == null) {
                break missingId;
            }

            id = R.id.horizontal_recyclerView;
            RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.next_ll;
            LinearLayout nextLl = ViewBindings.findChildViewById(rootView, id);
            if (nextLl == null) {
                break missingId;
            }

            id = R.id.opacSeekBar;
            SeekBar opacSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (opacSeekBar == null) {
                break missingId;
            }

            id = R.id.poster_ll;
            LinearLayout posterLl = ViewBindings.findChildViewById(rootView, id);
            if (posterLl == null) {
                break missingId;
            }

            id = R.id.saturation_ll;
            LinearLayout saturationLl = ViewBindings.findChildViewById(rootView, id);
            if (saturationLl == null) {
                break missingId;
            }

            id = R.id.scrollAdjustment;
            HorizontalScrollView scrollAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (scrollAdjustment == null) {
                break missingId;
            }

            // The seven seek_* lookups run back to back. If seek_contrast and viewFlipper were
            // both absent, id would hold seek_contrast when the block is left, because it comes
            // first, and viewFlipper would never be checked.
            id = R.id.seek_ambience;
            SeekBar seekAmbience = ViewBindings.findChildViewById(rootView, id);
            if (seekAmbience == null) {
                break missingId;
            }

            id = R.id.seek_brightness;
            SeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBrightness == null) {
                break missingId;
            }

            id = R.id.seek_contrast;
            SeekBar seekContrast = ViewBindings.findChildViewById(rootView, id);
            if (seekContrast == null) {
                break missingId;
            }

            id = R.id.seek_highlight;
            SeekBar seekHighlight = ViewBindings.findChildViewById(rootView, id);
            if (seekHighlight == null) {
                break missingId;
            }

            id = R.id.seek_saturation;
            SeekBar seekSaturation = ViewBindings.findChildViewById(rootView, id);
            if (seekSaturation == null) {
                break missingId;
            }

            id = R.id.seek_shadow;
            SeekBar seekShadow = ViewBindings.findChildViewById(rootView, id);
            if (seekShadow == null) {
                break missingId;
            }

            id = R.id.seek_warmth;
            SeekBar seekWarmth = ViewBindings.findChildViewById(rootView, id);
            if (seekWarmth == null) {
                break missingId;
            }

            id = R.id.shadow_ll;
            LinearLayout shadowLl = ViewBindings.findChildViewById(rootView, id);
            if (shadowLl == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.warmth_ll;
            LinearLayout warmthLl = ViewBindings.findChildViewById(rootView, id);
            if (warmthLl == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null. The arguments follow the
            // constructor's parameter order, which matters because neighbours such as
            // brightnessLl, contrastLl and doneLl share a type. The root cast needs a
            // RelativeLayout and otherwise throws ClassCastException.
            return new ActivityPosterBinding((RelativeLayout) rootView, adView, adjustmentLl, ambienceLl,
                    backLl, backPosterIV, backfrontcontainer, baseLayout, brightnessLl, contrastLl, doneLl,
                    filterLl, footerLayout, frontPosterIV, frontUserIV, headerLayout, highlightLl,
                    horizontalRecyclerView, nextLl, opacSeekBar, posterLl, saturationLl, scrollAdjustment,
                    seekAmbience, seekBrightness, seekContrast, seekHighlight, seekSaturation, seekShadow,
                    seekWarmth, shadowLl, viewFlipper, warmthLl);
        }
        // Builds the message from the resource name of id. For a missing seek_warmth, the text
        // ends in id/seek_warmth after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
