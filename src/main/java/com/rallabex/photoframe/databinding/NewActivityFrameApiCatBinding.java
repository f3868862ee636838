/*
 * Binds the views of the new_activity_frame_api_cat layout. Each inflate overload inflates that
 * layout and passes the root to bind. bind looks up the header, the back image and the
 * RecyclerView by id, then wraps them with the root in final fields. If any of the three views is
 * missing, bind throws instead of returning a binding with a null view.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewActivityFrameApiCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView picRecylerview;

  private NewActivityFrameApiCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull RecyclerView picRecylerview) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.picRecylerview = picRecylerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityFrameApiCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityFrameApiCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that LayoutInflater can build layout params from it, while
    // attaching is left to the next step. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_activity_frame_api_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityFrameApiCatBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in order: header, then iv_back, then pic_recylerview. The first one that is null
    // breaks out of this block with id still set to it, so the method returns only when all three
    // are found.
    missingId: {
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

      id = R.id.pic_recylerview;
      RecyclerView picRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecylerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NewActivityFrameApiCatBinding((ConstraintLayout) rootView, header, ivBack,
          picRecylerview);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
