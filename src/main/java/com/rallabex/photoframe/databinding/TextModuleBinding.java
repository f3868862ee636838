/*
 * Wraps the text_module layout so callers reach its views through typed fields instead of repeated
 * lookups by id. Either inflate overload loads the layout, optionally adds it to a parent, and
 * hands the root to bind. Bind looks up all twenty-one children by id and only then calls the
 * private constructor, so a built instance never holds a null view. Callers read the views from
 * the public final fields and the RelativeLayout root from getRoot. A root that is not a
 * RelativeLayout, or a tree lacking any listed id, fails inside bind with an exception rather than
 * yielding a partial object.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.Utils.HorizontalListView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class TextModuleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the narrower RelativeLayout
   * type; it is the same object bind received and cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and, because bind checks every
   * lookup before constructing, is non-null for the life of the binding.
   */
  @NonNull
  public final LinearLayout alignmentLayout;

  @NonNull
  public final HorizontalListView backgroudList;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final DiscreteSeekBar backgroundOpacitySeekbar;

  @NonNull
  public final ImageView centerAlign;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final RelativeLayout gridLayout;

  @NonNull
  public final GridView gridTypeface;

  @NonNull
  public final ImageView leftAlign;

  @NonNull
  public final DiscreteSeekBar opacitySeekbar;

  @NonNull
  public final ImageView rightAlign;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final HorizontalListView shadowColor;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final DiscreteSeekBar shadowSeekbar;

  @NonNull
  public final ImageView styleAlignment;

  @NonNull
  public final ImageView styleBackground;

  @NonNull
  public final ImageView styleColor;

  @NonNull
  public final ImageView styleShadow;

  @NonNull
  public final ImageView styleTypeface;

  @NonNull
  public final HorizontalListView textColor;

  /**
   * Private so that bind is the only way in; it stores its arguments without further checks,
   * relying on bind having already rejected nulls.
   */
  private TextModuleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alignmentLayout,
      @NonNull HorizontalListView backgroudList, @NonNull LinearLayout backgroundLayout,
      @NonNull DiscreteSeekBar backgroundOpacitySeekbar, @NonNull ImageView centerAlign,
      @NonNull LinearLayout colorLayout, @NonNull RelativeLayout gridLayout,
      @NonNull GridView gridTypeface, @NonNull ImageView leftAlign,
      @NonNull DiscreteSeekBar opacitySeekbar, @NonNull ImageView rightAlign,
      @NonNull LinearLayout rlBottom, @NonNull HorizontalListView shadowColor,
      @NonNull LinearLayout shadowLayout, @NonNull DiscreteSeekBar shadowSeekbar,
      @NonNull ImageView styleAlignment, @NonNull ImageView styleBackground,
      @NonNull ImageView styleColor, @NonNull ImageView styleShadow,
      @NonNull ImageView styleTypeface, @NonNull HorizontalListView textColor) {
    this.rootView = rootView;
    this.alignmentLayout = alignmentLayout;
    this.backgroudList = backgroudList;
    this.backgroundLayout = backgroundLayout;
    this.backgroundOpacitySeekbar = backgroundOpacitySeekbar;
    this.centerAlign = centerAlign;
    this.colorLayout = colorLayout;
    this.gridLayout = gridLayout;
    this.gridTypeface = gridTypeface;
    this.leftAlign = leftAlign;
    this.opacitySeekbar = opacitySeekbar;
    this.rightAlign = rightAlign;
    this.rlBottom = rlBottom;
    this.shadowColor = shadowColor;
    this.shadowLayout = shadowLayout;
    this.shadowSeekbar = shadowSeekbar;
    this.styleAlignment = styleAlignment;
    this.styleBackground = styleBackground;
    this.styleColor = styleColor;
    this.styleShadow = styleShadow;
    this.styleTypeface = styleTypeface;
    this.textColor = textColor;
  }

  /**
   * Returns the stored root itself, so attaching or detaching it moves the same tree that every
   * field points into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static TextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static TextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout
    // params; the explicit addView below does the attaching, and bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.text_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a tree that is already inflated; rootView must be a RelativeLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static TextModuleBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by resource name.
    int id;
    // A labeled block: every failed lookup breaks out with id still set to the id just tried, so
    // the code after the block knows which view was missing without extra flags.
    missingId: {
      id = R.id.alignment_layout;
      LinearLayout alignmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignmentLayout == null) {
        break missingId;
      }

      // Example: if alignment_layout is found but backgroud_list is not, id holds
      // R.id.backgroud_list at this break, the message names backgroud_list, and the remaining
      // nineteen lookups are never attempted.
      id = R.id.backgroud_list;
      HorizontalListView backgroudList = ViewBindings.findChildViewById(rootView, id);
      if (backgroudList == null) {
        break missingId;
      }

      id = R.id.background_layout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.background_opacity_seekbar;
      DiscreteSeekBar backgroundOpacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOpacitySeekbar == null) {
        break missingId;
      }

      id = R.id.center_align;
      ImageView centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      RelativeLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.grid_typeface;
      GridView gridTypeface = ViewBindings.findChildViewById(rootView, id);
      if (gridTypeface == null) {
        break missingId;
      }

      id = R.id.left_align;
      ImageView leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.opacity_seekbar;
      DiscreteSeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      id = R.id.right_align;
      ImageView rightAlign = ViewBindings.findChildViewById(rootView, id);
      if (rightAlign == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.shadow_color;
      HorizontalListView shadowColor = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.shadow_seekbar;
      DiscreteSeekBar shadowSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (shadowSeekbar == null) {
        break missingId;
      }

      id = R.id.style_alignment;
      ImageView styleAlignment = ViewBindings.findChildViewById(rootView, id);
      if (styleAlignment == null) {
        break missingId;
      }

      id = R.id.style_background;
      ImageView styleBackground = ViewBindings.findChildViewById(rootView, id);
      if (styleBackground == null) {
        break missingId;
      }

      id = R.id.style_color;
      ImageView styleColor = ViewBindings.findChildViewById(rootView, id);
      if (styleColor == null) {
        break missingId;
      }

      id = R.id.style_shadow;
      ImageView styleShadow = ViewBindings.findChildViewById(rootView, id);
      if (styleShadow == null) {
        break missingId;
      }

      id = R.id.style_typeface;
      ImageView styleTypeface = ViewBindings.findChildViewById(rootView, id);
      if (styleTypeface == null) {
        break missingId;
      }

      id = R.id.text_color;
      HorizontalListView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast is the one point where the
      // root's type is checked.
      return new TextModuleBinding((RelativeLayout) rootView, alignmentLayout, backgroudList,
          backgroundLayout, backgroundOpacitySeekbar, centerAlign, colorLayout, gridLayout,
          gridTypeface, leftAlign, opacitySeekbar, rightAlign, rlBottom, shadowColor, shadowLayout,
          shadowSeekbar, styleAlignment, styleBackground, styleColor, styleShadow, styleTypeface,
          textColor);
    }
    // Resolves the id to its full "package:type/entry" name for the message, e.g. a missing
    // text_color is reported as "com.rallabex.photoframe:id/text_color".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers get no binding at all for a layout missing any
    // required view, and inflate passes the exception straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
