/*
 * Turns the activity_shape_collage layout into one object that holds a RelativeLayout root plus
 * typed references to many named descendants: seek bars, image views, buttons built from layouts,
 * recycler views, a horizontal scroll view and plain containers. Each descendant is kept in a
 * public final field. Both inflate overloads produce the root view and hand it to bind, which
 * looks every id up under that root in a fixed order. The private constructor runs only when all
 * lookups succeed, so every field of a built instance is non-null. The first failed lookup ends
 * the search and throws an exception that names the missing resource.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Final with a private constructor, so instances come only from the static inflate and bind
 * methods below.
 */
public final class ActivityShapeCollageBinding implements ViewBinding {
    /**
     * Held privately and handed out only through getRoot. It is typed as RelativeLayout because
     * bind casts the given view to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is assigned once in the constructor from the matching lookup in
     * bind. Field names follow their ids with underscores dropped and the next letter capitalised,
     * so accuracy_seekbar becomes accuracySeekbar and mainLayout_container becomes
     * mainLayoutContainer.
     */
    @NonNull
    public final SeekBar accuracySeekbar;

    @NonNull
    public final SeekBar backblur;

    @NonNull
    public final LinearLayout backblurly;

    @NonNull
    public final SeekBar backhue;

    @NonNull
    public final LinearLayout backhueblur;

    @NonNull
    public final LinearLayout backhuely;

    @NonNull
    public final ImageView backresetBlur;

    @NonNull
    public final ImageView backresetHue;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final RelativeLayout bottomcontrol;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final RelativeLayout btnEdit;

    @NonNull
    public final RelativeLayout btnGridBg;

    @NonNull
    public final RelativeLayout btnGridColor;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final RelativeLayout btnPoster;

    @NonNull
    public final RelativeLayout btnShuffle;

    @NonNull
    public final ImageView cancelimage;

    @NonNull
    public final RecyclerView collageShapeRecyclerView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout editSeekbarsLayout;

    /**
     * A ConstraintLayout nested inside the RelativeLayout root; bind requires the view under the
     * frameparent id to be of that class.
     */
    @NonNull
    public final ConstraintLayout frameparent;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView headertext;

    @NonNull
    public final RecyclerView hlv;

    @NonNull
    public final ImageView ivbg;

    /**
     * ivbgS, ivcolorS, iveditS, ivpatternS and ivposterS come from ids ending in _s. Each is a
     * separate ImageView reference beside its counterpart ivbg, ivcolor, ivedit, ivpattern or
     * ivposter, and both of each pair must exist in the layout.
     */
    @NonNull
    public final ImageView ivbgS;

    @NonNull
    public final ImageView ivcolor;

    @NonNull
    public final ImageView ivcolorS;

    @NonNull
    public final ImageView ivedit;

    @NonNull
    public final ImageView iveditS;

    @NonNull
    public final ImageView ivpattern;

    @NonNull
    public final ImageView ivpatternS;

    @NonNull
    public final ImageView ivposter;

    @NonNull
    public final ImageView ivposterS;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final RelativeLayout mainLayoutContainer;

    @NonNull
    public final SeekBar maxSizeSeekbar;

    @NonNull
    public final SeekBar paddingSeekbar;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RelativeLayout premiumLayout;

    @NonNull
    public final RelativeLayout recycleropt;

    @NonNull
    public final RelativeLayout rlbgseekll;

    @NonNull
    public final RelativeLayout rlbottomoption;

    @NonNull
    public final RelativeLayout rltextheader;

    @NonNull
    public final RecyclerView rvBg;

    /**
     * Despite the rv prefix it shares with rvBg, this field is a HorizontalScrollView, so
     * RecyclerView methods are not available on it.
     */
    @NonNull
    public final HorizontalScrollView rvCartoonEffect;

    @NonNull
    public final TextView textView18;

    /**
     * Typed as plain View, so whatever widget carries the view id satisfies the lookup; bind
     * checks only that it is present.
     */
    @NonNull
    public final View view;

    /**
     * Takes the root and every child in field order and stores them without checks. Because it is
     * private and only bind calls it, the non-null guarantee on the fields rests entirely on bind.
     */
    private ActivityShapeCollageBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar accuracySeekbar,
                                        @NonNull SeekBar backblur, @NonNull LinearLayout backblurly, @NonNull SeekBar backhue,
                                        @NonNull LinearLayout backhueblur, @NonNull LinearLayout backhuely,
                                        @NonNull ImageView backresetBlur, @NonNull ImageView backresetHue,
                                        @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout bottomcontrol,
                                        @NonNull LinearLayout btnBack, @NonNull RelativeLayout btnEdit,
                                        @NonNull RelativeLayout btnGridBg, @NonNull RelativeLayout btnGridColor,
                                        @NonNull LinearLayout btnNext, @NonNull RelativeLayout btnPoster,
                                        @NonNull RelativeLayout btnShuffle, @NonNull ImageView cancelimage,
                                        @NonNull RecyclerView collageShapeRecyclerView, @NonNull FrameLayout container,
                                        @NonNull LinearLayout editSeekbarsLayout, @NonNull ConstraintLayout frameparent,
                                        @NonNull RelativeLayout headerLayout, @NonNull TextView headertext,
                                        @NonNull RecyclerView hlv, @NonNull ImageView ivbg, @NonNull ImageView ivbgS,
                                        @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS, @NonNull ImageView ivedit,
                                        @NonNull ImageView iveditS, @NonNull ImageView ivpattern, @NonNull ImageView ivpatternS,
                                        @NonNull ImageView ivposter, @NonNull ImageView ivposterS,
                                        @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout mainLayoutContainer,
                                        @NonNull SeekBar maxSizeSeekbar, @NonNull SeekBar paddingSeekbar,
                                        @NonNull ImageView premium, @NonNull RelativeLayout premiumLayout,
                                        @NonNull RelativeLayout recycleropt, @NonNull RelativeLayout rlbgseekll,
                                        @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
                                        @NonNull RecyclerView rvBg, @NonNull HorizontalScrollView rvCartoonEffect,
                                        @NonNull TextView textView18, @NonNull View view) {
        // Plain reference assignments with nothing copied or validated, so the fields point at the
        // same view objects that live in the inflated hierarchy.
        this.rootView = rootView;
        this.accuracySeekbar = accuracySeekbar;
        this.backblur = backblur;
        this.backblurly = backblurly;
        this.backhue = backhue;
        this.backhueblur = backhueblur;
        this.backhuely = backhuely;
        this.backresetBlur = backresetBlur;
        this.backresetHue = backresetHue;
        this.bottomContainer = bottomContainer;
        this.bottomcontrol = bottomcontrol;
        this.btnBack = btnBack;
        this.btnEdit = btnEdit;
        this.btnGridBg = btnGridBg;
        this.btnGridColor = btnGridColor;
        this.btnNext = btnNext;
        this.btnPoster = btnPoster;
        this.btnShuffle = btnShuffle;
        this.cancelimage = cancelimage;
        this.collageShapeRecyclerView = collageShapeRecyclerView;
        this.container = container;
        this.editSeekbarsLayout = editSeekbarsLayout;
        this.frameparent = frameparent;
        this.headerLayout = headerLayout;
        this.headertext = headertext;
        this.hlv = hlv;
        this.ivbg = ivbg;
        this.ivbgS = ivbgS;
        this.ivcolor = ivcolor;
        this.ivcolorS = ivcolorS;
        this.ivedit = ivedit;
        this.iveditS = iveditS;
        this.ivpattern = ivpattern;
        this.ivpatternS = ivpatternS;
        this.ivposter = ivposter;
        this.ivposterS = ivposterS;
        this.linearLayout1 = linearLayout1;
        this.mainLayoutContainer = mainLayoutContainer;
        this.maxSizeSeekbar = maxSizeSeekbar;
        this.paddingSeekbar = paddingSeekbar;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.recycleropt = recycleropt;
        this.rlbgseekll = rlbgseekll;
        this.rlbottomoption = rlbottomoption;
        this.rltextheader = rltextheader;
        this.rvBg = rvBg;
        this.rvCartoonEffect = rvCartoonEffect;
        this.textView18 = textView18;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Meets the ViewBinding contract with a covariant RelativeLayout return, so callers can
        // use layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityShapeCollageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach. With a null parent the inflater
        // has no parent to build layout params for the root from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShapeCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only so the inflater can turn the root's layout attributes into
        // matching params. Attach is forced to false here and handled by the branch below, so the
        // root is added at most once.
        View root = inflater.inflate(R.layout.activity_shape_collage, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent; a null
            // parent makes this addView call throw a NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach. A missing child therefore surfaces as an exception while the
        // root is already in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityShapeCollageBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and can be
        // reported after the block.
        int id;
        // The labeled block serves as an early exit. Every failed lookup breaks out to the error
        // path after the block, and the block can only finish through its final return.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure. If both backhue and
            // hlv are absent, only backhue is reported, and once it is added the next run reports
            // hlv.
            id = R.id.accuracy_seekbar;
            // findChildViewById is generic, so its result is cast to the declared type, here
            // SeekBar, at assignment. A view of another class under the id throws
            // ClassCastException rather than counting as missing.
            SeekBar accuracySeekbar = ViewBindings.findChildViewById(rootView, id);
            if (accuracySeekbar == null) {
                break missingId;
            }

            id = R.id.backblur;
            SeekBar backblur = ViewBindings.findChildViewById(rootView, id);
            if (backblur == null) {
                break missingId;
            }

            // backblurly must be a LinearLayout while backblur before it must be a SeekBar. The
            // declared type of each local sets the class the layout has to use for that id.
            id = R.id.backblurly;
            LinearLayout backblurly = ViewBindings.findChildViewById(rootView, id);
            if (backblurly == null) {
                break missingId;
            }

            id = R.id.backhue;
            SeekBar backhue = ViewBindings.findChildViewById(rootView, id);
            if (backhue == null) {
                break missingId;
            }

            id = R.id.backhueblur;
            LinearLayout backhueblur = ViewBindings.findChildViewById(rootView, id);
            if (backhueblur == null) {
                break missingId;
            }

            id = R.id.backhuely;
            LinearLayout backhuely = ViewBindings.findChildViewById(rootView, id);
            if (backhuely == null) {
                break missingId;
            }

            id = R.id.backreset_blur;
            ImageView backresetBlur = ViewBindings.findChildViewById(rootView, id);
            if (backresetBlur == null) {
                break missingId;
            }

            id = R.id.backreset_hue;
            ImageView backresetHue = ViewBindings.findChildViewById(rootView, id);
            if (backresetHue == null) {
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

            // The btn_ ids are not all one class: btn_back and btn_next must be LinearLayouts,
            // while btn_edit, btn_grid_bg, btn_grid_color, btn_poster and btn_shuffle must be
            // RelativeLayouts, matching the casts at assignment.
            id = R.id.btn_back;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_grid_bg;
            RelativeLayout btnGridBg = ViewBindings.findChildViewById(rootView, id);
            if (btnGridBg == null) {
                break missingId;
            }

            id = R.id.btn_grid_color;
            RelativeLayout btnGridColor = ViewBindings.findChildViewById(rootView, id);
            if (btnGridColor == null) {
                break missingId;
            }

            id = R.id.btn_next;
            LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_poster;
            RelativeLayout btnPoster = ViewBindings.findChildViewById(rootView, id);
            if (btnPoster == null) {
                break missingId;
            }

            id = R.id.btn_shuffle;
            RelativeLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
            if (btnShuffle == null) {
                break missingId;
            }

            id = R.id.cancelimage;
            ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
            if (cancelimage == null) {
                break missingId;
            }

            // One of three RecyclerView lookups, with hlv and rv_bg. Each id must resolve to a
            // RecyclerView or a subclass of it.
            id = R.id.collage_shape_recycler_view;
            RecyclerView collageShapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (collageShapeRecyclerView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edit_seekbars_layout;
            LinearLayout editSeekbarsLayout = ViewBindings.findChildViewById(rootView, id);
            if (editSeekbarsLayout == null) {
                break missingId;
            }

            // frameparent is a ConstraintLayout inside the RelativeLayout root, so the root's
            // class and this child's class are checked separately.
            id = R.id.frameparent;
            ConstraintLayout frameparent = ViewBindings.findChildViewById(rootView, id);
            if (frameparent == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = ViewBindings.findChildViewById(rootView, id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.hlv;
            RecyclerView hlv = ViewBindings.findChildViewById(rootView, id);
            if (hlv == null) {
                break missingId;
            }

            id = R.id.ivbg;
            ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
            if (ivbg == null) {
                break missingId;
            }

            id = R.id.ivbg_s;
            ImageView ivbgS = ViewBindings.findChildViewById(rootView, id);
            if (ivbgS == null) {
                break missingId;
            }

            id = R.id.ivcolor;
            ImageView ivcolor = ViewBindings.findChildViewById(rootView, id);
            if (ivcolor == null) {
                break missingId;
            }

            id = R.id.ivcolor_s;
            ImageView ivcolorS = ViewBindings.findChildViewById(rootView, id);
            if (ivcolorS == null) {
                break missingId;
            }

            id = R.id.ivedit;
            ImageView ivedit = ViewBindings.findChildViewById(rootView, id);
            if (ivedit == null) {
                break missingId;
            }

            id = R.id.ivedit_s;
            ImageView iveditS = ViewBindings.findChildViewById(rootView, id);
            if (iveditS == null) {
                break missingId;
            }

            id = R.id.ivpattern;
            ImageView ivpattern = ViewBindings.findChildViewById(rootView, id);
            if (ivpattern == null) {
                break missingId;
            }

            id = R.id.ivpattern_s;
            ImageView ivpatternS = ViewBindings.findChildViewById(rootView, id);
            if (ivpatternS == null) {
                break missingId;
            }

            id = R.id.ivposter;
            ImageView ivposter = ViewBindings.findChildViewById(rootView, id);
            if (ivposter == null) {
                break missingId;
            }

            id = R.id.ivposter_s;
            ImageView ivposterS = ViewBindings.findChildViewById(rootView, id);
            if (ivposterS == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.mainLayout_container;
            RelativeLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutContainer == null) {
                break missingId;
            }

            // max_size_seekbar and padding_seekbar are the last two SeekBars checked, after
            // accuracy_seekbar, backblur and backhue near the start. Any of these five being
            // absent aborts the bind.
            id = R.id.max_size_seekbar;
            SeekBar maxSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (maxSizeSeekbar == null) {
                break missingId;
            }

            id = R.id.padding_seekbar;
            SeekBar paddingSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (paddingSeekbar == null) {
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

            id = R.id.recycleropt;
            RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
            if (recycleropt == null) {
                break missingId;
            }

            id = R.id.rlbgseekll;
            RelativeLayout rlbgseekll = ViewBindings.findChildViewById(rootView, id);
            if (rlbgseekll == null) {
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

            id = R.id.rv_bg;
            RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
            if (rvBg == null) {
                break missingId;
            }

            id = R.id.rvCartoonEffect;
            // rvCartoonEffect must be a HorizontalScrollView in the layout to match its field
            // type, even though its id reads like the recycler ids.
            HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
            if (rvCartoonEffect == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.view;
            // Any View class passes here; only a null result counts as missing.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after every lookup found a view. The arguments follow the constructor's
            // parameter order. The root cast comes last and throws ClassCastException if the
            // inflated root is not a RelativeLayout.
            return new ActivityShapeCollageBinding((RelativeLayout) rootView, accuracySeekbar, backblur,
                    backblurly, backhue, backhueblur, backhuely, backresetBlur, backresetHue, bottomContainer,
                    bottomcontrol, btnBack, btnEdit, btnGridBg, btnGridColor, btnNext, btnPoster, btnShuffle,
                    cancelimage, collageShapeRecyclerView, container, editSeekbarsLayout, frameparent,
                    headerLayout, headertext, hlv, ivbg, ivbgS, ivcolor, ivcolorS, ivedit, iveditS, ivpattern,
                    ivpatternS, ivposter, ivposterS, linearLayout1, mainLayoutContainer, maxSizeSeekbar,
                    paddingSeekbar, premium, premiumLayout, recycleropt, rlbgseekll, rlbottomoption,
                    rltextheader, rvBg, rvCartoonEffect, textView18, view);
        }
        // Reached only through a break, with id still holding the first missing view.
        // getResourceName turns it into package:id/entry form, so a layout without hlv yields a
        // name ending in id/hlv.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that resource name, at
        // bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
