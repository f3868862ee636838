/*
 * Binds the activity_report_sub_category resource to typed references for its back and send
 * buttons, close icon, a radio group with six radio buttons, and a header title. inflate builds
 * the view tree and passes it to bind, which can also be used on its own. bind requires all eleven
 * child ids, checked in a fixed order. It returns a binding only when none is missing and
 * otherwise throws, naming the first id not found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityReportSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubBack;

  @NonNull
  public final AppCompatButton btnSubSend;

  @NonNull
  public final ImageView ivSubClose;

  /**
   * The group and each radio button are bound as separate fields; bind finds every button by its
   * own id from the root, not through the group, so each button needs an id in the layout.
   */
  @NonNull
  public final RadioGroup radioGroupSubCategories;

  @NonNull
  public final AppCompatRadioButton rbDrugs;

  @NonNull
  public final AppCompatRadioButton rbHarassment;

  @NonNull
  public final AppCompatRadioButton rbNudity;

  @NonNull
  public final AppCompatRadioButton rbSomethingElse;

  @NonNull
  public final AppCompatRadioButton rbSuicide;

  @NonNull
  public final AppCompatRadioButton rbViolence;

  @NonNull
  public final TextView tvSubHeaderTitle;

  /**
   * Private; only bind creates instances, and only after all eleven lookups have succeeded.
   */
  private ActivityReportSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubBack, @NonNull AppCompatButton btnSubSend,
      @NonNull ImageView ivSubClose, @NonNull RadioGroup radioGroupSubCategories,
      @NonNull AppCompatRadioButton rbDrugs, @NonNull AppCompatRadioButton rbHarassment,
      @NonNull AppCompatRadioButton rbNudity, @NonNull AppCompatRadioButton rbSomethingElse,
      @NonNull AppCompatRadioButton rbSuicide, @NonNull AppCompatRadioButton rbViolence,
      @NonNull TextView tvSubHeaderTitle) {
    this.rootView = rootView;
    this.btnSubBack = btnSubBack;
    this.btnSubSend = btnSubSend;
    this.ivSubClose = ivSubClose;
    this.radioGroupSubCategories = radioGroupSubCategories;
    this.rbDrugs = rbDrugs;
    this.rbHarassment = rbHarassment;
    this.rbNudity = rbNudity;
    this.rbSomethingElse = rbSomethingElse;
    this.rbSuicide = rbSuicide;
    this.rbViolence = rbViolence;
    this.tvSubHeaderTitle = tvSubHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets the inflater build layout params for the root. attachToRoot
    // stays false so the return value is the layout's root, not the parent. The addView that
    // follows attaches it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSubCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Every lookup sets id before searching, and the first null breaks out here with id unchanged.
    // For example, if every view up to rbNudity is found but rbSomethingElse is missing, id is
    // R.id.rbSomethingElse. rbSuicide, rbViolence and tvSubHeaderTitle are then never looked up.
    missingId: {
      id = R.id.btnSubBack;
      AppCompatButton btnSubBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSubBack == null) {
        break missingId;
      }

      id = R.id.btnSubSend;
      AppCompatButton btnSubSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSubSend == null) {
        break missingId;
      }

      id = R.id.ivSubClose;
      ImageView ivSubClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSubClose == null) {
        break missingId;
      }

      id = R.id.radioGroupSubCategories;
      RadioGroup radioGroupSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSubCategories == null) {
        break missingId;
      }

      // The six radio buttons are resolved one by one in the order declared here. A missing button
      // is reported even if the group itself was found.
      id = R.id.rbDrugs;
      AppCompatRadioButton rbDrugs = ViewBindings.findChildViewById(rootView, id);
      if (rbDrugs == null) {
        break missingId;
      }

      id = R.id.rbHarassment;
      AppCompatRadioButton rbHarassment = ViewBindings.findChildViewById(rootView, id);
      if (rbHarassment == null) {
        break missingId;
      }

      id = R.id.rbNudity;
      AppCompatRadioButton rbNudity = ViewBindings.findChildViewById(rootView, id);
      if (rbNudity == null) {
        break missingId;
      }

      id = R.id.rbSomethingElse;
      AppCompatRadioButton rbSomethingElse = ViewBindings.findChildViewById(rootView, id);
      if (rbSomethingElse == null) {
        break missingId;
      }

      id = R.id.rbSuicide;
      AppCompatRadioButton rbSuicide = ViewBindings.findChildViewById(rootView, id);
      if (rbSuicide == null) {
        break missingId;
      }

      id = R.id.rbViolence;
      AppCompatRadioButton rbViolence = ViewBindings.findChildViewById(rootView, id);
      if (rbViolence == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderTitle;
      TextView tvSubHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderTitle == null) {
        break missingId;
      }

      // Runs only when all eleven references are non-null. The cast requires the layout's
      // top-level element to be a ConstraintLayout.
      return new ActivityReportSubCategoryBinding((ConstraintLayout) rootView, btnSubBack, btnSubSend,
          ivSubClose, radioGroupSubCategories, rbDrugs, rbHarassment, rbNudity, rbSomethingElse,
          rbSuicide, rbViolence, tvSubHeaderTitle);
    }
    // Converts the saved id into its package:id/entry resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
