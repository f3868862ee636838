/*
 * Binds the blend screen layout to a set of typed view references held in one immutable object.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind, which looks up each required child by ID and hands all of them to the private
 * constructor. The first ID that is not found stops the lookups and raises an exception naming
 * that resource, so a returned binding has every field non-null. The root itself must be a
 * ConstraintLayout and is exposed both through getRoot and as parentContainerBlend.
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
import com.rallabex.photoframe.collageView.RatioLayout;

/**
 * Instances are only made by bind, after every lookup has succeeded.
 */
public final class NewActivityBlendBinding implements ViewBinding {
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
  public final RelativeLayout freeStyleMainView;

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
  public final ConstraintLayout parentContainerBlend;

  @NonNull
  public final RatioLayout ratioLayout;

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
   * Typed as plain View, so any view class carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Stores each view as given and checks nothing itself; it relies on bind having rejected nulls
   * first.
   */
  private NewActivityBlendBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
      @NonNull LinearLayout backBtn, @NonNull SeekBar backblur, @NonNull LinearLayout backblurly,
      @NonNull SeekBar backhue, @NonNull LinearLayout backhueblur, @NonNull LinearLayout backhuely,
      @NonNull ImageView backresetBlur, @NonNull ImageView backresetHue,
      @NonNull Bottom_Bar_FreeStyle_Collage bottomBar, @NonNull ImageView cancelimage,
      @NonNull FrameLayout container, @NonNull LinearLayout done, @NonNull TextView fifth,
      @NonNull TextView first, @NonNull LinearLayout footer, @NonNull TextView fourth,
      @NonNull RelativeLayout frameparent, @NonNull RelativeLayout freeStyleMainView,
      @NonNull RelativeLayout header, @NonNull TextView headertext, @NonNull RecyclerView hlv,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull ImageView output,
      @NonNull ConstraintLayout parentContainerBlend, @NonNull RatioLayout ratioLayout,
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
    this.freeStyleMainView = freeStyleMainView;
    this.header = header;
    this.headertext = headertext;
    this.hlv = hlv;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.output = output;
    this.parentContainerBlend = parentContainerBlend;
    this.ratioLayout = ratioLayout;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is also the object held in
    // parentContainerBlend.
    return rootView;
  }

  @NonNull
  public static NewActivityBlendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attaching is left
    // to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.new_activity_blend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    // Binding the freshly inflated root fails only if the layout resource lacks one of the
    // required IDs.
    return bind(root);
  }

  @NonNull
  public static NewActivityBlendBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is assigned before each lookup so that after a break it
    // names the view that was missing.
    int id;
    // Each lookup leaves this labeled block on null and skips construction, so falling out of the
    // block always means a required view was absent. Lookup order decides which ID is reported
    // when several are missing: for example, if both back_btn and save are absent, the break comes
    // at back_btn and only that name appears in the message.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when no view has the ID.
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

      id = R.id.bottom_bar;
      // The result is assigned to the custom view type without an explicit check, so a view of
      // another class under this ID throws ClassCastException here instead of breaking out.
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

      id = R.id.free_style_main_view;
      RelativeLayout freeStyleMainView = ViewBindings.findChildViewById(rootView, id);
      if (freeStyleMainView == null) {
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

      // The root is its own field and needs no lookup; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout parentContainerBlend = (ConstraintLayout) rootView;

      id = R.id.ratioLayout;
      RatioLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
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

      id = R.id.view;
      // Last required view; reaching the return below means all 35 lookups found a view.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; rootView is passed twice, once
      // as the private root and once as parentContainerBlend.
      return new NewActivityBlendBinding((ConstraintLayout) rootView, adView, backBtn, backblur,
          backblurly, backhue, backhueblur, backhuely, backresetBlur, backresetHue, bottomBar,
          cancelimage, container, done, fifth, first, footer, fourth, frameparent, freeStyleMainView,
          header, headertext, hlv, horizontalRecyclerView, output, parentContainerBlend, ratioLayout,
          recyclerHolder, rlbgseekll, rltextheader, rvBg, save, second, styleDownArrow, third,
          userimageblur, view);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message, and the ID came from R, so it exists in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare it; the message is
    // the fixed prefix followed by a name of the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
