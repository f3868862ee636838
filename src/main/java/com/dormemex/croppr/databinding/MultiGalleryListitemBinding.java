/*
 * Binds the multi_gallery_listitem layout. It exposes the ConstraintLayout root twice, as getRoot
 * and as container, plus one nested ConstraintLayout and three ImageViews. inflate passes the
 * inflated root to bind, which checks the four children by id in order and throws on the first one
 * missing.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.R;

public final class MultiGalleryListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout importLayout;

  @NonNull
  public final ImageView importPic;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView vSelected;

  private MultiGalleryListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout importLayout,
      @NonNull ImageView importPic, @NonNull ImageView ivImg, @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.container = container;
    this.importLayout = importLayout;
    this.importPic = importPic;
    this.ivImg = ivImg;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGalleryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGalleryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_gallery_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGalleryListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root fills container without a null check, because findChildViewById searches only
      // descendants and could not return the root. This cast also fails with ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The check order is import_layout, import_pic, ivImg, vSelected. If import_pic and
      // vSelected are both absent, the message names import_pic.
      id = R.id.import_layout;
      ConstraintLayout importLayout = ViewBindings.findChildViewById(rootView, id);
      if (importLayout == null) {
        break missingId;
      }

      id = R.id.import_pic;
      ImageView importPic = ViewBindings.findChildViewById(rootView, id);
      if (importPic == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.vSelected;
      ImageView vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      return new MultiGalleryListitemBinding((ConstraintLayout) rootView, container, importLayout,
          importPic, ivImg, vSelected);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
