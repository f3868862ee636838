/*
 * Binds the item_video layout, a CardView root holding a VideoView and a plain View, each held in
 * a final field. Either inflate overload creates the tree and calls bind. bind looks up the two
 * ids in order and throws a NullPointerException naming the first one it cannot find. So a
 * returned binding has both children non-null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final VideoView videoView;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewForClickListener;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull VideoView videoView,
      @NonNull View viewForClickListener) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.viewForClickListener = viewForClickListener;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only supplies layout params. The root is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block. If the VideoView is found but
    // view_for_click_listener is not, id is already R.id.view_for_click_listener, and that is the
    // name reported.
    missingId: {
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_for_click_listener;
      View viewForClickListener = ViewBindings.findChildViewById(rootView, id);
      if (viewForClickListener == null) {
        break missingId;
      }

      // bind requires a CardView root, because the root is cast here rather than looked up.
      return new ItemVideoBinding((CardView) rootView, videoView, viewForClickListener);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
