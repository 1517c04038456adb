/*
 * Binds the quest-request sources into the generic DataFactory, keyed by String, with
 * QuestRequestsResponse as the response type and QuestRequestsWrapper as the mapped result; it
 * adds no behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.QuestRequestsResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestsWrapper

class QuestRequestsDataFactory(
    cacheDataStore: QuestRequestsMemorySourceImpl,
    remoteStore: QuestRequestsRemoteSourceImpl,
    localeStore: QuestRequestsLocalSourceImpl
): DataFactory<String, QuestRequestsResponse, QuestRequestsWrapper>(cacheDataStore, remoteStore, localeStore) {

}
