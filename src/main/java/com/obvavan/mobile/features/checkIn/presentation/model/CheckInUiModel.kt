/*
 * Immutable state of the check-in screen. Each construction, including every copy, passes three
 * new empty Stacks to UiModel, so a copy gets its own stacks rather than the original's; the
 * reducers add their actions after copying.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import java.util.Stack

data class CheckInUiModel(
    val checkInLoadingState: CheckInLoadingState,
    val checkInCodes: CheckInCodes,
    val checkInData: CheckInData?,
    val isEmailReminderEnabled: Boolean,
    val isMobileKeyEnabledByGuest: Boolean,
    val emailAddress: String,
    val flightNumber: String,
    val selectedEta: UiTime,
    val marketingCommsOptOut: Boolean,
    val regCardAdditionalInfo: HashMap<String, String>,
    val termAndConditionsText: String,
    val registrationCardDescription: String
) : UiModel(Stack(), Stack(), Stack())
