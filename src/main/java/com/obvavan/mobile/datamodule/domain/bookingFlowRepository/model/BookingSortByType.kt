/*
 * Two sort orders, with a lookup by name that never fails.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

enum class BookingSortByType {
    LOW_TO_HIGH,
    HIGH_TO_LOW;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name; null, unknown or differently cased
         * input returns LOW_TO_HIGH.
         */
        fun from(name: String?) = BookingSortByType.values().find { it.name == name } ?: LOW_TO_HIGH
    }
}
