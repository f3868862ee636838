/*
 * Binds the item_category_recyclerview layout, a LinearLayout root with two TextViews and a nested
 * RecyclerView, each held in a final field. The inflate overloads build the view tree and pass it
 * to bind. bind looks up the three ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. So any binding it returns has all three children set.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ItemCategoryRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final TextView seeAllTextView;

  private ItemCategoryRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextView, @NonNull RecyclerView innerRecyclerView,
      @NonNull TextView seeAllTextView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.innerRecyclerView = innerRecyclerView;
    this.seeAllTextView = seeAllTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it receives no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params fit it. The root is added to parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRecyclerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after this block. Since id is set just before each
    // lookup, a missing seeAllTextView, for example, is reported as id/seeAllTextView even when
    // the first two lookups succeeded.
    missingId: {
      id = R.id.categoryTextView;
      // findChildViewById searches the views under rootView, not rootView itself, so these ids
      // must belong to its descendants.
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllTextView;
      TextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws.
      return new ItemCategoryRecyclerviewBinding((LinearLayout) rootView, categoryTextView,
          innerRecyclerView, seeAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
