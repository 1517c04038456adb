/*
 * Empty class whose only member is a no-argument constructor.
 */
package com.obvavan.style;

class PaintCodeShadow {
    public PaintCodeShadow() {
    }
}
