/*
 * Gathers the eight views of the activity_collage_category_wise layout into a holder with one
 * final field each. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout, attaches it to parent only on request, and passes the root to bind. bind looks each
 * id up in a fixed order and either builds the holder through the private constructor or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Fields are set once from views bind has already verified as non-null and never change
 * afterwards.
 */
public final class ActivityCollageCategoryWiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collageHeaderTextView;

  @NonNull
  public final RecyclerView frameCollageRecyclerView;

  @NonNull
  public final RecyclerView freeStyleRecyclerView;

  @NonNull
  public final RecyclerView shapeCollageRecyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  /**
   * The androidx appcompat Toolbar class, so a platform Toolbar under this id fails the cast in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind; parameters follow the lookup order.
   */
  private ActivityCollageCategoryWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collageHeaderTextView, @NonNull RecyclerView frameCollageRecyclerView,
      @NonNull RecyclerView freeStyleRecyclerView, @NonNull RecyclerView shapeCollageRecyclerView,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collageHeaderTextView = collageHeaderTextView;
    this.frameCollageRecyclerView = frameCollageRecyclerView;
    this.freeStyleRecyclerView = freeStyleRecyclerView;
    this.shapeCollageRecyclerView = shapeCollageRecyclerView;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageCategoryWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageCategoryWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. parent only
    // supplies layout params, and a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_collage_category_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageCategoryWiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // A break at any step skips the return and reaches the throw; with several views absent, only
    // the first one checked is named.
    missingId: {
      id = R.id.collage_header_text_view;
      TextView collageHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (collageHeaderTextView == null) {
        break missingId;
      }

      id = R.id.frame_collage_recycler_view;
      RecyclerView frameCollageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameCollageRecyclerView == null) {
        break missingId;
      }

      id = R.id.free_style_recycler_view;
      RecyclerView freeStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (freeStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.shape_collage_recycler_view;
      RecyclerView shapeCollageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shapeCollageRecyclerView == null) {
        break missingId;
      }

      // textView10 is looked up before textView9, so if both are missing the message names
      // textView10.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      // All eight lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ActivityCollageCategoryWiseBinding((ConstraintLayout) rootView,
          collageHeaderTextView, frameCollageRecyclerView, freeStyleRecyclerView,
          shapeCollageRecyclerView, textView10, textView9, title, toolbar);
    }
    // id holds the value of the failed lookup; getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
