/*
 * Binds R.layout.custom_dialogg, whose root must be a LinearLayout, to two Button fields. inflate
 * builds the tree, and bind looks up no_thanks and then purchase, building the instance only if
 * both are found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CustomDialoggBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are filled only from bind's lookups, so neither is null on a returned binding.
   */
  @NonNull
  public final Button noThanks;

  @NonNull
  public final Button purchase;

  private CustomDialoggBinding(@NonNull LinearLayout rootView, @NonNull Button noThanks,
      @NonNull Button purchase) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.purchase = purchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialoggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialoggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the LinearLayout that bind casts; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialogg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialoggBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // no_thanks is checked first, so if both buttons are missing the error names no_thanks, and
      // purchase is reported only when no_thanks exists.
      id = R.id.no_thanks;
      Button noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.purchase;
      Button purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      return new CustomDialoggBinding((LinearLayout) rootView, noThanks, purchase);
    }
    // id holds whichever lookup failed; its resource name becomes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
