/*
 * Holds typed references to the views of the new_activity_favourites layout, including the
 * favourites grid and header. inflate creates the layout and hands it to bind. bind finds nine
 * required children by id in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException naming that view's resource id instead of returning a partial binding.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewActivityFavouritesBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView favGrid;

  @NonNull
  public final ImageView icCrown;

  @NonNull
  public final ImageView imageLoader;

  @NonNull
  public final ImageView imageNosaved;

  @NonNull
  public final RelativeLayout proBtnContainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  private NewActivityFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView favGrid,
      @NonNull ImageView icCrown, @NonNull ImageView imageLoader, @NonNull ImageView imageNosaved,
      @NonNull RelativeLayout proBtnContainer, @NonNull TextView tvInfo, @NonNull TextView tvRatio,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.favGrid = favGrid;
    this.icCrown = icCrown;
    this.imageLoader = imageLoader;
    this.imageNosaved = imageNosaved;
    this.proBtnContainer = proBtnContainer;
    this.tvInfo = tvInfo;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the root to a hierarchy, for
    // example by setting it as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off during inflation and done with addView afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityFavouritesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup writes id before searching, so after a break id names the first view not found.
    // For example, if clHeader and favGrid exist but ic_crown does not, the exception reports
    // R.id.ic_crown, and the views after it are never searched.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.favGrid;
      RecyclerView favGrid = ViewBindings.findChildViewById(rootView, id);
      if (favGrid == null) {
        break missingId;
      }

      id = R.id.ic_crown;
      ImageView icCrown = ViewBindings.findChildViewById(rootView, id);
      if (icCrown == null) {
        break missingId;
      }

      id = R.id.image_loader;
      ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.image_nosaved;
      ImageView imageNosaved = ViewBindings.findChildViewById(rootView, id);
      if (imageNosaved == null) {
        break missingId;
      }

      id = R.id.pro_btn_container;
      RelativeLayout proBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (proBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a ConstraintLayout, otherwise
      // this cast throws ClassCastException.
      return new NewActivityFavouritesBinding((ConstraintLayout) rootView, clHeader, favGrid,
          icCrown, imageLoader, imageNosaved, proBtnContainer, tvInfo, tvRatio, tvTitle);
    }
    // Turns the numeric id into its resource name so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
