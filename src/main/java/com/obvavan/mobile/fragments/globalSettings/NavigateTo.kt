/*
 * An ActivityAction carrying a route string; as a data class, equal routes compare equal.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

internal data class NavigateTo(val route: String) : ActivityAction
