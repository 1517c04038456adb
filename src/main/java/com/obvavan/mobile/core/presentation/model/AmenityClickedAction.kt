/*
 * Click action carrying only an amenity id, which drives its equality.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class AmenityClickedAction(val amenityId: String) : ClickAction
