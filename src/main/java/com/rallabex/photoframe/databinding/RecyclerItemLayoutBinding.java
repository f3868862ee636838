/*
 * Binds the recycler_item_layout view tree to typed fields for a card, an inner ConstraintLayout
 * and an image. Inflating goes through inflate, then bind, then the private constructor. bind
 * resolves each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. The fields are final, so a binding always describes the single tree it was built
 * from.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class RecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ConstraintLayout itemHolder;

  @NonNull
  public final ImageView itemImage;

  private RecyclerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCard, @NonNull ConstraintLayout itemHolder,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemHolder = itemHolder;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. Only an explicit true flag adds it to the
    // parent, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null when the root is not a ViewGroup. A root without children therefore reports
      // item_card, the first ID checked.
      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_holder;
      // The found view is assigned without an explicit cast, so a view with this ID of another
      // class raises a ClassCastException rather than the missing-ID error.
      ConstraintLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      return new RecyclerItemLayoutBinding((ConstraintLayout) rootView, itemCard, itemHolder,
          itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
