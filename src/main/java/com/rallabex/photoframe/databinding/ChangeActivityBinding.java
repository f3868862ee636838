/*
 * Wraps the change_activity resource, whose RelativeLayout root is the only view exposed, since
 * bind resolves no child ids.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.photoframe.R;

public final class ChangeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ChangeActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RelativeLayout root; attaching afterward
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeActivityBinding bind(@NonNull View rootView) {
    // No child lookups exist to fail here, so the only checks are this explicit null guard, which
    // throws with the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangeActivityBinding((RelativeLayout) rootView);
  }
}
