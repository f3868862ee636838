/*
 * Binds a RelativeLayout row inflated from adapter_back_new to six required child views held in
 * final fields. Inflation always runs detached and adds the row to the parent only on request,
 * then hands the row to bind. bind looks up each child below the root in a fixed order and fails
 * fast with NullPointerException naming the first id it can't find. getRoot returns the stored
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class AdapterBackNewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast; a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgrounds;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView seek;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  private AdapterBackNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgrounds,
      @NonNull ImageView imgLoading, @NonNull TextView name, @NonNull ImageView seek,
      @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
    this.imgLoading = imgLoading;
    this.name = name;
    this.seek = seek;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row, not the parent; a non-null parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.adapter_back_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps to the throw with id set to the lookup that failed. For example, a missing
    // seek leaves id as R.id.seek after backgrounds, img_loading and name were found.
    missingId: {
      id = R.id.backgrounds;
      // Only views below rootView are searched, and a root that isn't a ViewGroup makes this first
      // lookup return null.
      ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seek;
      ImageView seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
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

      // Runs only after all six lookups succeed.
      return new AdapterBackNewBinding((RelativeLayout) rootView, backgrounds, imgLoading, name,
          seek, selectorview, settingview);
    }
    // Converts the numeric id to its package:type/entry name for the message; an id with no
    // resource name makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
