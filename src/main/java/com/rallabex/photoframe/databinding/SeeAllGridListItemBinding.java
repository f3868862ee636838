/*
 * Binds a see_all_grid_list_item card to its two image views, crown and imageView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each view by ID and
 * constructs the binding only when both exist, otherwise it throws a NullPointerException naming
 * the missing ID.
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

public final class SeeAllGridListItemBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to CardView and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView imageView;

  private SeeAllGridListItemBinding(@NonNull CardView rootView, @NonNull ImageView crown,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.crown = crown;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new tree detached unless attachToParent asks for it. In that
    // case addView needs a non-null parent.
    View root = inflater.inflate(R.layout.see_all_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllGridListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both views are missing only crown is reported. The
      // image_view check is never reached in that case.
      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new SeeAllGridListItemBinding((CardView) rootView, crown, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
