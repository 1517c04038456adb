package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem

/**
 * Asks the screen to open the detail page of a single amenity item (null when the amenity has none).
 */
data class AmenityItemActivityAction(val amenityItem: AmenityItem?) : ActivityAction
