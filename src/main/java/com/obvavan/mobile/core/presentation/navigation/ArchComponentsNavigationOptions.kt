/*
 * Wraps AndroidX NavOptions in the shared NavigationOptions type, as navigateWithOptions expects.
 */
package com.obvavan.mobile.core.presentation.navigation

import androidx.navigation.NavOptions
import com.obvavan.core.presentation.navigation.NavigationOptions

data class ArchComponentsNavigationOptions(
    val navOptions: NavOptions
) : NavigationOptions()
