/*
 * Binds the activity_polaroid_list_layout resource to typed references for its header, back icon,
 * recycler, title and user image. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind on a view already inflated from that layout.
 * bind looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds; otherwise it throws and names the first id it could not find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityPolaroidListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBackPolaroidActivity;

  @NonNull
  public final RecyclerView polaroidListRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userImage;

  private ActivityPolaroidListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBackPolaroidActivity,
      @NonNull RecyclerView polaroidListRecycler, @NonNull TextView title,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.header = header;
    this.ivBackPolaroidActivity = ivBackPolaroidActivity;
    this.polaroidListRecycler = polaroidListRecycler;
    this.title = title;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolaroidListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaroidListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes can become layout params for it.
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_polaroid_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolaroidListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block, skips the constructor call and leaves id set to the
    // view that was missing. For example, if header is found but the back icon is not, id ends as
    // R.id.iv_back_polaroid_activity.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back_polaroid_activity;
      ImageView ivBackPolaroidActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPolaroidActivity == null) {
        break missingId;
      }

      id = R.id.polaroid_list_recycler;
      RecyclerView polaroidListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (polaroidListRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The layout's root itself must be a ConstraintLayout; any other root type fails this cast
      // with a ClassCastException.
      return new ActivityPolaroidListLayoutBinding((ConstraintLayout) rootView, header,
          ivBackPolaroidActivity, polaroidListRecycler, title, userImage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in a readable name such as id/title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
