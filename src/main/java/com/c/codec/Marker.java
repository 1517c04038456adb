/*
 * Pairs a char tag with an int value as public mutable fields.
 */
package com.c.codec;

public final class Marker {
    public char tag;

    public int value;
}
