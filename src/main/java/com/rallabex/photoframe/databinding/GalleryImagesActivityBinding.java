/*
 * Binds the gallery_images_activity layout: a LinearLayout root with back and next controls, a
 * counter text, a header, an empty-state image and a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind looks up all six children and only then creates the binding
 * through the private constructor. The caller gets either a binding with every view present or a
 * NullPointerException naming the first missing ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GalleryImagesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private GalleryImagesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull TextView counter, @NonNull RelativeLayout header,
      @NonNull ImageView imgNoMedia, @NonNull LinearLayout nextBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.counter = counter;
    this.header = header;
    this.imgNoMedia = imgNoMedia;
    this.nextBtn = nextBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout params. Attaching is a separate
    // addView call below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_images_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImagesActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it identifies the view that was missing. For
    // example, a layout without next_btn passes the first four checks and then stops here with id
    // equal to R.id.next_btn.
    missingId: {
      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.next_btn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new GalleryImagesActivityBinding((LinearLayout) rootView, backBtn, counter, header,
          imgNoMedia, nextBtn, recyclerView);
    }
    // The message holds the resource name for id, so the failure can be matched to the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
