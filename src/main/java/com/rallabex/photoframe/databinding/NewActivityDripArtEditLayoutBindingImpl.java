/*
 * Connects a ClickHandler object to the click listeners of one layout's views. The public
 * constructor has mapBindings collect 52 views from the root into an array. The private
 * constructor casts each slot to its view type and hands them to the superclass, then clears the
 * tags, tags the root and marks everything dirty. setClick stores the handler and sets dirty bit
 * 0x1. invalidateAll sets bit 0x2. Both schedule a rebind, and executeBindings later takes and
 * clears the flags and installs listeners on nine views. mDirtyFlags is shared between these calls
 * and is only read or written inside synchronized(this).
 */
package com.rallabex.photoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

public class NewActivityDripArtEditLayoutBindingImpl extends NewActivityDripArtEditLayoutBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view resource id the slot it takes in the bindings array, so the constructor can
     * read views it has no tag for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots given here run from 10 to 51, and the constructor casts every index from 0 to
        // 51.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userimageblur, 10);
        sViewsWithIds.put(R.id.clArtWork, 11);
        sViewsWithIds.put(R.id.ivBackgroundImage, 12);
        sViewsWithIds.put(R.id.ivZoomView, 13);
        sViewsWithIds.put(R.id.ivFront1Image, 14);
        sViewsWithIds.put(R.id.ivFront2Image, 15);
        sViewsWithIds.put(R.id.clHeader, 16);
        sViewsWithIds.put(R.id.ivrefine, 17);
        sViewsWithIds.put(R.id.button_holder1, 18);
        sViewsWithIds.put(R.id.outer1, 19);
        sViewsWithIds.put(R.id.inner1, 20);
        sViewsWithIds.put(R.id.premium_layout, 21);
        sViewsWithIds.put(R.id.premium, 22);
        sViewsWithIds.put(R.id.textView18, 23);
        sViewsWithIds.put(R.id.clFooter1, 24);
        sViewsWithIds.put(R.id.bottom_bar, 25);
        sViewsWithIds.put(R.id.ivLabArt, 26);
        sViewsWithIds.put(R.id.ivEdit, 27);
        sViewsWithIds.put(R.id.ivBackground, 28);
        sViewsWithIds.put(R.id.ivForeground, 29);
        sViewsWithIds.put(R.id.clFooter, 30);
        sViewsWithIds.put(R.id.clLabArtOption, 31);
        sViewsWithIds.put(R.id.rltextheader, 32);
        sViewsWithIds.put(R.id.cancelimage, 33);
        sViewsWithIds.put(R.id.headertext, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.rvColor, 36);
        sViewsWithIds.put(R.id.rvArt, 37);
        sViewsWithIds.put(R.id.rvPattern, 38);
        sViewsWithIds.put(R.id.rvBackGround, 39);
        sViewsWithIds.put(R.id.rlsettingopt, 40);
        sViewsWithIds.put(R.id.csl_hue, 41);
        sViewsWithIds.put(R.id.textHue, 42);
        sViewsWithIds.put(R.id.seekhue, 43);
        sViewsWithIds.put(R.id.hue_progress, 44);
        sViewsWithIds.put(R.id.csl_blur, 45);
        sViewsWithIds.put(R.id.textblur, 46);
        sViewsWithIds.put(R.id.seekblur, 47);
        sViewsWithIds.put(R.id.blur_progress, 48);
        sViewsWithIds.put(R.id.clColor, 49);
        sViewsWithIds.put(R.id.textColor, 50);
        // Slot 51 is the highest index in the table, so the array of 52 requested in the public
        // constructor is exactly large enough; adding a view here means raising that size too.
        sViewsWithIds.put(R.id.adView, 51);
    }
    // variables
    @Nullable
    private OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener;
    /**
     * These eight listener fields start null, are created on the first bind that has a handler and
     * are then reused across rebinds, with setValue repointing each to the current handler.
     */
    @Nullable
    private OnClickListenerImpl2 mClickClickBackgroundAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickClickColorAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mClickClickCrossAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickClickEditAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickClickForegroundAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mClickClickLabArtAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mClickClickSaveAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 52 views first, then delegates so the private constructor can cast them out of
     * the filled array.
     */
    public NewActivityDripArtEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must follow the parameter order of the superclass constructor; a slot that holds a
     * different view type fails here with ClassCastException. The 0 passed first is the number of
     * observed local fields, which matches onFieldChange never reacting.
     */
    private NewActivityDripArtEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (com.rallabex.photoframe.collageView.Bottom_Bar_Pfp_Fx) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (com.rallabex.photoframe.DraggableImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[47]
            , (android.widget.SeekBar) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[35]
            );
        // Clears the tag on the root layout and on each view that executeBindings later gives a
        // listener.
        this.iconBack.setTag(null);
        this.iconColor.setTag(null);
        this.iconCross.setTag(null);
        this.mparentlayout.setTag(null);
        this.saveButton.setTag(null);
        this.tvApply.setTag(null);
        this.tvBackground.setTag(null);
        this.tvEdit.setTag(null);
        this.tvForeground.setTag(null);
        this.tvLabArt.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules a first bind even if setClick is never called; in that case the nine views get
        // null listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x2, the bind-everything bit. It passes the 0x3 mask in
     * executeBindings just as a changed handler does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setClick or invalidateAll call until executeBindings has taken and
     * zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the click handler. Any other id is ignored and reported as false. A value
     * of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before the flag is set, so a bind that sees bit 0x1 also sees the new
     * handler. notifyPropertyChanged(1) tells observers of variable 1 about the change.
     */
    @Override
    public void setClick(@Nullable com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed (the local field count is 0), so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A setClick that arrives during this
        // bind sets its bit again and gets a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once, so every listener in this pass wraps the same object even if
        // setClick runs meanwhile.
        com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler click = mClick;
        OnClickListenerImpl clickClickSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickClickEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickClickBackgroundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickClickForegroundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickClickColorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickClickCrossAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickClickLabArtAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit 0x1 and the invalidate-all bit 0x2. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs. If click is
        // null, all eight locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // read click::clickSave
                    if (mClickClickSaveAndroidViewViewOnClickListener == null) {
                        mClickClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickClickSaveAndroidViewViewOnClickListener = mClickClickSaveAndroidViewViewOnClickListener.setValue(click);
                    // read click::clickEdit
                    if (mClickClickEditAndroidViewViewOnClickListener == null) {
                        mClickClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickClickEditAndroidViewViewOnClickListener = mClickClickEditAndroidViewViewOnClickListener.setValue(click);
                    // read click::clickBackground
                    if (mClickClickBackgroundAndroidViewViewOnClickListener == null) {
                        mClickClickBackgroundAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickClickBackgroundAndroidViewViewOnClickListener = mClickClickBackgroundAndroidViewViewOnClickListener.setValue(click);
                    // read click::clickForeground
                    if (mClickClickForegroundAndroidViewViewOnClickListener == null) {
                        mClickClickForegroundAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    clickClickForegroundAndroidViewViewOnClickListener = mClickClickForegroundAndroidViewViewOnClickListener.setValue(click);
                    // read click::clickBack
                    if (mClickClickBackAndroidViewViewOnClickListener == null) {
                        mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    clickClickBackAndroidViewViewOnClickListener = mClickClickBackAndroidViewViewOnClickListener.setValue(click);
                    // read click::clickColor
                    if (mClickClickColorAndroidViewViewOnClickListener == null) {
                        mClickClickColorAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    clickClickColorAndroidViewViewOnClickListener = mClickClickColorAndroidViewViewOnClickListener.setValue(click);
                    // read click::clickCross
                    if (mClickClickCrossAndroidViewViewOnClickListener == null) {
                        mClickClickCrossAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    clickClickCrossAndroidViewViewOnClickListener = mClickClickCrossAndroidViewViewOnClickListener.setValue(click);
                    // read click::clickLabArt
                    if (mClickClickLabArtAndroidViewViewOnClickListener == null) {
                        mClickClickLabArtAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    clickClickLabArtAndroidViewViewOnClickListener = mClickClickLabArtAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // Runs even when click is null, so a setClick(null) (flags 0x1) passes null to every
        // setOnClickListener and removes the earlier listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconBack.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.iconColor.setOnClickListener(clickClickColorAndroidViewViewOnClickListener);
            this.iconCross.setOnClickListener(clickClickCrossAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(clickClickSaveAndroidViewViewOnClickListener);
            // tvApply shares the back listener, so tapping it calls clickBack just as iconBack
            // does.
            this.tvApply.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.tvBackground.setOnClickListener(clickClickBackgroundAndroidViewViewOnClickListener);
            this.tvEdit.setOnClickListener(clickClickEditAndroidViewViewOnClickListener);
            this.tvForeground.setOnClickListener(clickClickForegroundAndroidViewViewOnClickListener);
            this.tvLabArt.setOnClickListener(clickClickLabArtAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
                /**
                 * The handler whose clickSave this listener calls; it is overwritten on every
                 * setValue call.
                 */
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            /**
             * Returns null for a null handler, so the caller installs no listener rather than one
             * that would fail on click.
             */
            public OnClickListenerImpl setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Passes the clicked view through to the handler. A click is only possible while a
                // non-null handler is set, because setValue(null) keeps the listener off the
                // views.
                this.value.clickSave(arg0); 
            }
        }
        /**
         * Same pattern, forwarding clicks to clickEdit; installed on tvEdit.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            public OnClickListenerImpl1 setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.clickEdit(arg0); 
            }
        }
        /**
         * Same pattern for clickBackground; installed on tvBackground.
         */
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            public OnClickListenerImpl2 setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.clickBackground(arg0); 
            }
        }
        /**
         * Same pattern for clickForeground; installed on tvForeground.
         */
        public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            public OnClickListenerImpl3 setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.clickForeground(arg0); 
            }
        }
        /**
         * Same pattern for clickBack; the one instance is set on both iconBack and tvApply.
         */
        public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            public OnClickListenerImpl4 setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.clickBack(arg0); 
            }
        }
        /**
         * Same pattern for clickColor; installed on iconColor.
         */
        public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            public OnClickListenerImpl5 setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.clickColor(arg0); 
            }
        }
        /**
         * Same pattern for clickCross; installed on iconCross.
         */
        public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            public OnClickListenerImpl6 setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.clickCross(arg0); 
            }
        }
        /**
         * Same pattern for clickLabArt; installed on tvLabArt.
         */
        public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
                private com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value;
            public OnClickListenerImpl7 setValue(com.rallabex.photoframe.drip_art.NewEditorActivity.ClickHandler value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.clickLabArt(arg0); 
            }
        }
}
