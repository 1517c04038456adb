/*
 * Exposes the stored filter tree as a flow, derives from that same flow whether any filter is
 * selected, and passes save and reset calls straight to the repository.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.domain.thingsToDo.repo.ThingsToDoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetThingsToDoFilterItemsUseCase(private val thingsToDoRepository: ThingsToDoRepository) {

    fun getFilterItemsFlow(): Flow<List<FilterItem>> {
        // Null emissions are dropped, so collectors only get a value once the repository holds a
        // list.
        return thingsToDoRepository.getFilterItems()
            .filterNotNull()
    }

    fun hasActiveFilterFlow(): Flow<Boolean> {
        // True when a top-level item or any of its direct children is selected, so an unselected
        // parent with one selected child gives true; deeper levels are not checked.
        return getFilterItemsFlow()
            .map { items ->
                items.any { it.isSelected } || items.flatMap { it.items }.any { it.isSelected }
            }
    }

    /** Stores the edited filter tree; getFilterItemsFlow then emits it. */
    fun saveFilterItems(filterItems: List<FilterItem>) {
        thingsToDoRepository.updateFilterItems(filterItems)
    }

    fun resetFilterItems() {
        thingsToDoRepository.resetFilterItems()
    }
}
