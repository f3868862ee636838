/*
 * Binds the collage_bottom_bar1 layout, whose LinearLayout root serves both as the binding's root
 * and as the gridPanel field. The root holds nine btn_ LinearLayouts and a further LinearLayout
 * named mylin. inflate creates the tree and calls bind. bind looks up the ten children by id,
 * exits at the first one missing with its id kept, and otherwise builds the holder with all eleven
 * LinearLayout references.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageBottomBar1Binding implements ViewBinding {
  /**
   * Same view object as gridPanel; bind passes the cast root into both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnColorBg;

  @NonNull
  public final LinearLayout btnFrameBg;

  @NonNull
  public final LinearLayout btnGridBg;

  @NonNull
  public final LinearLayout btnGridBorderStyles;

  @NonNull
  public final LinearLayout btnGridEffect;

  @NonNull
  public final LinearLayout btnGridStyles;

  @NonNull
  public final LinearLayout btnRatio;

  @NonNull
  public final LinearLayout btnShuffle;

  @NonNull
  public final LinearLayout btnStickerBg;

  /**
   * Not found by id: bind assigns the root view here, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout gridPanel;

  @NonNull
  public final LinearLayout mylin;

  private CollageBottomBar1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnColorBg, @NonNull LinearLayout btnFrameBg,
      @NonNull LinearLayout btnGridBg, @NonNull LinearLayout btnGridBorderStyles,
      @NonNull LinearLayout btnGridEffect, @NonNull LinearLayout btnGridStyles,
      @NonNull LinearLayout btnRatio, @NonNull LinearLayout btnShuffle,
      @NonNull LinearLayout btnStickerBg, @NonNull LinearLayout gridPanel,
      @NonNull LinearLayout mylin) {
    this.rootView = rootView;
    this.btnColorBg = btnColorBg;
    this.btnFrameBg = btnFrameBg;
    this.btnGridBg = btnGridBg;
    this.btnGridBorderStyles = btnGridBorderStyles;
    this.btnGridEffect = btnGridEffect;
    this.btnGridStyles = btnGridStyles;
    this.btnRatio = btnRatio;
    this.btnShuffle = btnShuffle;
    this.btnStickerBg = btnStickerBg;
    this.gridPanel = gridPanel;
    this.mylin = mylin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageBottomBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBottomBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true the
    // view is added afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.collage_bottom_bar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageBottomBar1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in constructor order, btn_color_bg first and mylin last; each sets id before the
    // search so that a break leaves id pointing at the child not found.
    missingId: {
      id = R.id.btn_color_bg;
      LinearLayout btnColorBg = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBg == null) {
        break missingId;
      }

      id = R.id.btn_frame_bg;
      LinearLayout btnFrameBg = ViewBindings.findChildViewById(rootView, id);
      if (btnFrameBg == null) {
        break missingId;
      }

      id = R.id.btn_grid_bg;
      LinearLayout btnGridBg = ViewBindings.findChildViewById(rootView, id);
      if (btnGridBg == null) {
        break missingId;
      }

      id = R.id.btn_grid_border_styles;
      LinearLayout btnGridBorderStyles = ViewBindings.findChildViewById(rootView, id);
      if (btnGridBorderStyles == null) {
        break missingId;
      }

      id = R.id.btn_grid_effect;
      LinearLayout btnGridEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnGridEffect == null) {
        break missingId;
      }

      id = R.id.btn_grid_styles;
      LinearLayout btnGridStyles = ViewBindings.findChildViewById(rootView, id);
      if (btnGridStyles == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      LinearLayout btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      LinearLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btn_sticker_bg;
      LinearLayout btnStickerBg = ViewBindings.findChildViewById(rootView, id);
      if (btnStickerBg == null) {
        break missingId;
      }

      // No id change and no null check: the root is reused, and a root that is not a LinearLayout
      // would already fail here with ClassCastException.
      LinearLayout gridPanel = (LinearLayout) rootView;

      id = R.id.mylin;
      LinearLayout mylin = ViewBindings.findChildViewById(rootView, id);
      if (mylin == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views, so the holder never contains a null.
      return new CollageBottomBar1Binding((LinearLayout) rootView, btnColorBg, btnFrameBg,
          btnGridBg, btnGridBorderStyles, btnGridEffect, btnGridStyles, btnRatio, btnShuffle,
          btnStickerBg, gridPanel, mylin);
    }
    // Example: if btn_ratio and btn_shuffle are both absent, the block breaks at btn_ratio, so the
    // message names R.id.btn_ratio and btn_shuffle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
