/*
 * Binds the adapter_freestyle_item_old layout, a RelativeLayout root holding four ImageViews:
 * imageView_recycler, lockedImageView, selectorview and settingview. inflate builds the tree and
 * passes its root to bind, the only way to get an instance, which looks up the four ids in that
 * order. The object is built only when all four are found; otherwise a NullPointerException names
 * the first missing one.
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

public final class AdapterFreestyleItemOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewRecycler;

  @NonNull
  public final ImageView lockedImageView;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  /**
   * Private so that no binding exists with a null view; bind supplies all five arguments.
   */
  private AdapterFreestyleItemOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewRecycler, @NonNull ImageView lockedImageView,
      @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.imageViewRecycler = imageViewRecycler;
    this.lockedImageView = lockedImageView;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated alone, and its layout_ attributes get no params from a parent.
   */
  @NonNull
  public static AdapterFreestyleItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreestyleItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; the parent only supplies layout params,
    // and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_freestyle_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreestyleItemOldBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if imageView_recycler and settingview
      // were both missing, only imageView_recycler would appear in the message.
      id = R.id.imageView_recycler;
      ImageView imageViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecycler == null) {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new AdapterFreestyleItemOldBinding((RelativeLayout) rootView, imageViewRecycler,
          lockedImageView, selectorview, settingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
