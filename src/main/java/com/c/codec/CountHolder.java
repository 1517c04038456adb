/*
 * Holds one mutable int count and has no behavior of its own.
 */
package com.c.codec;

public final class CountHolder {
    public int count;
}
