/*
 * Binds R.layout.custom_tablayout to six fields: three LinearLayouts and three TextViews, tvtab1
 * to tvtab3, each found by id under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind checks the ids in the order ll, ll2, ll3, tvtab1, tvtab2, tvtab3 and throws a
 * NullPointerException naming the first one not found. Only when all six exist does bind cast the
 * root and call the private constructor.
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

public final class CustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * The TextView fields are non-null on any returned binding; a view with a tvtab id that is not a
   * TextView fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView tvtab1;

  @NonNull
  public final TextView tvtab2;

  @NonNull
  public final TextView tvtab3;

  /**
   * Private and reached only from bind; the three LinearLayout parameters and the three TextView
   * parameters share types, so their order must match the call in bind exactly.
   */
  private CustomTablayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView tvtab1,
      @NonNull TextView tvtab2, @NonNull TextView tvtab3) {
    this.rootView = rootView;
    this.ll = ll;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvtab1 = tvtab1;
    this.tvtab2 = tvtab2;
    this.tvtab3 = tvtab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's LinearLayout; parent supplies its LayoutParams
    // when given, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTablayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With ll and ll2 present but ll3 absent, the break leaves id at R.id.ll3 and the message
    // names ll3.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tvtab1;
      TextView tvtab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab1 == null) {
        break missingId;
      }

      id = R.id.tvtab2;
      TextView tvtab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab2 == null) {
        break missingId;
      }

      id = R.id.tvtab3;
      TextView tvtab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab3 == null) {
        break missingId;
      }

      return new CustomTablayoutBinding((LinearLayout) rootView, ll, ll2, ll3, tvtab1, tvtab2,
          tvtab3);
    }
    // getResourceName yields the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
