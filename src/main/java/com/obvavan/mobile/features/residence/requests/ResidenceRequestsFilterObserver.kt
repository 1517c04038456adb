/*
 * Recomputes the filtered request data whenever the filter or the page content changes. Each new
 * value is paired with the view model's latest value of the other. A third mode only copies
 * incoming content into pageContentLiveData, which the filter branch later reads. Filtering runs
 * in a coroutine launched on the view model.
 */
package com.obvavan.mobile.features.residence.requests

import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter
import com.obvavan.mobile.features.residence.requests.model.ResidenceRequestsPageContent

// type 0 reacts to filter changes, 1 to new content, anything else stores the content
class ResidenceRequestsFilterObserver(private val viewModel: ResidenceRequestsViewModel,private val type:Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(type){
            0->{
                // A value of any other type throws ClassCastException here.
                val newFilter = value as ResiRequestsFilter
                val currentContent = viewModel.pageContentLiveData.value
                viewModel.launch {
                    viewModel.filterData(newFilter, currentContent)
                }
            }
            1->{
                val newContent = value as ResidenceRequestsPageContent
                // Before any filter has been emitted, content is still filtered, using
                // ResiRequestsFilter(true, null).
                val currentFilter = viewModel.filterLiveData.value ?: ResiRequestsFilter(true, null)
                viewModel.launch {
                    viewModel.filterData(currentFilter, newContent)
                }
            }
            else->{
                val newPropertyData = value as ResidenceRequestsPageContent
                viewModel.pageContentLiveData.value = newPropertyData
            }
        }
    }
}
