/*
 * Loads the offers for a property, serving them from an in-memory cache keyed by the property code
 * and otherwise querying the offers API with a query built for the current language. getOffers
 * picks the ORS or OWS branch from the code's shape. Each branch reads the cache and fetches when
 * the lookup errors or yields an empty list, then maps the response to Offer objects and stores
 * them under the same code. getOffer reuses that path and picks one offer by id.
 */
package com.obvavan.mobile.datamodule.data.offers

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.isThreeLetterCode
import com.obvavan.mobile.datamodule.data.offers.mapper.OffersResponseToOffersMapper
import com.obvavan.mobile.datamodule.data.offers.model.OffersRequest
import com.obvavan.mobile.datamodule.data.offers.model.OrsOffersResponse
import com.obvavan.mobile.datamodule.data.offers.model.OwsOffersResponse
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.datamodule.domain.offersrepository.model.Offer
import io.reactivex.Single

class OffersRepositoryImpl(
    private val offersAPI: OffersAPI,
    private val languageRepository: LanguageRepository,
    private val offersResponseToOffersMapper: OffersResponseToOffersMapper,
    private val memoryCache: MemoryCache<String, List<Offer>>,
    private val logger: Logger
) : OffersRepository {

    /**
     * The fixed offer field selection is nested inside the caller's selector, so the argument must
     * be a complete selector with its arguments, e.g. propertyByOrs (...) becomes "{ propertyByOrs
     * (...) { bookingConfig ... offers {...} } }".
     */
    private fun createOffersRequest(propertyIdQuery: String): OffersRequest {
        val offerRequest = String.format(
            "{ %s { %s } }", propertyIdQuery,
            "bookingConfig { reservationPhone { plainText } disclaimer } " +
                    "offers { id title bookingConfig { bookableOnline owsCode orsCode minimumStay maximumStay advanceDays " +
                    "validDates { start { formatted epochString } end { formatted epochString } } } " +
                    "textContent { description inclusions { title items } conditions { title items } " +
                    "minimumStay maximumStay advanceDays footnote  } image { url } }"
        )

        return OffersRequest(query = offerRequest)
    }

    /**
     * The cached list is used first and getOffers only when the cache lookup errors. first throws
     * when no offer has the given id, so the Single then fails. An empty cached list is not
     * refetched here.
     */
    override fun getOffer(propertyCode: String, offerId: String): Single<Offer> {
        return memoryCache.getCachedItem(propertyCode).onErrorResumeNext(
            Single.defer {
                getOffers(propertyCode)
            }
        ).map { offers -> offers.first { it.id == offerId } }
    }

    override fun getOffers(propertyCode: String): Single<List<Offer>> {
        // Codes that pass isThreeLetterCode go to the ORS lookup. Every other code, including an
        // empty one, is treated as an OWS code.
        return if (propertyCode.isThreeLetterCode()) {
            logger.logDebug(this, "$propertyCode is ORS code")
            getOffersByOrsCode(propertyCode)
        } else {
            logger.logDebug(this, "$propertyCode is OWS code")
            getOffersByOwsCode(propertyCode)
        }
    }

    private fun getOffersByOrsCode(orsCode: String): Single<List<Offer>> {
        // An empty or missing cache entry falls back to a network fetch that refills the cache
        return memoryCache.getCachedItem(orsCode)
            .filter { it.isNotEmpty() }
            .toSingle()
            .onErrorResumeNext(
                languageRepository.language
                    .map { createOffersRequest("""propertyByOrs (language:"$it", orsCode: "$orsCode")""") }
                    .flatMap { offersAPI.getOffersByOrsCode(it) }
                    .map { offersResponseToOffersMapper.map(orsOffersResponse = it) }
                    .flatMap {
                        // The Single returned by storeItems becomes the result, so callers receive
                        // the offers only after they are stored.
                        memoryCache.storeItems(orsCode, it)
                    }
            )
    }

    /**
     * This mirrors the ORS branch, differing only in the selector name, the argument key and the
     * API and mapper overloads used.
     */
    private fun getOffersByOwsCode(owsCode: String): Single<List<Offer>> {
        // An empty or missing cache entry falls back to a network fetch that refills the cache
        return memoryCache.getCachedItem(owsCode)
            .filter { it.isNotEmpty() }
            .toSingle()
            .onErrorResumeNext(
                languageRepository.language
                    .map { createOffersRequest("""propertyByOws (language:"$it", owsCode: "$owsCode")""") }
                    .flatMap { offersAPI.getOffersByOwsCode(it) }
                    .map { offersResponseToOffersMapper.map(owsOffersResponse = it) }
                    .flatMap {
                        // Storing under the OWS code lets later getOffer calls with the same code
                        // hit the cache.
                        memoryCache.storeItems(owsCode, it)
                    }
            )
    }

    /**
     * These helpers take the repository explicitly to reach its private API and mapper. They run a
     * single step with no caching or language lookup.
     */
    companion object {
        @JvmStatic
        fun fetchOffersFromApi(repository: OffersRepositoryImpl, request: OffersRequest): Single<OrsOffersResponse> =
            repository.offersAPI.getOffersByOrsCode(request)

        @JvmStatic
        fun mapOrsOffersResponse(repository: OffersRepositoryImpl, response: OrsOffersResponse): List<Offer> =
            repository.offersResponseToOffersMapper.map(orsOffersResponse = response)

        @JvmStatic
        fun fetchOffersFromOws(repository: OffersRepositoryImpl, request: OffersRequest): Single<OwsOffersResponse> =
            repository.offersAPI.getOffersByOwsCode(request)

        @JvmStatic
        fun mapOwsOffersResponse(repository: OffersRepositoryImpl, response: OwsOffersResponse): List<Offer> =
            repository.offersResponseToOffersMapper.map(owsOffersResponse = response)
    }
}
