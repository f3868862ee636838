/*
 * Binds layout gradient_item to three required image views and to its ConstraintLayout root, which
 * is exposed twice: through getRoot and as rlDrawColor. bind looks up iv_draw_color,
 * iv_draw_color_defalut and iv_draw_color_selected in that order. It stops at the first missing
 * one and throws with its resource name; otherwise it returns an immutable holder.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GradientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivDrawColor;

  @NonNull
  public final CircleImageView ivDrawColorDefalut;

  @NonNull
  public final ImageView ivDrawColorSelected;

  /**
   * Same object as rootView. It is not looked up by id, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout rlDrawColor;

  private GradientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDrawColor, @NonNull CircleImageView ivDrawColorDefalut,
      @NonNull ImageView ivDrawColorSelected, @NonNull ConstraintLayout rlDrawColor) {
    this.rootView = rootView;
    this.ivDrawColor = ivDrawColor;
    this.ivDrawColorDefalut = ivDrawColorDefalut;
    this.ivDrawColorSelected = ivDrawColorSelected;
    this.rlDrawColor = rlDrawColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gradient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_draw_color;
      // The lookup is generic, so a view with this id that is not a CircleImageView fails with
      // ClassCastException at this assignment.
      CircleImageView ivDrawColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawColor == null) {
        break missingId;
      }

      id = R.id.iv_draw_color_defalut;
      CircleImageView ivDrawColorDefalut = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawColorDefalut == null) {
        break missingId;
      }

      id = R.id.iv_draw_color_selected;
      ImageView ivDrawColorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawColorSelected == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView.
      ConstraintLayout rlDrawColor = (ConstraintLayout) rootView;

      return new GradientItemBinding((ConstraintLayout) rootView, ivDrawColor, ivDrawColorDefalut,
          ivDrawColorSelected, rlDrawColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
