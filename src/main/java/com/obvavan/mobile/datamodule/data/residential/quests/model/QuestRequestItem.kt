/*
 * Immutable record for one quest request: the request time is a Joda DateTime, while the display
 * time and quest quantity stay strings.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.model

import org.joda.time.DateTime

data class QuestRequestItem(
    val status: String,
    val masterRequestType: String,
    val requestSubtype: String,
    val displayDateTime: String,
    val requestDateTime: DateTime,
    val description: String,
    val id: String,
    val quantityQuest: String,
    val itemName: String,
    val numberOfGuests: Int,
)
