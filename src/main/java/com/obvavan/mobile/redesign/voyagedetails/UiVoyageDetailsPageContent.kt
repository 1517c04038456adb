/*
 * Carries the voyage details page content: text fields plus the list of detail items, all
 * read-only once built.
 */
package com.obvavan.mobile.redesign.voyagedetails

class UiVoyageDetailsPageContent(
    val propertyName: String,
    val propertyCode: String,
    val daysUntilVoyage: String,
    val date: String,
    val estimatedTotalLabel: String,
    val estimatedTotal: String,
    val detailItems: List<VoyageActionData>,
    val voyageName: String
)
