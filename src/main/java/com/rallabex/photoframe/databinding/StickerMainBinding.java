/*
 * Gives typed access to the sticker main layout: a TabPageIndicator and a ViewPager under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * container first and then pager, and stops at the first one missing. It then throws a
 * NullPointerException carrying that view's resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rallabex.photoframe.R;
import com.viewpagerindicator.TabPageIndicator;

public final class StickerMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a TabPageIndicator even though its id is container.
   */
  @NonNull
  public final TabPageIndicator container;

  @NonNull
  public final ViewPager pager;

  private StickerMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TabPageIndicator container, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.sticker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If both views are missing, only container is named, because the lookups stop at the first
    // failure.
    missingId: {
      id = R.id.container;
      TabPageIndicator container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new StickerMainBinding((RelativeLayout) rootView, container, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
