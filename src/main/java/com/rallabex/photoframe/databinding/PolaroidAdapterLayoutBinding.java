/*
 * Binds polaroid_adapter_layout: a ConstraintLayout root with three ImageViews and a TextView.
 * Either inflate overload builds the tree and forwards the root to bind. bind looks up the four
 * children in a fixed order and throws on the first one missing. The fields are final and are set
 * once by the private constructor.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class PolaroidAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView effectImageview;

    /**
     * The only text view in this layout, found by effect_name. A view of another class at that id
     * fails the typed assignment in bind.
     */
    @NonNull
    public final TextView effectName;

    @NonNull
    public final ImageView ivListItem;

    @NonNull
    public final ImageView originalImageview;

    private PolaroidAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView effectImageview, @NonNull TextView effectName,
            @NonNull ImageView ivListItem, @NonNull ImageView originalImageview) {
        this.rootView = rootView;
        this.effectImageview = effectImageview;
        this.effectName = effectName;
        this.ivListItem = ivListItem;
        this.originalImageview = originalImageview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PolaroidAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PolaroidAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.polaroid_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PolaroidAdapterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is effect_imageview, effect_name, iv_list_item, then
        // original_imageview. When several are missing, the message names the earliest.
        missingId: {
            id = R.id.effect_imageview;
            ImageView effectImageview = ViewBindings.findChildViewById(rootView, id);
            if (effectImageview == null) {
                break missingId;
            }

            id = R.id.effect_name;
            TextView effectName = ViewBindings.findChildViewById(rootView, id);
            if (effectName == null) {
                break missingId;
            }

            id = R.id.iv_list_item;
            ImageView ivListItem = ViewBindings.findChildViewById(rootView, id);
            if (ivListItem == null) {
                break missingId;
            }

            id = R.id.original_imageview;
            ImageView originalImageview = ViewBindings.findChildViewById(rootView, id);
            if (originalImageview == null) {
                break missingId;
            }

            // Built only after all four lookups succeed, so no field of the binding is ever null.
            return new PolaroidAdapterLayoutBinding((ConstraintLayout) rootView, effectImageview,
                    effectName, ivListItem, originalImageview);
        }
        // Converts the id kept from the failed step into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
