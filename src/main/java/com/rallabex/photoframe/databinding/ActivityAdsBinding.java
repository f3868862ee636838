/*
 * Binds the ads activity layout, whose root is a ConstraintLayout with no child views looked up,
 * so the binding exposes only that root. Both inflate overloads end in bind, which wraps the given
 * view.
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

public final class ActivityAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityAdsBinding((ConstraintLayout) rootView);
  }
}
