/*
 * Narrows experience sections to the cards whose name contains the query, ignoring case. An empty
 * query returns the input list unchanged.
 */
package com.obvavan.mobile.redesign.thingsToDo.domain

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel

class ThingsToDoSearchUiMapper {
    companion object {
        fun filterExperiences(
            query: String,
            experienceUIModels: List<ThingsToDoExperienceUiModel.Experience>
        ): List<ThingsToDoExperienceUiModel.Experience> {
            if (experienceUIModels.isEmpty()) return emptyList()
            if (query.isEmpty()) return experienceUIModels
            // Every section is kept even when no card matches, and items that are not
            // UiExperiencesCard are dropped from the filtered sections.
            return experienceUIModels.map { experience ->
                experience.withItems(
                    items = experience.items.filterIsInstance<UiExperiencesCard>()
                        .filter { it.name.contains(query, ignoreCase = true) }
                )
            }
        }
    }
}
