/*
 * Connects the erase screen's clickable views to an EraseActivity.ClickHandler. The constructor
 * finds views through mapBindings, hands most of them to the ActivityEraseBinding superclass,
 * keeps two image views itself, and schedules a first bind. setClick or setVariable stores the
 * handler and raises a dirty bit. executeBindings later reads and clears the bits under the
 * instance lock, wraps the handler in one cached listener object per action, and attaches those
 * listeners to nine views. A new handler only reaches the views once that rebinding pass has run.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

public class ActivityEraseBindingImpl extends ActivityEraseBinding  {

    /**
     * No layouts are included from other files, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id found by id alone to its slot in the bindings array; slots 10 to 19 come
     * from this table, while slots 0 to 9 are filled by mapBindings without it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 10);
        sViewsWithIds.put(R.id.ivbackground, 11);
        sViewsWithIds.put(R.id.ivUserImage, 12);
        sViewsWithIds.put(R.id.rlManual, 13);
        sViewsWithIds.put(R.id.clManualOption, 14);
        sViewsWithIds.put(R.id.seekBarSize, 15);
        sViewsWithIds.put(R.id.clDrawEraser, 16);
        sViewsWithIds.put(R.id.clFooter, 17);
        sViewsWithIds.put(R.id.banner_container, 18);
        sViewsWithIds.put(R.id.img1, 19);
    }
    /**
     * Two views bound here but not exposed by the superclass: executeBindings gives slot 1 the
     * back listener and slot 5 the help listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * One cached listener per ClickHandler action, created on the first bind with a non-null
     * handler and reused after that; each stays null until then.
     */
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickAutoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickClickManualAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickClickDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickClickDrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickClickEraseAndroidViewViewOnClickListener;

    public ActivityEraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers slots 0 through 19, and 19 is the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never
        // reporting a change. The casts must follow the superclass constructor's parameter order,
        // so reordering either side pairs views with the wrong fields or fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.SeekBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that takes a listener has its tag cleared once mapBindings has located it and
        // it has been stored in a field.
        this.iconCross.setTag(null);
        this.iconDone.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.topParent.setTag(null);
        this.tvAutoErase.setTag(null);
        this.tvDraw.setTag(null);
        this.tvEraser.setTag(null);
        this.tvManualErase.setTag(null);
        this.tvNext.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then marks it dirty so the
        // first executeBindings runs even before setClick is called; with no handler yet, the
        // listeners it sets are all null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x2 (the flag mapped to null below) rather than ORing it in; either bit
        // passes the 0x3 test in executeBindings. For example, flags of 0x1 after setClick are
        // replaced by 0x2, which still rebinds all nine listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setClick and executeBindings use, so a flag raised on
        // another thread is seen; any nonzero value means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known, and it is routed to setClick; any other id returns false
        // and changes nothing. A value of the wrong type for id 1 throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rallabex.photoframe.EraseActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rallabex.photoframe.EraseActivity.ClickHandler Click) {
        // The field is written before the dirty bit is raised, so the next executeBindings sees
        // the new handler. notifyPropertyChanged(1) reports the same id that setVariable accepts,
        // and requestRebind only schedules the pass rather than running it here.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, and mClick is read only
        // afterwards. If setClick runs after the clear, it sets 0x1 again and a later pass picks
        // up the new handler instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallabex.photoframe.EraseActivity.ClickHandler click = mClick;
        android.view.View.OnClickListener clickClickAutoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickClickHelpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickClickDrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickClickEraseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickClickManualAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickClickNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickClickDoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickClickBackAndroidViewViewOnClickListener = null;

        // 0x3 covers both the Click bit and the invalidateAll bit, so either one rebuilds the
        // listeners. With a null handler every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each cached listener is created on first use and afterwards only has its handler
                // replaced through setValue. Because click is non-null here, setValue returns the
                // listener itself rather than null.
                if (click != null) {
                    // read Click::clickHelp
                    clickClickHelpAndroidViewViewOnClickListener = (((mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickHelpAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickAuto
                    clickClickAutoAndroidViewViewOnClickListener = (((mClickClickAutoAndroidViewViewOnClickListener == null) ? (mClickClickAutoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickAutoAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickManual
                    clickClickManualAndroidViewViewOnClickListener = (((mClickClickManualAndroidViewViewOnClickListener == null) ? (mClickClickManualAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickManualAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickDone
                    clickClickDoneAndroidViewViewOnClickListener = (((mClickClickDoneAndroidViewViewOnClickListener == null) ? (mClickClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickDoneAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickDraw
                    clickClickDrawAndroidViewViewOnClickListener = (((mClickClickDrawAndroidViewViewOnClickListener == null) ? (mClickClickDrawAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickClickDrawAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickBack
                    clickClickBackAndroidViewViewOnClickListener = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickBackAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickNext
                    clickClickNextAndroidViewViewOnClickListener = (((mClickClickNextAndroidViewViewOnClickListener == null) ? (mClickClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickNextAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickErase
                    clickClickEraseAndroidViewViewOnClickListener = (((mClickClickEraseAndroidViewViewOnClickListener == null) ? (mClickClickEraseAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickClickEraseAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Null listeners passed here remove any listener a view had before. The back action is
        // shared by iconCross and mboundView1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconCross.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.iconDone.setOnClickListener(clickClickDoneAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickClickHelpAndroidViewViewOnClickListener);
            this.tvAutoErase.setOnClickListener(clickClickAutoAndroidViewViewOnClickListener);
            this.tvDraw.setOnClickListener(clickClickDrawAndroidViewViewOnClickListener);
            this.tvEraser.setOnClickListener(clickClickEraseAndroidViewViewOnClickListener);
            this.tvManualErase.setOnClickListener(clickClickManualAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(clickClickNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose clickHelp runs on each click; the seven listener classes below
         * follow the same pattern for their own actions.
         */
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener at all, instead
            // of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler; value is non-null whenever setValue
            // returned this listener for attaching.
            this.value.clickHelp(view); 
        }
    }
    /**
     * Forwards clicks to clickAuto and is attached to tvAutoErase.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickAuto(view); 
        }
    }
    /**
     * Forwards clicks to clickManual and is attached to tvManualErase.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickManual(view); 
        }
    }
    /**
     * Forwards clicks to clickDone and is attached to iconDone.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickDone(view); 
        }
    }
    /**
     * Forwards clicks to clickBack and is attached to both iconCross and mboundView1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickBack(view); 
        }
    }
    /**
     * Forwards clicks to clickNext and is attached to tvNext.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickNext(view); 
        }
    }
    /**
     * Forwards clicks to clickErase and is attached to tvEraser.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickErase(view); 
        }
    }
    /**
     * Forwards clicks to clickDraw and is attached to tvDraw.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity.ClickHandler value;
        public OnClickListenerImpl7 setValue(com.rallabex.photoframe.EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickDraw(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
