/*
 * Holds one access record for a residential unit: entry type, vendor and guest, request status, an
 * optional access window, and text to display.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import org.joda.time.DateTime

/**
 * A null accessUntil means there is no end date, so isExpired never reports that record as
 * expired.
 */
data class ResiUnitAccess(
    val id: String,
    val imageUrl: String,
    val recordTypeId: String,
    val accessType: String,
    val vendorName: String,
    val pendingValidation: Boolean,
    val doNotAllow: Boolean,
    val status: RequestStatus,
    val accessFrom: DateTime?,
    val accessUntil: DateTime?,
    val displayDateTime: String,
    val notes: String,
    val accountName: String,
    val guestName: String
)
