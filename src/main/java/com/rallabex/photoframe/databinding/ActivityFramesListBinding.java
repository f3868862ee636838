/*
 * Binds the activity_frames_list layout, rooted at a RelativeLayout, to a RecyclerView, a header
 * layout and three LinearLayout controls. Inflation goes through bind, which checks that all five
 * children exist before the private constructor stores them. As a result, every public field is
 * non-null for the life of the binding.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityFramesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gvFrame;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Three parameters are LinearLayout, so their order must match bind's final call exactly; the
   * compiler would not catch a swap.
   */
  private ActivityFramesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gvFrame, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave) {
    this.rootView = rootView;
    this.gvFrame = gvFrame;
    this.headerLayout = headerLayout;
    this.llApply = llApply;
    this.llBack = llBack;
    this.llSave = llSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFramesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, the usual form for an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFramesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_frames_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFramesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // id tracks the current lookup, and a break leaves it on the failed id. For example, it
      // holds R.id.ll_apply when only that view is absent, and the exit below turns it into a
      // name.
      id = R.id.gv_frame;
      RecyclerView gvFrame = ViewBindings.findChildViewById(rootView, id);
      if (gvFrame == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityFramesListBinding((RelativeLayout) rootView, gvFrame, headerLayout,
          llApply, llBack, llSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
