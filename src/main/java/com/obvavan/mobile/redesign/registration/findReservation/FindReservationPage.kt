package com.obvavan.mobile.redesign.registration.findReservation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.registration.createProfile.TextInputField
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedButton
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R

/**
 * The yacht reservation lookup: the form while it is being filled, then the success page. The bar
 * shows back on the form and close on the success page.
 */
@Composable
internal fun FindReservationScreen(viewModel: FindReservationViewModel, callback: ActivityActionCallback) {
    val uiState by viewModel.state.collectAsState()
    Scaffold(
        topBar = {
            FSTopAppBar(
                title = viewModel.title,
                navigationIcon = if (uiState is UiState.ContentState) R.drawable.ic_back else R.drawable.ic_close_black,
                onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
            )
        },
    ) { padding ->
        val modifier = Modifier
            .padding(padding)
            .background(FSTheme.colors.colorWhite)
        when (val state = uiState) {
            is UiState.ContentState -> FindReservationContent(modifier, state.data, callback)
            is UiState.SubmitSuccessState -> FindReservationSuccessContent(modifier, state.data, callback)
        }
    }
}

/**
 * The lookup form: description, the name inputs (left out for a merge), the confirmation number,
 * the not-found message, then submit and the contact button.
 */
@Composable
internal fun FindReservationContent(modifier: Modifier, data: FindReservationUiModel, callback: ActivityActionCallback) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin, vertical = FSTheme.FSDimens.padding.large),
    ) {
        Text(
            text = data.description,
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
            style = FSTheme.typography.bodyLarge,
        )
        data.firstNameInput?.let { TextInputField(data = it, onValueChanged = remember(callback) { FieldUpdateMapper(callback, 0) }) }
        data.lastNameInput?.let { TextInputField(data = it, onValueChanged = remember(callback) { FieldUpdateMapper(callback, 1) }) }
        TextInputField(data = data.confirmationNumberInput, onValueChanged = remember(callback) { FieldUpdateMapper(callback, 2) })
        if (data.showError) {
            Text(
                text = data.reservationNotFoundMessage,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                color = FSTheme.customColorsPalette.colorWarningPendingPalette.warningIcon,
                style = FSTheme.typography.bodyMedium,
            )
        }
        Spacer(Modifier.padding(top = FSTheme.FSDimens.padding.small))
        FSFilledButton(
            text = data.submitButton,
            onClick = { callback.onAction(OnSubmitAction) },
            modifier = Modifier.fillMaxWidth(),
            enabled = data.submitEnabled,
            isLoading = data.isLoading,
        )
        FSOutlinedButton(
            text = data.contactButtonText,
            onClick = { callback.onAction(data.contactButtonAction) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FSTheme.FSDimens.padding.medium),
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        )
    }
}
