/*
 * Binds the views of the activity_test_custom_views layout to typed, final fields so callers can
 * reach every control without looking up ids themselves. Control runs from either inflate
 * overload, through bind, to the private constructor. bind looks up each of 60 child views by
 * resource id in a fixed order and stops at the first one it cannot find. When every lookup
 * succeeds, it casts the given root to LinearLayout and stores the root and all children. A
 * missing id raises a NullPointerException that names the resource, so a layout that drifts from
 * this class fails the first time it is bound.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Each instance holds one bound view tree; it has no mutable state, and a new tree needs a new
 * instance from inflate or bind.
 */
public final class ActivityTestCustomViewsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. It stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor. It is non-null
   * whenever the instance exists, because bind builds one only after every lookup has returned a
   * view.
   */
  @NonNull
  public final Button btnAddText;

  @NonNull
  public final Button btnBlur;

  @NonNull
  public final Button btnBlurZoom;

  @NonNull
  public final Button btnColorBlack;

  @NonNull
  public final Button btnColorBlue;

  @NonNull
  public final Button btnColorGreen;

  @NonNull
  public final Button btnColorRed;

  @NonNull
  public final Button btnColorSplash;

  @NonNull
  public final Button btnColorWhite;

  @NonNull
  public final Button btnColorYellow;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final Button btnCrop169;

  @NonNull
  public final Button btnCrop219;

  @NonNull
  public final Button btnCrop32;

  @NonNull
  public final Button btnCrop43;

  @NonNull
  public final Button btnCropFree;

  @NonNull
  public final Button btnCropGuidelines;

  @NonNull
  public final Button btnCropOriginal;

  @NonNull
  public final Button btnCropSquare;

  @NonNull
  public final Button btnDrawEraser;

  @NonNull
  public final Button btnDrawZoom;

  @NonNull
  public final Button btnDrawing;

  @NonNull
  public final Button btnFocus;

  @NonNull
  public final Button btnFocusLinear;

  @NonNull
  public final Button btnFocusRadial;

  @NonNull
  public final Button btnGetResult;

  @NonNull
  public final Button btnRemoveSelectedText;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSplashEraser;

  @NonNull
  public final Button btnSplashZoom;

  @NonNull
  public final Button btnText;

  @NonNull
  public final Button btnTextBlack;

  @NonNull
  public final Button btnTextBlue;

  @NonNull
  public final Button btnTextRed;

  @NonNull
  public final Button btnTextWhite;

  @NonNull
  public final Button btnTextYellow;

  @NonNull
  public final Button btnVignette;

  @NonNull
  public final Button btnVignetteBorder;

  /**
   * These seven LinearLayout fields are filled by the lookups for the controls ids. A view with
   * one of those ids but a different class causes a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout controlsBlur;

  @NonNull
  public final LinearLayout controlsColorSplash;

  @NonNull
  public final LinearLayout controlsCrop;

  @NonNull
  public final LinearLayout controlsDrawing;

  @NonNull
  public final LinearLayout controlsFocus;

  @NonNull
  public final LinearLayout controlsText;

  @NonNull
  public final LinearLayout controlsVignette;

  /**
   * A TextView found by the placeholderText id. It is bound and typed like the title and the tv
   * labels further down.
   */
  @NonNull
  public final TextView placeholderText;

  /**
   * These six SeekBar fields are bound here, and six tv TextView fields follow. The class does not
   * link a bar to its label; any syncing of values must be done by the caller.
   */
  @NonNull
  public final SeekBar seekBarBlurBrushSize;

  @NonNull
  public final SeekBar seekBarDrawBrushSize;

  @NonNull
  public final SeekBar seekBarSplashBrushSize;

  @NonNull
  public final SeekBar seekBarTextSize;

  @NonNull
  public final SeekBar seekBarVignetteFeather;

  @NonNull
  public final SeekBar seekBarVignetteIntensity;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBlurBrushSize;

  @NonNull
  public final TextView tvDrawBrushSize;

  @NonNull
  public final TextView tvSplashBrushSize;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvVignetteFeather;

  @NonNull
  public final TextView tvVignetteIntensity;

  /**
   * The only FrameLayout in the binding. It is the last id bind looks up, so it is reported as
   * missing only if all 59 earlier views were found.
   */
  @NonNull
  public final FrameLayout viewContainer;

  /**
   * This constructor has 61 parameters, the root plus 60 children, and only bind calls it. Many
   * neighbouring parameters share the Button type, so swapping two arguments in the call inside
   * bind would still compile but bind the wrong buttons. Keep the parameter order and that call in
   * step.
   */
  private ActivityTestCustomViewsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddText,
      @NonNull Button btnBlur, @NonNull Button btnBlurZoom, @NonNull Button btnColorBlack,
      @NonNull Button btnColorBlue, @NonNull Button btnColorGreen, @NonNull Button btnColorRed,
      @NonNull Button btnColorSplash, @NonNull Button btnColorWhite, @NonNull Button btnColorYellow,
      @NonNull Button btnCrop, @NonNull Button btnCrop169, @NonNull Button btnCrop219,
      @NonNull Button btnCrop32, @NonNull Button btnCrop43, @NonNull Button btnCropFree,
      @NonNull Button btnCropGuidelines, @NonNull Button btnCropOriginal,
      @NonNull Button btnCropSquare, @NonNull Button btnDrawEraser, @NonNull Button btnDrawZoom,
      @NonNull Button btnDrawing, @NonNull Button btnFocus, @NonNull Button btnFocusLinear,
      @NonNull Button btnFocusRadial, @NonNull Button btnGetResult,
      @NonNull Button btnRemoveSelectedText, @NonNull Button btnReset,
      @NonNull Button btnSplashEraser, @NonNull Button btnSplashZoom, @NonNull Button btnText,
      @NonNull Button btnTextBlack, @NonNull Button btnTextBlue, @NonNull Button btnTextRed,
      @NonNull Button btnTextWhite, @NonNull Button btnTextYellow, @NonNull Button btnVignette,
      @NonNull Button btnVignetteBorder, @NonNull LinearLayout controlsBlur,
      @NonNull LinearLayout controlsColorSplash, @NonNull LinearLayout controlsCrop,
      @NonNull LinearLayout controlsDrawing, @NonNull LinearLayout controlsFocus,
      @NonNull LinearLayout controlsText, @NonNull LinearLayout controlsVignette,
      @NonNull TextView placeholderText, @NonNull SeekBar seekBarBlurBrushSize,
      @NonNull SeekBar seekBarDrawBrushSize, @NonNull SeekBar seekBarSplashBrushSize,
      @NonNull SeekBar seekBarTextSize, @NonNull SeekBar seekBarVignetteFeather,
      @NonNull SeekBar seekBarVignetteIntensity, @NonNull TextView titleText,
      @NonNull TextView tvBlurBrushSize, @NonNull TextView tvDrawBrushSize,
      @NonNull TextView tvSplashBrushSize, @NonNull TextView tvTextSize,
      @NonNull TextView tvVignetteFeather, @NonNull TextView tvVignetteIntensity,
      @NonNull FrameLayout viewContainer) {
    // The constructor does no null check. The non-null guarantee comes from bind, which is the
    // only path that reaches here.
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.btnBlur = btnBlur;
    this.btnBlurZoom = btnBlurZoom;
    this.btnColorBlack = btnColorBlack;
    this.btnColorBlue = btnColorBlue;
    this.btnColorGreen = btnColorGreen;
    this.btnColorRed = btnColorRed;
    this.btnColorSplash = btnColorSplash;
    this.btnColorWhite = btnColorWhite;
    this.btnColorYellow = btnColorYellow;
    this.btnCrop = btnCrop;
    this.btnCrop169 = btnCrop169;
    this.btnCrop219 = btnCrop219;
    this.btnCrop32 = btnCrop32;
    this.btnCrop43 = btnCrop43;
    this.btnCropFree = btnCropFree;
    this.btnCropGuidelines = btnCropGuidelines;
    this.btnCropOriginal = btnCropOriginal;
    this.btnCropSquare = btnCropSquare;
    this.btnDrawEraser = btnDrawEraser;
    this.btnDrawZoom = btnDrawZoom;
    this.btnDrawing = btnDrawing;
    this.btnFocus = btnFocus;
    this.btnFocusLinear = btnFocusLinear;
    this.btnFocusRadial = btnFocusRadial;
    this.btnGetResult = btnGetResult;
    this.btnRemoveSelectedText = btnRemoveSelectedText;
    this.btnReset = btnReset;
    this.btnSplashEraser = btnSplashEraser;
    this.btnSplashZoom = btnSplashZoom;
    this.btnText = btnText;
    this.btnTextBlack = btnTextBlack;
    this.btnTextBlue = btnTextBlue;
    this.btnTextRed = btnTextRed;
    this.btnTextWhite = btnTextWhite;
    this.btnTextYellow = btnTextYellow;
    this.btnVignette = btnVignette;
    this.btnVignetteBorder = btnVignetteBorder;
    this.controlsBlur = controlsBlur;
    this.controlsColorSplash = controlsColorSplash;
    this.controlsCrop = controlsCrop;
    this.controlsDrawing = controlsDrawing;
    this.controlsFocus = controlsFocus;
    this.controlsText = controlsText;
    this.controlsVignette = controlsVignette;
    this.placeholderText = placeholderText;
    this.seekBarBlurBrushSize = seekBarBlurBrushSize;
    this.seekBarDrawBrushSize = seekBarDrawBrushSize;
    this.seekBarSplashBrushSize = seekBarSplashBrushSize;
    this.seekBarTextSize = seekBarTextSize;
    this.seekBarVignetteFeather = seekBarVignetteFeather;
    this.seekBarVignetteIntensity = seekBarVignetteIntensity;
    this.titleText = titleText;
    this.tvBlurBrushSize = tvBlurBrushSize;
    this.tvDrawBrushSize = tvDrawBrushSize;
    this.tvSplashBrushSize = tvSplashBrushSize;
    this.tvTextSize = tvTextSize;
    this.tvVignetteFeather = tvVignetteFeather;
    this.tvVignetteIntensity = tvVignetteIntensity;
    this.viewContainer = viewContainer;
  }

  /**
   * Returns the root as LinearLayout instead of plain View. This narrower return type is allowed
   * as an override and spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With a null parent, LayoutInflater creates no
   * layout params for the root view, so any layout_ attributes on the root element are ignored.
   */
  @NonNull
  public static ActivityTestCustomViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent may be null and only guides the layout params.
   */
  @NonNull
  public static ActivityTestCustomViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. This keeps root
    // as the inflated layout's own root instead of the parent the inflater would return when
    // attaching. bind then searches the right tree.
    View root = inflater.inflate(R.layout.activity_test_custom_views, parent, false);
    if (attachToParent) {
      // Adding to the parent before bind does not change the lookups, because bind searches only
      // under root. If a lookup then fails, the exception is thrown after root has already been
      // added to the parent.
      parent.addView(root);
    }
    // Any NullPointerException from bind for a missing view passes straight through to the caller
    // of inflate.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the 60 ids. It can be used on a tree that was inflated
   * elsewhere. The view must also be a LinearLayout, or the cast at the end fails.
   */
  @NonNull
  public static ActivityTestCustomViewsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup breaks out of the block, it
    // still names the view that was missing.
    int id;
    // The labeled block makes every null result jump past the constructor call to the throw at the
    // end. The only way out on success is the return inside the block, so the code after the block
    // runs only on a miss.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if
      // btnBlur and viewContainer are both absent, the search stops at btnBlur, and that name is
      // the only one in the message.
      id = R.id.btnAddText;
      // findChildViewById is generic, and the element type comes from the variable being assigned.
      // A view with the right id but the wrong class therefore throws ClassCastException here, not
      // the missing-view NullPointerException.
      Button btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnBlur;
      Button btnBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur == null) {
        break missingId;
      }

      id = R.id.btnBlurZoom;
      Button btnBlurZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnBlurZoom == null) {
        break missingId;
      }

      id = R.id.btnColorBlack;
      Button btnColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBlack == null) {
        break missingId;
      }

      id = R.id.btnColorBlue;
      Button btnColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBlue == null) {
        break missingId;
      }

      id = R.id.btnColorGreen;
      Button btnColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnColorGreen == null) {
        break missingId;
      }

      id = R.id.btnColorRed;
      Button btnColorRed = ViewBindings.findChildViewById(rootView, id);
      if (btnColorRed == null) {
        break missingId;
      }

      id = R.id.btnColorSplash;
      Button btnColorSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnColorSplash == null) {
        break missingId;
      }

      id = R.id.btnColorWhite;
      Button btnColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnColorWhite == null) {
        break missingId;
      }

      id = R.id.btnColorYellow;
      Button btnColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnColorYellow == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      Button btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      // The field name drops the underscore from the layout id, so btnCrop16_9 becomes btnCrop169.
      // Renaming the id in the layout renames both the R constant and this field.
      id = R.id.btnCrop16_9;
      Button btnCrop169 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop169 == null) {
        break missingId;
      }

      // Same mapping: the layout id btnCrop21_9 binds to the field btnCrop219.
      id = R.id.btnCrop21_9;
      Button btnCrop219 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop219 == null) {
        break missingId;
      }

      // The id btnCrop3_2 binds to btnCrop32, again with the underscore removed.
      id = R.id.btnCrop3_2;
      Button btnCrop32 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop32 == null) {
        break missingId;
      }

      // The id btnCrop4_3 binds to btnCrop43. This is the last of the four underscored crop ids in
      // the lookup chain.
      id = R.id.btnCrop4_3;
      Button btnCrop43 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop43 == null) {
        break missingId;
      }

      id = R.id.btnCropFree;
      Button btnCropFree = ViewBindings.findChildViewById(rootView, id);
      if (btnCropFree == null) {
        break missingId;
      }

      id = R.id.btnCropGuidelines;
      Button btnCropGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (btnCropGuidelines == null) {
        break missingId;
      }

      id = R.id.btnCropOriginal;
      Button btnCropOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btnCropOriginal == null) {
        break missingId;
      }

      id = R.id.btnCropSquare;
      Button btnCropSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnCropSquare == null) {
        break missingId;
      }

      id = R.id.btnDrawEraser;
      Button btnDrawEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawEraser == null) {
        break missingId;
      }

      id = R.id.btnDrawZoom;
      Button btnDrawZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawZoom == null) {
        break missingId;
      }

      id = R.id.btnDrawing;
      Button btnDrawing = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawing == null) {
        break missingId;
      }

      id = R.id.btnFocus;
      Button btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btnFocusLinear;
      Button btnFocusLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusLinear == null) {
        break missingId;
      }

      id = R.id.btnFocusRadial;
      Button btnFocusRadial = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusRadial == null) {
        break missingId;
      }

      id = R.id.btnGetResult;
      Button btnGetResult = ViewBindings.findChildViewById(rootView, id);
      if (btnGetResult == null) {
        break missingId;
      }

      id = R.id.btnRemoveSelectedText;
      Button btnRemoveSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSelectedText == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSplashEraser;
      Button btnSplashEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashEraser == null) {
        break missingId;
      }

      id = R.id.btnSplashZoom;
      Button btnSplashZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashZoom == null) {
        break missingId;
      }

      id = R.id.btnText;
      Button btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnTextBlack;
      Button btnTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnTextBlack == null) {
        break missingId;
      }

      id = R.id.btnTextBlue;
      Button btnTextBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnTextBlue == null) {
        break missingId;
      }

      id = R.id.btnTextRed;
      Button btnTextRed = ViewBindings.findChildViewById(rootView, id);
      if (btnTextRed == null) {
        break missingId;
      }

      id = R.id.btnTextWhite;
      Button btnTextWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnTextWhite == null) {
        break missingId;
      }

      id = R.id.btnTextYellow;
      Button btnTextYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnTextYellow == null) {
        break missingId;
      }

      id = R.id.btnVignette;
      Button btnVignette = ViewBindings.findChildViewById(rootView, id);
      if (btnVignette == null) {
        break missingId;
      }

      id = R.id.btnVignetteBorder;
      Button btnVignetteBorder = ViewBindings.findChildViewById(rootView, id);
      if (btnVignetteBorder == null) {
        break missingId;
      }

      // The lookups switch here from Button to LinearLayout. Each variable's declared type must
      // match the view class in the layout, or the assignment fails with a class cast.
      id = R.id.controlsBlur;
      LinearLayout controlsBlur = ViewBindings.findChildViewById(rootView, id);
      if (controlsBlur == null) {
        break missingId;
      }

      id = R.id.controlsColorSplash;
      LinearLayout controlsColorSplash = ViewBindings.findChildViewById(rootView, id);
      if (controlsColorSplash == null) {
        break missingId;
      }

      id = R.id.controlsCrop;
      LinearLayout controlsCrop = ViewBindings.findChildViewById(rootView, id);
      if (controlsCrop == null) {
        break missingId;
      }

      id = R.id.controlsDrawing;
      LinearLayout controlsDrawing = ViewBindings.findChildViewById(rootView, id);
      if (controlsDrawing == null) {
        break missingId;
      }

      id = R.id.controlsFocus;
      LinearLayout controlsFocus = ViewBindings.findChildViewById(rootView, id);
      if (controlsFocus == null) {
        break missingId;
      }

      id = R.id.controlsText;
      LinearLayout controlsText = ViewBindings.findChildViewById(rootView, id);
      if (controlsText == null) {
        break missingId;
      }

      id = R.id.controlsVignette;
      LinearLayout controlsVignette = ViewBindings.findChildViewById(rootView, id);
      if (controlsVignette == null) {
        break missingId;
      }

      // placeholderText is bound as TextView. A subclass of TextView in the layout would also
      // satisfy the cast.
      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      // The six SeekBar lookups run before any of the tv label lookups. So a missing bar is
      // reported before a missing label.
      id = R.id.seekBarBlurBrushSize;
      SeekBar seekBarBlurBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlurBrushSize == null) {
        break missingId;
      }

      id = R.id.seekBarDrawBrushSize;
      SeekBar seekBarDrawBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDrawBrushSize == null) {
        break missingId;
      }

      id = R.id.seekBarSplashBrushSize;
      SeekBar seekBarSplashBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSplashBrushSize == null) {
        break missingId;
      }

      id = R.id.seekBarTextSize;
      SeekBar seekBarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTextSize == null) {
        break missingId;
      }

      id = R.id.seekBarVignetteFeather;
      SeekBar seekBarVignetteFeather = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVignetteFeather == null) {
        break missingId;
      }

      id = R.id.seekBarVignetteIntensity;
      SeekBar seekBarVignetteIntensity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVignetteIntensity == null) {
        break missingId;
      }

      // titleText is looked up between the seek bars and the tv labels. This follows the
      // alphabetical ordering of the whole lookup chain.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBlurBrushSize;
      TextView tvBlurBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurBrushSize == null) {
        break missingId;
      }

      id = R.id.tvDrawBrushSize;
      TextView tvDrawBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawBrushSize == null) {
        break missingId;
      }

      id = R.id.tvSplashBrushSize;
      TextView tvSplashBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashBrushSize == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tvVignetteFeather;
      TextView tvVignetteFeather = ViewBindings.findChildViewById(rootView, id);
      if (tvVignetteFeather == null) {
        break missingId;
      }

      id = R.id.tvVignetteIntensity;
      TextView tvVignetteIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvVignetteIntensity == null) {
        break missingId;
      }

      // The last lookup. Passing this check means all 60 child views were found with the expected
      // types.
      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed. A root of
      // another class therefore fails with ClassCastException, not with the missing-view message.
      // The argument list must follow the constructor's parameter order exactly.
      return new ActivityTestCustomViewsBinding((LinearLayout) rootView, btnAddText, btnBlur,
          btnBlurZoom, btnColorBlack, btnColorBlue, btnColorGreen, btnColorRed, btnColorSplash,
          btnColorWhite, btnColorYellow, btnCrop, btnCrop169, btnCrop219, btnCrop32, btnCrop43,
          btnCropFree, btnCropGuidelines, btnCropOriginal, btnCropSquare, btnDrawEraser,
          btnDrawZoom, btnDrawing, btnFocus, btnFocusLinear, btnFocusRadial, btnGetResult,
          btnRemoveSelectedText, btnReset, btnSplashEraser, btnSplashZoom, btnText, btnTextBlack,
          btnTextBlue, btnTextRed, btnTextWhite, btnTextYellow, btnVignette, btnVignetteBorder,
          controlsBlur, controlsColorSplash, controlsCrop, controlsDrawing, controlsFocus,
          controlsText, controlsVignette, placeholderText, seekBarBlurBrushSize,
          seekBarDrawBrushSize, seekBarSplashBrushSize, seekBarTextSize, seekBarVignetteFeather,
          seekBarVignetteIntensity, titleText, tvBlurBrushSize, tvDrawBrushSize, tvSplashBrushSize,
          tvTextSize, tvVignetteFeather, tvVignetteIntensity, viewContainer);
    }
    // Reached only through a break. getResourceName converts the int id held in id into its full
    // resource name in package:type/entry form, for example ending in id/btnBlur, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name of the first missing view, which leaves no
    // binding object behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
