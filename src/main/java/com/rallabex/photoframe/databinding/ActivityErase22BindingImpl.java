/*
 * Concrete binding for activity_erase22. Its constructor locates all twenty views in one pass,
 * stores them in the parent's fields plus two private image views, and schedules a first binding.
 * The only variable is the click handler: setClick sets a dirty bit and requests a rebind, and
 * executeBindings then wraps the handler in one small listener object per action and attaches
 * those listeners to nine clickable views. Pending work is tracked in mDirtyFlags, which is read
 * and reset under this object's lock so changes made between passes are applied together.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

public class ActivityErase22BindingImpl extends ActivityErase22Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps the IDs of views that need a field but carry no binding expression to fixed slots
        // 10 to 19 of the bindings array; slots 0 to 9 are filled from the layout's binding tags,
        // which is why the array has 20 entries.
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
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl6 mClickClickEraseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickClickDoneAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickClickAutoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickClickManualAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickClickNextAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mClickClickDrawAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;

    public ActivityErase22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 20-entry array indexed as set up
        // above; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order fixes which view each parent field receives. For example, bindings[0] is the
     * root and becomes topParent, and bindings[2] becomes iconCross; slots 1 and 5 go only to the
     * private fields below. A local field count of 0 matches onFieldChange, which observes
     * nothing.
     */
    private ActivityErase22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags the framework used to find these views during mapping.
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
        // Tags the root with this binding so later lookups on the same root return it instead of
        // mapping again.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any handler is set; with no
        // handler, the views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value and any pending click
                // bit are replaced by bit 0x2. executeBindings tests 0x3, so either bit alone
                // triggers the same full listener pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable ID 1 is the ID setClick notifies. Any other ID is ignored and reported as not
        // set so the caller can tell it does not belong to this layout; a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setClick((com.custom.frame.EraseActivity22.ClickHandler2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.custom.frame.EraseActivity22.ClickHandler2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records that the handler changed; it is cleared only when executeBindings
            // copies and resets the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind runs, so the views keep calling
        // the previous handler until the next pass retargets the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setClick arriving while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl6 clickEraseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickDoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickAutoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickManualAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickDrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHelpAndroidViewViewOnClickListener = null;
        // Read once so the whole pass uses one handler even if mClick is replaced meanwhile.
        com.custom.frame.EraseActivity22.ClickHandler2 click = mClick;

        // 0x3 covers both the click bit and the invalidate-all bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler every local listener stays null, and the second block then
                // removes each view's click listener.
                if (click != null) {
                    // listeners are created once and then rebound to the current handler
                    if (mClickClickHelpAndroidViewViewOnClickListener == null) {
                        mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the cached listener and returns it, so the same listener
                    // object stays on the view across handler changes.
                    clickHelpAndroidViewViewOnClickListener = mClickClickHelpAndroidViewViewOnClickListener.setValue(click);

                    if (mClickClickAutoAndroidViewViewOnClickListener == null) {
                        mClickClickAutoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickAutoAndroidViewViewOnClickListener = mClickClickAutoAndroidViewViewOnClickListener.setValue(click);

                    if (mClickClickManualAndroidViewViewOnClickListener == null) {
                        mClickClickManualAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickManualAndroidViewViewOnClickListener = mClickClickManualAndroidViewViewOnClickListener.setValue(click);

                    if (mClickClickDoneAndroidViewViewOnClickListener == null) {
                        mClickClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    clickDoneAndroidViewViewOnClickListener = mClickClickDoneAndroidViewViewOnClickListener.setValue(click);

                    if (mClickClickBackAndroidViewViewOnClickListener == null) {
                        mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    clickBackAndroidViewViewOnClickListener = mClickClickBackAndroidViewViewOnClickListener.setValue(click);

                    if (mClickClickNextAndroidViewViewOnClickListener == null) {
                        mClickClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    clickNextAndroidViewViewOnClickListener = mClickClickNextAndroidViewViewOnClickListener.setValue(click);

                    if (mClickClickEraseAndroidViewViewOnClickListener == null) {
                        mClickClickEraseAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    clickEraseAndroidViewViewOnClickListener = mClickClickEraseAndroidViewViewOnClickListener.setValue(click);

                    if (mClickClickDrawAndroidViewViewOnClickListener == null) {
                        mClickClickDrawAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    clickDrawAndroidViewViewOnClickListener = mClickClickDrawAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // Same test as above; the listener locals are already settled for this pass, whether null
        // or not.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cross icon and mboundView1 share the back listener, so both call clickBack.
            this.iconCross.setOnClickListener(clickBackAndroidViewViewOnClickListener);
            this.iconDone.setOnClickListener(clickDoneAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickBackAndroidViewViewOnClickListener);
            // mboundView5 is the only view that calls clickHelp.
            this.mboundView5.setOnClickListener(clickHelpAndroidViewViewOnClickListener);
            this.tvAutoErase.setOnClickListener(clickAutoAndroidViewViewOnClickListener);
            this.tvDraw.setOnClickListener(clickDrawAndroidViewViewOnClickListener);
            this.tvEraser.setOnClickListener(clickEraseAndroidViewViewOnClickListener);
            this.tvManualErase.setOnClickListener(clickManualAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(clickNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        /**
         * Returns null for a null handler so the caller attaches no listener; executeBindings only
         * calls it with a non-null handler.
         */
        public OnClickListenerImpl setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings only calls setValue with a non-null
            // handler, and does so before attaching this listener.
            value.clickHelp(arg0); 
        }
    }
    /**
     * Impl1 to Impl7 repeat this pattern, each forwarding the click to a different handler method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        public OnClickListenerImpl1 setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickAuto(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        public OnClickListenerImpl2 setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickManual(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        public OnClickListenerImpl3 setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickDone(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        public OnClickListenerImpl4 setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        public OnClickListenerImpl5 setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickNext(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        public OnClickListenerImpl6 setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickErase(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.custom.frame.EraseActivity22.ClickHandler2 value;
        public OnClickListenerImpl7 setValue(com.custom.frame.EraseActivity22.ClickHandler2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickDraw(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
