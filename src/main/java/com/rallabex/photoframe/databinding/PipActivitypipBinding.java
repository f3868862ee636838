/*
 * Binds the views of the pip_activitypip layout to typed final fields, so screen code can use them
 * without its own findViewById calls. Either inflate overload inflates the layout and passes its
 * root to bind. bind resolves each required child by id, casts it to its declared type and hands
 * all of them to the private constructor in one positional call. The first missing id stops
 * binding with a NullPointerException naming that id, so a returned instance never has a null
 * field. The root RelativeLayout is held both by getRoot and by parentShowImage, and a few fields
 * are typed as view classes from other packages of the app.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.Bottom_Bar_Pip;
import com.rallabex.photoframe.magzine_module.Utils.HorizontalListView;
import com.rallabex.photoframe.util.TypefaceTextView;

/**
 * The class keeps no state beyond the view references set in its constructor, and it neither
 * changes nor listens to any view; all behaviour comes from code that reads these fields.
 */
public final class PipActivitypipBinding implements ViewBinding {
    /**
     * This is the same object as parentShowImage; it is private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ad;

    @NonNull
    public final FrameLayout addFrame;

    @NonNull
    public final RelativeLayout addImageFront;

    @NonNull
    public final ImageView addImageTemp;

    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final ImageView blurimage;

    @NonNull
    public final LinearLayout borderBlack;

    @NonNull
    public final LinearLayout borderWhite;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final RelativeLayout bottomconatiner;

    @NonNull
    public final RelativeLayout bottomcontrol;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final ImageView cancelimage;

    /**
     * The declared type is the app's TypefaceTextView, so the layout must inflate dialog_cameratv
     * as that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final TypefaceTextView dialogCameratv;

    @NonNull
    public final LinearLayout editBackground;

    @NonNull
    public final LinearLayout editForground;

    /**
     * The declared type is Bottom_Bar_Pip, so footer_layout must be inflated as that class or a
     * subclass; a plain container under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final Bottom_Bar_Pip footerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView headertext;

    /**
     * The declared type is HorizontalListView, so the same class-matching rule as footerLayout
     * applies to horizontallistview1.
     */
    @NonNull
    public final HorizontalListView horizontallistview1;

    @NonNull
    public final ImageButton ibFlip;

    @NonNull
    public final ImageButton ibSettings;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final RelativeLayout lowerLayout;

    @NonNull
    public final LinearLayout mMainLayout;

    @NonNull
    public final LinearLayout mPhoneImport;

    @NonNull
    public final RelativeLayout mainLayoutContainer;

    /**
     * This field is not looked up by id: bind assigns the root view here, so it and getRoot refer
     * to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout parentShowImage;

    @NonNull
    public final GridView photoGrid;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RelativeLayout premiumLayout;

    @NonNull
    public final ImageView progressMain;

    @NonNull
    public final RelativeLayout recycleropt;

    @NonNull
    public final LinearLayout rlHeader;

    @NonNull
    public final RelativeLayout rlMainLayout;

    @NonNull
    public final RelativeLayout rlbottomoption;

    @NonNull
    public final RelativeLayout rltextheader;

    @NonNull
    public final SeekBar seekBarforblur;

    @NonNull
    public final SeekBar seekBarforborder;

    @NonNull
    public final RelativeLayout seekBarforborderLayout;

    @NonNull
    public final LinearLayout showGrid;

    @NonNull
    public final TextView textView18;

    /**
     * Typed as plain View, so any view class under the id view satisfies the lookup; only a
     * missing id can make it fail.
     */
    @NonNull
    public final View view;

    /**
     * Many parameters share a type, so the call in bind must list its arguments in exactly this
     * order; a swap between two RelativeLayouts or two LinearLayouts compiles but binds views to
     * the wrong fields.
     */
    private PipActivitypipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ad,
        @NonNull FrameLayout addFrame, @NonNull RelativeLayout addImageFront,
        @NonNull ImageView addImageTemp, @NonNull RelativeLayout baseLayout,
        @NonNull ImageView blurimage, @NonNull LinearLayout borderBlack,
        @NonNull LinearLayout borderWhite, @NonNull RelativeLayout bottomContainer,
        @NonNull RelativeLayout bottomconatiner, @NonNull RelativeLayout bottomcontrol,
        @NonNull LinearLayout btnBack, @NonNull LinearLayout btnNext, @NonNull ImageView cancelimage,
        @NonNull TypefaceTextView dialogCameratv, @NonNull LinearLayout editBackground,
        @NonNull LinearLayout editForground, @NonNull Bottom_Bar_Pip footerLayout,
        @NonNull RelativeLayout headerLayout, @NonNull TextView headertext,
        @NonNull HorizontalListView horizontallistview1, @NonNull ImageButton ibFlip,
        @NonNull ImageButton ibSettings, @NonNull ImageView ivBack, @NonNull ImageView ivDone,
        @NonNull RelativeLayout lowerLayout, @NonNull LinearLayout mMainLayout,
        @NonNull LinearLayout mPhoneImport, @NonNull RelativeLayout mainLayoutContainer,
        @NonNull RelativeLayout parentShowImage, @NonNull GridView photoGrid,
        @NonNull ImageView premium, @NonNull RelativeLayout premiumLayout,
        @NonNull ImageView progressMain, @NonNull RelativeLayout recycleropt,
        @NonNull LinearLayout rlHeader, @NonNull RelativeLayout rlMainLayout,
        @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
        @NonNull SeekBar seekBarforblur, @NonNull SeekBar seekBarforborder,
        @NonNull RelativeLayout seekBarforborderLayout, @NonNull LinearLayout showGrid,
        @NonNull TextView textView18, @NonNull View view) {
        // The assignments check nothing, because bind has already rejected every null before the
        // constructor is reached.
        this.rootView = rootView;
        this.ad = ad;
        this.addFrame = addFrame;
        this.addImageFront = addImageFront;
        this.addImageTemp = addImageTemp;
        this.baseLayout = baseLayout;
        this.blurimage = blurimage;
        this.borderBlack = borderBlack;
        this.borderWhite = borderWhite;
        this.bottomContainer = bottomContainer;
        this.bottomconatiner = bottomconatiner;
        this.bottomcontrol = bottomcontrol;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cancelimage = cancelimage;
        this.dialogCameratv = dialogCameratv;
        this.editBackground = editBackground;
        this.editForground = editForground;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.headertext = headertext;
        this.horizontallistview1 = horizontallistview1;
        this.ibFlip = ibFlip;
        this.ibSettings = ibSettings;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.lowerLayout = lowerLayout;
        this.mMainLayout = mMainLayout;
        this.mPhoneImport = mPhoneImport;
        this.mainLayoutContainer = mainLayoutContainer;
        this.parentShowImage = parentShowImage;
        this.photoGrid = photoGrid;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.progressMain = progressMain;
        this.recycleropt = recycleropt;
        this.rlHeader = rlHeader;
        this.rlMainLayout = rlMainLayout;
        this.rlbottomoption = rlbottomoption;
        this.rltextheader = rltextheader;
        this.seekBarforblur = seekBarforblur;
        this.seekBarforborder = seekBarforborder;
        this.seekBarforborderLayout = seekBarforborderLayout;
        this.showGrid = showGrid;
        this.textView18 = textView18;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the inflated or bound root, which is the same object as parentShowImage.
        return rootView;
    }

    @NonNull
    public static PipActivitypipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to resolve against,
        // and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipActivitypipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout params are built for it. Attaching is
        // done by hand below because inflating with attach set to true would return the parent,
        // while bind needs the inflated root.
        View root = inflater.inflate(R.layout.pip_activitypip, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the layout is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static PipActivitypipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // This labeled block lets each failed lookup jump to the throw below. For example, if ad
        // and addFrame are found but addImageFront is not, id still holds R.id.addImageFront at
        // the break, the message names addImageFront, and no later id is checked.
        missingId: {
            id = R.id.ad;
            // findChildViewById's result is cast to the variable's declared type, so a view of an
            // unexpected class under this id throws ClassCastException rather than yielding null.
            RelativeLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.addFrame;
            FrameLayout addFrame = ViewBindings.findChildViewById(rootView, id);
            if (addFrame == null) {
                break missingId;
            }

            id = R.id.addImageFront;
            RelativeLayout addImageFront = ViewBindings.findChildViewById(rootView, id);
            if (addImageFront == null) {
                break missingId;
            }

            id = R.id.addImageTemp;
            ImageView addImageTemp = ViewBindings.findChildViewById(rootView, id);
            if (addImageTemp == null) {
                break missingId;
            }

            id = R.id.baseLayout;
            RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }

            id = R.id.blurimage;
            ImageView blurimage = ViewBindings.findChildViewById(rootView, id);
            if (blurimage == null) {
                break missingId;
            }

            id = R.id.border_black;
            LinearLayout borderBlack = ViewBindings.findChildViewById(rootView, id);
            if (borderBlack == null) {
                break missingId;
            }

            id = R.id.border_white;
            LinearLayout borderWhite = ViewBindings.findChildViewById(rootView, id);
            if (borderWhite == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // bottomconatiner is a different id from bottomContainer above, so this is a second,
            // separate lookup, and the layout must contain both.
            id = R.id.bottomconatiner;
            RelativeLayout bottomconatiner = ViewBindings.findChildViewById(rootView, id);
            if (bottomconatiner == null) {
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

            id = R.id.dialog_cameratv;
            TypefaceTextView dialogCameratv = ViewBindings.findChildViewById(rootView, id);
            if (dialogCameratv == null) {
                break missingId;
            }

            id = R.id.editBackground;
            LinearLayout editBackground = ViewBindings.findChildViewById(rootView, id);
            if (editBackground == null) {
                break missingId;
            }

            id = R.id.editForground;
            LinearLayout editForground = ViewBindings.findChildViewById(rootView, id);
            if (editForground == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            // This lookup succeeds only if the view under footer_layout is a Bottom_Bar_Pip;
            // otherwise the cast on assignment throws ClassCastException.
            Bottom_Bar_Pip footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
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

            id = R.id.horizontallistview1;
            HorizontalListView horizontallistview1 = ViewBindings.findChildViewById(rootView, id);
            if (horizontallistview1 == null) {
                break missingId;
            }

            id = R.id.ib_flip;
            ImageButton ibFlip = ViewBindings.findChildViewById(rootView, id);
            if (ibFlip == null) {
                break missingId;
            }

            id = R.id.ib_settings;
            ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
            if (ibSettings == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.lower_layout;
            RelativeLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowerLayout == null) {
                break missingId;
            }

            id = R.id.mMainLayout;
            LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMainLayout == null) {
                break missingId;
            }

            id = R.id.mPhoneImport;
            LinearLayout mPhoneImport = ViewBindings.findChildViewById(rootView, id);
            if (mPhoneImport == null) {
                break missingId;
            }

            id = R.id.mainLayout_container;
            RelativeLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutContainer == null) {
                break missingId;
            }

            // parentShowImage takes the root itself, with no lookup or null check. The cast throws
            // ClassCastException if the root is not a RelativeLayout, and that happens only after
            // all the lookups above have succeeded.
            RelativeLayout parentShowImage = (RelativeLayout) rootView;

            id = R.id.photoGrid;
            GridView photoGrid = ViewBindings.findChildViewById(rootView, id);
            if (photoGrid == null) {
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

            id = R.id.progressMain;
            ImageView progressMain = ViewBindings.findChildViewById(rootView, id);
            if (progressMain == null) {
                break missingId;
            }

            id = R.id.recycleropt;
            RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
            if (recycleropt == null) {
                break missingId;
            }

            id = R.id.rl_header;
            LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rl_mainLayout;
            RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlMainLayout == null) {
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

            // Only existence and type are checked here; the seek bar's range and progress stay as
            // the layout defines them.
            id = R.id.seekBarforblur;
            SeekBar seekBarforblur = ViewBindings.findChildViewById(rootView, id);
            if (seekBarforblur == null) {
                break missingId;
            }

            id = R.id.seekBarforborder;
            SeekBar seekBarforborder = ViewBindings.findChildViewById(rootView, id);
            if (seekBarforborder == null) {
                break missingId;
            }

            id = R.id.seekBarforborder_layout;
            RelativeLayout seekBarforborderLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekBarforborderLayout == null) {
                break missingId;
            }

            id = R.id.showGrid;
            LinearLayout showGrid = ViewBindings.findChildViewById(rootView, id);
            if (showGrid == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            // Because the variable is a plain View, no cast can fail here; this check only catches
            // a missing id.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reaching this call means every lookup found its view. The root is cast again here
            // instead of reusing parentShowImage, but both give the same object.
            return new PipActivitypipBinding((RelativeLayout) rootView, ad, addFrame,
                addImageFront, addImageTemp, baseLayout, blurimage, borderBlack, borderWhite,
                bottomContainer, bottomconatiner, bottomcontrol, btnBack, btnNext, cancelimage,
                dialogCameratv, editBackground, editForground, footerLayout, headerLayout,
                headertext, horizontallistview1, ibFlip, ibSettings, ivBack, ivDone, lowerLayout,
                mMainLayout, mPhoneImport, mainLayoutContainer, parentShowImage, photoGrid, premium,
                premiumLayout, progressMain, recycleropt, rlHeader, rlMainLayout, rlbottomoption,
                rltextheader, seekBarforblur, seekBarforborder, seekBarforborderLayout, showGrid,
                textView18, view);
        }
        // getResourceName turns the failing int id back into its package:type/entry form. The id
        // is the last one assigned before the break, which is the first missing view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        // The error surfaces as NullPointerException with the full resource name, e.g. "Missing
        // required view with ID: com.rallabex.photoframe:id/premium_layout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
