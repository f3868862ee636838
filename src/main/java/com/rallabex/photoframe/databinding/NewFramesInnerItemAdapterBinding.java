/*
 * Binds new_frames_inner_item_adapter, a LinearLayout item with a main image, a premium marker
 * image and a progress bar. bind requires all three children. It returns the binding when all are
 * found and throws with the first missing id otherwise. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewFramesInnerItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItem;

  @NonNull
  public final ImageView premiumItem;

  /**
   * A ProgressBar found by id. Because the lookup result is cast to ProgressBar, a view of another
   * class with this id throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  private NewFramesInnerItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItem, @NonNull ImageView premiumItem,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adapterItem = adapterItem;
    this.premiumItem = premiumItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFramesInnerItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFramesInnerItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.new_frames_inner_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFramesInnerItemAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go adapter_item, premium_item, progressBar. If progressBar is missing, the message
    // names it only after both images were found.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new NewFramesInnerItemAdapterBinding((LinearLayout) rootView, adapterItem,
          premiumItem, progressBar);
    }
    // Runs only after a break; the resource name of the failed id becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
