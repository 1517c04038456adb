/*
 * Holds the data of one residential request: who created it, its category, status, text, display
 * flags, attachments and recurrence settings.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import org.joda.time.DateTime

/**
 * Because this is a data class, equals and hashCode cover every constructor property, so changing
 * the var fields weekOfMonth or isRecurringEvent changes both results.
 */
data class ResiRequest(
    val id: String,
    val accountId: String,
    val createdByDigitalPlatformUser: String,
    val category: String,
    val status: RequestStatus,
    val displayDateTime: String,
    val requestDateTime: DateTime?,
    val description: String,
    val isHidden: Boolean,
    val canShowOnItinerary: Boolean,
    val canEdit: Boolean,
    val attachments: List<Attachment>,
    val recurringStartDateTime: DateTime?,
    val recurringEndDateTime: DateTime?,
    val recurringInterval: Int,
    val recurringType: String,
    val dayOfWeek: List<Int>,
    val dayOfMonth: Int,
    var weekOfMonth: Int,
    val monthOfYear: Int,
    var isRecurringEvent: Boolean = false
)
