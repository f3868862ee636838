/*
 * Concrete binding for the activity_text_to_ai_frame layout. mapBindings walks the inflated tree
 * into a 29-slot array, and the slots are passed to the parent constructor as typed views.
 * sViewsWithIds tells mapBindings which slot each view id fills, with slot 0 taken by the root.
 * After construction the binding marks itself dirty once and schedules a pass. With no variables
 * or observable fields, a pass only clears mDirtyFlags, and every read or write of that field
 * happens under the instance lock.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

public class ActivityTextToAiFrameBindingImpl extends ActivityTextToAiFrameBinding {

    /**
     * Null tells mapBindings there are no included binding layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. For example,
        // R.id.header_layout maps to 1, so bindings[1] later becomes headerLayout. Slots 1 through
        // 28 are assigned here, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.btn_refine, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_done, 4);
        sViewsWithIds.put(R.id.premium_layout, 5);
        sViewsWithIds.put(R.id.premium, 6);
        sViewsWithIds.put(R.id.textView18, 7);
        sViewsWithIds.put(R.id.base_main_layout, 8);
        sViewsWithIds.put(R.id.edittext_holder, 9);
        sViewsWithIds.put(R.id.edittext_content, 10);
        sViewsWithIds.put(R.id.ratio_click, 11);
        sViewsWithIds.put(R.id.selected_ratio, 12);
        sViewsWithIds.put(R.id.down_arrow_ic, 13);
        sViewsWithIds.put(R.id.magic_click, 14);
        sViewsWithIds.put(R.id.prompt_length, 15);
        sViewsWithIds.put(R.id.max_prompt_limit, 16);
        sViewsWithIds.put(R.id.constraint_data_holder, 17);
        sViewsWithIds.put(R.id.data_holder_recycler, 18);
        sViewsWithIds.put(R.id.default_ai_image_layout, 19);
        sViewsWithIds.put(R.id.iv_item_view1, 20);
        sViewsWithIds.put(R.id.iv_item_view2, 21);
        sViewsWithIds.put(R.id.constraint_ratio_holder, 22);
        sViewsWithIds.put(R.id.ratio_recycler, 23);
        sViewsWithIds.put(R.id.constraint_prompt_holder, 24);
        sViewsWithIds.put(R.id.tv_try_now, 25);
        sViewsWithIds.put(R.id.prompt_holder_recycler, 26);
        sViewsWithIds.put(R.id.generate_btn, 27);
        sViewsWithIds.put(R.id.loader, 28);
    }

    public ActivityTextToAiFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root in slot 0 plus the 28 ids above. The count must exceed
        // the largest index in sViewsWithIds, or that view has no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTextToAiFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, and each slot number comes from
        // sViewsWithIds. For example, bindings[27] is the view with R.id.generate_btn, and
        // bindings[0] is the root passed as parentlayout. Local field count 0 means no observables
        // are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            );
        // Removes the plain tag that marked the root in the layout; setRootTag then links this
        // binding to root, so later bind lookups on that view return this instance.
        this.parentlayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with a single bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings; 0x1L is the only bit
                // this binding sets.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll and executeBindings, so it sees their
            // writes consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the pass only clears the flags;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
