/*
 * Serves elite card content and pass tokens to the domain layer. Benefits come from an in-memory
 * cache under a fixed key when that key is present. Otherwise they are fetched from the data API,
 * mapped to domain objects with nulls replaced by defaults and lists sorted by order, saved to the
 * cache and emitted as a one-value flow. Pass token requests go to the user API, and the
 * NetworkResult is converted into a Resource. Exceptions thrown by either service call are caught
 * into NetworkResult.Error before they reach the public methods.
 */
package com.obvavan.mobile.datamodule.data.elite

import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.domain.elite.EliteBenefit
import com.obvavan.mobile.datamodule.domain.elite.EliteCard
import com.obvavan.mobile.datamodule.domain.elite.EliteCardRepository
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwt
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwtRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class EliteCardRepoImpl constructor(
    private val apiService: McmDataApiService,
    private val mapiService: McmUserApiService,
    private val memorySource: EliteCardMemorySourceImpl
) : EliteCardRepository {

    /**
     * Single cache key shared by the check, read and save calls below.
     */
    private val request = "EliteBenefit" // cache key

    override suspend fun getEliteBenefits(): Flow<EliteCard> {
        if (memorySource.hasDataCached(request)) {
            // A null cached value is replaced by an empty card, so collectors never receive null.
            return memorySource.getDataFlow(request, EliteCard()).map { it ?: EliteCard() }
        }

        val result = requestEliteBenefits()
        if (result is NetworkResult.Success) {
            // A success with a null body maps to a card with empty lists, and that empty card is
            // still cached.
            val card = map( result.data ?: EliteCardResponse(null, null) )
            memorySource.saveData(request, card)
            return flowOf(card)
        } else {
            // In case of errors, return default elite card
            return flowOf(EliteCard())
        }

    }

    override suspend fun getElitePassJwt(request: ElitePassJwtRequest): Resource<ElitePassJwt> {
        // The when covers both NetworkResult cases, and the caught exception is handed to
        // Resource.Error unchanged.
        return when (val networkResponse = requestEliteJwtFromService(request)) {
            is NetworkResult.Success -> Resource.Success(networkResponse.data)
            is NetworkResult.Error -> {
                Resource.Error(networkResponse.exception)
            }
        }
    }

    //region PRIVATE MAPPERS
    private fun map(response: EliteCardResponse): EliteCard =
        EliteCard(
            offers = mapOffers(response.eliteOffers.orEmpty()),
            benefits = mapBenefits(response.eliteBenefits.orEmpty())
        )

    private fun mapBenefits(response: List<EliteBenefitResponse>) =
        response.map {
            EliteBenefit(
                id = it.id ?: 0,
                order = it.order ?: 0,
                title = it.title.orEmpty(),
                desc = it.description.orEmpty(),
                imageUrl = it.imageUrl.orEmpty()
            )
        }.sortedBy {
            // Missing orders become 0, so those items sort first; for example, orders 2, null, 1
            // give 0, 1, 2, and ties keep their input order.
            it.order
        }

    private fun mapOffers(response: List<EliteOfferResponse>) =
        response.map {
            EliteOffer(
                id = it.id ?: 0,
                order = it.order ?: 0,
                title = it.title.orEmpty(),
                contentUrl = it.contentUrl.orEmpty(),
                imageUrl = it.imageUrl.orEmpty(),
                category = it.category.orEmpty()
            )
        }.sortedBy {
            it.order
        }

    /**
     * Handling errors on the network layer
     */
    private suspend fun requestEliteBenefits() = try {
        NetworkResult.Success(apiService.getEliteBenefits())
    } catch (e: Exception) {
        NetworkResult.Error(e)
    }

    private suspend fun requestEliteJwtFromService(request: ElitePassJwtRequest) : NetworkResult<ElitePassJwt> {
        return try {
            NetworkResult.Success(mapiService.requestElitePassJwt(request))
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }
    //endregion
}
