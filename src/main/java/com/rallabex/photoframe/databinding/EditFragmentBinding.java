/*
 * Holds typed references to every required view of the edit_fragment layout, so callers reach each
 * view as a field instead of looking it up by ID. An instance comes from one of the inflate
 * methods, which build the view tree from the layout and hand it to bind, or from calling bind
 * directly on a tree that is already inflated. bind searches the tree for each required ID in a
 * fixed order and wraps the two included sub-layouts in their own binding objects. It then passes
 * everything to the private constructor, which only stores the references. If any required ID is
 * absent, bind throws and no instance is created.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.rallabex.photoframe.collageView.CollageViewMaker;
import com.rallabex.photoframe.Frame_Module.FrameLayout_Enhance;
import com.rallabex.photoframe.Frame_Module.FrameLayout_Frame_Top;
import com.rallabex.photoframe.Frame_Module.FrameLayout_smooth;
import com.rallabex.photoframe.Frame_Module.Framelayout_BasicOpt;
import com.rallabex.photoframe.R;

/**
 * Instances are read-only holders. Every field is final and set once by the private constructor,
 * which only bind calls, so a binding always refers to one complete view tree whose lookups all
 * succeeded. The fields keep those views reachable for as long as the binding object itself is
 * held.
 */
public final class EditFragmentBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot. bind casts the view it receives to
     * RelativeLayout, so the layout's root element must be of that class or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields below map one to one onto layout IDs, with underscores turned into camel
     * case: auto_click becomes autoClick and rot_r becomes rotR. Each field's declared class must
     * match the layout element, because bind assigns the found view to a local of that same class.
     */
    @NonNull
    public final ImageView abicon;

    @NonNull
    public final ImageView addFrame;

    @NonNull
    public final RelativeLayout addImageFront;

    @NonNull
    public final RelativeLayout adview;

    @NonNull
    public final LinearLayout autoClick;

    @NonNull
    public final RelativeLayout backgroundssek;

    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final RelativeLayout baseMainLayout;

    @NonNull
    public final LinearLayout blurhue;

    /**
     * One of two SeekBar fields, with feathernee. bind sets no range, progress or listener on
     * either; the binding only exposes the widget as the layout defines it.
     */
    @NonNull
    public final SeekBar blurnew;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final RelativeLayout bottomContainereditframe;

    /**
     * bottomEditingLayout and bottomEditingLayout1 are separate ConstraintLayouts under separate
     * IDs. Each is found and checked on its own, so both must be present in the layout.
     */
    @NonNull
    public final ConstraintLayout bottomEditingLayout;

    @NonNull
    public final ConstraintLayout bottomEditingLayout1;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final RelativeLayout bottomcontrol;

    @NonNull
    public final LinearLayout btnApply;

    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout btnOk;

    @NonNull
    public final LinearLayout btnSave;

    @NonNull
    public final ImageView cancelimage;

    @NonNull
    public final ImageView cancelimageframe;

    /**
     * One of two ImageButton fields, with ibSettings1. An element that is only an ImageView under
     * this ID would fail the cast in bind, because ImageButton extends ImageView and not the other
     * way round.
     */
    @NonNull
    public final ImageButton delete;

    @NonNull
    public final ImageView doneFeather;

    @NonNull
    public final LinearLayout downArrowBack;

    @NonNull
    public final ImageView downArrowRotate;

    @NonNull
    public final LinearLayout downArrowSticker;

    @NonNull
    public final TextView editFrame;

    /**
     * Unlike the plain view fields, this holds a nested binding. bind finds the view with ID
     * edit_frame_layout and passes it to NewBottomLayoutBinding.bind, so that included layout's
     * children are reached through this object rather than as fields of this class.
     */
    @NonNull
    public final NewBottomLayoutBinding editFrameLayout;

    @NonNull
    public final RelativeLayout editFrameOpt;

    @NonNull
    public final TextView editPhoto;

    @NonNull
    public final RelativeLayout editframerltextheader;

    @NonNull
    public final RelativeLayout faceMenuLayout;

    @NonNull
    public final SeekBar feathernee;

    /**
     * Typed as the platform android.widget.FrameLayout. The Frame_Module view classes are held in
     * their own, separately typed fields further down.
     */
    @NonNull
    public final FrameLayout flBase;

    @NonNull
    public final LinearLayout frame;

    @NonNull
    public final TextView headertext;

    @NonNull
    public final TextView headertextframe;

    @NonNull
    public final ImageView huelayout;

    /**
     * Another nested binding: the view with ID huewheel is wrapped by ScrollseekFrameBinding.bind
     * in bind, and this field stores the result rather than the raw view.
     */
    @NonNull
    public final ScrollseekFrameBinding huewheel;

    @NonNull
    public final ImageButton ibSettings1;

    @NonNull
    public final ImageView imgbtnRotate;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivRefine;

    @NonNull
    public final ImageView lRotate;

    @NonNull
    public final ConstraintLayout llback;

    @NonNull
    public final ConstraintLayout llsticker;

    @NonNull
    public final ImageView loader;

    /**
     * Typed as the app's CollageViewMaker class, so the element with ID mCollage must be that
     * class or a subclass; any other view there fails the cast in bind.
     */
    @NonNull
    public final CollageViewMaker mCollage;

    @NonNull
    public final LinearLayout manualClick;

    /**
     * mybackground, mybackgroundname, reclyerframe and rvStickerlist are RecyclerViews that bind
     * only finds. It attaches no adapter or layout manager to them, so anything beyond what the
     * layout declares must be set by the code that uses the binding.
     */
    @NonNull
    public final RecyclerView mybackground;

    @NonNull
    public final RecyclerView mybackgroundname;

    @NonNull
    public final LinearLayout myrotate;

    /**
     * Refers to the same object as rootView. bind takes it from the root itself instead of looking
     * it up, because findChildViewById searches only below the view it is given and would never
     * return the root.
     */
    @NonNull
    public final RelativeLayout parentlayout;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RelativeLayout premiumLayout;

    @NonNull
    public final ImageView rRotate;

    @NonNull
    public final RecyclerView reclyerframe;

    @NonNull
    public final RelativeLayout recycleropt;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final ImageView resetBlurnew;

    @NonNull
    public final ImageView resetFeather;

    @NonNull
    public final RelativeLayout rlbottomoption;

    @NonNull
    public final RelativeLayout rlsettingopt;

    @NonNull
    public final RelativeLayout rltextheader;

    @NonNull
    public final RelativeLayout rot90;

    @NonNull
    public final RelativeLayout rotR;

    @NonNull
    public final RecyclerView rvStickerlist;

    /**
     * Typed as the app's FrameLayout_smooth class. The element with ID skinsmothersek must be of
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final FrameLayout_smooth skinsmothersek;

    @NonNull
    public final LinearLayout sticker;

    @NonNull
    public final LinearLayout stickerMenuLayout;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView titleText;

    /**
     * This field and the next two use classes from the app's Frame_Module package. Each layout
     * element must be exactly that class or a subclass, since a plain FrameLayout cannot be cast
     * to them.
     */
    @NonNull
    public final FrameLayout_Frame_Top topFramelayoutBar;

    @NonNull
    public final Framelayout_BasicOpt topFramelayoutBasicopt;

    @NonNull
    public final FrameLayout_Enhance topFramelayoutEnhance;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout topLayout2;

    @NonNull
    public final TextView tvcancel;

    /**
     * Declared as plain View, so any element class under ID view satisfies bind. Callers needing a
     * more specific type must cast it themselves.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewframe;

    /**
     * Stores each argument unchanged in the field of the same name and checks nothing; that is
     * safe only because bind, its one caller, passes it views that were all found. The parameter
     * order must match the call at the end of bind exactly. Many parameters share a type, so a
     * swapped pair would still compile but would point a field at the wrong view.
     */
    private EditFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView abicon,
            @NonNull ImageView addFrame, @NonNull RelativeLayout addImageFront,
            @NonNull RelativeLayout adview, @NonNull LinearLayout autoClick,
            @NonNull RelativeLayout backgroundssek, @NonNull RelativeLayout baseLayout,
            @NonNull RelativeLayout baseMainLayout, @NonNull LinearLayout blurhue,
            @NonNull SeekBar blurnew, @NonNull RelativeLayout bottomContainer,
            @NonNull RelativeLayout bottomContainereditframe,
            @NonNull ConstraintLayout bottomEditingLayout,
            @NonNull ConstraintLayout bottomEditingLayout1, @NonNull LinearLayout bottomSheet,
            @NonNull RelativeLayout bottomcontrol, @NonNull LinearLayout btnApply,
            @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnOk,
            @NonNull LinearLayout btnSave, @NonNull ImageView cancelimage,
            @NonNull ImageView cancelimageframe, @NonNull ImageButton delete,
            @NonNull ImageView doneFeather, @NonNull LinearLayout downArrowBack,
            @NonNull ImageView downArrowRotate, @NonNull LinearLayout downArrowSticker,
            @NonNull TextView editFrame, @NonNull NewBottomLayoutBinding editFrameLayout,
            @NonNull RelativeLayout editFrameOpt, @NonNull TextView editPhoto,
            @NonNull RelativeLayout editframerltextheader,
            @NonNull RelativeLayout faceMenuLayout, @NonNull SeekBar feathernee,
            @NonNull FrameLayout flBase, @NonNull LinearLayout frame,
            @NonNull TextView headertext, @NonNull TextView headertextframe,
            @NonNull ImageView huelayout, @NonNull ScrollseekFrameBinding huewheel,
            @NonNull ImageButton ibSettings1, @NonNull ImageView imgbtnRotate,
            @NonNull ImageView ivApply, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
            @NonNull ImageView ivDone, @NonNull ImageView ivRefine, @NonNull ImageView lRotate,
            @NonNull ConstraintLayout llback, @NonNull ConstraintLayout llsticker,
            @NonNull ImageView loader, @NonNull CollageViewMaker mCollage,
            @NonNull LinearLayout manualClick, @NonNull RecyclerView mybackground,
            @NonNull RecyclerView mybackgroundname, @NonNull LinearLayout myrotate,
            @NonNull RelativeLayout parentlayout, @NonNull ImageView premium,
            @NonNull RelativeLayout premiumLayout, @NonNull ImageView rRotate,
            @NonNull RecyclerView reclyerframe, @NonNull RelativeLayout recycleropt,
            @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1,
            @NonNull ImageView resetBlurnew, @NonNull ImageView resetFeather,
            @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rlsettingopt,
            @NonNull RelativeLayout rltextheader, @NonNull RelativeLayout rot90,
            @NonNull RelativeLayout rotR, @NonNull RecyclerView rvStickerlist,
            @NonNull FrameLayout_smooth skinsmothersek, @NonNull LinearLayout sticker,
            @NonNull LinearLayout stickerMenuLayout, @NonNull TextView textView18,
            @NonNull TextView titleText, @NonNull FrameLayout_Frame_Top topFramelayoutBar,
            @NonNull Framelayout_BasicOpt topFramelayoutBasicopt,
            @NonNull FrameLayout_Enhance topFramelayoutEnhance, @NonNull RelativeLayout topLayout,
            @NonNull RelativeLayout topLayout2, @NonNull TextView tvcancel, @NonNull View view,
            @NonNull View viewframe) {
        // rootView and parentlayout receive the same RelativeLayout instance from bind, so after
        // construction both fields name one view.
        this.rootView = rootView;
        this.abicon = abicon;
        this.addFrame = addFrame;
        this.addImageFront = addImageFront;
        this.adview = adview;
        this.autoClick = autoClick;
        this.backgroundssek = backgroundssek;
        this.baseLayout = baseLayout;
        this.baseMainLayout = baseMainLayout;
        this.blurhue = blurhue;
        this.blurnew = blurnew;
        this.bottomContainer = bottomContainer;
        this.bottomContainereditframe = bottomContainereditframe;
        this.bottomEditingLayout = bottomEditingLayout;
        this.bottomEditingLayout1 = bottomEditingLayout1;
        this.bottomSheet = bottomSheet;
        this.bottomcontrol = bottomcontrol;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.btnSave = btnSave;
        this.cancelimage = cancelimage;
        this.cancelimageframe = cancelimageframe;
        this.delete = delete;
        this.doneFeather = doneFeather;
        this.downArrowBack = downArrowBack;
        this.downArrowRotate = downArrowRotate;
        this.downArrowSticker = downArrowSticker;
        this.editFrame = editFrame;
        // Stores the nested binding object that bind built for the included layout, not the
        // included view itself.
        this.editFrameLayout = editFrameLayout;
        this.editFrameOpt = editFrameOpt;
        this.editPhoto = editPhoto;
        this.editframerltextheader = editframerltextheader;
        this.faceMenuLayout = faceMenuLayout;
        this.feathernee = feathernee;
        this.flBase = flBase;
        this.frame = frame;
        this.headertext = headertext;
        this.headertextframe = headertextframe;
        this.huelayout = huelayout;
        // Same as editFrameLayout: the nested binding built for the huewheel view is stored, not
        // the view.
        this.huewheel = huewheel;
        this.ibSettings1 = ibSettings1;
        this.imgbtnRotate = imgbtnRotate;
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivDone = ivDone;
        this.ivRefine = ivRefine;
        this.lRotate = lRotate;
        this.llback = llback;
        this.llsticker = llsticker;
        this.loader = loader;
        this.mCollage = mCollage;
        this.manualClick = manualClick;
        this.mybackground = mybackground;
        this.mybackgroundname = mybackgroundname;
        this.myrotate = myrotate;
        this.parentlayout = parentlayout;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.rRotate = rRotate;
        this.reclyerframe = reclyerframe;
        this.recycleropt = recycleropt;
        this.rel = rel;
        this.rel1 = rel1;
        this.resetBlurnew = resetBlurnew;
        this.resetFeather = resetFeather;
        this.rlbottomoption = rlbottomoption;
        this.rlsettingopt = rlsettingopt;
        this.rltextheader = rltextheader;
        this.rot90 = rot90;
        this.rotR = rotR;
        this.rvStickerlist = rvStickerlist;
        this.skinsmothersek = skinsmothersek;
        this.sticker = sticker;
        this.stickerMenuLayout = stickerMenuLayout;
        this.textView18 = textView18;
        this.titleText = titleText;
        this.topFramelayoutBar = topFramelayoutBar;
        this.topFramelayoutBasicopt = topFramelayoutBasicopt;
        this.topFramelayoutEnhance = topFramelayoutEnhance;
        this.topLayout = topLayout;
        this.topLayout2 = topLayout2;
        this.tvcancel = tvcancel;
        this.view = view;
        this.viewframe = viewframe;
    }

    /**
     * Required by the ViewBinding interface. The caller shows or attaches this view, so the tree
     * on screen is the one the fields point to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored field, so repeated calls give the same object and never inflate
        // again.
        return rootView;
    }

    /**
     * No-parent form. The inflated root gets no layout parameters from a container and is attached
     * nowhere, so the caller must place getRoot into a hierarchy itself.
     */
    @NonNull
    public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. That pairing is required here,
        // since true would make the other overload call addView on a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree from R.layout.edit_fragment and binds it. If attachToParent is true, parent
     * must not be null, because the method calls parent.addView on it. If it is false, parent
     * serves only to give the root its layout parameters.
     */
    @NonNull
    public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With true the inflater would
        // return the parent instead of the layout's own root, and bind needs that root; the
        // attaching is done by hand on the next line instead.
        View root = inflater.inflate(R.layout.edit_fragment, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, keeping the layout parameters the inflater
            // generated from that parent.
            parent.addView(root);
        }
        // Binding runs after the attach, so if an ID is missing the exception is thrown while the
        // new tree already sits in the parent.
        return bind(root);
    }

    /**
     * Checks and wraps an already inflated tree, for example one passed to a fragment after
     * inflation elsewhere. It never returns a partial binding. rootView must be the layout's
     * RelativeLayout root. A required ID may sit at any depth below it, because each lookup
     * searches the whole subtree of every child.
     */
    @NonNull
    public static EditFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and ends in an exception naming its ID.
        int id;
        // The labeled block lets a failed lookup jump to the exception code after the block with
        // the failing ID still in id. Reaching the return at the end of the block means every
        // required view was found.
        missingId: {
            // id is assigned before each lookup, so after a break it names the view just tried.
            // Leaving out one of these assignments would make the error message name the previous
            // view instead.
            id = R.id.abicon;
            // findChildViewById returns its match cast to the local's type. A view that exists
            // under this ID but has another class therefore throws ClassCastException here instead
            // of taking the null branch.
            ImageView abicon = ViewBindings.findChildViewById(rootView, id);
            if (abicon == null) {
                break missingId;
            }

            id = R.id.addFrame;
            ImageView addFrame = ViewBindings.findChildViewById(rootView, id);
            if (addFrame == null) {
                break missingId;
            }

            id = R.id.addImageFront;
            RelativeLayout addImageFront = ViewBindings.findChildViewById(rootView, id);
            if (addImageFront == null) {
                break missingId;
            }

            id = R.id.adview;
            RelativeLayout adview = ViewBindings.findChildViewById(rootView, id);
            if (adview == null) {
                break missingId;
            }

            id = R.id.auto_click;
            LinearLayout autoClick = ViewBindings.findChildViewById(rootView, id);
            if (autoClick == null) {
                break missingId;
            }

            id = R.id.backgroundssek;
            RelativeLayout backgroundssek = ViewBindings.findChildViewById(rootView, id);
            if (backgroundssek == null) {
                break missingId;
            }

            id = R.id.baseLayout;
            RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first failure. If both
            // base_main_layout and blurnew were absent, the break here would fire first, and the
            // exception would name only base_main_layout.
            id = R.id.base_main_layout;
            RelativeLayout baseMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseMainLayout == null) {
                break missingId;
            }

            id = R.id.blurhue;
            LinearLayout blurhue = ViewBindings.findChildViewById(rootView, id);
            if (blurhue == null) {
                break missingId;
            }

            id = R.id.blurnew;
            // The found view must be a SeekBar or subclass. A ProgressBar with this ID would fail
            // the cast even though SeekBar extends it.
            SeekBar blurnew = ViewBindings.findChildViewById(rootView, id);
            if (blurnew == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomContainereditframe;
            RelativeLayout bottomContainereditframe = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainereditframe == null) {
                break missingId;
            }

            id = R.id.bottom_editing_layout;
            ConstraintLayout bottomEditingLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomEditingLayout == null) {
                break missingId;
            }

            id = R.id.bottom_editing_layout1;
            ConstraintLayout bottomEditingLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomEditingLayout1 == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.bottomcontrol;
            RelativeLayout bottomcontrol = ViewBindings.findChildViewById(rootView, id);
            if (bottomcontrol == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            LinearLayout btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_save;
            LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cancelimage;
            ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
            if (cancelimage == null) {
                break missingId;
            }

            id = R.id.cancelimageframe;
            ImageView cancelimageframe = ViewBindings.findChildViewById(rootView, id);
            if (cancelimageframe == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.done_feather;
            ImageView doneFeather = ViewBindings.findChildViewById(rootView, id);
            if (doneFeather == null) {
                break missingId;
            }

            id = R.id.down_arrow_back;
            LinearLayout downArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (downArrowBack == null) {
                break missingId;
            }

            id = R.id.down_arrow_rotate;
            ImageView downArrowRotate = ViewBindings.findChildViewById(rootView, id);
            if (downArrowRotate == null) {
                break missingId;
            }

            id = R.id.down_arrow_sticker;
            LinearLayout downArrowSticker = ViewBindings.findChildViewById(rootView, id);
            if (downArrowSticker == null) {
                break missingId;
            }

            id = R.id.edit_frame;
            TextView editFrame = ViewBindings.findChildViewById(rootView, id);
            if (editFrame == null) {
                break missingId;
            }

            id = R.id.edit_frame_layout;
            // Found as a plain View because it is not stored directly; the next step wraps it in
            // its own binding class.
            View editFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editFrameLayout == null) {
                break missingId;
            }
            // Whatever NewBottomLayoutBinding.bind does with the included view happens here,
            // before the remaining lookups. An exception from it leaves bind directly and skips
            // the missingId handling below.
            NewBottomLayoutBinding binding_editFrameLayout = NewBottomLayoutBinding.bind(editFrameLayout);

            id = R.id.edit_frame_opt;
            RelativeLayout editFrameOpt = ViewBindings.findChildViewById(rootView, id);
            if (editFrameOpt == null) {
                break missingId;
            }

            id = R.id.edit_photo;
            TextView editPhoto = ViewBindings.findChildViewById(rootView, id);
            if (editPhoto == null) {
                break missingId;
            }

            id = R.id.editframerltextheader;
            RelativeLayout editframerltextheader = ViewBindings.findChildViewById(rootView, id);
            if (editframerltextheader == null) {
                break missingId;
            }

            id = R.id.faceMenu_layout;
            RelativeLayout faceMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (faceMenuLayout == null) {
                break missingId;
            }

            id = R.id.feathernee;
            SeekBar feathernee = ViewBindings.findChildViewById(rootView, id);
            if (feathernee == null) {
                break missingId;
            }

            id = R.id.fl_base;
            FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
            if (flBase == null) {
                break missingId;
            }

            id = R.id.frame;
            LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = ViewBindings.findChildViewById(rootView, id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.headertextframe;
            TextView headertextframe = ViewBindings.findChildViewById(rootView, id);
            if (headertextframe == null) {
                break missingId;
            }

            id = R.id.huelayout;
            ImageView huelayout = ViewBindings.findChildViewById(rootView, id);
            if (huelayout == null) {
                break missingId;
            }

            id = R.id.huewheel;
            // Like edit_frame_layout, only presence is checked at this step; the view's type is
            // left to the binding class it is handed to next.
            View huewheel = ViewBindings.findChildViewById(rootView, id);
            if (huewheel == null) {
                break missingId;
            }
            // Wraps the included huewheel view. As with the earlier nested bind, an exception from
            // this call skips the missing-ID message.
            ScrollseekFrameBinding binding_huewheel = ScrollseekFrameBinding.bind(huewheel);

            id = R.id.ib_settings1;
            ImageButton ibSettings1 = ViewBindings.findChildViewById(rootView, id);
            if (ibSettings1 == null) {
                break missingId;
            }

            id = R.id.imgbtn_rotate;
            ImageView imgbtnRotate = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnRotate == null) {
                break missingId;
            }

            id = R.id.iv_apply;
            ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
            if (ivApply == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.iv_refine;
            ImageView ivRefine = ViewBindings.findChildViewById(rootView, id);
            if (ivRefine == null) {
                break missingId;
            }

            id = R.id.l_rotate;
            ImageView lRotate = ViewBindings.findChildViewById(rootView, id);
            if (lRotate == null) {
                break missingId;
            }

            id = R.id.llback;
            ConstraintLayout llback = ViewBindings.findChildViewById(rootView, id);
            if (llback == null) {
                break missingId;
            }

            id = R.id.llsticker;
            ConstraintLayout llsticker = ViewBindings.findChildViewById(rootView, id);
            if (llsticker == null) {
                break missingId;
            }

            id = R.id.loader;
            ImageView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.mCollage;
            // The custom class is only named in the local's type. Nothing in this method
            // configures the view; it is just found and cast.
            CollageViewMaker mCollage = ViewBindings.findChildViewById(rootView, id);
            if (mCollage == null) {
                break missingId;
            }

            id = R.id.manual_click;
            LinearLayout manualClick = ViewBindings.findChildViewById(rootView, id);
            if (manualClick == null) {
                break missingId;
            }

            id = R.id.mybackground;
            RecyclerView mybackground = ViewBindings.findChildViewById(rootView, id);
            if (mybackground == null) {
                break missingId;
            }

            id = R.id.mybackgroundname;
            RecyclerView mybackgroundname = ViewBindings.findChildViewById(rootView, id);
            if (mybackgroundname == null) {
                break missingId;
            }

            id = R.id.myrotate;
            LinearLayout myrotate = ViewBindings.findChildViewById(rootView, id);
            if (myrotate == null) {
                break missingId;
            }

            // The root itself becomes parentlayout, with no lookup or null check.
            // findChildViewById skips the view it is given, so a search for the root's own ID
            // would not find it. The cast throws ClassCastException if the root is not a
            // RelativeLayout, ahead of the same cast at the return.
            RelativeLayout parentlayout = (RelativeLayout) rootView;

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

            id = R.id.r_rotate;
            ImageView rRotate = ViewBindings.findChildViewById(rootView, id);
            if (rRotate == null) {
                break missingId;
            }

            id = R.id.reclyerframe;
            RecyclerView reclyerframe = ViewBindings.findChildViewById(rootView, id);
            if (reclyerframe == null) {
                break missingId;
            }

            id = R.id.recycleropt;
            RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
            if (recycleropt == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.rel1;
            RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.reset_blurnew;
            ImageView resetBlurnew = ViewBindings.findChildViewById(rootView, id);
            if (resetBlurnew == null) {
                break missingId;
            }

            id = R.id.reset_feather;
            ImageView resetFeather = ViewBindings.findChildViewById(rootView, id);
            if (resetFeather == null) {
                break missingId;
            }

            id = R.id.rlbottomoption;
            RelativeLayout rlbottomoption = ViewBindings.findChildViewById(rootView, id);
            if (rlbottomoption == null) {
                break missingId;
            }

            id = R.id.rlsettingopt;
            RelativeLayout rlsettingopt = ViewBindings.findChildViewById(rootView, id);
            if (rlsettingopt == null) {
                break missingId;
            }

            id = R.id.rltextheader;
            RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, id);
            if (rltextheader == null) {
                break missingId;
            }

            id = R.id.rot90;
            RelativeLayout rot90 = ViewBindings.findChildViewById(rootView, id);
            if (rot90 == null) {
                break missingId;
            }

            id = R.id.rot_r;
            RelativeLayout rotR = ViewBindings.findChildViewById(rootView, id);
            if (rotR == null) {
                break missingId;
            }

            id = R.id.rv_stickerlist;
            RecyclerView rvStickerlist = ViewBindings.findChildViewById(rootView, id);
            if (rvStickerlist == null) {
                break missingId;
            }

            id = R.id.skinsmothersek;
            // The element with ID skinsmothersek must be a FrameLayout_smooth or subclass, or this
            // assignment throws ClassCastException.
            FrameLayout_smooth skinsmothersek = ViewBindings.findChildViewById(rootView, id);
            if (skinsmothersek == null) {
                break missingId;
            }

            id = R.id.sticker;
            LinearLayout sticker = ViewBindings.findChildViewById(rootView, id);
            if (sticker == null) {
                break missingId;
            }

            id = R.id.stickerMenu_layout;
            LinearLayout stickerMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuLayout == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The three top_framelayout lookups bind instances of the app's own view classes; a
            // platform FrameLayout in any of these places would not pass the cast.
            id = R.id.top_framelayout_bar;
            FrameLayout_Frame_Top topFramelayoutBar = ViewBindings.findChildViewById(rootView, id);
            if (topFramelayoutBar == null) {
                break missingId;
            }

            id = R.id.top_framelayout_basicopt;
            Framelayout_BasicOpt topFramelayoutBasicopt = ViewBindings.findChildViewById(rootView, id);
            if (topFramelayoutBasicopt == null) {
                break missingId;
            }

            id = R.id.top_framelayout_enhance;
            FrameLayout_Enhance topFramelayoutEnhance = ViewBindings.findChildViewById(rootView, id);
            if (topFramelayoutEnhance == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_layout2;
            RelativeLayout topLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (topLayout2 == null) {
                break missingId;
            }

            id = R.id.tvcancel;
            TextView tvcancel = ViewBindings.findChildViewById(rootView, id);
            if (tvcancel == null) {
                break missingId;
            }

            id = R.id.view;
            // Typed as plain View, so only absence of the ID can fail this lookup.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Last lookup. Once this check passes, every local given to the constructor is
            // non-null, which matches the @NonNull annotations on its parameters.
            id = R.id.viewframe;
            View viewframe = ViewBindings.findChildViewById(rootView, id);
            if (viewframe == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The two included layouts go in as
            // their binding objects, binding_editFrameLayout and binding_huewheel, and the
            // argument order mirrors the constructor's parameter list.
            return new EditFragmentBinding((RelativeLayout) rootView, abicon, addFrame,
                    addImageFront, adview, autoClick, backgroundssek, baseLayout, baseMainLayout,
                    blurhue, blurnew, bottomContainer, bottomContainereditframe, bottomEditingLayout,
                    bottomEditingLayout1, bottomSheet, bottomcontrol, btnApply, btnCancel, btnOk,
                    btnSave, cancelimage, cancelimageframe, delete, doneFeather, downArrowBack,
                    downArrowRotate, downArrowSticker, editFrame, binding_editFrameLayout,
                    editFrameOpt, editPhoto, editframerltextheader, faceMenuLayout, feathernee,
                    flBase, frame, headertext, headertextframe, huelayout, binding_huewheel,
                    ibSettings1, imgbtnRotate, ivApply, ivBack, ivCancel, ivDone, ivRefine,
                    lRotate, llback, llsticker, loader, mCollage, manualClick, mybackground,
                    mybackgroundname, myrotate, parentlayout, premium, premiumLayout, rRotate,
                    reclyerframe, recycleropt, rel, rel1, resetBlurnew, resetFeather,
                    rlbottomoption, rlsettingopt, rltextheader, rot90, rotR, rvStickerlist,
                    skinsmothersek, sticker, stickerMenuLayout, textView18, titleText,
                    topFramelayoutBar, topFramelayoutBasicopt, topFramelayoutEnhance, topLayout,
                    topLayout2, tvcancel, view, viewframe);
        }
        // Reached only through a break, so id holds the first ID, in lookup order, that was
        // missing. getResourceName gives the full resource name in package:type/entry form, so a
        // missing blurnew yields a name ending in id/blurnew.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and, through it, both inflate methods, so no binding object
        // exists after a missing view and the caller gets only the message naming the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
