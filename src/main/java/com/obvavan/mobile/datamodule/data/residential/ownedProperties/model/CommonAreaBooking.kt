/*
 * Models one common-area booking with its area, status, times, flags, attachments and a
 * CommonAreaBookingType.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import org.joda.time.DateTime

/**
 * endDateTime and requestDateTime are nullable Joda values, kept apart from the displayDateTime
 * string; locationName defaults to empty, so callers may omit it.
 */
data class CommonAreaBooking(val id: String,
                             val commonAreaName: String,
                             val commonAreaId: String,
                             val description: String,
                             val status: RequestStatus,
                             val endDateTime: DateTime?,
                             val displayDateTime: String,
                             val requestDateTime: DateTime?,
                             val isHidden: Boolean,
                             val canEdit: Boolean,
                             val attachments: List<Attachment>,
                             val locationName: String = "",
                             val type: CommonAreaBookingType)
