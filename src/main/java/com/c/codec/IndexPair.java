/*
 * Holds two mutable ints, first and second, and has no methods.
 */
package com.c.codec;

public final class IndexPair {
    public int first;

    public int second;
}
