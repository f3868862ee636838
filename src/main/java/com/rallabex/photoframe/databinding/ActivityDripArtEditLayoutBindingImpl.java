/*
 * Finds all 52 tagged or id'd views in one walk of the inflated tree and casts each slot to the
 * type the parent constructor expects. It then drives click wiring from a single dirty-flag word.
 * setClick sets bit 0x1 and invalidateAll sets bit 0x2, and each of them requests a rebind.
 * executeBindings snapshots and clears the flags under the lock. If either bit was set, it points
 * one cached adapter per handler method at the current handler and assigns those adapters to the
 * nine clickable views. Each adapter class forwards onClick to one fixed method of the handler. A
 * null handler leaves every adapter unset, so all those listeners become null.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallabex.photoframe.R;

public class ActivityDripArtEditLayoutBindingImpl extends ActivityDripArtEditLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills. Slots 0 to 9 are
     * not listed here. They are the root and the nine clickable views, located by binding tag
     * rather than by id, and their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One cached adapter per handler method, created on the first rebind with a non-null handler
     * and reused on every later rebind through setValue.
     */
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl mClickClickSaveAndroidViewViewOnClickListener;
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl1 mClickClickEditAndroidViewViewOnClickListener;
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl2 mClickClickBackgroundAndroidViewViewOnClickListener;
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl3 mClickClickForegroundAndroidViewViewOnClickListener;
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener;
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl5 mClickClickColorAndroidViewViewOnClickListener;
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl6 mClickClickCrossAndroidViewViewOnClickListener;
    private com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl7 mClickClickLabArtAndroidViewViewOnClickListener;
    // flag 0 (0x1L): click, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Each put must use an index below the array size 52 given to mapBindings. A slot listed
        // here with the wrong index would be cast to the wrong widget type in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userimageblur, 10);
        sViewsWithIds.put(R.id.clArtWork, 11);
        sViewsWithIds.put(R.id.ivBackgroundImage, 12);
        sViewsWithIds.put(R.id.ivFront1Image, 13);
        sViewsWithIds.put(R.id.ivZoomView, 14);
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
        sViewsWithIds.put(R.id.adView, 51);
    }

    public ActivityDripArtEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the size of the slot array: the largest index used, 51 for adView, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityDripArtEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable locals, which matches onFieldChange never reacting. Each cast picks
        // the slot whose view matches the parent's next parameter; for example, adView is slot 51
        // in sViewsWithIds, and mparentlayout is slot 0, the root.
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
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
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
        // Clears the binding tags the layout used to locate these ten views, so app code can use
        // setTag on them.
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
        // Stores this binding on the root, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules a pass. This way listeners are set, to null if no
        // handler has been given yet, even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 test in
                // executeBindings, which covers every binding here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setClick or invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for its click variable, the same id announced by
        // notifyPropertyChanged in setClick. Any other id returns false to report that the
        // variable was not handled.
        if (1 == variableId) {
            setClick((com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler Click) {
        // The field is written before the flag is set. A pass that sees bit 0x1 therefore also
        // sees the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now. Several setter calls before the
        // next pass collapse into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, since the local count is 0, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setClick that arrives mid-pass sets a fresh
        // bit and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks below work from the same handler even if setClick runs
        // concurrently.
        com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler click = mClick;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl clickClickSaveAndroidViewViewOnClickListener = null;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl4 clickClickBackAndroidViewViewOnClickListener = null;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl5 clickClickColorAndroidViewViewOnClickListener = null;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl1 clickClickEditAndroidViewViewOnClickListener = null;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl7 clickClickLabArtAndroidViewViewOnClickListener = null;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl6 clickClickCrossAndroidViewViewOnClickListener = null;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl3 clickClickForegroundAndroidViewViewOnClickListener = null;
        com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl2 clickClickBackgroundAndroidViewViewOnClickListener = null;

        // True when either the click bit (0x1) or the full-rebind bit (0x2) was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler this block is skipped and all eight locals stay null. The
                // assignments below then clear every listener. Example: setClick(h) sets flags to
                // 0x1. The first pass creates all eight adapters and each setValue(h) returns its
                // adapter. A later setClick(h2) reuses the same objects, now pointing at h2.
                if (click != null) {
                    // read click::clickSave
                    clickClickSaveAndroidViewViewOnClickListener = (((mClickClickSaveAndroidViewViewOnClickListener == null) ? (mClickClickSaveAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl()) : mClickClickSaveAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickEdit
                    clickClickEditAndroidViewViewOnClickListener = (((mClickClickEditAndroidViewViewOnClickListener == null) ? (mClickClickEditAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl1()) : mClickClickEditAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickBackground
                    clickClickBackgroundAndroidViewViewOnClickListener = (((mClickClickBackgroundAndroidViewViewOnClickListener == null) ? (mClickClickBackgroundAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl2()) : mClickClickBackgroundAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickForeground
                    clickClickForegroundAndroidViewViewOnClickListener = (((mClickClickForegroundAndroidViewViewOnClickListener == null) ? (mClickClickForegroundAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl3()) : mClickClickForegroundAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickBack
                    clickClickBackAndroidViewViewOnClickListener = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl4()) : mClickClickBackAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickColor
                    clickClickColorAndroidViewViewOnClickListener = (((mClickClickColorAndroidViewViewOnClickListener == null) ? (mClickClickColorAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl5()) : mClickClickColorAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickCross
                    clickClickCrossAndroidViewViewOnClickListener = (((mClickClickCrossAndroidViewViewOnClickListener == null) ? (mClickClickCrossAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl6()) : mClickClickCrossAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickLabArt
                    clickClickLabArtAndroidViewViewOnClickListener = (((mClickClickLabArtAndroidViewViewOnClickListener == null) ? (mClickClickLabArtAndroidViewViewOnClickListener = new com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl.OnClickListenerImpl7()) : mClickClickLabArtAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // The same condition as above, kept separate so listeners are assigned even when the
        // locals were left null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconBack.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.iconColor.setOnClickListener(clickClickColorAndroidViewViewOnClickListener);
            this.iconCross.setOnClickListener(clickClickCrossAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(clickClickSaveAndroidViewViewOnClickListener);
            // tvApply receives the same adapter as iconBack, so both call clickBack.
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
         * Forwards taps on saveButton to the handler's clickSave. setValue stores the handler, and
         * the two steps must happen in that order.
         */
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller that assigns the result removes the
            // listener instead of installing one that would fail when tapped.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check. This relies on the adapter being attached only after setValue
            // received a non-null handler, which executeBindings guarantees.
            this.value.clickSave(arg0); 
        }
    }
    /**
     * Forwards taps on tvEdit to clickEdit. It follows the same setValue contract as the clickSave
     * adapter.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickEdit(arg0); 
        }
    }
    /**
     * Forwards taps on tvBackground to clickBackground. It returns itself from setValue only for a
     * non-null handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBackground(arg0); 
        }
    }
    /**
     * Forwards taps on tvForeground to clickForeground. It returns itself from setValue only for a
     * non-null handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickForeground(arg0); 
        }
    }
    /**
     * Forwards to clickBack. The one instance is attached to both iconBack and tvApply, so both
     * views follow the current handler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBack(arg0); 
        }
    }
    /**
     * Forwards taps on iconColor to clickColor. It returns itself from setValue only for a
     * non-null handler.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickColor(arg0); 
        }
    }
    /**
     * Forwards taps on iconCross to clickCross. It returns itself from setValue only for a
     * non-null handler.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCross(arg0); 
        }
    }
    /**
     * Forwards taps on tvLabArt to clickLabArt, the last of the eight handler methods this binding
     * wires.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value;
        public OnClickListenerImpl7 setValue(com.rallabex.photoframe.drip_art.EditorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLabArt(arg0); 
        }
    }
}
