/*
 * Wraps the wardrobe_dialog_confirm_delete layout, exposing two LinearLayout buttons, a message
 * TextView and the ConstraintLayout root. Callers go through either inflate method or call bind on
 * an existing view. bind finds the three children in order and throws on the first one that is
 * absent. The main field and getRoot return the same root view.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class WardrobeDialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancelDialog;

  @NonNull
  public final LinearLayout btnConfirmDelete;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private; only bind builds instances, passing the root as both rootView and main.
   */
  private WardrobeDialogConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancelDialog, @NonNull LinearLayout btnConfirmDelete,
      @NonNull TextView dialogMessage, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnConfirmDelete = btnConfirmDelete;
    this.dialogMessage = dialogMessage;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WardrobeDialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WardrobeDialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The following addView does that when asked, and it needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.wardrobe_dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WardrobeDialogConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    // For example, if both btnConfirmDelete and dialogMessage are absent, the block stops at
    // btnConfirmDelete and the message names only that ID.
    missingId: {
      id = R.id.btnCancelDialog;
      LinearLayout btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnConfirmDelete;
      LinearLayout btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // Reuses the root view rather than searching for a child, so this field can never be the
      // missing one.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new WardrobeDialogConfirmDeleteBinding((ConstraintLayout) rootView, btnCancelDialog,
          btnConfirmDelete, dialogMessage, main);
    }
    // id was set just before the failing lookup, so this resolves the name of exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
