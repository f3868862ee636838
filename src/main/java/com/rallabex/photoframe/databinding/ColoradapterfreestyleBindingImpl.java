/*
 * Turns an inflated coloradapterfreestyle item into the four ImageView fields of
 * ColoradapterfreestyleBinding and keeps one dirty flag. mapBindings gathers the root and the
 * id-mapped views into an array, and the private constructor passes slots 1 to 4 to the superclass
 * in that order. invalidateAll sets the flag and requestRebind schedules the pass that calls
 * executeBindings.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

/**
 * Concrete binding for coloradapterfreestyle, in the form of the other *BindingImpl classes. The layout declares no
 * variables or expressions, so a rebind only clears the dirty flag.
 */
public class ColoradapterfreestyleBindingImpl extends ColoradapterfreestyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageItem, imagePalette, selectorview and settingview fill slots 1 to 4, the order of
        // the superclass constructor's arguments.
        sViewsWithIds.put(R.id.imageItem, 1);
        sViewsWithIds.put(R.id.imagePalette, 2);
        sViewsWithIds.put(R.id.selectorview, 3);
        sViewsWithIds.put(R.id.settingview, 4);
    }

    public ColoradapterfreestyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColoradapterfreestyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the super call, so the constructor's invalidateAll replaces
     * this all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
