/*
 * Holds a quest attribute's type and URL as two required strings.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.model

data class QuestAttributes(
    val type: String,
    val url: String
)
