package com.obvavan.mobile.features.checkOut

import android.text.TextUtils
import android.view.View
import com.obvavan.mobile.utilities.BrandIceDescriptions
import com.obvavan.mobile.utilities.InputValidator
import java.util.regex.Pattern

// action 0: confirm check-out, 1: pick departure time, otherwise: toggle the fa piao checkbox
class CheckOutClickHandler(
    private val fragment: CheckOutConfirmationFragment,
    private val action: Int,
) : View.OnClickListener {
    /**
     * The action fixed at construction selects the branch on every click.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binding = fragment.binding
                // Every check below runs even after one fails, so all invalid fields show their
                // errors in one pass instead of one per tap.
                var isValid = true
                // The folio email field is checked only while the folio toggle is on. It must
                // have no input error and must match the pattern once leading and trailing
                // characters at or below a space are trimmed.
                if (binding.fragcheckoutEmailFolioToggle.isChecked) {
                    if (InputValidator.hasError(fragment.binding.fragcheckoutEmailedit)) {
                        fragment.binding.fragcheckoutEmailedit.setErrorState()
                        isValid = false
                    } else if (!Pattern.matches(
                            "[A-Za-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?",
                            fragment.binding.fragcheckoutEmailedit.text.toString().trim { it <= ' ' },
                        )
                    ) {
                        fragment.binding.fragcheckoutEmailedit.setErrorState()
                        isValid = false
                    }
                }
                // A missing departure time or confirmation title blocks submission and shows the
                // time-required text in the error text.
                if ((android.text.TextUtils.isEmpty(fragment.binding.fragcheckoutconfirmationDepartureTime.getText())) ||
                    android.text.TextUtils.isEmpty(fragment.viewModel.confirmationTitle)
                ) {
                    fragment.binding.fragcheckoutconfirmationCheckOutErrorText.setTextProcessed(
                        BrandIceDescriptions.formatPlainText("checkOut", "timeRequired")
                    )
                    fragment.binding.fragcheckoutconfirmationCheckOutErrorText.visibility = View.VISIBLE
                    isValid = false
                }
                // Fa piao title and receiver are required only while the fa piao toggle is on.
                if (fragment.binding.fragcheckoutconfirmationFapiaoToggle.isChecked) {
                    if (InputValidator.hasError(fragment.binding.fragcheckoutconfirmationFapiaoTitleValue)) {
                        fragment.binding.fragcheckoutconfirmationFapiaoTitleValue.setErrorState()
                        isValid = false
                    }
                    if (InputValidator.hasError(fragment.binding.fragcheckoutconfirmationDescriptionValue)) {
                        fragment.binding.fragcheckoutconfirmationDescriptionValue.setErrorState()
                        isValid = false
                    }
                }

                if (isValid) {
                    // Hides any earlier time-required message. Disabling the buttons while loading
                    // keeps a second tap from sending another request.
                    fragment.binding.fragcheckoutconfirmationCheckOutErrorText.visibility = View.GONE
                    fragment.binding.fragcheckoutconfirmationCheckOut.showProgress()
                    fragment.setActionButtonsEnabled(false)
                    // When the fa piao toggle is off, title, address and receiver are empty
                    // strings, which keep the Fa Piao block out of the message.
                    val faPiaoTitle = if (fragment.binding.fragcheckoutconfirmationFapiaoToggle.isChecked) {
                        fragment.binding.fragcheckoutconfirmationFapiaoTitleValue.text.toString()
                    } else {
                        ""
                    }
                    val faPiaoAddress = if (fragment.binding.fragcheckoutconfirmationFapiaoToggle.isChecked &&
                        fragment.binding.fragcheckoutconfirmationCollectionValue.selectedItem != null
                    ) {
                        var address = fragment.binding.fragcheckoutconfirmationCollectionValue.selectedItem.toString()
                        // The mail option gets the email text appended after a space, so a
                        // selection "S" with email "e" becomes "S e".
                        if (fragment.faPiaoMailOption == address) {
                            address += " " + fragment.binding.fragcheckoutconfirmationFapiaoAddressValue.text
                        }
                        address
                    } else {
                        ""
                    }
                    val faPiaoReceiver = if (fragment.binding.fragcheckoutconfirmationFapiaoToggle.isChecked) {
                        fragment.binding.fragcheckoutconfirmationDescriptionValue.text.toString()
                    } else {
                        ""
                    }
                    // Null when the folio toggle is off, so the message gets no folio line.
                    fragment.viewModel.confirmationMessage = if (fragment.binding.fragcheckoutEmailFolioToggle.isChecked) {
                        fragment.binding.fragcheckoutEmailedit.text.toString()
                    } else {
                        null
                    }
                    val checkoutMessage: String
                    val detailsBuilder = StringBuilder()
                    if (!TextUtils.isEmpty(fragment.viewModel.confirmationMessage)) {
                        detailsBuilder.append("Folio requested").append(" \n")
                    }
                    // The Fa Piao block needs both a title and an address; a receiver alone does
                    // not add it.
                    if (!TextUtils.isEmpty(faPiaoTitle) && !TextUtils.isEmpty(faPiaoAddress)) {
                        detailsBuilder.append("Fa Piao requested")
                            .append(" \n\t ")
                            .append("Fa Piao Title: ").append(faPiaoTitle).append("\n")
                            .append("\tPreparation: ")
                            .append(faPiaoReceiver).append(" ").append(faPiaoAddress)
                    }
                    checkoutMessage = detailsBuilder.toString()
                    val checkOutRequest = fragment.viewModel.buildRequest(
                        fragment.requireActivity(),
                        checkoutMessage,
                    )
                    // The listener is given the same request object that is sent.
                    val listener = CheckOutClickedListener(fragment, checkOutRequest)
                    fragment.viewModel.confirmCheckoutKmp(
                        checkOutRequest,
                        listener,
                    )
                }
            }
            1 -> {
                fragment.viewModel.showTimePickerDialog(
                    fragment.requireActivity(),
                    SetupDepartureTimeListener(fragment)
                )
            }
            else -> {
                // Any action other than 0 or 1 flips the fa piao toggle, as if the box itself had been
                // tapped.
                fragment.binding.fragcheckoutconfirmationFapiaoToggle.isChecked = !fragment.binding.fragcheckoutconfirmationFapiaoToggle.isChecked
            }
        }
    }
}
