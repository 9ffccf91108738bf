package com.caltarel.vaggelis.AlterEco.augmented_reality.common;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Expected angles worked out by hand from Navigation's code: with the device upright (orientation
 * 0) it looks along (-1, 1, 0); that vector and (0, 0, 1) are multiplied by the transposed
 * rotation matrix, the azimuth is the angle of (x, z), the roll and pitch 90 degrees less the
 * angle of (y, z), negated.
 */
public class NavigationTest {

    @Test
    public void knownRotationMatricesGiveAzimuthPitchAndRoll() {
        // Identity: looking (-1, 1, 0), forward (0, 0, 1).
        assertAngles(180, 0, -90, 1, 0, 0, 0, 1, 0, 0, 0, 1);
        // 30 degrees about x: looking (-1, cos30, -sin30), forward (0, sin30, cos30);
        // azimuth 180 + atan(1/2) = 206.565.
        float c = 0.8660254f;
        assertAngles(206.565f, -30, -60, 1, 0, 0, 0, c, -0.5f, 0, 0.5f, c);
        // 120 degrees about (1, 1, 1), which moves every entry: looking (1, 0, -1), forward (0, 1, 0).
        assertAngles(315, -90, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0);
    }

    @Test
    public void aNullMatrixLeavesTheLastAngles() {
        assertAngles(315, -90, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0);
        Navigation.calcPitchBearing(null);
        assertEquals(315, Navigation.getAzimuth(), 1e-3);
        assertEquals(-90, Navigation.getPitch(), 1e-3);
        assertEquals(0, Navigation.getRoll(), 1e-3);
    }

    private static void assertAngles(float azimuth, float pitch, float roll, float... rows) {
        Matrix rotation = new Matrix();
        rotation.set(rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], rows[6], rows[7], rows[8]);
        Navigation.calcPitchBearing(rotation);
        assertEquals(azimuth, Navigation.getAzimuth(), 1e-3);
        assertEquals(pitch, Navigation.getPitch(), 1e-3);
        assertEquals(roll, Navigation.getRoll(), 1e-3);
    }
}
