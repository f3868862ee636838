/*
 * Declares the data-binding holder for the coloradapterfreestyle layout, exposing four ImageView
 * references while ViewDataBinding keeps the binding component, root and observable-field
 * bookkeeping. Being abstract, instances come from the library's inflate and bind paths rather
 * than from new. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.coloradapterfreestyle, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

public abstract class ColoradapterfreestyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imagePalette;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  /**
   * The superclass receives the component, root and count of observable local fields; the four
   * view references are only stored here.
   */
  protected ColoradapterfreestyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView imagePalette, ImageView selectorview, ImageView settingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imagePalette = imagePalette;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @NonNull
  public static ColoradapterfreestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attaching is not done here: attachToRoot goes straight to
    // inflateInternal along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColoradapterfreestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColoradapterfreestyleBinding>inflateInternal(inflater, R.layout.coloradapterfreestyle, root, attachToRoot, component);
  }

  @NonNull
  public static ColoradapterfreestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColoradapterfreestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColoradapterfreestyleBinding>inflateInternal(inflater, R.layout.coloradapterfreestyle, null, false, component);
  }

  public static ColoradapterfreestyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColoradapterfreestyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout ID.
    return (ColoradapterfreestyleBinding)bind(component, view, R.layout.coloradapterfreestyle);
  }
}
