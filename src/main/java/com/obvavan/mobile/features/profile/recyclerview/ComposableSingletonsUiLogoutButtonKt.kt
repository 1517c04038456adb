/*
 * Holds a composable lambda that shows a Sign Out LogoutButton whose click does nothing.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.compose.runtime.Composable

object `ComposableSingletons$UiLogoutButtonKt` {

    internal val lambda_1: @Composable () -> Unit = {
        LogoutButton(text = "Sign Out") {}
    }
}
