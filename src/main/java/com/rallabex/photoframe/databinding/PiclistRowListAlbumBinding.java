/*
 * Binds the piclist_row_list_album layout, exposing the click and imageItem ImageViews and a
 * nested layoutRoot RelativeLayout under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind verifies each child in turn and constructs the holder only once all three are
 * present.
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

public final class PiclistRowListAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final RelativeLayout layoutRoot;

  private PiclistRowListAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView click,
      @NonNull ImageView imageItem, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.click = click;
    this.imageItem = imageItem;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is done by hand after inflation, the returned binding always wraps the
    // inflated root and never parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.piclist_row_list_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowListAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast then requires the layout's root to
      // be a RelativeLayout, or it throws ClassCastException.
      return new PiclistRowListAlbumBinding((RelativeLayout) rootView, click, imageItem,
          layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
