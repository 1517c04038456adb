/*
 * Activity action that carries the id of a clicked amenity item.
 */
package com.obvavan.mobile.features.amenitiesRequest.list

import com.obvavan.core.presentation.ActivityAction

data class AmenityItemClick(val id: String) : ActivityAction
