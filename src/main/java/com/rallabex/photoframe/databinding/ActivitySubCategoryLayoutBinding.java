/*
 * Binds the activity_sub_category_layout layout, whose RelativeLayout root must contain one
 * ImageView with id msubCategoryimage. inflate builds the tree and passes the root to bind, which
 * looks up that single view and either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivitySubCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView msubCategoryimage;

  /**
   * Reachable only through bind, which has already checked that msubCategoryimage is present.
   */
  private ActivitySubCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView msubCategoryimage) {
    this.rootView = rootView;
    this.msubCategoryimage = msubCategoryimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root still gets layout params from the parent, yet the call
    // returns the inflated root itself. Attaching, if asked, is done afterwards by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the labeled block has one exit; id still holds this value
      // when the exception is built.
      id = R.id.msubCategoryimage;
      ImageView msubCategoryimage = ViewBindings.findChildViewById(rootView, id);
      if (msubCategoryimage == null) {
        break missingId;
      }

      return new ActivitySubCategoryLayoutBinding((RelativeLayout) rootView, msubCategoryimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
