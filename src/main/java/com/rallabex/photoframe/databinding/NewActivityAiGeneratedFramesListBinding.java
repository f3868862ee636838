/*
 * Declares the view fields for the new_activity_ai_generated_frames_list screen layout as an
 * abstract data-binding class. Instances are produced by ViewDataBinding's inflate and bind
 * helpers, which look up the concrete binding registered for this layout ID. Every inflate and
 * bind entry point either passes a component through or fetches the default from DataBindingUtil.
 * All paths then end in inflateInternal or the base bind, using the same layout resource.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

/**
 * Abstract because the concrete subclass supplies the dirty tracking and rebind logic. Callers
 * hold this type and reach the views through its public final fields.
 */
public abstract class NewActivityAiGeneratedFramesListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aiVideoFrameCard;

    @NonNull
    public final ImageView aiVideoFrameView;

    @NonNull
    public final VideoView aiVideoView;

    @NonNull
    public final ImageView allsizeImg;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView loadMoreImg;

    @NonNull
    public final ImageView loader;

    @NonNull
    public final ImageView nineSixteen;

    @NonNull
    public final ImageView oneToOne;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RelativeLayout premiumLayout;

    @NonNull
    public final ImageView sixteenNine;

    @NonNull
    public final ConstraintLayout sizeHolder;

    @NonNull
    public final RecyclerView templateDataRecycler;

    /**
     * textView18 and tvPopular are both TextViews; only the concrete subclass's constructor
     * decides which view each one gets.
     */
    @NonNull
    public final TextView textView18;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView tvPopular;

    /**
     * Parameters arrive in the same order as the fields. Many share the ImageView type, so a
     * subclass that swaps two arguments would still compile but bind the wrong views.
     */
    protected NewActivityAiGeneratedFramesListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout aiVideoFrameCard, ImageView aiVideoFrameView,
            VideoView aiVideoView, ImageView allsizeImg, ImageView backButton,
            ConstraintLayout headerLayout, ImageView loadMoreImg, ImageView loader,
            ImageView nineSixteen, ImageView oneToOne, ImageView premium,
            RelativeLayout premiumLayout, ImageView sixteenNine, ConstraintLayout sizeHolder,
            RecyclerView templateDataRecycler, TextView textView18, ConstraintLayout topLayout,
            TextView tvPopular) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiVideoFrameCard = aiVideoFrameCard;
        this.aiVideoFrameView = aiVideoFrameView;
        this.aiVideoView = aiVideoView;
        this.allsizeImg = allsizeImg;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.loadMoreImg = loadMoreImg;
        this.loader = loader;
        this.nineSixteen = nineSixteen;
        this.oneToOne = oneToOne;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.sixteenNine = sixteenNine;
        this.sizeHolder = sizeHolder;
        this.templateDataRecycler = templateDataRecycler;
        this.textView18 = textView18;
        this.topLayout = topLayout;
        this.tvPopular = tvPopular;
    }

    @NonNull
    public static NewActivityAiGeneratedFramesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewActivityAiGeneratedFramesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding mapped to it. With
        // attachToRoot true, the root view is added to root.
        return ViewDataBinding.<NewActivityAiGeneratedFramesListBinding>inflateInternal(inflater, R.layout.new_activity_ai_generated_frames_list, root, attachToRoot, component);
    }

    @NonNull
    public static NewActivityAiGeneratedFramesListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied on this path, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewActivityAiGeneratedFramesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller is responsible for
        // adding getRoot() to a container.
        return ViewDataBinding.<NewActivityAiGeneratedFramesListBinding>inflateInternal(inflater, R.layout.new_activity_ai_generated_frames_list, null, false, component);
    }

    public static NewActivityAiGeneratedFramesListBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewActivityAiGeneratedFramesListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind works from this layout ID, and the result is cast to this abstract type so
        // callers need not know the concrete subclass.
        return (NewActivityAiGeneratedFramesListBinding)bind(component, view, R.layout.new_activity_ai_generated_frames_list);
    }
}
