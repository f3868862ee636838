/*
 * Gives typed access to the dialog_share_video_options layout: a CardView root with a back button,
 * four LinearLayout share rows, an ImageView and three TextViews. Callers obtain it from one of
 * the inflate overloads or from bind on an existing root. Either way, bind resolves all nine
 * children by id and constructs the holder only when every one was found, so no field of a
 * returned binding is null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Binding class for the dialog_share_video_options.xml layout file.
 */
public final class DialogShareVideoOptionsBinding implements ViewBinding {
    /**
     * The root is the CardView itself, cast in bind rather than looked up, since findChildViewById
     * searches only below it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnDialogBack;

    @NonNull
    public final LinearLayout btnShareFacebook;

    @NonNull
    public final LinearLayout btnShareInstagram;

    @NonNull
    public final LinearLayout btnShareMore;

    @NonNull
    public final LinearLayout btnShareWhatsapp;

    @NonNull
    public final ImageView ivSavedTypeIcon;

    @NonNull
    public final TextView tvSavedMessage;

    @NonNull
    public final TextView tvSavedStatus;

    @NonNull
    public final TextView tvShareTitle;

    /**
     * Private, so the only way to construct one is through bind's nine successful lookups; the
     * arguments follow the order of those lookups.
     */
    private DialogShareVideoOptionsBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnDialogBack,
            @NonNull LinearLayout btnShareFacebook,
            @NonNull LinearLayout btnShareInstagram,
            @NonNull LinearLayout btnShareMore,
            @NonNull LinearLayout btnShareWhatsapp,
            @NonNull ImageView ivSavedTypeIcon,
            @NonNull TextView tvSavedMessage,
            @NonNull TextView tvSavedStatus,
            @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.btnDialogBack = btnDialogBack;
        this.btnShareFacebook = btnShareFacebook;
        this.btnShareInstagram = btnShareInstagram;
        this.btnShareMore = btnShareMore;
        this.btnShareWhatsapp = btnShareWhatsapp;
        this.ivSavedTypeIcon = ivSavedTypeIcon;
        this.tvSavedMessage = tvSavedMessage;
        this.tvSavedStatus = tvSavedStatus;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareVideoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareVideoOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_video_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareVideoOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup so the throw below can name the failing view. The
        // chain stops at the first miss: if btnDialogBack is present but btnShareInstagram and
        // tvShareTitle are both absent, only btnShareInstagram is reported.
        missingId: {
            id = R.id.btnDialogBack;
            AppCompatButton btnDialogBack = ViewBindings.findChildViewById(rootView, R.id.btnDialogBack);
            if (btnDialogBack == null) {
                break missingId;
            }

            id = R.id.btnShareFacebook;
            LinearLayout btnShareFacebook = ViewBindings.findChildViewById(rootView, R.id.btnShareFacebook);
            if (btnShareFacebook == null) {
                break missingId;
            }

            id = R.id.btnShareInstagram;
            LinearLayout btnShareInstagram = ViewBindings.findChildViewById(rootView, R.id.btnShareInstagram);
            if (btnShareInstagram == null) {
                break missingId;
            }

            id = R.id.btnShareMore;
            LinearLayout btnShareMore = ViewBindings.findChildViewById(rootView, R.id.btnShareMore);
            if (btnShareMore == null) {
                break missingId;
            }

            id = R.id.btnShareWhatsapp;
            LinearLayout btnShareWhatsapp = ViewBindings.findChildViewById(rootView, R.id.btnShareWhatsapp);
            if (btnShareWhatsapp == null) {
                break missingId;
            }

            id = R.id.ivSavedTypeIcon;
            ImageView ivSavedTypeIcon = ViewBindings.findChildViewById(rootView, R.id.ivSavedTypeIcon);
            if (ivSavedTypeIcon == null) {
                break missingId;
            }

            id = R.id.tvSavedMessage;
            TextView tvSavedMessage = ViewBindings.findChildViewById(rootView, R.id.tvSavedMessage);
            if (tvSavedMessage == null) {
                break missingId;
            }

            id = R.id.tvSavedStatus;
            TextView tvSavedStatus = ViewBindings.findChildViewById(rootView, R.id.tvSavedStatus);
            if (tvSavedStatus == null) {
                break missingId;
            }

            id = R.id.tvShareTitle;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, R.id.tvShareTitle);
            if (tvShareTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast of rootView throws
            // ClassCastException if the root is not a CardView.
            return new DialogShareVideoOptionsBinding((CardView) rootView, btnDialogBack, btnShareFacebook,
                    btnShareInstagram, btnShareMore, btnShareWhatsapp, ivSavedTypeIcon, tvSavedMessage, tvSavedStatus,
                    tvShareTitle);
        }
        // id still holds the id of the failed lookup, which getResourceName renders as
        // package:type/name. For example, when tvSavedStatus is missing, the message ends with
        // that entry's name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
