/*
 * Exposes the five RelativeLayout children of new_bottom_layout, held under a LinearLayout root.
 * Callers get an instance from either inflate overload, or from bind on a view they already have,
 * and every route ends in bind. bind resolves the five children by ID in order. It either returns
 * a binding with every field set or throws NullPointerException naming the first ID it could not
 * find.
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

public final class NewBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private so that instances come only from bind, which has checked that every argument is
   * present.
   */
  private NewBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull RelativeLayout btnFavourite, @NonNull RelativeLayout btnInvert,
      @NonNull RelativeLayout relhue, @NonNull RelativeLayout stickelayout) {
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
  public static NewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the root view, not the parent, and can cast it
    // to LinearLayout.
    View root = inflater.inflate(R.layout.new_bottom_layout, parent, false);
    // parent must be non-null when this is true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBottomLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // The block exits early by break on the first null lookup. Falling off its end cannot happen,
    // because its last statement returns.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new NewBottomLayoutBinding((LinearLayout) rootView, btnBack, btnFavourite, btnInvert,
          relhue, stickelayout);
    }
    // For example, a layout without stickelayout passes the first four lookups and breaks with id
    // set to R.id.stickelayout, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
