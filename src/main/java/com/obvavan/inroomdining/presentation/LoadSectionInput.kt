/*
 * Reducer step for the section screen that records the chosen section and delivery time on a
 * loading copy of the model, then queues follow-up work.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import org.joda.time.DateTime

class LoadSectionInput(
    val selectedSectionCode: String,
    val orderTime: DateTime,
    val irdOutletCode: String
) : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        val newState = (model as SectionUiModel).copy(
            isLoading = true,
            selectedSectionCode = selectedSectionCode,
            deliveryTime = orderTime
        )
        // Two actions are queued in this order: section content by outlet code first, then the
        // delivery-time lookup for the same order time.
        newState.pushViewModelAction(LoadSectionViewModelAction(irdOutletCode))
        newState.pushViewModelAction(GetDeliveryTimeViewModelAction(orderTime))
        return newState
    }
}
