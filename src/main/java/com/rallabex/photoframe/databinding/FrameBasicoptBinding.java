/*
 * Binds the frame_basicopt layout: a RelativeLayout root with two ImageViews (basicOptImgbtnFlip,
 * imgbtnBasicopt), three RelativeLayouts (basicOptRlflip, boptBtnBack, relbasicopt1) and a
 * TextView (tvrotate). The inflate overloads inflate the layout detached, attach it by hand if
 * asked, and hand the root to bind. bind looks up all six children by resource ID in a fixed order
 * and constructs the binding only if every one is found. Otherwise it throws NullPointerException
 * naming the first missing ID.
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

public final class FrameBasicoptBinding implements ViewBinding {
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
  public final RelativeLayout relbasicopt1;

  @NonNull
  public final TextView tvrotate;

  /**
   * The constructor is private, so the only path to an instance is through bind with all six views
   * resolved.
   */
  private FrameBasicoptBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basicOptImgbtnFlip, @NonNull RelativeLayout basicOptRlflip,
      @NonNull RelativeLayout boptBtnBack, @NonNull ImageView imgbtnBasicopt,
      @NonNull RelativeLayout relbasicopt1, @NonNull TextView tvrotate) {
    this.rootView = rootView;
    this.basicOptImgbtnFlip = basicOptImgbtnFlip;
    this.basicOptRlflip = basicOptRlflip;
    this.boptBtnBack = boptBtnBack;
    this.imgbtnBasicopt = imgbtnBasicopt;
    this.relbasicopt1 = relbasicopt1;
    this.tvrotate = tvrotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBasicoptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBasicoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned root is the layout's own RelativeLayout;
    // passing the parent still lets the inflater generate layout parameters from it.
    View root = inflater.inflate(R.layout.frame_basicopt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBasicoptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The order is basic_opt_imgbtn_flip, basic_opt_rlflip, bopt_btn_back, imgbtn_basicopt,
    // relbasicopt1, tvrotate. For example, with both bopt_btn_back and tvrotate absent, the
    // message names bopt_btn_back.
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

      id = R.id.relbasicopt1;
      RelativeLayout relbasicopt1 = ViewBindings.findChildViewById(rootView, id);
      if (relbasicopt1 == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      // The lookup is generic, so a view with this ID that is not a TextView fails with
      // ClassCastException at this assignment rather than being reported as missing.
      TextView tvrotate = ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new FrameBasicoptBinding((RelativeLayout) rootView, basicOptImgbtnFlip, basicOptRlflip,
          boptBtnBack, imgbtnBasicopt, relbasicopt1, tvrotate);
    }
    // Reaching this line means a break left the block, and id holds the ID of the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
