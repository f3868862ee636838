/*
 * Binds the adapter_tool_color layout, the same layout ShadowColorAdapter inflates for its items.
 * bind resolves three image views by ID. rlDrawColor is not looked up at all: it is the root view
 * itself, so rootView and rlDrawColor always refer to the same object. Any missing image view ends
 * bind with a NullPointerException naming its ID.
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

public final class AdapterToolColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawColor;

  @NonNull
  public final ImageView ivDrawColorDefalut;

  @NonNull
  public final ImageView ivDrawColorSelected;

  /**
   * Same object as rootView, so a listener or padding set here affects the whole item.
   */
  @NonNull
  public final ConstraintLayout rlDrawColor;

  private AdapterToolColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawColor, @NonNull ImageView ivDrawColorDefalut,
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
  public static AdapterToolColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent if asked, so the value passed to bind is
    // the item's own root.
    View root = inflater.inflate(R.layout.adapter_tool_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToolColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_draw_color;
      ImageView ivDrawColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawColor == null) {
        break missingId;
      }

      id = R.id.iv_draw_color_defalut;
      ImageView ivDrawColorDefalut = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawColorDefalut == null) {
        break missingId;
      }

      id = R.id.iv_draw_color_selected;
      ImageView ivDrawColorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawColorSelected == null) {
        break missingId;
      }

      // Taken as the root itself rather than found by ID, so it can never be the missing view
      // reported below.
      ConstraintLayout rlDrawColor = (ConstraintLayout) rootView;

      return new AdapterToolColorBinding((ConstraintLayout) rootView, ivDrawColor, ivDrawColorDefalut,
          ivDrawColorSelected, rlDrawColor);
    }
    // id holds the last ID assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
