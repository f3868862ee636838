/*
 * Wraps the new_view_pager_adapter_layout tree, a CardView root holding an ImageView and a plain
 * View, in typed final fields. inflate builds the tree and passes its root to bind, which resolves
 * both children or throws a NullPointerException naming the first id it could not find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewViewPagerAdapterLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout must have a CardView at its root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any widget type may carry the view_for_click_listener id.
   */
  @NonNull
  public final View viewForClickListener;

  private NewViewPagerAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView, @NonNull View viewForClickListener) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewForClickListener = viewForClickListener;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewViewPagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewViewPagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens with addView below, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_view_pager_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewViewPagerAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_for_click_listener;
      View viewForClickListener = ViewBindings.findChildViewById(rootView, id);
      if (viewForClickListener == null) {
        break missingId;
      }

      return new NewViewPagerAdapterLayoutBinding((CardView) rootView, imageView,
          viewForClickListener);
    }
    // id holds the failed lookup: imageView if the first search failed, otherwise
    // view_for_click_listener.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
