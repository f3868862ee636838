/*
 * Ties each view in the edit_fragment_old layout to a typed, final field, so callers can use the
 * widgets without calling findViewById themselves. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both routes end in bind,
 * which looks up every required child by resource ID, checks that it is present and hands the full
 * set to the private constructor. If any lookup fails, bind stops at the first missing ID and
 * throws a NullPointerException naming it, so an instance exists only when all views were found.
 * Two included sub-layouts are stored as their own binding objects, and the root also serves as
 * the parentlayout field.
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
import com.rallabex.photoframe.Frame_Module.FrameLayout_Enhance_Old;
import com.rallabex.photoframe.Frame_Module.FrameLayout_Frame_Top_old;
import com.rallabex.photoframe.Frame_Module.FrameLayout_smooth_old;
import com.rallabex.photoframe.Frame_Module.Framelayout_BasicOpt_Old;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RemoveBgWork.ZoomView;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * no reference can be reassigned after bind returns, though the views themselves stay mutable.
 */
public final class EditFragmentOldBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot. bind casts the root to RelativeLayout
     * without a check, so a root of any other class ends in a ClassCastException instead of a
     * binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addFrame;

    @NonNull
    public final RelativeLayout addImageFront;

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

    @NonNull
    public final SeekBar blurnew;

    @NonNull
    public final ConstraintLayout bottomEditingLayout;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final LinearLayout btnApply;

    @NonNull
    public final LinearLayout btnOk;

    @NonNull
    public final LinearLayout btnSave;

    @NonNull
    public final ImageView captureImage;

    @NonNull
    public final ConstraintLayout clDrawEraser;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clManualOption;

    /**
     * Declared as ImageButton, so the view found under R.id.delete must be that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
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
     * Holds a nested binding rather than a View. bind finds the included view under
     * R.id.edit_frame_layout and wraps it with NewBottomLayoutOldBinding.bind, so that object is
     * how a caller reaches that part of the layout.
     */
    @NonNull
    public final NewBottomLayoutOldBinding editFrameLayout;

    @NonNull
    public final TextView editPhoto;

    @NonNull
    public final RelativeLayout eraserLayout;

    @NonNull
    public final LinearLayout faceMenuLayout;

    @NonNull
    public final SeekBar feathernee;

    @NonNull
    public final FrameLayout flBase;

    @NonNull
    public final LinearLayout frame;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final ImageView huelayout;

    /**
     * Another nested binding, built with ScrollseekBinding.bind from the view under R.id.huewheel,
     * in the same way as editFrameLayout.
     */
    @NonNull
    public final ScrollseekBinding huewheel;

    @NonNull
    public final ImageButton ibSettings1;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconCross;

    @NonNull
    public final TextView iconDone;

    @NonNull
    public final ImageView imgbtnRotate;

    @NonNull
    public final ImageView ivEraseBackImage;

    /**
     * Typed as ZoomView. The unchecked generic result of findChildViewById is cast at the
     * assignment in bind, so the view under this ID must be a ZoomView.
     */
    @NonNull
    public final ZoomView ivEraseUserImage;

    @NonNull
    public final ImageView lRotate;

    @NonNull
    public final ConstraintLayout llback;

    @NonNull
    public final ConstraintLayout llsticker;

    /**
     * Typed as CollageViewMaker; the same cast rule as for ivEraseUserImage applies at the
     * assignment in bind.
     */
    @NonNull
    public final CollageViewMaker mCollage;

    @NonNull
    public final LinearLayout manualClick;

    /**
     * Only the RecyclerView reference is stored; nothing in this binding sets an adapter or a
     * layout manager on it or on the other two lists.
     */
    @NonNull
    public final RecyclerView mybackground;

    @NonNull
    public final RecyclerView mybackgroundname;

    @NonNull
    public final LinearLayout myrotate;

    /**
     * Not looked up by ID. bind assigns the root view itself here, so this field and rootView
     * always refer to the same object.
     */
    @NonNull
    public final RelativeLayout parentlayout;

    @NonNull
    public final ImageView rRotate;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final ImageView resetBlurnew;

    @NonNull
    public final ImageView resetFeather;

    @NonNull
    public final RelativeLayout rlManual;

    @NonNull
    public final RelativeLayout rot90;

    @NonNull
    public final RelativeLayout rotR;

    @NonNull
    public final RecyclerView rvStickerlist;

    @NonNull
    public final SeekBar seekBarSize;

    /**
     * The four fields with custom frame layout types follow the same rule: the view under each ID
     * must be an instance of the declared class, or bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout_smooth_old skinsmothersek;

    @NonNull
    public final LinearLayout sticker;

    @NonNull
    public final LinearLayout stickerMenuLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout_Frame_Top_old topFramelayoutBar;

    @NonNull
    public final Framelayout_BasicOpt_Old topFramelayoutBasicopt;

    @NonNull
    public final FrameLayout_Enhance_Old topFramelayoutEnhance;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout topLayout2;

    @NonNull
    public final TextView tvDraw;

    @NonNull
    public final TextView tvEraser;

    @NonNull
    public final TextView tvNext;

    /**
     * Private, so bind is the only way to build an instance, and it passes only non-null views.
     * Parameters run in the same order as the fields, and many share a type, such as the ImageView
     * or RelativeLayout ones. Swapping two arguments of the same type in bind would still compile
     * but would store a view in the wrong field.
     */
    private EditFragmentOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addFrame,
            @NonNull RelativeLayout addImageFront, @NonNull LinearLayout autoClick,
            @NonNull RelativeLayout backgroundssek, @NonNull RelativeLayout baseLayout,
            @NonNull RelativeLayout baseMainLayout, @NonNull LinearLayout blurhue,
            @NonNull SeekBar blurnew, @NonNull ConstraintLayout bottomEditingLayout,
            @NonNull LinearLayout bottomSheet, @NonNull LinearLayout btnApply,
            @NonNull LinearLayout btnOk, @NonNull LinearLayout btnSave,
            @NonNull ImageView captureImage, @NonNull ConstraintLayout clDrawEraser,
            @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clManualOption,
            @NonNull ImageButton delete, @NonNull ImageView doneFeather,
            @NonNull LinearLayout downArrowBack, @NonNull ImageView downArrowRotate,
            @NonNull LinearLayout downArrowSticker, @NonNull TextView editFrame,
            @NonNull NewBottomLayoutOldBinding editFrameLayout, @NonNull TextView editPhoto,
            @NonNull RelativeLayout eraserLayout, @NonNull LinearLayout faceMenuLayout,
            @NonNull SeekBar feathernee, @NonNull FrameLayout flBase, @NonNull LinearLayout frame,
            @NonNull ImageView helpIcon, @NonNull ImageView huelayout,
            @NonNull ScrollseekBinding huewheel, @NonNull ImageButton ibSettings1,
            @NonNull ImageView iconBack, @NonNull ImageView iconCross, @NonNull TextView iconDone,
            @NonNull ImageView imgbtnRotate, @NonNull ImageView ivEraseBackImage,
            @NonNull ZoomView ivEraseUserImage, @NonNull ImageView lRotate,
            @NonNull ConstraintLayout llback, @NonNull ConstraintLayout llsticker,
            @NonNull CollageViewMaker mCollage, @NonNull LinearLayout manualClick,
            @NonNull RecyclerView mybackground, @NonNull RecyclerView mybackgroundname,
            @NonNull LinearLayout myrotate, @NonNull RelativeLayout parentlayout,
            @NonNull ImageView rRotate, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1,
            @NonNull ImageView resetBlurnew, @NonNull ImageView resetFeather,
            @NonNull RelativeLayout rlManual, @NonNull RelativeLayout rot90,
            @NonNull RelativeLayout rotR, @NonNull RecyclerView rvStickerlist,
            @NonNull SeekBar seekBarSize, @NonNull FrameLayout_smooth_old skinsmothersek,
            @NonNull LinearLayout sticker, @NonNull LinearLayout stickerMenuLayout,
            @NonNull TextView titleText, @NonNull FrameLayout_Frame_Top_old topFramelayoutBar,
            @NonNull Framelayout_BasicOpt_Old topFramelayoutBasicopt,
            @NonNull FrameLayout_Enhance_Old topFramelayoutEnhance,
            @NonNull RelativeLayout topLayout, @NonNull RelativeLayout topLayout2,
            @NonNull TextView tvDraw, @NonNull TextView tvEraser, @NonNull TextView tvNext) {
        // Plain assignments with no null checks; the non-null guarantee comes entirely from the
        // checks in bind.
        this.rootView = rootView;
        this.addFrame = addFrame;
        this.addImageFront = addImageFront;
        this.autoClick = autoClick;
        this.backgroundssek = backgroundssek;
        this.baseLayout = baseLayout;
        this.baseMainLayout = baseMainLayout;
        this.blurhue = blurhue;
        this.blurnew = blurnew;
        this.bottomEditingLayout = bottomEditingLayout;
        this.bottomSheet = bottomSheet;
        this.btnApply = btnApply;
        this.btnOk = btnOk;
        this.btnSave = btnSave;
        this.captureImage = captureImage;
        this.clDrawEraser = clDrawEraser;
        this.clHeader = clHeader;
        this.clManualOption = clManualOption;
        this.delete = delete;
        this.doneFeather = doneFeather;
        this.downArrowBack = downArrowBack;
        this.downArrowRotate = downArrowRotate;
        this.downArrowSticker = downArrowSticker;
        this.editFrame = editFrame;
        // Stores the wrapper object made in bind, not the included View it was built from.
        this.editFrameLayout = editFrameLayout;
        this.editPhoto = editPhoto;
        this.eraserLayout = eraserLayout;
        this.faceMenuLayout = faceMenuLayout;
        this.feathernee = feathernee;
        this.flBase = flBase;
        this.frame = frame;
        this.helpIcon = helpIcon;
        this.huelayout = huelayout;
        this.huewheel = huewheel;
        this.ibSettings1 = ibSettings1;
        this.iconBack = iconBack;
        this.iconCross = iconCross;
        this.iconDone = iconDone;
        this.imgbtnRotate = imgbtnRotate;
        this.ivEraseBackImage = ivEraseBackImage;
        this.ivEraseUserImage = ivEraseUserImage;
        this.lRotate = lRotate;
        this.llback = llback;
        this.llsticker = llsticker;
        this.mCollage = mCollage;
        this.manualClick = manualClick;
        this.mybackground = mybackground;
        this.mybackgroundname = mybackgroundname;
        this.myrotate = myrotate;
        // Receives the same object as rootView, because bind passes the cast root for both
        // parameters.
        this.parentlayout = parentlayout;
        this.rRotate = rRotate;
        this.rel = rel;
        this.rel1 = rel1;
        this.resetBlurnew = resetBlurnew;
        this.resetFeather = resetFeather;
        this.rlManual = rlManual;
        this.rot90 = rot90;
        this.rotR = rotR;
        this.rvStickerlist = rvStickerlist;
        this.seekBarSize = seekBarSize;
        this.skinsmothersek = skinsmothersek;
        this.sticker = sticker;
        this.stickerMenuLayout = stickerMenuLayout;
        this.titleText = titleText;
        this.topFramelayoutBar = topFramelayoutBar;
        this.topFramelayoutBasicopt = topFramelayoutBasicopt;
        this.topFramelayoutEnhance = topFramelayoutEnhance;
        this.topLayout = topLayout;
        this.topLayout2 = topLayout2;
        this.tvDraw = tvDraw;
        this.tvEraser = tvEraser;
        this.tvNext = tvNext;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflater has no parent from which to create layout parameters for
     * the root; the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static EditFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     * Passing a parent while leaving attachToParent false still lets the inflater create layout
     * parameters for the root without attaching it.
     */
    @NonNull
    public static EditFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. If parent were returned, bind would search parent's tree and cast parent to
        // RelativeLayout instead.
        View root = inflater.inflate(R.layout.edit_fragment_old, parent, false);
        if (attachToParent) {
            // addView with one argument appends the root after the parent's existing children.
            parent.addView(root);
        }
        // Both inflate overloads end here, so a missing view throws before the caller receives a
        // binding. When attachToParent is true, the root is already in parent by that point.
        return bind(root);
    }

    /**
     * Works for any root, whether it came from inflate or from another inflation path, as long as
     * it is a RelativeLayout whose descendants include every required ID.
     */
    @NonNull
    public static EditFragmentOldBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. When a null check breaks out of the block, id still holds
        // the ID that was not found, and the exception message is built from it.
        int id;
        // A labelled block, not a loop. Each null check breaks out of it, skipping the constructor
        // and reaching the throw, while full success returns from inside it. For example, if
        // R.id.blurhue is absent, the first six lookups succeed, id is left at R.id.blurhue, and
        // the message names that resource.
        missingId: {
            id = R.id.addFrame;
            // findChildViewById returns null unless rootView is a ViewGroup. Otherwise it asks
            // each direct child in turn to find the ID in its own subtree, so the root itself
            // never matches. With duplicate IDs, the first child whose subtree holds one wins.
            ImageView addFrame = ViewBindings.findChildViewById(rootView, id);
            if (addFrame == null) {
                break missingId;
            }
            id = R.id.addImageFront;
            RelativeLayout addImageFront = ViewBindings.findChildViewById(rootView, id);
            if (addImageFront == null) {
                break missingId;
            }
            // Lookup IDs keep the layout's resource names, which can differ from the field names:
            // R.id.auto_click fills autoClick. Search the layout XML with the ID shown in each
            // lookup, not the field name.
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
            SeekBar blurnew = ViewBindings.findChildViewById(rootView, id);
            if (blurnew == null) {
                break missingId;
            }
            id = R.id.bottom_editing_layout;
            // A ConstraintLayout here and in the later lookups needs the constraintlayout library
            // on the classpath, since that class is imported and cast to.
            ConstraintLayout bottomEditingLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomEditingLayout == null) {
                break missingId;
            }
            id = R.id.bottom_sheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            LinearLayout btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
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
            id = R.id.capture_image;
            ImageView captureImage = ViewBindings.findChildViewById(rootView, id);
            if (captureImage == null) {
                break missingId;
            }
            id = R.id.clDrawEraser;
            ConstraintLayout clDrawEraser = ViewBindings.findChildViewById(rootView, id);
            if (clDrawEraser == null) {
                break missingId;
            }
            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }
            id = R.id.clManualOption;
            ConstraintLayout clManualOption = ViewBindings.findChildViewById(rootView, id);
            if (clManualOption == null) {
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
            // Fetched as a plain View because the field's type is a binding; only the presence of
            // the included root is checked here.
            View editFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editFrameLayout == null) {
                break missingId;
            }
            // Built right after the presence check, so this wrapper, not the raw View, is what
            // reaches the constructor.
            NewBottomLayoutOldBinding binding_editFrameLayout = NewBottomLayoutOldBinding.bind(editFrameLayout);
            id = R.id.edit_photo;
            TextView editPhoto = ViewBindings.findChildViewById(rootView, id);
            if (editPhoto == null) {
                break missingId;
            }
            id = R.id.eraser_layout;
            RelativeLayout eraserLayout = ViewBindings.findChildViewById(rootView, id);
            if (eraserLayout == null) {
                break missingId;
            }
            // Mixed-case resource names such as faceMenu_layout are kept exactly; the field name
            // is derived from them, but the lookup must use the ID as written.
            id = R.id.faceMenu_layout;
            LinearLayout faceMenuLayout = ViewBindings.findChildViewById(rootView, id);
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
            id = R.id.help_icon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }
            id = R.id.huelayout;
            ImageView huelayout = ViewBindings.findChildViewById(rootView, id);
            if (huelayout == null) {
                break missingId;
            }
            id = R.id.huewheel;
            // Same two-step pattern as editFrameLayout: a presence check on the View, then a wrap
            // into its binding.
            View huewheel = ViewBindings.findChildViewById(rootView, id);
            if (huewheel == null) {
                break missingId;
            }
            ScrollseekBinding binding_huewheel = ScrollseekBinding.bind(huewheel);
            id = R.id.ib_settings1;
            ImageButton ibSettings1 = ViewBindings.findChildViewById(rootView, id);
            if (ibSettings1 == null) {
                break missingId;
            }
            id = R.id.icon_back;
            ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }
            id = R.id.iconCross;
            ImageView iconCross = ViewBindings.findChildViewById(rootView, id);
            if (iconCross == null) {
                break missingId;
            }
            id = R.id.iconDone;
            TextView iconDone = ViewBindings.findChildViewById(rootView, id);
            if (iconDone == null) {
                break missingId;
            }
            id = R.id.imgbtn_rotate;
            ImageView imgbtnRotate = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnRotate == null) {
                break missingId;
            }
            id = R.id.ivEraseBackImage;
            ImageView ivEraseBackImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEraseBackImage == null) {
                break missingId;
            }
            id = R.id.ivEraseUserImage;
            // The cast to ZoomView happens at this assignment, so a view of another class under
            // this ID throws before the null check runs.
            ZoomView ivEraseUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEraseUserImage == null) {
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
            id = R.id.mCollage;
            // The same cast-at-assignment rule holds for CollageViewMaker.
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
            // The two RecyclerView lookups are independent; each must be present on its own for
            // bind to succeed.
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
            // The root cannot be found by findChildViewById, which searches only below it, so it
            // is taken directly. This unchecked cast is the point where a root of another class
            // fails.
            RelativeLayout parentlayout = (RelativeLayout) rootView;

            id = R.id.r_rotate;
            ImageView rRotate = ViewBindings.findChildViewById(rootView, id);
            if (rRotate == null) {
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
            id = R.id.rlManual;
            RelativeLayout rlManual = ViewBindings.findChildViewById(rootView, id);
            if (rlManual == null) {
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
            id = R.id.seekBarSize;
            SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSize == null) {
                break missingId;
            }
            id = R.id.skinsmothersek;
            // Custom view classes from this and the following lookups must be the declared types,
            // because each result is cast on assignment.
            FrameLayout_smooth_old skinsmothersek = ViewBindings.findChildViewById(rootView, id);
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
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.top_framelayout_bar;
            FrameLayout_Frame_Top_old topFramelayoutBar = ViewBindings.findChildViewById(rootView, id);
            if (topFramelayoutBar == null) {
                break missingId;
            }
            id = R.id.top_framelayout_basicopt;
            Framelayout_BasicOpt_Old topFramelayoutBasicopt = ViewBindings.findChildViewById(rootView, id);
            if (topFramelayoutBasicopt == null) {
                break missingId;
            }
            id = R.id.top_framelayout_enhance;
            FrameLayout_Enhance_Old topFramelayoutEnhance = ViewBindings.findChildViewById(rootView, id);
            if (topFramelayoutEnhance == null) {
                break missingId;
            }
            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.top_layout2;
            // topLayout and topLayout2 are separate IDs, and both are required.
            RelativeLayout topLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (topLayout2 == null) {
                break missingId;
            }
            id = R.id.tvDraw;
            TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvDraw == null) {
                break missingId;
            }
            id = R.id.tvEraser;
            TextView tvEraser = ViewBindings.findChildViewById(rootView, id);
            if (tvEraser == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                // Last check in the chain. Reaching the constructor below means every lookup since
                // addFrame returned non-null.
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. The root is cast again
            // here and also passed as parentlayout, and the two nested bindings go in where
            // editFrameLayout and huewheel belong.
            return new EditFragmentOldBinding((RelativeLayout) rootView, addFrame, addImageFront,
                    autoClick, backgroundssek, baseLayout,
                    baseMainLayout, blurhue, blurnew,
                    bottomEditingLayout, bottomSheet, btnApply,
                    btnOk, btnSave, captureImage,
                    clDrawEraser, clHeader, clManualOption,
                    delete, doneFeather, downArrowBack,
                    downArrowRotate, downArrowSticker, editFrame,
                    binding_editFrameLayout, editPhoto, eraserLayout,
                    faceMenuLayout, feathernee, flBase,
                    frame, helpIcon, huelayout,
                    binding_huewheel, ibSettings1, iconBack,
                    iconCross, iconDone, imgbtnRotate,
                    ivEraseBackImage, ivEraseUserImage, lRotate,
                    llback, llsticker, mCollage,
                    manualClick, mybackground, mybackgroundname,
                    myrotate, parentlayout, rRotate,
                    rel, rel1, resetBlurnew,
                    resetFeather, rlManual, rot90,
                    rotR, rvStickerlist, seekBarSize,
                    skinsmothersek, sticker, stickerMenuLayout,
                    titleText, topFramelayoutBar, topFramelayoutBasicopt,
                    topFramelayoutEnhance, topLayout, topLayout2,
                    tvDraw, tvEraser, tvNext);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name in package:type/entry form, so a missing R.id.tvNext gives a message
        // ending in id/tvNext.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the missing view's name, matching the @NonNull contract on the
        // fields, instead of leaving a null to be dereferenced later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
