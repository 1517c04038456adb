package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

/**
 * One row of the boarding pass selection: a guest, or the select-all row that heads the list
 * when there are two or more guests. The select-all row has no guest id.
 */
data class UiBoardingPassItem(
    val isSelected: Boolean,
    val name: String,
    val type: Type,
    val guestId: String,
    val checkedContentDescription: String = "",
    val uncheckedContentDescription: String = "",
) {
    enum class Type { GUEST, SELECT_ALL }
}
