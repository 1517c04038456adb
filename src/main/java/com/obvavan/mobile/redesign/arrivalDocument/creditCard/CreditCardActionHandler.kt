/*
 * Routes each action from the credit card page to its fragment or view model. Each field edit
 * copies the view model's current card details with one field replaced and passes the copy to
 * updateCardDetails, so every edit builds on the latest stored value. The bottom button validates,
 * then shows loading and saves. The verification redirect decides by the words in its URL whether
 * to report success, show an error, or both. On success it reloads the arrival checklist and only
 * then finishes with a true result.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.voyage.TopBarData
import kotlinx.coroutines.launch

internal class CreditCardActionHandler(private val fragment: CreditCardFragment) :
    ActivityActionCallback {
    /**
     * Actions not matched by any branch fall through to the else branch and are ignored.
     */
    override fun onAction(action: ActivityAction) {
        // Back and close both finish with false. A country change stores the name of the entry at
        // the chosen position in the view model's countries list, not the position itself.
        when (action) {
            is NavigateBackActivityAction, is OnCloseAction -> fragment.finishWithResult(false)

            is OnUpdateCardNumberAction -> fragment.viewModel.updateCardDetails(
                fragment.viewModel.cardDetails.copy(
                    number = action.newValue
                )
            )

            is OnUpdateCvcAction -> fragment.viewModel.updateCardDetails(
                fragment.viewModel.cardDetails.copy(cvc = action.newValue)
            )

            is OnUpdateExpDateAction -> fragment.viewModel.updateCardDetails(
                fragment.viewModel.cardDetails.copy(expDate = action.newValue)
            )

            is OnUpdateNameAction -> fragment.viewModel.updateCardDetails(
                fragment.viewModel.cardDetails.copy(name = action.newValue)
            )

            is OnUpdateCountryAction -> fragment.viewModel.updateCardDetails(
                fragment.viewModel.cardDetails.copy(
                    country = fragment.viewModel.countries[action.pos].mName
                )
            )

            is OnUpdatePostCodeAction -> fragment.viewModel.updateCardDetails(
                fragment.viewModel.cardDetails.copy(
                    postalCode = action.newValue
                )
            )

            is OnBottomButtonAction -> with(fragment.viewModel) {
                // The loading state is set only when validation passes, so an invalid form leaves
                // the state unchanged.
                if (validateCardInput()) {
                    uiState.value = UiState.LoadingState
                    saveCreditCard()
                }
            }
            is OnContactAction -> {
                // Contact falls back in order: chat if available, then phone, then email, and the
                // pre-conversation screen again when both strings are empty.
                if (fragment.viewModel.topBarData.value.isChatAvailable) {
                    fragment.openPreConversation()
                } else {
                    val phoneNumber = fragment.viewModel.topBarData.value.phoneNumber
                    val email = fragment.viewModel.topBarData.value.email
                    if (phoneNumber.isNotEmpty()) {
                        fragment.requireActivity().dialPhone(phoneNumber)
                    } else if (email.isNotEmpty()) {
                        fragment.requireActivity().composeEmail(email)
                    } else {
                        fragment.openPreConversation()
                    }
                }
            }

            is OnVerificationRedirect -> {

                val redirectUrl = action.redirectUrl
                var isVerificationSuccessful = false

                // The two checks are independent, so a URL containing both words counts as a
                // success and also shows the submit error.
                if (redirectUrl.contains("success")) {
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.trackCreditCardDetailsSubmissionSuccessfully()
                    }
                    isVerificationSuccessful = true
                }
                if (redirectUrl.contains("error")) {
                    fragment.viewModel.showSubmitError()
                }

                // The submitted flag stops a later redirect from reloading the checklist and
                // finishing a second time. It is set as soon as the reload starts, before its
                // callback runs.
                if (isVerificationSuccessful && !fragment.submitted) {
                    fragment.viewModel.reloadArrivalChecklist {
                        fragment.finishWithResult(true)
                    }
                    fragment.submitted = true
                }
            }

            is OnVerificationRedirectError -> {
                fragment.viewModel.showSubmitError()
            }

            else -> { /** ignore */ }
        }
    }

}
