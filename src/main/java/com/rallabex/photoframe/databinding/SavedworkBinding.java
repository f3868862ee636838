/*
 * Binds the saved-work screen layout, turning a list, an image, a text view and three relative
 * layouts into typed fields. The inflate methods create the tree and hand it to bind, which checks
 * five child IDs in order and throws on the first one that is absent. filtersRoot is not looked
 * up: it is the root view itself, so it and getRoot return the same object.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class SavedworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ListView artworkList;

  @NonNull
  public final RelativeLayout filtersRoot;

  @NonNull
  public final RelativeLayout heaferCategory;

  @NonNull
  public final ImageView imageNosaved;

  @NonNull
  public final TextView mTextView;

  private SavedworkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ListView artworkList, @NonNull RelativeLayout filtersRoot,
      @NonNull RelativeLayout heaferCategory, @NonNull ImageView imageNosaved,
      @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.adView = adView;
    this.artworkList = artworkList;
    this.filtersRoot = filtersRoot;
    this.heaferCategory = heaferCategory;
    this.imageNosaved = imageNosaved;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the inflated layout, not the parent.
    // The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.savedwork, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.artwork_list;
      ListView artworkList = ViewBindings.findChildViewById(rootView, id);
      if (artworkList == null) {
        break missingId;
      }

      // The root is used directly for filtersRoot rather than searched for by ID. This step
      // therefore has no null check and can never reach the missing-view path.
      RelativeLayout filtersRoot = (RelativeLayout) rootView;

      id = R.id.heafer_category;
      RelativeLayout heaferCategory = ViewBindings.findChildViewById(rootView, id);
      if (heaferCategory == null) {
        break missingId;
      }

      id = R.id.image_nosaved;
      ImageView imageNosaved = ViewBindings.findChildViewById(rootView, id);
      if (imageNosaved == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      return new SavedworkBinding((RelativeLayout) rootView, adView, artworkList, filtersRoot,
          heaferCategory, imageNosaved, mTextView);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
