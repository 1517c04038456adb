/*
 * Builds a things-to-do result for one reservation at one property and keeps the latest one in
 * memory. It combines the property's mobile content, the Experiences and Dining product
 * availability for the stay dates, and the reservation type through the mapper.
 * getOrRequestThingsToDo reuses the cached result when the property code, confirmation number and
 * quantity all match; otherwise it requests a new one on the IO dispatcher. Each new build and
 * each cache hit rebuilds the filter tree published through a state flow, which callers can then
 * replace or clear. The voyage lists are separate in-memory lists that only the cacheVoyage
 * methods replace.
 */
package com.obvavan.mobile.datamodule.domain.thingsToDo.repo

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.SecondaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoExperienceQuantity
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.awaitFirst

class ThingsToDoRepositoryImpl(
    private val seamlessArrivalRepo: SeamlessArrivalRepo,
    private val reservationRepo: ReservationRepository,
    private val dateTimeFormatter: DateTimeFormatter,
    private val mapper: ThingsToDoMapper,
    private val textRepository: TextRepository,
    private val propertyRepository: PropertyRepository,
) : ThingsToDoRepository {

    /**
     * Set only after mapper.map returns inside requestThingsToDo. An exception before that point
     * returns null and leaves the previous value in place.
     */
    private var thingsToDo: ThingsToDo? = null // Memory cache
    /**
     * Compared by equality with the requested quantity, so a change in quantity alone forces a new
     * request even for the same reservation.
     */
    private var thingsToDoQuantity: ThingsToDoExperienceQuantity? = null // Quantity of the cached value

    /**
     * Starts empty until the first generateFilterItems call; getFilterItems exposes it read-only,
     * so collectors see each whole-list replacement.
     */
    private val _filterItems: MutableStateFlow<List<FilterItem>> = MutableStateFlow(listOf())
    override fun getFilterItems(): Flow<List<FilterItem>> = _filterItems

    // Cached voyage items
    private val voyageExperiences = ArrayList<SACategoryProduct>()
    /**
     * Independent of thingsToDo: requests and filter generation never touch these lists, and only
     * the cacheVoyage methods replace them.
     */
    private val voyageRestaurants = ArrayList<ThingsToDoExperience>()
    private val voyageSpas = ArrayList<ThingsToDoExperience>()

    /**
     * Returns the cached value without any request; it is null until the first successful request.
     */
    override fun getThingsToDo(): ThingsToDo? = thingsToDo

    override suspend fun getOrRequestThingsToDo(
        thingsToDoExperienceQuantity: ThingsToDoExperienceQuantity,
        confirmationNumber: String,
        propertyCode: String,
        preSelectedExperiences: List<String>,
    ): ThingsToDo? {

        // Read once into a local so the null check, the smart cast and every comparison use the
        // same instance.
        val cachedThingsToDo = thingsToDo

        if (cachedThingsToDo == null) {
            return requestThingsToDo(
                thingsToDoExperienceQuantity,
                confirmationNumber,
                propertyCode,
                preSelectedExperiences
            )
        } else if (cachedThingsToDo.propertyCode == propertyCode && cachedThingsToDo.confirmationNumber == confirmationNumber &&
            thingsToDoQuantity == thingsToDoExperienceQuantity
        ) {
            // On a cache hit the filters are still regenerated from the new
            // preSelectedExperiences, which discards any selection set through updateFilterItems.
            generateFilterItems(cachedThingsToDo, preSelectedExperiences)
            return cachedThingsToDo
        } else {
            // Any key mismatch, for example the same confirmation number with another property
            // code, makes the new result overwrite the cache.
            return requestThingsToDo(
                thingsToDoExperienceQuantity,
                confirmationNumber,
                propertyCode,
                preSelectedExperiences
            )
        }
    }

    private suspend fun requestThingsToDo(
        thingsToDoExperienceQuantity: ThingsToDoExperienceQuantity,
        confirmationNumber: String,
        propertyCode: String,
        preselectedExperiences: List<String>,
    ): ThingsToDo? {
        // Runs on Dispatchers.IO because the body blocks on blockingGet here and on blockingFirst
        // inside requestExperienceWithAvailability.
        return withContext(Dispatchers.IO) {
            // An exception from the property lookup, the availability calls, the reservation
            // lookup, the !! or the mapper becomes a null result instead of propagating.
            return@withContext try {
                // Resolves the property by code, then loads its content using the property's own
                // code and mobile content URL, blocking until both finish.
                val propertyContent = propertyRepository
                    .getProperty(propertyCode)
                    .flatMap { property ->
                        propertyRepository.findPropertyContentBy(property.mCode, property.mMobileContentUrl)
                    }
                    .blockingGet()
                // Each availability call reads the reservation again for its dates, so one request
                // looks up the reservation three times in total.
                val experiences = requestExperienceWithAvailability(
                    confirmationNumber,
                    SeamlessArrivalCategoryId.Experiences
                )
                val dining = requestExperienceWithAvailability(
                    confirmationNumber,
                    SeamlessArrivalCategoryId.Dining
                )

                // awaitFirst suspends until the reservation stream emits its first value.
                val reservationType =
                    reservationRepo.findByConfirmationCode(confirmationNumber).awaitFirst().reservationType
                mapper.map(
                    propertyCode = propertyCode,
                    confirmationNumber = confirmationNumber,
                    reservationType = reservationType,
                    experience = experiences,
                    diningExperience = dining,
                    thingsToDoExperienceQuantity = thingsToDoExperienceQuantity,
                    propertyContent = propertyContent!!
                ).also {
                    // The quantity is stored together with the result so the next cache check
                    // compares against the quantity that produced it.
                    thingsToDoQuantity = thingsToDoExperienceQuantity
                    thingsToDo = it
                    generateFilterItems(it, preselectedExperiences)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Takes the dates and property code from the reservation itself, not from the caller. Arrival
     * and departure are formatted as yyyy-MM-dd and passed as the range for the given category's
     * products.
     */
    internal suspend fun requestExperienceWithAvailability(
        confirmationNumber: String,
        categoryId: SeamlessArrivalCategoryId
    ) =
        reservationRepo.findByConfirmationCode(confirmationNumber).blockingFirst().let { reservation ->
            val formattedStartDate =
                dateTimeFormatter.formatDateTime("yyyy-MM-dd", reservation.arrivalDate)
            val formattedEndDate =
                dateTimeFormatter.formatDateTime("yyyy-MM-dd", reservation.departureDate)
            val propertyCode = reservation.propertyCode
            val result =
                seamlessArrivalRepo.getProduct(
                    categoryId = categoryId,
                    propertyCode = propertyCode,
                    startDate = formattedStartDate,
                    endDate = formattedEndDate
                )
            // Any non-Success resource yields a default SAvailableProduct instead of throwing, so
            // a failing category does not by itself send requestThingsToDo into its catch.
            if (result is Resource.Success) {
                result.data
            } else {
                SAvailableProduct()
            }
        }

    /**
     * Replaces the whole list; the next generateFilterItems call overwrites it again.
     */
    override fun updateFilterItems(filterItems: List<FilterItem>) {
        _filterItems.value = filterItems
    }

    override fun resetFilterItems() {
        // Clears isSelected on every top-level item and every nested item while keeping names,
        // types and order. For example, [Experiences(selected, [Wine(selected)])] becomes
        // [Experiences(unselected, [Wine(unselected)])].
        _filterItems.value = _filterItems.value.map {
            it.copy(isSelected = false, items = it.items.map { item ->
                item.copy(isSelected = false)
            }.toMutableList())
        }
    }

    /**
     * Emits top-level items in a fixed order: restaurants, spa, experiences, dining. Each item is
     * added only when its list in thingsToDo is non-empty, so empty data gives an empty filter
     * list.
     */
    internal fun generateFilterItems(thingsToDo: ThingsToDo, preSelectedExperiences: List<String>) {
        val filterItems: MutableList<FilterItem> = mutableListOf()
        if (thingsToDo.restaurants.isNotEmpty()) {
            filterItems.add(
                FilterItem(
                    name = textRepository.getText("thingsToDo", "restaurants"),
                    type = PrimaryExperienceType.RESTAURANTS,
                    isSelected = preSelectedExperiences.contains(PrimaryExperienceType.RESTAURANTS.type)
                )
            )
        }

        if (thingsToDo.spaServices.isNotEmpty()) {
            filterItems.add(
                FilterItem(
                    name = textRepository.getText("thingsToDo", "bookaspa"),
                    type = PrimaryExperienceType.BOOK_A_SPA,
                    isSelected = preSelectedExperiences.contains(PrimaryExperienceType.BOOK_A_SPA.type)
                )
            )
        }

        if (thingsToDo.experiences.isNotEmpty()) {
            // One child per distinct subCategoryName, keeping the first occurrence and its order.
            // A child is selected if either the parent type string or its own name is preselected.
            // For example, preselected ["Wine"] with subcategories Wine, Tours, Wine gives Wine
            // selected and Tours unselected, while the parent stays unselected.
            val experiences =
                thingsToDo.experiences.distinctBy { it.subCategoryName }.map { seasonalExperience ->
                    FilterItem(
                        type = SecondaryExperienceType,
                        name = seasonalExperience.subCategoryName,
                        isSelected = preSelectedExperiences.contains(PrimaryExperienceType.EXPERIENCES.type)
                                || preSelectedExperiences.contains(seasonalExperience.subCategoryName)
                    )
                }.toMutableList()
            // The parent's own flag depends only on its type string being preselected, never on
            // which children are selected.
            filterItems.add(
                FilterItem(
                    name = textRepository.getText("thingsToDo", "experiences"),
                    type = PrimaryExperienceType.EXPERIENCES,
                    isSelected = preSelectedExperiences.contains(PrimaryExperienceType.EXPERIENCES.type),
                    experiences
                )
            )
        }

        if (thingsToDo.diningExperiences.isNotEmpty()) {
            // Follows the same selection rule as experiences, keyed on the DINING_EXPERIENCES type
            // string.
            val diningExperiences = thingsToDo.diningExperiences.distinctBy { it.subCategoryName }
                .map { seasonalExperience ->
                    FilterItem(
                        type = SecondaryExperienceType,
                        name = seasonalExperience.subCategoryName,
                        isSelected = preSelectedExperiences.contains(PrimaryExperienceType.DINING_EXPERIENCES.type)
                                || preSelectedExperiences.contains(seasonalExperience.subCategoryName)
                    )
                }.toMutableList()
            filterItems.add(
                FilterItem(
                    name = textRepository.getText("thingsToDo", "dining"),
                    type = PrimaryExperienceType.DINING_EXPERIENCES,
                    isSelected = preSelectedExperiences.contains(PrimaryExperienceType.DINING_EXPERIENCES.type),
                    diningExperiences
                )
            )
        }

        // Replaces the whole published list, dropping whatever updateFilterItems had set.
        _filterItems.value = filterItems
    }

    // Methods to cache voyage data
    override fun cacheVoyageExperiences(items: List<SACategoryProduct>) {
        // Clearing before adding makes each call a replacement rather than an append; an empty
        // list empties the cache.
        voyageExperiences.clear()
        voyageExperiences.addAll(items)
    }

    override fun cacheVoyageRestaurants(items: List<ThingsToDoExperience>) {
        voyageRestaurants.clear()
        voyageRestaurants.addAll(items)
    }

    override fun cacheVoyageSpas(items: List<ThingsToDoExperience>) {
        voyageSpas.clear()
        voyageSpas.addAll(items)
    }

    // Methods to retrieve cached data
    override fun getCachedVoyageExperiences(): List<SACategoryProduct> = voyageExperiences
    /**
     * These getters hand out the live backing lists, not copies, so a later cacheVoyage call
     * changes what an earlier caller holds.
     */
    override fun getCachedVoyageRestaurants(): List<ThingsToDoExperience> = voyageRestaurants
    override fun getCachedVoyageSpas(): List<ThingsToDoExperience> = voyageSpas
}
