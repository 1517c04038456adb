/*
 * Holds one mutable int index and has no behavior of its own.
 */
package com.c.codec;

public final class OffsetHolder {
    public int index;
}
