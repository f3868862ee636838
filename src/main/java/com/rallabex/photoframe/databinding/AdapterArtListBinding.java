/*
 * Declares the data-binding type for the adapter_art_list layout and exposes its ImageView
 * imageItem; a subclass does the binding work. Each inflate or bind overload that takes no
 * component fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that does. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * adapter_art_list layout id.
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

public abstract class AdapterArtListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; imageItem is the view the subclass
   * found for this layout.
   */
  protected AdapterArtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  @NonNull
  public static AdapterArtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_art_list and returns its binding typed as this class.
    return ViewDataBinding.<AdapterArtListBinding>inflateInternal(inflater, R.layout.adapter_art_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterArtListBinding>inflateInternal(inflater, R.layout.adapter_art_list, null, false, component);
  }

  public static AdapterArtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterArtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along and the result is cast, so the view must come from
    // adapter_art_list.
    return (AdapterArtListBinding)bind(component, view, R.layout.adapter_art_list);
  }
}
