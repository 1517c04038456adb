/*
 * Represents one boarding-pass list row: its label, whether it is selected, and whether it is a
 * select-all or guest row.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

data class UiBoardingPassItem(
    val isSelected: Boolean,
    val text: String,
    val type: Type
) {
    enum class Type {
        SELECT_ALL,
        GUEST
    }
}
