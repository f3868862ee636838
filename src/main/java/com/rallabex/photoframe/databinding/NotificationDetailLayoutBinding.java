/*
 * Wraps the notification_detail_layout view tree in one object that holds its RelativeLayout root
 * and direct references to one ImageView and two TextViews, so callers can reach them without
 * repeated findViewById calls. Both inflate overloads end in bind, which looks up each child once,
 * in a fixed order, and either builds the instance or throws an exception naming the first id it
 * could not find. The constructor is private, so inflate and bind are the only ways to get an
 * instance, and its fields never change after construction.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NotificationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mNotificationimage;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationTitle;

  private NotificationDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mNotificationimage, @NonNull TextView notificationDate,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.mNotificationimage = mNotificationimage;
    this.notificationDate = notificationDate;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the inflated root rather than
    // parent, while parent can still supply layout parameters. Attaching happens below by hand, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notification_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mNotificationimage;
      ImageView mNotificationimage = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationimage == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationDetailLayoutBinding((RelativeLayout) rootView, mNotificationimage,
          notificationDate, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
