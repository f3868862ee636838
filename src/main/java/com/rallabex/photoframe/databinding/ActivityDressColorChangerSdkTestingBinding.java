/*
 * Wraps the inflated activity_dress_color_changer_sdk_testing layout, rooted at a ScrollView, and
 * exposes its four buttons and one image view as final fields. Both inflate overloads end in bind,
 * which finds every child by id and is the only caller of the private constructor, so every field
 * of an instance is non-null. A caller typically inflates once, passes getRoot() to the host, then
 * reads the fields to attach listeners or images.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityDressColorChangerSdkTestingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGetSignature;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final Button btnInitSDK;

  @NonNull
  public final Button btnTestBlendMode;

  @NonNull
  public final ImageView imageView;

  /**
   * Private so that only bind can create instances, and only after it has found each view.
   */
  private ActivityDressColorChangerSdkTestingBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGetSignature, @NonNull Button btnImport, @NonNull Button btnInitSDK,
      @NonNull Button btnTestBlendMode, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnGetSignature = btnGetSignature;
    this.btnImport = btnImport;
    this.btnInitSDK = btnInitSDK;
    this.btnTestBlendMode = btnTestBlendMode;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressColorChangerSdkTestingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressColorChangerSdkTestingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view, and the returned view is the layout root rather than the parent.
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dress_color_changer_sdk_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressColorChangerSdkTestingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, if btnImport is absent, the message names the btnImport resource.
      id = R.id.btnGetSignature;
      Button btnGetSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSignature == null) {
        break missingId;
      }

      id = R.id.btnImport;
      Button btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btnInitSDK;
      Button btnInitSDK = ViewBindings.findChildViewById(rootView, id);
      if (btnInitSDK == null) {
        break missingId;
      }

      id = R.id.btnTestBlendMode;
      Button btnTestBlendMode = ViewBindings.findChildViewById(rootView, id);
      if (btnTestBlendMode == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityDressColorChangerSdkTestingBinding((ScrollView) rootView, btnGetSignature,
          btnImport, btnInitSDK, btnTestBlendMode, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
