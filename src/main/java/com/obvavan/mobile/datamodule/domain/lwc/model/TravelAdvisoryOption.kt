/*
 * Maps integer advisory codes to options, and each option supplies its own color value; from
 * returns Unknown for any code that is not listed.
 */
package com.obvavan.mobile.datamodule.domain.lwc.model

enum class TravelAdvisoryOption(val value: Int) {
    Allowed(0) { // Green
        override val color: Int
            get() = -16711936
    },

    MaybeAllowed(1) { // Yellow
        override val color: Int
            get() = -256
    },

    NotAllowed(2) {  // Red
        override val color: Int
            get() = -65536
    },

    NoInfo(3) {  // Grey
        override val color: Int
            get() = -7829368
    },

    Unknown(-1) {
        override val color: Int
            get() = 0
    };

    abstract val color: Int

    companion object {
        /**
         * Null or unlisted codes, such as 7, fall back to Unknown, while -1 matches Unknown
         * directly.
         */
        fun from(findValue: Int?): TravelAdvisoryOption {
            val option = TravelAdvisoryOption.values().find { it.value == findValue }
            return option ?: Unknown
        }
    }
}
