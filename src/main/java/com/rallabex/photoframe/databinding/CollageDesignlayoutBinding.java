/*
 * Gives typed access to the views of the collage_designlayout layout. Both inflate overloads build
 * the view tree and then defer to bind, so every route runs the same checks. bind looks up nine
 * child views by id, casts the root to RelativeLayout and passes everything to the private
 * constructor. The resulting fields are final and are assigned once, in that constructor.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageDesignlayoutBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, whose return type is narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This and every public field below are non-null once built, since bind reaches the
     * constructor only after all nine lookups succeed, so callers need no null checks.
     */
    @NonNull
    public final LinearLayout bgFunctionArea;

    @NonNull
    public final FrameLayout btSelButtons;

    @NonNull
    public final FrameLayout btSelButtons1;

    @NonNull
    public final ImageView designDownArrow;

    @NonNull
    public final FrameLayout layoutMask;

    @NonNull
    public final FrameLayout layoutPager;

    @NonNull
    public final SeekBar seekBarInner;

    @NonNull
    public final SeekBar seekBarOuter;

    @NonNull
    public final SeekBar seekBarRound;

    private CollageDesignlayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgFunctionArea,
            @NonNull FrameLayout btSelButtons, @NonNull FrameLayout btSelButtons1,
            @NonNull ImageView designDownArrow, @NonNull FrameLayout layoutMask,
            @NonNull FrameLayout layoutPager, @NonNull SeekBar seekBarInner, @NonNull SeekBar seekBarOuter,
            @NonNull SeekBar seekBarRound) {
        this.rootView = rootView;
        this.bgFunctionArea = bgFunctionArea;
        this.btSelButtons = btSelButtons;
        this.btSelButtons1 = btSelButtons1;
        this.designDownArrow = designDownArrow;
        this.layoutMask = layoutMask;
        this.layoutPager = layoutPager;
        this.seekBarInner = seekBarInner;
        this.seekBarOuter = seekBarOuter;
        this.seekBarRound = seekBarRound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageDesignlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollageDesignlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for the root.
        // Attaching is left false and done by hand, so bind always receives the layout's own root;
        // if attachToRoot were true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.collage_designlayout, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageDesignlayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first one not
        // found, while the return inside the block is the only successful exit. For example, if
        // bt_sel_buttons is absent, the first lookup passes, the second breaks, and the exception
        // names bt_sel_buttons.
        missingId: {
            id = R.id.bg_function_area;
            LinearLayout bgFunctionArea = ViewBindings.findChildViewById(rootView, id);
            if (bgFunctionArea == null) {
                break missingId;
            }

            id = R.id.bt_sel_buttons;
            FrameLayout btSelButtons = ViewBindings.findChildViewById(rootView, id);
            if (btSelButtons == null) {
                break missingId;
            }

            id = R.id.bt_sel_buttons1;
            FrameLayout btSelButtons1 = ViewBindings.findChildViewById(rootView, id);
            if (btSelButtons1 == null) {
                break missingId;
            }

            id = R.id.design_down_arrow;
            ImageView designDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (designDownArrow == null) {
                break missingId;
            }

            id = R.id.layout_mask;
            FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
            if (layoutMask == null) {
                break missingId;
            }

            id = R.id.layout_pager;
            FrameLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
            if (layoutPager == null) {
                break missingId;
            }

            id = R.id.seekBar_inner;
            SeekBar seekBarInner = ViewBindings.findChildViewById(rootView, id);
            if (seekBarInner == null) {
                break missingId;
            }

            id = R.id.seekBar_outer;
            SeekBar seekBarOuter = ViewBindings.findChildViewById(rootView, id);
            if (seekBarOuter == null) {
                break missingId;
            }

            id = R.id.seekBar_round;
            SeekBar seekBarRound = ViewBindings.findChildViewById(rootView, id);
            if (seekBarRound == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; any other type fails this cast even when
            // all nine children exist.
            return new CollageDesignlayoutBinding((RelativeLayout) rootView, bgFunctionArea,
                    btSelButtons, btSelButtons1, designDownArrow, layoutMask, layoutPager,
                    seekBarInner, seekBarOuter, seekBarRound);
        }
        // Reached only through a break. Java keeps labels and variables in separate namespaces, so
        // this String may share the label's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
