/*
 * Empty subclass of the platform Color class with a no-argument constructor.
 */
package com.obvavan.style;

import android.graphics.Color;

class PaintCodeColor extends Color {
    public PaintCodeColor() {
    }
}
