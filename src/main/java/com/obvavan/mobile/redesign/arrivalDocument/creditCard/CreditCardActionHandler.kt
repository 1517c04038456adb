package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.callPhoneNumber
import com.obvavan.core.presentation.sendEmail
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.voyage.TopBarData
import kotlinx.coroutines.launch

/**
 * Routes actions from the credit card page to the fragment and its view model. Any action not
 * listed here is ignored.
 */
internal class CreditCardActionHandler(private val fragment: CreditCardFragment) :
    ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // Each field update replaces cardDetails with a copy that changes one field, so the other
        // entered fields are kept. Country is stored as the name at the chosen position in
        // countries.
        when (action) {
            is NavigateBackActivityAction,
            OnCloseAction -> fragment.finishWithResult(false)

            is OnUpdateCardNumberAction -> fragment.viewModel.updateCardDetails(
                details = fragment.viewModel.cardDetails.copy(
                    number = action.cardNumber
                )
            )

            is OnUpdateCvcAction -> fragment.viewModel.updateCardDetails(
                details = fragment.viewModel.cardDetails.copy(cvc = action.cvc)
            )

            is OnUpdateExpDateAction -> fragment.viewModel.updateCardDetails(
                details = fragment.viewModel.cardDetails.copy(expDate = action.expDate)
            )

            is OnUpdateNameAction -> fragment.viewModel.updateCardDetails(
                details = fragment.viewModel.cardDetails.copy(name = action.name)
            )

            is OnUpdateCountryAction -> fragment.viewModel.updateCardDetails(
                fragment.viewModel.cardDetails.copy(
                    country = fragment.viewModel.countries[action.position].mName
                )
            )

            is OnUpdatePostCodeAction -> fragment.viewModel.updateCardDetails(
                details = fragment.viewModel.cardDetails.copy(
                    postalCode = action.postCode
                )
            )

            is OnBottomButtonAction -> fragment.viewModel.apply {
                if (validateCardInput()) {
                    // The loading state is set only after validation passes, and before the save
                    // is launched.
                    _uiState.value = UiState.LoadingState
                    launch(saveCreditCard())
                }
            }
            is OnContactAction -> {
                // Chat comes first. Without chat, phone is tried, then email, and with neither the
                // pre-conversation screen opens anyway.
                if ((fragment.viewModel.topBarData.value as TopBarData).isChatAvailable) {
                    fragment.openPreConversation()
                } else {
                    val phoneNumber = (fragment.viewModel.topBarData.value as TopBarData).phoneNumber
                    val email = (fragment.viewModel.topBarData.value as TopBarData).email
                    if (phoneNumber.isNotEmpty()) {
                        fragment.requireActivity().callPhoneNumber(phoneNumber)
                    } else if (email.isNotEmpty()) {
                        fragment.requireActivity().sendEmail(email)
                    } else {
                        fragment.openPreConversation()
                    }
                }
            }

            is OnVerificationRedirect -> {

                val redirectUrl = action.redirectUrl
                var isVerificationSuccessful = false

                // The URL is matched by substring, so a URL containing both words both tracks
                // success and shows the submit error.
                if (redirectUrl.contains("success")) {
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.trackCreditCardDetailsSubmissionSuccessfully()
                    }
                    isVerificationSuccessful = true
                }
                if (redirectUrl.contains("error")) {
                    CreditCardViewModel.showSubmitError(fragment.viewModel)
                }

                // submitted stops a repeated success redirect from reloading the checklist and
                // finishing twice. It is set when the reload is launched, not when it completes.
                if (isVerificationSuccessful && !fragment.submitted) {
                    fragment.viewModel.launch(
                        fragment.viewModel.reloadArrivalChecklist {
                            // The result is true only once the checklist reload has finished.
                            fragment.finishWithResult(true)
                        }
                    )
                    fragment.submitted = true
                }
            }

            is OnVerificationRedirectError -> {
                CreditCardViewModel.showSubmitError(fragment.viewModel)
            }

            else -> { /** ignore */ }
        }
    }

}
