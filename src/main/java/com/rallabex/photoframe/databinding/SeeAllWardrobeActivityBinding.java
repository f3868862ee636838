/*
 * Binds the see_all_wardrobe_activity screen layout to typed fields for its top bar, title texts,
 * back, select, select-all, cancel and delete controls, a divider and a RecyclerView. inflate
 * inflates the layout and passes the root to bind. bind checks all ten children in declaration
 * order and only then builds the object through the private constructor. The first missing child
 * ends the chain with a NullPointerException that names its resource ID, so a layout change that
 * drops or renames any of these IDs makes every bind fail.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class SeeAllWardrobeActivityBinding implements ViewBinding {
  /**
   * This is the root view passed to bind, cast to ConstraintLayout. It is distinct from topBar,
   * which is a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayout deleteButton;

  /**
   * This field is typed as plain View, so any view class carrying the divider1 ID satisfies bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView originalRecyclerView;

  @NonNull
  public final TextView originalTitle;

  @NonNull
  public final AppCompatButton selectAllButton;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topBar;

  private SeeAllWardrobeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppCompatButton cancelButton,
      @NonNull LinearLayout deleteButton, @NonNull View divider1,
      @NonNull RecyclerView originalRecyclerView, @NonNull TextView originalTitle,
      @NonNull AppCompatButton selectAllButton, @NonNull AppCompatButton selectButton,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.divider1 = divider1;
    this.originalRecyclerView = originalRecyclerView;
    this.originalTitle = originalTitle;
    this.selectAllButton = selectAllButton;
    this.selectButton = selectButton;
    this.titleTextView = titleTextView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllWardrobeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllWardrobeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached during inflation. When attachToParent is true it is added to the
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.see_all_wardrobe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllWardrobeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each of the ten lookups. After a break it still holds the last ID
      // tried, so if backButton through originalTitle resolve but selectAllButton does not, the
      // message names selectAllButton and the remaining three are not checked.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Because the target is a plain View, no class mismatch can occur here; a null result means
      // the ID is absent.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.originalRecyclerView;
      // Each lookup searches below the root but not the root itself. A required view therefore has
      // to be a descendant and cannot be the root layout.
      RecyclerView originalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (originalRecyclerView == null) {
        break missingId;
      }

      id = R.id.originalTitle;
      TextView originalTitle = ViewBindings.findChildViewById(rootView, id);
      if (originalTitle == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      AppCompatButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order. Reordering
      // fields means changing the constructor and this call together.
      return new SeeAllWardrobeActivityBinding((ConstraintLayout) rootView, backButton,
          cancelButton, deleteButton, divider1, originalRecyclerView, originalTitle, selectAllButton,
          selectButton, titleTextView, topBar);
    }
    // This is reached only through a break. id then holds a valid resource ID from R, so
    // getResourceName can produce a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
