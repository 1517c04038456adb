/*
 * Declares how quest requests for one owned property are loaded: one call returns Resource-wrapped
 * results, the other returns wrapper values, both as flows.
 */
package com.obvavan.mobile.datamodule.data.residential.quests

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestsWrapper

import kotlinx.coroutines.flow.Flow

interface QuestRequestsRepository {
    suspend fun requestData(ownedPropertyId: String): Flow<Resource<QuestRequestsWrapper>?>
    suspend fun getData(ownedPropertyId: String): Flow<QuestRequestsWrapper?>
}
