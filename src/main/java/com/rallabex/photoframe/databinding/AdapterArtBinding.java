package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

/**
 * Abstract binding for the layout adapter_art, exposing its four views. Each field is set once, in
 * the constructor.
 */
public abstract class AdapterArtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  @NonNull
  public final TextView textItem;

  /**
   * The view arguments are stored in the same-named fields, so a subclass must pass them in this
   * order.
   */
  protected AdapterArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView selectorview, ImageView settingview, TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.selectorview = selectorview;
    this.settingview = settingview;
    this.textItem = textItem;
  }

  @NonNull
  public static AdapterArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Whether the view is added to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom 
   * components like BindingAdapters, BindingConversions etc.
  */
  @NonNull
  @Deprecated
  public static AdapterArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterArtBinding>inflateInternal(inflater, R.layout.adapter_art, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom 
   * components like BindingAdapters, BindingConversions etc.
  */
  @NonNull
  @Deprecated
  public static AdapterArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned view itself.
    return ViewDataBinding.<AdapterArtBinding>inflateInternal(inflater, R.layout.adapter_art, null, false, component);
  }

  /**
   * The view must be the root of an inflated adapter_art layout, because the layout id is fixed.
   */
  public static AdapterArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom 
   * components like BindingAdapters, BindingConversions etc.
  */
  @Deprecated
  public static AdapterArtBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterArtBinding)bind(component, view, R.layout.adapter_art);
  }
}
