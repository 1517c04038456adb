package com.obvavan.mobile.datamodule.utilities

import java.io.IOException

/*  Keeps only the characters of this string that lie within [startChar, endChar]
*
* */
@Throws(IOException::class)
internal fun String.getCharsOfRange(startChar: Char, endChar: Char): String {
    val builder = StringBuilder()
    for (c in this) {
        // Both bounds are inclusive, and startChar after endChar yields an empty string. For
        // example, "a1b2" with '0'..'9' gives "12".
        if (c in startChar..endChar) {
            builder.append(c)
        }
    }
    return builder.toString()
}
