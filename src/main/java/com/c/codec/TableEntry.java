/*
 * Groups two chars and five ints as public mutable fields without methods.
 */
package com.c.codec;

public final class TableEntry {
    public char firstChar;

    public int firstIndex;

    public int secondIndex;

    public char secondChar;

    public int thirdIndex;

    public int weight;
    public int depth;
}
