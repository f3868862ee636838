/*
 * Inflates or wraps the activity_simple_ layout and holds typed references to its ConstraintLayout
 * root and four children: a header ConstraintLayout, a back ImageView, a ViewPager and a
 * TabLayout. Both inflate overloads funnel into bind, which finds each child under the root in a
 * fixed order. It either builds the binding with all four children or throws an exception naming
 * the first id not found, so a constructed instance never holds a null view.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.R;

public final class ActivitySimpleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ViewPager simpleViewpager;

    @NonNull
    public final TabLayout tabLayout;

    private ActivitySimpleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
                                  @NonNull ImageView ivBack, @NonNull ViewPager simpleViewpager,
                                  @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.header = header;
        this.ivBack = ivBack;
        this.simpleViewpager = simpleViewpager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attach is
        // false, so adding happens only once, in the branch below.
        View root = inflater.inflate(R.layout.activity_simple_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so when the block is left by break it still holds the
        // id that failed. For example, a layout without tab_layout leaves id at R.id.tab_layout.
        missingId:
        {
            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.simple_viewpager;
            ViewPager simpleViewpager = ViewBindings.findChildViewById(rootView, id);
            if (simpleViewpager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActivitySimpleBinding((ConstraintLayout) rootView, header, ivBack, simpleViewpager,
                    tabLayout);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form, so the error
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
