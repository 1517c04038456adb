/*
 * EmergencyContentLambda renders one of three screen bodies from the current value of a shared
 * MutableState, choosing by variant and casting that value to the matching screen's UiState. If
 * the state holds a different type, the cast throws. The loading states show a full-screen
 * spinner. Error and success states reuse SubmissionInfoContent. Its click handlers wrap the same
 * ActivityActionCallback in a dispatcher, and a fixed numeric code tells the actions apart.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.SubmissionInfoContent
import com.obvavan.mobile.redesign.folio.FolioStateContent
import com.obvavan.mobile.redesign.folio.UiState as FolioUiState
import com.obvavan.mobile.redesign.voyageCheckin.CheckinActionLambda
import com.obvavan.mobile.redesign.voyageCheckin.UiState as CheckinUiState
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobileapp.R

/**
 * Screen content shared by the emergency contact page (variant 0), the folio page (variant 1)
 * and the voyage check-in page (any other variant).
 */
internal class EmergencyContentLambda(
    private val callback: ActivityActionCallback,
    private val uiState: MutableState<*>,
    private val variant: Int,
) {
    /**
     * The receiver must be PaddingValues for every variant except 1, because the cast fails
     * otherwise; variant 1 ignores the receiver.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        when (variant) {
            0 -> emergencyContactContent(receiver as PaddingValues)
            1 -> folioContent()
            else -> voyageCheckinContent(receiver as PaddingValues)
        }
    }

    @Composable
    private fun emergencyContactContent(paddingValues: PaddingValues) {
        // Reading uiState.value during composition makes this body recompose whenever the shared
        // state changes.
        when (val value = uiState.value as UiState) {
            UiState.LoadingState -> {
                FullScreenLoading(
                    backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                )
            }
            is UiState.SubmitErrorState -> {
                // remember keyed on callback keeps the same handler lambdas across recompositions
                // until the callback changes. Each click builds a new dispatcher with code 1 for
                // contact or 2 for close and runs it once.
                SubmissionInfoContent(
                    modifier = Modifier.padding(paddingValues),
                    title = value.title,
                    description = value.description,
                    detail = value.contactText,
                    bottomButtonText = value.bottomButtonText,
                    onContactClick = remember(callback) { { EmergencyContactActionDispatcher(callback, 1).invoke() } },
                    onCloseClick = remember(callback) { { EmergencyContactActionDispatcher(callback, 2).invoke() } },
                )
            }
            is UiState.EmergencyInfoState -> {
                // Padding is applied by this caller through the modifier. The page receives the
                // raw callback so its own rows can dispatch actions.
                EmergencyContactPageContent(
                    Modifier.padding(paddingValues),
                    value.subtitle,
                    value.items,
                    value.applyToAllText,
                    value.applyToAllChecked,
                    value.buttonText,
                    callback
                )
            }
        }
    }

    @Composable
    private fun folioContent() {
        // No padding is passed to the folio content. It gets the whole state cast to the folio
        // UiState, so the folio screen handles its own states.
        FolioStateContent(uiState.value as FolioUiState, callback)
    }

    @Composable
    private fun voyageCheckinContent(paddingValues: PaddingValues) {
        when (val value = uiState.value as CheckinUiState) {
            is CheckinUiState.CheckinState -> {
                VoyageCheckinContent(
                    Modifier.padding(paddingValues),
                    value.model,
                    callback
                )
            }
            CheckinUiState.LoadingState -> {
                FullScreenLoading(
                    backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                )
            }
            is CheckinUiState.SubmitErrorState -> {
                // The check-in error screen fills the title slot from subtitle, unlike the
                // emergency error state, which has its own title. It uses CheckinActionLambda with
                // codes 1 and 2.
                SubmissionInfoContent(
                    modifier = Modifier.padding(paddingValues),
                    title = value.subtitle,
                    description = value.description,
                    detail = value.contactText,
                    bottomButtonText = value.bottomButtonText,
                    onContactClick = remember(callback) { { CheckinActionLambda(callback, 1).invoke() } },
                    onCloseClick = remember(callback) { { CheckinActionLambda(callback, 2).invoke() } },
                )
            }
            is CheckinUiState.SubmitSuccessfulState -> {
                // The success screen adds a checkmark icon, passes enabled as true and sends no
                // detail text. Its handlers use codes 3 and 4, so success actions stay separate
                // from the error codes 1 and 2.
                SubmissionInfoContent(
                    modifier = Modifier.padding(paddingValues),
                    icon = painterResource(R.drawable.ic_white_checkmark),
                    title = value.subtitle,
                    description = value.description,
                    bottomButtonText = value.bottomButtonText,
                    enabled = true,
                    onContactClick = remember(callback) { { CheckinActionLambda(callback, 3).invoke() } },
                    onCloseClick = remember(callback) { { CheckinActionLambda(callback, 4).invoke() } },
                )
            }
        }
    }
}
