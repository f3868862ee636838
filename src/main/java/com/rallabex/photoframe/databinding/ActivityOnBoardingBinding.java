/*
 * Wraps the layout R.layout.activity_on_boarding in an object that holds typed, non-null
 * references to its root and nine child views. inflate creates the layout, attaches it only when
 * asked, and passes the root to bind. bind finds each child by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Every field is final and set only by the private constructor, so a binding's view references
 * never change after bind returns.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView arrowButton;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final FrameLayout swipeButtonContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final VideoView videoView;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView arrowButton, @NonNull CardView bottomCard, @NonNull TextView continueText,
      @NonNull TextView subtitle1, @NonNull TextView subtitle2,
      @NonNull FrameLayout swipeButtonContainer, @NonNull TextView titleText,
      @NonNull TextView titleText2, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.bottomCard = bottomCard;
    this.continueText = continueText;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.swipeButtonContainer = swipeButtonContainer;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to pick layout parameters; adding the view happens below. A
    // null parent is therefore fine when attachToParent is false, but with attachToParent true it
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every null lookup breaks out to the error path below; reaching the return means all nine
    // children were found.
    missingId: {
      id = R.id.arrowButton;
      CardView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.continueText;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.swipeButtonContainer;
      FrameLayout swipeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleText2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then fails with a ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, arrowButton, bottomCard,
          continueText, subtitle1, subtitle2, swipeButtonContainer, titleText, titleText2, videoView);
    }
    // For example, if subtitle2 is absent, id is still R.id.subtitle2 and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
