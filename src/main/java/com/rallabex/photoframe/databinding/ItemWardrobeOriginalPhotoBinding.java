/*
 * Gives typed access to the item_wardrobe_original_photo layout: a check icon, a menu icon, the
 * main image, a progress bar and a date TextView under a ConstraintLayout root. The inflate
 * overloads produce the root view and hand it to bind, which also works on a root inflated
 * elsewhere. bind checks the five child IDs in a fixed order and builds the object only when all
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ItemWardrobeOriginalPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object that was passed to bind, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView originalImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so each instance comes from bind, which passes only views it has already found.
   */
  private ItemWardrobeOriginalPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull ImageView menuIcon,
      @NonNull ImageView originalImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.menuIcon = menuIcon;
    this.originalImageView = originalImageView;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved into layout params. Use the
   * three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static ItemWardrobeOriginalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeOriginalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wardrobe_original_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeOriginalPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run checkIcon, menuIcon, originalImageView, progressBar, tvDate. If
      // originalImageView is missing, id ends as R.id.originalImageView and the last two are
      // skipped.
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.originalImageView;
      ImageView originalImageView = ViewBindings.findChildViewById(rootView, id);
      if (originalImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Runs only after all five views were found; it throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemWardrobeOriginalPhotoBinding((ConstraintLayout) rootView, checkIcon, menuIcon,
          originalImageView, progressBar, tvDate);
    }
    // Entered only by a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
