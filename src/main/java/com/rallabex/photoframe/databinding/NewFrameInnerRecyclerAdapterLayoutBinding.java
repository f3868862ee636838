/*
 * Binds new_frame_inner_recycler_adapter_layout, a LinearLayout row with a category label, an
 * inner RecyclerView and a see-all label. The inflate overloads delegate to bind. bind resolves
 * the three children by id and throws with the name of the first one it cannot find. The binding
 * keeps no state beyond the view references it is built with.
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

public final class NewFrameInnerRecyclerAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * A RecyclerView nested in this row. The binding only holds the reference; it sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final TextView seeAllTextView;

  private NewFrameInnerRecyclerAdapterLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static NewFrameInnerRecyclerAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFrameInnerRecyclerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it is added to with addView right
    // after.
    View root = inflater.inflate(R.layout.new_frame_inner_recycler_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFrameInnerRecyclerAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in the order categoryTextView, innerRecyclerView, seeAllTextView. If only
    // seeAllTextView is missing, the first two lookups succeed and id ends as R.id.seeAllTextView.
    missingId: {
      id = R.id.categoryTextView;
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewFrameInnerRecyclerAdapterLayoutBinding((LinearLayout) rootView, categoryTextView,
          innerRecyclerView, seeAllTextView);
    }
    // The exception carries the name of the one id that failed, not a list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
