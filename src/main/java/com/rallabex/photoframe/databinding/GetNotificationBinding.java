/*
 * Holds typed references to the get_notification view tree: a RelativeLayout root and four views
 * inside it, so callers need no repeated findViewById calls or casts. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each child by id in a fixed order, then either
 * returns a filled binding or throws on the first id it cannot find. Every field is final and set
 * once in the private constructor, so each binding describes exactly one view tree.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.GifView;

public final class GetNotificationBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot with the narrower RelativeLayout type, so callers can
   * add the root to a window or container without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout heaferCategory;

  @NonNull
  public final ListView listViewnotifications;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final GifView progressBarNotification;

  private GetNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout heaferCategory, @NonNull ListView listViewnotifications,
      @NonNull TextView mTextView, @NonNull GifView progressBarNotification) {
    this.rootView = rootView;
    this.heaferCategory = heaferCategory;
    this.listViewnotifications = listViewnotifications;
    this.mTextView = mTextView;
    this.progressBarNotification = progressBarNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the inflater can still build
    // layout params from it; attaching happens separately below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.get_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The block exists only to be left early: each failed lookup breaks out of it with id still
    // holding that lookup's id, while a full run returns from inside.
    missingId: {
      id = R.id.heafer_category;
      RelativeLayout heaferCategory = ViewBindings.findChildViewById(rootView, id);
      if (heaferCategory == null) {
        break missingId;
      }

      id = R.id.listViewnotifications;
      ListView listViewnotifications = ViewBindings.findChildViewById(rootView, id);
      if (listViewnotifications == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.progressBarNotification;
      GifView progressBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotification == null) {
        break missingId;
      }

      return new GetNotificationBinding((RelativeLayout) rootView, heaferCategory,
          listViewnotifications, mTextView, progressBarNotification);
    }
    // Reached only through a break. For example, if the list view is absent, heaferCategory was
    // already found but is dropped, and the message gives listViewnotifications as a full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
