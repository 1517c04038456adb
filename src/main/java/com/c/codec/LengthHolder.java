/*
 * Holds one mutable int length and has no behavior of its own.
 */
package com.c.codec;

public final class LengthHolder {
    public int length;
}
