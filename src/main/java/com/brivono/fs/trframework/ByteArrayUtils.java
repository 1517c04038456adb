/*
 * Copies a slice of a byte array, returning null instead of throwing when the array is null or the
 * range is out of bounds.
 */
package com.brivono.fs.trframework;

abstract class ByteArrayUtils {
    public static byte[] copyRange(byte[] array, int startIndex, int length) {
        if (array == null || startIndex < 0 || length < 0 || startIndex + length > array.length) return null;
        byte[] result = new byte[length];
        System.arraycopy(array, startIndex, result, 0, length);
        return result;
    }
}
