/*
 * Holds typed references to the views of the activity_save_old layout, so callers reach them as
 * fields instead of repeated id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind finds each of the 22 child views by id in a fixed order and passes them to
 * the private constructor. The finished binding exposes the root through getRoot and every child
 * through a final public field. If any id has no matching descendant, bind throws instead of
 * returning a partly filled object.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.BorderMoveView;
import com.dormemex.croppr.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivitySaveOldBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so the root is reached through the ViewBinding
   * contract rather than as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that was checked
   * for null, so on any instance it refers to a real descendant of the root.
   */
  @NonNull
  public final ConstraintLayout clFilterIcon;

  @NonNull
  public final ConstraintLayout clFilterOption;

  @NonNull
  public final ConstraintLayout clFitOption;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RelativeLayout clRatio;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserBlur;

  /**
   * The lookup for this field is typed to BorderMoveView, so the view carrying id ivUserBorder
   * must be that class; a different class fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final BorderMoveView ivUserBorder;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFit;

  @NonNull
  public final SeekBar seekBarBlur;

  @NonNull
  public final SeekBar seekBarFilter;

  /**
   * Filled from id spin_kit; in this class it is the only field whose name is not spelled the same
   * as its id.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView vtextItem;

  /**
   * Private, so bind is the only way to build an instance, and its null checks always run first.
   */
  private ActivitySaveOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterIcon, @NonNull ConstraintLayout clFilterOption,
      @NonNull ConstraintLayout clFitOption, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clHeader, @NonNull RelativeLayout clRatio,
      @NonNull ImageView iconCross, @NonNull ImageView iconSave, @NonNull ImageView imageItem,
      @NonNull ImageView ivUser, @NonNull ImageView ivUserBlur, @NonNull BorderMoveView ivUserBorder,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFit, @NonNull SeekBar seekBarBlur, @NonNull SeekBar seekBarFilter,
      @NonNull SpinKitView spinKit, @NonNull TextView tvApply, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView vtextItem) {
    this.rootView = rootView;
    this.clFilterIcon = clFilterIcon;
    this.clFilterOption = clFilterOption;
    this.clFitOption = clFitOption;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clRatio = clRatio;
    this.iconCross = iconCross;
    this.iconSave = iconSave;
    this.imageItem = imageItem;
    this.ivUser = ivUser;
    this.ivUserBlur = ivUserBlur;
    this.ivUserBorder = ivUserBorder;
    this.rlParent = rlParent;
    this.rvFilter = rvFilter;
    this.rvFit = rvFit;
    this.seekBarBlur = seekBarBlur;
    this.seekBarFilter = seekBarFilter;
    this.spinKit = spinKit;
    this.tvApply = tvApply;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.vtextItem = vtextItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivitySaveOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand so that root stays the inflated view, whereas attaching during inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_save_old, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere, as long as it is a ConstraintLayout
   * containing every required id.
   */
  @NonNull
  public static ActivitySaveOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still naming the lookup that failed.
    missingId: {
      id = R.id.clFilterIcon;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout clFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (clFilterIcon == null) {
        break missingId;
      }

      id = R.id.clFilterOption;
      ConstraintLayout clFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (clFilterOption == null) {
        break missingId;
      }

      id = R.id.clFitOption;
      ConstraintLayout clFitOption = ViewBindings.findChildViewById(rootView, id);
      if (clFitOption == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clRatio;
      RelativeLayout clRatio = ViewBindings.findChildViewById(rootView, id);
      if (clRatio == null) {
        break missingId;
      }

      id = R.id.iconCross;
      ImageView iconCross = ViewBindings.findChildViewById(rootView, id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.iconSave;
      ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
      if (iconSave == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserBlur;
      ImageView ivUserBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBlur == null) {
        break missingId;
      }

      id = R.id.ivUserBorder;
      BorderMoveView ivUserBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBorder == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvFit;
      RecyclerView rvFit = ViewBindings.findChildViewById(rootView, id);
      if (rvFit == null) {
        break missingId;
      }

      id = R.id.seekBarBlur;
      SeekBar seekBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = R.id.seekBarFilter;
      SeekBar seekBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFilter == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vtextItem;
      TextView vtextItem = ViewBindings.findChildViewById(rootView, id);
      if (vtextItem == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivitySaveOldBinding((ConstraintLayout) rootView, clFilterIcon, clFilterOption,
          clFitOption, clFooter, clHeader, clRatio, iconCross, iconSave, imageItem, ivUser,
          ivUserBlur, ivUserBorder, rlParent, rvFilter, rvFit, seekBarBlur, seekBarFilter, spinKit,
          tvApply, tvSave, tvShare, vtextItem);
    }
    // Lookups run in the order above, so only the first missing id is reported. For example, if
    // both tvSave and tvShare are absent, id holds R.id.tvSave and the message names that entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
