/*
 * Click action type that declares no fields or methods of its own.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.core.presentation.corerecyclerview.ClickAction

class ConsiderAddingAllRestaurantsClickAction : ClickAction
