package com.obvavan.mobile.features.offers.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.mobile.features.offers.presentation.model.OffersListingUiModel

// Turns an emitted value into an input and feeds it to the view model
class OffersInputDispatcher(private val viewModel: OffersListingFsViewModel, private val inputFactory: (Any) -> Input<OffersListingUiModel>) : (Any) -> Unit {
    /**
     * Each emitted value becomes exactly one input, and the factory picks which input it maps to.
     */
    override fun invoke(input: Any) {
        viewModel.inputSubject.onNext(inputFactory.invoke(input))
    }
}
