/*
 * Binds the views of the activity_smooth layout to typed final fields, so callers avoid repeated
 * lookups. Both inflate methods inflate that layout and pass the result to bind, which can also
 * take a view the caller already inflated. bind looks up ten child views by id in a fixed order
 * and builds a binding only when every one is present; otherwise it throws and names the first
 * missing id. The instance then holds the root RelativeLayout, returned by getRoot, next to the
 * bound views.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivitySmoothBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView effect2;

  @NonNull
  public final ImageView effect3;

  @NonNull
  public final ImageView effect4;

  @NonNull
  public final ImageView noSkinEffect;

  @NonNull
  public final ImageView resetSkin;

  @NonNull
  public final RelativeLayout rlScaleType;

  @NonNull
  public final RelativeLayout seekbarskin;

  @NonNull
  public final LinearLayout skin;

  @NonNull
  public final SeekBar skinseek;

  @NonNull
  public final RelativeLayout smoothBtnBack;

  /**
   * Private, so every instance passes through the null checks in bind, which keeps the NonNull
   * fields non-null.
   */
  private ActivitySmoothBinding(@NonNull RelativeLayout rootView, @NonNull ImageView effect2,
      @NonNull ImageView effect3, @NonNull ImageView effect4, @NonNull ImageView noSkinEffect,
      @NonNull ImageView resetSkin, @NonNull RelativeLayout rlScaleType,
      @NonNull RelativeLayout seekbarskin, @NonNull LinearLayout skin, @NonNull SeekBar skinseek,
      @NonNull RelativeLayout smoothBtnBack) {
    this.rootView = rootView;
    this.effect2 = effect2;
    this.effect3 = effect3;
    this.effect4 = effect4;
    this.noSkinEffect = noSkinEffect;
    this.resetSkin = resetSkin;
    this.rlScaleType = rlScaleType;
    this.seekbarskin = seekbarskin;
    this.skin = skin;
    this.skinseek = skinseek;
    this.smoothBtnBack = smoothBtnBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops the
    // inflater from attaching it. Attaching is done below with addView instead, so one bind call
    // covers both cases. A true attachToParent needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_smooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.effect2;
      ImageView effect2 = ViewBindings.findChildViewById(rootView, id);
      if (effect2 == null) {
        break missingId;
      }

      id = R.id.effect3;
      ImageView effect3 = ViewBindings.findChildViewById(rootView, id);
      if (effect3 == null) {
        break missingId;
      }

      id = R.id.effect4;
      ImageView effect4 = ViewBindings.findChildViewById(rootView, id);
      if (effect4 == null) {
        break missingId;
      }

      id = R.id.no_skin_effect;
      ImageView noSkinEffect = ViewBindings.findChildViewById(rootView, id);
      if (noSkinEffect == null) {
        break missingId;
      }

      id = R.id.reset_skin;
      ImageView resetSkin = ViewBindings.findChildViewById(rootView, id);
      if (resetSkin == null) {
        break missingId;
      }

      id = R.id.rl_scaleType;
      RelativeLayout rlScaleType = ViewBindings.findChildViewById(rootView, id);
      if (rlScaleType == null) {
        break missingId;
      }

      id = R.id.seekbarskin;
      RelativeLayout seekbarskin = ViewBindings.findChildViewById(rootView, id);
      if (seekbarskin == null) {
        break missingId;
      }

      id = R.id.skin;
      LinearLayout skin = ViewBindings.findChildViewById(rootView, id);
      if (skin == null) {
        break missingId;
      }

      id = R.id.skinseek;
      SeekBar skinseek = ViewBindings.findChildViewById(rootView, id);
      if (skinseek == null) {
        break missingId;
      }

      id = R.id.smooth_btn_back;
      RelativeLayout smoothBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (smoothBtnBack == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. A root of any other type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivitySmoothBinding((RelativeLayout) rootView, effect2, effect3, effect4,
          noSkinEffect, resetSkin, rlScaleType, seekbarskin, skin, skinseek, smoothBtnBack);
    }
    // Reached only through a break, so id is the first lookup that returned null. For example, if
    // effect2 and effect3 resolve but effect4 does not, id is R.id.effect4 and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
