/*
 * Binds the scroll-seek control layout: a ScrollSeek, plus and minus image buttons, a reset image
 * and a down-arrow image. bind resolves five children by ID in declaration order and stops at the
 * first missing one with a NullPointerException that names it. seekBarHolder is the root
 * LinearLayout itself, the same object getRoot returns.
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

public final class ScrollseekBinding implements ViewBinding {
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

  private ScrollseekBinding(@NonNull LinearLayout rootView, @NonNull ImageView resetHue,
      @NonNull ImageButton scrollButtonMinus, @NonNull ImageButton scrollButtonPlus,
      @NonNull ImageView scrollDownArrow, @NonNull ScrollSeek scrollSeek,
      @NonNull LinearLayout seekBarHolder) {
    this.rootView = rootView;
    this.resetHue = resetHue;
    this.scrollButtonMinus = scrollButtonMinus;
    this.scrollButtonPlus = scrollButtonPlus;
    this.scrollDownArrow = scrollDownArrow;
    this.scrollSeek = scrollSeek;
    this.seekBarHolder = seekBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollseekBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root gets no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollseekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params match its type. Attaching happens separately
    // so that bind gets the inflated root.
    View root = inflater.inflate(R.layout.scrollseek, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollseekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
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
      // The found view is assigned as a ScrollSeek, so a view of another class carrying this ID
      // fails with ClassCastException rather than taking the missing-view path.
      ScrollSeek scrollSeek = ViewBindings.findChildViewById(rootView, id);
      if (scrollSeek == null) {
        break missingId;
      }

      // seekBarHolder is taken from rootView directly instead of being looked up by ID, so it
      // cannot trigger the missing-view exception.
      LinearLayout seekBarHolder = (LinearLayout) rootView;

      return new ScrollseekBinding((LinearLayout) rootView, resetHue, scrollButtonMinus,
          scrollButtonPlus, scrollDownArrow, scrollSeek, seekBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
