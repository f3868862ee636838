/*
 * Binds a RelativeLayout row from adapter_back_old to six required child views kept in final
 * fields. Every inflate overload creates the row detached, attaches it to the parent only when
 * asked, and then calls bind. bind finds the children below the root one after another and either
 * builds the binding or throws NullPointerException with the first missing id's name. The root is
 * private and read through getRoot.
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

public final class AdapterBackOldBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, so a root that is not a RelativeLayout throws ClassCastException
   * before construction.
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

  private AdapterBackOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgrounds,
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
  public static AdapterBackOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row has no parent-derived layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row itself; a parent, when given, still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.adapter_back_old, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackOldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if settingview
    // is absent, id is R.id.settingview and the other five views were found.
    missingId: {
      id = R.id.backgrounds;
      // The search covers views below rootView only, so a root that isn't a ViewGroup yields null
      // here.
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

      // Only reached when every one of the six lookups found its view.
      return new AdapterBackOldBinding((RelativeLayout) rootView, backgrounds, imgLoading, name,
          seek, selectorview, settingview);
    }
    // Turns the failed id into its package:type/entry name; ids without a name make
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
