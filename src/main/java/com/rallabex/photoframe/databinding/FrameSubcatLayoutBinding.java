/*
 * Binds the frame_subcat_layout views to typed fields: a back icon, two GifView indicators, a
 * header, two text views and a RecyclerView. inflate creates the tree and hands its root to bind,
 * which builds the only instances through the private constructor. Unlike the other children,
 * container is not found by ID; it is the root view itself. container and getRoot() therefore
 * return the same object, so layout changes made through either one affect the whole screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.GifView;

public final class FrameSubcatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GifView gifProgressMain;

  @NonNull
  public final GifView gifProgressSmall;

  @NonNull
  public final RelativeLayout heaferCategory;

  @NonNull
  public final TextView mChooseImages;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView tvNoAlbums;

  private FrameSubcatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout container, @NonNull GifView gifProgressMain,
      @NonNull GifView gifProgressSmall, @NonNull RelativeLayout heaferCategory,
      @NonNull TextView mChooseImages, @NonNull RecyclerView photoRv,
      @NonNull TextView tvNoAlbums) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.gifProgressMain = gifProgressMain;
    this.gifProgressSmall = gifProgressSmall;
    this.heaferCategory = heaferCategory;
    this.mChooseImages = mChooseImages;
    this.photoRv = photoRv;
    this.tvNoAlbums = tvNoAlbums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSubcatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSubcatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params to the inflater. Attachment is done separately by
    // addView so that bind gets this layout's root. attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.frame_subcat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSubcatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so when a check breaks out of this block, the code
    // after it reports the ID that was missing.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The root view itself is the container
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.gif_progress_main;
      // The lookup is generic, so the declared type fixes what the found view must be. A view with
      // this ID that is not a GifView fails with a ClassCastException at this assignment.
      GifView gifProgressMain = ViewBindings.findChildViewById(rootView, id);
      if (gifProgressMain == null) {
        break missingId;
      }

      id = R.id.gif_progress_small;
      GifView gifProgressSmall = ViewBindings.findChildViewById(rootView, id);
      if (gifProgressSmall == null) {
        break missingId;
      }

      id = R.id.heafer_category;
      RelativeLayout heaferCategory = ViewBindings.findChildViewById(rootView, id);
      if (heaferCategory == null) {
        break missingId;
      }

      id = R.id.mChooseImages;
      TextView mChooseImages = ViewBindings.findChildViewById(rootView, id);
      if (mChooseImages == null) {
        break missingId;
      }

      id = R.id.photo_rv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.tvNoAlbums;
      TextView tvNoAlbums = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlbums == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container hold the same
      // reference.
      return new FrameSubcatLayoutBinding((RelativeLayout) rootView, backIcon, container,
          gifProgressMain, gifProgressSmall, heaferCategory, mChooseImages, photoRv, tvNoAlbums);
    }
    // id still holds the ID of the view that was not found. Its resource name, for example one
    // ending in id/photo_rv, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
