/*
 * Gives typed access to the views of the item_wardrobe_collection layout: three CardViews, three
 * ImageViews, a category TextView and its CardView, a check icon and a FrameLayout container, all
 * under a RelativeLayout root. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind looks the ten child views up in a fixed
 * order. It either builds the instance or throws a NullPointerException naming the first absent
 * ID, so an existing instance always has every field set.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Every field is final and is assigned once in the private constructor, so bind is the only way to
 * obtain an instance.
 */
public final class ItemWardrobeCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned only by getRoot; it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final CardView categoryNameLayout;

  @NonNull
  public final ImageView collectionCheckIcon;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final FrameLayout mainCardContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemWardrobeCollectionBinding(@NonNull RelativeLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull TextView categoryName,
      @NonNull CardView categoryNameLayout, @NonNull ImageView collectionCheckIcon,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull FrameLayout mainCardContainer) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.categoryName = categoryName;
    this.categoryNameLayout = categoryNameLayout;
    this.collectionCheckIcon = collectionCheckIcon;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.mainCardContainer = mainCardContainer;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the layout_ attributes on the root are not turned
   * into layout params until the view is added somewhere.
   */
  @NonNull
  public static ItemWardrobeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent. The parent, when given, only supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_wardrobe_collection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the block is left at the first null. For example, if card1
      // and card2 exist but card3 does not, id stays R.id.card3 and the later seven views are
      // never searched.
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryNameLayout;
      CardView categoryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameLayout == null) {
        break missingId;
      }

      id = R.id.collectionCheckIcon;
      ImageView collectionCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionCheckIcon == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.mainCardContainer;
      FrameLayout mainCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCardContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ItemWardrobeCollectionBinding((RelativeLayout) rootView, card1, card2, card3,
          categoryName, categoryNameLayout, collectionCheckIcon, image1, image2, image3,
          mainCardContainer);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the message, and throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
