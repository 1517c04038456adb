/*
 * Click action wrapping a whole Amenity, and equality defers to Amenity's own equals.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity

data class AmenityLandingAction(val amenity: Amenity) : ClickAction
