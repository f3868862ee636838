/*
 * Binds the activity_polaroid_main_layout resource to typed references for its header, back and
 * zoom icons, more-options button, premium views, save text, titles and a zoomable result
 * container. inflate creates the view tree and delegates to bind. bind checks twelve child ids one
 * after another and constructs the binding only when all of them resolve. The first missing id
 * stops the search and is reported in a NullPointerException, so a layout edit that drops or
 * renames any of these ids makes every binding attempt fail at that point.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.ZoomableLayoutNew;

public final class ActivityPolaroidMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView btnMoreOptions;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivZoomImage;

  /**
   * Typed as the app's own ZoomableLayoutNew, so in the layout the view with this id must be
   * declared as that class or a subclass. The generic lookup in bind is cast on assignment, and
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  public final ZoomableLayoutNew parentResultContainer;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final TextView saveBtnFrame;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so instances only come from bind after every argument has been checked for null.
   */
  private ActivityPolaroidMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView btnMoreOptions,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivZoomImage,
      @NonNull ZoomableLayoutNew parentResultContainer, @NonNull ImageView premium,
      @NonNull RelativeLayout premiumLayout, @NonNull TextView saveBtnFrame,
      @NonNull TextView textView18, @NonNull TextView title, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnMoreOptions = btnMoreOptions;
    this.header = header;
    this.ivBack = ivBack;
    this.ivZoomImage = ivZoomImage;
    this.parentResultContainer = parentResultContainer;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.saveBtnFrame = saveBtnFrame;
    this.textView18 = textView18;
    this.title = title;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolaroidMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached. The caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaroidMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given, because with true the inflater would
    // return the parent rather than the layout's root. The manual addView then attaches that same
    // root, which is what bind receives.
    View root = inflater.inflate(R.layout.activity_polaroid_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolaroidMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The lookups run in declaration order and stop at the first null, leaving id on that view.
    // For example, if bottom_container through premium are all found but premium_layout is not, id
    // holds R.id.premium_layout when control leaves the block.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnMoreOptions;
      ImageView btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_zoom_image;
      ImageView ivZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomImage == null) {
        break missingId;
      }

      id = R.id.parent_result_container;
      ZoomableLayoutNew parentResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentResultContainer == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.save_btn_frame;
      TextView saveBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnFrame == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast also requires the layout's
      // top-level element to be a ConstraintLayout.
      return new ActivityPolaroidMainLayoutBinding((ConstraintLayout) rootView, bottomContainer,
          btnMoreOptions, header, ivBack, ivZoomImage, parentResultContainer, premium,
          premiumLayout, saveBtnFrame, textView18, title, userImage);
    }
    // Resolves the failing id to its full resource name so the exception points to the view
    // itself, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
