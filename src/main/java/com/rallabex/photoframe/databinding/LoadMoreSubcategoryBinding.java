/*
 * Gives typed access to the load_more_subcategory layout, a ConstraintLayout root around a single
 * ImageView that uses the same R.id.loadMoreTextView as the category variant. inflate creates the
 * root and calls bind. bind looks up that view and either builds the binding or throws a
 * NullPointerException with that ID's resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class LoadMoreSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView, so the view with ID loadMoreTextView must be an ImageView. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView loadMoreTextView;

  private LoadMoreSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadMoreTextView) {
    this.rootView = rootView;
    this.loadMoreTextView = loadMoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.load_more_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreSubcategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The only required view, so any failure in bind reports R.id.loadMoreTextView.
      id = R.id.loadMoreTextView;
      ImageView loadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LoadMoreSubcategoryBinding((ConstraintLayout) rootView, loadMoreTextView);
    }
    // Entered only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
