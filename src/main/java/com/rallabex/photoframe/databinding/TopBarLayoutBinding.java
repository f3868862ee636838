/*
 * Binds the views of the top_bar_layout resource to typed final fields so callers can reach them
 * without findViewById. The resource is a horizontally scrolling bar of ImageView and
 * RelativeLayout controls plus one TextView. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind directly on a view tree inflated
 * elsewhere. bind looks up each required child by resource ID in a fixed order and builds the
 * binding only when all 27 are found; otherwise it throws, naming the first missing ID. Once
 * built, the object holds no other state and its references never change.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Instances exist only through bind, so every reference they hold is a view that was actually
 * present under the root when bind ran.
 */
public final class TopBarLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * the type of the layout's outermost view.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Like every public view field here, this is final and non-null for the binding's lifetime,
   * since bind throws before construction if the view is absent.
   */
  @NonNull
  public final ImageView addblur;

  @NonNull
  public final ImageView addfeather;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnShuffle;

  @NonNull
  public final ImageView ibSettings;

  @NonNull
  public final ImageView imgbtnBack;

  @NonNull
  public final ImageView imgbtnColor;

  @NonNull
  public final ImageView imgbtnCrop;

  @NonNull
  public final ImageView imgbtnDelete;

  @NonNull
  public final ImageView imgbtnEdit;

  @NonNull
  public final ImageView imgbtnEffect;

  @NonNull
  public final ImageView imgbtnFlip;

  @NonNull
  public final ImageView imgbtnPattern;

  @NonNull
  public final ImageView imgbtnRotate;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout relcolor;

  @NonNull
  public final RelativeLayout relhue;

  @NonNull
  public final RelativeLayout relpatter;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlblur;

  @NonNull
  public final RelativeLayout rlfeather;

  @NonNull
  public final RelativeLayout rlflip;

  @NonNull
  public final RelativeLayout stickelayout;

  @NonNull
  public final TextView tvrotate;

  /**
   * Private so that no caller can build a binding with unchecked or null views; it only stores the
   * references it is given, matching the parameter order.
   */
  private TopBarLayoutBinding(@NonNull HorizontalScrollView rootView, @NonNull ImageView addblur,
      @NonNull ImageView addfeather, @NonNull RelativeLayout btnBack,
      @NonNull RelativeLayout btnShuffle, @NonNull ImageView ibSettings,
      @NonNull ImageView imgbtnBack, @NonNull ImageView imgbtnColor, @NonNull ImageView imgbtnCrop,
      @NonNull ImageView imgbtnDelete, @NonNull ImageView imgbtnEdit,
      @NonNull ImageView imgbtnEffect, @NonNull ImageView imgbtnFlip,
      @NonNull ImageView imgbtnPattern, @NonNull ImageView imgbtnRotate,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout relcolor, @NonNull RelativeLayout relhue,
      @NonNull RelativeLayout relpatter, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlblur, @NonNull RelativeLayout rlfeather,
      @NonNull RelativeLayout rlflip, @NonNull RelativeLayout stickelayout,
      @NonNull TextView tvrotate) {
    this.rootView = rootView;
    this.addblur = addblur;
    this.addfeather = addfeather;
    this.btnBack = btnBack;
    this.btnShuffle = btnShuffle;
    this.ibSettings = ibSettings;
    this.imgbtnBack = imgbtnBack;
    this.imgbtnColor = imgbtnColor;
    this.imgbtnCrop = imgbtnCrop;
    this.imgbtnDelete = imgbtnDelete;
    this.imgbtnEdit = imgbtnEdit;
    this.imgbtnEffect = imgbtnEffect;
    this.imgbtnFlip = imgbtnFlip;
    this.imgbtnPattern = imgbtnPattern;
    this.imgbtnRotate = imgbtnRotate;
    this.rel = rel;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.relcolor = relcolor;
    this.relhue = relhue;
    this.relpatter = relpatter;
    this.rlBack = rlBack;
    this.rlblur = rlblur;
    this.rlfeather = rlfeather;
    this.rlflip = rlflip;
    this.stickelayout = stickelayout;
    this.tvrotate = tvrotate;
  }

  /**
   * Returns the scroll view that wraps the whole bar; this is the view to add to a hierarchy or to
   * hand to setContentView.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent;
   * the caller must supply them when adding getRoot() to a container.
   */
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent still
    // supplies LayoutParams built from the layout's root attributes, but the call returns the
    // inflated root itself instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.top_bar_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so that
      // combination is not allowed.
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in the parent, and no binding is returned
    // for it.
    return bind(root);
  }

  /**
   * Can bind any view tree inflated from this layout, or one with the same IDs; the root must be a
   * HorizontalScrollView, and every listed ID must resolve to a view of the declared type below
   * it.
   */
  @NonNull
  public static TopBarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each stores its ID in id before searching. For
      // example, if addblur and addfeather are found but btn_back is not, the block exits with id
      // equal to R.id.btn_back and the message names that ID.
      id = R.id.addblur;
      ImageView addblur = ViewBindings.findChildViewById(rootView, id);
      if (addblur == null) {
        break missingId;
      }

      id = R.id.addfeather;
      ImageView addfeather = ViewBindings.findChildViewById(rootView, id);
      if (addfeather == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      RelativeLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageView ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.imgbtn_back;
      ImageView imgbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_color;
      ImageView imgbtnColor = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnColor == null) {
        break missingId;
      }

      id = R.id.imgbtn_crop;
      ImageView imgbtnCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnCrop == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete;
      ImageView imgbtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDelete == null) {
        break missingId;
      }

      id = R.id.imgbtn_edit;
      ImageView imgbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEdit == null) {
        break missingId;
      }

      id = R.id.imgbtn_effect;
      ImageView imgbtnEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEffect == null) {
        break missingId;
      }

      id = R.id.imgbtn_flip;
      ImageView imgbtnFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFlip == null) {
        break missingId;
      }

      id = R.id.imgbtn_pattern;
      ImageView imgbtnPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnPattern == null) {
        break missingId;
      }

      id = R.id.imgbtn_rotate;
      ImageView imgbtnRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnRotate == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.relcolor;
      RelativeLayout relcolor = ViewBindings.findChildViewById(rootView, id);
      if (relcolor == null) {
        break missingId;
      }

      id = R.id.relhue;
      RelativeLayout relhue = ViewBindings.findChildViewById(rootView, id);
      if (relhue == null) {
        break missingId;
      }

      id = R.id.relpatter;
      RelativeLayout relpatter = ViewBindings.findChildViewById(rootView, id);
      if (relpatter == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlblur;
      RelativeLayout rlblur = ViewBindings.findChildViewById(rootView, id);
      if (rlblur == null) {
        break missingId;
      }

      id = R.id.rlfeather;
      RelativeLayout rlfeather = ViewBindings.findChildViewById(rootView, id);
      if (rlfeather == null) {
        break missingId;
      }

      id = R.id.rlflip;
      RelativeLayout rlflip = ViewBindings.findChildViewById(rootView, id);
      if (rlflip == null) {
        break missingId;
      }

      id = R.id.stickelayout;
      RelativeLayout stickelayout = ViewBindings.findChildViewById(rootView, id);
      if (stickelayout == null) {
        break missingId;
      }

      // The last of 27 lookups; passing this check means every required view is present.
      id = R.id.tvrotate;
      TextView tvrotate = ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root of another type still gets
      // through the lookups and then throws ClassCastException here rather than the missing-view
      // error.
      return new TopBarLayoutBinding((HorizontalScrollView) rootView, addblur, addfeather, btnBack,
          btnShuffle, ibSettings, imgbtnBack, imgbtnColor, imgbtnCrop, imgbtnDelete, imgbtnEdit,
          imgbtnEffect, imgbtnFlip, imgbtnPattern, imgbtnRotate, rel, rel1, rel2, rel3, relcolor,
          relhue, relpatter, rlBack, rlblur, rlfeather, rlflip, stickelayout, tvrotate);
    }
    // Reports the resource name, e.g. "com.rallabex.photoframe:id/rel2", rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: callers either get a
    // complete binding or an exception, never one with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
