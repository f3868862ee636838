/*
 * Gives typed access to the views of the server custom dialog layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up twelve child views by id in a fixed
 * order. It takes overlayLayout from the root itself rather than from a lookup. The first id it
 * cannot find ends the process with a NullPointerException that names that id. Once a binding is
 * built, its view fields are final and are never reassigned.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ServerCustomDialogBinding implements ViewBinding {
  /**
   * getRoot returns this root, and it is the same object that is stored in overlayLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout crossBtn;

  @NonNull
  public final ConstraintLayout csMainL;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView or;

  /**
   * Holds the root view itself, cast to ConstraintLayout, rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ImageView premiumIc;

  @NonNull
  public final CardView removeAds;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvWatchad;

  @NonNull
  public final CardView userImage;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final ConstraintLayout watchAdView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * can be null.
   */
  private ServerCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout crossBtn,
      @NonNull ConstraintLayout csMainL, @NonNull TextView detailsTv, @NonNull TextView or,
      @NonNull ConstraintLayout overlayLayout, @NonNull ImageView premiumIc,
      @NonNull CardView removeAds, @NonNull TextView textView17, @NonNull TextView tvWatchad,
      @NonNull CardView userImage, @NonNull ImageView userImg,
      @NonNull ConstraintLayout watchAdView) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.crossBtn = crossBtn;
    this.csMainL = csMainL;
    this.detailsTv = detailsTv;
    this.or = or;
    this.overlayLayout = overlayLayout;
    this.premiumIc = premiumIc;
    this.removeAds = removeAds;
    this.textView17 = textView17;
    this.tvWatchad = tvWatchad;
    this.userImage = userImage;
    this.userImg = userImg;
    this.watchAdView = watchAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by hand below, so when attachToParent is true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.server_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static ServerCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the id that failed. Control then skips the
    // constructor and goes straight to the exception below.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ConstraintLayout crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.csMainL;
      ConstraintLayout csMainL = ViewBindings.findChildViewById(rootView, id);
      if (csMainL == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      // Because this line is a cast of the root and not a lookup, it throws ClassCastException if
      // the layout's root is not a ConstraintLayout; the cast in the constructor call relies on
      // the same fact.
      ConstraintLayout overlayLayout = (ConstraintLayout) rootView;

      id = R.id.premium_ic;
      ImageView premiumIc = ViewBindings.findChildViewById(rootView, id);
      if (premiumIc == null) {
        break missingId;
      }

      id = R.id.removeAds;
      CardView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_watchad;
      TextView tvWatchad = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchad == null) {
        break missingId;
      }

      id = R.id.user_image;
      CardView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.watchAdView;
      ConstraintLayout watchAdView = ViewBindings.findChildViewById(rootView, id);
      if (watchAdView == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups have returned a view.
      return new ServerCustomDialogBinding((ConstraintLayout) rootView, constraintLayout9,
          crossBtn, csMainL, detailsTv, or, overlayLayout, premiumIc, removeAds, textView17,
          tvWatchad, userImage, userImg, watchAdView);
    }
    // For example, if premium_ic is absent, id holds R.id.premium_ic. The message then ends with
    // that id's full resource name in package:type/entry form, finishing in id/premium_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
