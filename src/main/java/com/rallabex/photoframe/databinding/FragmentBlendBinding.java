/*
 * Gives typed access to the views of the fragment_blend layout: a RelativeLayout root, seventeen
 * ImageViews named image1 through image17, and a RelativeLayout named mContainer. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every required child by
 * resource ID and calls the private constructor only after all of them are found, so a built
 * instance holds all eighteen child views. Callers can inflate here or call bind on a view they
 * already inflated, and getRoot returns the view that bind received.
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

/**
 * Instances never change: every view reference is final and is set once in the constructor.
 */
public final class FragmentBlendBinding implements ViewBinding {
  /**
   * This is the layout root itself, reachable only through getRoot; its RelativeLayout type relies
   * on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final ImageView image17;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * This is a child RelativeLayout with its own ID lookup, held apart from rootView.
   */
  @NonNull
  public final RelativeLayout mContainer;

  /**
   * The constructor is private, so instances come only from bind once every lookup has succeeded.
   * The argument order matches the lookup order, with image10 to image17 placed between image1 and
   * image2.
   */
  private FragmentBlendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image12,
      @NonNull ImageView image13, @NonNull ImageView image14, @NonNull ImageView image15,
      @NonNull ImageView image16, @NonNull ImageView image17, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8,
      @NonNull ImageView image9, @NonNull RelativeLayout mContainer) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image16 = image16;
    this.image17 = image17;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.mContainer = mContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not generated and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added afterwards when asked. That
    // way bind gets the layout root and not the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_blend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so this never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentBlendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order image1, image10 to image17, image2 to image9, then mContainer. So
    // if image10 and image5 are both absent, the exception names image10, because the first
    // failure stops the search.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image13;
      ImageView image13 = ViewBindings.findChildViewById(rootView, id);
      if (image13 == null) {
        break missingId;
      }

      id = R.id.image14;
      ImageView image14 = ViewBindings.findChildViewById(rootView, id);
      if (image14 == null) {
        break missingId;
      }

      id = R.id.image15;
      ImageView image15 = ViewBindings.findChildViewById(rootView, id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.image16;
      ImageView image16 = ViewBindings.findChildViewById(rootView, id);
      if (image16 == null) {
        break missingId;
      }

      id = R.id.image17;
      ImageView image17 = ViewBindings.findChildViewById(rootView, id);
      if (image17 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      id = R.id.mContainer;
      RelativeLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type raises ClassCastException
      // here.
      return new FragmentBlendBinding((RelativeLayout) rootView, image1, image10, image11, image12,
          image13, image14, image15, image16, image17, image2, image3, image4, image5, image6,
          image7, image8, image9, mContainer);
    }
    // The local String shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
