package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormUiModel

/**
 * The form's two fixed tabs, travel within the United States first, then international travel;
 * their other texts are the model's defaults.
 */
class GetTravelFormContentUseCase {
    fun execute(): List<TravelFormUiModel> = listOf(
        TravelFormUiModel(tabTitle = "Travelling within United States"),
        TravelFormUiModel(tabTitle = "International Travel")
    )
}
