/*
 * Wraps an already-inflated background-remover layout as a data-binding object that holds typed
 * references to 33 tagged child views plus its RelativeLayout root, with no bound variables or
 * expressions. The static table gives each view ID a slot in the array that mapBindings fills, and
 * the private constructor casts those slots into the base class fields. Rebinding is driven by
 * mDirtyFlags: invalidateAll sets a bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallabex.photoframe.R;

public class NewActivityBgremoverBindingImpl extends NewActivityBgremoverBinding  {

    /**
     * Null because no included layouts are passed to mapBindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, so the
        // slots run 1 to 33 and the array needs 34 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.iv_undo, 3);
        sViewsWithIds.put(R.id.iv_redo, 4);
        sViewsWithIds.put(R.id.iconApply, 5);
        sViewsWithIds.put(R.id.helpIcon, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.main_container_bg_remove, 8);
        sViewsWithIds.put(R.id.opacity_switch, 9);
        sViewsWithIds.put(R.id.bottom_option, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.seekbarSizelayout, 12);
        sViewsWithIds.put(R.id.size_label, 13);
        sViewsWithIds.put(R.id.seekBarSize, 14);
        sViewsWithIds.put(R.id.iv_sizeReset, 15);
        sViewsWithIds.put(R.id.sb_alpha_layout, 16);
        sViewsWithIds.put(R.id.alpha_label, 17);
        sViewsWithIds.put(R.id.seekBarAlpha, 18);
        sViewsWithIds.put(R.id.tv_alpha_value, 19);
        sViewsWithIds.put(R.id.sb_hardness_lay, 20);
        sViewsWithIds.put(R.id.hardness_label, 21);
        sViewsWithIds.put(R.id.seekBarHardness, 22);
        sViewsWithIds.put(R.id.iv_hardnessReset, 23);
        sViewsWithIds.put(R.id.eraser_option, 24);
        sViewsWithIds.put(R.id.autoprolayout, 25);
        sViewsWithIds.put(R.id.autoprodefalut, 26);
        sViewsWithIds.put(R.id.autoproselected, 27);
        sViewsWithIds.put(R.id.restorlayout, 28);
        sViewsWithIds.put(R.id.restoredefalut, 29);
        sViewsWithIds.put(R.id.restoreselected, 30);
        sViewsWithIds.put(R.id.eraselayout, 31);
        sViewsWithIds.put(R.id.drawdefalut, 32);
        sViewsWithIds.put(R.id.drawselected, 33);
    }

    public NewActivityBgremoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must stay one more than the highest slot in sViewsWithIds, or mapBindings has no room
        // for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private NewActivityBgremoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting to any. Arguments follow the base class field order, not slot order: for
        // example, R.id.alpha_label was given slot 17, so bindings[17] is cast to TextView and
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.oblalia.manualselection.ManualSelectionView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root's layout tag, then setRootTag marks the root as belonging to this
        // binding.
        this.topParent.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, because a rebind can be requested
        // from a thread other than the one that runs it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set; nothing is stored, and executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
