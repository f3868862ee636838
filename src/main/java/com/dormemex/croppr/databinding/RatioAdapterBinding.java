/*
 * Binds layout ratio_adapter to the four views iv_crop_invert, iv_crop_invert_sele, iv_crop_ratio
 * and tv_crop_name beneath a ConstraintLayout root. inflate produces the view tree and forwards
 * the root to bind, which checks the views in that order. It throws on the first absent view or
 * returns a holder whose fields never change.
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

public final class RatioAdapterBinding implements ViewBinding {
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

  private RatioAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCropInvert,
      @NonNull ImageView ivCropInvertSele, @NonNull ImageView ivCropRatio,
      @NonNull TextView tvCropName) {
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
  public static RatioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Adding to it is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ratio_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_crop_invert;
      // Each lookup overwrites id before searching, so after a break, id names exactly the view
      // that failed.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RatioAdapterBinding((ConstraintLayout) rootView, ivCropInvert, ivCropInvertSele,
          ivCropRatio, tvCropName);
    }
    // If none of the four views exist, the first lookup already fails, and the message names
    // iv_crop_invert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
