/*
 * Lists three icon colours and maps a string back to one of them.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import androidx.annotation.Keep

@Keep
enum class SAIconColorType(val iconColor: String) {
    GREEN("GREEN"),
    YELLOW("YELLOW"),
    RED("RED");

    companion object {
        /**
         * Matching is exact and case-sensitive, so a string such as "green" or "BLUE" falls back
         * to RED.
         */
        fun getColor(iconColor: String): SAIconColorType {
            return when {
                iconColor == GREEN.iconColor -> GREEN
                iconColor == YELLOW.iconColor -> YELLOW
                else -> {
                    RED
                }
            }
        }
    }
}
