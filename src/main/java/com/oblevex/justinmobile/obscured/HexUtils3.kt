package com.oblevex.justinmobile.obscured

/**
 * Utility functions to carry out conversion to/from hex format
 */
internal object HexUtils3 {

    /**
     * Converts string of hexadecimal byte characters to byte
     *
     * @throws IllegalArgumentException
     * When given hexData is not a valid hexadecimal string.
     */
    @Throws(IllegalArgumentException::class)
    fun hexToByte(hexData: String): Byte {
        // Only one or two characters fit in a byte. A single character is taken as the low nibble,
        // so "A" gives 0x0A.
        if (hexData.length != 1 && hexData.length != 2)
            throw IllegalArgumentException("Hex string must have length 1 or 2 in order to convert to byte")
        val nibble1 = hexToByte(hexData, 0)
        // "AB" gives (0xA shl 4) or 0xB = 0xAB, which is -85 as a signed Byte.
        return if (hexData.length == 1) nibble1.toByte()
        else {
            val nibble2 = hexToByte(hexData, 1)
            ((nibble1 shl 4) or nibble2).toByte()
        }
    }

    /**
     * Converts the hexadecimal nibble character at the given position to its value
     *
     * @param hexNibble
     * hex string containing the nibble
     * @param position
     * char position in hex string
     *
     * @throws IllegalArgumentException
     * When the character is not a valid hexadecimal digit.
     */
    @Throws(IllegalArgumentException::class)
    private fun hexToByte(hexNibble: String, position: Int): Int = hexDigit(hexNibble[position], position)

    /**
     * pos is used only in the error message, so callers pass the index within their own input.
     */
    private fun hexDigit(c: Char, pos: Int): Int {
        // Character.digit returns -1 for any character that is not a digit in radix 16. Both
        // upper- and lower-case letters are accepted.
        val digit = Character.digit(c, 16)
        if (digit == -1) throw IllegalArgumentException("Illegal hexadecimal character " + c + " at index " + pos)
        return digit
    }

    /**
     * Converts string of hexadecimal byte characters to byte array
     *
     * @throws IllegalArgumentException
     * When given hexData is not a valid hexadecimal string.
     */
    @Throws(IllegalArgumentException::class)
    fun hexToBytes(hexData: String): ByteArray{
        val cs = hexData.toCharArray()
        val len = cs.size
        if (len == 0) throw IllegalArgumentException("Empty hex data.")
        // Every byte needs two characters, so an odd length can't be split evenly.
        if (len and 1 != 0) throw IllegalArgumentException("Odd number of characters.")
        val data = ByteArray(len shr 1)
        var pos = 0
        var i = 0
        while (i < len) {
            // Kotlin's infix shl, or and and share one precedence level and group from the left,
            // so this reads ((high shl 4) or low) and 0xFF. ++i moves to the low character, so an
            // error on it reports the odd index. For example, "0aff" gives [0x0A, 0xFF].
            data[pos++] = (hexDigit(cs[i], i) shl 4 or hexDigit(cs[++i], i) and 0xFF).toByte()
            // Steps past the low character so the next pair starts at an even index.
            i++
        }
        return data
    }

}
