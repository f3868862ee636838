/*
 * Gives typed access to the item_wardrobe_headshot layout: a CardView, a headshot image, a
 * progress bar and a menu icon under a ConstraintLayout root. Both inflate overloads inflate the
 * layout unattached, optionally add it to a parent and pass the root to bind. bind looks the four
 * views up in order and either returns a fully populated instance or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ItemWardrobeHeadshotBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so a root of any
   * other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView headshotImageView;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private ItemWardrobeHeadshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView headshotImageView,
      @NonNull ProgressBar imageProgressBar, @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headshotImageView = headshotImageView;
    this.imageProgressBar = imageProgressBar;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWardrobeHeadshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeHeadshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_wardrobe_headshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeHeadshotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The order is cardView, headshotImageView, imageProgressBar, menuIcon. If imageProgressBar
      // is absent, id is left at R.id.imageProgressBar and menuIcon is never searched.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headshotImageView;
      ImageView headshotImageView = ViewBindings.findChildViewById(rootView, id);
      if (headshotImageView == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      return new ItemWardrobeHeadshotBinding((ConstraintLayout) rootView, cardView, headshotImageView,
          imageProgressBar, menuIcon);
    }
    // Only reached through a break, with id holding the missing view's ID, which is resolved to
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
