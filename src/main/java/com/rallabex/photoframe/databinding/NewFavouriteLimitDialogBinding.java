/*
 * Binds the new_favourite_limit_dialog layout: a header text, a message text, and a button
 * container holding the cancel and pro cards. A caller inflates through either inflate overload or
 * wraps an existing view with bind. Either way, bind checks each required child and builds the
 * binding only if all are present. A missing child ends in a NullPointerException that carries
 * that child's resource name. The root is exposed through getRoot and the children through public
 * final fields.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewFavouriteLimitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvPro;

  @NonNull
  public final TextView msgNotification;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, once every child reference is known to be non-null.
   */
  private NewFavouriteLimitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull CardView cvCancel,
      @NonNull CardView cvPro, @NonNull TextView msgNotification, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cvCancel = cvCancel;
    this.cvPro = cvPro;
    this.msgNotification = msgNotification;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFavouriteLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFavouriteLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed to the inflater so it can build layout params for the root, even
    // though attaching is done by hand below. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.new_favourite_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFavouriteLimitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are checked in the order button_container, cv_cancel, cv_pro, msgNotification,
    // tv_header. Only the first missing one is reported. For example, a layout lacking both cv_pro
    // and tv_header produces a message naming cv_pro.
    missingId: {
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The exit dialog binding looks up the same cv_cancel id, but each lookup only searches
      // below the rootView it is given, so the two layouts do not interfere.
      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_pro;
      CardView cvPro = ViewBindings.findChildViewById(rootView, id);
      if (cvPro == null) {
        break missingId;
      }

      id = R.id.msgNotification;
      TextView msgNotification = ViewBindings.findChildViewById(rootView, id);
      if (msgNotification == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of a binding.
      return new NewFavouriteLimitDialogBinding((ConstraintLayout) rootView, buttonContainer,
          cvCancel, cvPro, msgNotification, tvHeader);
    }
    // The resource name comes from the root's Resources, so the message shows the id's name rather
    // than its bare integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
