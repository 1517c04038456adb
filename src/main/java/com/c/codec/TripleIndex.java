/*
 * Holds three mutable ints, low, mid and high, and no methods.
 */
package com.c.codec;

public final class TripleIndex {
    public int low;
    public int mid;
    public int high;
}
