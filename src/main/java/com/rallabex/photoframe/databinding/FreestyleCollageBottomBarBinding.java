/*
 * Binds the freestyle_collage_bottom_bar tree: six RelativeLayout buttons, a set of paired image
 * views, a horizontal scroller, and the root itself exposed a second time as gridPanel. inflate
 * builds the tree and hands it to bind. bind resolves each child in a fixed order, stops at the
 * first missing one and throws naming it, and otherwise returns a wrapper whose fields are all
 * non-null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class FreestyleCollageBottomBarBinding implements ViewBinding {
    /**
     * The root ConstraintLayout returned by getRoot; the same object is also stored in gridPanel.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of six RelativeLayout containers found under btn_* IDs; each is looked up separately
     * and any can end the chain.
     */
    @NonNull
    public final RelativeLayout btnEdit;

    @NonNull
    public final RelativeLayout btnGridBg;

    @NonNull
    public final RelativeLayout btnGridColor;

    @NonNull
    public final RelativeLayout btnPoster;

    /**
     * RelativeLayout under btn_ratio, fifth in the lookup order.
     */
    @NonNull
    public final RelativeLayout btnRatio;

    /**
     * RelativeLayout under btn_shuffle, the last button looked up before gridPanel is taken from
     * the root.
     */
    @NonNull
    public final RelativeLayout btnShuffle;

    /**
     * Not a separate child: bind assigns the root itself here, so gridPanel == getRoot() for every
     * instance, and layout changes through either field affect the same view.
     */
    @NonNull
    public final ConstraintLayout gridPanel;

    /**
     * Each plain image field such as ivbg has a partner with an S suffix, bound from the matching
     * _s ID; the two are looked up one after the other.
     */
    @NonNull
    public final ImageView ivbg;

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

    /**
     * ivpattern and ivpatternS come from the ivpattern and ivpattern_s IDs, in the same order as
     * their fields.
     */
    @NonNull
    public final ImageView ivpattern;

    @NonNull
    public final ImageView ivpatternS;

    @NonNull
    public final ImageView ivposter;

    @NonNull
    public final ImageView ivposterS;

    /**
     * ivratio and ivratioS are the last image pair looked up; a missing one is reported only if
     * every earlier child exists.
     */
    @NonNull
    public final ImageView ivratio;

    @NonNull
    public final ImageView ivratioS;

    /**
     * Although the name suggests a list, this field holds a HorizontalScrollView, and the view
     * under rvCartoonEffect must be that class or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final HorizontalScrollView rvCartoonEffect;

    /**
     * Private constructor taking twenty views plus the root; bind passes gridPanel and the root as
     * the same object.
     */
    private FreestyleCollageBottomBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnEdit, @NonNull RelativeLayout btnGridBg,
            @NonNull RelativeLayout btnGridColor, @NonNull RelativeLayout btnPoster,
            @NonNull RelativeLayout btnRatio, @NonNull RelativeLayout btnShuffle,
            @NonNull ConstraintLayout gridPanel, @NonNull ImageView ivbg, @NonNull ImageView ivbgS,
            @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS, @NonNull ImageView ivedit,
            @NonNull ImageView iveditS, @NonNull ImageView ivpattern, @NonNull ImageView ivpatternS,
            @NonNull ImageView ivposter, @NonNull ImageView ivposterS, @NonNull ImageView ivratio,
            @NonNull ImageView ivratioS, @NonNull HorizontalScrollView rvCartoonEffect) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnGridBg = btnGridBg;
        this.btnGridColor = btnGridColor;
        this.btnPoster = btnPoster;
        this.btnRatio = btnRatio;
        this.btnShuffle = btnShuffle;
        this.gridPanel = gridPanel;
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
        this.ivratio = ivratio;
        this.ivratioS = ivratioS;
        this.rvCartoonEffect = rvCartoonEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreestyleCollageBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent so it gets that parent's layout params, but it is not
     * attached until addView runs, and only when attachToParent is true; a null parent with true
     * throws NullPointerException there.
     */
    @NonNull
    public static FreestyleCollageBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.freestyle_collage_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreestyleCollageBottomBarBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing ID is reported.
        int id;
        // Each step sets id before the lookup, so a break leaves id naming exactly the child that
        // was absent.
        missingId: {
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

            id = R.id.btn_poster;
            RelativeLayout btnPoster = ViewBindings.findChildViewById(rootView, id);
            if (btnPoster == null) {
                break missingId;
            }

            id = R.id.btn_ratio;
            RelativeLayout btnRatio = ViewBindings.findChildViewById(rootView, id);
            if (btnRatio == null) {
                break missingId;
            }

            id = R.id.btn_shuffle;
            RelativeLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
            if (btnShuffle == null) {
                break missingId;
            }

            // The root is cast here, midway through the chain. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before ivbg and the later
            // children are checked, even if one of them is also missing.
            ConstraintLayout gridPanel = (ConstraintLayout) rootView;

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

            id = R.id.ivratio;
            ImageView ivratio = ViewBindings.findChildViewById(rootView, id);
            if (ivratio == null) {
                break missingId;
            }

            id = R.id.ivratio_s;
            ImageView ivratioS = ViewBindings.findChildViewById(rootView, id);
            if (ivratioS == null) {
                break missingId;
            }

            id = R.id.rvCartoonEffect;
            HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
            if (rvCartoonEffect == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, which succeeds because the earlier
            // gridPanel cast already proved its type.
            return new FreestyleCollageBottomBarBinding((ConstraintLayout) rootView, btnEdit,
                    btnGridBg, btnGridColor, btnPoster, btnRatio, btnShuffle, gridPanel, ivbg,
                    ivbgS, ivcolor, ivcolorS, ivedit, iveditS, ivpattern, ivpatternS, ivposter,
                    ivposterS, ivratio, ivratioS, rvCartoonEffect);
        }
        // Builds the message from the resource name of the failed ID; for example, a missing
        // ivratio_s yields its qualified name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
