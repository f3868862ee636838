/*
 * Binds the bottomsheet_playstore resource: inflate creates the view tree and bind locates its
 * single WebView by id, pairing it with the LinearLayout root. If the WebView is absent, bind
 * throws a NullPointerException naming its resource instead of returning a binding.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class BottomsheetPlaystoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewPlayStore;

  private BottomsheetPlaystoreBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewPlayStore) {
    this.rootView = rootView;
    this.webViewPlayStore = webViewPlayStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root so bind can cast it; the
    // manual addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_playstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPlaystoreBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.webViewPlayStore;
      // The generic lookup is typed by this declaration, so a view with this id that is not a
      // WebView raises ClassCastException rather than yielding null.
      WebView webViewPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (webViewPlayStore == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new BottomsheetPlaystoreBinding((LinearLayout) rootView, webViewPlayStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
