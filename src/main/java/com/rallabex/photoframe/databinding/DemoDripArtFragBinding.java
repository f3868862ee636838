/*
 * Binds a demo_drip_art_frag tree: a RelativeLayout root with three required children. The
 * children are a RecyclerView, a GifView from the project's util package and a TextView. inflate
 * builds the tree and calls bind, which finds all three before calling the private constructor, so
 * a returned binding has no null field. A missing child makes bind throw a NullPointerException
 * that names the absent id.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.GifView;

public final class DemoDripArtFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the drip_data_recycler id; the binding only holds the reference and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dripDataRecycler;

  /**
   * Typed as the project's GifView, so the view under gif_progress_small must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final GifView gifProgressSmall;

  @NonNull
  public final TextView tvNoAlbums;

  private DemoDripArtFragBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dripDataRecycler, @NonNull GifView gifProgressSmall,
      @NonNull TextView tvNoAlbums) {
    this.rootView = rootView;
    this.dripDataRecycler = dripDataRecycler;
    this.gifProgressSmall = gifProgressSmall;
    this.tvNoAlbums = tvNoAlbums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoDripArtFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoDripArtFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the RelativeLayout root rather than the
    // parent; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.demo_drip_art_frag, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoDripArtFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups go recycler, then GifView, then TextView; the first one missing is the one
      // reported.
      id = R.id.drip_data_recycler;
      RecyclerView dripDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dripDataRecycler == null) {
        break missingId;
      }

      id = R.id.gif_progress_small;
      // findChildViewById is generic, so the same descendant search serves the custom GifView type
      // as well as platform widgets.
      GifView gifProgressSmall = ViewBindings.findChildViewById(rootView, id);
      if (gifProgressSmall == null) {
        break missingId;
      }

      id = R.id.tvNoAlbums;
      TextView tvNoAlbums = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlbums == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after all three children are found; a root of
      // another class throws ClassCastException here.
      return new DemoDripArtFragBinding((RelativeLayout) rootView, dripDataRecycler,
          gifProgressSmall, tvNoAlbums);
    }
    // Only a break reaches this line, leaving id set to the lookup that failed; getResourceName
    // renders it as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
