/*
 * Stateless singleton NavigationAction for the app bar burger menu's settings destination.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AppBarBurgerToSettings : NavigationAction
