/*
 * Gives typed handles to the inapp_new view tree. Its ConstraintLayout root holds two CardViews,
 * an ImageView, a VideoView, a LinearLayout and six TextViews. The inflate overloads turn the
 * layout resource into views and pass the root to bind. bind resolves the eleven children by id in
 * a fixed order and either returns a binding or throws naming the first missing id. All fields are
 * public and final, set only by the private constructor.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class InappNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can add it to a container without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the ids as they stand, so button2 and constraintLayout3 are both CardViews;
   * bind checks the declared type by cast, not the name.
   */
  @NonNull
  public final CardView button2;

  @NonNull
  public final CardView constraintLayout3;

  @NonNull
  public final ImageView crossBtnEnh;

  @NonNull
  public final VideoView inAppVideo;

  @NonNull
  public final LinearLayout priceCardView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView restorePurchaseTxt;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  private InappNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView button2,
      @NonNull CardView constraintLayout3, @NonNull ImageView crossBtnEnh,
      @NonNull VideoView inAppVideo, @NonNull LinearLayout priceCardView,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView restorePurchaseTxt,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.button2 = button2;
    this.constraintLayout3 = constraintLayout3;
    this.crossBtnEnh = crossBtnEnh;
    this.inAppVideo = inAppVideo;
    this.priceCardView = priceCardView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.restorePurchaseTxt = restorePurchaseTxt;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inapp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappNewBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value tells the throw below which lookup returned null.
    int id;
    missingId: {
      id = R.id.button2;
      CardView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      CardView constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cross_btn_enh;
      ImageView crossBtnEnh = ViewBindings.findChildViewById(rootView, id);
      if (crossBtnEnh == null) {
        break missingId;
      }

      id = R.id.inAppVideo;
      // The generic lookup is cast to VideoView on assignment, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-id message.
      VideoView inAppVideo = ViewBindings.findChildViewById(rootView, id);
      if (inAppVideo == null) {
        break missingId;
      }

      id = R.id.price_card_view;
      LinearLayout priceCardView = ViewBindings.findChildViewById(rootView, id);
      if (priceCardView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text_view;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      // For example, if restorePurchaseTxt is absent, the six views before it were found but are
      // dropped, and the message names restorePurchaseTxt.
      id = R.id.restorePurchaseTxt;
      TextView restorePurchaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseTxt == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed, which is the one point where the root is cast
      // to ConstraintLayout.
      return new InappNewBinding((ConstraintLayout) rootView, button2, constraintLayout3,
          crossBtnEnh, inAppVideo, priceCardView, privacyPolicyTextView, restorePurchaseTxt,
          textView10, textView12, textView13, textView16);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
