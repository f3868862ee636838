/*
 * Holds typed references to the views of the activity_custom_free_style layout so that callers can
 * reach them without doing their own id lookups. Either inflate overload inflates that layout and
 * passes the resulting root to bind. bind looks up 51 required child views by id in a fixed order
 * and builds the binding only when every one of them is found. When one is absent, bind stops at
 * that view and throws a NullPointerException naming its resource id, so a binding never exists
 * with a missing view. The object keeps no other state: the private constructor sets its fields
 * once, and they never change.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.rallabex.photoframe.HorizontalListView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.freeStyle.CustomFreeStyleBottomBar;

/**
 * Instances come only from inflate or bind, because the constructor is private. The ViewBinding
 * contract is met by returning the root ConstraintLayout from getRoot.
 */
public final class ActivityCustomFreeStyleBinding implements ViewBinding {
    /**
     * This is the same object that bind received, narrowed to ConstraintLayout. If the root handed
     * to bind is any other view type, the cast in bind throws ClassCastException and no binding is
     * built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is a final reference set once by the constructor and never reassigned.
     * The views themselves stay mutable, so callers change their state through these references.
     */
    @NonNull
    public final RelativeLayout ad;

    @NonNull
    public final ImageView applyIcon;

    @NonNull
    public final TextView applyText;

    @NonNull
    public final LinearLayout backButton;

    /**
     * No listener, range or progress is set on backblur or backhue here; the binding only hands
     * back the SeekBars found at their ids.
     */
    @NonNull
    public final SeekBar backblur;

    @NonNull
    public final LinearLayout backblurly;

    @NonNull
    public final RelativeLayout backgroundoption;

    @NonNull
    public final SeekBar backhue;

    @NonNull
    public final LinearLayout backhueblur;

    @NonNull
    public final LinearLayout backhuely;

    @NonNull
    public final ImageView backresetBlur;

    @NonNull
    public final ImageView backresetHue;

    /**
     * This field has the app's own CustomFreeStyleBottomBar type, so the view at R.id.bottom_bar
     * must be that class or a subclass. Any other class makes the assignment in bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final CustomFreeStyleBottomBar bottomBar;

    @NonNull
    public final RelativeLayout bottomcontrol;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ImageView cancelimage;

    @NonNull
    public final ImageView cancelimagedes;

    @NonNull
    public final FrameLayout childContainer;

    @NonNull
    public final RelativeLayout childLayoutContainer;

    /**
     * clLayerHolder, parentContainer and rvHolder are ConstraintLayouts found beneath the root.
     * They are separate objects from rootView, which is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clLayerHolder;

    @NonNull
    public final RelativeLayout designopt;

    @NonNull
    public final ImageView dltIcon;

    @NonNull
    public final TextView dltText;

    @NonNull
    public final RelativeLayout expandLayer;

    @NonNull
    public final LinearLayout flApplystckr;

    @NonNull
    public final LinearLayout flDlt;

    @NonNull
    public final TextView headertext;

    @NonNull
    public final TextView headertext1;

    @NonNull
    public final HorizontalListView hlvGradient;

    @NonNull
    public final ImageView icLayer;

    /**
     * layerRecyclerView, recyclerSticker, rvFit and rvMybackground are bound with no adapter or
     * layout manager; attaching those is left to callers.
     */
    @NonNull
    public final RecyclerView layerRecyclerView;

    @NonNull
    public final LinearLayout nextButton;

    @NonNull
    public final ConstraintLayout parentContainer;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RelativeLayout premiumLayout;

    @NonNull
    public final RecyclerView recyclerSticker;

    @NonNull
    public final RelativeLayout recycleropt;

    @NonNull
    public final RelativeLayout rlbgseekll;

    @NonNull
    public final RelativeLayout rltextheader;

    @NonNull
    public final RelativeLayout rltextheader1;

    @NonNull
    public final RecyclerView rvFit;

    @NonNull
    public final ConstraintLayout rvHolder;

    @NonNull
    public final RecyclerView rvMybackground;

    /**
     * rvPattern is typed as the app's HorizontalListView, like hlvGradient, not as a RecyclerView.
     * Callers must use HorizontalListView's API on it.
     */
    @NonNull
    public final HorizontalListView rvPattern;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final RelativeLayout topLayoutHeader;

    @NonNull
    public final TextView tvLayers;

    @NonNull
    public final ImageView userimageblur;

    /**
     * view and view1 are typed as plain View, so any widget at R.id.view or R.id.view1 passes the
     * lookup; only its absence makes bind fail.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    private ActivityCustomFreeStyleBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout ad,
            @NonNull ImageView applyIcon, @NonNull TextView applyText, @NonNull LinearLayout backButton,
            @NonNull SeekBar backblur, @NonNull LinearLayout backblurly, @NonNull RelativeLayout backgroundoption,
            @NonNull SeekBar backhue, @NonNull LinearLayout backhueblur, @NonNull LinearLayout backhuely,
            @NonNull ImageView backresetBlur, @NonNull ImageView backresetHue, @NonNull CustomFreeStyleBottomBar bottomBar,
            @NonNull RelativeLayout bottomcontrol, @NonNull ImageView cancel, @NonNull ImageView cancelimage,
            @NonNull ImageView cancelimagedes, @NonNull FrameLayout childContainer,
            @NonNull RelativeLayout childLayoutContainer, @NonNull ConstraintLayout clLayerHolder,
            @NonNull RelativeLayout designopt, @NonNull ImageView dltIcon, @NonNull TextView dltText,
            @NonNull RelativeLayout expandLayer, @NonNull LinearLayout flApplystckr, @NonNull LinearLayout flDlt,
            @NonNull TextView headertext, @NonNull TextView headertext1, @NonNull HorizontalListView hlvGradient,
            @NonNull ImageView icLayer, @NonNull RecyclerView layerRecyclerView, @NonNull LinearLayout nextButton,
            @NonNull ConstraintLayout parentContainer, @NonNull ImageView premium,
            @NonNull RelativeLayout premiumLayout, @NonNull RecyclerView recyclerSticker,
            @NonNull RelativeLayout recycleropt, @NonNull RelativeLayout rlbgseekll,
            @NonNull RelativeLayout rltextheader, @NonNull RelativeLayout rltextheader1,
            @NonNull RecyclerView rvFit, @NonNull ConstraintLayout rvHolder,
            @NonNull RecyclerView rvMybackground, @NonNull HorizontalListView rvPattern,
            @NonNull ImageView saveIcon, @NonNull TextView textView18,
            @NonNull RelativeLayout topLayoutHeader, @NonNull TextView tvLayers,
            @NonNull ImageView userimageblur, @NonNull View view, @NonNull View view1) {
        this.rootView = rootView;
        this.ad = ad;
        this.applyIcon = applyIcon;
        this.applyText = applyText;
        this.backButton = backButton;
        this.backblur = backblur;
        this.backblurly = backblurly;
        this.backgroundoption = backgroundoption;
        this.backhue = backhue;
        this.backhueblur = backhueblur;
        this.backhuely = backhuely;
        this.backresetBlur = backresetBlur;
        this.backresetHue = backresetHue;
        this.bottomBar = bottomBar;
        this.bottomcontrol = bottomcontrol;
        this.cancel = cancel;
        this.cancelimage = cancelimage;
        this.cancelimagedes = cancelimagedes;
        this.childContainer = childContainer;
        this.childLayoutContainer = childLayoutContainer;
        this.clLayerHolder = clLayerHolder;
        this.designopt = designopt;
        this.dltIcon = dltIcon;
        this.dltText = dltText;
        this.expandLayer = expandLayer;
        this.flApplystckr = flApplystckr;
        this.flDlt = flDlt;
        this.headertext = headertext;
        this.headertext1 = headertext1;
        this.hlvGradient = hlvGradient;
        this.icLayer = icLayer;
        this.layerRecyclerView = layerRecyclerView;
        this.nextButton = nextButton;
        this.parentContainer = parentContainer;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.recyclerSticker = recyclerSticker;
        this.recycleropt = recycleropt;
        this.rlbgseekll = rlbgseekll;
        this.rltextheader = rltextheader;
        this.rltextheader1 = rltextheader1;
        this.rvFit = rvFit;
        this.rvHolder = rvHolder;
        this.rvMybackground = rvMybackground;
        this.rvPattern = rvPattern;
        this.saveIcon = saveIcon;
        this.textView18 = textView18;
        this.topLayoutHeader = topLayoutHeader;
        this.tvLayers = tvLayers;
        this.userimageblur = userimageblur;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout's
     * root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is shorthand for inflate(inflater, null, false). With no parent, the root gets no
     * layout params generated by a container and is left detached, so the caller must add
     * getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityCustomFreeStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is then called on it.
     * When it is false, parent only supplies layout params for the root, and the root stays
     * detached.
     */
    @NonNull
    public static ActivityCustomFreeStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the returned View as the layout's own root even
        // when a parent is given. With true, LayoutInflater would return parent instead, and bind
        // would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_custom_free_style, parent, false);
        if (attachToParent) {
            // The root is added by hand here, so it already carries the parent-generated layout
            // params when it joins the parent.
            parent.addView(root);
        }
        // If bind throws for a missing view, a root already added when attachToParent is true
        // remains in parent.
        return bind(root);
    }

    /**
     * This works on any tree that is already inflated. rootView must be a ConstraintLayout with
     * every required id somewhere below it; otherwise this method throws.
     */
    @NonNull
    public static ActivityCustomFreeStyleBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the id of
        // the lookup that failed. That is why each step assigns id before calling
        // findChildViewById.
        int id;
        // The labelled block acts as a forward jump. Any break missingId skips the rest of the
        // block, including the return, and falls through to the code that builds the error. The
        // only normal way out of the block is the return.
        missingId:
        {
            id = R.id.ad;
            // findChildViewById searches beneath rootView for the id and returns null when nothing
            // matches. Its generic return type is inferred from the variable, so a view of an
            // incompatible class fails here with ClassCastException rather than coming back as
            // null.
            RelativeLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }
            id = R.id.apply_icon;
            ImageView applyIcon = ViewBindings.findChildViewById(rootView, id);
            // Each check stops at the first absence. For example, if ad is found but apply_icon is
            // missing, id is R.id.apply_icon when this break runs, the message ends with
            // id/apply_icon, and no later view is looked up.
            if (applyIcon == null) {
                break missingId;
            }
            id = R.id.apply_Text;
            TextView applyText = ViewBindings.findChildViewById(rootView, id);
            if (applyText == null) {
                break missingId;
            }
            id = R.id.back_button;
            LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.backblur;
            SeekBar backblur = ViewBindings.findChildViewById(rootView, id);
            if (backblur == null) {
                break missingId;
            }
            id = R.id.backblurly;
            LinearLayout backblurly = ViewBindings.findChildViewById(rootView, id);
            if (backblurly == null) {
                break missingId;
            }
            id = R.id.backgroundoption;
            RelativeLayout backgroundoption = ViewBindings.findChildViewById(rootView, id);
            if (backgroundoption == null) {
                break missingId;
            }
            id = R.id.backhue;
            SeekBar backhue = ViewBindings.findChildViewById(rootView, id);
            if (backhue == null) {
                break missingId;
            }
            id = R.id.backhueblur;
            LinearLayout backhueblur = ViewBindings.findChildViewById(rootView, id);
            if (backhueblur == null) {
                break missingId;
            }
            id = R.id.backhuely;
            LinearLayout backhuely = ViewBindings.findChildViewById(rootView, id);
            if (backhuely == null) {
                break missingId;
            }
            id = R.id.backreset_blur;
            ImageView backresetBlur = ViewBindings.findChildViewById(rootView, id);
            if (backresetBlur == null) {
                break missingId;
            }
            id = R.id.backreset_hue;
            ImageView backresetHue = ViewBindings.findChildViewById(rootView, id);
            if (backresetHue == null) {
                break missingId;
            }
            // Lookups follow the field order. When several ids are absent, the one reported is
            // whichever comes first in this sequence, so bottom_bar is reported ahead of cancel.
            id = R.id.bottom_bar;
            CustomFreeStyleBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.bottomcontrol;
            RelativeLayout bottomcontrol = ViewBindings.findChildViewById(rootView, id);
            if (bottomcontrol == null) {
                break missingId;
            }
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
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
            id = R.id.child_container;
            FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
            if (childContainer == null) {
                break missingId;
            }
            id = R.id.child_layout_container;
            RelativeLayout childLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (childLayoutContainer == null) {
                break missingId;
            }
            id = R.id.cl_layer_holder;
            ConstraintLayout clLayerHolder = ViewBindings.findChildViewById(rootView, id);
            if (clLayerHolder == null) {
                break missingId;
            }
            id = R.id.designopt;
            RelativeLayout designopt = ViewBindings.findChildViewById(rootView, id);
            if (designopt == null) {
                break missingId;
            }
            id = R.id.dlt_icon;
            ImageView dltIcon = ViewBindings.findChildViewById(rootView, id);
            if (dltIcon == null) {
                break missingId;
            }
            id = R.id.dlt_Text;
            TextView dltText = ViewBindings.findChildViewById(rootView, id);
            if (dltText == null) {
                break missingId;
            }
            id = R.id.expand_layer;
            RelativeLayout expandLayer = ViewBindings.findChildViewById(rootView, id);
            if (expandLayer == null) {
                break missingId;
            }
            id = R.id.fl_applystckr;
            LinearLayout flApplystckr = ViewBindings.findChildViewById(rootView, id);
            if (flApplystckr == null) {
                break missingId;
            }
            id = R.id.fl_dlt;
            LinearLayout flDlt = ViewBindings.findChildViewById(rootView, id);
            if (flDlt == null) {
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
            id = R.id.hlv_gradient;
            HorizontalListView hlvGradient = ViewBindings.findChildViewById(rootView, id);
            if (hlvGradient == null) {
                break missingId;
            }
            id = R.id.ic_layer;
            ImageView icLayer = ViewBindings.findChildViewById(rootView, id);
            if (icLayer == null) {
                break missingId;
            }
            id = R.id.layer_recycler_view;
            RecyclerView layerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (layerRecyclerView == null) {
                break missingId;
            }
            id = R.id.next_Button;
            LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.parent_container;
            ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
            if (parentContainer == null) {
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
            id = R.id.recycler_sticker;
            RecyclerView recyclerSticker = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSticker == null) {
                break missingId;
            }
            id = R.id.recycleropt;
            RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
            if (recycleropt == null) {
                break missingId;
            }
            id = R.id.rlbgseekll;
            RelativeLayout rlbgseekll = ViewBindings.findChildViewById(rootView, id);
            if (rlbgseekll == null) {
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
            id = R.id.rvFit;
            RecyclerView rvFit = ViewBindings.findChildViewById(rootView, id);
            if (rvFit == null) {
                break missingId;
            }
            id = R.id.rv_holder;
            ConstraintLayout rvHolder = ViewBindings.findChildViewById(rootView, id);
            if (rvHolder == null) {
                break missingId;
            }
            id = R.id.rv_mybackground;
            RecyclerView rvMybackground = ViewBindings.findChildViewById(rootView, id);
            if (rvMybackground == null) {
                break missingId;
            }
            id = R.id.rvPattern;
            HorizontalListView rvPattern = ViewBindings.findChildViewById(rootView, id);
            if (rvPattern == null) {
                break missingId;
            }
            id = R.id.save_icon;
            ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
            if (saveIcon == null) {
                break missingId;
            }
            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }
            id = R.id.top_layout_header;
            RelativeLayout topLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutHeader == null) {
                break missingId;
            }
            id = R.id.tv_layers;
            TextView tvLayers = ViewBindings.findChildViewById(rootView, id);
            if (tvLayers == null) {
                break missingId;
            }
            id = R.id.userimageblur;
            ImageView userimageblur = ViewBindings.findChildViewById(rootView, id);
            if (userimageblur == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // view1 is the last check; reaching the return below means all 51 lookups succeeded.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found. So a tree missing a view
            // reports that view even if its root is not a ConstraintLayout, while a wrong root
            // type with every view present throws ClassCastException instead.
            return new ActivityCustomFreeStyleBinding((ConstraintLayout) rootView, ad, applyIcon, applyText,
                    backButton, backblur, backblurly, backgroundoption, backhue, backhueblur, backhuely,
                    backresetBlur, backresetHue, bottomBar, bottomcontrol, cancel, cancelimage,
                    cancelimagedes, childContainer, childLayoutContainer, clLayerHolder, designopt,
                    dltIcon, dltText, expandLayer, flApplystckr, flDlt, headertext, headertext1,
                    hlvGradient, icLayer, layerRecyclerView, nextButton, parentContainer, premium,
                    premiumLayout, recyclerSticker, recycleropt, rlbgseekll, rltextheader, rltextheader1,
                    rvFit, rvHolder, rvMybackground, rvPattern, saveIcon, textView18, topLayoutHeader,
                    tvLayers, userimageblur, view, view1);
        }
        // getResourceName gives "package:type/entry", for example
        // "com.rallabex.photoframe:id/ad" when the first block breaks. This local may share the
        // label's name because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate declares it, and it
        // propagates out of both. concat joins the fixed prefix with the resource name, giving for
        // example "Missing required view with ID: com.rallabex.photoframe:id/backhue".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
