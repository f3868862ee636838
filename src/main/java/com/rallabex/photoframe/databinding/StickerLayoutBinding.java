/*
 * Binds the sticker layout: a TabLayout named container, a ViewPager and a RelativeLayout named
 * progressBar inside a LinearLayout root. bind looks up the three children by ID in that order and
 * returns a binding only when all of them exist. Otherwise it throws, naming the first missing ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.R;

public final class StickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout container;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout progressBar;

  private StickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout container,
      @NonNull ViewPager pager, @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only gives the root matching layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.sticker_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the missing view's ID.
    missingId: {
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

      id = R.id.progressBar;
      // The view with this ID must be a RelativeLayout or a subclass of it. Otherwise the
      // assignment throws ClassCastException instead of reaching the missing-view path.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new StickerLayoutBinding((LinearLayout) rootView, container, pager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
