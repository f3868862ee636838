/*
 * Binds the second_page_adview layout so code can reach its close image, install button, logo,
 * title and outer container through fields. inflate inflates the layout and hands the root to
 * bind. bind looks up the children in declaration order, reuses the root for the container field,
 * and throws a NullPointerException naming the first child it cannot find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class SecondPageAdviewBinding implements ViewBinding {
  /**
   * This holds the same ConstraintLayout that skipAdMain refers to, because bind reuses the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeAd;

  @NonNull
  public final AppCompatButton installBtn;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ConstraintLayout skipAdMain;

  @NonNull
  public final TextView titleTv;

  private SecondPageAdviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeAd,
      @NonNull AppCompatButton installBtn, @NonNull ImageView logoImg,
      @NonNull ConstraintLayout skipAdMain, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeAd = closeAd;
    this.installBtn = installBtn;
    this.logoImg = logoImg;
    this.skipAdMain = skipAdMain;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondPageAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondPageAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. Attaching is a separate addView call made only when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.second_page_adview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondPageAdviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes its ID to id before the lookup. The message built after the block
      // therefore names the failing view, for example install_btn if close_ad resolves and
      // install_btn does not.
      id = R.id.close_ad;
      ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.install_btn;
      AppCompatButton installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      // The skip_ad_main ID is on the root itself, which findChildViewById never examines, so the
      // root is cast and reused instead. id is left unchanged because nothing can be missing here.
      ConstraintLayout skipAdMain = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      // The result is stored as a TextView without an explicit cast, so a view with this ID of
      // another class throws a ClassCastException rather than the missing-ID error.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SecondPageAdviewBinding((ConstraintLayout) rootView, closeAd, installBtn, logoImg,
          skipAdMain, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
