/*
 * Converts filter data into the flat list a filter screen shows, and converts it back. The list
 * has a header with the title, then one UI item per top-level filter with nested children
 * converted recursively, then a footer whose button labels come from the text repository.
 */
package com.obvavan.mobile.redesign.thingsToDo.domain

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel

class ThingsToDoFilterUiMapper(private val textRepository: TextRepository) {
    fun buildUiList(
        title: String,
        filterItems: List<FilterItem>
    ): List<ThingsToDoFilterUiModel> = buildList {
        add(ThingsToDoFilterUiModel.Header(title))
        addAll(filterItems.map { toUiFilterItem(it) })
        add(
            ThingsToDoFilterUiModel.Footer(
                applyFilterText = textRepository.getText("stay", "applyFilter"),
                clearButtonText = textRepository.getText("stay", "clear"),
            )
        )
    }

    companion object {
        /**
         * Copies each item's own selection state level by level and returns a mutable child list
         * at every depth.
         */
        fun toUiFilterItem(filterItem: FilterItem): ThingsToDoFilterUiModel.FilterItem {
            return ThingsToDoFilterUiModel.FilterItem(
                filterText = filterItem.name,
                type = filterItem.type,
                isSelected = filterItem.isSelected,
                items = filterItem.items.map { toUiFilterItem(it) }.toMutableList(),
            )
        }

        /**
         * Every nested child takes the given isSelected instead of its own, so selecting or
         * clearing a parent cascades to its whole subtree.
         */
        fun toFilterItem(item: ThingsToDoFilterUiModel.FilterItem, isSelected: Boolean): FilterItem {
            return FilterItem(
                name = item.filterText,
                type = item.type,
                isSelected = isSelected,
                items = item.items.map { toFilterItem(it, isSelected) }.toMutableList()
            )
        }
    }
}
