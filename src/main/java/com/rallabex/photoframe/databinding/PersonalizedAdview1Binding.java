/*
 * Wraps the personalized_adview1 view tree, made up of a VideoView, text and image views, an
 * AppCompatButton and nested ConstraintLayouts, in one object with a final field per child. The
 * inflate overloads inflate the layout and hand its root to bind, which looks up all nineteen
 * children by id in a fixed order and constructs the binding only after every lookup succeeds, so
 * a returned instance never holds a null view. Any absent child stops construction with a
 * NullPointerException naming that id.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class PersonalizedAdview1Binding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView adVideoview;

  /**
   * container, logoHeaderView, mainContainerAd, mainContainerLayout, skipAdLayout and topLayout
   * are separate ConstraintLayouts found beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailsTextview;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView floatingActionButton;

  /**
   * The view with id install_btn1 must be an AppCompatButton; a view of another type fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatButton installBtn1;

  @NonNull
  public final ConstraintLayout logoHeaderView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ConstraintLayout mainContainerAd;

  @NonNull
  public final ConstraintLayout mainContainerLayout;

  @NonNull
  public final ImageView playStoreImg;

  @NonNull
  public final ImageView rateDetailsView;

  @NonNull
  public final TextView skipAd;

  @NonNull
  public final ConstraintLayout skipAdLayout;

  /**
   * speakerOff and speakerOn are two distinct ImageViews, and bind requires both to be present.
   */
  @NonNull
  public final ImageView speakerOff;

  @NonNull
  public final ImageView speakerOn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView timerVideo;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * returned a view.
   */
  private PersonalizedAdview1Binding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView adVideoview, @NonNull ConstraintLayout container,
      @NonNull TextView detailsTextview, @NonNull ImageView floatingActionButton,
      @NonNull AppCompatButton installBtn1, @NonNull ConstraintLayout logoHeaderView,
      @NonNull ImageView logoView, @NonNull ConstraintLayout mainContainerAd,
      @NonNull ConstraintLayout mainContainerLayout, @NonNull ImageView playStoreImg,
      @NonNull ImageView rateDetailsView, @NonNull TextView skipAd,
      @NonNull ConstraintLayout skipAdLayout, @NonNull ImageView speakerOff,
      @NonNull ImageView speakerOn, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView timerVideo, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.adVideoview = adVideoview;
    this.container = container;
    this.detailsTextview = detailsTextview;
    this.floatingActionButton = floatingActionButton;
    this.installBtn1 = installBtn1;
    this.logoHeaderView = logoHeaderView;
    this.logoView = logoView;
    this.mainContainerAd = mainContainerAd;
    this.mainContainerLayout = mainContainerLayout;
    this.playStoreImg = playStoreImg;
    this.rateDetailsView = rateDetailsView;
    this.skipAd = skipAd;
    this.skipAdLayout = skipAdLayout;
    this.speakerOff = speakerOff;
    this.speakerOn = speakerOn;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.timerVideo = timerVideo;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedAdview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedAdview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to derive layout params; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.personalized_adview1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedAdview1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: ad_videoview is
      // checked first, so if both it and top_layout are missing the message names ad_videoview.
      id = R.id.ad_videoview;
      VideoView adVideoview = ViewBindings.findChildViewById(rootView, id);
      if (adVideoview == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details_textview;
      TextView detailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextview == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      ImageView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.install_btn1;
      AppCompatButton installBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (installBtn1 == null) {
        break missingId;
      }

      id = R.id.logo_header_view;
      ConstraintLayout logoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (logoHeaderView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.main_container_ad;
      ConstraintLayout mainContainerAd = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerAd == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      ConstraintLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.play_store_img;
      ImageView playStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (playStoreImg == null) {
        break missingId;
      }

      id = R.id.rate_details_view;
      ImageView rateDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (rateDetailsView == null) {
        break missingId;
      }

      id = R.id.skip_ad;
      TextView skipAd = ViewBindings.findChildViewById(rootView, id);
      if (skipAd == null) {
        break missingId;
      }

      id = R.id.skip_ad_layout;
      ConstraintLayout skipAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipAdLayout == null) {
        break missingId;
      }

      id = R.id.speaker_off;
      ImageView speakerOff = ViewBindings.findChildViewById(rootView, id);
      if (speakerOff == null) {
        break missingId;
      }

      id = R.id.speaker_on;
      ImageView speakerOn = ViewBindings.findChildViewById(rootView, id);
      if (speakerOn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timer_video;
      TextView timerVideo = ViewBindings.findChildViewById(rootView, id);
      if (timerVideo == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all nineteen children were found.
      return new PersonalizedAdview1Binding((ConstraintLayout) rootView, adVideoview, container,
          detailsTextview, floatingActionButton, installBtn1, logoHeaderView, logoView,
          mainContainerAd, mainContainerLayout, playStoreImg, rateDetailsView, skipAd, skipAdLayout,
          speakerOff, speakerOn, textView1, textView2, timerVideo, topLayout);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
