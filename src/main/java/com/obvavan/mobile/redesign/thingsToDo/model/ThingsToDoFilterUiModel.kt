/*
 * Describes the rows of a filter list as a closed set: a header title, selectable filter items
 * keyed by experience type, and a footer with apply and clear labels.
 */
package com.obvavan.mobile.redesign.thingsToDo.model

import com.obvavan.mobile.datamodule.data.thingsToDo.model.ExperienceType

sealed class ThingsToDoFilterUiModel {
    /**
     * A filter item's nested items live in a MutableList. A data-class copy shares that same list,
     * so edits through one copy show in the other.
     */
    data class FilterItem(
        val filterText: String,
        val type: ExperienceType,
        val isSelected: Boolean,
        val items: MutableList<FilterItem>
    ) : ThingsToDoFilterUiModel()

    data class Header(val title: String) : ThingsToDoFilterUiModel()

    data class Footer(
        val applyFilterText: String,
        val clearButtonText: String
    ) : ThingsToDoFilterUiModel()
}
