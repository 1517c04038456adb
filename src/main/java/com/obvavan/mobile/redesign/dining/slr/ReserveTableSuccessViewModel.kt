/*
 * Exposes a state flow that starts in LoadingState and forwards content building to the mapper;
 * nothing in this class writes to _state.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest

import kotlinx.coroutines.flow.MutableStateFlow

class ReserveTableSuccessViewModel(
    private val reserveTableSuccessMapper: ReserveTableSuccessMapper
) : BaseBindingViewModel() {

    private val _state = MutableStateFlow<UiReserveTableSuccessState>(
        UiReserveTableSuccessState.LoadingState
    )
    val state = _state

    /**
     * Returns the mapper's result directly without touching state.
     */
    fun buildContent(restaurant: Restaurant?, request: ReserveTableRequest) =
        reserveTableSuccessMapper.buildContent(restaurant, request)

}
