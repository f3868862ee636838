/*
 * Binds the collage_background_list resource, a LinearLayout root holding four image views and a
 * RelativeLayout, to public final fields. inflate creates the tree and delegates to bind, which
 * looks up the five children by id in declaration order and builds the binding only after every
 * lookup succeeds. The first missing child aborts binding with a NullPointerException carrying
 * that child's resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageBackgroundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  private CollageBackgroundListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgLoading, @NonNull RelativeLayout linearLayout1,
      @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgLoading = imgLoading;
    this.linearLayout1 = linearLayout1;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageBackgroundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBackgroundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root, which bind casts to
    // LinearLayout; when attachToParent is true the parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.collage_background_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageBackgroundListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      // The lookup's generic return type is inferred from this declaration, so a view with this id
      // that is not a RelativeLayout fails with ClassCastException rather than returning null.
      RelativeLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.selectorview;
      ImageView selectorview = ViewBindings.findChildViewById(rootView, id);
      if (selectorview == null) {
        break missingId;
      }

      id = R.id.settingview;
      ImageView settingview = ViewBindings.findChildViewById(rootView, id);
      if (settingview == null) {
        break missingId;
      }

      return new CollageBackgroundListBinding((LinearLayout) rootView, icon, imgLoading,
          linearLayout1, selectorview, settingview);
    }
    // Example: if icon and img_loading resolve but linearLayout1 does not, id is
    // R.id.linearLayout1 when the block exits, selectorview and settingview are never searched,
    // and the message reports the linearLayout1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
