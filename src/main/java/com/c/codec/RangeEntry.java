/*
 * Holds a start and an end int as public mutable fields.
 */
package com.c.codec;

public final class RangeEntry {
    public int start;

    public int end;
}
