/*
 * Holds the state of the screen that lists a guest's document details for review. Construction
 * builds the initial Content state from the passed document, pairing each localized label with the
 * document's value. The state is exposed read-only through state, while the action callback writes
 * _uiState directly to switch to the success state. trackGuestDocumentScreen sends a screen-view
 * analytics event, adding reservation data when the lookup returns one.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class GuestDocumentViewModel(
    val uiModel: GuestDocumentArgumentsModel,
    val textRepository: TextRepository,
    dateTimeFormatter: DateTimeFormatter,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Public despite the underscore so the action callback can replace the value. Every text
     * lookup and date format here runs once at construction, so later repository changes never
     * reach this list. Both button texts are uppercased with Locale.ROOT so the result doesn't
     * vary with the device locale, as with Turkish dotted i.
     */
    val _uiState = MutableStateFlow<GuestDocumentUiState>(
        GuestDocumentUiState.Content(
            GuestDocumentUiModel(
                description = textRepository.getText("arrivalDocument", "reviewBelow"),
                items = buildList {
                    // The order of these adds is the row order on screen; each label is the
                    // localized text with an asterisk appended, e.g. "First name" becomes "First
                    // name*".
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "firstName")}*",
                            value = uiModel.document.firstName
                        )
                    )
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "lastName")}*",
                            value = uiModel.document.lastName
                        )
                    )
                    // display the localized word for the stored gender code
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "gender")}*",
                            value = if (uiModel.document.gender == "M") {
                                // Only the exact string "M" maps to male; any other code, such as
                                // "m", "F" or an empty string, shows the female text.
                                textRepository.getText("arrivalDocument", "male")
                            } else textRepository.getText("arrivalDocument", "female")
                        )
                    )
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "docNumber")}*",
                            value = uiModel.document.documentNumber
                        )
                    )
                    // The document date is wrapped in a Joda DateTime and moved to the UTC zone
                    // before being formatted with the dd/MM/yyyy pattern, so the day shown is
                    // taken from the UTC-zoned value rather than the device zone.
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "expireDate")}*",
                            value = DateTime(uiModel.document.expiryDate)
                                .withZone(DateTimeZone.UTC)
                                .let {
                                    dateTimeFormatter.formatDateTime("dd/MM/yyyy", it)
                                }
                        )
                    )
                    // Same conversion and pattern as the expiry date, so both dates appear in one
                    // format.
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "issueDate")}*",
                            value = DateTime(uiModel.document.issueDate)
                                .withZone(DateTimeZone.UTC)
                                .let {
                                    dateTimeFormatter.formatDateTime("dd/MM/yyyy", it)
                                }
                        )
                    )
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "placeOfIssue")}*",
                            value = uiModel.document.placeOfIssue
                        )
                    )
                    add(
                        GuestDocumentDetailItem(
                            label = "${textRepository.getText("arrivalDocument", "nationality")}*",
                            value = uiModel.document.nationality
                        )
                    )
                },
                updateDocumentButton = textRepository.getText("arrivalDocument", "updateDocument").uppercase(
                    java.util.Locale.ROOT
                ),
                continueButton = textRepository.getText("global", "continue").uppercase(
                    java.util.Locale.ROOT
                )
            )
        )
    )
    /**
     * Read-only view of the same flow, handed to observers so that only this class and the
     * callback can change the value.
     */
    val state = _uiState.asStateFlow()

    val title = textRepository.getText("arrivalDocument", "title")

    /**
     * Launched in viewModelScope, so the event is dropped if the view model is cleared before the
     * reservation lookup returns.
     */
    fun trackGuestDocumentScreen() {
        viewModelScope.launch {
            val screenTitle = "yacht:arrival_checklist:arrival_document:review"
            val reservation = getReservationUseCase.getReservationForAnalytics(uiModel.confirmationNumber, "")
            // A null reservation still produces an event, with screen_title as its only parameter.
            val params = reservation?.reservationAnalyticsParams()
            // screen_title is put first, so a reservation parameter with the same key would
            // overwrite it through putAll.
            val analyticsParams = buildMap {
                put("screen_title", screenTitle)
                params?.let { putAll(it) }
            }.toMap()
            analyticsManager.trackScreenWithMap(screenTitle, analyticsParams)
        }
    }
}
