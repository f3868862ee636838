/*
 * Binds the frame_adapter_background layout: a RelativeLayout root with three ImageViews,
 * ivItemBg, selectorview and settingview. The inflate overloads inflate the layout detached,
 * optionally add it to the given parent, and always finish in bind. bind resolves each ImageView
 * by ID and builds the binding only when all three exist. A missing view produces a
 * NullPointerException carrying its resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class FrameAdapterBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  private FrameAdapterBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemBg, @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameAdapterBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAdapterBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand so that bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.frame_adapter_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAdapterBackgroundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookups go ivItemBg, selectorview, settingview. If selectorview and settingview are both
    // absent, only selectorview is reported.
    missingId: {
      id = R.id.ivItemBg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.selectorview;
      ImageView selectorview = ViewBindings.findChildViewById(rootView, id);
      if (selectorview == null) {
        break missingId;
      }

      id = R.id.settingview;
      ImageView settingview = ViewBindings.findChildViewById(rootView, id);
      if (settingview == null) {
        break missingId;
      }

      // This runs only when all three lookups returned non-null. The root must be a RelativeLayout
      // or the cast throws.
      return new FrameAdapterBackgroundBinding((RelativeLayout) rootView, ivItemBg, selectorview,
          settingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
