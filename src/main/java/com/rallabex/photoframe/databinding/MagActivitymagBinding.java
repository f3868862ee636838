/*
 * Binds the mag_activitymag layout to typed references so callers reach its views through fields
 * instead of repeated ID lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves every ID-bearing child in a fixed order and passes them all, with the root,
 * to the private constructor. getRoot returns the top RelativeLayout of that hierarchy. If any
 * required child is absent, bind throws a NullPointerException naming that ID, so no partly bound
 * instance is ever built.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.Utils.HorizontalListView;
import com.rallabex.photoframe.util.TypefaceTextView;

/**
 * Holds one final reference per bound view plus the root; each is assigned once in the constructor
 * and never changes, so binding a new hierarchy means calling bind or inflate again for a new
 * instance.
 */
public final class MagActivitymagBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as parentShowImage because bind passes the root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ad;

  @NonNull
  public final RelativeLayout addFrame;

  @NonNull
  public final RelativeLayout addImageFront;

  @NonNull
  public final ImageView addImageTemp;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView blurimage;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * A separate view from bottomContainer above; the two names differ only in spelling and letter
   * case, and each is bound from its own ID.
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

  @NonNull
  public final TypefaceTextView dialogCameratv;

  @NonNull
  public final LinearLayout editBackground;

  @NonNull
  public final LinearLayout editForground;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final HorizontalListView horizontallistview1;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivblur;

  @NonNull
  public final ImageView ivblurS;

  @NonNull
  public final ImageView ivchangepic;

  @NonNull
  public final ImageView ivchangepicS;

  @NonNull
  public final ImageView ivedit;

  @NonNull
  public final ImageView iveditS;

  @NonNull
  public final RelativeLayout linearBlur;

  @NonNull
  public final RelativeLayout linearChangePic;

  @NonNull
  public final RelativeLayout linearEdit;

  @NonNull
  public final LinearLayout lowerLayout;

  @NonNull
  public final LinearLayout mMainLayout;

  @NonNull
  public final LinearLayout mPhoneImport;

  /**
   * Never looked up by ID: bind assigns the root view itself here, so parentShowImage and
   * getRoot() always refer to the same RelativeLayout.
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
  public final LinearLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * rlView and view are typed as plain View, so only View methods are reachable without a cast,
   * and bind accepts any view class under those two IDs.
   */
  @NonNull
  public final View rlView;

  @NonNull
  public final RelativeLayout rlbottomoption;

  @NonNull
  public final RelativeLayout rltextheader;

  @NonNull
  public final SeekBar seekBarforblur;

  @NonNull
  public final LinearLayout showGrid;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the argument order must match the call at the end of bind, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private MagActivitymagBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ad,
      @NonNull RelativeLayout addFrame, @NonNull RelativeLayout addImageFront,
      @NonNull ImageView addImageTemp, @NonNull RelativeLayout baseLayout,
      @NonNull ImageView blurimage, @NonNull RelativeLayout bottomContainer,
      @NonNull RelativeLayout bottomconatiner, @NonNull RelativeLayout bottomcontrol,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout btnNext, @NonNull ImageView cancelimage,
      @NonNull TypefaceTextView dialogCameratv, @NonNull LinearLayout editBackground,
      @NonNull LinearLayout editForground, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headertext,
      @NonNull HorizontalListView horizontallistview1, @NonNull ImageButton ibSettings,
      @NonNull ImageView ivBack, @NonNull ImageView ivDone, @NonNull ImageView ivblur,
      @NonNull ImageView ivblurS, @NonNull ImageView ivchangepic, @NonNull ImageView ivchangepicS,
      @NonNull ImageView ivedit, @NonNull ImageView iveditS, @NonNull RelativeLayout linearBlur,
      @NonNull RelativeLayout linearChangePic, @NonNull RelativeLayout linearEdit,
      @NonNull LinearLayout lowerLayout, @NonNull LinearLayout mMainLayout,
      @NonNull LinearLayout mPhoneImport, @NonNull RelativeLayout parentShowImage,
      @NonNull GridView photoGrid,
      @NonNull ImageView premium, @NonNull RelativeLayout premiumLayout,
      @NonNull ImageView progressMain, @NonNull RelativeLayout recycleropt,
      @NonNull LinearLayout rlHeader, @NonNull RelativeLayout rlMainLayout, @NonNull View rlView,
      @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
      @NonNull SeekBar seekBarforblur, @NonNull LinearLayout showGrid,
      @NonNull TextView textView18, @NonNull View view) {
    // A new field needs its parameter, this assignment, a lookup in bind and a slot in bind's
    // final constructor call, all kept in matching positions.
    this.rootView = rootView;
    this.ad = ad;
    this.addFrame = addFrame;
    this.addImageFront = addImageFront;
    this.addImageTemp = addImageTemp;
    this.baseLayout = baseLayout;
    this.blurimage = blurimage;
    this.bottomContainer = bottomContainer;
    this.bottomconatiner = bottomconatiner;
    this.bottomcontrol = bottomcontrol;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cancelimage = cancelimage;
    this.dialogCameratv = dialogCameratv;
    this.editBackground = editBackground;
    this.editForground = editForground;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.headertext = headertext;
    this.horizontallistview1 = horizontallistview1;
    this.ibSettings = ibSettings;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivblur = ivblur;
    this.ivblurS = ivblurS;
    this.ivchangepic = ivchangepic;
    this.ivchangepicS = ivchangepicS;
    this.ivedit = ivedit;
    this.iveditS = iveditS;
    this.linearBlur = linearBlur;
    this.linearChangePic = linearChangePic;
    this.linearEdit = linearEdit;
    this.lowerLayout = lowerLayout;
    this.mMainLayout = mMainLayout;
    this.mPhoneImport = mPhoneImport;
    this.parentShowImage = parentShowImage;
    this.photoGrid = photoGrid;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.progressMain = progressMain;
    this.recycleropt = recycleropt;
    this.rlHeader = rlHeader;
    this.rlMainLayout = rlMainLayout;
    this.rlView = rlView;
    this.rlbottomoption = rlbottomoption;
    this.rltextheader = rltextheader;
    this.seekBarforblur = seekBarforblur;
    this.showGrid = showGrid;
    this.textView18 = textView18;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to RelativeLayout, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root have no container to produce
   * layout params and the root is not attached anywhere.
   */
  @NonNull
  public static MagActivitymagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it with no
   * check.
   */
  @NonNull
  public static MagActivitymagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.mag_activitymag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Expects an already inflated hierarchy whose top view is a RelativeLayout; lookups run in the
   * same order as the fields, so that order decides which ID is reported when several are missing.
   */
  @NonNull
  public static MagActivitymagBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A break leaves this block with id still set to the failed lookup's ID and skips the return,
    // so control falls through to the exception; only a run where all lookups succeed reaches the
    // return.
    missingId: {
      id = R.id.ad;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // ID; because the generic result is assigned to a typed local, a view of the wrong class
      // under a matching ID fails here with ClassCastException instead of being reported as
      // missing.
      RelativeLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.addFrame;
      RelativeLayout addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.addImageFront;
      RelativeLayout addImageFront = ViewBindings.findChildViewById(rootView, id);
      if (addImageFront == null) {
        break missingId;
      }

      id = R.id.addImageTemp;
      ImageView addImageTemp = ViewBindings.findChildViewById(rootView, id);
      if (addImageTemp == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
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

      id = R.id.dialog_cameratv;
      TypefaceTextView dialogCameratv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameratv == null) {
        break missingId;
      }

      id = R.id.editBackground;
      LinearLayout editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.editForground;
      LinearLayout editForground = ViewBindings.findChildViewById(rootView, id);
      if (editForground == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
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
      HorizontalListView horizontallistview1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontallistview1 == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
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

      id = R.id.ivedit;
      ImageView ivedit = ViewBindings.findChildViewById(rootView, id);
      if (ivedit == null) {
        break missingId;
      }

      id = R.id.ivedit_s;
      ImageView iveditS = ViewBindings.findChildViewById(rootView, id);
      if (iveditS == null) {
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

      id = R.id.lower_layout;
      LinearLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLayout == null) {
        break missingId;
      }

      id = R.id.mMainLayout;
      LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainLayout == null) {
        break missingId;
      }

      id = R.id.mPhoneImport;
      LinearLayout mPhoneImport = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneImport == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out; a root that is not
      // a RelativeLayout throws ClassCastException here, before the remaining IDs are checked.
      RelativeLayout parentShowImage = (RelativeLayout) rootView;

      // Lookups resume after the root cast, so photoGrid and every ID after it are checked only
      // when the root is a RelativeLayout.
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
      View rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rlbottomoption;
      RelativeLayout rlbottomoption = ViewBindings.findChildViewById(rootView, id);
      if (rlbottomoption == null) {
        break missingId;
      }

      id = R.id.rltextheader;
      RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, id);
      if (rltextheader == null) {
        break missingId;
      }

      id = R.id.seekBarforblur;
      SeekBar seekBarforblur = ViewBindings.findChildViewById(rootView, id);
      if (seekBarforblur == null) {
        break missingId;
      }

      id = R.id.showGrid;
      LinearLayout showGrid = ViewBindings.findChildViewById(rootView, id);
      if (showGrid == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 48 lookups succeed; the root is passed twice, once as rootView and
      // once as parentShowImage.
      return new MagActivitymagBinding((RelativeLayout) rootView, ad, addFrame, addImageFront,
          addImageTemp, baseLayout, blurimage, bottomContainer, bottomconatiner, bottomcontrol,
          btnBack, btnNext, cancelimage, dialogCameratv, editBackground, editForground,
          footerLayout, headerLayout, headertext, horizontallistview1, ibSettings, ivBack, ivDone,
          ivblur, ivblurS, ivchangepic, ivchangepicS, ivedit, iveditS, linearBlur, linearChangePic,
          linearEdit, lowerLayout, mMainLayout, mPhoneImport, parentShowImage, photoGrid, premium,
          premiumLayout, progressMain, recycleropt, rlHeader, rlMainLayout, rlView, rlbottomoption,
          rltextheader, seekBarforblur, showGrid, textView18, view);
    }
    // getResourceName returns "package:type/entry", so the message names the exact layout ID. For
    // example, a missing back button gives "Missing required view with ID:
    // com.rallabex.photoframe:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this inside bind or either inflate overload, so a missing view reaches
    // whichever caller started the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
