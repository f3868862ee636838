/*
 * Gives typed access to the layout_ratio_recycler layout: an icon ImageView and a ratio TextView
 * under a RelativeLayout root. The inflate overloads create the root and pass it to bind. bind
 * looks up ic_crown, then tv_ratio, and builds the binding only when both exist; otherwise it
 * throws a NullPointerException with the missing ID's resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class LayoutRatioRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCrown;

  @NonNull
  public final TextView tvRatio;

  /**
   * Private, so instances come only from bind, with both views already found.
   */
  private LayoutRatioRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCrown,
      @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.icCrown = icCrown;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatioRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatioRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets this layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ratio_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatioRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // ic_crown is checked first; if it is missing, id stays R.id.ic_crown and tv_ratio is not
      // searched.
      id = R.id.ic_crown;
      ImageView icCrown = ViewBindings.findChildViewById(rootView, id);
      if (icCrown == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded; it throws ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutRatioRecyclerBinding((RelativeLayout) rootView, icCrown, tvRatio);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
