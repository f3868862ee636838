/*
 * Binds the item_today layout, a RelativeLayout root holding a nested RelativeLayout, two
 * ImageViews and a CardView, each held in a final field. The inflate overloads build the tree and
 * pass it to bind. bind resolves the four ids in a fixed order and throws a NullPointerException
 * naming the first absent one. So a returned binding always has every field set.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ItemTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by id beneath the root, so it is a different view from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout albumItem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView crowncard;

  @NonNull
  public final ImageView iconBackground;

  private ItemTodayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout albumItem,
      @NonNull ImageView cover, @NonNull CardView crowncard, @NonNull ImageView iconBackground) {
    this.rootView = rootView;
    this.albumItem = albumItem;
    this.cover = cover;
    this.crowncard = crowncard;
    this.iconBackground = iconBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only influences the root's layout params here. The explicit add below attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return to the throw below, with id naming the view that
    // failed. For example, a missing crowncard, checked third, is reported as id/crowncard once
    // album_item and cover have been found.
    missingId: {
      id = R.id.album_item;
      RelativeLayout albumItem = ViewBindings.findChildViewById(rootView, id);
      if (albumItem == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.crowncard;
      CardView crowncard = ViewBindings.findChildViewById(rootView, id);
      if (crowncard == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, since this cast fails for any other type.
      return new ItemTodayBinding((RelativeLayout) rootView, albumItem, cover, crowncard,
          iconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
