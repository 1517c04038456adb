/*
 * Builds the content of the service request confirmation screen from navigation arguments and
 * localized texts, and publishes it through uiState. The confirmation id selects either a failure
 * layout or a success layout, and both use the same title and close texts. A missing category or
 * confirmation id argument makes construction throw an IllegalStateException.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestConfirmationUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobileapp.R
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ServiceRequestConfirmationViewModel(
    private val textRepository: TextRepository,
    savedStateHandle: SavedStateHandle,
) : BaseServiceMenuViewModel<ServiceRequestConfirmationUiModel>(savedStateHandle) {

    val uiMapper = ServiceMenuUiMapper(textRepository)
    /**
     * Optional override for the success body text; it is read only when the init coroutine builds
     * the success model, so it has an effect only if it is non-null by then.
     */
    var successText: String? = null

    val uiState = MutableStateFlow<UiState<ServiceRequestConfirmationUiModel>>(UiState.Loading)

    /**
     * Lazy delegation delays the read of category until first access, so it works even though
     * category is declared below and set later during construction.
     */
    private val categoryName by lazy {
        category
    }

    /**
     * The category argument arrives URL-encoded and is decoded as UTF-8; for example
     * "Room%20Service" becomes "Room Service".
     */
    private val category: String = (savedStateHandle.get<String>("category")
        ?: throw IllegalStateException("Category is required for confirmation screen"))
        .let { URLDecoder.decode(it, "UTF-8") }
    /**
     * checkNotNull throws IllegalStateException when the argument is missing, so every constructed
     * instance holds an id.
     */
    val confirmationId: String = checkNotNull(savedStateHandle.get<String>("confirmationId"))

    init {
        uiState.value = UiState.Loading
        viewModelScope.launch {
            uiState.value = UiState.Success(
                if (confirmationId == "failed" || confirmationId.contains("error")) {
                    // Failure layout: an error icon with call-us and chat-with-us actions.
                    ServiceRequestConfirmationUiModel(
                        textRepository.getText("fstMakeRequest", "confirmationTitle"),
                        R.drawable.ic_preference_bottom_sheet_error,
                        textRepository.getText("fstMakeRequest", "confirmationFailTitle"),
                        textRepository.getText("fstMakeRequest", "confirmationFailText"),
                        textRepository.getText("global", "callUsCTA"),
                        textRepository.getText("global", "chatWithUsCTA"),
                        textRepository.getText("fstMakeRequest", "confirmationClose")
                    )
                } else {
                    // Success layout: a checkmark icon and one secondary action, with null in the
                    // second action slot.
                    ServiceRequestConfirmationUiModel(
                        textRepository.getText("fstMakeRequest", "confirmationTitle"),
                        R.drawable.ic_white_checkmark,
                        textRepository.getText("fstMakeRequest", "confirmationSuccessTitle"),
                        successText ?: textRepository.getText("fstMakeRequest", "confirmationSuccessText"),
                        textRepository.getText("fstMakeRequest", "confirmationSuccessSecondaryButton"),
                        null,
                        textRepository.getText("fstMakeRequest", "confirmationClose")
                    )
                }
            )
        }
    }
}
