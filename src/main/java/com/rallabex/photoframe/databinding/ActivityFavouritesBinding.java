/*
 * Gives typed access to the favourites screen's grid view, header layout, image view and text
 * view. inflate creates the layout and passes its root to bind. bind looks up the four children by
 * id in order and throws NullPointerException naming the first id it cannot find; the root itself
 * is cast to RelativeLayout.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView favGrid;

  @NonNull
  public final RelativeLayout heaferCategory;

  @NonNull
  public final ImageView imageNosaved;

  @NonNull
  public final TextView mChooseImages;

  /**
   * Reached only through bind, after all four lookups have succeeded.
   */
  private ActivityFavouritesBinding(@NonNull RelativeLayout rootView, @NonNull GridView favGrid,
      @NonNull RelativeLayout heaferCategory, @NonNull ImageView imageNosaved,
      @NonNull TextView mChooseImages) {
    this.rootView = rootView;
    this.favGrid = favGrid;
    this.heaferCategory = heaferCategory;
    this.imageNosaved = imageNosaved;
    this.mChooseImages = mChooseImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching, then adds the root to
    // the parent only when asked; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    int id;
    // For example, when favGrid exists but heafer_category does not, id is left at
    // R.id.heafer_category, the remaining lookups are skipped, and the thrown message ends with
    // that id's resource name.
    missingId: {
      id = R.id.favGrid;
      GridView favGrid = ViewBindings.findChildViewById(rootView, id);
      if (favGrid == null) {
        break missingId;
      }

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

      id = R.id.mChooseImages;
      TextView mChooseImages = ViewBindings.findChildViewById(rootView, id);
      if (mChooseImages == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFavouritesBinding((RelativeLayout) rootView, favGrid, heaferCategory,
          imageNosaved, mChooseImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
