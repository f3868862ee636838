/*
 * Binds the frames_testing_activity_layout tree to typed fields: a chip group inside a horizontal
 * scroller, a toolbar with a back image and title, a loader image, a frame container and a
 * ViewPager2. inflate builds the tree and delegates to bind. bind checks the eight required IDs in
 * a fixed order and builds the wrapper only when all are found, so every public field is non-null
 * for the life of the instance.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.rallabex.photoframe.R;

public final class FramesTestingActivityLayoutBinding implements ViewBinding {
    /**
     * The layout root, which bind casts to ConstraintLayout; getRoot exposes it for setContentView
     * or for adding to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ChipGroup, so the view under categoryChipGroup must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ChipGroup categoryChipGroup;

    @NonNull
    public final HorizontalScrollView categoryHorizontalView;

    /**
     * A child container found by ID under the root, not the root itself, even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout frameLayout;

    /**
     * Image found under iv_back_frame_list, in the same lookup chain as the toolbar and title.
     */
    @NonNull
    public final ImageView ivBackFrameList;

    /**
     * Image found under the loader ID; held like every other field and not null once bind returns.
     */
    @NonNull
    public final ImageView loader;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * ViewPager2 found under viewPager; it is the last lookup, so it is reported only when the
     * seven before it all exist.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private constructor; every argument was checked for null in bind before this call.
     */
    private FramesTestingActivityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup categoryChipGroup,
            @NonNull HorizontalScrollView categoryHorizontalView,
            @NonNull ConstraintLayout frameLayout, @NonNull ImageView ivBackFrameList,
            @NonNull ImageView loader, @NonNull TextView title,
            @NonNull ConstraintLayout toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.categoryChipGroup = categoryChipGroup;
        this.categoryHorizontalView = categoryHorizontalView;
        this.frameLayout = frameLayout;
        this.ivBackFrameList = ivBackFrameList;
        this.loader = loader;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramesTestingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false and then added by hand if attachToParent is set, so
     * a null parent combined with true fails at addView.
     */
    @NonNull
    public static FramesTestingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frames_testing_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramesTestingActivityLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing ID is reported.
        int id;
        // Lookups run in field order, and the first null breaks out. If both categoryChipGroup and
        // viewPager are absent, only categoryChipGroup is reported.
        missingId: {
            id = R.id.categoryChipGroup;
            ChipGroup categoryChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (categoryChipGroup == null) {
                break missingId;
            }

            id = R.id.category_horizontal_view;
            // findChildViewById searches the descendants of rootView but never rootView itself.
            HorizontalScrollView categoryHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (categoryHorizontalView == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_back_frame_list;
            ImageView ivBackFrameList = ViewBindings.findChildViewById(rootView, id);
            if (ivBackFrameList == null) {
                break missingId;
            }

            id = R.id.loader;
            ImageView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root happens only after all eight lookups succeed, so a root of another
            // type surfaces as ClassCastException, not as a missing-ID error.
            return new FramesTestingActivityLayoutBinding((ConstraintLayout) rootView,
                    categoryChipGroup, categoryHorizontalView, frameLayout, ivBackFrameList,
                    loader, title, toolbar, viewPager);
        }
        // id still holds the failed lookup; getResourceName turns it into the package-qualified
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
