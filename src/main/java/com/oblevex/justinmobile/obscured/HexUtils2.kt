/*
 * isValidHex is true when HexUtils3 parses the text without throwing, using its single-byte parser
 * for up to two characters.
 */
package com.oblevex.justinmobile.obscured

/**
 * Extension helpers for hexadecimal strings.
 */
internal object HexUtils2 {

    @JvmStatic
    val String.isValidHex: Boolean
        get() = try {
            if (length <= 2) HexUtils3.hexToByte(this) else HexUtils3.hexToBytes(this)
            true
        } catch (e: Exception) {
            false
        }

    @JvmStatic
    val String.hexToBytes: ByteArray
        get() = HexUtils3.hexToBytes(this)
}
