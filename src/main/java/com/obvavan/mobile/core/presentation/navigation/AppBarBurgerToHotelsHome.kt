/*
 * Stateless singleton NavigationAction for the burger menu's hotels home destination.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AppBarBurgerToHotelsHome: NavigationAction
