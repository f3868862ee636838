/*
 * Declares typed, final view fields for the new_template_list_activity data-binding layout: header
 * controls, a row of size ImageViews, headings, a RecyclerView and loader images. The class is
 * abstract, and NewTemplateListActivityBindingImpl supplies the view references through the
 * protected constructor. The inflate and bind overloads route through ViewDataBinding, using
 * either a caller-supplied component or the one returned by DataBindingUtil.getDefaultComponent.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

public abstract class NewTemplateListActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView allsizeImg;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView landscapeImg;

  @NonNull
  public final ImageView loadMoreImg;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final ImageView portraitImg;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final ConstraintLayout sizeHolder;

  @NonNull
  public final ImageView squareImg;

  @NonNull
  public final ImageView storyImg;

  @NonNull
  public final RecyclerView templateDataRecycler;

  @NonNull
  public final TextView templateHeading;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvPopular;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track; the
   * Impl passes 0. The view arguments arrive in field order, and each must already be cast to its
   * field's type by the caller.
   */
  protected NewTemplateListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allsizeImg, ImageView backButton, ConstraintLayout headerLayout,
      ImageView landscapeImg, ImageView loadMoreImg, ImageView loader, ImageView portraitImg,
      ImageView premium, RelativeLayout premiumLayout, ConstraintLayout sizeHolder,
      ImageView squareImg, ImageView storyImg, RecyclerView templateDataRecycler,
      TextView templateHeading, TextView textView18, ConstraintLayout topLayout,
      TextView tvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allsizeImg = allsizeImg;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.landscapeImg = landscapeImg;
    this.loadMoreImg = loadMoreImg;
    this.loader = loader;
    this.portraitImg = portraitImg;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.sizeHolder = sizeHolder;
    this.squareImg = squareImg;
    this.storyImg = storyImg;
    this.templateDataRecycler = templateDataRecycler;
    this.templateHeading = templateHeading;
    this.textView18 = textView18;
    this.topLayout = topLayout;
    this.tvPopular = tvPopular;
  }

  @NonNull
  public static NewTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the deprecated four-argument
    // form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed to this class; root and
    // attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<NewTemplateListActivityBinding>inflateInternal(inflater, R.layout.new_template_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached, so the caller must add getRoot()
    // to a window or parent itself.
    return ViewDataBinding.<NewTemplateListActivityBinding>inflateInternal(inflater, R.layout.new_template_list_activity, null, false, component);
  }

  public static NewTemplateListActivityBinding bind(@NonNull View view) {
    // For a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewTemplateListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by this layout's id, and its result is cast to this class.
    return (NewTemplateListActivityBinding)bind(component, view, R.layout.new_template_list_activity);
  }
}
