/*
 * Checks whether a byte array matches, by content, one of three fixed tag values from TagValues.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

class KnownValues {

    companion object {
        val log = LoggerFactory.createLogger(KnownValues::class.java)
        val knownValues = listOf(TagValues.tagTen, TagValues.tagEleven, TagValues.tagSixteen)

        fun containsKnown(byteArray: ByteArray?): Boolean {
            if (knownValues.isNotEmpty()) {
                knownValues.forEach {
                    // A null array matches none of them, so the result is false.
                    if (byteArray.contentEquals(it)) return true
                }
            }
            return false
        }
    }


}
