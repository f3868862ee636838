/*
 * Gives typed access to the reward dialog layout's two buttons and one text view. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by ID in a fixed order
 * and builds the binding only if all three exist. Otherwise it throws, naming the first ID that
 * was not found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class RewardShowdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNoThanks;

  @NonNull
  public final AppCompatButton btnVideoStarts;

  @NonNull
  public final TextView textView2;

  private RewardShowdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNoThanks, @NonNull AppCompatButton btnVideoStarts,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnVideoStarts = btnVideoStarts;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardShowdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardShowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params for its own
    // type, and attaching is done below so bind still receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.reward_showdialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardShowdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // holding the missing view's ID for the message below.
    missingId: {
      id = R.id.btnNoThanks;
      AppCompatButton btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnVideoStarts;
      AppCompatButton btnVideoStarts = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoStarts == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even after all
      // three children were found.
      return new RewardShowdialogBinding((ConstraintLayout) rootView, btnNoThanks, btnVideoStarts,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
