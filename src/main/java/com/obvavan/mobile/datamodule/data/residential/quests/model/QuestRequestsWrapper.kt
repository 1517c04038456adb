/*
 * Groups quest requests into one list, which is empty when built without arguments.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.model

data class QuestRequestsWrapper(
    val questRequests: List<QuestRequestItem> = emptyList()
)
