/*
 * Texts for a failed submission screen; contactAction may be null.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import com.obvavan.core.presentation.ActivityAction

data class UiPreArrivalFormFailure(
    val title: String,
    val description: String,
    val contactUs: String,
    val contactAction: ActivityAction?,
    val closeText: String,
)
