package com.obvavan.mobile.datamodule.data.residential.emailBlasts

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.source.ResiEmailBlastsDataFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

class ResiEmailBlastsRepositoryImpl(
    private val dataFactory: ResiEmailBlastsDataFactory,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager
) : ResiEmailBlastsRepository {

    companion object {
        private const val EMAIL_BLASTS_IDS = "EMAIL_BLASTS_IDS"
    }

    private val clazz = ResiEmailBlasts::class.java
    override fun setEmailBlastsAsRead(allEmailIds: List<String>) {
        val readEmailIds =
            encryptedSharedPrefManager.getStringSet(EMAIL_BLASTS_IDS).toMutableSet().apply {
                addAll(allEmailIds)
            }
        encryptedSharedPrefManager.put(
            EMAIL_BLASTS_IDS,
            readEmailIds
        )
    }

    override suspend fun setEmailBlastsAsRead(ownedPropertyId: String): Flow<Int> {
        val flow = getData(ownedPropertyId)

        return flow.map { response ->
            val readEmailIds =
                encryptedSharedPrefManager.getStringSet(EMAIL_BLASTS_IDS).toMutableSet()

            val ids = response.items.map { it.id }

            readEmailIds.addAll(ids)

            encryptedSharedPrefManager.put(
                EMAIL_BLASTS_IDS,
                readEmailIds
            )

            getUnreadEmailCount(updateReadEmails(response))
        }
    }

    private fun considerRemovingOldIdsFromCache(old: List<String>) {
        encryptedSharedPrefManager.getStringSet(EMAIL_BLASTS_IDS).toMutableSet().apply {
            removeAll(old)

            encryptedSharedPrefManager.put(EMAIL_BLASTS_IDS, this)
        }
    }

    // Only showing emails that were sent in the last 30 days.
    internal fun filterOldItems(response: ResiEmailBlasts): ResiEmailBlasts {
        val threshold = DateTime().minusDays(30)

        response.items.filter { !it.submittedEmailTime.isAfter(threshold) }.map { it.id }
            .let { ids ->
                considerRemovingOldIdsFromCache(ids)
            }

        return response.copy(items = response.items.filter { it.submittedEmailTime.isAfter(threshold) })
    }

    private fun getReadEmailIds(): Set<String> =
        encryptedSharedPrefManager.getStringSet(EMAIL_BLASTS_IDS)


    internal fun getUnreadEmailCount(response: ResiEmailBlasts) =
        response.items.filter { blast -> blast.isNew }.size

    internal fun updateReadEmails(response: ResiEmailBlasts): ResiEmailBlasts {
        val readEmailIds = getReadEmailIds()
        response.items.forEach { blast ->
            blast.isNew = !readEmailIds.contains(blast.id)
        }

        return response
    }

    override suspend fun getData(ownedPropertyId: String): Flow<ResiEmailBlasts> =
        dataFactory.getDataStore(ownedPropertyId, clazz)
            .getDataFlow(ownedPropertyId, ResiEmailBlasts())
            .filterNotNull()
            .map { filterOldItems(it) }
            .map(::updateReadEmails)

    override suspend fun getUnreadEmailsCount(ownedPropertyId: String): Flow<Int> =
        getData(ownedPropertyId).map(::getUnreadEmailCount)

    override suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResiEmailBlasts>> =
        dataFactory.requestData(ownedPropertyId, clazz = clazz)
}
