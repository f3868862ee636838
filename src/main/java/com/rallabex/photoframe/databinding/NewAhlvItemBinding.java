/*
 * Gives typed access to the new_ahlv_item layout: a thumbnail plus three more images inside a
 * RelativeLayout root. Both inflate overloads funnel into bind, which must find all four children
 * by ID before the private constructor runs. The first missing child aborts with a
 * NullPointerException naming it, so instances are either complete or never created.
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

public final class NewAhlvItemBinding implements ViewBinding {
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

  /**
   * Stores references only: bind has already checked each one for null, and the root's type is
   * checked by the cast at its call.
   */
  private NewAhlvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbnail,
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
  public static NewAhlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAhlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Forwarding attachToParent would
    // make inflate return the parent instead of the layout root and break the bind call below.
    View root = inflater.inflate(R.layout.new_ahlv_item, parent, false);
    // Requires a non-null parent; the @Nullable annotation does not guard this path, and a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAhlvItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Order matters only for error reporting: if lockedImageView and settingview are both absent,
    // the message names lockedImageView.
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

      return new NewAhlvItemBinding((RelativeLayout) rootView, imgThumbnail, lockedImageView,
          selectorview, settingview);
    }
    // The resource name, not the raw integer, goes into the message, so a crash log shows which
    // view of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
