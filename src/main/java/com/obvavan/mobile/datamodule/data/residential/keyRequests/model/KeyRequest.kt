/*
 * Holds one key request as immutable data inside a KeyRequestsWrapper list. Data class equality
 * compares every field. Only requestDateTime is nullable, so every other field needs a value at
 * construction.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import org.joda.time.DateTime

/**
 * Status uses the RequestStatus type from the owned-properties model.
 */
data class KeyRequest(
    val id: String,
    val propertyCode: String,
    val status: RequestStatus,
    val isDeleted: Boolean,
    val showOnItinerary: Boolean,
    val description: String,
    val requestSubtype: String,
    val masterRequestType: String,
    val totalCost: Float,
    val currencyCode: String,
    val numberOfGuests: Int,
    val pickupLocation: String,
    val dropOffLocation: String,
    val confirmationNumber: String,
    val vendorName: String,
    val duration: String,
    val pickupTime: String,
    val activityTourStartTime: String,
    val displayDateTime: String,
    val requestDateTime: DateTime?,
    val isHidden: Boolean,
)
