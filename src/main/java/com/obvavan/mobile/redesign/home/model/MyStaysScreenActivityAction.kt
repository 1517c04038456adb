package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "My Stays" destination.
 *
 * Pure navigation signal carrying only the user sign-in flag.
 */
data class MyStaysScreenActivityAction internal constructor(val isUserSignedIn: Boolean) : ActivityAction
