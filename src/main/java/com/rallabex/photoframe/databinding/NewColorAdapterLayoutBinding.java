/*
 * Binds new_color_adapter_layout, whose ConstraintLayout root holds two images. Both inflate
 * overloads end in bind. bind reads colorAdapterLayoutHolder from the root by cast and looks up
 * only the two images. A missing image yields NullPointerException with its resource name, while a
 * wrong root type yields ClassCastException.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewColorAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is never looked up as a child.
   */
  @NonNull
  public final ConstraintLayout colorAdapterLayoutHolder;

  @NonNull
  public final ImageView ivColorItem;

  @NonNull
  public final ImageView ivColorPicker;

  private NewColorAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorAdapterLayoutHolder, @NonNull ImageView ivColorItem,
      @NonNull ImageView ivColorPicker) {
    this.rootView = rootView;
    this.colorAdapterLayoutHolder = colorAdapterLayoutHolder;
    this.ivColorItem = ivColorItem;
    this.ivColorPicker = ivColorPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewColorAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewColorAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.new_color_adapter_layout, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewColorAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // Runs before id is assigned, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup. Every break comes after an assignment to id, so id
      // is set whenever it is read below.
      ConstraintLayout colorAdapterLayoutHolder = (ConstraintLayout) rootView;

      id = R.id.iv_color_item;
      ImageView ivColorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivColorItem == null) {
        break missingId;
      }

      id = R.id.iv_color_picker;
      ImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as colorAdapterLayoutHolder.
      return new NewColorAdapterLayoutBinding((ConstraintLayout) rootView,
          colorAdapterLayoutHolder, ivColorItem, ivColorPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
