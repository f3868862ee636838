/*
 * Connects the views of the new_activity_creative layout to typed fields, so callers can reach
 * them directly instead of looking each one up. The flow runs from inflate(inflater) to the
 * three-argument inflate, then to bind, then to the private constructor, or straight to bind when
 * a root view already exists. bind looks up every required child by resource id in a fixed order.
 * It stops at the first id it cannot find and throws a NullPointerException that names that
 * resource. The huewheel child is wrapped in its own ScrollseekFrameBinding, and the root must be
 * a RelativeLayout because bind casts it to one.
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
import com.rallabex.photoframe.DraggableImageView;
import com.rallabex.photoframe.HorizontalListView;
import com.rallabex.photoframe.R;

/**
 * An immutable holder: every field is final and set once by the private constructor, so a binding
 * never changes which views it points to. To reach different view instances, for example after
 * inflating the layout again, create a new binding through inflate or bind.
 */
public final class NewActivityCreativeBinding implements ViewBinding {
    /**
     * Each public field's type must match the class of the view with that id in the layout.
     * findChildViewById is generic, so a mismatch fails with a ClassCastException when bind
     * assigns the typed local, not at compile time.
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
     * hlv is a FrameHorizontalListView from the com.custom.frame.collage package, while
     * hlvGradient below is the app's own HorizontalListView. They are two different classes, so
     * code written against one list cannot be pointed at the other without changing its type.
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
     * Unlike its neighbours, huewheel holds a nested binding, not a view. Its child views are
     * reached through that binding's fields, and its getRoot() is the view whose id is huewheel in
     * this layout.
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
    /**
     * The field is typed as the app's DraggableImageView, so that class's own methods can be
     * called on it without casting.
     */
    @NonNull
    public final DraggableImageView mainimg;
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
     * The field type is Bottom_Bar_CreativeCollage even though the id is top_layout_bar. The type
     * follows the view class declared in the layout, not the id's name.
     */
    @NonNull
    public final Bottom_Bar_CreativeCollage topLayoutBar;
    /**
     * view and view1 are typed as plain View, so any widget class can sit under these ids without
     * breaking bind. Code that needs subclass methods must cast them itself.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * The same object that was passed to bind, kept private and handed out only through getRoot().
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constructor is private, so bind is the only way to build an instance, and it calls the
     * constructor only after every lookup has returned non-null. The parameter order must match
     * the argument list in bind exactly. Many parameters share a type, so swapping two of them
     * still compiles but silently binds the wrong views.
     */
    private NewActivityCreativeBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout backgroundView, @NonNull RecyclerView backgroundnames,
            @NonNull ImageView backimg, @NonNull ImageView blurimage, @NonNull SeekBar blurvalue,
            @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout bottomcontrol,
            @NonNull LinearLayout btnBack, @NonNull LinearLayout btnNext,
            @NonNull ImageView cancelimage, @NonNull ImageView cancelimagedes,
            @NonNull ImageView colorDownArrow, @NonNull RelativeLayout designopt,
            @NonNull SeekBar feathervalue, @NonNull RecyclerView foreground,
            @NonNull ImageView foreimg, @NonNull RelativeLayout headerLayout,
            @NonNull TextView headertext, @NonNull TextView headertext1,
            @NonNull FrameHorizontalListView hlv, @NonNull HorizontalListView hlvGradient,
            @NonNull SeekBar hue, @NonNull LinearLayout hueLayout,
            @NonNull ScrollseekFrameBinding huewheel, @NonNull ImageView imgbtnCrop,
            @NonNull ImageView imgbtnEffect, @NonNull ImageView imgbtnFlip,
            @NonNull ImageView imgbtnRotate, @NonNull ImageView ivrefine,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout llblur,
            @NonNull LinearLayout llfeather, @NonNull LinearLayout llseekbar,
            @NonNull RelativeLayout mainLayoutContainer, @NonNull DraggableImageView mainimg,
            @NonNull LinearLayout myrotate, @NonNull ImageView premium,
            @NonNull RelativeLayout premiumLayout, @NonNull RelativeLayout recycleropt,
            @NonNull RelativeLayout rel1, @NonNull RelativeLayout relflip,
            @NonNull ImageView resetHue2, @NonNull RelativeLayout rlbottomoption,
            @NonNull RelativeLayout rltextheader, @NonNull RelativeLayout rltextheader1,
            @NonNull RelativeLayout rotate90, @NonNull RelativeLayout rotater,
            @NonNull TextView textView18, @NonNull Bottom_Bar_CreativeCollage topLayoutBar,
            @NonNull View view, @NonNull View view1) {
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

    /**
     * Returns the root narrowed from View, which ViewBinding declares, to RelativeLayout. This is
     * the view a caller hands to setContentView or adds to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The inflater then has no container to build layout params from, so
     * the root's layout_* attributes have no effect until the caller attaches the root somewhere.
     */
    @NonNull
    public static NewActivityCreativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. attachToParent true needs a non-null parent,
     * otherwise parent.addView throws a NullPointerException after inflation has already happened.
     * Passing a parent with attachToParent false still lets the inflater build layout params for
     * the root from its XML attributes.
     */
    @NonNull
    public static NewActivityCreativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When it attaches, inflate returns the parent
        // instead of the layout root, and bind would then search the wrong tree and cast the
        // parent to RelativeLayout.
        View root = inflater.inflate(R.layout.new_activity_creative, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, lets the method return the layout's own root while
            // still honouring attachToParent. The added view keeps the layout params built from
            // parent during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, whether it came from inflate or from a layout
     * the caller inflated some other way. ViewBindings.findChildViewById searches the views below
     * rootView for each id.
     */
    @NonNull
    public static NewActivityCreativeBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when a check breaks out, id still
        // names the view that was missing.
        int id;
        // A labeled block gives a single error exit. Each failed lookup breaks out of the block
        // and falls through to the throw at the end, while the success path returns from inside
        // the block and never reaches it.
        missingId: {
            // Lookups run in a fixed order and only the first missing id is reported. If
            // background_View is found but backgroundnames is not, the break happens with id equal
            // to R.id.backgroundnames, and the exception names that id. Any later missing ids stay
            // unreported until this one is fixed.
            id = R.id.background_View;
            ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.backgroundnames;
            RecyclerView backgroundnames = ViewBindings.findChildViewById(rootView, id);
            if (backgroundnames == null) {
                break missingId;
            }

            id = R.id.backimg;
            ImageView backimg = ViewBindings.findChildViewById(rootView, id);
            if (backimg == null) {
                break missingId;
            }

            id = R.id.blurimage;
            ImageView blurimage = ViewBindings.findChildViewById(rootView, id);
            if (blurimage == null) {
                break missingId;
            }

            id = R.id.blurvalue;
            SeekBar blurvalue = ViewBindings.findChildViewById(rootView, id);
            if (blurvalue == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomcontrol;
            RelativeLayout bottomcontrol = ViewBindings.findChildViewById(rootView, id);
            if (bottomcontrol == null) {
                break missingId;
            }

            id = R.id.btn_back;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cancelimage;
            ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
            if (cancelimage == null) {
                break missingId;
            }

            id = R.id.cancelimagedes;
            ImageView cancelimagedes = ViewBindings.findChildViewById(rootView, id);
            if (cancelimagedes == null) {
                break missingId;
            }

            id = R.id.color_down_arrow;
            ImageView colorDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (colorDownArrow == null) {
                break missingId;
            }

            id = R.id.designopt;
            RelativeLayout designopt = ViewBindings.findChildViewById(rootView, id);
            if (designopt == null) {
                break missingId;
            }

            id = R.id.feathervalue;
            SeekBar feathervalue = ViewBindings.findChildViewById(rootView, id);
            if (feathervalue == null) {
                break missingId;
            }

            id = R.id.foreground;
            RecyclerView foreground = ViewBindings.findChildViewById(rootView, id);
            if (foreground == null) {
                break missingId;
            }

            id = R.id.foreimg;
            ImageView foreimg = ViewBindings.findChildViewById(rootView, id);
            if (foreimg == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = ViewBindings.findChildViewById(rootView, id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.headertext1;
            TextView headertext1 = ViewBindings.findChildViewById(rootView, id);
            if (headertext1 == null) {
                break missingId;
            }

            id = R.id.hlv;
            FrameHorizontalListView hlv = ViewBindings.findChildViewById(rootView, id);
            if (hlv == null) {
                break missingId;
            }

            id = R.id.hlv_gradient;
            HorizontalListView hlvGradient = ViewBindings.findChildViewById(rootView, id);
            if (hlvGradient == null) {
                break missingId;
            }

            id = R.id.hue;
            SeekBar hue = ViewBindings.findChildViewById(rootView, id);
            if (hue == null) {
                break missingId;
            }

            id = R.id.hue_layout;
            LinearLayout hueLayout = ViewBindings.findChildViewById(rootView, id);
            if (hueLayout == null) {
                break missingId;
            }

            // huewheel is looked up as a plain View because it is wrapped in a binding next, not
            // stored directly.
            id = R.id.huewheel;
            View huewheel = ViewBindings.findChildViewById(rootView, id);
            if (huewheel == null) {
                break missingId;
            }
            // ScrollseekFrameBinding.bind runs its own lookups inside the huewheel subtree. If one
            // of those fails, the exception comes from that nested bind and names an id from the
            // sub-layout, not R.id.huewheel, so this method's error path is skipped.
            ScrollseekFrameBinding binding_huewheel = ScrollseekFrameBinding.bind(huewheel);

            id = R.id.imgbtn_crop;
            ImageView imgbtnCrop = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnCrop == null) {
                break missingId;
            }

            id = R.id.imgbtn_effect;
            ImageView imgbtnEffect = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnEffect == null) {
                break missingId;
            }

            id = R.id.imgbtn_flip;
            ImageView imgbtnFlip = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnFlip == null) {
                break missingId;
            }

            id = R.id.imgbtn_rotate;
            ImageView imgbtnRotate = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnRotate == null) {
                break missingId;
            }

            id = R.id.ivrefine;
            ImageView ivrefine = ViewBindings.findChildViewById(rootView, id);
            if (ivrefine == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.llblur;
            LinearLayout llblur = ViewBindings.findChildViewById(rootView, id);
            if (llblur == null) {
                break missingId;
            }

            id = R.id.llfeather;
            LinearLayout llfeather = ViewBindings.findChildViewById(rootView, id);
            if (llfeather == null) {
                break missingId;
            }

            id = R.id.llseekbar;
            LinearLayout llseekbar = ViewBindings.findChildViewById(rootView, id);
            if (llseekbar == null) {
                break missingId;
            }

            id = R.id.mainLayout_container;
            RelativeLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutContainer == null) {
                break missingId;
            }

            id = R.id.mainimg;
            DraggableImageView mainimg = ViewBindings.findChildViewById(rootView, id);
            if (mainimg == null) {
                break missingId;
            }

            id = R.id.myrotate;
            LinearLayout myrotate = ViewBindings.findChildViewById(rootView, id);
            if (myrotate == null) {
                break missingId;
            }

            id = R.id.premium;
            ImageView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.premium_layout;
            RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
            if (premiumLayout == null) {
                break missingId;
            }

            id = R.id.recycleropt;
            RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
            if (recycleropt == null) {
                break missingId;
            }

            id = R.id.rel1;
            RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.relflip;
            RelativeLayout relflip = ViewBindings.findChildViewById(rootView, id);
            if (relflip == null) {
                break missingId;
            }

            id = R.id.reset_hue2;
            ImageView resetHue2 = ViewBindings.findChildViewById(rootView, id);
            if (resetHue2 == null) {
                break missingId;
            }

            id = R.id.rlbottomoption;
            RelativeLayout rlbottomoption = ViewBindings.findChildViewById(rootView, id);
            if (rlbottomoption == null) {
                break missingId;
            }

            id = R.id.rltextheader;
            RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, id);
            if (rltextheader == null) {
                break missingId;
            }

            id = R.id.rltextheader1;
            RelativeLayout rltextheader1 = ViewBindings.findChildViewById(rootView, id);
            if (rltextheader1 == null) {
                break missingId;
            }

            id = R.id.rotate90;
            RelativeLayout rotate90 = ViewBindings.findChildViewById(rootView, id);
            if (rotate90 == null) {
                break missingId;
            }

            id = R.id.rotater;
            RelativeLayout rotater = ViewBindings.findChildViewById(rootView, id);
            if (rotater == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            // The lookup is typed as Bottom_Bar_CreativeCollage, so a plain view or a different
            // class under top_layout_bar fails here with a ClassCastException rather than with the
            // missing-view error.
            id = R.id.top_layout_bar;
            Bottom_Bar_CreativeCollage topLayoutBar = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutBar == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every required id resolved
            // to a non-null view of the declared type.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout only happens after all lookups pass, so a
            // root of another class throws ClassCastException here rather than a missing-view
            // error. Arguments are listed in the constructor's parameter order, with
            // binding_huewheel in place of the raw huewheel view.
            return new NewActivityCreativeBinding((RelativeLayout) rootView, backgroundView,
                    backgroundnames, backimg, blurimage, blurvalue, bottomContainer, bottomcontrol,
                    btnBack, btnNext, cancelimage, cancelimagedes, colorDownArrow, designopt,
                    feathervalue, foreground, foreimg, headerLayout, headertext, headertext1, hlv,
                    hlvGradient, hue, hueLayout, binding_huewheel, imgbtnCrop, imgbtnEffect,
                    imgbtnFlip, imgbtnRotate, ivrefine, linearLayout1, llblur, llfeather, llseekbar,
                    mainLayoutContainer, mainimg, myrotate, premium, premiumLayout, recycleropt,
                    rel1, relflip, resetHue2, rlbottomoption, rltextheader, rltextheader1,
                    rotate90, rotater, textView18, topLayoutBar, view, view1);
        }
        // Reached only through a break, so id is the first id that was not found. getResourceName
        // turns the integer id into a readable name of the form package:id/entry, which makes the
        // exception message point at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, never by returning null, so callers of bind and
        // inflate always receive a fully populated binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
