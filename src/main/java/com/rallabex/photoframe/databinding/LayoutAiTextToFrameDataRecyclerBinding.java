/*
 * Gives typed access to the layout_ai_text_to_frame_data_recycler layout: a CardView, an ImageView
 * and a prompt TextView under a ConstraintLayout root, plus one field that aliases the root.
 * inflate produces the root and calls bind. bind checks the three child IDs in order and throws a
 * NullPointerException naming the first missing one. When all are found, it returns an instance
 * where getRoot and framePromptParent give back the same object.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class LayoutAiTextToFrameDataRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * Same reference as rootView. bind sets it without an ID lookup, so it can never be the cause of
   * the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout framePromptParent;

  @NonNull
  public final ImageView ivDataItem;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so instances come only from bind, where framePromptParent and rootView are the same
   * cast root.
   */
  private LayoutAiTextToFrameDataRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItem, @NonNull ConstraintLayout framePromptParent,
      @NonNull ImageView ivDataItem, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.framePromptParent = framePromptParent;
    this.ivDataItem = ivDataItem;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiTextToFrameDataRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiTextToFrameDataRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_ai_text_to_frame_data_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiTextToFrameDataRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // card_item is checked before the root is cast. A root lacking card_item therefore fails
      // with the NullPointerException, while a root that has card_item but is not a
      // ConstraintLayout fails with ClassCastException on the next statement.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // The layout root itself is the frame prompt parent.
      ConstraintLayout framePromptParent = (ConstraintLayout) rootView;

      id = R.id.iv_data_item;
      ImageView ivDataItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDataItem == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only after card_item, iv_data_item and tv_prompt were all found.
      return new LayoutAiTextToFrameDataRecyclerBinding((ConstraintLayout) rootView, cardItem,
          framePromptParent, ivDataItem, tvPrompt);
    }
    // Entered only by a break, with id set to the first of the three child IDs that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
