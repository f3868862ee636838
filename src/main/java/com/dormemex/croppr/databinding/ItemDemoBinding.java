/*
 * Binds the item_demo layout: a LinearLayout root holding one TextView found by id txt_date.
 * inflate passes the inflated root to bind, which throws with that id's resource name when the
 * TextView is absent.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.R;

public final class ItemDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  /**
   * Private, so bind creates every instance, and only after its null check.
   */
  private ItemDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below so that bind receives the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the other bindings here, whose roots are
      // ConstraintLayout.
      return new ItemDemoBinding((LinearLayout) rootView, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
