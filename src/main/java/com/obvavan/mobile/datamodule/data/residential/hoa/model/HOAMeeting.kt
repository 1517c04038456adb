/*
 * Immutable meeting record with text descriptions, a preformatted display time, two optional Joda
 * DateTime values, attachments and an optional address.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.EventAddress
import org.joda.time.DateTime

data class HOAMeeting(
    val id: String,
    val shortDescription: String,
    val shortDescriptionTitle: String,
    val description: String,
    val displayDateTime: String,
    val requestDate: DateTime?,
    val endDateTime: DateTime?,
    val isHidden: Boolean,
    val imageUrl: String,
    val status: String? = "Cancelled",
    val attachments: List<Attachment>,
    val eventAddress: EventAddress?,
    val commonArea: String?,
    val thingsToKnow: String,
)
