/*
 * Gives typed references to the views of the new_activity_poster layout; the views are found by id
 * once and kept in final fields. inflate builds the view tree with a LayoutInflater, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child in a fixed
 * order. It either calls the private constructor with all of them or throws, naming the first id
 * that was not found. Apart from these view references the class holds no state, so an instance
 * mirrors one inflated tree, and getRoot returns its top RelativeLayout.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.CollageViewMaker;

/**
 * Holds the root plus 32 child views. Every field is final and is set exactly once, by the private
 * constructor.
 */
public final class NewActivityPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final LinearLayout adjustmentLl;

  @NonNull
  public final LinearLayout ambienceLl;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ImageView backPosterIV;

  @NonNull
  public final RelativeLayout backfrontcontainer;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final LinearLayout brightnessLl;

  @NonNull
  public final LinearLayout contrastLl;

  @NonNull
  public final LinearLayout doneLl;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView frontPosterIV;

  /**
   * Typed as the app's CollageViewMaker. The view with id front_userIV must be that class or a
   * subclass, or bind fails with a ClassCastException instead of returning.
   */
  @NonNull
  public final CollageViewMaker frontUserIV;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout highlightLl;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final LinearLayout nextLl;

  @NonNull
  public final SeekBar opacSeekBar;

  @NonNull
  public final LinearLayout posterLl;

  @NonNull
  public final LinearLayout saturationLl;

  @NonNull
  public final HorizontalScrollView scrollAdjustment;

  @NonNull
  public final SeekBar seekAmbience;

  @NonNull
  public final SeekBar seekBrightness;

  @NonNull
  public final SeekBar seekContrast;

  @NonNull
  public final SeekBar seekHighlight;

  @NonNull
  public final SeekBar seekSaturation;

  @NonNull
  public final SeekBar seekShadow;

  @NonNull
  public final SeekBar seekWarmth;

  @NonNull
  public final LinearLayout shadowLl;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final LinearLayout warmthLl;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a
   * constructed instance is null. Each parameter is copied to the field of the same name.
   */
  private NewActivityPosterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull LinearLayout adjustmentLl, @NonNull LinearLayout ambienceLl,
      @NonNull LinearLayout backLl, @NonNull ImageView backPosterIV,
      @NonNull RelativeLayout backfrontcontainer, @NonNull RelativeLayout baseLayout,
      @NonNull LinearLayout brightnessLl, @NonNull LinearLayout contrastLl,
      @NonNull LinearLayout doneLl, @NonNull LinearLayout filterLl,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView frontPosterIV,
      @NonNull CollageViewMaker frontUserIV, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout highlightLl, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull LinearLayout nextLl, @NonNull SeekBar opacSeekBar, @NonNull LinearLayout posterLl,
      @NonNull LinearLayout saturationLl, @NonNull HorizontalScrollView scrollAdjustment,
      @NonNull SeekBar seekAmbience, @NonNull SeekBar seekBrightness, @NonNull SeekBar seekContrast,
      @NonNull SeekBar seekHighlight, @NonNull SeekBar seekSaturation, @NonNull SeekBar seekShadow,
      @NonNull SeekBar seekWarmth, @NonNull LinearLayout shadowLl,
      @NonNull ViewFlipper viewFlipper, @NonNull LinearLayout warmthLl) {
    this.rootView = rootView;
    this.adView = adView;
    this.adjustmentLl = adjustmentLl;
    this.ambienceLl = ambienceLl;
    this.backLl = backLl;
    this.backPosterIV = backPosterIV;
    this.backfrontcontainer = backfrontcontainer;
    this.baseLayout = baseLayout;
    this.brightnessLl = brightnessLl;
    this.contrastLl = contrastLl;
    this.doneLl = doneLl;
    this.filterLl = filterLl;
    this.footerLayout = footerLayout;
    this.frontPosterIV = frontPosterIV;
    this.frontUserIV = frontUserIV;
    this.headerLayout = headerLayout;
    this.highlightLl = highlightLl;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.nextLl = nextLl;
    this.opacSeekBar = opacSeekBar;
    this.posterLl = posterLl;
    this.saturationLl = saturationLl;
    this.scrollAdjustment = scrollAdjustment;
    this.seekAmbience = seekAmbience;
    this.seekBrightness = seekBrightness;
    this.seekContrast = seekContrast;
    this.seekHighlight = seekHighlight;
    this.seekSaturation = seekSaturation;
    this.seekShadow = seekShadow;
    this.seekWarmth = seekWarmth;
    this.shadowLl = shadowLl;
    this.viewFlipper = viewFlipper;
    this.warmthLl = warmthLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; it never changes after construction.
    return rootView;
  }

  @NonNull
  public static NewActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams. This keeps bind working on the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.new_activity_poster, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return straight to the error path, so id still holds the id that
    // failed. Example: if seek_contrast is missing, every lookup from adView through
    // seekBrightness succeeds. Then id is set to R.id.seek_contrast, the lookup returns null, and
    // the exception message names that resource.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so the declared type of the local sets the cast. A view with
      // the right id but a different class therefore throws a ClassCastException at this
      // assignment rather than the missing-view exception.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adjustment_ll;
      LinearLayout adjustmentLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentLl == null) {
        break missingId;
      }

      id = R.id.ambience_ll;
      LinearLayout ambienceLl = ViewBindings.findChildViewById(rootView, id);
      if (ambienceLl == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.backPosterIV;
      ImageView backPosterIV = ViewBindings.findChildViewById(rootView, id);
      if (backPosterIV == null) {
        break missingId;
      }

      id = R.id.backfrontcontainer;
      RelativeLayout backfrontcontainer = ViewBindings.findChildViewById(rootView, id);
      if (backfrontcontainer == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.brightness_ll;
      LinearLayout brightnessLl = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLl == null) {
        break missingId;
      }

      id = R.id.contrast_ll;
      LinearLayout contrastLl = ViewBindings.findChildViewById(rootView, id);
      if (contrastLl == null) {
        break missingId;
      }

      id = R.id.done_ll;
      LinearLayout doneLl = ViewBindings.findChildViewById(rootView, id);
      if (doneLl == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frontPosterIV;
      ImageView frontPosterIV = ViewBindings.findChildViewById(rootView, id);
      if (frontPosterIV == null) {
        break missingId;
      }

      id = R.id.front_userIV;
      CollageViewMaker frontUserIV = ViewBindings.findChildViewById(rootView, id);
      if (frontUserIV == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.highlight_ll;
      LinearLayout highlightLl = ViewBindings.findChildViewById(rootView, id);
      if (highlightLl == null) {
        break missingId;
      }

      id = R.id.horizontal_recyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.next_ll;
      LinearLayout nextLl = ViewBindings.findChildViewById(rootView, id);
      if (nextLl == null) {
        break missingId;
      }

      id = R.id.opacSeekBar;
      SeekBar opacSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacSeekBar == null) {
        break missingId;
      }

      id = R.id.poster_ll;
      LinearLayout posterLl = ViewBindings.findChildViewById(rootView, id);
      if (posterLl == null) {
        break missingId;
      }

      id = R.id.saturation_ll;
      LinearLayout saturationLl = ViewBindings.findChildViewById(rootView, id);
      if (saturationLl == null) {
        break missingId;
      }

      id = R.id.scrollAdjustment;
      HorizontalScrollView scrollAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (scrollAdjustment == null) {
        break missingId;
      }

      id = R.id.seek_ambience;
      SeekBar seekAmbience = ViewBindings.findChildViewById(rootView, id);
      if (seekAmbience == null) {
        break missingId;
      }

      id = R.id.seek_brightness;
      SeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBrightness == null) {
        break missingId;
      }

      id = R.id.seek_contrast;
      SeekBar seekContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekContrast == null) {
        break missingId;
      }

      id = R.id.seek_highlight;
      SeekBar seekHighlight = ViewBindings.findChildViewById(rootView, id);
      if (seekHighlight == null) {
        break missingId;
      }

      id = R.id.seek_saturation;
      SeekBar seekSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekSaturation == null) {
        break missingId;
      }

      id = R.id.seek_shadow;
      SeekBar seekShadow = ViewBindings.findChildViewById(rootView, id);
      if (seekShadow == null) {
        break missingId;
      }

      id = R.id.seek_warmth;
      SeekBar seekWarmth = ViewBindings.findChildViewById(rootView, id);
      if (seekWarmth == null) {
        break missingId;
      }

      id = R.id.shadow_ll;
      LinearLayout shadowLl = ViewBindings.findChildViewById(rootView, id);
      if (shadowLl == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.warmth_ll;
      LinearLayout warmthLl = ViewBindings.findChildViewById(rootView, id);
      if (warmthLl == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The (RelativeLayout) cast fails with a
      // ClassCastException if the root is another class. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new NewActivityPosterBinding((RelativeLayout) rootView, adView, adjustmentLl,
          ambienceLl, backLl, backPosterIV, backfrontcontainer, baseLayout, brightnessLl,
          contrastLl, doneLl, filterLl, footerLayout, frontPosterIV, frontUserIV, headerLayout,
          highlightLl, horizontalRecyclerView, nextLl, opacSeekBar, posterLl, saturationLl,
          scrollAdjustment, seekAmbience, seekBrightness, seekContrast, seekHighlight,
          seekSaturation, seekShadow, seekWarmth, shadowLl, viewFlipper, warmthLl);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. Callers get this exception and never a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
