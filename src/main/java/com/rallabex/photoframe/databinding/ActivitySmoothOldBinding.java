/*
 * Holds typed references to thirteen views of the activity_smooth_old layout and to its
 * RelativeLayout root, so callers can reach them without their own lookups. Either inflate
 * overload builds the view tree and passes its root to bind, the one place instances are made.
 * bind looks up each required id in a fixed order and builds the object only when every view is
 * present. The first id that is absent ends the search with a NullPointerException naming that
 * resource.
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

public final class ActivitySmoothOldBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is not looked up by id but is the view bind receives, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView effect1;

  @NonNull
  public final ImageView effect2;

  @NonNull
  public final ImageView effect3;

  @NonNull
  public final ImageView effect4;

  @NonNull
  public final ImageView effect5;

  @NonNull
  public final ImageView effect6;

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
   * Private so only bind can create instances, after it has checked that every view is non-null.
   */
  private ActivitySmoothOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView effect1,
      @NonNull ImageView effect2, @NonNull ImageView effect3, @NonNull ImageView effect4,
      @NonNull ImageView effect5, @NonNull ImageView effect6, @NonNull ImageView noSkinEffect,
      @NonNull ImageView resetSkin, @NonNull RelativeLayout rlScaleType,
      @NonNull RelativeLayout seekbarskin, @NonNull LinearLayout skin, @NonNull SeekBar skinseek,
      @NonNull RelativeLayout smoothBtnBack) {
    this.rootView = rootView;
    this.effect1 = effect1;
    this.effect2 = effect2;
    this.effect3 = effect3;
    this.effect4 = effect4;
    this.effect5 = effect5;
    this.effect6 = effect6;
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

  /**
   * With no parent given, the root's layout_ attributes get no layout params from a parent, and
   * the root is left unattached.
   */
  @NonNull
  public static ActivitySmoothOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmoothOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is asked for. The parent still supplies the
    // root's layout params, and with false LayoutInflater returns the inflated root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_smooth_old, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmoothOldBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which is how the message knows what was missing.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // falls through to the exception below.
    missingId: {
      // Lookups search the views beneath rootView in this order; if effect1 to effect6 are found
      // but no_skin_effect is not, id ends as R.id.no_skin_effect and later views are never
      // checked.
      id = R.id.effect1;
      ImageView effect1 = ViewBindings.findChildViewById(rootView, id);
      if (effect1 == null) {
        break missingId;
      }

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

      id = R.id.effect5;
      ImageView effect5 = ViewBindings.findChildViewById(rootView, id);
      if (effect5 == null) {
        break missingId;
      }

      id = R.id.effect6;
      ImageView effect6 = ViewBindings.findChildViewById(rootView, id);
      if (effect6 == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySmoothOldBinding((RelativeLayout) rootView, effect1, effect2, effect3,
          effect4, effect5, effect6, noSkinEffect, resetSkin, rlScaleType, seekbarskin, skin,
          skinseek, smoothBtnBack);
    }
    // getResourceName gives the full package:type/entry form, for the case above a name ending in
    // id/no_skin_effect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
