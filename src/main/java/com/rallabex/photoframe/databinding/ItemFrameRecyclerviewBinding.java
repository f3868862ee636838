/*
 * Binds the item_frame_recyclerview layout, a ConstraintLayout root containing two CardViews and
 * two ImageViews, each held in a final field. Either inflate overload creates the tree and calls
 * bind. bind looks up the four ids in a fixed order and throws a NullPointerException naming the
 * first missing one. A returned binding therefore always has all four children non-null, and none
 * of its fields change afterwards.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ItemFrameRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView imageView;

  private ItemFrameRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull ImageView crown,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.crown = crown;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater uses parent only to build layout params for the
    // root. The explicit add below attaches it when requested.
    View root = inflater.inflate(R.layout.item_frame_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameRecyclerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block. Because id tracks the current lookup,
    // a missing crown reports id/crown even though both CardViews were already found; only that
    // first gap is reported.
    missingId: {
      id = R.id.card_view2;
      // Lookups go through findChildViewById, which searches the views below rootView and returns
      // them typed to the variable they are assigned to.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root passed to bind has to be a ConstraintLayout, since it is cast here rather than
      // found by id.
      return new ItemFrameRecyclerviewBinding((ConstraintLayout) rootView, cardView2, cardView3,
          crown, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
