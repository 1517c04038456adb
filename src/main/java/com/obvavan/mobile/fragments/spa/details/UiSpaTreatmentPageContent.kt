package com.obvavan.mobile.fragments.spa.details

/**
 * Labels and prices are preformatted display text, not numbers, with one entry per duration.
 */
private fun createMockUiSpaOptions() = listOf(
    UiSpaOption(
        label = "50 Minutes",
        price = "$235"
    ),
    UiSpaOption(
        label = "80 Minutes",
        price = "$315"
    ),
    UiSpaOption(
        label = "110 Minutes",
        price = "$465"
    ),
)

/**
 * Sample page content that shows pricing above only, since showPricingBelow is false.
 */
fun createMockUiSpaTreatmentPageContent() = UiSpaTreatmentPageContent(
    name = "Hawaiian Lomi Lomi",
    showPricingAbove = true,
    showPricingBelow = false,
    bodyText = "",
    selectOptionTitle = "Choose Duration",
    callToActionLabel = "Chat to Book",
    options = createMockUiSpaOptions(),
    disclaimer = "Note: Spa services are available to resort guests and club members. Prices and treatments are subject to change without notice. Prices are subject to Hawaii state sales tax."
)
