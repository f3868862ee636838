/*
 * Binds the dialog_item_options layout: a ConstraintLayout root holding two CardViews, an
 * ImageView and two LinearLayouts for delete and share. bind resolves all five children by id
 * before constructing the holder, so a returned binding never has a missing view. The inflate
 * overloads only create the root and delegate to bind.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Binding class for the dialog_item_options.xml layout file.
 */
public final class DialogItemOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView actionCard;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnShare;

    @NonNull
    public final ImageView dialogImage;

    @NonNull
    public final CardView imageCard;

    /**
     * Private, so instances come only from bind; the parameters follow the same order as the
     * lookups there.
     */
    private DialogItemOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView actionCard,
            @NonNull LinearLayout btnDelete,
            @NonNull LinearLayout btnShare,
            @NonNull ImageView dialogImage,
            @NonNull CardView imageCard) {
        this.rootView = rootView;
        this.actionCard = actionCard;
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.dialogImage = dialogImage;
        this.imageCard = imageCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_item_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order actionCard, btnDelete, btnShare, dialogImage, imageCard and
        // stop at the first null. If both btnShare and dialogImage are absent, id still holds
        // btnShare when the block exits, so only that one is reported.
        missingId: {
            id = R.id.actionCard;
            CardView actionCard = ViewBindings.findChildViewById(rootView, R.id.actionCard);
            if (actionCard == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnShare;
            LinearLayout btnShare = ViewBindings.findChildViewById(rootView, R.id.btnShare);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.dialogImage;
            ImageView dialogImage = ViewBindings.findChildViewById(rootView, R.id.dialogImage);
            if (dialogImage == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = ViewBindings.findChildViewById(rootView, R.id.imageCard);
            if (imageCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, such as
            // a root taken from another layout.
            return new DialogItemOptionsBinding((ConstraintLayout) rootView, actionCard, btnDelete, btnShare,
                    dialogImage, imageCard);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
