/*
 * Binds the sticker list layout, a RelativeLayout root with one TextView, textnname. inflate
 * builds the tree and passes its root to bind. bind throws a NullPointerException naming textnname
 * if that view is not found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class StickerlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textnname;

  private StickerlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView textnname) {
    this.rootView = rootView;
    this.textnname = textnname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.stickerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerlistBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, so the resource id appears directly in the
    // error path.
    TextView textnname = ViewBindings.findChildViewById(rootView, R.id.textnname);
    if (textnname == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.textnname)));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new StickerlistBinding((RelativeLayout) rootView, textnname);
  }
}
