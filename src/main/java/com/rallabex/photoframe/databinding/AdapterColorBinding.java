/*
 * Declares fields for the two ImageViews of the adapter_color layout, plus static factories that
 * leave inflation and binding to the data binding library. The class is abstract, so the object
 * returned is a concrete subclass built by inflateInternal or bind from R.layout.adapter_color;
 * this class only casts it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking twin.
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

public abstract class AdapterColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final ImageView imagePalette;

    protected AdapterColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageItem, ImageView imagePalette) {
        // _localFieldCount goes straight to ViewDataBinding; the two views are stored exactly as
        // the library passes them in.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageItem = imageItem;
        this.imagePalette = imagePalette;
    }

    @NonNull
    public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterColorBinding>inflateInternal(inflater, R.layout.adapter_color, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Uses a null parent and no attach, so the view is neither added to a parent nor given
        // layout params from one.
        return ViewDataBinding.<AdapterColorBinding>inflateInternal(inflater, R.layout.adapter_color, null, false, component);
    }

    @NonNull
    public static AdapterColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding is one the library made for adapter_color.
        return (AdapterColorBinding)bind(component, view, R.layout.adapter_color);
    }
}
