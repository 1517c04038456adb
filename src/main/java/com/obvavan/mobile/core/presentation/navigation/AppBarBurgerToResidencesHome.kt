/*
 * Stateless singleton NavigationAction for the burger menu's residences home destination.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AppBarBurgerToResidencesHome: NavigationAction
