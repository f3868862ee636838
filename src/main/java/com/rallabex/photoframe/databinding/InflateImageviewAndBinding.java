/*
 * Binds the inflate_imageview_and layout, a RelativeLayout root with a single ImageView child
 * exposed as imageInflateSticker. Either inflate overload builds the tree and calls bind. bind
 * looks up that one id and throws a NullPointerException naming it when it is absent, so a
 * returned binding always has both its root and its child.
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

public final class InflateImageviewAndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageInflateSticker;

  private InflateImageviewAndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageInflateSticker) {
    this.rootView = rootView;
    this.imageInflateSticker = imageInflateSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateImageviewAndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateImageviewAndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach forced to false gives the root parent-specific
    // layout params. The root is only added to parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_imageview_and, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateImageviewAndBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The only way out of this block other than the return is the break below, which leaves id at
    // R.id.image_inflate_sticker for the error message.
    missingId: {
      id = R.id.image_inflate_sticker;
      ImageView imageInflateSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageInflateSticker == null) {
        break missingId;
      }

      // The cast requires that the view passed to bind be a RelativeLayout.
      return new InflateImageviewAndBinding((RelativeLayout) rootView, imageInflateSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
