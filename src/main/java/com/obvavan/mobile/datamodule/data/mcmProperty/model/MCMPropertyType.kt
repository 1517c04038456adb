/*
 * Lists the three property kinds, each tied to a string value.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.model

enum class MCMPropertyType(val value: String) {
    STANDALONE("STANDALONE"),
    RESORT("RESORT"),
    URBAN("URBAN");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "standalone", returns
         * null.
         */
        fun from(findValue: String): MCMPropertyType? =
            values().firstOrNull { it.value == findValue }
    }
}
