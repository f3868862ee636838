package com.NortaNex.homePage;

import android.app.Activity;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rallabex.photoframe.R;

/**
 * The drawer menu of the old home (R.menu.activity_main_drawer): the same items as the new
 * drawer, chosen by menu item id.
 */
public class NavigationItemSelectedListener {

    private final Activity activity;
    private final NewNavigationItemSelectedListener items;

    public NavigationItemSelectedListener(Activity activity) {
        this.activity = activity;
        this.items = new NewNavigationItemSelectedListener(activity);
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        return items.onItemSelected(item.getItemId());
    }
}
