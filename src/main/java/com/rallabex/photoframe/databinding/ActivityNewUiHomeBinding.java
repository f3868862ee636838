/*
 * Binds the activity_new_ui_home layout, whose root is a DrawerLayout holding an included appbar
 * layout, a FrameLayout and a NavigationView. Unlike the other children, the appbar view is
 * wrapped in its own DrawerLayoutWithNewHomeUiBinding, so its children are reached through that
 * nested binding. The drawerLayout field is the root itself, so it and getRoot return the same
 * object. As in the other bindings, a missing ID ends in a NullPointerException that names it.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.rallabex.photoframe.R;

public final class ActivityNewUiHomeBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * A nested binding for the included layout rather than a View. It is built by that class's
     * bind from the view found under R.id.appbar.
     */
    @NonNull
    public final DrawerLayoutWithNewHomeUiBinding appbar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final NavigationView navViewNewUi;

    private ActivityNewUiHomeBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayoutWithNewHomeUiBinding appbar,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
            @NonNull NavigationView navViewNewUi) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navViewNewUi = navViewNewUi;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUiHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUiHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_ui_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUiHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The included root is first looked up as a plain View. Only then is it passed to the
            // nested bind, before fragment_container and nav_view_new_ui are checked.
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            DrawerLayoutWithNewHomeUiBinding binding_appbar = DrawerLayoutWithNewHomeUiBinding.bind(appbar);

            // drawerLayout needs no lookup because it is the root, so it can never be the missing
            // ID. The cast throws ClassCastException if the root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.nav_view_new_ui;
            NavigationView navViewNewUi = ViewBindings.findChildViewById(rootView, id);
            if (navViewNewUi == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field; both casts apply to the same
            // object.
            return new ActivityNewUiHomeBinding((DrawerLayout) rootView, binding_appbar, drawerLayout,
                    fragmentContainer, navViewNewUi);
        }
        // Reports whichever of appbar, fragment_container or nav_view_new_ui was first found
        // missing, in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
