/*
 * Gives typed access to the views of the new_exit_dialog layout: the cancel and discard cards, the
 * header, the info icon and the message text. Both inflate overloads end in bind. bind looks up
 * each required child by id and returns a binding only when all of them are found. Otherwise it
 * throws an exception that names the first id it could not find. The fields are final and are set
 * once, in the private constructor.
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

public final class NewExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvDiscard;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView msgNotification;

  /**
   * Private, so bind is the only way to get an instance, and only after every required view was
   * found.
   */
  private NewExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCancel,
      @NonNull CardView cvDiscard, @NonNull ConstraintLayout header, @NonNull ImageView infoIcon,
      @NonNull TextView msgNotification) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvDiscard = cvDiscard;
    this.header = header;
    this.infoIcon = infoIcon;
    this.msgNotification = msgNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout params declared on the XML root are therefore not resolved
   * against any container.
   */
  @NonNull
  public static NewExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards if asked. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cv_cancel, cv_discard, header, info_icon, msgNotification. The
    // first null breaks out with id still holding that view's id. If the cancel card is found but
    // cv_discard is not, the message ends with the resource name of cv_discard, in the form
    // package:id/cv_discard.
    missingId: {
      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_discard;
      CardView cvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscard == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.msgNotification;
      TextView msgNotification = ViewBindings.findChildViewById(rootView, id);
      if (msgNotification == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new NewExitDialogBinding((ConstraintLayout) rootView, cvCancel, cvDiscard, header,
          infoIcon, msgNotification);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
