/*
 * Holds one external event as an immutable value: display text as plain strings, request, start
 * and end times as Joda DateTime values, plus status, visibility flags, attachments and an
 * optional address or common area.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.EventAddress
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import org.joda.time.DateTime

/**
 * requestDateTime, endTime, eventAddress and commonArea may be null, while requestDate and
 * startTime must be given.
 */
data class ExternalEvent(
    val id: String,
    val imageUrl: String,
    val status: RequestStatus,
    val shortDescription: String,
    val shortDescriptionTitle: String,
    val longDescriptionTitle: String,
    val description: String,
    val externalUrl: String,
    val displayDateTime: String,
    val requestDate: DateTime,
    val requestDateTime: DateTime?,
    val startTime: DateTime,
    val endTime: DateTime?,
    val isHidden: Boolean,
    val isCancelled: Boolean,
    val eventCost: String,
    val isRecommended: Boolean,
    val attachments: List<Attachment>,
    val eventAddress: EventAddress?,
    val commonArea: String?,
    val thingsToKnow: String
)
