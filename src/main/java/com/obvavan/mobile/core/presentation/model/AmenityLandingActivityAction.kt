package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity

/**
 * Asks the screen to open the landing page of an amenity.
 */
data class AmenityLandingActivityAction(val amenity: Amenity) : ActivityAction
