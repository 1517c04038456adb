/*
 * Bundles chat availability, a notification flag and an immutable list of untyped items.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

import com.google.common.collect.ImmutableList

data class UiAmenityDetailsPage(
    val isChatAvailable: Boolean,
    val hasNotification: Boolean,
    val items: ImmutableList<Any>
)
