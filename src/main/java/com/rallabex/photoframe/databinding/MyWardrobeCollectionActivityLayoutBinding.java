/*
 * Exposes nineteen child views of a layout rooted in a ConstraintLayout as typed public fields.
 * They are two ConstraintLayouts, six TextViews, three RecyclerViews, three AppCompatButtons, an
 * ImageButton, an ImageView, a LinearLayout and two plain Views. inflate builds the views from the
 * layout resource and hands the root to bind. bind looks up each id in alphabetical field order,
 * stops at the first absent view and throws a NullPointerException that names it. The constructor
 * is private, so a binding exists only when all nineteen are found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class MyWardrobeCollectionActivityLayoutBinding implements ViewBinding {
    /**
     * Found by id among the root's children, so it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout allCollectionCategoryLayout;
    @NonNull
    public final TextView allCollectionCategoryTitle;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final AppCompatButton cancelButton;
    /**
     * This class sets no adapter or layout manager on this RecyclerView; it only holds the
     * reference.
     */
    @NonNull
    public final RecyclerView collectionsRecyclerView;
    @NonNull
    public final TextView collectionsTitle;
    /**
     * Declared as a LinearLayout, so bind fails with a ClassCastException if the view under this
     * id is of another type.
     */
    @NonNull
    public final LinearLayout deleteButton;
    /**
     * Typed as a plain View, so any view class under this id passes the lookup; only its presence
     * is checked.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final TextView hideText;
    @NonNull
    public final RecyclerView originalRecyclerView;
    @NonNull
    public final TextView originalTitle;
    @NonNull
    public final AppCompatButton selectAllButton;
    @NonNull
    public final AppCompatButton selectButton;
    @NonNull
    public final TextView selectionHintText;
    @NonNull
    public final RecyclerView showCollectionRecyclerView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ConstraintLayout topBar;
    /**
     * Held privately; this is the view passed to bind, not a child looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes only views already checked by bind, and since it is private, no other code can hand it
     * nulls.
     */
    private MyWardrobeCollectionActivityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout allCollectionCategoryLayout, @NonNull TextView allCollectionCategoryTitle,
            @NonNull ImageButton backButton, @NonNull AppCompatButton cancelButton,
            @NonNull RecyclerView collectionsRecyclerView, @NonNull TextView collectionsTitle,
            @NonNull LinearLayout deleteButton, @NonNull View divider1, @NonNull View divider2,
            @NonNull ImageView expandIcon, @NonNull TextView hideText, @NonNull RecyclerView originalRecyclerView,
            @NonNull TextView originalTitle, @NonNull AppCompatButton selectAllButton,
            @NonNull AppCompatButton selectButton, @NonNull TextView selectionHintText,
            @NonNull RecyclerView showCollectionRecyclerView, @NonNull TextView titleTextView,
            @NonNull ConstraintLayout topBar) {
        // The constructor only assigns fields and configures no view, so the tree keeps the state
        // the layout resource gave it.
        this.rootView = rootView;
        this.allCollectionCategoryLayout = allCollectionCategoryLayout;
        this.allCollectionCategoryTitle = allCollectionCategoryTitle;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.collectionsRecyclerView = collectionsRecyclerView;
        this.collectionsTitle = collectionsTitle;
        this.deleteButton = deleteButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandIcon = expandIcon;
        this.hideText = hideText;
        this.originalRecyclerView = originalRecyclerView;
        this.originalTitle = originalTitle;
        this.selectAllButton = selectAllButton;
        this.selectButton = selectButton;
        this.selectionHintText = selectionHintText;
        this.showCollectionRecyclerView = showCollectionRecyclerView;
        this.titleTextView = titleTextView;
        this.topBar = topBar;
    }

    /**
     * Returns the same root on every call, narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWardrobeCollectionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWardrobeCollectionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it only supplies layout params. When
        // attaching is asked for, addView below does it.
        View root = inflater.inflate(R.layout.my_wardrobe_collection_activity_layout, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWardrobeCollectionActivityLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error message below reports.
        int id;
        // id is reassigned before every lookup so that, when a break leaves the block, it names
        // the view just found missing. For example, if backButton and topBar are both absent, id
        // holds R.id.backButton and topBar is never searched.
        missingId: {
            id = R.id.allCollectionCategoryLayout;
            ConstraintLayout allCollectionCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (allCollectionCategoryLayout == null) {
                break missingId;
            }

            id = R.id.allCollectionCategoryTitle;
            TextView allCollectionCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (allCollectionCategoryTitle == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.collectionsRecyclerView;
            RecyclerView collectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (collectionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.collectionsTitle;
            TextView collectionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectionsTitle == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.divider1;
            // Being typed as View, a divider lookup can break only on absence, never on type.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.expandIcon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.hideText;
            TextView hideText = ViewBindings.findChildViewById(rootView, id);
            if (hideText == null) {
                break missingId;
            }

            id = R.id.originalRecyclerView;
            RecyclerView originalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (originalRecyclerView == null) {
                break missingId;
            }

            id = R.id.originalTitle;
            TextView originalTitle = ViewBindings.findChildViewById(rootView, id);
            if (originalTitle == null) {
                break missingId;
            }

            id = R.id.selectAllButton;
            AppCompatButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
            if (selectAllButton == null) {
                break missingId;
            }

            id = R.id.selectButton;
            AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.selectionHintText;
            TextView selectionHintText = ViewBindings.findChildViewById(rootView, id);
            if (selectionHintText == null) {
                break missingId;
            }

            // The reported id depends on this sequence, so reordering these blocks changes which
            // of several missing views is named.
            id = R.id.showCollectionRecyclerView;
            RecyclerView showCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (showCollectionRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root is cast only here, after all nineteen lookups succeed, so a root of another
            // class throws a ClassCastException rather than the missing-view error.
            return new MyWardrobeCollectionActivityLayoutBinding((ConstraintLayout) rootView,
                    allCollectionCategoryLayout, allCollectionCategoryTitle, backButton, cancelButton,
                    collectionsRecyclerView, collectionsTitle, deleteButton, divider1, divider2, expandIcon, hideText,
                    originalRecyclerView, originalTitle, selectAllButton, selectButton, selectionHintText,
                    showCollectionRecyclerView, titleTextView, topBar);
        }
        // getResourceName returns a "package:type/entry" string, so the message ends with, for
        // example, "id/topBar" for the view that stopped the chain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
