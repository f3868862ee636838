/*
 * Binds a scroll-seek layout with the same five controls as the other scroll-seek binding, plus a
 * second holder, seekBarHolders. bind looks up the children by ID in order, takes seekBarHolder
 * from the root view itself, then looks up seekBarHolders. The first absent ID ends the search
 * with a NullPointerException naming it, so a binding exists only when all six lookups succeed.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.widget.ScrollSeek;

public final class ScrollseekFrameOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resetHue;

  @NonNull
  public final ImageButton scrollButtonMinus;

  @NonNull
  public final ImageButton scrollButtonPlus;

  @NonNull
  public final ImageView scrollDownArrow;

  @NonNull
  public final ScrollSeek scrollSeek;

  @NonNull
  public final LinearLayout seekBarHolder;

  @NonNull
  public final LinearLayout seekBarHolders;

  private ScrollseekFrameOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView resetHue,
      @NonNull ImageButton scrollButtonMinus, @NonNull ImageButton scrollButtonPlus,
      @NonNull ImageView scrollDownArrow, @NonNull ScrollSeek scrollSeek,
      @NonNull LinearLayout seekBarHolder, @NonNull LinearLayout seekBarHolders) {
    this.rootView = rootView;
    this.resetHue = resetHue;
    this.scrollButtonMinus = scrollButtonMinus;
    this.scrollButtonPlus = scrollButtonPlus;
    this.scrollDownArrow = scrollDownArrow;
    this.scrollSeek = scrollSeek;
    this.seekBarHolder = seekBarHolder;
    this.seekBarHolders = seekBarHolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollseekFrameOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollseekFrameOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent. A given parent only determines which layout params type
    // the root receives.
    View root = inflater.inflate(R.layout.scrollseek_frame_old, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollseekFrameOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so on a break the exception below reports the one
    // that came back null. For example, a layout lacking the plus button stops at that step, and
    // the later lookups never run.
    missingId: {
      id = R.id.reset_hue;
      ImageView resetHue = ViewBindings.findChildViewById(rootView, id);
      if (resetHue == null) {
        break missingId;
      }

      id = R.id.scroll_button_minus;
      ImageButton scrollButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtonMinus == null) {
        break missingId;
      }

      id = R.id.scroll_button_plus;
      ImageButton scrollButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtonPlus == null) {
        break missingId;
      }

      id = R.id.scroll_down_arrow;
      ImageView scrollDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownArrow == null) {
        break missingId;
      }

      id = R.id.scroll_seek;
      ScrollSeek scrollSeek = ViewBindings.findChildViewById(rootView, id);
      if (scrollSeek == null) {
        break missingId;
      }

      // seekBarHolder is the root cast to LinearLayout, while seekBarHolders is a separate child
      // found by ID below. Only the child lookup can fail.
      LinearLayout seekBarHolder = (LinearLayout) rootView;

      id = R.id.seekBar_holders;
      LinearLayout seekBarHolders = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHolders == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ScrollseekFrameOldBinding((LinearLayout) rootView, resetHue, scrollButtonMinus,
          scrollButtonPlus, scrollDownArrow, scrollSeek, seekBarHolder, seekBarHolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
