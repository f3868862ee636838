/*
 * Connects the views of the collage-category screen's layout to typed fields, so callers can reach
 * them without looking each one up by id. Callers either use an inflate overload, which inflates
 * the layout and passes its root to bind, or pass an already inflated view straight to bind. bind
 * looks up all twelve required children and builds the binding only if every lookup succeeds;
 * otherwise it throws with the name of the first id it could not find. The private constructor
 * sets every field once, so a binding keeps the same views for its whole life.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewActivityCollageCategoryWiseBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts it to ConstraintLayout, so it must
   * be the top element of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView collageHeaderTextView;

  @NonNull
  public final CardView customCollageCard;

  @NonNull
  public final TextView customCollageHeaderTextView;

  @NonNull
  public final RecyclerView frameCollageRecyclerView;

  @NonNull
  public final RecyclerView freeStyleRecyclerView;

  @NonNull
  public final RecyclerView shapeCollageRecyclerView;

  @NonNull
  public final ImageView tagNew;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every lookup has returned a view, which is why each parameter can
   * be marked non-null.
   */
  private NewActivityCollageCategoryWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView collageHeaderTextView,
      @NonNull CardView customCollageCard, @NonNull TextView customCollageHeaderTextView,
      @NonNull RecyclerView frameCollageRecyclerView, @NonNull RecyclerView freeStyleRecyclerView,
      @NonNull RecyclerView shapeCollageRecyclerView, @NonNull ImageView tagNew,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.collageHeaderTextView = collageHeaderTextView;
    this.customCollageCard = customCollageCard;
    this.customCollageHeaderTextView = customCollageHeaderTextView;
    this.frameCollageRecyclerView = frameCollageRecyclerView;
    this.freeStyleRecyclerView = freeStyleRecyclerView;
    this.shapeCollageRecyclerView = shapeCollageRecyclerView;
    this.tagNew = tagNew;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityCollageCategoryWiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent-generated layout params; the
    // caller must place getRoot itself, for example with an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityCollageCategoryWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but a non-null parent still supplies layout
    // params from the XML; when attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.new_activity_collage_category_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run the same way whether or not the root was attached, since they search only below
    // rootView.
    return bind(root);
  }

  @NonNull
  public static NewActivityCollageCategoryWiseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view,
    // leaving its id in "id" for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence wins.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.collage_header_text_view;
      TextView collageHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (collageHeaderTextView == null) {
        break missingId;
      }

      id = R.id.custom_collage_card;
      CardView customCollageCard = ViewBindings.findChildViewById(rootView, id);
      if (customCollageCard == null) {
        break missingId;
      }

      id = R.id.custom_collage_header_text_view;
      TextView customCollageHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (customCollageHeaderTextView == null) {
        break missingId;
      }

      id = R.id.frame_collage_recycler_view;
      RecyclerView frameCollageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameCollageRecyclerView == null) {
        break missingId;
      }

      id = R.id.free_style_recycler_view;
      RecyclerView freeStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (freeStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.shape_collage_recycler_view;
      RecyclerView shapeCollageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shapeCollageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tag_new;
      ImageView tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; if the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      return new NewActivityCollageCategoryWiseBinding((ConstraintLayout) rootView, bannerImage,
          collageHeaderTextView, customCollageCard, customCollageHeaderTextView,
          frameCollageRecyclerView, freeStyleRecyclerView, shapeCollageRecyclerView, tagNew,
          textView10, textView9, title, toolbar);
    }
    // id still holds the value set just before the failed lookup, so if only the title view were
    // absent, the message would carry the resource name of the title id, in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
