/*
 * Gives typed access to the import_dialog_edit layout: a RelativeLayout root with a
 * TypefaceTextView and four LinearLayouts. Inflating always ends in bind, which checks the five
 * children one after another in a fixed order. It throws a NullPointerException naming the first
 * absent id; otherwise it builds the binding through the private constructor, whose fields never
 * change afterwards.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.TypefaceTextView;

public final class ImportDialogEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView dialogCameratv;

  @NonNull
  public final LinearLayout editBackground;

  @NonNull
  public final LinearLayout editForground;

  @NonNull
  public final LinearLayout mMainLayout;

  @NonNull
  public final LinearLayout mPhoneImport;

  private ImportDialogEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView dialogCameratv, @NonNull LinearLayout editBackground,
      @NonNull LinearLayout editForground, @NonNull LinearLayout mMainLayout,
      @NonNull LinearLayout mPhoneImport) {
    this.rootView = rootView;
    this.dialogCameratv = dialogCameratv;
    this.editBackground = editBackground;
    this.editForground = editForground;
    this.mMainLayout = mMainLayout;
    this.mPhoneImport = mPhoneImport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; the separate addView attaches it and
    // fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.import_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportDialogEditBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block, so the throw below can report whichever lookup
    // failed last.
    int id;
    missingId: {
      id = R.id.dialog_cameratv;
      TypefaceTextView dialogCameratv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameratv == null) {
        break missingId;
      }

      id = R.id.editBackground;
      LinearLayout editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.editForground;
      LinearLayout editForground = ViewBindings.findChildViewById(rootView, id);
      if (editForground == null) {
        break missingId;
      }

      id = R.id.mMainLayout;
      LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainLayout == null) {
        break missingId;
      }

      id = R.id.mPhoneImport;
      LinearLayout mPhoneImport = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneImport == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast to RelativeLayout runs only at
      // this point.
      return new ImportDialogEditBinding((RelativeLayout) rootView, dialogCameratv, editBackground,
          editForground, mMainLayout, mPhoneImport);
    }
    // For example, if editForground is absent, id was last set to R.id.editForground, so the
    // message names it even though dialogCameratv and editBackground were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
