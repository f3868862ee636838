/*
 * Wraps the wardrobe_original_dialog_menu_options layout. Its LinearLayout root contains two
 * CardViews, two LinearLayout buttons, one ImageView and ten TextView options, all exposed as
 * public fields. Both inflate methods inflate the layout and pass the root to bind, or a caller
 * can call bind directly. bind finds fifteen children by ID in constructor order and builds an
 * instance only if every one is present. The root is cast to LinearLayout and stored twice, as
 * rootView and as rootDialogLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class WardrobeOriginalDialogMenuOptionsBinding implements ViewBinding {
  /**
   * The same object as rootDialogLayout, since bind passes the cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView actionCard;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnReUse;

  @NonNull
  public final ImageView dialogSelectedImage;

  @NonNull
  public final TextView optionAiGeneratedBg;

  @NonNull
  public final TextView optionAiHairShader;

  @NonNull
  public final TextView optionAiPhotoFrames;

  @NonNull
  public final TextView optionAiPolaroid;

  @NonNull
  public final TextView optionAiRealisticBg;

  @NonNull
  public final TextView optionImageBorder;

  @NonNull
  public final TextView optionPfpCreators;

  @NonNull
  public final TextView optionPhotoFrames;

  @NonNull
  public final TextView optionTemplate;

  @NonNull
  public final TextView optionTrendingList;

  @NonNull
  public final CardView reUseCard;

  /**
   * Set from the root view in bind, which does not search for it, so it and getRoot name the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootDialogLayout;

  /**
   * Private, so bind is the only caller. It passes the root twice, as rootView and as
   * rootDialogLayout, and every other argument has already been null-checked.
   */
  private WardrobeOriginalDialogMenuOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView actionCard, @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnReUse,
      @NonNull ImageView dialogSelectedImage, @NonNull TextView optionAiGeneratedBg,
      @NonNull TextView optionAiHairShader, @NonNull TextView optionAiPhotoFrames,
      @NonNull TextView optionAiPolaroid, @NonNull TextView optionAiRealisticBg,
      @NonNull TextView optionImageBorder, @NonNull TextView optionPfpCreators,
      @NonNull TextView optionPhotoFrames, @NonNull TextView optionTemplate,
      @NonNull TextView optionTrendingList, @NonNull CardView reUseCard,
      @NonNull LinearLayout rootDialogLayout) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.btnDelete = btnDelete;
    this.btnReUse = btnReUse;
    this.dialogSelectedImage = dialogSelectedImage;
    this.optionAiGeneratedBg = optionAiGeneratedBg;
    this.optionAiHairShader = optionAiHairShader;
    this.optionAiPhotoFrames = optionAiPhotoFrames;
    this.optionAiPolaroid = optionAiPolaroid;
    this.optionAiRealisticBg = optionAiRealisticBg;
    this.optionImageBorder = optionImageBorder;
    this.optionPfpCreators = optionPfpCreators;
    this.optionPhotoFrames = optionPhotoFrames;
    this.optionTemplate = optionTemplate;
    this.optionTrendingList = optionTrendingList;
    this.reUseCard = reUseCard;
    this.rootDialogLayout = rootDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WardrobeOriginalDialogMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WardrobeOriginalDialogMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. A non-null parent only supplies layout params here,
    // and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.wardrobe_original_dialog_menu_options, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WardrobeOriginalDialogMenuOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's order. With only reUseCard missing, the fourteen earlier
    // children are all found first and the thrown message names reUseCard.
    missingId: {
      id = R.id.actionCard;
      CardView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReUse;
      LinearLayout btnReUse = ViewBindings.findChildViewById(rootView, id);
      if (btnReUse == null) {
        break missingId;
      }

      id = R.id.dialogSelectedImage;
      ImageView dialogSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectedImage == null) {
        break missingId;
      }

      // The ten TextView options are checked one after another. Any one that is absent aborts the
      // whole bind, because every field is required.
      id = R.id.optionAiGeneratedBg;
      TextView optionAiGeneratedBg = ViewBindings.findChildViewById(rootView, id);
      if (optionAiGeneratedBg == null) {
        break missingId;
      }

      id = R.id.optionAiHairShader;
      TextView optionAiHairShader = ViewBindings.findChildViewById(rootView, id);
      if (optionAiHairShader == null) {
        break missingId;
      }

      id = R.id.optionAiPhotoFrames;
      TextView optionAiPhotoFrames = ViewBindings.findChildViewById(rootView, id);
      if (optionAiPhotoFrames == null) {
        break missingId;
      }

      id = R.id.optionAiPolaroid;
      TextView optionAiPolaroid = ViewBindings.findChildViewById(rootView, id);
      if (optionAiPolaroid == null) {
        break missingId;
      }

      id = R.id.optionAiRealisticBg;
      TextView optionAiRealisticBg = ViewBindings.findChildViewById(rootView, id);
      if (optionAiRealisticBg == null) {
        break missingId;
      }

      id = R.id.optionImageBorder;
      TextView optionImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (optionImageBorder == null) {
        break missingId;
      }

      id = R.id.optionPfpCreators;
      TextView optionPfpCreators = ViewBindings.findChildViewById(rootView, id);
      if (optionPfpCreators == null) {
        break missingId;
      }

      id = R.id.optionPhotoFrames;
      TextView optionPhotoFrames = ViewBindings.findChildViewById(rootView, id);
      if (optionPhotoFrames == null) {
        break missingId;
      }

      id = R.id.optionTemplate;
      TextView optionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (optionTemplate == null) {
        break missingId;
      }

      id = R.id.optionTrendingList;
      TextView optionTrendingList = ViewBindings.findChildViewById(rootView, id);
      if (optionTrendingList == null) {
        break missingId;
      }

      id = R.id.reUseCard;
      CardView reUseCard = ViewBindings.findChildViewById(rootView, id);
      if (reUseCard == null) {
        break missingId;
      }

      // Comes from the root, not a lookup, so it can never be missing. A root of another type
      // fails this cast with ClassCastException after all fifteen lookups.
      LinearLayout rootDialogLayout = (LinearLayout) rootView;

      // All fifteen looked-up views are non-null here, which keeps the @NonNull promise on every
      // public field.
      return new WardrobeOriginalDialogMenuOptionsBinding((LinearLayout) rootView, actionCard,
          btnDelete, btnReUse, dialogSelectedImage, optionAiGeneratedBg, optionAiHairShader,
          optionAiPhotoFrames, optionAiPolaroid, optionAiRealisticBg, optionImageBorder,
          optionPfpCreators, optionPhotoFrames, optionTemplate, optionTrendingList, reUseCard,
          rootDialogLayout);
    }
    // id still holds the ID of the lookup that returned null. getResourceName turns it into its
    // full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException rather than a checked exception, so callers
    // are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
