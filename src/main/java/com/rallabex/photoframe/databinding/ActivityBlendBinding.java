/*
 * Gathers the views of the activity_blend_ layout into one object with a final field per view, so
 * callers reach them without their own lookups. Control runs from the one-argument inflate to the
 * three-argument one, which inflates the layout, attaches it to parent only on request, and hands
 * the root to bind. bind can also be called directly on a root inflated elsewhere. It looks each
 * id up in a fixed order and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first id it could not find. No state is shared between
 * instances, and no field changes after construction.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.Bottom_Bar_FreeStyle_Collage;

/**
 * Instances exist only after bind has found every id below non-null, which is why each public
 * field is marked NonNull and callers need no null checks.
 */
public final class ActivityBlendBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to ConstraintLayout, so a layout whose root is any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final SeekBar backblur;

  @NonNull
  public final LinearLayout backblurly;

  @NonNull
  public final SeekBar backhue;

  @NonNull
  public final LinearLayout backhueblur;

  @NonNull
  public final LinearLayout backhuely;

  @NonNull
  public final ImageView backresetBlur;

  @NonNull
  public final ImageView backresetHue;

  /**
   * Custom view class; the generic lookup in bind is cast to this type on assignment, so a view
   * with this id of another class fails there with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final Bottom_Bar_FreeStyle_Collage bottomBar;

  @NonNull
  public final ImageView cancelimage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView first;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final RelativeLayout frameparent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final RecyclerView hlv;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView output;

  @NonNull
  public final ConstraintLayout recyclerHolder;

  @NonNull
  public final RelativeLayout rlbgseekll;

  @NonNull
  public final RelativeLayout rltextheader;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView styleDownArrow;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView userimageblur;

  /**
   * Declared as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private so that the only caller is bind, which passes views it has already checked for null;
   * the parameters follow the same order as the lookups.
   */
  private ActivityBlendBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
      @NonNull LinearLayout backBtn, @NonNull SeekBar backblur, @NonNull LinearLayout backblurly,
      @NonNull SeekBar backhue, @NonNull LinearLayout backhueblur, @NonNull LinearLayout backhuely,
      @NonNull ImageView backresetBlur, @NonNull ImageView backresetHue,
      @NonNull Bottom_Bar_FreeStyle_Collage bottomBar, @NonNull ImageView cancelimage,
      @NonNull FrameLayout container, @NonNull LinearLayout done, @NonNull TextView fifth,
      @NonNull TextView first, @NonNull LinearLayout footer, @NonNull TextView fourth,
      @NonNull RelativeLayout frameparent, @NonNull RelativeLayout header,
      @NonNull TextView headertext, @NonNull RecyclerView hlv,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull ImageView output,
      @NonNull ConstraintLayout recyclerHolder, @NonNull RelativeLayout rlbgseekll,
      @NonNull RelativeLayout rltextheader, @NonNull RecyclerView rvBg, @NonNull LinearLayout save,
      @NonNull TextView second, @NonNull ImageView styleDownArrow, @NonNull TextView third,
      @NonNull ImageView userimageblur, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.backBtn = backBtn;
    this.backblur = backblur;
    this.backblurly = backblurly;
    this.backhue = backhue;
    this.backhueblur = backhueblur;
    this.backhuely = backhuely;
    this.backresetBlur = backresetBlur;
    this.backresetHue = backresetHue;
    this.bottomBar = bottomBar;
    this.cancelimage = cancelimage;
    this.container = container;
    this.done = done;
    this.fifth = fifth;
    this.first = first;
    this.footer = footer;
    this.fourth = fourth;
    this.frameparent = frameparent;
    this.header = header;
    this.headertext = headertext;
    this.hlv = hlv;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.output = output;
    this.recyclerHolder = recyclerHolder;
    this.rlbgseekll = rlbgseekll;
    this.rltextheader = rltextheader;
    this.rvBg = rvBg;
    this.save = save;
    this.second = second;
    this.styleDownArrow = styleDownArrow;
    this.third = third;
    this.userimageblur = userimageblur;
    this.view = view;
  }

  /**
   * Returns the very view bind received; after an attaching inflate it is the child that was added
   * to parent, not parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so layout_ attributes
   * on the layout's root are dropped.
   */
  @NonNull
  public static ActivityBlendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; with null, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout params
    // from parent without adding it, and makes the call return the layout's own root; with true it
    // would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_blend_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown while root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Lookups run in the order written below and stop at the first null, so only one missing id is
   * ever reported; if both back_btn and save are absent, the message names back_btn because it is
   * checked earlier.
   */
  @NonNull
  public static ActivityBlendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Every successful lookup falls through toward the return at the end of the block; any break
    // skips that return and lands on the throw after the block.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backblur;
      SeekBar backblur = ViewBindings.findChildViewById(rootView, id);
      if (backblur == null) {
        break missingId;
      }

      id = R.id.backblurly;
      LinearLayout backblurly = ViewBindings.findChildViewById(rootView, id);
      if (backblurly == null) {
        break missingId;
      }

      id = R.id.backhue;
      SeekBar backhue = ViewBindings.findChildViewById(rootView, id);
      if (backhue == null) {
        break missingId;
      }

      id = R.id.backhueblur;
      LinearLayout backhueblur = ViewBindings.findChildViewById(rootView, id);
      if (backhueblur == null) {
        break missingId;
      }

      id = R.id.backhuely;
      LinearLayout backhuely = ViewBindings.findChildViewById(rootView, id);
      if (backhuely == null) {
        break missingId;
      }

      id = R.id.backreset_blur;
      ImageView backresetBlur = ViewBindings.findChildViewById(rootView, id);
      if (backresetBlur == null) {
        break missingId;
      }

      id = R.id.backreset_hue;
      ImageView backresetHue = ViewBindings.findChildViewById(rootView, id);
      if (backresetHue == null) {
        break missingId;
      }

      // The local's declared type fixes the generic return type of findChildViewById, so the cast
      // to the custom class happens here.
      id = R.id.bottom_bar;
      Bottom_Bar_FreeStyle_Collage bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cancelimage;
      ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
      if (cancelimage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fifth;
      TextView fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.frameparent;
      RelativeLayout frameparent = ViewBindings.findChildViewById(rootView, id);
      if (frameparent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.hlv;
      RecyclerView hlv = ViewBindings.findChildViewById(rootView, id);
      if (hlv == null) {
        break missingId;
      }

      id = R.id.horizontal_recyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.output;
      ImageView output = ViewBindings.findChildViewById(rootView, id);
      if (output == null) {
        break missingId;
      }

      id = R.id.recycler_holder;
      ConstraintLayout recyclerHolder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHolder == null) {
        break missingId;
      }

      id = R.id.rlbgseekll;
      RelativeLayout rlbgseekll = ViewBindings.findChildViewById(rootView, id);
      if (rlbgseekll == null) {
        break missingId;
      }

      id = R.id.rltextheader;
      RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, id);
      if (rltextheader == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.style_down_arrow;
      ImageView styleDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (styleDownArrow == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.userimageblur;
      ImageView userimageblur = ViewBindings.findChildViewById(rootView, id);
      if (userimageblur == null) {
        break missingId;
      }

      // Last lookup; once it passes, all ids have been found and the holder can be built.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast here is the only check applied to the
      // root view.
      return new ActivityBlendBinding((ConstraintLayout) rootView, adView, backBtn, backblur,
          backblurly, backhue, backhueblur, backhuely, backresetBlur, backresetHue, bottomBar,
          cancelimage, container, done, fifth, first, footer, fourth, frameparent, header,
          headertext, hlv, horizontalRecyclerView, output, recyclerHolder, rlbgseekll, rltextheader,
          rvBg, save, second, styleDownArrow, third, userimageblur, view);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
