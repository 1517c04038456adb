/*
 * A single navigation action instance that holds no data of its own.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AppBarItinerarySignedOutToSignIn : NavigationAction
