package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem

/**
 * Opens the detail page of a single amenity item (an amenity with exactly one entry).
 */
data class AmenityItemAction(val amenity: AmenityItem?) : ClickAction
