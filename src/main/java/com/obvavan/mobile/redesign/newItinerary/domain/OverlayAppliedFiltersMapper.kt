/*
 * Flattens the things-to-do filter tree into "prefix:value" strings for an overlay. A selected
 * parent yields one "prefix:all" entry, and otherwise each selected child yields its own entry.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import java.util.Locale

internal object OverlayAppliedFiltersMapper {
    fun buildOverlayFilters(filterItems: List<FilterItem>): List<String> {
        return buildList {
            filterItems.forEach { parentFilter ->
                val prefix = when (parentFilter.type as? PrimaryExperienceType) {
                    PrimaryExperienceType.RESTAURANTS -> "restaurants"
                    PrimaryExperienceType.BOOK_A_SPA -> "spa"
                    PrimaryExperienceType.EXPERIENCES -> "experiences"
                    PrimaryExperienceType.DINING_EXPERIENCES -> "dining"
                    null -> return@forEach
                }

                // A fully selected parent filter covers all of its children
                if (parentFilter.isSelected) {
                    add("$prefix:all")
                    return@forEach
                }

                addAll(
                    parentFilter.items
                        .filter { it.isSelected }
                        .map { selected -> "$prefix:${selected.name.trim().lowercase(Locale.ROOT)}" },
                )
            }
        }
    }
}
