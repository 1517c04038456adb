/*
 * Groups a char symbol and terminator with two int fields, all mutable.
 */
package com.c.codec;

public final class SymbolSlot {
    public char symbol;

    public int symbolLength;

    public int startPos;

    public char terminator;
}
