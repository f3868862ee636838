/*
 * Binds the splash layout, a RelativeLayout root that holds one VideoView. inflate builds the tree
 * and passes its root to bind. bind fails with a NullPointerException naming splash_video_view if
 * that view is not among the root's children.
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

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView splashVideoView;

  /**
   * Only bind calls this constructor, after the lookup has succeeded.
   */
  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull VideoView splashVideoView) {
    this.rootView = rootView;
    this.splashVideoView = splashVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, and the id is written out in both places it
    // is used.
    VideoView splashVideoView = ViewBindings.findChildViewById(rootView, R.id.splash_video_view);
    if (splashVideoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.splash_video_view)));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new SplashBinding((RelativeLayout) rootView, splashVideoView);
  }
}
