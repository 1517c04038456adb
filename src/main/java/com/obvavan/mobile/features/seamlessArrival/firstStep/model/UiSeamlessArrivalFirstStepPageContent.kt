package com.obvavan.mobile.features.seamlessArrival.firstStep.model

import java.util.ArrayList

data class UiSeamlessArrivalFirstStepPageContent (
    @JvmField
    val dropOffLocationName: String,
    @JvmField
    val pickupLocationPlaceholder: String,
    @JvmField
    val pickupLocationItems: ArrayList<UiSeamlessLocation>,
)

/**
 * One pick-up/drop-off location of the dropdown: the arrival-transport category id and its name.
 * value is the id the dropdown listeners pass to selectCategory.
 */
data class UiSeamlessLocation(
    val id: String,
    val name: String,
) {
    val value: String get() = id
}
