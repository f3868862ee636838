/*
 * Gives typed access to the adapter_background layout: its root, two image views and a card.
 * inflate creates the view tree and hands it to bind. bind resolves each child by ID in declared
 * order and throws NullPointerException with the resource name of the first one missing.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.R;

public final class AdapterBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageSelected;

  /**
   * The card is a child found by ID, separate from the ConstraintLayout root.
   */
  @NonNull
  public final CardView parentLayout;

  private AdapterBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageSelected, @NonNull CardView parentLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageSelected = ivImageSelected;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflation, so bind always receives the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.adapter_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the checks decides which ID is reported: if iv_image and parentLayout were both
    // absent, the message would name iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_selected;
      ImageView ivImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelected == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      CardView parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new AdapterBackgroundBinding((ConstraintLayout) rootView, ivImage, ivImageSelected,
          parentLayout);
    }
    // getResourceName gives the package:type/name form, so the message names the resource entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
