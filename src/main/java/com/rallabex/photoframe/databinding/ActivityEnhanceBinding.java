/*
 * Wraps the activity_enhance layout, rooted at a ConstraintLayout. It gives typed access to a
 * toolbar with a title and back and save image views, a FrameLayout container, a nested
 * ConstraintLayout and two more image views. inflate produces the view tree and bind resolves the
 * eight children by id, throwing on the first one that is absent. The private constructor is
 * reached only from bind, so fields are never null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityEnhanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutbase;

  @NonNull
  public final ImageView huelayout;

  @NonNull
  public final ImageView ivOrginal;

  /**
   * llBack and llSave are ImageView here, so the layout must put image views under ll_back and
   * ll_save. A LinearLayout with those ids would make bind throw ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final ImageView llSave;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Argument order must match the call at the end of bind. Several parameters share the ImageView
   * type, so a swap would compile and bind the wrong views.
   */
  private ActivityEnhanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout composeContainer, @NonNull ConstraintLayout constraintLayoutbase,
      @NonNull ImageView huelayout, @NonNull ImageView ivOrginal, @NonNull ImageView llBack,
      @NonNull ImageView llSave, @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
    this.constraintLayoutbase = constraintLayoutbase;
    this.huelayout = huelayout;
    this.ivOrginal = ivOrginal;
    this.llBack = llBack;
    this.llSave = llSave;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both huelayout and title are missing, id still
      // holds huelayout's id when the block is left, so that is the one reported.
      id = R.id.composeContainer;
      FrameLayout composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutbase;
      ConstraintLayout constraintLayoutbase = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutbase == null) {
        break missingId;
      }

      id = R.id.huelayout;
      ImageView huelayout = ViewBindings.findChildViewById(rootView, id);
      if (huelayout == null) {
        break missingId;
      }

      id = R.id.iv_orginal;
      ImageView ivOrginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOrginal == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      ImageView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      return new ActivityEnhanceBinding((ConstraintLayout) rootView, composeContainer,
          constraintLayoutbase, huelayout, ivOrginal, llBack, llSave, title, toolbar);
    }
    // Reported as a NullPointerException carrying the resource name, for example one ending in
    // id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
