package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityActionCallback
import androidx.navigation.NavBackStackEntry
import com.obvavan.mobile.fragments.global.bookingFlowPush.BookingFlowPushMockBookingScreen
import com.obvavan.mobile.fragments.global.icon.IconsScreen

class GlobalSettingsDemoRoutes(
    val activityCallback: ActivityActionCallback,
    val selector: Int
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // 0 shows the icons screen, and any other value shows the mock booking screen. Both take
        // their view model from Koin, the screens' default.
        when (selector) {
            0 -> IconsScreen(
                activityActionCallback = activityCallback
            )
            else -> BookingFlowPushMockBookingScreen(
                activityActionCallback = activityCallback
            )
        }
    }
}
