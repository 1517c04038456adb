/*
 * Holds two fixed home screen preview lambdas in a singleton object, so each is built once; one
 * forces the profile dropdown visible.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeScreen {

    val lambda_1: @Composable () -> Unit = {
        HomeScreenPreview(
            isProfileDropdownVisible = true
        )
    }

    // Uses the preview's default argument
    val lambda_2: @Composable () -> Unit = {
        HomeScreenPreview()
    }
}
