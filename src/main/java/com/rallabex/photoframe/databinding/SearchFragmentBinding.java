/*
 * Binds the search screen layout: a search text field, a cancel text, three heading texts, a tag
 * RecyclerView, a fragment container and two linear layouts. bind checks nine child IDs in a fixed
 * order and constructs the binding only when all are found. The first missing one ends the search
 * with a NullPointerException carrying its resource name. The root LinearLayout is reached through
 * getRoot and is not one of the looked-up children.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bordersHeading;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView framesHeading;

  @NonNull
  public final TextView pfpfxHeading;

  @NonNull
  public final LinearLayout searchBarMain;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final LinearLayout toplayout;

  private SearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView bordersHeading,
      @NonNull TextView cancel, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView framesHeading, @NonNull TextView pfpfxHeading,
      @NonNull LinearLayout searchBarMain, @NonNull EditText searchTv,
      @NonNull RecyclerView tagRecyclerView, @NonNull LinearLayout toplayout) {
    this.rootView = rootView;
    this.bordersHeading = bordersHeading;
    this.cancel = cancel;
    this.fragmentContainer = fragmentContainer;
    this.framesHeading = framesHeading;
    this.pfpfxHeading = pfpfxHeading;
    this.searchBarMain = searchBarMain;
    this.searchTv = searchTv;
    this.tagRecyclerView = tagRecyclerView;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than the parent. Attaching,
    // if requested, follows below.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures. Each break skips the constructor and
    // falls through to the throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.borders_heading;
      TextView bordersHeading = ViewBindings.findChildViewById(rootView, id);
      if (bordersHeading == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frames_heading;
      TextView framesHeading = ViewBindings.findChildViewById(rootView, id);
      if (framesHeading == null) {
        break missingId;
      }

      id = R.id.pfpfx_heading;
      TextView pfpfxHeading = ViewBindings.findChildViewById(rootView, id);
      if (pfpfxHeading == null) {
        break missingId;
      }

      id = R.id.searchBarMain;
      LinearLayout searchBarMain = ViewBindings.findChildViewById(rootView, id);
      if (searchBarMain == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // The search field is assigned as an EditText, so a view of another type with this ID fails
      // with ClassCastException on assignment.
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.toplayout;
      LinearLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here even after all nine children were found.
      return new SearchFragmentBinding((LinearLayout) rootView, bordersHeading, cancel,
          fragmentContainer, framesHeading, pfpfxHeading, searchBarMain, searchTv, tagRecyclerView,
          toplayout);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
