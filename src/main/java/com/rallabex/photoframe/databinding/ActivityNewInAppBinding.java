/*
 * Binds the views of the activity_new_in_app layout to typed final fields, so callers reach each
 * view without their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up every child by id and throws a NullPointerException naming the first id it
 * cannot find. Only after every lookup succeeds does it build the instance through the private
 * constructor, so a returned binding never has an unset field.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Final, and built only inside bind, which is the private constructor's sole caller. An instance
 * holds references to views that live in the inflated hierarchy; it does not create or own them.
 */
public final class ActivityNewInAppBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout. getRoot returns it, and rootLayout
   * holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final ConstraintLayout clAllData;

  @NonNull
  public final ConstraintLayout clAppname;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clContinueBtn;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clUnlimitedAccess;

  @NonNull
  public final ConstraintLayout crossBtnEnh;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textNoHiddenCost;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPurchaseRestore;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final VideoView videoView;

  private ActivityNewInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull ConstraintLayout clAllData,
      @NonNull ConstraintLayout clAppname, @NonNull ConstraintLayout clBottomLayout,
      @NonNull ConstraintLayout clContinueBtn, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clUnlimitedAccess, @NonNull ConstraintLayout crossBtnEnh,
      @NonNull ImageView dot, @NonNull ImageView imgFeature, @NonNull TextView offer,
      @NonNull TextView price, @NonNull ConstraintLayout rootLayout, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView textNoHiddenCost,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPurchaseRestore,
      @NonNull TextView tvTermCondition, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.clAllData = clAllData;
    this.clAppname = clAppname;
    this.clBottomLayout = clBottomLayout;
    this.clContinueBtn = clContinueBtn;
    this.clPrice = clPrice;
    this.clUnlimitedAccess = clUnlimitedAccess;
    this.crossBtnEnh = crossBtnEnh;
    this.dot = dot;
    this.imgFeature = imgFeature;
    this.offer = offer;
    this.price = price;
    this.rootLayout = rootLayout;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.textNoHiddenCost = textNoHiddenCost;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchaseRestore = tvPurchaseRestore;
    this.tvTermCondition = tvTermCondition;
    this.videoView = videoView;
  }

  /**
   * Implements ViewBinding by returning the top view of the layout, which is the view bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityNewInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true value leads to
   * parent.addView on it.
   */
  @NonNull
  public static ActivityNewInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent, yet still returns the layout's own top view rather than parent. bind needs that view
    // so its cast and lookups run on the right object.
    View root = inflater.inflate(R.layout.activity_new_in_app, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's top view. addView then uses the
      // layout params produced during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. rootView must be a ConstraintLayout or the cast below
   * throws ClassCastException, and every id looked up must be found below it.
   */
  @NonNull
  public static ActivityNewInAppBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each lookup sets id before searching, so any break leaves id naming the
    // failed view and skips the return. Lookups run in field order: if both cardview and dot are
    // absent, the message names cardview.
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id. The result is cast to the local variable's type, so a view of another class under that
      // id throws ClassCastException instead of taking the break.
      ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.clAllData;
      ConstraintLayout clAllData = ViewBindings.findChildViewById(rootView, id);
      if (clAllData == null) {
        break missingId;
      }

      id = R.id.cl_appname;
      ConstraintLayout clAppname = ViewBindings.findChildViewById(rootView, id);
      if (clAppname == null) {
        break missingId;
      }

      id = R.id.cl_Bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_continueBtn;
      ConstraintLayout clContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (clContinueBtn == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_unlimitedAccess;
      ConstraintLayout clUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (clUnlimitedAccess == null) {
        break missingId;
      }

      id = R.id.cross_btn_enh;
      ConstraintLayout crossBtnEnh = ViewBindings.findChildViewById(rootView, id);
      if (crossBtnEnh == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.img_feature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // No lookup here, since the root itself fills rootLayout. A root that is not a
      // ConstraintLayout fails at this cast before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_NoHiddenCost;
      TextView textNoHiddenCost = ViewBindings.findChildViewById(rootView, id);
      if (textNoHiddenCost == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPurchaseRestore;
      TextView tvPurchaseRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRestore == null) {
        break missingId;
      }

      id = R.id.tv_term_condition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. rootView is cast once more and is the same
      // object as rootLayout.
      return new ActivityNewInAppBinding((ConstraintLayout) rootView, cardview, clAllData,
          clAppname, clBottomLayout, clContinueBtn, clPrice, clUnlimitedAccess, crossBtnEnh, dot,
          imgFeature, offer, price, rootLayout, text, text1, text2, textNoHiddenCost,
          tvPrivacyPolicy, tvPurchaseRestore, tvTermCondition, videoView);
    }
    // Reached only through a break, with id set to the first view not found. getResourceName gives
    // the full name, e.g. "com.rallabex.photoframe:id/dot".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
