/*
 * Binds the activity_report_main resource to typed references for its submit button, details input
 * field, close and chevron icons, option rows and text labels. Both inflate overloads end in bind,
 * which can also be called on a root inflated elsewhere. bind fetches twelve children by id in a
 * fixed sequence and returns a new binding only if each one exists. Otherwise control falls
 * through to a single error path that throws with the resource name of the first absent id. The
 * root, reached by getRoot, is the view a caller shows.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityReportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitReportData;

  /**
   * Held as a plain EditText reference; the binding only hands this view out and does not read or
   * change its text.
   */
  @NonNull
  public final EditText etCustomDetailsBox;

  @NonNull
  public final ImageView ivChevronInappropriate;

  @NonNull
  public final ImageView ivCloseModal;

  /**
   * Bound as a ConstraintLayout, separate from the chevron and label fields, so the layout must
   * give this row, its chevron and its text their own distinct ids.
   */
  @NonNull
  public final ConstraintLayout layoutOptionInappropriate;

  @NonNull
  public final LinearLayout linearLayoutOptionsStack;

  @NonNull
  public final TextView tvNoticeBottomBanner;

  @NonNull
  public final TextView tvOptionMinors;

  @NonNull
  public final TextView tvOptionOther;

  @NonNull
  public final TextView tvOptionSpam;

  @NonNull
  public final TextView tvReportHeaderTitle;

  @NonNull
  public final TextView tvTextInappropriate;

  /**
   * Private; bind is the only way to build one, so no field is ever null for a binding that
   * exists.
   */
  private ActivityReportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitReportData, @NonNull EditText etCustomDetailsBox,
      @NonNull ImageView ivChevronInappropriate, @NonNull ImageView ivCloseModal,
      @NonNull ConstraintLayout layoutOptionInappropriate,
      @NonNull LinearLayout linearLayoutOptionsStack, @NonNull TextView tvNoticeBottomBanner,
      @NonNull TextView tvOptionMinors, @NonNull TextView tvOptionOther,
      @NonNull TextView tvOptionSpam, @NonNull TextView tvReportHeaderTitle,
      @NonNull TextView tvTextInappropriate) {
    this.rootView = rootView;
    this.btnSubmitReportData = btnSubmitReportData;
    this.etCustomDetailsBox = etCustomDetailsBox;
    this.ivChevronInappropriate = ivChevronInappropriate;
    this.ivCloseModal = ivCloseModal;
    this.layoutOptionInappropriate = layoutOptionInappropriate;
    this.linearLayoutOptionsStack = linearLayoutOptionsStack;
    this.tvNoticeBottomBanner = tvNoticeBottomBanner;
    this.tvOptionMinors = tvOptionMinors;
    this.tvOptionOther = tvOptionOther;
    this.tvOptionSpam = tvOptionSpam;
    this.tvReportHeaderTitle = tvReportHeaderTitle;
    this.tvTextInappropriate = tvTextInappropriate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root therefore has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the context for the root's layout params; attachToRoot
    // is false so the inflater returns the layout's root. If attachToParent is true, parent must
    // not be null, or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both branches, so the lookup and failure rules are the
    // same whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityReportMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Each step first stores the id it is about to look up, so that on a break id still names the
    // view that failed. For example, if btnSubmitReportData and etCustomDetailsBox resolve but
    // ivChevronInappropriate does not, the block exits with id = R.id.ivChevronInappropriate.
    // Later ids are never looked up.
    missingId: {
      id = R.id.btnSubmitReportData;
      AppCompatButton btnSubmitReportData = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReportData == null) {
        break missingId;
      }

      id = R.id.etCustomDetailsBox;
      EditText etCustomDetailsBox = ViewBindings.findChildViewById(rootView, id);
      if (etCustomDetailsBox == null) {
        break missingId;
      }

      id = R.id.ivChevronInappropriate;
      ImageView ivChevronInappropriate = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronInappropriate == null) {
        break missingId;
      }

      id = R.id.ivCloseModal;
      ImageView ivCloseModal = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseModal == null) {
        break missingId;
      }

      id = R.id.layoutOptionInappropriate;
      ConstraintLayout layoutOptionInappropriate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionInappropriate == null) {
        break missingId;
      }

      id = R.id.linearLayoutOptionsStack;
      LinearLayout linearLayoutOptionsStack = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptionsStack == null) {
        break missingId;
      }

      id = R.id.tvNoticeBottomBanner;
      TextView tvNoticeBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeBottomBanner == null) {
        break missingId;
      }

      id = R.id.tvOptionMinors;
      TextView tvOptionMinors = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionMinors == null) {
        break missingId;
      }

      id = R.id.tvOptionOther;
      TextView tvOptionOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOther == null) {
        break missingId;
      }

      id = R.id.tvOptionSpam;
      TextView tvOptionSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionSpam == null) {
        break missingId;
      }

      id = R.id.tvReportHeaderTitle;
      TextView tvReportHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvTextInappropriate;
      TextView tvTextInappropriate = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInappropriate == null) {
        break missingId;
      }

      // Only reached when all twelve references are non-null. The layout's root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityReportMainBinding((ConstraintLayout) rootView, btnSubmitReportData,
          etCustomDetailsBox, ivChevronInappropriate, ivCloseModal, layoutOptionInappropriate,
          linearLayoutOptionsStack, tvNoticeBottomBanner, tvOptionMinors, tvOptionOther,
          tvOptionSpam, tvReportHeaderTitle, tvTextInappropriate);
    }
    // Turns the stored integer id into a name of the form package:id/entry, so the exception
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
