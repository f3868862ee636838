/*
 * Binds ratio_layout: a RelativeLayout root with nine required descendants, namely a LinearLayout,
 * three FrameLayouts, two ImageViews, a RecyclerView and two SeekBars. The inflate overloads build
 * the tree and pass the root to bind. bind searches for the nine ids one after another and creates
 * the binding only when all are present. The binding adds no behaviour; callers read the public
 * fields and use getRoot for the top-level view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class RatioLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bgFunctionArea;

    @NonNull
    public final FrameLayout btSelButtons;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout layoutMask;

    @NonNull
    public final FrameLayout layoutPager;

    @NonNull
    public final ImageView ratioDownArrow;

    /**
     * The binding only holds this RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView ratioRecycler;

    /**
     * Two separate SeekBars, found by seekBar_landscape and seekBar_portrait. Both are required,
     * so a layout missing either one makes bind throw.
     */
    @NonNull
    public final SeekBar seekBarLandscape;

    @NonNull
    public final SeekBar seekBarPortrait;

    /**
     * Private, so only bind calls it, and only after each of the nine lookups returned non-null.
     */
    private RatioLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bgFunctionArea, @NonNull FrameLayout btSelButtons,
            @NonNull ImageView icon, @NonNull FrameLayout layoutMask,
            @NonNull FrameLayout layoutPager, @NonNull ImageView ratioDownArrow,
            @NonNull RecyclerView ratioRecycler, @NonNull SeekBar seekBarLandscape,
            @NonNull SeekBar seekBarPortrait) {
        this.rootView = rootView;
        this.bgFunctionArea = bgFunctionArea;
        this.btSelButtons = btSelButtons;
        this.icon = icon;
        this.layoutMask = layoutMask;
        this.layoutPager = layoutPager;
        this.ratioDownArrow = ratioDownArrow;
        this.ratioRecycler = ratioRecycler;
        this.seekBarLandscape = seekBarLandscape;
        this.seekBarPortrait = seekBarPortrait;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatioLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that bind receives the inflated RelativeLayout
        // itself.
        View root = inflater.inflate(R.layout.ratio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatioLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in declaration order from bg_function_area to seekBar_portrait. If
            // layout_mask and seekBar_portrait were both missing, the break at layout_mask would
            // stop the search and only that id would be named.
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

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            id = R.id.ratio_down_arrow;
            ImageView ratioDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ratioDownArrow == null) {
                break missingId;
            }

            id = R.id.ratio_recycler;
            // The generic lookup is cast to RecyclerView at this assignment, so a view of another
            // type at ratio_recycler throws a ClassCastException instead of reaching the caller.
            RecyclerView ratioRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ratioRecycler == null) {
                break missingId;
            }

            id = R.id.seekBar_landscape;
            SeekBar seekBarLandscape = ViewBindings.findChildViewById(rootView, id);
            if (seekBarLandscape == null) {
                break missingId;
            }

            id = R.id.seekBar_portrait;
            SeekBar seekBarPortrait = ViewBindings.findChildViewById(rootView, id);
            if (seekBarPortrait == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child was found.
            return new RatioLayoutBinding((RelativeLayout) rootView, bgFunctionArea, btSelButtons,
                    icon, layoutMask, layoutPager, ratioDownArrow, ratioRecycler, seekBarLandscape,
                    seekBarPortrait);
        }
        // getResourceName gives the full name of the id left by the failed step, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
