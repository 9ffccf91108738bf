package com.caltarel.vaggelis.AlterEco.augmented_reality.data;

/**
 * Shared augmented reality state, kept in static fields.
 */
public class ARData {

    /**
     * How far the device is turned from its natural orientation, in degrees from 0 up to but not
     * including 360. Nothing in the app turns it yet, so it stays 0, upright.
     */
    private static int deviceOrientationAngle = 0;

    public static int getDeviceOrientationAngle() {
        return deviceOrientationAngle;
    }
}
