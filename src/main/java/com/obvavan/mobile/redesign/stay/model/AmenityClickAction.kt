/*
 * Wraps a single Amenity as a ClickAction, and data-class equality compares only that amenity.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity

data class AmenityClickAction(val amenity: Amenity) : ClickAction
