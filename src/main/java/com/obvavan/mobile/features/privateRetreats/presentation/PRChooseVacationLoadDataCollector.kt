/*
 * Turns each emitted repository resource into a UI resource on the view model's content LiveData,
 * mapping success data through the view model's mapper.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsContentResult

import kotlinx.coroutines.flow.FlowCollector

class PRChooseVacationLoadDataCollector constructor(
    private val viewModel: PRChooseVacationViewModel
) : FlowCollector<Resource<PrivateRetreatsContentResult>> {
    override suspend fun emit(value: Resource<PrivateRetreatsContentResult>) {
        when(val result = value) {
            is Resource.Success -> {
                // A success that carries null data is published as ERROR, not SUCCESS.
                val pageContent =
                    result.data?.let { viewModel.mapper.map(it) }
                // Setting value must happen on the main thread, which holds when collection runs
                // in viewModelScope.
                viewModel.contentLiveData.value = com.obvavan.core.state.Resource(
                    status = if (pageContent != null) ResourceState.SUCCESS else ResourceState.ERROR,
                    data = pageContent
                )
            }
            else -> {
                // Every other Resource subtype is published as ERROR with no data.
                viewModel.contentLiveData.value = com.obvavan.core.state.Resource(
                    status = ResourceState.ERROR
                )
            }
        }
    }
}
