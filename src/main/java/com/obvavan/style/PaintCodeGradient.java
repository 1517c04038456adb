/*
 * Gradient value compared by contents: two instances are equal when their int arrays and their
 * float arrays each match element by element, two null arrays counting as equal.
 */
package com.obvavan.style;

import java.util.Arrays;

class PaintCodeGradient {

    private int[] array1;
    private float[] array2;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PaintCodeGradient))
            return false;

        PaintCodeGradient otherObj = (PaintCodeGradient) obj;

        return (Arrays.equals(array1, otherObj.array1) &&
                Arrays.equals(array2, otherObj.array2));
    }
}
