package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.SubmissionInfoContent
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.OnSubmitAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R

/**
 * The guest-info form: the top bar (back, and chat when the property has one) over the current
 * step. The steps' actions go to the view model; the confirmation's button leaves the form.
 */
@Composable
fun ArrivalDocumentGuestInfoFormPage(
    viewModel: ArrivalDocumentGuestInfoFormViewModel,
    onBackClick: () -> Unit,
    onMessageClick: () -> Unit
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val title by viewModel.title.collectAsStateWithLifecycle()
    val topBar by viewModel.topBarState.collectAsStateWithLifecycle()
    val callback = remember(viewModel) {
        object : ActivityActionCallback {
            override fun onAction(activityAction: ActivityAction) {
                if (activityAction is OnContinueToNextGuestAction) onBackClick() else viewModel.onAction(activityAction)
            }
        }
    }

    Scaffold(topBar = {
        FSTopAppBar(
            title = title,
            actionIcon = R.drawable.ic_chat_bubble,
            onNavigationClick = onBackClick,
            onActionClick = onMessageClick,
            showAction = topBar.propertyCode.isNotEmpty()
        )
    }) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        when (val state = uiState) {
            is UiState.LoadingState -> FullScreenLoading(
                modifier,
                FSTheme.customColorsPalette.colorSurfacePalette.page,
                FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
            is UiState.UserInfoState -> ArrivalDocumentUserInfoPage(
                modifier, state.subtitle, state.items.filterIsInstance<ArrivalDocumentInputType>(),
                state.buttonText, OnContinueAction, callback
            )
            is UiState.EmergencyInfoState -> ArrivalDocumentUserInfoPage(
                modifier, state.subtitle, state.items.filterIsInstance<ArrivalDocumentInputType>(),
                state.buttonText, OnSubmitAction, callback
            )
            is UiState.SubmitSuccessfulState -> ConfirmationContent(
                modifier, state.subtitle, state.description, state.secondDescription,
                state.buttonText, state.buttonAction, callback
            )
            is UiState.SubmitErrorState -> SubmissionInfoContent(
                modifier = modifier,
                title = state.title,
                description = state.description,
                detail = state.contactText,
                bottomButtonText = state.bottomButtonText,
                onContactClick = onMessageClick,
                onCloseClick = onBackClick
            )
        }
    }
}
