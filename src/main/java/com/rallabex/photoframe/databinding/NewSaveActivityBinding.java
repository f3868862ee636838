/*
 * Binds the views of the new_save_activity layout to typed, non-null fields, with a LinearLayout
 * as the root. The inflate methods inflate the layout and hand the root to bind. bind checks seven
 * required child ids in order, then either builds the object or throws naming the first id not
 * found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rallabex.photoframe.R;

public final class NewSaveActivityBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot(). It is cast from the view given to bind, so a
   * layout whose root element is a different class fails in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llClose;

  @NonNull
  public final LinearLayout llSaveJpg;

  @NonNull
  public final LinearLayout llSavePng;

  @NonNull
  public final LinearLayout llSaveVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerVideo;

  @NonNull
  public final RecyclerView socialItems;

  @NonNull
  public final TextView titleTvVideo;

  /**
   * Private; only bind calls it, after all seven lookups succeed. The three LinearLayout
   * parameters are passed by position, so their order here must match the call in bind.
   */
  private NewSaveActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView llClose,
      @NonNull LinearLayout llSaveJpg, @NonNull LinearLayout llSavePng,
      @NonNull LinearLayout llSaveVideo, @NonNull ShimmerFrameLayout shimmerVideo,
      @NonNull RecyclerView socialItems, @NonNull TextView titleTvVideo) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llSaveJpg = llSaveJpg;
    this.llSavePng = llSavePng;
    this.llSaveVideo = llSaveVideo;
    this.shimmerVideo = shimmerVideo;
    this.socialItems = socialItems;
    this.titleTvVideo = titleTvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. The parent still supplies layout parameters, and the manual addView below attaches
    // it when requested.
    View root = inflater.inflate(R.layout.new_save_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a populated binding.
   * The first id that resolves to null ends the search and becomes the one reported in the
   * exception.
   */
  @NonNull
  public static NewSaveActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_close;
      TextView llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_save_jpg;
      LinearLayout llSaveJpg = ViewBindings.findChildViewById(rootView, id);
      if (llSaveJpg == null) {
        break missingId;
      }

      id = R.id.ll_save_png;
      LinearLayout llSavePng = ViewBindings.findChildViewById(rootView, id);
      if (llSavePng == null) {
        break missingId;
      }

      id = R.id.ll_save_video;
      LinearLayout llSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSaveVideo == null) {
        break missingId;
      }

      id = R.id.shimmerVideo;
      // A view found with this id but of another class throws ClassCastException on assignment,
      // not the missing-view NullPointerException.
      ShimmerFrameLayout shimmerVideo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideo == null) {
        break missingId;
      }

      id = R.id.social_items;
      RecyclerView socialItems = ViewBindings.findChildViewById(rootView, id);
      if (socialItems == null) {
        break missingId;
      }

      id = R.id.title_tv_video;
      TextView titleTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleTvVideo == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new NewSaveActivityBinding((LinearLayout) rootView, llClose, llSaveJpg, llSavePng,
          llSaveVideo, shimmerVideo, socialItems, titleTvVideo);
    }
    // Runs only after a break. With both ll_close and title_tv_video absent, the message names
    // ll_close because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
