/*
 * Defines the fixed set of settings screens, each a singleton object carrying its navigation route
 * string.
 */
package com.obvavan.mobile.fragments.globalSettings

sealed class Screen(val route: String) {
    data object Home : Screen("home")
    data object FeatureFlags : Screen("featureFlags")
    data object BookingFlowPush : Screen("bookingFlowPush")
    data object ReservationState : Screen("reservationState")
    data object Icons : Screen("icons")
}
