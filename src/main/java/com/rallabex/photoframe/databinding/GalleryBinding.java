/*
 * Binds the gallery layout, whose root is a LinearLayout, to seven typed child fields: a
 * FrameLayout, a GridView, an image, two LinearLayouts, a text view and a RelativeLayout header.
 * Both inflate overloads create the tree and end in bind. bind resolves each child by ID and alone
 * calls the private constructor. Because of this, every field of a returned binding is non-null
 * and belongs to the same tree, and a layout lacking any of these IDs fails at bind time.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentanother;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout sliding;

  @NonNull
  public final RelativeLayout topLL;

  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentanother,
      @NonNull GridView gridGallery, @NonNull ImageView imgNoMedia, @NonNull LinearLayout llCamera,
      @NonNull TextView name, @NonNull LinearLayout sliding, @NonNull RelativeLayout topLL) {
    this.rootView = rootView;
    this.fragmentanother = fragmentanother;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.llCamera = llCamera;
    this.name = name;
    this.sliding = sliding;
    this.topLL = topLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and receives no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it, while false keeps
    // the root unattached so bind sees the layout's own top view. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order fragmentanother, gridGallery, imgNoMedia, ll_camera, name, sliding,
    // topLL. The first ID not found ends the search and is the only one reported.
    missingId: {
      id = R.id.fragmentanother;
      FrameLayout fragmentanother = ViewBindings.findChildViewById(rootView, id);
      if (fragmentanother == null) {
        break missingId;
      }

      id = R.id.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sliding;
      LinearLayout sliding = ViewBindings.findChildViewById(rootView, id);
      if (sliding == null) {
        break missingId;
      }

      id = R.id.topLL;
      RelativeLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the getRoot type; a root of another type throws
      // ClassCastException.
      return new GalleryBinding((LinearLayout) rootView, fragmentanother, gridGallery, imgNoMedia,
          llCamera, name, sliding, topLL);
    }
    // id holds the ID of the view that was not found; its resource name is placed after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
