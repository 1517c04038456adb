/*
 * Wraps an AndroidX NavDirections so the shared NavigationDirections type can carry it to the
 * navigator.
 */
package com.obvavan.mobile.core.presentation.navigation

import androidx.navigation.NavDirections
import com.obvavan.core.presentation.navigation.NavigationDirections

data class ArchComponentsNavigationDirections(
    val navDirections: NavDirections
) : NavigationDirections()
