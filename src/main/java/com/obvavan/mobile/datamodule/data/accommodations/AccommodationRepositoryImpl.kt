/*
 * Serves accommodation and category data for each property. It reads a per-property memory cache
 * first and, on a miss, builds a query string in the current language, posts it through
 * AccommodationsAPI, maps the response and stores the mapped list back in the cache. Categories
 * and accommodations share the same endpoint and differ only in the query text and the mapper
 * used. Featured accommodations never reach the network: they exist only after
 * setFeaturedAccommodations has stored them, so featured lookups depend on that call having run
 * first for the property.
 */
package com.obvavan.mobile.datamodule.data.accommodations

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToAccommodationsMapper
import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToCategoriesMapper
import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsRequest
import com.obvavan.mobile.datamodule.data.propertyContent.featuredAccommodations.FeaturedAccommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Accommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.isThreeLetterCode

import io.reactivex.Single

/**
 * Three separate caches, all keyed by property code, keep categories, full accommodation lists and
 * featured lists apart, so a featured list never replaces the list fetched from the API.
 */
internal class AccommodationRepositoryImpl(
    private val accommodationsAPI: AccommodationsAPI,
    private val languageRepository: LanguageRepository,
    private val categoriesMemoryCache: MemoryCache<String, List<AccommodationCategory>>,
    private val accommodationsMemoryCache: MemoryCache<String, List<Accommodation>>,
    private val featuredAccommodationsMemoryCache: MemoryCache<String, List<Accommodation>>,
    private val accommodationCategoryMapper: AccommodationResponseToCategoriesMapper,
    private val accommodationMapper: AccommodationResponseToAccommodationsMapper,
) : AccommodationRepository {

    override fun getAccommodation(propertyCode: String, accommodationId: String): Single<Accommodation?> {
        // Loads the whole property list from cache or network and picks the entry with the
        // matching id; if no entry matches, first throws and the Single fails rather than emitting
        // null.
        return getAccommodationsOfProperty(propertyCode)
            .map<Accommodation?> { accommodations -> accommodations.first { it.id == accommodationId } }
    }

    override fun getAccommodation(propertyCode: String,
                                  accommodationId: String,
                                  isFeatured: Boolean): Single<Accommodation?> {
        // When true, only the featured cache is searched; when false, the lookup goes through the
        // full property list with its network fallback.
        return if (isFeatured) {
            getFeaturedAccommodation(propertyCode, accommodationId)
        } else {
            getAccommodation(propertyCode, accommodationId)
        }
    }

    private fun createAccommodationCategoriesRequest(propertyCode: String, language: String): AccommodationsRequest {
        // Asks only for each category's id and title, nested under the property selector, giving
        // for example "{ propertyByOws(...) { accommodationCategories { id title } } }".
        val getCategoriesQuery = buildString {
            append(
                "{ " +
                        getPropertyTypeQuery(propertyCode, language) + " { accommodationCategories { id title } } }")
        }

        return AccommodationsRequest(query = getCategoriesQuery)
    }

    private fun createAccommodationsRequest(propertyCode: String, language: String): AccommodationsRequest {
        // Besides the per-accommodation fields, this query also asks for the property's
        // reservation phone; category { id } is the category reference that each accommodation
        // carries.
        val getAccommodationsQuery = "{ " +
                getPropertyTypeQuery(propertyCode, language) +
                " { " +
                "bookingConfig { reservationPhone { plainText } } " +
                "accommodations { id category {id} title " +
                "textContent { beds size occupancy bathroom view decor uniqueFeatures " +
                "description(type:LONG) " +
                "additionalFeatures { type description } } " +
                "images { asset { url } } " +
                "amenitiesWebUrl isPrivateRetreat " +
                "layout { full360View { image { url } link } " +
                "floorPlans { title asset { url } } } " +
                "map { latitude longitude } " +
                "bookingConfig { bookableOnline } } " +
                "} }"

        return AccommodationsRequest(query = getAccommodationsQuery)
    }

    private fun getAccommodationsOfProperty(propertyCode: String): Single<List<Accommodation>> {
        // A missing or empty cache entry fails here, which switches to the network fetch below
        val memCache = accommodationsMemoryCache.getCachedItem(propertyCode)
            .filter { it.isNotEmpty() }
            .toSingle()

        // The language is read on each fetch so the request is built in the current language, and
        // the Single emits whatever storeItems emits for the stored list.
        val fetch = languageRepository.language
            .map { language -> createAccommodationsRequest(propertyCode, language) }
            .flatMap { request -> accommodationsAPI.getAccommodations(request) }
            .map { response -> accommodationMapper.map(response) }
            .flatMap { accommodations -> accommodationsMemoryCache.storeItems(propertyCode, accommodations) }

        // Any error from the cache Single, not only a miss, switches to fetch.
        return memCache.onErrorResumeNext(fetch)
    }

    private fun getPropertyTypeQuery(propertyCode: String, language: String): String {
        // For language "en" and a code for which isThreeLetterCode holds, such as ABC, this yields
        // propertyByOrs(language:"en", orsCode:"ABC"); any other code uses propertyByOws with
        // owsCode.
        val query = if (propertyCode.isThreeLetterCode()) {
            "propertyByOrs(language:\"$language\", orsCode:\"${propertyCode}\")"
        } else {
            "propertyByOws(language:\"$language\", owsCode:\"${propertyCode}\")"
        }
        return query
    }

    override fun getAccommodationsOfCategory(propertyCode: String,
                                             categoryId: String): Single<List<Accommodation>> {
        // Filtering runs after the full list is loaded, so all categories of one property share
        // one cache entry and one request; an unknown categoryId yields an empty list, not an
        // error.
        return getAccommodationsOfProperty(propertyCode).map { it.filter { it.categoryId == categoryId } }
    }

    override fun getCategories(propertyCode: String): Single<List<AccommodationCategory?>> {
        // A missing or empty cache entry fails here, which switches to the network fetch below
        val memCache = categoriesMemoryCache.getCachedItem(propertyCode)
            .filter { it.isNotEmpty() }
            .toSingle()

        val fetch = languageRepository.language
            .map { language -> createAccommodationCategoriesRequest(propertyCode, language) }
            .flatMap { request -> accommodationsAPI.getAccommodations(request) }
            .map { response -> accommodationCategoryMapper.map(response) }
            .flatMap { categories -> categoriesMemoryCache.storeItems(propertyCode, categories) }

        // The trailing map only widens the element type to nullable to match the interface and
        // leaves the values unchanged.
        return memCache.onErrorResumeNext(fetch).map<List<AccommodationCategory?>> { it }
    }

    override fun getFeaturedAccommodation(propertyCode: String,
                                          accommodationId: String): Single<Accommodation?> {
        // Reads only the featured cache and has no network fallback; a missing id makes first
        // throw, which fails the Single.
        return featuredAccommodationsMemoryCache.getCachedItem(propertyCode)
            .map<Accommodation?> { accommodations -> accommodations.first { it.id == accommodationId } }
    }

    override fun setFeaturedAccommodations(
        propertyCode: String,
        featuredAccommodations: List<FeaturedAccommodation>
    ) {
        // An empty list is skipped, so any list stored earlier for that property stays in the
        // featured cache.
        if (featuredAccommodations.isNotEmpty()) {
            // The store runs through its own subscription, and its result is not passed back to
            // the caller.
            featuredAccommodationsMemoryCache.storeItems(propertyCode, accommodationMapper.map(featuredAccommodations))
                .subscribe()
        }
    }
}
