/*
 * Binds the bg_frame_layout resource to typed fields: inflate builds the view tree from the
 * layout, then bind looks up its two required children by id and wraps them with the LinearLayout
 * root. Binding fails with a NullPointerException naming the first child that cannot be found, so
 * a layout edit that drops or renames either id surfaces as soon as the binding is created rather
 * than later.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.HorizontalView;

public final class BgFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalView bgFrameView;

  @NonNull
  public final ImageView frameDownArrow;

  private BgFrameLayoutBinding(@NonNull LinearLayout rootView, @NonNull HorizontalView bgFrameView,
      @NonNull ImageView frameDownArrow) {
    this.rootView = rootView;
    this.bgFrameView = bgFrameView;
    this.frameDownArrow = frameDownArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachToRoot
    // stays false because inflating with it true returns the parent instead of the new root, which
    // bind would then try to cast. A true attachToParent therefore needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.bg_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgFrameLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bgFrameView;
      HorizontalView bgFrameView = ViewBindings.findChildViewById(rootView, id);
      if (bgFrameView == null) {
        break missingId;
      }

      id = R.id.frame_down_arrow;
      ImageView frameDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (frameDownArrow == null) {
        break missingId;
      }

      return new BgFrameLayoutBinding((LinearLayout) rootView, bgFrameView, frameDownArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
