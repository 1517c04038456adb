/*
 * Adapts the view model's applyFilters into a (List<FilterItem>) -> Unit, forwarding each filter
 * list unchanged.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem

class ThingsToDoViewAllApplyFiltersReference(
    private val receiver: ThingsToDoViewAllViewModel
) : (List<FilterItem>) -> Unit {

    override fun invoke(filters: List<FilterItem>) {
        this.receiver.applyFilters(filters)
    }
}
