/*
 * Gives typed access to the layout_ai_frame_generated_adapter layout: two item ImageViews and two
 * loader ImageViews under a LinearLayout root. inflate creates the root and delegates to bind.
 * bind resolves the four IDs in order and builds the object, or throws a NullPointerException with
 * the resource name of the first missing ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class LayoutAiFrameGeneratedAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so any other root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemView1;

  @NonNull
  public final ImageView ivItemView2;

  @NonNull
  public final ImageView loader1;

  @NonNull
  public final ImageView loader2;

  /**
   * Private, so instances come only from bind, with all four views already found.
   */
  private LayoutAiFrameGeneratedAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemView1, @NonNull ImageView ivItemView2, @NonNull ImageView loader1,
      @NonNull ImageView loader2) {
    this.rootView = rootView;
    this.ivItemView1 = ivItemView1;
    this.ivItemView2 = ivItemView2;
    this.loader1 = loader1;
    this.loader2 = loader2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiFrameGeneratedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiFrameGeneratedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root. The parent only provides layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_frame_generated_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiFrameGeneratedAdapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Resource IDs are snake_case (iv_item_view1) while the fields are camelCase (ivItemView1).
      // The order is both item views, then loader1, then loader2, and the first null stops the
      // search.
      id = R.id.iv_item_view1;
      ImageView ivItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemView1 == null) {
        break missingId;
      }

      id = R.id.iv_item_view2;
      ImageView ivItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemView2 == null) {
        break missingId;
      }

      id = R.id.loader1;
      ImageView loader1 = ViewBindings.findChildViewById(rootView, id);
      if (loader1 == null) {
        break missingId;
      }

      id = R.id.loader2;
      ImageView loader2 = ViewBindings.findChildViewById(rootView, id);
      if (loader2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutAiFrameGeneratedAdapterBinding((LinearLayout) rootView, ivItemView1,
          ivItemView2, loader1, loader2);
    }
    // Only reached by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
