/*
 * Each drawer view id or menu id goes through onItemSelected, which builds an intent and starts it
 * through start, so a missing handler is printed instead of crashing. The store item tries the
 * market scheme first and falls back to the web listing. Several ids share one target: rate,
 * update and more apps all open the store page, and privacy and terms open the same policy
 * address.
 */
package com.NortaNex.homePage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.NortaNex.onBoarding.NewOnBoardingActivity;
import com.rallabex.photoframe.NewInAppActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.AppDetails;

/**
 * The home drawer: each item opens what its name says through an intent (mail, share, the
 * store page, the purchase screen with its restore button, the policy pages, the feature tour).
 */
public class NewNavigationItemSelectedListener {

    private static final String POLICY_URL = "http://policy-site.example/";

    private final Activity activity;

    public NewNavigationItemSelectedListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * The view's id must match a drawer item id; the old menu listener calls onItemSelected with
     * menu ids instead.
     */
    public boolean onNavigationItemSelected(View view) {
        return onItemSelected(view.getId());
    }

    /**
     * Returns false for an id that is no drawer item.
     */
    boolean onItemSelected(int id) {
        if (id == R.id.nav_bug_report) {
            // A mailto: URI with no address limits the chooser to mail apps. The subject carries
            // the app name, version and platform.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Bug report: " + AppDetails.getAppName()
                    + " " + AppDetails.getAppVersion() + " (" + AppDetails.getPlatform() + ")");
            start(Intent.createChooser(intent, "Report a bug"));
        } else if (id == R.id.nav_invite_friend) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The package name makes the link point to this app's own store listing.
            intent.putExtra(Intent.EXTRA_TEXT, "I love Photo Frames Unlimited App. Try it \n"
                    + "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            start(Intent.createChooser(intent, "Invite a friend"));
        } else if (id == R.id.nav_rate_us || id == R.id.nav_check_update || id == R.id.nav_more_apps) {
            // The store page of the app: rating, update, and the publisher's other apps.
            openStorePage();
        } else if (id == R.id.nav_restore_purchase) {
            start(new Intent(activity, NewInAppActivity.class));
        } else if (id == R.id.nav_privacy_policy || id == R.id.nav_terms_condition) {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_URL)));
        } else if (id == R.id.nav_help) {
            start(new Intent(activity, NewOnBoardingActivity.class));
        } else {
            return false;
        }
        return true;
    }

    private void openStorePage() {
        try {
            // Not wrapped by start: when no app handles market links, the catch falls back to the
            // web listing, which itself goes through start.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            start(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
