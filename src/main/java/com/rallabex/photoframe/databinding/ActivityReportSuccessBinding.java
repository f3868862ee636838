/*
 * Binds the activity_report_success resource to its single required view, a button, and exposes
 * the LinearLayout root through getRoot. inflate builds the view tree and passes it to bind. bind
 * throws with the button's resource name when the button is absent.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityReportSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSuccessDoneClose;

  private ActivityReportSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSuccessDoneClose) {
    this.rootView = rootView;
    this.btnSuccessDoneClose = btnSuccessDoneClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned even when a parent is given. The
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSuccessBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly instead of using a labeled block to
    // remember which id failed.
    int id = R.id.btnSuccessDoneClose;
    AppCompatButton btnSuccessDoneClose = ViewBindings.findChildViewById(rootView, id);
    if (btnSuccessDoneClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout's root must be a LinearLayout; any other root type fails this cast.
    return new ActivityReportSuccessBinding((LinearLayout) rootView, btnSuccessDoneClose);
  }
}
