package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem

/**
 * Lets the given view model reload through applyFilters be passed where a (List<FilterItem>) -> Unit is expected.
 */
class ThingsToDoViewAllReloadReference(
    private val receiver: ThingsToDoViewAllViewModel
) : (List<FilterItem>) -> Unit {

    override fun invoke(filterItems: List<FilterItem>) {
        this.receiver.applyFilters(filterItems)
    }
}
