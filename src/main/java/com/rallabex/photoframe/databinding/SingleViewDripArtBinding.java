/*
 * Data binding base for the single drip-art item layout, exposing its image and text views as
 * final fields. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.single_view_drip_art. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do. The class is
 * abstract, so callers receive an instance that the data binding framework builds for that layout.
 */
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

public abstract class SingleViewDripArtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textItem;

  /**
   * _bindingComponent, _root and _localFieldCount are passed to ViewDataBinding unchanged. Only
   * the two view fields are stored here.
   */
  protected SingleViewDripArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.textItem = textItem;
  }

  @NonNull
  public static SingleViewDripArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewDripArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, which add the root by hand, this passes attachToRoot
    // straight to the framework.
    return ViewDataBinding.<SingleViewDripArtBinding>inflateInternal(inflater, R.layout.single_view_drip_art, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewDripArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewDripArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result has no container layout params and is not attached.
    return ViewDataBinding.<SingleViewDripArtBinding>inflateInternal(inflater, R.layout.single_view_drip_art, null, false, component);
  }

  public static SingleViewDripArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewDripArtBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the cast narrows it to this type.
    // This overload carries no @NonNull annotation.
    return (SingleViewDripArtBinding)bind(component, view, R.layout.single_view_drip_art);
  }
}
