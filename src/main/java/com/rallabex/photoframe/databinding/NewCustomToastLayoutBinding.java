/*
 * Wraps new_custom_toast_layout: an image and a TextView under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind requires both children and throws
 * NullPointerException naming the first one missing, so the returned fields are never null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewCustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView msgNotification;

  private NewCustomToastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView msgNotification) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.msgNotification = msgNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded, so bind receives the layout root. Attachment, if any, happens
    // below.
    View root = inflater.inflate(R.layout.new_custom_toast_layout, parent, false);
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCustomToastLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // info_icon is checked before msgNotification, so if both are absent only info_icon is
    // reported.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NewCustomToastLayoutBinding((ConstraintLayout) rootView, infoIcon,
          msgNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
