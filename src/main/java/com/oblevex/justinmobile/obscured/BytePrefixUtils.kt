/*
 * Returns a new array one byte longer, holding the prefix followed by a copy of data.
 */
package com.oblevex.justinmobile.obscured

object BytePrefixUtils {
    @JvmStatic
    fun prependByte(prefix: Byte, data: ByteArray): ByteArray {
        val newData = ByteArray(data.size + 1)
        System.arraycopy(data, 0, newData, 1, data.size)
        newData[0] = prefix
        return newData
    }
}
