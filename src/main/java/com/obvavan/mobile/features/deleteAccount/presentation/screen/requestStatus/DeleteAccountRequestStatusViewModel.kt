/*
 * Builds, once at construction, the list of items for the screen shown after an account-deletion
 * request, picking success or failure wording from the text repository. It exposes that list and a
 * close-navigation signal as Compose state. The init block reads every string through the mapper's
 * textProvider, and the screen observes uiModels and navigationAction. onCloseClicked sets the
 * signal, and nothing in this class sets it back to null.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.obvavan.mobileapp.R

class DeleteAccountRequestStatusViewModel(
    requestStatus: RequestStatus,
    mapper: RequestStatusMapper,
) : ViewModel() {

    /**
     * Assigned once in init and never changed by this class afterwards, so the list stays fixed
     * for the ViewModel's lifetime.
     */
    val uiModels = mutableStateOf(emptyList<RequestStatusUiModel>())
    /**
     * Null means no pending navigation. onCloseClicked sets it to OnCloseClicked.
     */
    val navigationAction = mutableStateOf<NavigationAction?>(null)

    init {
        // run makes the repository the receiver, so each bare getText call below resolves on
        // textProvider.
        mapper.textProvider.run {
            uiModels.value = when (requestStatus) {
                // Display order is header with checkmark icon, two descriptions, then close
                // button. The second description passes the literal "{support_email}" token and
                // the support-email text to the four-argument getText, and also stores that text
                // in supportEmail through a second identical call.
                RequestStatus.SUCCESS -> listOf(
                    RequestStatusUiModel.Header(
                        iconId = R.drawable.ic_delete_account_checkmark,
                        title = getText("deleteAccount", "requestSubmitted")
                    ),
                    RequestStatusUiModel.Description(
                        description = getText("deleteAccount", "requestSubmittedDescription"),
                    ),
                    RequestStatusUiModel.Description(
                        description = getText(
                            "deleteAccount",
                            "requestSubmittedContact",
                            "{support_email}",
                            getText("deleteAccount", "requestSubmittedSupportEmail")
                        ),
                        supportEmail = getText("deleteAccount", "requestSubmittedSupportEmail")
                    ),
                    RequestStatusUiModel.CloseButton(getText("deleteAccount", "close"))
                )

                // Same four-item shape as SUCCESS but with the close icon and submissionFailed
                // keys. Only the close button label key is shared between the two branches.
                RequestStatus.FAILURE -> listOf(
                    RequestStatusUiModel.Header(
                        iconId = R.drawable.ic_delete_account_close,
                        title = getText("deleteAccount", "submissionFailed")
                    ),
                    RequestStatusUiModel.Description(
                        description = getText("deleteAccount", "submissionFailedDescriptionNote"),
                    ),
                    RequestStatusUiModel.Description(
                        description = getText(
                            "deleteAccount",
                            "submissionFailedDescription",
                            "{support_email}",
                            getText("deleteAccount", "submissionFailedSupportEmail")
                        ),
                        supportEmail = getText("deleteAccount", "submissionFailedSupportEmail")
                    ),
                    RequestStatusUiModel.CloseButton(getText("deleteAccount", "close"))
                )
            }
        }
    }

    /**
     * mutableStateOf compares values structurally by default, so a second click while the value is
     * still OnCloseClicked assigns an equal object and triggers no new state change.
     */
    fun onCloseClicked() {
        navigationAction.value = NavigationAction.OnCloseClicked
    }

    sealed class NavigationAction {
        data object OnCloseClicked : NavigationAction()
    }
}
