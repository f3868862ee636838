/*
 * Binds the item_category_page_chip layout, a ConstraintLayout root holding one RecyclerView
 * exposed as categoryWiseRecyclerView. Either inflate overload builds the tree and calls bind.
 * bind resolves the RecyclerView by id and throws a NullPointerException with the id's resource
 * name when it is missing. A returned binding therefore always carries both the root and the list
 * view.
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

public final class ItemCategoryPageChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryWiseRecyclerView;

  private ItemCategoryPageChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryWiseRecyclerView) {
    this.rootView = rootView;
    this.categoryWiseRecyclerView = categoryWiseRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryPageChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPageChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Attaching is done by the explicit addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_page_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPageChipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // When the RecyclerView is absent, the break bypasses the return and the throw uses id, which
    // still equals R.id.category_wise_recycler_view.
    missingId: {
      id = R.id.category_wise_recycler_view;
      RecyclerView categoryWiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryWiseRecyclerView == null) {
        break missingId;
      }

      // Casting rather than looking up the root means bind requires rootView to be a
      // ConstraintLayout.
      return new ItemCategoryPageChipBinding((ConstraintLayout) rootView, categoryWiseRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
