package com.caltarel.vaggelis.AlterEco.augmented_reality.common;

/**
 * A three-component float vector that is changed in place.
 */
public class Vector {

    private float x, y, z;

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Replaces this vector with m times it, the vector taken as a column.
     */
    public void prod(Matrix m) {
        set(m.a1 * x + m.a2 * y + m.a3 * z,
            m.b1 * x + m.b2 * y + m.b3 * z,
            m.c1 * x + m.c2 * y + m.c3 * z);
    }

    /**
     * Copies x, y and z into the first three slots of array.
     */
    public void get(float[] array) {
        array[0] = x;
        array[1] = y;
        array[2] = z;
    }
}
