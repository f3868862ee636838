/*
 * Ties the views of the frame_basicopt_old layout to typed fields, with a RelativeLayout as root.
 * inflate builds the view tree and hands its root to bind. bind looks up six required children by
 * ID and passes them, with the root, to the private constructor. bind is that constructor's only
 * caller, so a returned instance has every field set, and a layout that lacks any of the IDs fails
 * inside bind rather than on some later use of a field.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class FrameBasicoptOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basicOptImgbtnFlip;

  @NonNull
  public final RelativeLayout basicOptRlflip;

  @NonNull
  public final RelativeLayout boptBtnBack;

  @NonNull
  public final ImageView imgbtnBasicopt;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView tvrotate;

  private FrameBasicoptOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basicOptImgbtnFlip, @NonNull RelativeLayout basicOptRlflip,
      @NonNull RelativeLayout boptBtnBack, @NonNull ImageView imgbtnBasicopt,
      @NonNull RelativeLayout rel1, @NonNull TextView tvrotate) {
    this.rootView = rootView;
    this.basicOptImgbtnFlip = basicOptImgbtnFlip;
    this.basicOptRlflip = basicOptRlflip;
    this.boptBtnBack = boptBtnBack;
    this.imgbtnBasicopt = imgbtnBasicopt;
    this.rel1 = rel1;
    this.tvrotate = tvrotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBasicoptOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBasicoptOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left false here and done by hand below, so bind still receives the layout's own
    // root. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.frame_basicopt_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBasicoptOldBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first view, in this order, that was not found.
    missingId: {
      id = R.id.basic_opt_imgbtn_flip;
      ImageView basicOptImgbtnFlip = ViewBindings.findChildViewById(rootView, id);
      if (basicOptImgbtnFlip == null) {
        break missingId;
      }

      id = R.id.basic_opt_rlflip;
      RelativeLayout basicOptRlflip = ViewBindings.findChildViewById(rootView, id);
      if (basicOptRlflip == null) {
        break missingId;
      }

      id = R.id.bopt_btn_back;
      RelativeLayout boptBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (boptBtnBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_basicopt;
      ImageView imgbtnBasicopt = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBasicopt == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      TextView tvrotate = ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new FrameBasicoptOldBinding((RelativeLayout) rootView, basicOptImgbtnFlip,
          basicOptRlflip, boptBtnBack, imgbtnBasicopt, rel1, tvrotate);
    }
    // The numeric ID is turned into its resource name for the message, so a missing tvrotate gives
    // a message ending in id/tvrotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
