/*
 * Turns a device rotation matrix into compass azimuth, pitch and roll in degrees, adjusted for how
 * the screen is rotated. calcPitchBearing writes the results into static fields, and the three
 * getters only read them. A getter therefore returns the result of the last successful
 * calcPitchBearing, or 0 before the first one. All calls share one scratch vector, array and
 * matrix.
 */
package com.caltarel.vaggelis.AlterEco.augmented_reality.common;

import com.caltarel.vaggelis.AlterEco.augmented_reality.data.ARData;

public class Navigation {

    /**
     * Each degree of screen rotation shifts the x and y of the looking vector by 1/90, so a
     * quarter turn moves them by a full unit.
     */
    private static final float unitPerDegree = 1f/90f;

    private static final Vector looking = new Vector();
    private static final float[] lookingArray = new float[3];

    /**
     * Scratch matrix that receives the transpose, so the matrix object passed in is never the one
     * being transposed.
     */
    private static final Matrix tempMatrix = new Matrix();
    private static float azimuth, pitch, roll;

    private Navigation() {

    }

    /**
     * Angle in degrees of the vector from (center_x, center_y) to (post_x, post_y).
     */
    public static final float getAngle(float center_x, float center_y, float post_x, float post_y) {
        // atan2 returns values in (-180, 180] degrees, for example (0,0) to (0,1) gives 90 and
        // (0,0) to (-1,0) gives 180.
        float delta_x = post_x - center_x;
        float delta_y = post_y - center_y;
        double radians = Math.atan2(delta_y, delta_x);
        return (float)(radians * 180.0 / Math.PI);
    }

    public static float getAzimuth() {
        return azimuth;
    }

    public static float getPitch() {
        return pitch;
    }

    public static float getRoll() {
        return roll;
    }

    public static void calcPitchBearing(Matrix rotationMatrix) {
        // A null matrix leaves the azimuth, pitch and roll of the previous call unchanged.
        if (rotationMatrix != null) {
            tempMatrix.set(rotationMatrix);
            tempMatrix.transpose();

            float x,y;
            int orientation = ARData.getDeviceOrientationAngle();
            // Maps the screen angle to the x and y of the direction being looked along: 0 gives
            // (-1,1), 45 gives (-0.5,0.5), 90 gives (-1,-1), 180 gives (1,-1) and 270 gives (1,1).
            // Negative values and values of 360 or more take the last branch.
            if (orientation >= 0 && orientation < 90) {
                x = unitPerDegree * orientation - 1;
                y = 1 - unitPerDegree * orientation;
            } else if (orientation >= 90 && orientation < 180) {
                orientation -= 90;
                x = unitPerDegree * orientation -1;
                y = unitPerDegree * orientation -1;
            } else if (orientation >= 180 && orientation < 270) {
                orientation -= 180;
                x = 1 - unitPerDegree * orientation;
                y = unitPerDegree * orientation -1;
            } else {
                orientation -= 270;
                x = 1 - unitPerDegree * orientation;
                y = 1 - unitPerDegree * orientation;
            }

            // Compute azimuth
            looking.set(x, y, 0);
            looking.prod(tempMatrix);
            looking.get(lookingArray);
            azimuth = getAngle(0, 0, lookingArray[0], lookingArray[2]);
            // Shifts the atan2 range into [0, 360), so -90 becomes 270 while 90 stays 90.
            azimuth = (azimuth + 360) % 360;

            // Compute roll
            roll = -(90.0f - Math.abs(getAngle(0, 0, lookingArray[1], lookingArray[2])));

            // Compute pitch
            looking.set(0, 0, 1);
            looking.prod(tempMatrix);
            looking.get(lookingArray);
            pitch = -(90.0f - Math.abs(getAngle(0, 0, lookingArray[1], lookingArray[2])));
        }

    }
}
