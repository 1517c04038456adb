/*
 * Holds the text and state for the dining option selection screen, including the experiences, the
 * chosen one, the add-on quantities, and the loading and confirmation flags.
 */
package com.obvavan.mobile.redesign.dining.slr

/**
 * addOns looks up the first experience whose id equals selectedExperienceId and yields an empty
 * list when none matches. isExperienceConfirmed defaults to false.
 */
data class UiSelectDiningOptionContent(
    val title: String,
    val restaurantName: String,
    val dateText: String,
    val timeText: String,
    val guestsAndSeatingText: String,
    val sectionTitle: String,
    val standardReservationText: String,
    val diningExperienceLabel: String,
    val experiences: List<DiningExperienceItem>,
    val poweredByText: String,
    val continueButtonText: String,
    val updateText: String,
    val selectedExperienceId: String?,
    val selectedExperienceName: String,
    val selectedText: String,
    val selectText: String,
    val addOnsSectionTitle: String,
    val showAddOns: Boolean,
    val addOnQuantities: Map<String, Int>,
    val isLoading: Boolean,
    val isExperienceConfirmed: Boolean = false
) {
    /** The add-ons of the selected experience (none for the standard reservation). */
    val addOns: List<UiAddOnItem>
        get() = experiences.find { it.id == selectedExperienceId }?.addOns ?: emptyList()
}
