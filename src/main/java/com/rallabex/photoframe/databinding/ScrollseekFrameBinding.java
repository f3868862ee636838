/*
 * Holds typed references into an inflated scrollseek_frame layout: a seek bar, a plus button, a
 * reset image and two holder layouts. inflate inflates the layout and delegates to bind. bind
 * checks the children in order, reuses the root for one of the fields, and throws a
 * NullPointerException naming the first absent ID. Only a binding whose required views were all
 * found is returned.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ScrollseekFrameBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that seekBarHolder refers to, because bind reuses the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resetHue;

  @NonNull
  public final ImageButton scrollButtonPlus;

  @NonNull
  public final SeekBar scrollSeek;

  @NonNull
  public final LinearLayout seekBarHolder;

  @NonNull
  public final RelativeLayout seekBarHolders;

  private ScrollseekFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView resetHue,
      @NonNull ImageButton scrollButtonPlus, @NonNull SeekBar scrollSeek,
      @NonNull LinearLayout seekBarHolder, @NonNull RelativeLayout seekBarHolders) {
    this.rootView = rootView;
    this.resetHue = resetHue;
    this.scrollButtonPlus = scrollButtonPlus;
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
  public static ScrollseekFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollseekFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree itself. When attachToParent is true the tree is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.scrollseek_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollseekFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null result from any lookup breaks out with id still set to that lookup's ID. That ID is
      // what getResourceName turns into the error message.
      id = R.id.reset_hue;
      ImageView resetHue = ViewBindings.findChildViewById(rootView, id);
      if (resetHue == null) {
        break missingId;
      }

      id = R.id.scroll_button_plus;
      ImageButton scrollButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtonPlus == null) {
        break missingId;
      }

      id = R.id.scroll_seek;
      SeekBar scrollSeek = ViewBindings.findChildViewById(rootView, id);
      if (scrollSeek == null) {
        break missingId;
      }

      // No lookup is made here because findChildViewById skips the root view. The seekBar_holder
      // ID belongs to the root itself, so the root is reused, and id is not reassigned because
      // this step cannot fail.
      LinearLayout seekBarHolder = (LinearLayout) rootView;

      id = R.id.seekBar_holders;
      // If this lookup fails, id was last set to seekBar_holders, not seekBar_holder, so the
      // message names the correct view.
      RelativeLayout seekBarHolders = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHolders == null) {
        break missingId;
      }

      return new ScrollseekFrameBinding((LinearLayout) rootView, resetHue, scrollButtonPlus,
          scrollSeek, seekBarHolder, seekBarHolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
