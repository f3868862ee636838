/*
 * Wraps the top_bar_frame layout so callers reach its holders and image views through typed fields
 * instead of repeated lookups. Both inflate methods end in bind, and a caller with an already
 * inflated view can call bind directly. bind looks up each required child by ID in a fixed order
 * and passes them all to the private constructor, so an instance exists only when every child was
 * found. The root must be a ConstraintLayout, because bind casts it without a check and also
 * reuses it as the gridPanel field.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class TopBarFrameBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as gridPanel, because bind passes the
   * cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout basicEnhanceai;

  @NonNull
  public final RelativeLayout basicFilter;

  @NonNull
  public final RelativeLayout basicFilterEdit;

  @NonNull
  public final RelativeLayout basicHolder;

  @NonNull
  public final RelativeLayout basicReplaceBg;

  @NonNull
  public final RelativeLayout bgHolder;

  @NonNull
  public final RelativeLayout enhancerHolder;

  @NonNull
  public final RelativeLayout filterHolder;

  /**
   * Not found by a child lookup: bind sets it to the root view itself, so it cannot be the missing
   * view in the error message.
   */
  @NonNull
  public final ConstraintLayout gridPanel;

  @NonNull
  public final ImageView ivBasic;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEnhance;

  @NonNull
  public final ImageView ivbasicS;

  @NonNull
  public final ImageView ivbgS;

  @NonNull
  public final ImageView ivenhanceS;

  @NonNull
  public final ImageView ivfilter;

  @NonNull
  public final ImageView ivfilterS;

  /**
   * Private, so bind is the only way to build an instance. It stores references and checks
   * nothing, relying on bind to have found every view first.
   */
  private TopBarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout basicEnhanceai, @NonNull RelativeLayout basicFilter,
      @NonNull RelativeLayout basicFilterEdit, @NonNull RelativeLayout basicHolder,
      @NonNull RelativeLayout basicReplaceBg, @NonNull RelativeLayout bgHolder,
      @NonNull RelativeLayout enhancerHolder, @NonNull RelativeLayout filterHolder,
      @NonNull ConstraintLayout gridPanel, @NonNull ImageView ivBasic, @NonNull ImageView ivBg,
      @NonNull ImageView ivEnhance, @NonNull ImageView ivbasicS, @NonNull ImageView ivbgS,
      @NonNull ImageView ivenhanceS, @NonNull ImageView ivfilter, @NonNull ImageView ivfilterS) {
    this.rootView = rootView;
    this.basicEnhanceai = basicEnhanceai;
    this.basicFilter = basicFilter;
    this.basicFilterEdit = basicFilterEdit;
    this.basicHolder = basicHolder;
    this.basicReplaceBg = basicReplaceBg;
    this.bgHolder = bgHolder;
    this.enhancerHolder = enhancerHolder;
    this.filterHolder = filterHolder;
    this.gridPanel = gridPanel;
    this.ivBasic = ivBasic;
    this.ivBg = ivBg;
    this.ivEnhance = ivEnhance;
    this.ivbasicS = ivbasicS;
    this.ivbgS = ivbgS;
    this.ivenhanceS = ivenhanceS;
    this.ivfilter = ivfilter;
    this.ivfilterS = ivfilterS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the inflated root gets
   * no layout params from any parent.
   */
  @NonNull
  public static TopBarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. A non-null
    // parent still supplies layout params during inflation even when attachToParent is false.
    View root = inflater.inflate(R.layout.top_bar_frame, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a child is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static TopBarFrameBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it still names the child
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. The code after the block runs only on
    // failure, because a full match returns from inside it.
    missingId: {
      id = R.id.basic_enhanceai;
      // findChildViewById searches the root's descendants. A view that has the ID but a different
      // type fails the assignment with ClassCastException rather than returning null.
      RelativeLayout basicEnhanceai = ViewBindings.findChildViewById(rootView, id);
      if (basicEnhanceai == null) {
        break missingId;
      }

      id = R.id.basic_filter;
      RelativeLayout basicFilter = ViewBindings.findChildViewById(rootView, id);
      if (basicFilter == null) {
        break missingId;
      }

      id = R.id.basic_filter_edit;
      RelativeLayout basicFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (basicFilterEdit == null) {
        break missingId;
      }

      id = R.id.basic_holder;
      RelativeLayout basicHolder = ViewBindings.findChildViewById(rootView, id);
      if (basicHolder == null) {
        break missingId;
      }

      id = R.id.basic_replace_bg;
      RelativeLayout basicReplaceBg = ViewBindings.findChildViewById(rootView, id);
      if (basicReplaceBg == null) {
        break missingId;
      }

      id = R.id.bg_holder;
      RelativeLayout bgHolder = ViewBindings.findChildViewById(rootView, id);
      if (bgHolder == null) {
        break missingId;
      }

      id = R.id.enhancer_holder;
      RelativeLayout enhancerHolder = ViewBindings.findChildViewById(rootView, id);
      if (enhancerHolder == null) {
        break missingId;
      }

      id = R.id.filter_holder;
      RelativeLayout filterHolder = ViewBindings.findChildViewById(rootView, id);
      if (filterHolder == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it can never be missing. The cast throws
      // ClassCastException if the root is some other view type.
      ConstraintLayout gridPanel = (ConstraintLayout) rootView;

      // Lookups stop at the first miss. If iv_basic is absent, the seven image views after it are
      // never searched and the message names iv_basic.
      id = R.id.iv_basic;
      ImageView ivBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_enhance;
      ImageView ivEnhance = ViewBindings.findChildViewById(rootView, id);
      if (ivEnhance == null) {
        break missingId;
      }

      id = R.id.ivbasic_s;
      ImageView ivbasicS = ViewBindings.findChildViewById(rootView, id);
      if (ivbasicS == null) {
        break missingId;
      }

      id = R.id.ivbg_s;
      ImageView ivbgS = ViewBindings.findChildViewById(rootView, id);
      if (ivbgS == null) {
        break missingId;
      }

      id = R.id.ivenhance_s;
      ImageView ivenhanceS = ViewBindings.findChildViewById(rootView, id);
      if (ivenhanceS == null) {
        break missingId;
      }

      id = R.id.ivfilter;
      ImageView ivfilter = ViewBindings.findChildViewById(rootView, id);
      if (ivfilter == null) {
        break missingId;
      }

      id = R.id.ivfilter_s;
      ImageView ivfilterS = ViewBindings.findChildViewById(rootView, id);
      if (ivfilterS == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which keeps the @NonNull promise
      // on every public field.
      return new TopBarFrameBinding((ConstraintLayout) rootView, basicEnhanceai, basicFilter,
          basicFilterEdit, basicHolder, basicReplaceBg, bgHolder, enhancerHolder, filterHolder,
          gridPanel, ivBasic, ivBg, ivEnhance, ivbasicS, ivbgS, ivenhanceS, ivfilter, ivfilterS);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing basic_filter
    // produces a name ending in id/basic_filter.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so a caller catching only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
