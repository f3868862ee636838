/*
 * Concrete binding for the AI frames list screen, with no layout variables or expressions. Its
 * only job is to map the layout's views onto the parent class's fields. A static table assigns
 * each view ID an index, mapBindings fills an array in one walk of the tree, and the constructor
 * passes the array slots to the parent in field order. The dirty-flag methods keep the rebind
 * cycle of ViewDataBinding working even though executeBindings has nothing to apply.
 */
package com.rallabex.photoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

/**
 * Subclasses the abstract binding and supplies the per-layout wiring and the empty rebind logic.
 */
public class NewActivityAiGeneratedFramesListBindingImpl extends NewActivityAiGeneratedFramesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked, so mapBindings does not resolve bindings for included
        // files.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Indexes run from 1 to 18, and index
        // 0 is taken by the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.premium_layout, 5);
        sViewsWithIds.put(R.id.premium, 6);
        sViewsWithIds.put(R.id.textView18, 7);
        sViewsWithIds.put(R.id.tv_popular, 8);
        sViewsWithIds.put(R.id.size_holder, 9);
        sViewsWithIds.put(R.id.ai_video_frame_card, 10);
        sViewsWithIds.put(R.id.ai_video_frame_view, 11);
        sViewsWithIds.put(R.id.allsize_img, 12);
        sViewsWithIds.put(R.id.oneToOne, 13);
        sViewsWithIds.put(R.id.nine_sixteen, 14);
        sViewsWithIds.put(R.id.sixteen_nine, 15);
        sViewsWithIds.put(R.id.ai_video_view, 16);
        sViewsWithIds.put(R.id.template_data_recycler, 17);
        sViewsWithIds.put(R.id.load_more_img, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewActivityAiGeneratedFramesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 must cover the highest index in sViewsWithIds plus the root slot at
        // 0; a smaller size would leave views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds assigned. For example, back_button is at index 4
     * and goes to the parent's backButton parameter, even though it is the fifth argument. The
     * local field count of 0 means no observable fields are watched.
     */
    private NewActivityAiGeneratedFramesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.VideoView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root, which has no ID entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings relies on, so the
        // root is not treated as an unbound layout again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, marking the binding as
                // needing one pass. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll runs.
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
        // No observable fields are registered, since the local field count is 0, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because this layout has no expressions to
            // evaluate. Afterwards hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
