/*
 * Checks the splash screen's timed hand-off with real sleeps on either side of the two-second
 * mark, and that Back during the wait cancels it.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void afterTwoSecondsTheAssetsAreCopiedAndTheLanguageChooserOpens() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // At 1.5 s the looper is idled and no screen may have been started yet.
        Thread.sleep(1500);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // By 2.5 s in all, LanguageChooser is started, the splash is finishing, and
        // testdiadromi.txt exists in the offline data folder of Rhodes.getInstance().
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LanguageChooser.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertTrue(new File(Rhodes.getInstance().getOfflineData(), "testdiadromi.txt").exists());
    }

    @Test
    public void backDuringTheSplashClosesItWithoutGoingOn() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Back comes right after setup; sleeping past the delay must then leave the splash
        // finishing with no screen started.
        splash.get().onBackPressed();
        Thread.sleep(2500);
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
