/*
 * Wraps the top_bar_layout_template layout, whose RelativeLayout root holds five LinearLayout
 * children exposed as public fields. Both inflate methods inflate the layout and hand the root to
 * bind, or a caller can call bind on an existing view. bind looks up all five children by ID and
 * builds an instance only when each one is found. Otherwise it throws, naming the first missing
 * ID.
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

public final class TopBarLayoutTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgbtnChange;

  @NonNull
  public final LinearLayout imgbtnEdit;

  @NonNull
  public final LinearLayout imgbtnFlip;

  @NonNull
  public final LinearLayout imgbtnHide;

  @NonNull
  public final LinearLayout imgbtnRotate;

  /**
   * Private; bind is its only caller and has already confirmed that every argument is non-null.
   */
  private TopBarLayoutTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imgbtnChange, @NonNull LinearLayout imgbtnEdit,
      @NonNull LinearLayout imgbtnFlip, @NonNull LinearLayout imgbtnHide,
      @NonNull LinearLayout imgbtnRotate) {
    this.rootView = rootView;
    this.imgbtnChange = imgbtnChange;
    this.imgbtnEdit = imgbtnEdit;
    this.imgbtnFlip = imgbtnFlip;
    this.imgbtnHide = imgbtnHide;
    this.imgbtnRotate = imgbtnRotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_layout_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLayoutTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return. id then still holds
    // that child's ID for the error message.
    missingId: {
      id = R.id.imgbtn_change;
      LinearLayout imgbtnChange = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnChange == null) {
        break missingId;
      }

      id = R.id.imgbtn_edit;
      LinearLayout imgbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEdit == null) {
        break missingId;
      }

      id = R.id.imgbtn_flip;
      LinearLayout imgbtnFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFlip == null) {
        break missingId;
      }

      id = R.id.imgbtn_hide;
      LinearLayout imgbtnHide = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnHide == null) {
        break missingId;
      }

      id = R.id.imgbtn_rotate;
      LinearLayout imgbtnRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnRotate == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException only after all five children were found.
      return new TopBarLayoutTemplateBinding((RelativeLayout) rootView, imgbtnChange, imgbtnEdit,
          imgbtnFlip, imgbtnHide, imgbtnRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
