/*
 * Turns callback values into view model inputs by posting to the view model's inputSubject. Each
 * id expects its own argument type: 1 a Boolean, 2 a List, 3 ignores the argument, and 0 and every
 * unlisted id a UiOfferDetailsInfoItem. A wrong type throws ClassCastException before anything is
 * posted.
 */
package com.obvavan.mobile.features.offerDetails.presentation

import com.obvavan.mobile.features.offerDetails.presentation.model.LoadOfferDetailsErrorInput
import com.obvavan.mobile.features.offerDetails.presentation.model.LoadOfferDetailsSuccessInput
import com.obvavan.mobile.features.offerDetails.presentation.model.OnCallClickedInput
import com.obvavan.mobile.features.offerDetails.presentation.model.OnCheckRatesClickedInput
import com.obvavan.mobile.features.offerDetails.presentation.model.OnUserSignedInStateChangedInput
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsInfoItem

// Forwards events to the view model's inputs; id selects which input is sent
class OffersDetailsInputDispatcher(
    val viewModel: OffersDetailsFsViewModel,
    val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (id) {
            // Id 0 sends the item's phone number, while the fallback branch sends the same item's
            // owsCode, matching the two click actions handled in the view model.
            0 -> viewModel.inputSubject.onNext(OnCallClickedInput((obj as UiOfferDetailsInfoItem).propertyPhoneNumber))
            1 -> viewModel.inputSubject.onNext(OnUserSignedInStateChangedInput(obj as Boolean))
            2 -> viewModel.inputSubject.onNext(LoadOfferDetailsSuccessInput(obj as List<Any>))
            3 -> viewModel.inputSubject.onNext(LoadOfferDetailsErrorInput)
            else -> viewModel.inputSubject.onNext(OnCheckRatesClickedInput((obj as UiOfferDetailsInfoItem).owsCode))
        }
    }
}
