/*
 * Declares the Things To Do data contract with three groups of calls. Filter items are observed as
 * a Flow and can be replaced or reset. The ThingsToDo model can be read at once or fetched in a
 * suspend call keyed by confirmation number and property code. Spas, experiences and restaurants
 * each have their own put and get cache pair.
 */
package com.obvavan.mobile.datamodule.domain.thingsToDo.repo

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoExperienceQuantity
import kotlinx.coroutines.flow.Flow

/**
 * Source of truth for Things To Do data (see [ThingsToDo] and related models).
 */
interface ThingsToDoRepository {
    fun getFilterItems(): Flow<List<FilterItem>>
    fun updateFilterItems(filterItems: List<FilterItem>)
    fun resetFilterItems()

    /**
     * This read does not suspend and may return null, so callers must handle the case where
     * nothing has been loaded yet.
     */
    fun getThingsToDo(): ThingsToDo?
    suspend fun getOrRequestThingsToDo(
        thingsToDoExperienceQuantity: ThingsToDoExperienceQuantity = ThingsToDoExperienceQuantity.LIMITED,
        confirmationNumber: String,
        propertyCode: String,
        preSelectedExperiences: List<String>,
    ): ThingsToDo?

    fun cacheVoyageSpas(items: List<ThingsToDoExperience>)
    fun getCachedVoyageSpas(): List<ThingsToDoExperience>

    /**
     * Experiences are cached as SACategoryProduct, not as ThingsToDoExperience like spas and
     * restaurants.
     */
    fun cacheVoyageExperiences(items: List<SACategoryProduct>)
    fun getCachedVoyageExperiences(): List<SACategoryProduct>

    fun cacheVoyageRestaurants(items: List<ThingsToDoExperience>)
    fun getCachedVoyageRestaurants(): List<ThingsToDoExperience>
}
