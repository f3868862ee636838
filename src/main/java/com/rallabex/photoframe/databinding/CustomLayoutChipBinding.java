/*
 * Binds a custom_layout_chip tree whose root is itself a Chip, so there are no child fields and
 * getRoot is the only way to reach the view. inflate builds the tree and passes it to bind.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.rallabex.photoframe.R;

public final class CustomLayoutChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private CustomLayoutChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the Chip, not the parent, reaches bind; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.custom_layout_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutChipBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, and with no child lookups nothing
    // else would catch it here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Chip.
    return new CustomLayoutChipBinding((Chip) rootView);
  }
}
