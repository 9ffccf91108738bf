package com.caltarel.vaggelis.AlterEco.augmented_reality.common;

/**
 * A 3x3 matrix stored row by row: a1 a2 a3 is the first row, b1 b2 b3 the second and c1 c2 c3 the
 * third. It starts as all zeros.
 */
public class Matrix {

    float a1, a2, a3;
    float b1, b2, b3;
    float c1, c2, c3;

    public void set(float a1, float a2, float a3,
                    float b1, float b2, float b3,
                    float c1, float c2, float c3) {
        this.a1 = a1; this.a2 = a2; this.a3 = a3;
        this.b1 = b1; this.b2 = b2; this.b3 = b3;
        this.c1 = c1; this.c2 = c2; this.c3 = c3;
    }

    public void set(Matrix m) {
        set(m.a1, m.a2, m.a3, m.b1, m.b2, m.b3, m.c1, m.c2, m.c3);
    }

    /**
     * Swaps rows and columns in place.
     */
    public void transpose() {
        set(a1, b1, c1, a2, b2, c2, a3, b3, c3);
    }
}
