/*
 * Binds the top_bar_layout_pip resource, a LinearLayout holding two image buttons, to typed fields
 * in the same way as the larger top-bar binding. inflate delegates to bind, which finds ib_edit
 * and then ib_flip under the root and throws, naming the first one missing.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class TopBarLayoutPipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibFlip;

  private TopBarLayoutPipBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibEdit,
      @NonNull ImageButton ibFlip) {
    this.rootView = rootView;
    this.ibEdit = ibEdit;
    this.ibFlip = ibFlip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLayoutPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLayoutPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflated root, not the parent, is returned; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_layout_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLayoutPipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ib_edit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ib_flip;
      ImageButton ibFlip = ViewBindings.findChildViewById(rootView, id);
      if (ibFlip == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both buttons are found.
      return new TopBarLayoutPipBinding((LinearLayout) rootView, ibEdit, ibFlip);
    }
    // Turns the raw ID of the missing button into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
