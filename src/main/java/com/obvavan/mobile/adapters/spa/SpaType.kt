/*
 * Gives each spa list row kind an integer code; from returns null for unknown codes.
 */
package com.obvavan.mobile.adapters.spa

enum class SpaType(val value: Int) {
    TopHeader(0),
    SectionHeader(1),
    Featured(2),
    SpaCategory(3);

    companion object {
        fun from(findValue: Int): SpaType? = values().firstOrNull { it.value == findValue }
    }
}
