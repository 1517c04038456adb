/*
 * Plugs the quest endpoint into the generic RemoteSourceImpl. The bound reference
 * service::getQuests is the fetch call, and the memory source, local source and
 * QuestRequestsMapper come from the constructor.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.QuestRequestsResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestsWrapper

class QuestRequestsRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: QuestRequestsMemorySourceImpl,
    localSource: QuestRequestsLocalSourceImpl,
    mapper: QuestRequestsMapper
) : RemoteSourceImpl<String, QuestRequestsResponse, QuestRequestsWrapper>(
    service::getQuests,
    memorySource,
    localSource,
    mapper
)
