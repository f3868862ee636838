/*
 * Gives typed access to sixteen views of the activity_template layout and to its RelativeLayout
 * root. These include an AdView, a DiscreteSeekBar and a FrameLayout_Top_Template. inflate creates
 * the view tree and passes it to bind, the sole source of instances, which looks up every id in a
 * fixed order. Only if all sixteen exist does bind call the private constructor; the first missing
 * id ends the search with a NullPointerException carrying that resource's name. Lookup is by id
 * and by declared type, so a view class changed in the layout must be matched by the field type
 * here.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rallabex.photoframe.FrameLayout_Top_Template;
import com.rallabex.photoframe.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ActivityTemplateBinding implements ViewBinding {
  /**
   * The layout root; it is not looked up by id but is the view bind receives, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView ad;

  @NonNull
  public final ImageView addFrame;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final LinearLayout borderBlack;

  @NonNull
  public final LinearLayout borderWhite;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout frameCancel;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final DiscreteSeekBar seekBarforopacity;

  @NonNull
  public final ImageButton settingtext;

  @NonNull
  public final FrameLayout textFrameView;

  /**
   * Typed as FrameLayout_Top_Template, so the layout must hold a view of that class at
   * top_layout_bar for the lookup result to be assignable.
   */
  @NonNull
  public final FrameLayout_Top_Template topLayoutBar;

  /**
   * Private; every argument comes from bind after its null check, which is why all fields can
   * carry NonNull.
   */
  private ActivityTemplateBinding(@NonNull RelativeLayout rootView, @NonNull AdView ad,
      @NonNull ImageView addFrame, @NonNull RelativeLayout baseLayout,
      @NonNull LinearLayout borderBlack, @NonNull LinearLayout borderWhite,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout btnSave,
      @NonNull FrameLayout contentView, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout frameCancel, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton ibSettings, @NonNull DiscreteSeekBar seekBarforopacity,
      @NonNull ImageButton settingtext, @NonNull FrameLayout textFrameView,
      @NonNull FrameLayout_Top_Template topLayoutBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.addFrame = addFrame;
    this.baseLayout = baseLayout;
    this.borderBlack = borderBlack;
    this.borderWhite = borderWhite;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.contentView = contentView;
    this.footerLayout = footerLayout;
    this.frameCancel = frameCancel;
    this.headerLayout = headerLayout;
    this.ibSettings = ibSettings;
    this.seekBarforopacity = seekBarforopacity;
    this.settingtext = settingtext;
    this.textFrameView = textFrameView;
    this.topLayoutBar = topLayoutBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated on its own and left unattached.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the call returns the layout's own root
    // rather than parent; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    // Attaching is manual, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Last id tried; when a lookup fails the block is left with id still set to the absent view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absence, so if both ad and btn_save were
      // missing only ad would be reported.
      id = R.id.ad;
      AdView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.addFrame;
      ImageView addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.border_black;
      LinearLayout borderBlack = ViewBindings.findChildViewById(rootView, id);
      if (borderBlack == null) {
        break missingId;
      }

      id = R.id.border_white;
      LinearLayout borderWhite = ViewBindings.findChildViewById(rootView, id);
      if (borderWhite == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_cancel;
      LinearLayout frameCancel = ViewBindings.findChildViewById(rootView, id);
      if (frameCancel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.seekBarforopacity;
      DiscreteSeekBar seekBarforopacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarforopacity == null) {
        break missingId;
      }

      id = R.id.settingtext;
      ImageButton settingtext = ViewBindings.findChildViewById(rootView, id);
      if (settingtext == null) {
        break missingId;
      }

      id = R.id.textFrameView;
      FrameLayout textFrameView = ViewBindings.findChildViewById(rootView, id);
      if (textFrameView == null) {
        break missingId;
      }

      id = R.id.top_layout_bar;
      // The result is cast to the declared type on assignment; a view of another class under this
      // id raises ClassCastException instead of the missing-view error.
      FrameLayout_Top_Template topLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityTemplateBinding((RelativeLayout) rootView, ad, addFrame, baseLayout,
          borderBlack, borderWhite, bottomLayout, btnSave, contentView, footerLayout, frameCancel,
          headerLayout, ibSettings, seekBarforopacity, settingtext, textFrameView, topLayoutBar);
    }
    // Turns the numeric id into its resource name, such as one ending in id/top_layout_bar, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
