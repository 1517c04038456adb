/*
 * Lists every screen the reservation bottom sheet can show as a closed set, so a when over it must
 * cover each case; only ThreeDsPage carries data, the URL to open.
 */
package com.obvavan.mobile.redesign.dining.slr

sealed class BottomSheetState {
    data object ReservationDetailsPage : BottomSheetState()
    data object ContactDetailsPage : BottomSheetState()
    data object Loading : BottomSheetState()
    data object CreditCardPage : BottomSheetState()
    data object BookingSummaryPage : BottomSheetState()
    data object SuccessPage : BottomSheetState()
    data object FailurePage : BottomSheetState()
    data object Error : BottomSheetState()
    data object DiningExperienceOptionPage : BottomSheetState()
    data class ThreeDsPage(val url: String) : BottomSheetState()
}
