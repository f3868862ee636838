/*
 * Binds the new_frame_layout_see_all_adapter item: a ConstraintLayout holding a card, a crown
 * image, an item image, a lock image and a title text. Both inflate overloads inflate this layout
 * and pass the result to bind. bind requires all five children and creates the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewFrameLayoutSeeAllAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView ivColageitem;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView titleThumb;

  /**
   * Private, so every instance comes from bind with all five children already checked non-null.
   */
  private NewFrameLayoutSeeAllAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull ImageView crown, @NonNull ImageView ivColageitem,
      @NonNull ImageView ivLock, @NonNull TextView titleThumb) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.crown = crown;
    this.ivColageitem = ivColageitem;
    this.ivLock = ivLock;
    this.titleThumb = titleThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFrameLayoutSeeAllAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFrameLayoutSeeAllAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true. In that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.new_frame_layout_see_all_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFrameLayoutSeeAllAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go card_view3, crown, iv_colageitem, iv_lock, title_thumb, and stop at the first
    // null. For example, if crown is found and iv_colageitem is not, iv_lock and title_thumb are
    // never searched and the message names iv_colageitem.
    missingId: {
      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.iv_colageitem;
      ImageView ivColageitem = ViewBindings.findChildViewById(rootView, id);
      if (ivColageitem == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.title_thumb;
      TextView titleThumb = ViewBindings.findChildViewById(rootView, id);
      if (titleThumb == null) {
        break missingId;
      }

      // Only reached when all five children were found. The root must still be a ConstraintLayout
      // for this cast to succeed.
      return new NewFrameLayoutSeeAllAdapterBinding((ConstraintLayout) rootView, cardView3, crown,
          ivColageitem, ivLock, titleThumb);
    }
    // Reached only by a break, so id holds the id whose lookup failed. Its resource name, in the
    // form package:id/name, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
