/*
 * Holds typed references to the views of the new_activity_drip_art_layout layout. inflate creates
 * the layout and passes it to bind, and bind looks up six required children by id before building
 * the binding. If any child is missing, no binding is created; instead a NullPointerException
 * names the first id not found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.R;

public final class NewActivityDripArtLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final ViewPager simpleViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  private NewActivityDripArtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull View lineView,
      @NonNull ViewPager simpleViewpager, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.simpleViewpager = simpleViewpager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityDripArtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityDripArtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and attaches by hand afterwards. When attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.new_activity_drip_art_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityDripArtLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the failing one. For
    // example, with header found but iv_back absent, the break exits with id = R.id.iv_back.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.simple_viewpager;
      ViewPager simpleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (simpleViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new NewActivityDripArtLayoutBinding((ConstraintLayout) rootView, header, ivBack,
          lineView, simpleViewpager, tabLayout, titleText);
    }
    // Converts the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
