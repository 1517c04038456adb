/*
 * Stateless byte-array helpers. Each returns a new value and leaves its inputs unchanged, except
 * that rotating a one-byte array hands back that same array, and rotating an empty one gives null.
 */
package com.oblevex.justinmobile.obscured

import java.util.Arrays

object ByteUtils2 {
    @JvmStatic
    fun bytesToLong(byteArray: ByteArray): Long {
        var result: Long = 0
        for (b in byteArray) {
            // Big-endian: each byte, read unsigned, enters at the low end, so [0x01, 0x02] gives
            // 258. Past eight bytes, the earliest bytes shift out of the Long.
            result = (result shl 8) + (b.toLong() and 0xFF)
        }
        return result
    }

    @JvmStatic
    fun bytesToHexString(data: ByteArray): String {
        val sb = StringBuilder()
        for (b in data) {
            // Masking keeps a negative byte from being sign-extended, so -1 prints FF, not
            // FFFFFFFF.
            sb.append(String.format("%02X", b.toInt() and 0xFF))
        }
        return sb.toString()
    }

    @JvmStatic
    fun rotateRight(arr: ByteArray): ByteArray? {
        if (arr.isEmpty()) {
            return null
        }
        if (arr.size == 1) {
            // A single byte is unchanged by rotation
            return arr
        }
        val result = ByteArray(arr.size)
        val lastByte = arr[arr.size - 1]
        // Moves the last byte to the front, so [1, 2, 3] becomes [3, 1, 2].
        System.arraycopy(arr, 0, result, 1, arr.size - 1)
        result[0] = lastByte
        return result
    }

    @JvmStatic
    fun concat(first: ByteArray?, second: ByteArray?): ByteArray? {
        // When one side is null the other is cloned, so the result never aliases an input; both
        // null gives null.
        return if (first == null) {
            second?.clone()
        } else if (second == null) {
            first.clone()
        } else {
            val result = Arrays.copyOf(first, first.size + second.size)
            System.arraycopy(second, 0, result, first.size, second.size)
            result
        }
    }

    @JvmStatic
    fun orBytes(data: ByteArray, that: ByteArray): ByteArray? {
        if (data.size != that.size) {
            return null
        }
        val result = ByteArray(data.size)
        for (byteIndex in data.indices) {
            result[byteIndex] = (data[byteIndex].toInt() or that[byteIndex].toInt()).toByte()
        }
        return result
    }
}
