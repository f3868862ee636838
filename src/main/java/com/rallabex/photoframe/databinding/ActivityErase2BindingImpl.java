/*
 * Wires the click handler of the erase screen's data-binding layout to its views. The constructor
 * maps the inflated hierarchy into a 19-slot array, passes the named views up to the superclass,
 * and marks everything dirty. setClick stores the handler and sets a dirty bit; executeBindings
 * later takes a snapshot of the bits and clears them under a lock. It then builds or reuses one
 * listener object per handler method and attaches those listeners to nine views. Each listener
 * only forwards its click to a single method of the stored handler, so this class binds no data
 * values, only click routing.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

/**
 * Concrete binding for the abstract ActivityErase2Binding; all state changes go through the
 * mDirtyFlags bits and are applied in executeBindings.
 */
public class ActivityErase2BindingImpl extends ActivityErase2Binding   {

    /**
     * Null because the layout binds no included layouts, so mapBindings reserves no slots for
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 10 to 18 of the bindings array for views that carry an id but
     * no binding expression; slots 0 to 9 are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, clHeader lands in bindings[10], which the private constructor passes as the
        // fourth view to the superclass.
        sViewsWithIds.put(R.id.clHeader, 10);
        sViewsWithIds.put(R.id.ivUserImage, 11);
        sViewsWithIds.put(R.id.rlManual, 12);
        sViewsWithIds.put(R.id.clManualOption, 13);
        sViewsWithIds.put(R.id.seekBarSize, 14);
        sViewsWithIds.put(R.id.clDrawEraser, 15);
        sViewsWithIds.put(R.id.clFooter, 16);
        sViewsWithIds.put(R.id.banner_container, 17);
        sViewsWithIds.put(R.id.img1, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * These two image views get listeners but have no public field in the superclass, so the
     * listeners are attached through these private references.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl4 mClickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached in these fields. After the first bind, a rebind only swaps the
     * handler inside each cached listener and does not allocate a new one.
     */
    private OnClickListenerImpl5 mClickEraseActivity2ClickHandler2ClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEraseActivity2ClickHandler2ClickManualAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickEraseActivity2ClickHandler2ClickHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickEraseActivity2ClickHandler2ClickDrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickEraseActivity2ClickHandler2ClickEraseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickEraseActivity2ClickHandler2ClickDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEraseActivity2ClickHandler2ClickAutoAndroidViewViewOnClickListener;
    // control flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 19 entries, enough for the highest slot used,
     * which is 18.
     */
    public ActivityErase2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot in the exact parameter order the superclass constructor expects. The
     * local field count of 0 means no observable fields are tracked, which matches onFieldChange
     * always returning false.
     */
    private ActivityErase2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that located these views during mapping.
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
        // Records this binding on the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // Sets the dirty bits so that the first executeBindings attaches listeners even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the click bit. executeBindings tests
                // the mask 0x3, so either bit triggers a full rewiring.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters use, so a concurrent setClick is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id passed to notifyPropertyChanged in setClick. Any
        // other id returns false to report that it was not handled. A non-ClickHandler2 object for
        // id 1 fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClick((com.rallabex.photoframe.EraseActivity2.ClickHandler2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rallabex.photoframe.EraseActivity2.ClickHandler2 Click) {
        // The handler is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the click property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags reset together under the lock. A setClick that
        // arrives during binding therefore sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallabex.photoframe.EraseActivity2.ClickHandler2 click = mClick;
        OnClickListenerImpl4 clickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickEraseActivity2ClickHandler2ClickNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickEraseActivity2ClickHandler2ClickManualAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickEraseActivity2ClickHandler2ClickHelpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickEraseActivity2ClickHandler2ClickDrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickEraseActivity2ClickHandler2ClickEraseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickEraseActivity2ClickHandler2ClickDoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickEraseActivity2ClickHandler2ClickAutoAndroidViewViewOnClickListener = null;

        // True after invalidateAll (0x2) or setClick (0x1), for example a value of 0x1 & 0x3 =
        // 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler every local listener stays null, so the setOnClickListener
                // calls below clear the listeners from all nine views.
                if (click != null) {
                    // read click::clickBack
                    clickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener).setValue(click);
                    // read click::clickNext
                    clickEraseActivity2ClickHandler2ClickNextAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickNextAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickEraseActivity2ClickHandler2ClickNextAndroidViewViewOnClickListener).setValue(click);
                    // read click::clickManual
                    clickEraseActivity2ClickHandler2ClickManualAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickManualAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickManualAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickEraseActivity2ClickHandler2ClickManualAndroidViewViewOnClickListener).setValue(click);
                    // read click::clickHelp
                    clickEraseActivity2ClickHandler2ClickHelpAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickHelpAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEraseActivity2ClickHandler2ClickHelpAndroidViewViewOnClickListener).setValue(click);
                    // read click::clickDraw
                    clickEraseActivity2ClickHandler2ClickDrawAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickDrawAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickDrawAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickEraseActivity2ClickHandler2ClickDrawAndroidViewViewOnClickListener).setValue(click);
                    // read click::clickErase
                    clickEraseActivity2ClickHandler2ClickEraseAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickEraseAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickEraseAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickEraseActivity2ClickHandler2ClickEraseAndroidViewViewOnClickListener).setValue(click);
                    // read click::clickDone
                    clickEraseActivity2ClickHandler2ClickDoneAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickDoneAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickEraseActivity2ClickHandler2ClickDoneAndroidViewViewOnClickListener).setValue(click);
                    // read click::clickAuto
                    clickEraseActivity2ClickHandler2ClickAutoAndroidViewViewOnClickListener = ((mClickEraseActivity2ClickHandler2ClickAutoAndroidViewViewOnClickListener == null) ? (mClickEraseActivity2ClickHandler2ClickAutoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickEraseActivity2ClickHandler2ClickAutoAndroidViewViewOnClickListener).setValue(click);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The back listener is shared by iconCross and mboundView1, so both views trigger
            // clickBack.
            this.iconCross.setOnClickListener(clickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener);
            this.iconDone.setOnClickListener(clickEraseActivity2ClickHandler2ClickDoneAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickEraseActivity2ClickHandler2ClickBackAndroidViewViewOnClickListener);
            // mboundView5 routes to clickHelp.
            this.mboundView5.setOnClickListener(clickEraseActivity2ClickHandler2ClickHelpAndroidViewViewOnClickListener);
            this.tvAutoErase.setOnClickListener(clickEraseActivity2ClickHandler2ClickAutoAndroidViewViewOnClickListener);
            this.tvDraw.setOnClickListener(clickEraseActivity2ClickHandler2ClickDrawAndroidViewViewOnClickListener);
            this.tvEraser.setOnClickListener(clickEraseActivity2ClickHandler2ClickEraseAndroidViewViewOnClickListener);
            this.tvManualErase.setOnClickListener(clickEraseActivity2ClickHandler2ClickManualAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(clickEraseActivity2ClickHandler2ClickNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; it is replaced on each rebind through setValue.
         */
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        /**
         * Returns null for a null handler, so the result can go straight into setOnClickListener
         * and clear the listener.
         */
        public OnClickListenerImpl setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. This is only reached when setValue got a
            // non-null handler, because otherwise the listener was never attached.
            this.value.clickHelp(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        public OnClickListenerImpl1 setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvAutoErase to clickAuto.
            this.value.clickAuto(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        public OnClickListenerImpl2 setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvManualErase to clickManual.
            this.value.clickManual(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        public OnClickListenerImpl3 setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on iconDone to clickDone.
            this.value.clickDone(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        public OnClickListenerImpl4 setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves both back views: iconCross and mboundView1.
            this.value.clickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        public OnClickListenerImpl5 setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvNext to clickNext.
            this.value.clickNext(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        public OnClickListenerImpl6 setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvEraser to clickErase.
            this.value.clickErase(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.EraseActivity2.ClickHandler2 value;
        public OnClickListenerImpl7 setValue(com.rallabex.photoframe.EraseActivity2.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvDraw to clickDraw.
            this.value.clickDraw(arg0); 
        }
    }
}
