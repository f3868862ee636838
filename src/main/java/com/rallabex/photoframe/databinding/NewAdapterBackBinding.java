/*
 * Wraps the new_adapter_back layout, a RelativeLayout holding three images and a text label, in
 * typed fields. inflate builds the tree and always delegates to bind. bind looks up backgrounds,
 * img_loading, name and seek in that order and throws on the first one absent. Only then does the
 * private constructor store them, so every public field is non-null once an instance exists.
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

public final class NewAdapterBackBinding implements ViewBinding {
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

  private NewAdapterBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgrounds,
      @NonNull ImageView imgLoading, @NonNull TextView name, @NonNull ImageView seek) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
    this.imgLoading = imgLoading;
    this.name = name;
    this.seek = seek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdapterBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is consulted for layout params, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdapterBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. Attaching below
    // instead keeps bind from seeing the parent.
    View root = inflater.inflate(R.layout.new_adapter_back, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAdapterBackBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // If two views are missing, say name and seek, the exception reports name because it is
    // checked first.
    missingId: {
      id = R.id.backgrounds;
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

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, and only
      // after every lookup has already succeeded.
      return new NewAdapterBackBinding((RelativeLayout) rootView, backgrounds, imgLoading, name,
          seek);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
