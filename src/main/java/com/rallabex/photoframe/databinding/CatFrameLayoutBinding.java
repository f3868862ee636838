/*
 * Gives typed access to the views of the cat_frame_layout resource: a RelativeLayout root holding
 * a GifView, a header RelativeLayout, a back ImageView, a ListView, a TextView and a
 * SwipeRefreshLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and fills the holder through the private constructor, so any
 * instance it returns has every field set. A missing child ends in an exception instead.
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

public final class CatFrameLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot; bind casts it to RelativeLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifView gif1;

  @NonNull
  public final RelativeLayout heaferCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CatFrameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GifView gif1,
      @NonNull RelativeLayout heaferCategory, @NonNull ImageView ivBack,
      @NonNull ListView listView1, @NonNull TextView mTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.gif1 = gif1;
    this.heaferCategory = heaferCategory;
    this.ivBack = ivBack;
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
  public static CatFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can still build layout params
    // from it; the view is added only in the step below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cat_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFrameLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in field order and the first null leaves the block; with iv_back and
    // listView1 both absent, id still holds R.id.iv_back at the break, so only that one is
    // reported.
    missingId: {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      return new CatFrameLayoutBinding((RelativeLayout) rootView, gif1, heaferCategory, ivBack,
          listView1, mTextView, swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
