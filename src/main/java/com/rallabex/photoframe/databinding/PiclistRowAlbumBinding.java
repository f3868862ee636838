/*
 * Binds the piclist_row_album layout, holding a RelativeLayout root and five required descendants:
 * two ImageViews, a nested RelativeLayout and two TextViews. Callers either inflate a fresh tree
 * or pass an existing one to bind. bind checks each descendant in order and fails fast on the
 * first missing id, and the finished instance keeps those references in final fields.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class PiclistRowAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconAlbum;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView nameAlbum;

  @NonNull
  public final TextView pathAlbum;

  private PiclistRowAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconAlbum,
      @NonNull ImageView iconNext, @NonNull RelativeLayout layoutRoot, @NonNull TextView nameAlbum,
      @NonNull TextView pathAlbum) {
    this.rootView = rootView;
    this.iconAlbum = iconAlbum;
    this.iconNext = iconNext;
    this.layoutRoot = layoutRoot;
    this.nameAlbum = nameAlbum;
    this.pathAlbum = pathAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.piclist_row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup. Such a root therefore
      // fails right here, and the exception names icon_album instead of raising a
      // ClassCastException at the cast below.
      id = R.id.icon_album;
      ImageView iconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (iconAlbum == null) {
        break missingId;
      }

      id = R.id.iconNext;
      ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      // This layoutRoot is a different view from rootView: the lookup searches only beneath
      // rootView, so the root's own id would never match.
      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.name_album;
      TextView nameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (nameAlbum == null) {
        break missingId;
      }

      id = R.id.path_album;
      TextView pathAlbum = ViewBindings.findChildViewById(rootView, id);
      if (pathAlbum == null) {
        break missingId;
      }

      // The cast to RelativeLayout is what gives getRoot its narrowed return type.
      return new PiclistRowAlbumBinding((RelativeLayout) rootView, iconAlbum, iconNext, layoutRoot,
          nameAlbum, pathAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
