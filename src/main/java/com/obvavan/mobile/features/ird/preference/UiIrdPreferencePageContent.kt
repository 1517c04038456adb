/*
 * Holds the texts and state the preference page renders, all filled by IrdPreferencePageMapper,
 * which leaves selectDateTime and rooms empty and startToOrderButtonEnabled true.
 */
package com.obvavan.mobile.features.ird.preference

data class UiIrdPreferencePageContent(
    val deliveryTimeTitle: String,
    val deliveryTimeDescription: String,
    val earliestAvailableButtonText: String,
    val scheduleTimeButtonText: String,
    val selectDateTimeLabel: String,
    val selectDateTime: String,
    val roomNumberTitle: String,
    val roomNumberDescription: String,
    val startToOrderButtonText: String,
    val startToOrderButtonEnabled: Boolean,
    val viewMenuButtonText: String,
    val rooms: List<CharSequence>
)
