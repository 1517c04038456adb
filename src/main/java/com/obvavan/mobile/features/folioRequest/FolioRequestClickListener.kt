/*
 * Handles taps on the folio request screen, with actionKind choosing what a tap does. The submit
 * branch checks four input fields through the fragment's binding and marks the layout of each
 * failing field with an error. Only when every field passes does it show progress on the submit
 * button and pass the reservation ID and card text, with a FolioRequestSubmitCallback, to the
 * fragment's view model. The other branches go back through the host activity or open the view
 * model's date picker.
 */
package com.obvavan.mobile.features.folioRequest

import android.view.View
import com.obvavan.style.extensions.showError

class FolioRequestClickListener(val fragment: FolioRequestFragment, val actionKind: Int): View.OnClickListener {
    // 0: validate and submit the request, 1: navigate back, otherwise: open the date picker
    override fun onClick(view: View) {
        when (actionKind) {
            0 -> {
                // All four checks run even after one fails, so every invalid field shows its error
                // at once.
                var validInputs = true

                if (fragment.binding.folioRequestHotelName.text?.isBlank() == true) {
                    fragment.binding.folioRequestHotelNameLayout.showError()
                    validInputs = false
                }
                if (fragment.binding.folioRequestArrival.text?.isBlank() == true) {
                    fragment.binding.folioRequestArrivalLayout.showError()
                    validInputs = false
                }
                if (fragment.binding.folioRequestResId.text?.isBlank() == true) {
                    fragment.binding.folioRequestResIdLayout.showError()
                    validInputs = false
                }
                // The card field must hold exactly four characters, so "123", "12345", null and
                // blank text all fail.
                if (fragment.binding.folioRequestCreditCard.text.isNullOrBlank() || fragment.binding.folioRequestCreditCard.text?.length != 4) {
                    fragment.binding.folioRequestCreditCardLayout.showError()
                    validInputs = false
                }
                if (validInputs) {
                    // Nothing in this listener hides the progress again once it is shown.
                    fragment.binding.folioRequestSubmitButton.showProgress()
                    fragment.viewModel.createFolioRequest(
                        reservationId = fragment.binding.folioRequestResId.text.toString(),
                        billingInfo = fragment.binding.folioRequestCreditCard.text.toString(),
                        callBack = FolioRequestSubmitCallback(fragment)
                    )
                }
            }
            1 -> {
                fragment.activity?.onBackPressed()
            }
            else -> {
                // With no attached activity the tap does nothing.
                fragment.activity?.let {
                    fragment.viewModel.showDatePicker(
                        it,
                        FolioRequestDateSetListener(fragment)
                    )
                }
            }
        }
    }
}
