/*
 * Stateless singleton NavigationAction for the app bar burger menu's folio request destination.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AppBarBurgerToFolioRequest : NavigationAction
