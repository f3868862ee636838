/*
 * Binds the search_tag_recycler_item layout to its single text view, named tag. inflate inflates
 * the layout and calls bind. bind either returns a binding holding the root and that text view, or
 * throws a NullPointerException naming the tag ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class SearchTagRecyclerItemBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. It is cast from the view handed to bind, so a
   * non-LinearLayout root throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tag;

  private SearchTagRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is attached after inflation with addView, so a null
    // parent then throws.
    View root = inflater.inflate(R.layout.search_tag_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only required child, so every failure of bind reports this ID. That includes a
      // root that is not a ViewGroup, because the lookup then returns null.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new SearchTagRecyclerItemBinding((LinearLayout) rootView, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
