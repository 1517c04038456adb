/*
 * Carries all text and rows for the booking summary page: section titles, reservation, contact and
 * card details as label–value rows, price lines with an estimated total, and legal and button
 * text.
 */
package com.obvavan.mobile.redesign.dining.slr.model

/**
 * hasPrice and hasCreditCard are stored apart from priceItems and creditCardDetails, so nothing
 * here keeps them in step with whether those lists are empty.
 */
data class UiReserveTableBookingSummaryPageContent(
    val title: String,
    val bookingSummaryTitle: String,
    val reservationDetailsTitle: String,
    val editText: String,
    val reservationDetails: List<UiSummaryItem>,
    val contactDetailsTitle: String,
    val contactDetails: List<UiSummaryItem>,
    val creditCardTitle: String,
    val creditCardDetails: List<UiSummaryItem>,
    val priceDetailsTitle: String,
    val priceItems: List<UiPriceItem>,
    val estimatedTotalLabel: String,
    val estimatedTotalValue: String,
    val taxesDisclaimerText: String,
    val termsText: String,
    val footerDisclaimerText: String,
    val poweredByText: String,
    val bottomButtonText: String,
    val openTableUserAgreement: String,
    val privacyNotice: String,
    val fsPrivacyPolicy: String,
    val hasPrice: Boolean,
    val hasCreditCard: Boolean
)
