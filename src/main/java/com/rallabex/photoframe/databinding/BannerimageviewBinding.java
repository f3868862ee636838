/*
 * Resolves the bannerimageview layout into a RelativeLayout root plus an ImageView and a WebView
 * child, each held as a final field. The inflate overloads inflate the layout, optionally attach
 * it, and then hand off to bind. bind does the lookups and is the only caller of the private
 * constructor, so a returned binding always has both children.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class BannerimageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBannerImage;

  @NonNull
  public final WebView webViewBanner;

  private BannerimageviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBannerImage,
      @NonNull WebView webViewBanner) {
    this.rootView = rootView;
    this.mBannerImage = mBannerImage;
    this.webViewBanner = webViewBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bannerimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerimageviewBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // mBannerImage is checked before webViewBanner, so when both are missing only mBannerImage
    // appears in the exception message.
    missingId: {
      id = R.id.mBannerImage;
      ImageView mBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (mBannerImage == null) {
        break missingId;
      }

      id = R.id.webViewBanner;
      WebView webViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (webViewBanner == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BannerimageviewBinding((RelativeLayout) rootView, mBannerImage, webViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
