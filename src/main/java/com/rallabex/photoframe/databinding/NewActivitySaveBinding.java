/*
 * Wraps the views of the new_activity_save layout so callers reach each one through a typed final
 * field instead of repeated findViewById calls. The inflate methods build the view tree from the
 * layout, and bind then resolves every required child by its ID. A binding is returned only when
 * every lookup succeeds; otherwise bind throws a NullPointerException naming the first ID it
 * failed to find. The root is cast to ConstraintLayout and stored twice, as rootView for getRoot
 * and as the public field main. The constructor is private, so instances come only through inflate
 * or bind, and every field holds the view found at bind time.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Implements ViewBinding, so any code that handles bindings in general can fetch the root through
 * getRoot without knowing this layout.
 */
public final class NewActivitySaveBinding implements ViewBinding {
  /**
   * Same object as main. It stays private so the ViewBinding contract exposes it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgrounddefalut;

  @NonNull
  public final ImageView backgroundselected;

  @NonNull
  public final TextView bgtxt;

  @NonNull
  public final ImageView btnReplayVideo;

  @NonNull
  public final ConstraintLayout clFitFooter;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMainFooter;

  @NonNull
  public final ImageView colordefalut;

  @NonNull
  public final ImageView colorselected;

  @NonNull
  public final TextView colortxt;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView imagedefalut;

  @NonNull
  public final ImageView imageselected;

  @NonNull
  public final TextView imagetxt;

  @NonNull
  public final ImageView ivUser;

  /**
   * Declared as a plain View, so callers get only View methods. It is resolved from
   * R.id.line_view, whose underscore spelling differs from this field's name.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final LinearLayout llshadow;

  /**
   * Not looked up by ID: bind casts the root view itself, so this always refers to the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView ratiodefalut;

  @NonNull
  public final ImageView ratioselected;

  @NonNull
  public final TextView ratiotxt;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ImageView shadowdefalut;

  @NonNull
  public final ImageView shadowselected;

  @NonNull
  public final TextView shadowtxt;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * The container for videoView. Both are required, so bind fails if the layout drops either one.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoView videoView;

  private NewActivitySaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgrounddefalut, @NonNull ImageView backgroundselected,
      @NonNull TextView bgtxt, @NonNull ImageView btnReplayVideo,
      @NonNull ConstraintLayout clFitFooter, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clMainFooter, @NonNull ImageView colordefalut,
      @NonNull ImageView colorselected, @NonNull TextView colortxt,
      @NonNull ConstraintLayout header, @NonNull ImageView iconBack, @NonNull ImageView iconSave,
      @NonNull ImageView imagedefalut, @NonNull ImageView imageselected, @NonNull TextView imagetxt,
      @NonNull ImageView ivUser, @NonNull View lineView, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llRatio, @NonNull LinearLayout llshadow,
      @NonNull ConstraintLayout main, @NonNull ImageView ratiodefalut,
      @NonNull ImageView ratioselected, @NonNull TextView ratiotxt,
      @NonNull RelativeLayout rlParent, @NonNull ImageView shadowdefalut,
      @NonNull ImageView shadowselected, @NonNull TextView shadowtxt, @NonNull TextView tvFit,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull FrameLayout videoLayout,
      @NonNull VideoView videoView) {
    // Each field is final and assigned only here, so a binding keeps pointing at the views it
    // found for its whole life.
    this.rootView = rootView;
    this.backgrounddefalut = backgrounddefalut;
    this.backgroundselected = backgroundselected;
    this.bgtxt = bgtxt;
    this.btnReplayVideo = btnReplayVideo;
    this.clFitFooter = clFitFooter;
    this.clFooter = clFooter;
    this.clMainFooter = clMainFooter;
    this.colordefalut = colordefalut;
    this.colorselected = colorselected;
    this.colortxt = colortxt;
    this.header = header;
    this.iconBack = iconBack;
    this.iconSave = iconSave;
    this.imagedefalut = imagedefalut;
    this.imageselected = imageselected;
    this.imagetxt = imagetxt;
    this.ivUser = ivUser;
    this.lineView = lineView;
    this.llBackground = llBackground;
    this.llColor = llColor;
    this.llImages = llImages;
    this.llRatio = llRatio;
    this.llshadow = llshadow;
    this.main = main;
    this.ratiodefalut = ratiodefalut;
    this.ratioselected = ratioselected;
    this.ratiotxt = ratiotxt;
    this.rlParent = rlParent;
    this.shadowdefalut = shadowdefalut;
    this.shadowselected = shadowselected;
    this.shadowtxt = shadowtxt;
    this.tvFit = tvFit;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated or bound root. It does not search the tree again, so it costs nothing
    // to call repeatedly.
    return rootView;
  }

  @NonNull
  public static NewActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot build LayoutParams for the root, so the
    // root's layout attributes that depend on a parent are dropped until something later adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. With attach set, LayoutInflater.inflate would return the
    // parent rather than the new root, and bind needs the layout's own root. The parent is still
    // passed so the root gets LayoutParams that match that parent.
    View root = inflater.inflate(R.layout.new_activity_save, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, because addView is
    // called on it here with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so lookups run on the fully built tree either
    // way.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only on one created by inflate.
   * rootView must be a ConstraintLayout, because it is cast to one both for main and for the
   * constructor.
   */
  @NonNull
  public static NewActivitySaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Labeled block: each null result breaks out with id still holding the ID that failed, and no
    // later lookups run. For example, if tvSave is missing, id equals R.id.tvSave when control
    // reaches the code after the block, and videoLayout and videoView are never searched for.
    missingId: {
      id = R.id.backgrounddefalut;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null
      // instead of throwing when nothing matches. The generic return type lets the result be
      // assigned straight to the typed local.
      ImageView backgrounddefalut = ViewBindings.findChildViewById(rootView, id);
      if (backgrounddefalut == null) {
        break missingId;
      }

      id = R.id.backgroundselected;
      ImageView backgroundselected = ViewBindings.findChildViewById(rootView, id);
      if (backgroundselected == null) {
        break missingId;
      }

      id = R.id.bgtxt;
      TextView bgtxt = ViewBindings.findChildViewById(rootView, id);
      if (bgtxt == null) {
        break missingId;
      }

      id = R.id.btnReplayVideo;
      ImageView btnReplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnReplayVideo == null) {
        break missingId;
      }

      id = R.id.clFitFooter;
      ConstraintLayout clFitFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFitFooter == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clMainFooter;
      ConstraintLayout clMainFooter = ViewBindings.findChildViewById(rootView, id);
      if (clMainFooter == null) {
        break missingId;
      }

      id = R.id.colordefalut;
      ImageView colordefalut = ViewBindings.findChildViewById(rootView, id);
      if (colordefalut == null) {
        break missingId;
      }

      id = R.id.colorselected;
      ImageView colorselected = ViewBindings.findChildViewById(rootView, id);
      if (colorselected == null) {
        break missingId;
      }

      id = R.id.colortxt;
      TextView colortxt = ViewBindings.findChildViewById(rootView, id);
      if (colortxt == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconSave;
      ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
      if (iconSave == null) {
        break missingId;
      }

      id = R.id.imagedefalut;
      ImageView imagedefalut = ViewBindings.findChildViewById(rootView, id);
      if (imagedefalut == null) {
        break missingId;
      }

      id = R.id.imageselected;
      ImageView imageselected = ViewBindings.findChildViewById(rootView, id);
      if (imageselected == null) {
        break missingId;
      }

      id = R.id.imagetxt;
      TextView imagetxt = ViewBindings.findChildViewById(rootView, id);
      if (imagetxt == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The ID constant uses line_view, so renaming either the layout ID or this constant breaks
      // the lookup and makes bind throw here.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.llRatio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.llshadow;
      LinearLayout llshadow = ViewBindings.findChildViewById(rootView, id);
      if (llshadow == null) {
        break missingId;
      }

      // The cast comes after the first twenty-three lookups. A root that is not a ConstraintLayout
      // fails with ClassCastException only once those views have been found; otherwise the
      // missing-view exception comes first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ratiodefalut;
      ImageView ratiodefalut = ViewBindings.findChildViewById(rootView, id);
      if (ratiodefalut == null) {
        break missingId;
      }

      id = R.id.ratioselected;
      ImageView ratioselected = ViewBindings.findChildViewById(rootView, id);
      if (ratioselected == null) {
        break missingId;
      }

      id = R.id.ratiotxt;
      TextView ratiotxt = ViewBindings.findChildViewById(rootView, id);
      if (ratiotxt == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.shadowdefalut;
      ImageView shadowdefalut = ViewBindings.findChildViewById(rootView, id);
      if (shadowdefalut == null) {
        break missingId;
      }

      id = R.id.shadowselected;
      ImageView shadowselected = ViewBindings.findChildViewById(rootView, id);
      if (shadowselected == null) {
        break missingId;
      }

      id = R.id.shadowtxt;
      TextView shadowtxt = ViewBindings.findChildViewById(rootView, id);
      if (shadowtxt == null) {
        break missingId;
      }

      id = R.id.tvFit;
      TextView tvFit = ViewBindings.findChildViewById(rootView, id);
      if (tvFit == null) {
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

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields refer to one
      // object.
      return new NewActivitySaveBinding((ConstraintLayout) rootView, backgrounddefalut,
          backgroundselected, bgtxt, btnReplayVideo, clFitFooter, clFooter, clMainFooter,
          colordefalut, colorselected, colortxt, header, iconBack, iconSave, imagedefalut,
          imageselected, imagetxt, ivUser, lineView, llBackground, llColor, llImages, llRatio,
          llshadow, main, ratiodefalut, ratioselected, ratiotxt, rlParent, shadowdefalut,
          shadowselected, shadowtxt, tvFit, tvSave, tvShare, videoLayout, videoView);
    }
    // Reached only through a break, so id is always the first required ID that was not found.
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never hold a partly
    // bound object. The message names only the first missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
