/*
 * Binds the font_adapter_view layout, a CardView root holding one TextView, into a holder that
 * only bind creates. Both inflate overloads inflate the layout and delegate to bind.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Binding class for the font_adapter_view.xml layout file.
 */
public final class FontAdapterViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView fontTextview;

    /**
     * Takes only views that are already resolved; callers reach it through bind.
     */
    private FontAdapterViewBinding(@NonNull CardView rootView, @NonNull TextView fontTextview) {
        this.rootView = rootView;
        this.fontTextview = fontTextview;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FontAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FontAdapterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.font_adapter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FontAdapterViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // font_textview is the only required child, so any break out of this block reports
            // that id.
            id = R.id.font_textview;
            TextView fontTextview = ViewBindings.findChildViewById(rootView, R.id.font_textview);
            if (fontTextview == null) {
                break missingId;
            }

            return new FontAdapterViewBinding((CardView) rootView, fontTextview);
        }
        // This throw covers only a missing font_textview; a root that is not a CardView fails
        // earlier with ClassCastException from the cast above.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
