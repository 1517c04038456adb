/*
 * Models a submission outcome as either Success, carrying a confirmation id, a message and
 * optional amenity items, or Failure, wrapping an exception.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.result

import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem

sealed class ServiceRequestFormResult {
    data class Success(
        val confirmationId: String,
        val message: String,
        val amenityItems: List<AmenityOrderItem>?,

        ) : ServiceRequestFormResult()

    data class Failure(val error: Exception) : ServiceRequestFormResult()
}
