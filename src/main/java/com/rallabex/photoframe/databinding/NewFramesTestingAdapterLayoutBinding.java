/*
 * Binds new_frames_testing_adapter_layout, a LinearLayout item with two images. It uses the same
 * adapter_item and premium_item ids as the inner item binding, but has no progress bar. bind
 * returns a binding only when both images are present.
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

public final class NewFramesTestingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItem;

  @NonNull
  public final ImageView premiumItem;

  /**
   * Called only from bind, after both images were found.
   */
  private NewFramesTestingAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItem, @NonNull ImageView premiumItem) {
    this.rootView = rootView;
    this.adapterItem = adapterItem;
    this.premiumItem = premiumItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFramesTestingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFramesTestingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.new_frames_testing_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFramesTestingAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // adapter_item is checked before premium_item. If both are missing, only adapter_item is
    // named.
    missingId: {
      id = R.id.adapter_item;
      ImageView adapterItem = ViewBindings.findChildViewById(rootView, id);
      if (adapterItem == null) {
        break missingId;
      }

      id = R.id.premium_item;
      ImageView premiumItem = ViewBindings.findChildViewById(rootView, id);
      if (premiumItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new NewFramesTestingAdapterLayoutBinding((LinearLayout) rootView, adapterItem,
          premiumItem);
    }
    // id is whichever of the two image ids failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
