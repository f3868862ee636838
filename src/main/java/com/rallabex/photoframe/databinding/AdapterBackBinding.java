/*
 * Wraps a RelativeLayout row from adapter_back and seven required child views in final fields.
 * inflate creates the row detached and adds it to the parent only when asked. Both inflate and a
 * direct call go through bind. bind either returns a complete binding or throws
 * NullPointerException naming the first absent id. The root is kept private and exposed only
 * through getRoot.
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

public final class AdapterBackBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that isn't a RelativeLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgrounds;

  @NonNull
  public final ImageView imgImport;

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

  private AdapterBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgrounds,
      @NonNull ImageView imgImport, @NonNull ImageView imgLoading, @NonNull TextView name,
      @NonNull ImageView seek, @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
    this.imgImport = imgImport;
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
  public static AdapterBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false even when attachToParent is true, so the inflater returns the row itself rather than
    // the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_back, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // break missingId skips the return and reaches the throw with id still holding the failed id.
    // For example, if img_import is absent, id is R.id.img_import even though backgrounds was
    // found.
    missingId: {
      id = R.id.backgrounds;
      // findChildViewById searches only below rootView, so the root itself never matches, and a
      // root that isn't a ViewGroup fails at this first lookup.
      ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.img_import;
      ImageView imgImport = ViewBindings.findChildViewById(rootView, id);
      if (imgImport == null) {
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

      // Reached only when all seven lookups returned a view.
      return new AdapterBackBinding((RelativeLayout) rootView, backgrounds, imgImport, imgLoading,
          name, seek, selectorview, settingview);
    }
    // getResourceName returns the full package:type/entry name and throws
    // Resources.NotFoundException for an id it can't resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
