/*
 * Binds layout new_ratio_adapter_layout to three image views and a text view under a
 * ConstraintLayout root. Either inflate path creates the tree and passes its root to bind, which
 * resolves iv_crop_invert, iv_crop_invert_sele, iv_crop_ratio and tv_crop_name in that order. The
 * first lookup that returns null ends the labeled block and leaves its id for the error message.
 * The immutable holder is built only when all four views are found.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.R;

public final class NewRatioAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCropInvert;

  @NonNull
  public final ImageView ivCropInvertSele;

  @NonNull
  public final ImageView ivCropRatio;

  @NonNull
  public final TextView tvCropName;

  private NewRatioAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCropInvert, @NonNull ImageView ivCropInvertSele,
      @NonNull ImageView ivCropRatio, @NonNull TextView tvCropName) {
    this.rootView = rootView;
    this.ivCropInvert = ivCropInvert;
    this.ivCropInvertSele = ivCropInvertSele;
    this.ivCropRatio = ivCropRatio;
    this.tvCropName = tvCropName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRatioAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRatioAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; attachment happens below by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_ratio_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRatioAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_crop_invert;
      ImageView ivCropInvert = ViewBindings.findChildViewById(rootView, id);
      if (ivCropInvert == null) {
        break missingId;
      }

      id = R.id.iv_crop_invert_sele;
      ImageView ivCropInvertSele = ViewBindings.findChildViewById(rootView, id);
      if (ivCropInvertSele == null) {
        break missingId;
      }

      id = R.id.iv_crop_ratio;
      ImageView ivCropRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivCropRatio == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new NewRatioAdapterLayoutBinding((ConstraintLayout) rootView, ivCropInvert,
          ivCropInvertSele, ivCropRatio, tvCropName);
    }
    // Example: if the first two views exist but iv_crop_ratio does not, id is iv_crop_ratio and
    // tv_crop_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
