/*
 * Binds the category_wise_display layout, whose ConstraintLayout root holds a RecyclerView, a
 * FrameLayout container, a loader ImageView, a title TextView and a Toolbar. inflate builds the
 * tree and hands it to bind. bind resolves each child by id and throws on the first one that is
 * absent. Otherwise it returns a holder whose fields never change after construction.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CategoryWiseDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryWiseRecyclerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView: bind stores the cast root here and does no lookup for it.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private CategoryWiseDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryWiseRecyclerView, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView loader, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoryWiseRecyclerView = categoryWiseRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.loader = loader;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWiseDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWiseDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from it; attaching
    // happens in the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.category_wise_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWiseDisplayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so at a break it names the child that was not found.
    missingId: {
      id = R.id.category_wise_recycler_view;
      RecyclerView categoryWiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryWiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no id update here; a root that
      // is not a ConstraintLayout fails at this cast with ClassCastException, not with a
      // missing-view error.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CategoryWiseDisplayBinding((ConstraintLayout) rootView, categoryWiseRecyclerView,
          fragmentContainer, frameLayout, loader, title, toolbar);
    }
    // Example: a layout without a toolbar passes the four earlier checks and breaks with id equal
    // to R.id.toolbar, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
