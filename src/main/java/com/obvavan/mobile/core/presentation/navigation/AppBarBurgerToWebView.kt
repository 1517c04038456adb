/*
 * Stateless singleton NavigationAction for the app bar burger menu's web view destination.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AppBarBurgerToWebView: NavigationAction
