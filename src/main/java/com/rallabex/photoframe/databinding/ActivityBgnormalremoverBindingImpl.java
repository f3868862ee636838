/*
 * Builds the binding for activity_bgnormalremover. It walks the view tree once, collects views
 * into an array indexed by a fixed table of resource ids, and hands them to the abstract parent's
 * constructor. The layout declares no binding variables or observable fields. So the dirty-flag
 * cycle (set by invalidateAll, tested by hasPendingBindings, cleared by executeBindings) updates
 * no views. It only records whether a binding pass is still pending.
 */
package com.rallabex.photoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

public class ActivityBgnormalremoverBindingImpl extends ActivityBgnormalremoverBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 38 and slot 0
        // holds the root view, which is why mapBindings is asked for 39 slots. Each id must get
        // its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.iv_undo, 3);
        sViewsWithIds.put(R.id.iv_redo, 4);
        sViewsWithIds.put(R.id.iconApply, 5);
        sViewsWithIds.put(R.id.helpIcon, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.ayutloly, 8);
        sViewsWithIds.put(R.id.ivUserImage, 9);
        sViewsWithIds.put(R.id.rlManual, 10);
        sViewsWithIds.put(R.id.opacity_switch, 11);
        sViewsWithIds.put(R.id.bottom_option, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.seekbarSizelayout, 14);
        sViewsWithIds.put(R.id.size_label, 15);
        sViewsWithIds.put(R.id.seekBarSize, 16);
        sViewsWithIds.put(R.id.iv_sizeReset, 17);
        sViewsWithIds.put(R.id.sb_alpha_layout, 18);
        sViewsWithIds.put(R.id.alpha_label, 19);
        sViewsWithIds.put(R.id.seekBarAlpha, 20);
        sViewsWithIds.put(R.id.tv_alpha_value, 21);
        sViewsWithIds.put(R.id.sb_hardness_lay, 22);
        sViewsWithIds.put(R.id.hardness_label, 23);
        sViewsWithIds.put(R.id.seekBarHardness, 24);
        sViewsWithIds.put(R.id.iv_hardnessReset, 25);
        sViewsWithIds.put(R.id.eraser_option, 26);
        sViewsWithIds.put(R.id.auto_layout, 27);
        sViewsWithIds.put(R.id.autodefalut, 28);
        sViewsWithIds.put(R.id.autoselected, 29);
        sViewsWithIds.put(R.id.autopro_layout, 30);
        sViewsWithIds.put(R.id.autoprodefalut, 31);
        sViewsWithIds.put(R.id.autoproselected, 32);
        sViewsWithIds.put(R.id.restore_layout, 33);
        sViewsWithIds.put(R.id.restoredefalut, 34);
        sViewsWithIds.put(R.id.restoreselect, 35);
        sViewsWithIds.put(R.id.draw_layout, 36);
        sViewsWithIds.put(R.id.drawdefalut, 37);
        sViewsWithIds.put(R.id.drawselected, 38);
    }

    public ActivityBgnormalremoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and fills the array. A view absent from the inflated
        // tree leaves its slot null, and the parent then stores null in that field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned to that view's id in the static table. For example,
     * R.id.alpha_label was given slot 19, so bindings[19] becomes alphaLabel, the first view
     * argument. The arguments follow the parent constructor's parameter order, not slot order, and
     * bindings[0], the root, goes to topParent.
     */
    private ActivityBgnormalremoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the root view's plain tag. setRootTag then records this binding on the root, so a
        // later bind on the same view returns it.
        this.topParent.setTag(null);
        setRootTag(root);
        // Field initialisers have run by now, so mDirtyFlags is all ones. This call narrows it to
        // bit 0 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only read and written under this object's lock, so an invalidate and a
        // binding pass on different threads cannot interleave their updates.
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. The id is ignored, nothing is stored, and true is returned
        // for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so nothing is observed and no field
        // change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass. hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
