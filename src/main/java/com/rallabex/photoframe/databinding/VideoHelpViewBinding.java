/*
 * Wraps the video_help_view layout: a RelativeLayout root holding one VideoView that bind must
 * find, or it throws naming the missing ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class VideoHelpViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView help2VidView;

  /**
   * Not a separate child: bind assigns it the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRalative;

  private VideoHelpViewBinding(@NonNull RelativeLayout rootView, @NonNull VideoView help2VidView,
      @NonNull RelativeLayout mainRalative) {
    this.rootView = rootView;
    this.help2VidView = help2VidView;
    this.mainRalative = mainRalative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.video_help_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHelpViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help2_vidView;
      VideoView help2VidView = ViewBindings.findChildViewById(rootView, id);
      if (help2VidView == null) {
        break missingId;
      }

      // Only the VideoView can be missing. This cast of the root fails only with
      // ClassCastException, when the root is another type.
      RelativeLayout mainRalative = (RelativeLayout) rootView;

      return new VideoHelpViewBinding((RelativeLayout) rootView, help2VidView, mainRalative);
    }
    // Reached only when help2_vidView was not found, so id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
