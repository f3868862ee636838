/*
 * Binds the irragfrag_pic layout, a ConstraintLayout root containing one RecyclerView exposed as
 * picRecylerview. inflate creates the tree and passes it to bind. bind finds the RecyclerView by
 * id and throws a NullPointerException with the id's resource name if it is missing, so a binding
 * is never built with a null field.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class IrragfragPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView picRecylerview;

  private IrragfragPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView picRecylerview) {
    this.rootView = rootView;
    this.picRecylerview = picRecylerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrragfragPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root neither receives parent layout params nor is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrragfragPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding the root happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.irragfrag_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrragfragPicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If the RecyclerView is not found, the break skips the return, and the throw reports id,
    // which is still R.id.pic_recylerview.
    missingId: {
      id = R.id.pic_recylerview;
      RecyclerView picRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecylerview == null) {
        break missingId;
      }

      // bind assumes rootView is a ConstraintLayout; the cast throws for any other root type.
      return new IrragfragPicBinding((ConstraintLayout) rootView, picRecylerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
