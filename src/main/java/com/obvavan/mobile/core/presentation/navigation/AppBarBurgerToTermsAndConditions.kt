/*
 * Stateless singleton NavigationAction for the burger menu's terms and conditions destination.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AppBarBurgerToTermsAndConditions : NavigationAction
