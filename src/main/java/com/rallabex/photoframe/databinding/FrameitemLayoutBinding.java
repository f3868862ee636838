/*
 * Binds the frameitem_layout layout, a ConstraintLayout root with three ImageViews and a TextView.
 * inflate builds the view tree and may add it to a parent before calling bind. bind checks each of
 * the four ids in turn and throws an exception naming the first absent one before any instance is
 * created.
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

public final class FrameitemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView ivColageitem;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes only views it has already found, so no field is ever null.
   */
  private FrameitemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crown,
      @NonNull ImageView ivColageitem, @NonNull ImageView ivLock, @NonNull TextView title) {
    this.rootView = rootView;
    this.crown = crown;
    this.ivColageitem = ivColageitem;
    this.ivLock = ivLock;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView fails.
   */
  @NonNull
  public static FrameitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frameitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameitemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.iv_colageitem;
      ImageView ivColageitem = ViewBindings.findChildViewById(rootView, id);
      if (ivColageitem == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.title;
      // title is typed TextView, so the id title must resolve to a TextView or a subclass of it
      // for this assignment to succeed.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FrameitemLayoutBinding((ConstraintLayout) rootView, crown, ivColageitem, ivLock,
          title);
    }
    // Example: if crown is present but iv_lock is missing, id holds R.id.iv_lock here, and its
    // resource name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
