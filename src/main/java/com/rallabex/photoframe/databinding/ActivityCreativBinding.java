/*
 * Holds typed references to the views of the activity_creativ layout, so callers reach each view
 * through a field instead of looking up its id. An instance comes either from inflate, which
 * inflates the layout and then hands the root to bind, or from bind directly on a root that is
 * already inflated. bind resolves the required ids one after another in a fixed order and throws
 * on the first one it cannot find, so any instance it returns holds a non-null view for every id
 * it looked up. All fields are final and set once in the private constructor, and getRoot returns
 * the RelativeLayout that contains them.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.custom.frame.collage.FrameHorizontalListView;
import com.rallabex.photoframe.Bottom_Bar_CreativeCollage;
import com.rallabex.photoframe.HorizontalListView;
import com.rallabex.photoframe.R;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot on it; instances are
 * created only through the static bind and inflate methods because the constructor is private.
 */
public final class ActivityCreativBinding implements ViewBinding {
    /**
     * Comes from the id background_View; most field names here are the layout id turned into
     * camelCase, as btn_back becomes btnBack and header_layout becomes headerLayout.
     */
    @NonNull
    public final ConstraintLayout backgroundView;
    @NonNull
    public final RecyclerView backgroundnames;
    @NonNull
    public final ImageView backimg;
    @NonNull
    public final ImageView blurimage;
    @NonNull
    public final SeekBar blurvalue;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final RelativeLayout bottomcontrol;
    /**
     * A LinearLayout under id btn_back; click listeners or state belong to the caller, since this
     * class only stores the reference.
     */
    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final LinearLayout btnNext;
    @NonNull
    public final ImageView cancelimage;
    @NonNull
    public final ImageView cancelimagedes;
    @NonNull
    public final ImageView colorDownArrow;
    @NonNull
    public final RelativeLayout designopt;
    @NonNull
    public final SeekBar feathervalue;
    @NonNull
    public final RecyclerView foreground;
    @NonNull
    public final ImageView foreimg;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView headertext;
    @NonNull
    public final TextView headertext1;
    /**
     * Typed as FrameHorizontalListView from the com.custom.frame.collage package, while
     * hlvGradient uses the app's own HorizontalListView, so the two lists are different classes
     * and need to be handled separately.
     */
    @NonNull
    public final FrameHorizontalListView hlv;
    @NonNull
    public final HorizontalListView hlvGradient;
    @NonNull
    public final SeekBar hue;
    @NonNull
    public final LinearLayout hueLayout;
    /**
     * Holds a nested ScrollseekFrameBinding rather than a View; the view under id huewheel is
     * wrapped by that binding's bind inside this class's bind, so its child views are reached
     * through this object.
     */
    @NonNull
    public final ScrollseekFrameBinding huewheel;
    @NonNull
    public final ImageView imgbtnCrop;
    @NonNull
    public final ImageView imgbtnEffect;
    @NonNull
    public final ImageView imgbtnFlip;
    @NonNull
    public final ImageView imgbtnRotate;
    @NonNull
    public final ImageView ivrefine;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout llblur;
    @NonNull
    public final LinearLayout llfeather;
    @NonNull
    public final LinearLayout llseekbar;
    @NonNull
    public final RelativeLayout mainLayoutContainer;
    @NonNull
    public final ImageView mainimg;
    @NonNull
    public final LinearLayout myrotate;
    @NonNull
    public final ImageView premium;
    @NonNull
    public final RelativeLayout premiumLayout;
    @NonNull
    public final RelativeLayout recycleropt;
    @NonNull
    public final RelativeLayout rel1;
    @NonNull
    public final RelativeLayout relflip;
    @NonNull
    public final ImageView resetHue2;
    @NonNull
    public final RelativeLayout rlbottomoption;
    @NonNull
    public final RelativeLayout rltextheader;
    @NonNull
    public final RelativeLayout rltextheader1;
    @NonNull
    public final RelativeLayout rotate90;
    @NonNull
    public final RelativeLayout rotater;
    @NonNull
    public final TextView textView18;
    /**
     * Typed as Bottom_Bar_CreativeCollage even though the id is top_layout_bar; the cast in bind
     * depends on the layout declaring that class for this id.
     */
    @NonNull
    public final Bottom_Bar_CreativeCollage topLayoutBar;
    /**
     * view and view1 are plain View references with no narrower type, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * Kept private and exposed only through getRoot; bind fills it by casting the view it is given
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only stores its arguments, with no checks of its own; the non-null guarantee comes from
     * bind, which is the only caller and calls it only after every lookup has succeeded. The
     * argument order must match the order bind passes them in.
     */
    private ActivityCreativBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout backgroundView,
                                   @NonNull RecyclerView backgroundnames, @NonNull ImageView backimg,
                                   @NonNull ImageView blurimage, @NonNull SeekBar blurvalue,
                                   @NonNull RelativeLayout bottomContainer,
                                   @NonNull RelativeLayout bottomcontrol, @NonNull LinearLayout btnBack,
                                   @NonNull LinearLayout btnNext, @NonNull ImageView cancelimage,
                                   @NonNull ImageView cancelimagedes, @NonNull ImageView colorDownArrow,
                                   @NonNull RelativeLayout designopt,
                                   @NonNull SeekBar feathervalue, @NonNull RecyclerView foreground,
                                   @NonNull ImageView foreimg,
                                   @NonNull RelativeLayout headerLayout, @NonNull TextView headertext,
                                   @NonNull TextView headertext1,
                                   @NonNull FrameHorizontalListView hlv,
                                   @NonNull HorizontalListView hlvGradient, @NonNull SeekBar hue,
                                   @NonNull LinearLayout hueLayout,
                                   @NonNull ScrollseekFrameBinding huewheel,
                                   @NonNull ImageView imgbtnCrop, @NonNull ImageView imgbtnEffect,
                                   @NonNull ImageView imgbtnFlip,
                                   @NonNull ImageView imgbtnRotate, @NonNull ImageView ivrefine,
                                   @NonNull LinearLayout linearLayout1,
                                   @NonNull LinearLayout llblur, @NonNull LinearLayout llfeather,
                                   @NonNull LinearLayout llseekbar,
                                   @NonNull RelativeLayout mainLayoutContainer, @NonNull ImageView mainimg,
                                   @NonNull LinearLayout myrotate,
                                   @NonNull ImageView premium, @NonNull RelativeLayout premiumLayout,
                                   @NonNull RelativeLayout recycleropt,
                                   @NonNull RelativeLayout rel1, @NonNull RelativeLayout relflip,
                                   @NonNull ImageView resetHue2,
                                   @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
                                   @NonNull RelativeLayout rltextheader1,
                                   @NonNull RelativeLayout rotate90, @NonNull RelativeLayout rotater,
                                   @NonNull TextView textView18,
                                   @NonNull Bottom_Bar_CreativeCollage topLayoutBar, @NonNull View view,
                                   @NonNull View view1) {
        // The root is stored first, but the order of assignments does not matter because no
        // assignment reads another field.
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.backgroundnames = backgroundnames;
        this.backimg = backimg;
        this.blurimage = blurimage;
        this.blurvalue = blurvalue;
        this.bottomContainer = bottomContainer;
        this.bottomcontrol = bottomcontrol;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cancelimage = cancelimage;
        this.cancelimagedes = cancelimagedes;
        this.colorDownArrow = colorDownArrow;
        this.designopt = designopt;
        this.feathervalue = feathervalue;
        this.foreground = foreground;
        this.foreimg = foreimg;
        this.headerLayout = headerLayout;
        this.headertext = headertext;
        this.headertext1 = headertext1;
        this.hlv = hlv;
        this.hlvGradient = hlvGradient;
        // hue is a SeekBar, just like blurvalue and feathervalue; this class never reads or sets
        // their progress values.
        this.hue = hue;
        this.hueLayout = hueLayout;
        this.huewheel = huewheel;
        this.imgbtnCrop = imgbtnCrop;
        this.imgbtnEffect = imgbtnEffect;
        this.imgbtnFlip = imgbtnFlip;
        this.imgbtnRotate = imgbtnRotate;
        this.ivrefine = ivrefine;
        this.linearLayout1 = linearLayout1;
        this.llblur = llblur;
        this.llfeather = llfeather;
        this.llseekbar = llseekbar;
        this.mainLayoutContainer = mainLayoutContainer;
        this.mainimg = mainimg;
        this.myrotate = myrotate;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.recycleropt = recycleropt;
        this.rel1 = rel1;
        this.relflip = relflip;
        this.resetHue2 = resetHue2;
        this.rlbottomoption = rlbottomoption;
        this.rltextheader = rltextheader;
        this.rltextheader1 = rltextheader1;
        this.rotate90 = rotate90;
        this.rotater = rotater;
        this.textView18 = textView18;
        this.topLayoutBar = topLayoutBar;
        this.view = view;
        this.view1 = view1;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreativBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so the
        // root's layout params from the XML are not applied until it is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreativBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach, even when the caller wants attaching. A non-null parent
        // still lets the inflater build matching LayoutParams for the root, and the attach step is
        // done explicitly below.
        View root = inflater.inflate(R.layout.activity_creativ, parent, false);
        if (attachToParent) {
            // The root is added here before bind runs; if bind then throws because an id is
            // missing, the root stays attached to parent.
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookup path as a root from elsewhere, so
        // a layout that lacks any required id fails here with the exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static ActivityCreativBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that
        // failed, and the code after the block uses it to build the error message.
        int id;
        // The label is the target of every break statement below; a normal pass through the block
        // ends at the return, so code after the block runs only when a lookup has failed.
        missingId:
        {
            id = R.id.background_View;
            // findChildViewById searches the views under rootView; the cast assumes the layout
            // declares this id with a compatible class, and a different class would raise
            // ClassCastException instead of the missing-id error.
            ConstraintLayout backgroundView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // A null result means the id is not present under rootView; breaking here skips every
            // later lookup, so only the first missing id in this order is ever reported.
            if (backgroundView == null) {
                break missingId;
            }

            // Each step follows the same pattern: set id, look it up, break on null. Keeping id
            // updated before each lookup is what lets the message name the exact view that is
            // absent.
            id = R.id.backgroundnames;
            RecyclerView backgroundnames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundnames == null) {
                break missingId;
            }

            id = R.id.backimg;
            ImageView backimg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backimg == null) {
                break missingId;
            }

            id = R.id.blurimage;
            ImageView blurimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (blurimage == null) {
                break missingId;
            }

            id = R.id.blurvalue;
            SeekBar blurvalue = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (blurvalue == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomcontrol;
            RelativeLayout bottomcontrol = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomcontrol == null) {
                break missingId;
            }

            id = R.id.btn_back;
            LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            LinearLayout btnNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cancelimage;
            ImageView cancelimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancelimage == null) {
                break missingId;
            }

            id = R.id.cancelimagedes;
            ImageView cancelimagedes = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancelimagedes == null) {
                break missingId;
            }

            id = R.id.color_down_arrow;
            ImageView colorDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (colorDownArrow == null) {
                break missingId;
            }

            id = R.id.designopt;
            RelativeLayout designopt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (designopt == null) {
                break missingId;
            }

            id = R.id.feathervalue;
            SeekBar feathervalue = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (feathervalue == null) {
                break missingId;
            }

            id = R.id.foreground;
            RecyclerView foreground = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (foreground == null) {
                break missingId;
            }

            id = R.id.foreimg;
            ImageView foreimg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (foreimg == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.headertext1;
            TextView headertext1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headertext1 == null) {
                break missingId;
            }

            id = R.id.hlv;
            FrameHorizontalListView hlv = (FrameHorizontalListView) ViewBindings.findChildViewById(rootView, id);
            if (hlv == null) {
                break missingId;
            }

            id = R.id.hlv_gradient;
            HorizontalListView hlvGradient = (HorizontalListView) ViewBindings.findChildViewById(rootView, id);
            if (hlvGradient == null) {
                break missingId;
            }

            id = R.id.hue;
            SeekBar hue = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (hue == null) {
                break missingId;
            }

            id = R.id.hue_layout;
            LinearLayout hueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hueLayout == null) {
                break missingId;
            }

            id = R.id.huewheel;
            // Looked up as a plain View because it is handed straight to another binding rather
            // than stored.
            View huewheel = ViewBindings.findChildViewById(rootView, id);
            if (huewheel == null) {
                break missingId;
            }
            // ScrollseekFrameBinding.bind runs only after the null check above, so it always gets
            // a non-null view. It runs before the remaining ids are checked, so it executes even
            // when a later lookup goes on to fail.
            ScrollseekFrameBinding binding_huewheel = ScrollseekFrameBinding.bind(huewheel);

            // Lookups continue after the nested binding in the same way; the order here has no
            // dependency except that huewheel is checked before it is wrapped.
            id = R.id.imgbtn_crop;
            ImageView imgbtnCrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbtnCrop == null) {
                break missingId;
            }

            id = R.id.imgbtn_effect;
            ImageView imgbtnEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbtnEffect == null) {
                break missingId;
            }

            id = R.id.imgbtn_flip;
            ImageView imgbtnFlip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbtnFlip == null) {
                break missingId;
            }

            id = R.id.imgbtn_rotate;
            ImageView imgbtnRotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbtnRotate == null) {
                break missingId;
            }

            id = R.id.ivrefine;
            ImageView ivrefine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivrefine == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.llblur;
            LinearLayout llblur = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llblur == null) {
                break missingId;
            }

            id = R.id.llfeather;
            LinearLayout llfeather = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llfeather == null) {
                break missingId;
            }

            id = R.id.llseekbar;
            LinearLayout llseekbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llseekbar == null) {
                break missingId;
            }

            // Id mainLayout_container keeps its capital letter in the field name
            // mainLayoutContainer; only the underscore and the letter after it change.
            id = R.id.mainLayout_container;
            RelativeLayout mainLayoutContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutContainer == null) {
                break missingId;
            }

            id = R.id.mainimg;
            ImageView mainimg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainimg == null) {
                break missingId;
            }

            id = R.id.myrotate;
            LinearLayout myrotate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myrotate == null) {
                break missingId;
            }

            id = R.id.premium;
            ImageView premium = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.premium_layout;
            RelativeLayout premiumLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (premiumLayout == null) {
                break missingId;
            }

            id = R.id.recycleropt;
            RelativeLayout recycleropt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (recycleropt == null) {
                break missingId;
            }

            id = R.id.rel1;
            RelativeLayout rel1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.relflip;
            RelativeLayout relflip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relflip == null) {
                break missingId;
            }

            // Id reset_hue2 becomes resetHue2; the trailing digit is carried over unchanged.
            id = R.id.reset_hue2;
            ImageView resetHue2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (resetHue2 == null) {
                break missingId;
            }

            id = R.id.rlbottomoption;
            RelativeLayout rlbottomoption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlbottomoption == null) {
                break missingId;
            }

            id = R.id.rltextheader;
            RelativeLayout rltextheader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltextheader == null) {
                break missingId;
            }

            id = R.id.rltextheader1;
            RelativeLayout rltextheader1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltextheader1 == null) {
                break missingId;
            }

            id = R.id.rotate90;
            RelativeLayout rotate90 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rotate90 == null) {
                break missingId;
            }

            id = R.id.rotater;
            RelativeLayout rotater = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rotater == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.top_layout_bar;
            // The cast names the app's Bottom_Bar_CreativeCollage class, so this id must be
            // declared with that class or a subclass of it in the layout.
            Bottom_Bar_CreativeCollage topLayoutBar = (Bottom_Bar_CreativeCollage) ViewBindings.findChildViewById(rootView, id);
            if (topLayoutBar == null) {
                break missingId;
            }

            id = R.id.view;
            // No cast is needed because the field type is View, so any view class under id view
            // passes this step.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            // Last lookup; once this passes, every required id has been found and the constructor
            // can run.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Arguments are passed in the exact order of the constructor parameters; several
            // neighbours share a type, such as the many ImageView and RelativeLayout entries, so
            // swapping two of them would still compile but wire the wrong views. binding_huewheel
            // is passed in place of the raw huewheel view.
            return new ActivityCreativBinding((RelativeLayout) rootView, backgroundView, backgroundnames,
                    backimg, blurimage,blurvalue, bottomContainer, bottomcontrol, btnBack, btnNext,
                    cancelimage, cancelimagedes, colorDownArrow,designopt,feathervalue, foreground,
                    foreimg, headerLayout, headertext, headertext1,hlv,hlvGradient, hue, hueLayout,
                    binding_huewheel,imgbtnCrop, imgbtnEffect, imgbtnFlip,imgbtnRotate,ivrefine,
                    linearLayout1, llblur, llfeather,llseekbar, mainLayoutContainer, mainimg,
                    myrotate,premium, premiumLayout, recycleropt,rel1, relflip, resetHue2,rlbottomoption,
                    rltextheader,rltextheader1, rotate90, rotater, textView18,topLayoutBar, view, view1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing blurimage gives a name ending in id/blurimage. If
        // id is not a known resource, getResourceName throws NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved name appended by concat; because bind
        // stops at the first failure, a layout missing several ids reports only the earliest one
        // in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
