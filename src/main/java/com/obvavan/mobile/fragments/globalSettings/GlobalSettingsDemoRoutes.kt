package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.obvavan.mobile.fragments.global.bookingFlowPush.BookingFlowPushMockBookingScreen
import com.obvavan.mobile.fragments.global.icon.IconsScreen

class GlobalSettingsDemoRoutes(
    val activityCallback: GlobalSettingsActivityCallback,
    val selector: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // 0 shows the icons screen, and any other value shows the mock booking screen. Both get a
        // null view model, so they must work without one.
        when (selector) {
            0 -> IconsScreen(
                viewModel = null,
                activityCallback = activityCallback
            )
            else -> BookingFlowPushMockBookingScreen(
                viewModel = null,
                activityCallback = activityCallback
            )
        }
    }
}
