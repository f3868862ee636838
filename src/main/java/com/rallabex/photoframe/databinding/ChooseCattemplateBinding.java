/*
 * Binds the choose_cattemplate layout: a RelativeLayout root with a back ImageView, a GifView, a
 * header RelativeLayout, a ListView, a TextView and a SwipeRefreshLayout. inflate creates the tree
 * and calls bind. bind finds each child by id in the constructor's order and either returns a
 * fully populated holder or throws for the first child it cannot find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.GifView;

public final class ChooseCattemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final GifView gif1;

  @NonNull
  public final RelativeLayout heaferCategory;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ChooseCattemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull GifView gif1, @NonNull RelativeLayout heaferCategory, @NonNull ListView listView1,
      @NonNull TextView mTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gif1 = gif1;
    this.heaferCategory = heaferCategory;
    this.listView1 = listView1;
    this.mTextView = mTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCattemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCattemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that attaching is decided by the flag alone; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.choose_cattemplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCattemplateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks start with back_btn, so a layout missing both back_btn and gif1 reports back_btn,
    // because the block is left at the first null and id keeps that value.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.gif1;
      GifView gif1 = ViewBindings.findChildViewById(rootView, id);
      if (gif1 == null) {
        break missingId;
      }

      id = R.id.heafer_category;
      RelativeLayout heaferCategory = ViewBindings.findChildViewById(rootView, id);
      if (heaferCategory == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is what lets every field
      // be declared non-null.
      return new ChooseCattemplateBinding((RelativeLayout) rootView, backBtn, gif1, heaferCategory,
          listView1, mTextView, swipeRefreshLayout);
    }
    // Runs only after a break, with id holding the resource id of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
