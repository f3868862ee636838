/*
 * Binds a custumthumb tree: a LinearLayout root containing an ImageView and a TextView, both
 * required. inflate builds the tree from R.layout.custumthumb and calls bind. bind finds both
 * children before it creates the binding, so its fields are never null. A missing child makes bind
 * throw a NullPointerException naming that id.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CustumthumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myimage;

  @NonNull
  public final TextView styleno;

  private CustumthumbBinding(@NonNull LinearLayout rootView, @NonNull ImageView myimage,
      @NonNull TextView styleno) {
    this.rootView = rootView;
    this.myimage = myimage;
    this.styleno = styleno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumthumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumthumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout, not the parent, is passed to bind; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custumthumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumthumbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // myimage is searched before styleno, so when both are absent the exception names myimage.
      id = R.id.myimage;
      // The search covers descendants of the root, not the root itself; no match yields null, and
      // a match that is not an ImageView throws ClassCastException.
      ImageView myimage = ViewBindings.findChildViewById(rootView, id);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.styleno;
      TextView styleno = ViewBindings.findChildViewById(rootView, id);
      if (styleno == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new CustumthumbBinding((LinearLayout) rootView, myimage, styleno);
    }
    // id still holds whichever of the two lookups broke out, and getResourceName spells it out for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
