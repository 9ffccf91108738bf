package com.caltarel.vaggelis.AlterEco;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caltarel.vaggelis.AlterEco.core.LanguageChooser;
import com.caltarel.vaggelis.AlterEco.core.mainactiviti;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app as a user does, and plays the system's part where Robolectric leaves it out:
 * a service that a screen starts is run with the screen's intent.
 */
public final class Journey {

    /** Taps a language button on a new LanguageChooser and waits for the content to arrive. */
    public static LanguageChooser chooseLanguage(int buttonId) throws Exception {
        LanguageChooser chooser = Robolectric.buildActivity(LanguageChooser.class).setup().get();
        chooser.findViewById(buttonId).performClick();
        runStartedService(chooser);
        return chooser;
    }

    /** Chooses English with the stand-in up and opens the main menu that the chooser starts. */
    public static mainactiviti mainMenu() throws Exception {
        return mainMenu(R.id.english);
    }

    /** Chooses the language's button with the stand-in up and opens the main menu that the chooser starts. */
    public static mainactiviti mainMenu(int languageButton) throws Exception {
        StandIn.up();
        LanguageChooser chooser = chooseLanguage(languageButton);
        return Robolectric.buildActivity(mainactiviti.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
    }

    /** Runs the service that the activity asked for, until it stops itself and its answer is in. */
    @SuppressWarnings("unchecked")
    public static void runStartedService(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedService();
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        for (int i = 0; i < 600 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Drags the main menu's wheel counterclockwise by whole sectors from its start, so that the
     * given sector is selected, and lifts the finger slowly enough not to count as a tap.
     */
    public static void turnWheel(mainactiviti menu, int sector) throws InterruptedException {
        View wheel = menu.findViewById(R.id.wheelmenu);
        touch(wheel, MotionEvent.ACTION_DOWN, 15);
        for (int i = 1; i <= sector; i++) {
            touch(wheel, MotionEvent.ACTION_MOVE, 15 + 30 * i);
        }
        Thread.sleep(150);
        touch(wheel, MotionEvent.ACTION_UP, 15 + 30 * sector);
    }

    /** Turns the wheel to the sector and taps it; what the tap posts waits on the main looper. */
    public static void tapSector(mainactiviti menu, int sector) throws InterruptedException {
        turnWheel(menu, sector);
        View wheel = menu.findViewById(R.id.wheelmenu);
        touch(wheel, MotionEvent.ACTION_DOWN, 15);
        touch(wheel, MotionEvent.ACTION_UP, 15);
    }

    /** Turns the wheel to the sector and taps it. */
    public static void openSector(mainactiviti menu, int sector) throws InterruptedException {
        tapSector(menu, sector);
        shadowOf(getMainLooper()).idle();
    }

    /** A touch at the given angle (degrees counterclockwise from the right) around the centre. */
    private static void touch(View view, int action, double degrees) {
        float r = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float x = view.getWidth() / 2f + (float) (r * Math.cos(Math.toRadians(degrees)));
        float y = view.getHeight() / 2f - (float) (r * Math.sin(Math.toRadians(degrees)));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Lets background threads and the main looper run for about the given time. */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }
}
