/*
 * Holds typed references to the views of the amagazine_activity layout, so callers reach them as
 * fields instead of looking each one up by id. A caller either inflates the layout through one of
 * the inflate methods, which hand the new tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up every required view in a fixed order and builds an instance only
 * when every lookup succeeds. The first missing id aborts the whole bind with a
 * NullPointerException naming that id. All fields are final and set once in the private
 * constructor, so an instance keeps pointing at the tree it was bound to.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.AutoResizeEditText;
import com.rallabex.photoframe.DraggableImageView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.Utils.HorizontalListView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot on any binding;
 * every other member here is specific to this one layout and is reached by its concrete type.
 */
public final class AmagazineActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree, the exact view that bind received; it stays private and is exposed
   * through getRoot, and the same object is also published as parentShowImage.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView blurBg;

  @NonNull
  public final ImageView blurimage;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * Filled from its own id, which differs from the id used for bottomContainer, so the two fields
   * come from separate lookups and each one must be present.
   */
  @NonNull
  public final RelativeLayout bottomconatiner;

  @NonNull
  public final RelativeLayout bottomcontrol;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final ImageView cancelimage;

  /**
   * Declared with the app's own text field class; bind assigns the lookup result to a local of
   * this type, so a view of another class under this id throws a ClassCastException instead of
   * producing null.
   */
  @NonNull
  public final AutoResizeEditText editText;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView frontimage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headertext;

  /**
   * Like editText, typed with the app's own list class, so the view under this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final HorizontalListView horizontallistview1;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Each iv field with an S suffix comes from the matching id ending in _s and is looked up
   * separately from its plain counterpart, so both the plain and the _s view must exist.
   */
  @NonNull
  public final ImageView ivEditS;

  @NonNull
  public final ImageView ivResetColor;

  @NonNull
  public final ImageView ivblur;

  @NonNull
  public final ImageView ivblurS;

  @NonNull
  public final ImageView ivchangepic;

  @NonNull
  public final ImageView ivchangepicS;

  @NonNull
  public final ImageView ivfeather;

  @NonNull
  public final ImageView ivfeatherS;

  @NonNull
  public final ImageView ivflip;

  @NonNull
  public final ImageView ivflipS;

  @NonNull
  public final ImageView ivopacity;

  @NonNull
  public final ImageView ivopacityS;

  @NonNull
  public final ImageView ivrefine;

  @NonNull
  public final RelativeLayout linearBlur;

  @NonNull
  public final RelativeLayout linearChangePic;

  @NonNull
  public final RelativeLayout linearEdit;

  @NonNull
  public final RelativeLayout linearFeather;

  @NonNull
  public final RelativeLayout linearFlipPic;

  @NonNull
  public final RelativeLayout linearOpacity;

  @NonNull
  public final LinearLayout lowerLayout;

  @NonNull
  public final HorizontalScrollView mainHlv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns, and it can never be missing once the cast succeeds.
   */
  @NonNull
  public final RelativeLayout parentShowImage;

  @NonNull
  public final GridView photoGrid;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final ImageView progressMain;

  @NonNull
  public final RelativeLayout recycleropt;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View rlView;

  @NonNull
  public final RelativeLayout rlbottomoption;

  @NonNull
  public final RelativeLayout rlimage;

  @NonNull
  public final RelativeLayout rltextheader;

  @NonNull
  public final SeekBar seekBarforalpha;

  @NonNull
  public final SeekBar seekBarforfeather;

  @NonNull
  public final SeekBar seekBarforhue;

  @NonNull
  public final LinearLayout showGrid;

  @NonNull
  public final FrameLayout textStickerParentView;

  @NonNull
  public final TextView textView18;

  /**
   * Typed with the app's draggable image class, so the view under this id must be that class or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final DraggableImageView userimage;

  /**
   * Also typed as plain View, like rlView, so only presence of the id is checked, not the widget
   * class.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the arguments arrive in the same order as the field declarations.
   */
  private AmagazineActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimage,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView blurBg,
      @NonNull ImageView blurimage, @NonNull RelativeLayout bottomContainer,
      @NonNull RelativeLayout bottomconatiner, @NonNull RelativeLayout bottomcontrol,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout btnNext, @NonNull ImageView cancelimage,
      @NonNull AutoResizeEditText editText, @NonNull RelativeLayout editTextLayout,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView frontimage,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headertext,
      @NonNull HorizontalListView horizontallistview1, @NonNull ImageButton ibSettings,
      @NonNull ImageView ivEdit, @NonNull ImageView ivEditS, @NonNull ImageView ivResetColor,
      @NonNull ImageView ivblur, @NonNull ImageView ivblurS, @NonNull ImageView ivchangepic,
      @NonNull ImageView ivchangepicS, @NonNull ImageView ivfeather,
      @NonNull ImageView ivfeatherS, @NonNull ImageView ivflip, @NonNull ImageView ivflipS,
      @NonNull ImageView ivopacity, @NonNull ImageView ivopacityS, @NonNull ImageView ivrefine,
      @NonNull RelativeLayout linearBlur, @NonNull RelativeLayout linearChangePic,
      @NonNull RelativeLayout linearEdit, @NonNull RelativeLayout linearFeather,
      @NonNull RelativeLayout linearFlipPic, @NonNull RelativeLayout linearOpacity,
      @NonNull LinearLayout lowerLayout, @NonNull HorizontalScrollView mainHlv,
      @NonNull RelativeLayout parentShowImage, @NonNull GridView photoGrid,
      @NonNull ImageView premium, @NonNull RelativeLayout premiumLayout,
      @NonNull ImageView progressMain, @NonNull RelativeLayout recycleropt,
      @NonNull RelativeLayout rlEditText, @NonNull LinearLayout rlHeader,
      @NonNull RelativeLayout rlMainLayout, @NonNull View rlView,
      @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rlimage,
      @NonNull RelativeLayout rltextheader, @NonNull SeekBar seekBarforalpha,
      @NonNull SeekBar seekBarforfeather, @NonNull SeekBar seekBarforhue,
      @NonNull LinearLayout showGrid, @NonNull FrameLayout textStickerParentView,
      @NonNull TextView textView18, @NonNull DraggableImageView userimage, @NonNull View view) {
    // Plain assignments with no checks of their own; the non-null guarantee on every field rests
    // on bind having rejected any missing view before calling here.
    this.rootView = rootView;
    this.backimage = backimage;
    this.baseLayout = baseLayout;
    this.blurBg = blurBg;
    this.blurimage = blurimage;
    this.bottomContainer = bottomContainer;
    this.bottomconatiner = bottomconatiner;
    this.bottomcontrol = bottomcontrol;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cancelimage = cancelimage;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.footerLayout = footerLayout;
    this.frontimage = frontimage;
    this.headerLayout = headerLayout;
    this.headertext = headertext;
    this.horizontallistview1 = horizontallistview1;
    this.ibSettings = ibSettings;
    this.ivEdit = ivEdit;
    this.ivEditS = ivEditS;
    this.ivResetColor = ivResetColor;
    this.ivblur = ivblur;
    this.ivblurS = ivblurS;
    this.ivchangepic = ivchangepic;
    this.ivchangepicS = ivchangepicS;
    this.ivfeather = ivfeather;
    this.ivfeatherS = ivfeatherS;
    this.ivflip = ivflip;
    this.ivflipS = ivflipS;
    this.ivopacity = ivopacity;
    this.ivopacityS = ivopacityS;
    this.ivrefine = ivrefine;
    this.linearBlur = linearBlur;
    this.linearChangePic = linearChangePic;
    this.linearEdit = linearEdit;
    this.linearFeather = linearFeather;
    this.linearFlipPic = linearFlipPic;
    this.linearOpacity = linearOpacity;
    this.lowerLayout = lowerLayout;
    this.mainHlv = mainHlv;
    this.parentShowImage = parentShowImage;
    this.photoGrid = photoGrid;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.progressMain = progressMain;
    this.recycleropt = recycleropt;
    this.rlEditText = rlEditText;
    this.rlHeader = rlHeader;
    this.rlMainLayout = rlMainLayout;
    this.rlView = rlView;
    this.rlbottomoption = rlbottomoption;
    this.rlimage = rlimage;
    this.rltextheader = rltextheader;
    this.seekBarforalpha = seekBarforalpha;
    this.seekBarforfeather = seekBarforfeather;
    this.seekBarforhue = seekBarforhue;
    this.showGrid = showGrid;
    this.textStickerParentView = textStickerParentView;
    this.textView18 = textView18;
    this.userimage = userimage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, narrowing the interface's View return type so
    // callers can use it as a RelativeLayout, for example to add children with RelativeLayout
    // params, without a cast.
    return rootView;
  }

  @NonNull
  public static AmagazineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and nothing is
    // attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmagazineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching: with a non-null parent the inflater still
    // builds layout params for the root from the parent's type, and the attach itself is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.amagazine_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach; the lookups only search below root, so attaching to a parent
    // does not change which views they find.
    return bind(root);
  }

  @NonNull
  public static AmagazineActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block gives one exit for every failure: each break jumps past the return to the
    // throw below, with id still holding the id that was just looked up.
    missingId: {
      // Lookups run in the order of the constructor parameters, and the block stops at the first
      // null, so only the first missing id is reported; for example, if both backimage and view
      // are absent, the message names backimage.
      id = R.id.backimage;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; assigning to a typed local makes a view of the wrong class throw instead of
      // returning null.
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.blur_bg;
      ImageView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.blurimage;
      ImageView blurimage = ViewBindings.findChildViewById(rootView, id);
      if (blurimage == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomconatiner;
      RelativeLayout bottomconatiner = ViewBindings.findChildViewById(rootView, id);
      if (bottomconatiner == null) {
        break missingId;
      }

      id = R.id.bottomcontrol;
      RelativeLayout bottomcontrol = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontrol == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cancelimage;
      ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
      if (cancelimage == null) {
        break missingId;
      }

      id = R.id.editText;
      // A wrong class under this id is caught here as a ClassCastException, not by the null check,
      // so the labelled exit and its message do not apply to it.
      AutoResizeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frontimage;
      ImageView frontimage = ViewBindings.findChildViewById(rootView, id);
      if (frontimage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.horizontallistview1;
      // Same rule as editText: the typed local decides the required class, so a layout that swaps
      // this list for another widget fails at this line rather than at the null check.
      HorizontalListView horizontallistview1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontallistview1 == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEdit_s;
      ImageView ivEditS = ViewBindings.findChildViewById(rootView, id);
      if (ivEditS == null) {
        break missingId;
      }

      id = R.id.iv_ResetColor;
      ImageView ivResetColor = ViewBindings.findChildViewById(rootView, id);
      if (ivResetColor == null) {
        break missingId;
      }

      id = R.id.ivblur;
      ImageView ivblur = ViewBindings.findChildViewById(rootView, id);
      if (ivblur == null) {
        break missingId;
      }

      id = R.id.ivblur_s;
      ImageView ivblurS = ViewBindings.findChildViewById(rootView, id);
      if (ivblurS == null) {
        break missingId;
      }

      id = R.id.ivchangepic;
      ImageView ivchangepic = ViewBindings.findChildViewById(rootView, id);
      if (ivchangepic == null) {
        break missingId;
      }

      id = R.id.ivchangepic_s;
      ImageView ivchangepicS = ViewBindings.findChildViewById(rootView, id);
      if (ivchangepicS == null) {
        break missingId;
      }

      id = R.id.ivfeather;
      ImageView ivfeather = ViewBindings.findChildViewById(rootView, id);
      if (ivfeather == null) {
        break missingId;
      }

      id = R.id.ivfeather_s;
      ImageView ivfeatherS = ViewBindings.findChildViewById(rootView, id);
      if (ivfeatherS == null) {
        break missingId;
      }

      id = R.id.ivflip;
      ImageView ivflip = ViewBindings.findChildViewById(rootView, id);
      if (ivflip == null) {
        break missingId;
      }

      id = R.id.ivflip_s;
      ImageView ivflipS = ViewBindings.findChildViewById(rootView, id);
      if (ivflipS == null) {
        break missingId;
      }

      id = R.id.ivopacity;
      ImageView ivopacity = ViewBindings.findChildViewById(rootView, id);
      if (ivopacity == null) {
        break missingId;
      }

      id = R.id.ivopacity_s;
      ImageView ivopacityS = ViewBindings.findChildViewById(rootView, id);
      if (ivopacityS == null) {
        break missingId;
      }

      id = R.id.ivrefine;
      ImageView ivrefine = ViewBindings.findChildViewById(rootView, id);
      if (ivrefine == null) {
        break missingId;
      }

      id = R.id.linear_blur;
      RelativeLayout linearBlur = ViewBindings.findChildViewById(rootView, id);
      if (linearBlur == null) {
        break missingId;
      }

      id = R.id.linear_change_pic;
      RelativeLayout linearChangePic = ViewBindings.findChildViewById(rootView, id);
      if (linearChangePic == null) {
        break missingId;
      }

      id = R.id.linear_edit;
      RelativeLayout linearEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.linear_feather;
      RelativeLayout linearFeather = ViewBindings.findChildViewById(rootView, id);
      if (linearFeather == null) {
        break missingId;
      }

      id = R.id.linear_flip_pic;
      RelativeLayout linearFlipPic = ViewBindings.findChildViewById(rootView, id);
      if (linearFlipPic == null) {
        break missingId;
      }

      id = R.id.linear_opacity;
      RelativeLayout linearOpacity = ViewBindings.findChildViewById(rootView, id);
      if (linearOpacity == null) {
        break missingId;
      }

      id = R.id.lower_layout;
      LinearLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLayout == null) {
        break missingId;
      }

      // Last lookup before the root cast below; every view up to here has been found and checked
      // for null.
      id = R.id.main_hlv;
      HorizontalScrollView mainHlv = ViewBindings.findChildViewById(rootView, id);
      if (mainHlv == null) {
        break missingId;
      }

      // The root itself, cast without a lookup and without updating id; a rootView that is not a
      // RelativeLayout throws ClassCastException here, after the earlier lookups have already
      // succeeded.
      RelativeLayout parentShowImage = (RelativeLayout) rootView;

      id = R.id.photoGrid;
      GridView photoGrid = ViewBindings.findChildViewById(rootView, id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.progressMain;
      ImageView progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.recycleropt;
      RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
      if (recycleropt == null) {
        break missingId;
      }

      id = R.id.rl_editText;
      RelativeLayout rlEditText = ViewBindings.findChildViewById(rootView, id);
      if (rlEditText == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_mainLayout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_view;
      // No cast beyond View is needed, so this lookup can fail only by returning null.
      View rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rlbottomoption;
      RelativeLayout rlbottomoption = ViewBindings.findChildViewById(rootView, id);
      if (rlbottomoption == null) {
        break missingId;
      }

      id = R.id.rlimage;
      RelativeLayout rlimage = ViewBindings.findChildViewById(rootView, id);
      if (rlimage == null) {
        break missingId;
      }

      id = R.id.rltextheader;
      RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, id);
      if (rltextheader == null) {
        break missingId;
      }

      id = R.id.seekBarforalpha;
      SeekBar seekBarforalpha = ViewBindings.findChildViewById(rootView, id);
      if (seekBarforalpha == null) {
        break missingId;
      }

      id = R.id.seekBarforfeather;
      SeekBar seekBarforfeather = ViewBindings.findChildViewById(rootView, id);
      if (seekBarforfeather == null) {
        break missingId;
      }

      id = R.id.seekBarforhue;
      SeekBar seekBarforhue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarforhue == null) {
        break missingId;
      }

      id = R.id.showGrid;
      LinearLayout showGrid = ViewBindings.findChildViewById(rootView, id);
      if (showGrid == null) {
        break missingId;
      }

      id = R.id.text_sticker_parent_view;
      FrameLayout textStickerParentView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerParentView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.userimage;
      // A view under this id that is not the draggable image class throws a ClassCastException
      // here, bypassing the labelled exit and its named message.
      DraggableImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // Final required lookup; reaching the return below means every id was found and each view
      // matched its declared type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once cast as the root and once through
      // parentShowImage, so both fields refer to one view.
      return new AmagazineActivityBinding((RelativeLayout) rootView, backimage, baseLayout, blurBg,
          blurimage, bottomContainer, bottomconatiner, bottomcontrol, btnBack, btnNext, cancelimage,
          editText, editTextLayout, footerLayout, frontimage, headerLayout, headertext,
          horizontallistview1, ibSettings, ivEdit, ivEditS, ivResetColor, ivblur, ivblurS,
          ivchangepic, ivchangepicS, ivfeather, ivfeatherS, ivflip, ivflipS, ivopacity, ivopacityS,
          ivrefine, linearBlur, linearChangePic, linearEdit, linearFeather, linearFlipPic,
          linearOpacity, lowerLayout, mainHlv, parentShowImage, photoGrid, premium, premiumLayout,
          progressMain, recycleropt, rlEditText, rlHeader, rlMainLayout, rlView, rlbottomoption,
          rlimage, rltextheader, seekBarforalpha, seekBarforfeather, seekBarforhue, showGrid,
          textStickerParentView, textView18, userimage, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name of package, type and entry, and throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing, so callers can tell failures apart
    // only by the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
