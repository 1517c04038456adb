/*
 * Click action carrying only an amenity id, so instances with equal ids compare equal.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class AmenityAddedAction(val amenityId: String): ClickAction
