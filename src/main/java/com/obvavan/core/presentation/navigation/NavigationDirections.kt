/*
 * Empty abstract base for navigation direction types to extend.
 */
package com.obvavan.core.presentation.navigation

abstract class NavigationDirections
