/*
 * Marker type for navigation actions that declares no members.
 */
package com.obvavan.core.presentation.navigation

interface NavigationAction
