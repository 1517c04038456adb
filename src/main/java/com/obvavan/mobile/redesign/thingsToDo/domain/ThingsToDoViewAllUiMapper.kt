/*
 * Turns a ThingsToDo result into the Experience sections of the view-all screen, working on the
 * Default dispatcher. map always returns four sections in a fixed order (restaurants, spa,
 * experiences, dining). It fills only the sections named by the requested type strings or matching
 * a subcategory, then drops duplicate cards. mapFiltered instead returns only the sections whose
 * source list is non-empty. Both pass each category through the companion helpers, which call the
 * injected ThingsToDoUiMapper with a category label.
 */
package com.obvavan.mobile.redesign.thingsToDo.domain

import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType.BOOK_A_SPA
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType.DINING_EXPERIENCES
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType.EXPERIENCES
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType.RESTAURANTS
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel.Experience
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThingsToDoViewAllUiMapper(private val mapper: ThingsToDoUiMapper) {

    /**
     * Both public methods switch to this dispatcher, so the mapping runs off the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    suspend fun map(
        propertyCode: String,
        experienceTypes: List<String>,
        data: ThingsToDo,
    ): List<Experience> {
        return withContext(dispatcher) {
            // Slot indices 0 to 3 are fixed as restaurants, spa, experiences and dining, and the
            // indexed writes below depend on this order. If experienceTypes is empty, all four
            // slots come back with no items.
            val experiences = mutableListOf(
                Experience(propertyCode, RESTAURANTS, emptyList()),
                Experience(propertyCode, BOOK_A_SPA, emptyList(), "", ""),
                Experience(propertyCode, EXPERIENCES, emptyList(), "", ""),
                Experience(propertyCode, DINING_EXPERIENCES, emptyList(), "", "")
            )

            // One type string can match both a top-level category and a subcategory, so the order
            // of the types matters. A top-level match replaces the slot's items outright. For
            // types [S, EXPERIENCES], the products of subcategory S are put in front first and
            // then replaced by the full list. For [EXPERIENCES, S], they stay in front.
            experienceTypes.forEach { experienceType ->
                when (experienceType) {
                    RESTAURANTS.type -> {
                        experiences[0] = experiences[0].withItems(mapRestaurants(data))
                    }

                    BOOK_A_SPA.type -> {
                        experiences[1] = experiences[1].withItems(mapSpaServices(data))
                    }

                    EXPERIENCES.type -> {
                        experiences[2] = experiences[2].withItems(mapExperiences(data))
                    }

                    DINING_EXPERIENCES.type -> {
                        experiences[3] = experiences[3].withItems(mapDiningExperiences(data))
                    }
                }
                // A type matching a subcategory puts the matching products in front of the existing items
                if (data.experiences.map { experience -> experience.subCategoryName }
                        .contains(experienceType)
                ) {
                    // This is read before the slot is rewritten, so the new matches go ahead of
                    // the items added by earlier types.
                    val existingExperiences = experiences[2].items
                    experiences[2] = experiences[2].withItems(
                        data.experiences
                            .filter { it.subCategoryName == experienceType }
                            .map { experience -> mapper.toProductCard(experience, "EXPERIENCES") } + existingExperiences
                    )

                }

                // The same prepend rule applies to dining subcategories, aimed at slot 3. One type
                // can match in both the experiences and the dining lists.
                if (data.diningExperiences.map { experience -> experience.subCategoryName }
                        .contains(experienceType)
                ) {
                    val existingDiningExperiences = experiences[3].items
                    experiences[3] = experiences[3].withItems(
                        data.diningExperiences
                            .filter { it.subCategoryName == experienceType }
                            .map { experience ->
                                mapper.toProductCard(
                                    experience,
                                    "DINING_EXPERIENCES"
                                )
                            } + existingDiningExperiences
                    )

                }
            }

            // distinctBy keeps the first occurrence, so prepended subcategory cards win over later
            // cards with the same name. Items that are not UiExperiencesCard are compared by
            // equality.
            experiences.map { it.withItems(it.items.distinctBy { that -> (that as? UiExperiencesCard)?.name ?: that }) }
        }
    }

    /**
     * Unlike map, a section appears only when its source list is non-empty, still in the fixed
     * category order. The result therefore holds zero to four entries, and an index does not
     * identify a category.
     */
    suspend fun mapFiltered(propertyCode: String, data: ThingsToDo): List<Experience> {
        return withContext(dispatcher) {
            val experiences = mutableListOf<Experience>()
            if (data.restaurants.isNotEmpty()) {
                experiences.add(
                    Experience(propertyCode, RESTAURANTS, mapRestaurants(data))
                )
            }
            if (data.spaServices.isNotEmpty()) {
                experiences.add(Experience(propertyCode, BOOK_A_SPA, mapSpaServices(data)))
            }
            if (data.experiences.isNotEmpty()) {
                experiences.add(Experience(propertyCode, EXPERIENCES, mapExperiences(data)))
            }
            if (data.diningExperiences.isNotEmpty()) {
                experiences.add(
                    Experience(propertyCode, DINING_EXPERIENCES, mapDiningExperiences(data))
                )
            }
            experiences
        }
    }

    companion object {

        /**
         * These are private extensions on the outer class so they can reach its private mapper.
         * Restaurants and spa go through toExperienceCard, while the other two go through
         * toProductCard, each tagged with its category label.
         */
        private fun ThingsToDoViewAllUiMapper.mapRestaurants(data: ThingsToDo): List<UiExperiencesCard> {
            return data.restaurants.map { mapper.toExperienceCard("RESTAURANTS", it) }
        }

        private fun ThingsToDoViewAllUiMapper.mapSpaServices(data: ThingsToDo): List<UiExperiencesCard> {
            return data.spaServices.map { mapper.toExperienceCard("BOOK_A_SPA", it) }
        }

        private fun ThingsToDoViewAllUiMapper.mapExperiences(data: ThingsToDo): List<UiExperiencesCard> {
            return data.experiences.map { mapper.toProductCard(it, "EXPERIENCES") }
        }

        private fun ThingsToDoViewAllUiMapper.mapDiningExperiences(data: ThingsToDo): List<UiExperiencesCard> {
            return data.diningExperiences.map { mapper.toProductCard(it, "DINING_EXPERIENCES") }
        }
    }
}
