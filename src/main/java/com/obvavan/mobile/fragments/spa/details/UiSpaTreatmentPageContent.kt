package com.obvavan.mobile.fragments.spa.details

/** One way to book the treatment, e.g. a duration, with its display price. */
data class UiSpaOption(
    val label: String,
    val price: String,
)

/**
 * The spa treatment page: its name, description, options (durations) with prices, shown above
 * and/or below the description, and the booking call to action.
 */
data class UiSpaTreatmentPageContent(
    val name: String,
    val showPricingAbove: Boolean,
    val showPricingBelow: Boolean,
    val bodyText: String,
    val selectOptionTitle: String,
    val callToActionLabel: String,
    val options: List<UiSpaOption>,
    val disclaimer: String,
    val imageUrl: String = "",
    val selectedOption: Int = 0,
    val isChatAvailable: Boolean = false,
)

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
