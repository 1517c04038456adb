/*
 * Turns stream results into Input objects pushed on the view model's inputSubject, so every result
 * reaches the model through the same reducer path. Fetched details become
 * LoadAccommodationDetailsSuccessInput, a fetch error becomes
 * LoadAccommodationDetailsSuccessFailed, and a signed-in change becomes
 * OnAccommodationDetailsUserSignedInStateChangedInput.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.mobile.features.accommodationDetails.presentation.model.LoadAccommodationDetailsSuccessFailed
import com.obvavan.mobile.features.accommodationDetails.presentation.model.LoadAccommodationDetailsSuccessInput
import com.obvavan.mobile.features.accommodationDetails.presentation.model.OnAccommodationDetailsUserSignedInStateChangedInput

class AccommodationDetailsOnDataFetchedHandler(
    private val viewModel: AccommodationDetailsFsViewModel,
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        viewModel.inputSubject.onNext(
            LoadAccommodationDetailsSuccessInput(it),
        )
    }
}

class AccommodationDetailsOnFetchResultHandler(
    private val viewModel: AccommodationDetailsFsViewModel,
) : (Throwable) -> Unit {

    /**
     * The throwable itself is ignored and only the fact of failure is reported; the view model
     * attaches AccommodationDetailsErrorLogger for the logging.
     */
    override fun invoke(it: Throwable) {
        viewModel.inputSubject.onNext(LoadAccommodationDetailsSuccessFailed)
    }
}

class AccommodationDetailsUserSignedInStateChangedHandler(
    private val viewModel: AccommodationDetailsFsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        viewModel.inputSubject.onNext(
            OnAccommodationDetailsUserSignedInStateChangedInput(
                isUserSignedIn = it,
            ),
        )
    }
}
