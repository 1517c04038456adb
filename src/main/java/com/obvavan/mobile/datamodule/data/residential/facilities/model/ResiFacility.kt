/*
 * Describes one residential facility with its booking flag, opening hours and attachments; no
 * field has a default or is nullable.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

data class ResiFacility(
    val id: String,
    val name: String,
    val imageUrl: String,
    val description: String,
    val location: String,
    val group: String,
    val bookable: Boolean,
    val openHours: List<ResiOpenHours>,
    val attachments: List<Attachment>,
    val maximumDuration: Int
)
