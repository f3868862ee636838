/*
 * Binds the activity_drip_art_edit_layout layout to typed view references and one bindable click
 * handler. Every inflate overload passes the same layout id to ViewDataBinding.inflateInternal,
 * and every bind overload passes it to ViewDataBinding.bind, with the default component filled in
 * when the caller gives none. The concrete subclass works out which view goes to which constructor
 * parameter, and implements setClick to attach the handler's methods as click listeners. Each view
 * field is assigned once in the constructor and never changes after that.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.Bottom_Bar_Pfp_Fx;
import com.rallabex.photoframe.drip_art.EditorActivity;

public abstract class ActivityDripArtEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextView blurProgress;

  @NonNull
  public final Bottom_Bar_Pfp_Fx bottomBar;

  @NonNull
  public final RelativeLayout buttonHolder1;

  @NonNull
  public final ImageView cancelimage;

  @NonNull
  public final ConstraintLayout clArtWork;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clFooter1;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLabArtOption;

  @NonNull
  public final ConstraintLayout cslBlur;

  @NonNull
  public final ConstraintLayout cslHue;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final TextView hueProgress;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final AppCompatButton inner1;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivForeground;

  @NonNull
  public final ImageView ivFront1Image;

  @NonNull
  public final ImageView ivFront2Image;

  @NonNull
  public final ImageView ivLabArt;

  @NonNull
  public final ImageView ivZoomView;

  @NonNull
  public final ImageView ivrefine;

  @NonNull
  public final ConstraintLayout mparentlayout;

  @NonNull
  public final AppCompatButton outer1;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final RelativeLayout rlsettingopt;

  @NonNull
  public final RelativeLayout rltextheader;

  @NonNull
  public final RecyclerView rvArt;

  @NonNull
  public final RecyclerView rvBackGround;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvPattern;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final SeekBar seekblur;

  @NonNull
  public final SeekBar seekhue;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView textHue;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textblur;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvForeground;

  @NonNull
  public final TextView tvLabArt;

  @NonNull
  public final ImageView userimageblur;

  @NonNull
  public final View view;

  @Bindable
  protected EditorActivity.ClickHandler mClick;

  /**
   * The subclass passes the views already cast, in this exact parameter order. Reordering either
   * side would silently assign the wrong view to a field of the same type. _localFieldCount is the
   * number of observable locals the subclass tracks.
   */
  protected ActivityDripArtEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, TextView blurProgress,
      Bottom_Bar_Pfp_Fx bottomBar, RelativeLayout buttonHolder1, ImageView cancelimage,
      ConstraintLayout clArtWork, ConstraintLayout clColor, ConstraintLayout clFooter,
      ConstraintLayout clFooter1, ConstraintLayout clHeader, ConstraintLayout clLabArtOption,
      ConstraintLayout cslBlur, ConstraintLayout cslHue, TextView headertext, TextView hueProgress,
      ImageView iconBack, ImageView iconColor, ImageView iconCross, AppCompatButton inner1,
      ImageView ivBackground, ImageView ivBackgroundImage, ImageView ivEdit, ImageView ivForeground,
      ImageView ivFront1Image, ImageView ivFront2Image, ImageView ivLabArt, ImageView ivZoomView,
      ImageView ivrefine, ConstraintLayout mparentlayout, AppCompatButton outer1, ImageView premium,
      RelativeLayout premiumLayout, RelativeLayout rlsettingopt, RelativeLayout rltextheader,
      RecyclerView rvArt, RecyclerView rvBackGround, RecyclerView rvColor, RecyclerView rvPattern,
      ImageView saveButton, SeekBar seekblur, SeekBar seekhue, TextView textColor, TextView textHue,
      TextView textView18, TextView textblur, TextView tvApply, TextView tvBackground,
      TextView tvEdit, TextView tvForeground, TextView tvLabArt, ImageView userimageblur, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.blurProgress = blurProgress;
    this.bottomBar = bottomBar;
    this.buttonHolder1 = buttonHolder1;
    this.cancelimage = cancelimage;
    this.clArtWork = clArtWork;
    this.clColor = clColor;
    this.clFooter = clFooter;
    this.clFooter1 = clFooter1;
    this.clHeader = clHeader;
    this.clLabArtOption = clLabArtOption;
    this.cslBlur = cslBlur;
    this.cslHue = cslHue;
    this.headertext = headertext;
    this.hueProgress = hueProgress;
    this.iconBack = iconBack;
    this.iconColor = iconColor;
    this.iconCross = iconCross;
    this.inner1 = inner1;
    this.ivBackground = ivBackground;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivEdit = ivEdit;
    this.ivForeground = ivForeground;
    this.ivFront1Image = ivFront1Image;
    this.ivFront2Image = ivFront2Image;
    this.ivLabArt = ivLabArt;
    this.ivZoomView = ivZoomView;
    this.ivrefine = ivrefine;
    this.mparentlayout = mparentlayout;
    this.outer1 = outer1;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.rlsettingopt = rlsettingopt;
    this.rltextheader = rltextheader;
    this.rvArt = rvArt;
    this.rvBackGround = rvBackGround;
    this.rvColor = rvColor;
    this.rvPattern = rvPattern;
    this.saveButton = saveButton;
    this.seekblur = seekblur;
    this.seekhue = seekhue;
    this.textColor = textColor;
    this.textHue = textHue;
    this.textView18 = textView18;
    this.textblur = textblur;
    this.tvApply = tvApply;
    this.tvBackground = tvBackground;
    this.tvEdit = tvEdit;
    this.tvForeground = tvForeground;
    this.tvLabArt = tvLabArt;
    this.userimageblur = userimageblur;
    this.view = view;
  }

  /**
   * Implementations must store the handler in mClick and schedule a rebind so the listeners are
   * reattached. Passing null ends with every wired view having a null listener.
   */
  public abstract void setClick(@Nullable EditorActivity.ClickHandler click);

  /**
   * Returns the last handler given to setClick, or null if none has been set yet.
   */
  @Nullable
  public EditorActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added under root. With false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static ActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but uses the given component instead of DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDripArtEditLayoutBinding>inflateInternal(inflater, R.layout.activity_drip_art_edit_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are what make the result stand alone.
    return ViewDataBinding.<ActivityDripArtEditLayoutBinding>inflateInternal(inflater, R.layout.activity_drip_art_edit_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set with setContentView.
   */
  public static ActivityDripArtEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDripArtEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast holds because the lookup is
    // keyed by that id.
    return (ActivityDripArtEditLayoutBinding)bind(component, view, R.layout.activity_drip_art_edit_layout);
  }
}
