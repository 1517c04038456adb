/*
 * Forwards both repository calls to the data factory, keyed by the owned property id, and always
 * passes the wrapper class so the results are typed as QuestRequestsWrapper.
 */
package com.obvavan.mobile.datamodule.data.residential.quests

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestsWrapper
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsDataFactory

import kotlinx.coroutines.flow.Flow

class QuestRequestsRepositoryImpl(
    private val dataFactory: QuestRequestsDataFactory
) : QuestRequestsRepository {

    /**
     * Class token shared by both calls, telling the factory which type to build.
     */
    private val clazz = QuestRequestsWrapper::class.java

    override suspend fun requestData(ownedPropertyId: String): Flow<Resource<QuestRequestsWrapper>?> {
        return dataFactory.requestData(ownedPropertyId, clazz = clazz)
    }

    override suspend fun getData(ownedPropertyId: String): Flow<QuestRequestsWrapper?> {
        // Gets the store for this property, then reads its flow with an empty wrapper as the
        // second argument; the result is cast to a nullable wrapper flow.
        return dataFactory.getDataStore(ownedPropertyId, clazz)
            .getDataFlow(ownedPropertyId, QuestRequestsWrapper()) as Flow<QuestRequestsWrapper?>
    }
}
