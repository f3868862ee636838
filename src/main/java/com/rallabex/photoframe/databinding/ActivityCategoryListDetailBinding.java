/*
 * Binds the category detail layout: a RelativeLayout root holding a title text view and a category
 * image view. inflate builds the view tree and hands it to bind, which looks up both children by
 * ID and throws if either is absent. A returned binding therefore has all three views set.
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

public final class ActivityCategoryListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CategoryTitle;

  @NonNull
  public final ImageView mCategoryimage;

  private ActivityCategoryListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CategoryTitle, @NonNull ImageView mCategoryimage) {
    this.rootView = rootView;
    this.CategoryTitle = CategoryTitle;
    this.mCategoryimage = mCategoryimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_category_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the first
    // missing view. For example, if the title is found but the image is not, id is
    // R.id.mCategoryimage.
    int id;
    missingId: {
      id = R.id.Category_title;
      TextView CategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (CategoryTitle == null) {
        break missingId;
      }

      id = R.id.mCategoryimage;
      ImageView mCategoryimage = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryimage == null) {
        break missingId;
      }

      return new ActivityCategoryListDetailBinding((RelativeLayout) rootView, CategoryTitle,
          mCategoryimage);
    }
    // Reached only through a break; the ID is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
