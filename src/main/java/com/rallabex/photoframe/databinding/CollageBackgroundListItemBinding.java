/*
 * Binds the collage_background_list_item layout, a LinearLayout root with two ImageViews and a
 * RelativeLayout. inflate builds the tree and delegates to bind. bind looks up each child by id
 * and either returns the holder or throws for the first child it cannot find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageBackgroundListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the given view to be a LinearLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RelativeLayout linearLayout1;

  private CollageBackgroundListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgLoading, @NonNull RelativeLayout linearLayout1) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgLoading = imgLoading;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageBackgroundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBackgroundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the view solely when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.collage_background_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageBackgroundListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Order is icon, img_loading, linearLayout1; if img_loading and linearLayout1 are both absent,
    // id is R.id.img_loading at the break, so that is the name reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      RelativeLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      return new CollageBackgroundListItemBinding((LinearLayout) rootView, icon, imgLoading,
          linearLayout1);
    }
    // Converts the kept id to its resource name so the exception names the missing view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
