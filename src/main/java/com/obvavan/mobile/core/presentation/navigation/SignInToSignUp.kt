/*
 * Stateless singleton NavigationAction, which NavigationActionToActionIdMapper turns into a
 * navigation action id.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object SignInToSignUp : NavigationAction
