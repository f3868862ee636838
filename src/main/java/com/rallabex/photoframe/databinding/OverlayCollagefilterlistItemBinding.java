/*
 * Binds the overlay_collagefilterlist_item layout: it inflates the layout, finds the effects_text
 * TextView and the icon and icon_background ImageViews beneath a LinearLayout root, and exposes
 * them as final public fields. Every inflate path ends in bind, so the same lookup checks run for
 * each instance. Callers that already hold the inflated view can call bind directly.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class OverlayCollagefilterlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView effectsText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  private OverlayCollagefilterlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView effectsText, @NonNull ImageView icon, @NonNull ImageView iconBackground) {
    this.rootView = rootView;
    this.effectsText = effectsText;
    this.icon = icon;
    this.iconBackground = iconBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayCollagefilterlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayCollagefilterlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_collagefilterlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayCollagefilterlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.effects_text;
      TextView effectsText = ViewBindings.findChildViewById(rootView, id);
      if (effectsText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A root of another type
      // raises ClassCastException here, and only after all three children were found.
      return new OverlayCollagefilterlistItemBinding((LinearLayout) rootView, effectsText, icon,
          iconBackground);
    }
    // This line is reached only through a break, while id still holds the lookup that failed.
    // getResourceName turns that integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
