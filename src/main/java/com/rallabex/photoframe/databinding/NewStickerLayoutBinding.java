/*
 * Binds the new_sticker_layout layout, keeping its RelativeLayout root and five required children:
 * an ImageView, a TabLayout, a ViewPager, a title TextView and a ConstraintLayout. Either inflate
 * overload produces the tree and passes it to bind, which builds the object only when all five ids
 * are found with the expected types. Fields are final and set once, so each instance reflects a
 * single tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.R;

public final class NewStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelimage;

  /**
   * Typed as TabLayout even though named container; the view under R.id.container in this layout
   * must be a TabLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout container;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarSticker;

  private NewStickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelimage, @NonNull TabLayout container, @NonNull ViewPager pager,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarSticker) {
    this.rootView = rootView;
    this.cancelimage = cancelimage;
    this.container = container;
    this.pager = pager;
    this.title = title;
    this.toolbarSticker = toolbarSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately by addView and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.new_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in field order; if cancelimage is present but pager is absent, the block is left
    // with id set to R.id.pager and title and toolbar_sticker are never searched.
    missingId: {
      id = R.id.cancelimage;
      ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
      if (cancelimage == null) {
        break missingId;
      }

      id = R.id.container;
      TabLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_sticker;
      ConstraintLayout toolbarSticker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSticker == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a non-RelativeLayout root
      // surfaces as ClassCastException here.
      return new NewStickerLayoutBinding((RelativeLayout) rootView, cancelimage, container, pager,
          title, toolbarSticker);
    }
    // The "package:type/entry" name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
