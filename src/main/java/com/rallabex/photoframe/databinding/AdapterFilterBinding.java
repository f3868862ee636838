/*
 * Declares a field for the single ImageView of the adapter_filter layout, plus static factories
 * that leave inflation and binding to the data binding library. The class is abstract, so the
 * object returned is a concrete subclass built by inflateInternal or bind from
 * R.layout.adapter_filter; this class only casts it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its component-taking twin.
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

public abstract class AdapterFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageItem;

    protected AdapterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageItem) {
        // _localFieldCount goes straight to ViewDataBinding; the view is stored exactly as the
        // library passes it in.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageItem = imageItem;
    }

    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Uses a null parent and no attach, so the view is neither added to a parent nor given
        // layout params from one.
        return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, null, false, component);
    }

    @NonNull
    public static AdapterFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding is one the library made for adapter_filter.
        return (AdapterFilterBinding)bind(component, view, R.layout.adapter_filter);
    }
}
