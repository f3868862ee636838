/*
 * Wraps the activity_see_all layout, whose root must be a ConstraintLayout. Only that root is
 * exposed, because no child views are looked up. Callers either inflate through one of the two
 * inflate overloads or wrap an already inflated view with bind. getRoot then returns the same
 * stored instance on every call.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.photoframe.R;

public final class ActivitySeeAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySeeAllBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_see_all, parent, false);
        if (attachToParent) {
            // Inflation above never attaches, so this is the only attach step. attachToParent true
            // with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeeAllBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivitySeeAllBinding((ConstraintLayout) rootView);
    }
}
