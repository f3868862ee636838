/*
 * Checks that the manifest sends this package's launcher intent to the splash screen and that the
 * splash layout keeps its generated id and view binding.
 */
package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.rallabex.photoframe.databinding.SplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The build: the manifest's launcher resolves, and its layout inflates under the committed ids. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void launcherResolvesAndItsLayoutKeepsTheCommittedIds() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // setPackage limits the query to this app; the first match must be the splash activity.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals("com.NortaNex.splash.SplashActivity", found.get(0).activityInfo.name);

        // The id is checked both ways, name from literal and literal from R, so regenerated
        // resources must keep splash at this value; inflating the binding confirms its
        // splashVideoView field is bound.
        assertEquals("splash", context.getResources().getResourceEntryName(0x7f0d0171));
        assertEquals(0x7f0d0171, R.layout.splash);
        SplashBinding binding = SplashBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.splashVideoView);
    }
}
