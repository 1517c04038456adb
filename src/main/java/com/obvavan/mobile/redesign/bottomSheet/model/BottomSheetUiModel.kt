/*
 * Immutable state that the home bottom sheet draws from, built by HomeBottomSheetUiMapper. The
 * sheet starts hidden because isVisible defaults to false and the mapper never sets it.
 */
package com.obvavan.mobile.redesign.bottomSheet.model

import com.obvavan.mobile.features.burger.domain.UiMenu

data class BottomSheetUiModel(
    val texts: Map<String, String>,
    val uiMenu: UiMenu,
    val isVisible: Boolean = false,
    val shouldShowResidenceMenu: Boolean,
    val showGuestCalendar: Boolean,
    val showMyStays: Boolean,
    val isUserSignedIn: Boolean,
    val doNotSellPersonalDataUrl: String?,
    val residenceNavArgs: ResidenceNavArgs = ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess()
)
