/*
 * Binds the border-collage screen layout, a ConstraintLayout root holding a header, toolbar,
 * title, two icons and a picture list, to typed fields. inflate creates the layout and delegates
 * to bind, which looks up six required children in order and throws naming the first one missing,
 * so a returned binding has no null fields.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NewActivityBordercollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView picRecylerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private NewActivityBordercollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull RecyclerView picRecylerview, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.picRecylerview = picRecylerview;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityBordercollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityBordercollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_activity_bordercoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityBordercollBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can report the ID that broke out of the block.
    int id;
    missingId: {
      id = R.id.header;
      // Searches the descendants of rootView; a null result leaves the block and skips
      // construction.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.pic_recylerview;
      RecyclerView picRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecylerview == null) {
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

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new NewActivityBordercollBinding((ConstraintLayout) rootView, header, ivBack, ivFilter,
          picRecylerview, title, toolbar);
    }
    // Runs only after a break, when id holds the missing view's ID, which getResourceName turns
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
