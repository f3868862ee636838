/*
 * Wraps the new_activity_today_special layout so callers reach its child views as typed fields
 * instead of repeated ID lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves every child by ID, and only then does the private constructor store what it
 * found, so a caller can never obtain an instance with a null field. The layout's root must be a
 * ConstraintLayout, and main is that same root rather than a separate child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewActivityTodaySpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerContainerCard;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final RecyclerView todaysSpecialFrameRecyclerView;

  private NewActivityTodaySpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bannerContainerCard, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView selectedText,
      @NonNull RecyclerView todaysSpecialFrameRecyclerView) {
    this.rootView = rootView;
    this.bannerContainerCard = bannerContainerCard;
    this.bgImage = bgImage;
    this.headerLayout = headerLayout;
    this.main = main;
    this.rootLayout = rootLayout;
    this.selectedText = selectedText;
    this.todaysSpecialFrameRecyclerView = todaysSpecialFrameRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityTodaySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityTodaySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params for the root, and
    // attaching is done by hand below so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.new_activity_today_special, parent, false);
    // With attachToParent true and parent null this throws NullPointerException, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityTodaySpecialBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Lookups run in declaration order and stop at the first absent view. If both bgImage and
    // selectedText are missing, the exception names only bgImage. id is read only after a break,
    // and each break follows an assignment, so it names the view that failed.
    missingId: {
      id = R.id.banner_container_card;
      CardView bannerContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerCard == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, after
      // the first three lookups succeed and before rootLayout is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.selectedText;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.todays_special_frame_recycler_view;
      RecyclerView todaysSpecialFrameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todaysSpecialFrameRecyclerView == null) {
        break missingId;
      }

      return new NewActivityTodaySpecialBinding((ConstraintLayout) rootView, bannerContainerCard,
          bgImage, headerLayout, main, rootLayout, selectedText, todaysSpecialFrameRecyclerView);
    }
    // Turns the numeric ID into its full resource name, so the message names the view as declared
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
