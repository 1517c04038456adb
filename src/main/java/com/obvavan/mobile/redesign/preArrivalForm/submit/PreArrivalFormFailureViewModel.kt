/*
 * Builds the failure screen's text and its contact option. The state starts with empty strings and
 * no action, so the screen is blank until loadContent delivers. The property lookup then picks
 * chat when the property offers it, and otherwise a phone call to the property's number. Both the
 * success and error paths replace the whole state with localized texts, and the subscription is
 * kept in the base class's disposables.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class PreArrivalFormFailureViewModel(
    val textRepo: TextRepository,
    val propertyRepository: PropertyRepository
) : BaseBindingViewModel() {
    /**
     * This is Compose state, so assigning a new value recomposes any composable that reads it,
     * such as the fragment's content.
     */
    val uiState: MutableState<UiPreArrivalFormFailure> = mutableStateOf(
        UiPreArrivalFormFailure(
            title = "",
            description = "",
            contactUs = "",
            contactAction = null,
            closeText = ""
        )
    )

    fun loadContent(propertyCode: String) {
        disposables.add(propertyRepository.getDomainProperty(propertyCode).subscribe({ property ->

            val activityAction = if (property.isChatAvailable) {
                ChatActivityAction(
                    propertyCode = propertyCode
                )
            } else{
                CallActivityAction(property.phoneNumber)
            }

            uiState.value = UiPreArrivalFormFailure(
                title = textRepo.getText("preArrival", "submissionFailed"),
                description = textRepo.getText("preArrival", "failedMessage"),
                contactUs = textRepo.getText("preArrival", "contactUs"),
                contactAction = activityAction,
                closeText = textRepo.getText("global", "close")
            )
        }, { error ->
            // Without the property there is no contact action; the text still explains the failure
            // and close still finishes the form.
            Log.e("PreArrivalFormFailure", "Property lookup failed", error)
            uiState.value = UiPreArrivalFormFailure(
                title = textRepo.getText("preArrival", "submissionFailed"),
                description = textRepo.getText("preArrival", "failedMessage"),
                contactUs = "",
                contactAction = null,
                closeText = textRepo.getText("global", "close")
            )
        }))
    }
}
