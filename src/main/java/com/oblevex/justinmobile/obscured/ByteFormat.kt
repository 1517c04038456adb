/*
 * Adds ByteArray extensions that give uppercase hex text, or a copy without leading zero bytes
 * that falls back to one 0x00 byte.
 */
package com.oblevex.justinmobile.obscured

/**
 * Helpers for formatting and trimming a [ByteArray].
 */
internal object ByteFormat {

    @JvmStatic
    fun ByteArray.toHexString(): String = ByteUtils2.bytesToHexString(this).uppercase()

    @JvmStatic
    fun ByteArray.stripLeadingZeros(): ByteArray {
        val firstNonZero = indexOfFirst { it.toInt() != 0 }
        return if (firstNonZero == -1) byteArrayOf(0) else copyOfRange(firstNonZero, size)
    }
}
