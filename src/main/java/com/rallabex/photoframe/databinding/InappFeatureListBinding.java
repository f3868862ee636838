/*
 * Binds the inapp_feature_list layout, a LinearLayout root with one TextView, so code can reach
 * featureTextView directly. bind is the single point where the child is resolved, and both inflate
 * overloads end there.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class InappFeatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTextView;

  private InappFeatureListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTextView) {
    this.rootView = rootView;
    this.featureTextView = featureTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent only after inflation, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.inapp_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappFeatureListBinding bind(@NonNull View rootView) {
    int id;
    // A missing feature_text_view breaks out of this block to the throw below, with id already set
    // to that view's id.
    missingId: {
      id = R.id.feature_text_view;
      TextView featureTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found; a root of another type
      // throws ClassCastException here.
      return new InappFeatureListBinding((LinearLayout) rootView, featureTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
