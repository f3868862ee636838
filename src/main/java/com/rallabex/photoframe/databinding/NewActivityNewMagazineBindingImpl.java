/*
 * Connects the views of one inflated layout to the fields of NewActivityNewMagazineBinding, and
 * keeps the dirty-flag bookkeeping that the androidx data binding runtime expects. A static table
 * maps 88 view ids to slots 1 to 88 of a bindings array. The public constructor has mapBindings
 * fill an 89-slot array from the root, which takes slot 0. The private constructor then casts each
 * slot and passes it to the parent class in parameter order. Construction ends by tagging the root
 * and calling invalidateAll, which marks the binding dirty and asks for a rebind. No variables or
 * observed fields are handled, so executeBindings only clears the flags.
 */
package com.rallabex.photoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallabex.photoframe.R;

/**
 * The view references go to the parent class constructor; the only state this class adds is
 * mDirtyFlags, read and written under the lock on this.
 */
public class NewActivityNewMagazineBindingImpl extends NewActivityNewMagazineBinding  {

    /**
     * Null means mapBindings receives no included-layout information, so every view here is found
     * through sViewsWithIds alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to the index mapBindings stores that view at. Slot 0 is not
     * listed because it is the root. For example, R.id.blurimage maps to 1, so bindings[1] becomes
     * the eighth view argument in the super call, cast to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards; the slot numbers must
        // stay in step with the indices used in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurimage, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.btn_refine, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_done, 5);
        sViewsWithIds.put(R.id.premium_layout, 6);
        sViewsWithIds.put(R.id.premium, 7);
        sViewsWithIds.put(R.id.textView18, 8);
        sViewsWithIds.put(R.id.base_main_layout, 9);
        sViewsWithIds.put(R.id.baseLayout, 10);
        sViewsWithIds.put(R.id.backimage, 11);
        sViewsWithIds.put(R.id.userimage, 12);
        sViewsWithIds.put(R.id.text_sticker_container, 13);
        sViewsWithIds.put(R.id.all_bottom_sub_widgets_parent, 14);
        sViewsWithIds.put(R.id.bottom_options_layout, 15);
        sViewsWithIds.put(R.id.card_color_options, 16);
        sViewsWithIds.put(R.id.tv_color_click, 17);
        sViewsWithIds.put(R.id.tv_gradient_click, 18);
        sViewsWithIds.put(R.id.tv_texture_click, 19);
        sViewsWithIds.put(R.id.card_shadow_options, 20);
        sViewsWithIds.put(R.id.tv_none_click, 21);
        sViewsWithIds.put(R.id.tv_shadow_color_click, 22);
        sViewsWithIds.put(R.id.tv_position_click, 23);
        sViewsWithIds.put(R.id.tv_adjust_click, 24);
        sViewsWithIds.put(R.id.cl_color__options, 25);
        sViewsWithIds.put(R.id.color_recyclerview, 26);
        sViewsWithIds.put(R.id.rl_opacity, 27);
        sViewsWithIds.put(R.id.tv_opacity, 28);
        sViewsWithIds.put(R.id.seekbar_opacity, 29);
        sViewsWithIds.put(R.id.tv_opacity_val, 30);
        sViewsWithIds.put(R.id.rl_thickness, 31);
        sViewsWithIds.put(R.id.tv_thickness, 32);
        sViewsWithIds.put(R.id.seekbar_thickness, 33);
        sViewsWithIds.put(R.id.tv_thickness_val, 34);
        sViewsWithIds.put(R.id.rl_customGradient, 35);
        sViewsWithIds.put(R.id.iv_FirstPicker, 36);
        sViewsWithIds.put(R.id.sb_gradient, 37);
        sViewsWithIds.put(R.id.iv_secondPicker, 38);
        sViewsWithIds.put(R.id.cladjust, 39);
        sViewsWithIds.put(R.id.rlblur, 40);
        sViewsWithIds.put(R.id.tv_blur, 41);
        sViewsWithIds.put(R.id.seekblur, 42);
        sViewsWithIds.put(R.id.tv_blur_val, 43);
        sViewsWithIds.put(R.id.rl_adjust_opacity, 44);
        sViewsWithIds.put(R.id.tv_adjust_opacity, 45);
        sViewsWithIds.put(R.id.seek_adjust_opacity, 46);
        sViewsWithIds.put(R.id.tv_adjust_opacity_val, 47);
        sViewsWithIds.put(R.id.clposition, 48);
        sViewsWithIds.put(R.id.horizontal_seek_layout, 49);
        sViewsWithIds.put(R.id.tv_horizontal, 50);
        sViewsWithIds.put(R.id.seekhorizonatl, 51);
        sViewsWithIds.put(R.id.tv_horizontal_val, 52);
        sViewsWithIds.put(R.id.seekbarBrightlayout, 53);
        sViewsWithIds.put(R.id.tv_vertical, 54);
        sViewsWithIds.put(R.id.seekvertical, 55);
        sViewsWithIds.put(R.id.tv_vertical_val, 56);
        sViewsWithIds.put(R.id.clfont, 57);
        sViewsWithIds.put(R.id.font_recyclerView1, 58);
        sViewsWithIds.put(R.id.bottom_tools_layout, 59);
        sViewsWithIds.put(R.id.import_layout, 60);
        sViewsWithIds.put(R.id.import_cardView, 61);
        sViewsWithIds.put(R.id.import_imageView, 62);
        sViewsWithIds.put(R.id.import_textView, 63);
        sViewsWithIds.put(R.id.font_layout, 64);
        sViewsWithIds.put(R.id.cardView1, 65);
        sViewsWithIds.put(R.id.imageView1, 66);
        sViewsWithIds.put(R.id.textView1, 67);
        sViewsWithIds.put(R.id.color_layout, 68);
        sViewsWithIds.put(R.id.cardView2, 69);
        sViewsWithIds.put(R.id.imageView2, 70);
        sViewsWithIds.put(R.id.textView2, 71);
        sViewsWithIds.put(R.id.bg_layout, 72);
        sViewsWithIds.put(R.id.cardView3, 73);
        sViewsWithIds.put(R.id.imageView3, 74);
        sViewsWithIds.put(R.id.textView3, 75);
        sViewsWithIds.put(R.id.stroke_layout, 76);
        sViewsWithIds.put(R.id.cardView5, 77);
        sViewsWithIds.put(R.id.imageView_layouts, 78);
        sViewsWithIds.put(R.id.textView_layouts, 79);
        sViewsWithIds.put(R.id.shadow_layout, 80);
        sViewsWithIds.put(R.id.cardView4, 81);
        sViewsWithIds.put(R.id.imageView4, 82);
        sViewsWithIds.put(R.id.textView_layout, 83);
        sViewsWithIds.put(R.id.adview, 84);
        sViewsWithIds.put(R.id.rl_editText, 85);
        sViewsWithIds.put(R.id.blur_bg, 86);
        sViewsWithIds.put(R.id.editTextLayout, 87);
        // 88 is the highest slot, which is why the public constructor asks mapBindings for 89
        // entries: indices 0 through 88 must all be in range.
        sViewsWithIds.put(R.id.editText, 88);
    }

    /**
     * mapBindings walks the view tree under root and places each view listed in sViewsWithIds at
     * its slot in an array of size 89. Adding a view means adding a table entry, raising that size
     * if the new slot is larger, and adding a matching cast below.
     */
    public NewActivityNewMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor's parameters exactly, and each cast
     * must match the real class of the view in that slot; otherwise construction fails with a
     * ClassCastException. The 0 after root is forwarded unchanged.
     */
    private NewActivityNewMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[59]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[81]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.rallabex.AutoResizeEditText) bindings[88]
            , (android.widget.RelativeLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[78]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.SeekBar) bindings[37]
            , (android.widget.SeekBar) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.SeekBar) bindings[42]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.SeekBar) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (com.rallabex.photoframe.DraggableImageView) bindings[12]
            );
        // parentlayout is the slot-0 view, the root, so this clears the root's plain tag before
        // setRootTag records this binding on the root.
        this.parentlayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the -1L start value of mDirtyFlags has already been
        // applied and is replaced with 1 here. A rebind is then requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write and the reads in hasPendingBindings and executeBindings see a
        // consistent value when called from different threads.
        synchronized(this) {
                // Bit 0 is the only flag this class sets; any nonzero value counts as pending
                // work.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold the monitor on
        // this.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: 1 after invalidateAll, or -1 from the field initializer. Only 0,
            // the value executeBindings leaves, yields false.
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
    // dirty flag
    private long mDirtyFlags = -1L;
}
