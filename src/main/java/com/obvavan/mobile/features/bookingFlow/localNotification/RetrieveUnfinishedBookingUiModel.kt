/*
 * Immutable snapshot the screen renders, with loading on by default.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

data class RetrieveUnfinishedBookingUiModel(
    val isLoading: Boolean = true,
    val loadingMessage: String
)
