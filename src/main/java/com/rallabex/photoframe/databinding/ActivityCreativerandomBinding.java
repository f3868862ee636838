/*
 * Binds the random collage activity layout, exposing a CollageViewRandom, an ImageView and the
 * RelativeLayout root. inflate creates the tree unattached and passes it to bind. bind looks up
 * the collage view, then the image view, and stops at the first one missing, throwing with its
 * resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.custom.CollageViewRandom;

public final class ActivityCreativerandomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollageViewRandom collagerandom;

  @NonNull
  public final ImageView imageshow;

  @NonNull
  public final RelativeLayout layoutCollage;

  private ActivityCreativerandomBinding(@NonNull RelativeLayout rootView,
      @NonNull CollageViewRandom collagerandom, @NonNull ImageView imageshow,
      @NonNull RelativeLayout layoutCollage) {
    this.rootView = rootView;
    this.collagerandom = collagerandom;
    this.imageshow = imageshow;
    this.layoutCollage = layoutCollage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreativerandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativerandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_creativerandom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreativerandomBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched. The labelled block breaks out with this still set, so the
    // error names that view; a missing imageshow, for example, reports the resource name of
    // R.id.imageshow.
    int id;
    missingId: {
      id = R.id.collagerandom;
      CollageViewRandom collagerandom = ViewBindings.findChildViewById(rootView, id);
      if (collagerandom == null) {
        break missingId;
      }

      id = R.id.imageshow;
      ImageView imageshow = ViewBindings.findChildViewById(rootView, id);
      if (imageshow == null) {
        break missingId;
      }

      // The root view itself is the collage layout
      RelativeLayout layoutCollage = (RelativeLayout) rootView;

      // rootView and layoutCollage are the same object, so both fields refer to one view. A root
      // that is not a RelativeLayout throws ClassCastException.
      return new ActivityCreativerandomBinding((RelativeLayout) rootView, collagerandom, imageshow,
          layoutCollage);
    }
    // Runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
