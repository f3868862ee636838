/*
 * Binds the new_bottom_layout_old layout: a LinearLayout root holding five required RelativeLayout
 * children. inflate inflates the layout and passes the root to bind, which looks the children up
 * in field order. It builds the instance only when all five are found, and otherwise throws a
 * NullPointerException naming the first absent ID.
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

import com.rallabex.photoframe.R;

public final class NewBottomLayoutOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout here, while the mag_activitymag binding holds a LinearLayout under the same
   * btn_back ID; they are distinct views in distinct layouts.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnFavourite;

  @NonNull
  public final RelativeLayout btnInvert;

  @NonNull
  public final RelativeLayout relhue;

  @NonNull
  public final RelativeLayout stickelayout;

  private NewBottomLayoutOldBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout btnFavourite,
      @NonNull RelativeLayout btnInvert, @NonNull RelativeLayout relhue,
      @NonNull RelativeLayout stickelayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFavourite = btnFavourite;
    this.btnInvert = btnInvert;
    this.relhue = relhue;
    this.stickelayout = stickelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBottomLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBottomLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so the bound root is always
    // this layout's LinearLayout.
    View root = inflater.inflate(R.layout.new_bottom_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBottomLayoutOldBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A break skips the return and leaves id naming the lookup that failed, so control drops
    // through to the exception after the block.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_favourite;
      RelativeLayout btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btn_invert;
      RelativeLayout btnInvert = ViewBindings.findChildViewById(rootView, id);
      if (btnInvert == null) {
        break missingId;
      }

      id = R.id.relhue;
      RelativeLayout relhue = ViewBindings.findChildViewById(rootView, id);
      if (relhue == null) {
        break missingId;
      }

      id = R.id.stickelayout;
      RelativeLayout stickelayout = ViewBindings.findChildViewById(rootView, id);
      if (stickelayout == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // but has every child fails here with ClassCastException.
      return new NewBottomLayoutOldBinding((LinearLayout) rootView, btnBack, btnFavourite,
          btnInvert, relhue, stickelayout);
    }
    // id still holds the lookup that failed. For example, a missing stickelayout yields "Missing
    // required view with ID: com.rallabex.photoframe:id/stickelayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
