/*
 * Follows a free user's start through Start. pastTheGate launches, plays the splash video, expects
 * AdsActivity and returns whatever that screen opens next. The tests check that a first run
 * reaches Home after four onboarding taps and a later run goes straight there, and that a premium
 * flag the store does not confirm is cleared. They also check that the manifest's activities are
 * distinct and constructible, that drawer items start the expected intents, and that an offline
 * start still gets to Home. Several tests call StandInServer.ensureRunning first so network calls
 * get an answer.
 */
package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import stubs.server.StandInServer;

/** The start of the program for a free user, from the launcher to Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** From the launcher through the splash video and the ad gate; returns the screen after the gate. */
    private Activity pastTheGate() throws Exception {
        Activity splash = Start.launch();
        Start.playVideo(splash);
        Activity gate = Start.next(splash);
        assertEquals("AdsActivity", gate.getClass().getSimpleName());
        // A short wait lets the gate's posted work run before its next started screen is read.
        Start.waitMs(200);
        return Start.next(gate);
    }

    @Test
    public void firstRunGoesThroughOnboardingToHome_laterRunsStraightToHome() throws Exception {
        StandInServer.ensureRunning();
        Activity onboarding = pastTheGate();
        assertEquals("NewOnBoardingActivity", onboarding.getClass().getSimpleName());
        // Four taps pass all four onboarding tabs, and the last tap leaves the screen.
        for (int tab = 1; tab <= 4; tab++) onboarding.findViewById(R.id.btnNext).performClick();
        assertEquals("HomePageActivity", Start.next(onboarding).getClass().getSimpleName());

        // This second pass runs after onboarding was completed above, so it must skip straight to
        // Home.
        assertEquals("HomePageActivity", pastTheGate().getClass().getSimpleName());
    }

    @Test
    public void manifestDeclaresEachActivityOnceAsAnActivityClass_andNamesTheVersion() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        Set<String> declared = new HashSet<>();
        for (ActivityInfo activity : info.activities) {
            // Set.add returns false for a name already seen, so a duplicate fails with that name.
            assertTrue("twice: " + activity.name, declared.add(activity.name));
            Class<?> type = Class.forName(activity.name);
            assertTrue("not an activity: " + activity.name, Activity.class.isAssignableFrom(type));
            // getConstructor throws NoSuchMethodException when there is no public no-argument
            // constructor.
            type.getConstructor(); // the system creates it without arguments
        }
        assertEquals("1.0", info.versionName);
    }

    @Test
    public void premiumFlagThatTheStoreDoesNotConfirmIsDropped() throws Exception {
        StandInServer.ensureRunning();
        // commit writes synchronously, so the flag is stored before the launch reads it.
        context.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit()
                .putBoolean("global_billing_lock_bool", true).commit();
        assertEquals("NewOnBoardingActivity", pastTheGate().getClass().getSimpleName());
        // The default is true, so this passes only if the key now holds false; a removed key would
        // read as true and fail.
        assertFalse(context.getSharedPreferences("MainSharedPrefsForBillingData", 0)
                .getBoolean("global_billing_lock_bool", true));
    }

    @Test
    public void drawerItemsOpenWhatTheySay() throws Exception {
        Activity home = Start.show(new Intent().setClassName(context, "com.rallabex.HomePageActivity"));
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.nav_restore_purchase).performClick();
        assertEquals("com.rallabex.photoframe.NewInAppActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.nav_privacy_policy).performClick();
        assertEquals("http://policy-site.example/", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.nav_invite_friend).performClick();
        // The invite goes through a chooser, and its EXTRA_INTENT carries the ACTION_SEND.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void offlineStartStillReachesHome() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the start shows the connection toast but must still move on to
        // onboarding.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity onboarding = pastTheGate();
        assertEquals("Network connection problem!", ShadowToast.getTextOfLatestToast());
        for (int tab = 1; tab <= 4; tab++) onboarding.findViewById(R.id.btnNext).performClick();
        assertEquals("HomePageActivity", Start.next(onboarding).getClass().getSimpleName());
    }
}
