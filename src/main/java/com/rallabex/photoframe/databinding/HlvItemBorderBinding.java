/*
 * Wraps the hlv_item_border layout, a RelativeLayout root holding four ImageViews, and exposes
 * each child as a final field. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every child by id and stops at the first one it cannot find, throwing with that
 * id's name. So a returned binding has all four fields set, and it holds no other state.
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

public final class HlvItemBorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView lockedImageView;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  private HlvItemBorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull ImageView lockedImageView, @NonNull ImageView selectorview,
      @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.lockedImageView = lockedImageView;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlvItemBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlvItemBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while forcing attach to false lets the inflater give the root layout
    // params suited to parent without adding it. The add then happens on the next lines only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hlv_item_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlvItemBorderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. For example, a missing settingview leaves id at R.id.settingview, and the
    // message ends in id/settingview. Lookups run in this order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lockedImageView;
      ImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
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

      // rootView must itself be a RelativeLayout, because this cast fails otherwise.
      return new HlvItemBorderBinding((RelativeLayout) rootView, imgThumbnail, lockedImageView,
          selectorview, settingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
