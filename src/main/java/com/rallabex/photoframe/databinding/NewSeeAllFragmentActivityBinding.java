/*
 * Binds the new_see_all_fragment_activity layout, holding its RelativeLayout root and twelve typed
 * views, among them a CardView, two GifViews, a RecyclerView and a ConstraintLayout. inflate
 * creates the tree and delegates to bind. bind looks up eleven children by id and takes the
 * twelfth, container, straight from the root. Construction succeeds only when every lookup finds a
 * view of the expected type; otherwise bind throws and no instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.GifView;

public final class NewSeeAllFragmentActivityBinding implements ViewBinding {
  /**
   * Same object as container below; both are set from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView categoryCard;

  @NonNull
  public final TextView categoryName;

  /**
   * Not found by id: bind sets it to the root itself, so container and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Lookup assigns to the GifView type, so the view under this id must be a GifView or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final GifView gifProgressMain;

  @NonNull
  public final GifView gifProgressSmall;

  @NonNull
  public final ImageView ivBackSeeAll;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RecyclerView rvSeeAll;

  @NonNull
  public final ConstraintLayout toolbarSeeAll;

  @NonNull
  public final TextView tvNoAlbums;

  @NonNull
  public final TextView tvTitleSeeAll;

  private NewSeeAllFragmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView categoryCard, @NonNull TextView categoryName,
      @NonNull RelativeLayout container, @NonNull GifView gifProgressMain,
      @NonNull GifView gifProgressSmall, @NonNull ImageView ivBackSeeAll,
      @NonNull ImageView ivToggle, @NonNull ImageView loader, @NonNull RecyclerView rvSeeAll,
      @NonNull ConstraintLayout toolbarSeeAll, @NonNull TextView tvNoAlbums,
      @NonNull TextView tvTitleSeeAll) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
    this.categoryName = categoryName;
    this.container = container;
    this.gifProgressMain = gifProgressMain;
    this.gifProgressSmall = gifProgressSmall;
    this.ivBackSeeAll = ivBackSeeAll;
    this.ivToggle = ivToggle;
    this.loader = loader;
    this.rvSeeAll = rvSeeAll;
    this.toolbarSeeAll = toolbarSeeAll;
    this.tvNoAlbums = tvNoAlbums;
    this.tvTitleSeeAll = tvTitleSeeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSeeAllFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSeeAllFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only provides layout params, and
    // attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.new_see_all_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSeeAllFragmentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first absent id; for example, with category_card
    // present and iv_toggle absent, the message names iv_toggle and loader, rv_see_all and the
    // later ids are never searched.
    missingId: {
      id = R.id.category_card;
      CardView categoryCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryCard == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence. A root that is not a RelativeLayout
      // throws ClassCastException at this point, before the GifView lookups, even if later views
      // are also missing. id is left unchanged because no lookup is done.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.gif_progress_main;
      GifView gifProgressMain = ViewBindings.findChildViewById(rootView, id);
      if (gifProgressMain == null) {
        break missingId;
      }

      id = R.id.gif_progress_small;
      GifView gifProgressSmall = ViewBindings.findChildViewById(rootView, id);
      if (gifProgressSmall == null) {
        break missingId;
      }

      id = R.id.iv_back_see_all;
      ImageView ivBackSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSeeAll == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_see_all;
      RecyclerView rvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (rvSeeAll == null) {
        break missingId;
      }

      id = R.id.toolbar_see_all;
      ConstraintLayout toolbarSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeeAll == null) {
        break missingId;
      }

      id = R.id.tvNoAlbums;
      TextView tvNoAlbums = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlbums == null) {
        break missingId;
      }

      id = R.id.tv_title_see_all;
      TextView tvTitleSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSeeAll == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the earlier cast at the container
      // step already succeeded.
      return new NewSeeAllFragmentActivityBinding((RelativeLayout) rootView, categoryCard,
          categoryName, container, gifProgressMain, gifProgressSmall, ivBackSeeAll, ivToggle, loader,
          rvSeeAll, toolbarSeeAll, tvNoAlbums, tvTitleSeeAll);
    }
    // The full "package:type/entry" name of whichever of the eleven looked-up ids stopped the
    // search becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
