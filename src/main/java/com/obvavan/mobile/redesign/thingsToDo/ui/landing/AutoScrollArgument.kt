/*
 * Lists the auto-scroll targets, each keyed by a string value, and turns strings back into
 * entries.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

enum class AutoScrollArgument(val value: String) {
    RESTAURANTS("restaurants"),
    SPA("spa"),
    EXPERIENCES("experiences"),
    DINING_EXPERIENCES("diningExperiences"),
    NONE("none");

    companion object {
        /**
         * The match is exact and case-sensitive. Unknown input such as "Spa" yields NONE, never
         * null.
         */
        fun find(value: String) = entries.find { entry ->
            entry.value == value
        } ?: NONE
    }
}
