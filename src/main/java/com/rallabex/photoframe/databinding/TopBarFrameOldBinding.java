/*
 * Wraps the top_bar_frame_old layout, a HorizontalScrollView root holding nine required children,
 * as typed final fields. Both inflate overloads funnel into bind, which looks each child up in a
 * fixed order and stops at the first one absent, so a constructed binding never carries a null
 * field. getRoot hands back the scroll view, the node to add to a container when inflate was not
 * asked to attach it.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class TopBarFrameOldBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView because bind casts the root to that type; any other root type
   * fails there.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * A child whose class in the layout does not match its declared type here throws
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RelativeLayout basicBtnBack;

  @NonNull
  public final ImageView basicEnhance;

  @NonNull
  public final RelativeLayout basicEnhanceai;

  @NonNull
  public final RelativeLayout basicFilter;

  @NonNull
  public final RelativeLayout basicFilterEdit;

  @NonNull
  public final ImageView basicImgbtnEdit;

  @NonNull
  public final ImageView basicIvFilter;

  @NonNull
  public final RelativeLayout basicReplaceBg;

  @NonNull
  public final ImageView imgbtnReplace;

  /**
   * Private; values arrive only from bind, already checked non-null, and are stored unchanged.
   */
  private TopBarFrameOldBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RelativeLayout basicBtnBack, @NonNull ImageView basicEnhance,
      @NonNull RelativeLayout basicEnhanceai, @NonNull RelativeLayout basicFilter,
      @NonNull RelativeLayout basicFilterEdit, @NonNull ImageView basicImgbtnEdit,
      @NonNull ImageView basicIvFilter, @NonNull RelativeLayout basicReplaceBg,
      @NonNull ImageView imgbtnReplace) {
    this.rootView = rootView;
    this.basicBtnBack = basicBtnBack;
    this.basicEnhance = basicEnhance;
    this.basicEnhanceai = basicEnhanceai;
    this.basicFilter = basicFilter;
    this.basicFilterEdit = basicFilterEdit;
    this.basicImgbtnEdit = basicImgbtnEdit;
    this.basicIvFilter = basicIvFilter;
    this.basicReplaceBg = basicReplaceBg;
    this.imgbtnReplace = imgbtnReplace;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarFrameOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes go unresolved until the caller places it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarFrameOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent; attaching is done by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_frame_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a HorizontalScrollView carrying these nine
   * ids.
   */
  @NonNull
  public static TopBarFrameOldBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both basic_filter and imgbtn_replace absent, the block breaks at basic_filter and
      // imgbtn_replace is never checked.
      id = R.id.basic_btn_back;
      RelativeLayout basicBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (basicBtnBack == null) {
        break missingId;
      }

      id = R.id.basic_enhance;
      ImageView basicEnhance = ViewBindings.findChildViewById(rootView, id);
      if (basicEnhance == null) {
        break missingId;
      }

      id = R.id.basic_enhanceai;
      RelativeLayout basicEnhanceai = ViewBindings.findChildViewById(rootView, id);
      if (basicEnhanceai == null) {
        break missingId;
      }

      id = R.id.basic_filter;
      RelativeLayout basicFilter = ViewBindings.findChildViewById(rootView, id);
      if (basicFilter == null) {
        break missingId;
      }

      id = R.id.basic_filter_edit;
      RelativeLayout basicFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (basicFilterEdit == null) {
        break missingId;
      }

      id = R.id.basic_imgbtn_edit;
      ImageView basicImgbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (basicImgbtnEdit == null) {
        break missingId;
      }

      id = R.id.basic_iv_filter;
      ImageView basicIvFilter = ViewBindings.findChildViewById(rootView, id);
      if (basicIvFilter == null) {
        break missingId;
      }

      id = R.id.basic_replace_bg;
      RelativeLayout basicReplaceBg = ViewBindings.findChildViewById(rootView, id);
      if (basicReplaceBg == null) {
        break missingId;
      }

      id = R.id.imgbtn_replace;
      ImageView imgbtnReplace = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnReplace == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views.
      return new TopBarFrameOldBinding((HorizontalScrollView) rootView, basicBtnBack, basicEnhance,
          basicEnhanceai, basicFilter, basicFilterEdit, basicImgbtnEdit, basicIvFilter,
          basicReplaceBg, imgbtnReplace);
    }
    // Converts the numeric id into its "package:id/entry" name, e.g.
    // "com.rallabex.photoframe:id/basic_enhance", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of inflate, since inflate returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
