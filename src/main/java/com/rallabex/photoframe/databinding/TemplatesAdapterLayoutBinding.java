/*
 * Binds the templates adapter item layout. It has a LinearLayout root with two ImageViews,
 * adapterItem and premiumItem, and a ProgressBar. inflate builds the tree and passes its root to
 * bind. bind looks the three views up in that order and stops at the first one missing. It then
 * throws a NullPointerException with that view's resource name.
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

public final class TemplatesAdapterLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. The three view fields are found among its children, not
   * taken from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItem;

  @NonNull
  public final ImageView premiumItem;

  @NonNull
  public final ProgressBar progressBar;

  private TemplatesAdapterLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TemplatesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.templates_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatesAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving the block by break skips the constructor, so a partly found set of views never
    // becomes a binding.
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

      // For example, if only progressBar is missing, both image views are found first. id then
      // ends as R.id.progressBar, and that is the name reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is reached only when all three views were found. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new TemplatesAdapterLayoutBinding((LinearLayout) rootView, adapterItem, premiumItem,
          progressBar);
    }
    // getResourceName turns the failing numeric id into its readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
