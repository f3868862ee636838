/*
 * Wraps the inflated new_search_fragment layout and holds typed references to its RelativeLayout
 * root and fifteen of its child views. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing view tree to bind. Both routes end in bind, which looks up
 * each child by id in a fixed order and builds the object only when every one is found. All fields
 * are final and set once in the private constructor, so a binding stays tied to the one tree it
 * was built from, and a new tree needs a new instance.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewSearchFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backgroundHeading;

  @NonNull
  public final TextView bordersHeading;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView framesHeading;

  @NonNull
  public final HorizontalScrollView horizontalCatList;

  @NonNull
  public final TextView layoutsHeading;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final TextView pfpfxHeading;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout searchBarMain;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final LinearLayout secLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NewSearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backgroundHeading, @NonNull TextView bordersHeading,
      @NonNull TextView cancel, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView framesHeading, @NonNull HorizontalScrollView horizontalCatList,
      @NonNull TextView layoutsHeading, @NonNull ImageView loader, @NonNull TextView pfpfxHeading,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull LinearLayout searchBarMain,
      @NonNull EditText searchTv, @NonNull LinearLayout secLayout,
      @NonNull RecyclerView tagRecyclerView, @NonNull LinearLayout toplayout) {
    this.rootView = rootView;
    this.backgroundHeading = backgroundHeading;
    this.bordersHeading = bordersHeading;
    this.cancel = cancel;
    this.fragmentContainer = fragmentContainer;
    this.framesHeading = framesHeading;
    this.horizontalCatList = horizontalCatList;
    this.layoutsHeading = layoutsHeading;
    this.loader = loader;
    this.pfpfxHeading = pfpfxHeading;
    this.pullToRefresh = pullToRefresh;
    this.searchBarMain = searchBarMain;
    this.searchTv = searchTv;
    this.secLayout = secLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.toplayout = toplayout;
  }

  /**
   * Returns the very view bind received, not a new one, so changes made through it show up in the
   * displayed layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes from the XML are not
   * turned into layout params until some container adds it.
   */
  @NonNull
  public static NewSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; the parent, when given, only
    // supplies layout params for the root. Attaching is done by the addView below, so a caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.new_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through the same id checks as an externally supplied
    // one.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and which contains all fifteen ids; the
   * first absent id ends the search and the method throws instead of returning.
   */
  @NonNull
  public static NewSearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break happens id names the failing view.
    // For example, if both cancel and loader are absent, the break happens at cancel, loader is
    // never looked up, and the message names cancel.
    missingId: {
      id = R.id.background_heading;
      TextView backgroundHeading = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHeading == null) {
        break missingId;
      }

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

      id = R.id.horizontal_cat_list;
      HorizontalScrollView horizontalCatList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCatList == null) {
        break missingId;
      }

      id = R.id.layouts_heading;
      TextView layoutsHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutsHeading == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pfpfx_heading;
      TextView pfpfxHeading = ViewBindings.findChildViewById(rootView, id);
      if (pfpfxHeading == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.searchBarMain;
      LinearLayout searchBarMain = ViewBindings.findChildViewById(rootView, id);
      if (searchBarMain == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.sec_layout;
      LinearLayout secLayout = ViewBindings.findChildViewById(rootView, id);
      if (secLayout == null) {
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

      // The cast runs only after all fifteen lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException here rather than as the missing-view error.
      return new NewSearchFragmentBinding((RelativeLayout) rootView, backgroundHeading,
          bordersHeading, cancel, fragmentContainer, framesHeading, horizontalCatList,
          layoutsHeading, loader, pfpfxHeading, pullToRefresh, searchBarMain, searchTv, secLayout,
          tagRecyclerView, toplayout);
    }
    // getResourceName returns the full "package:type/entry" form of the id, which makes the
    // message identify the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so code that wants to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
