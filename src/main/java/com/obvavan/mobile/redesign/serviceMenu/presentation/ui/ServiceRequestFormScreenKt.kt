package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.redesign.serviceMenu.model.DateFieldLabels
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.model.renderField
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ButtonLabelContent

@Composable
fun ServiceRequestFormScreen(
    viewModel: ServiceRequestFormViewModel,
    onBack: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onCancel: (() -> Unit) = {}
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Only `form` feeds the screen; it becomes the top bar title, which is empty while loading, on
    // error, or when the form has no name.
    val (isLoading, fields, form) = when (val state = uiState.value) {
        is UiState.Success -> Triple(false, state.data.fields ?: emptyList(), state.data.name ?: "")
        is UiState.Loading -> Triple(true, emptyList(), "")
        is UiState.Error -> Triple(false, emptyList(), "")
    }

    val dateFieldLabels = DateFieldLabels(
        dateCta = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateNow"),
        datePickerTitle = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateScheduleTitle"),
        datePickerApply = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateEdit"),
        datePickerSubtitle = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateScheduleSubtitle")
    )

    // Keyed on the view model so the same function instance is reused across recompositions until
    // the view model changes.
    val onFieldAction = remember(viewModel) { viewModel::onFieldAction }

    Scaffold(
        topBar = {
            ServiceMenuScreen(
                title = form,
                uiTextMapper = viewModel.uiMapper,
                onBackClick = onBack
            )
        },
        containerColor = FSTheme.customColorsPalette.background.screen
    ) { paddingValues ->
        when (val state = uiState.value) {
            is UiState.Success -> ServiceRequestFormContent(
                uiModel = state.data,
                modifier = Modifier
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues),
                onFieldAction = onFieldAction,
                onSubmit = { viewModel.submitRequest(onSubmit, onBack, onCancel) },
                dateFieldLabels = dateFieldLabels
            )
            is UiState.Loading, is UiState.Error -> Unit
        }
    }
}

@Composable
fun ServiceRequestFormContent(
    uiModel: ServiceRequestFormUiModel,
    modifier: Modifier,
    onFieldAction: (String, ServiceRequestFormFieldAction) -> Unit,
    onSubmit: () -> Unit,
    dateFieldLabels: DateFieldLabels,
    enabledContainer: Color = FSTheme.customColorsPalette.button.primaryBackground,
    disabledContainer: Color = FSTheme.customColorsPalette.button.disabledBackground,
    enabledContent: Color = FSTheme.customColorsPalette.button.primaryText,
    disabledContent: Color = FSTheme.customColorsPalette.button.disabledText,
) {

    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
            .background(FSTheme.customColorsPalette.background.form, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = FSTheme.FSDimens.spacing.formHorizontalPadding,
                    vertical = FSTheme.FSDimens.spacing.formVerticalPadding
                ),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.formItemSpacing),
            contentPadding = PaddingValues(vertical = FSTheme.FSDimens.spacing.formItemSpacing)
        ) {
            val fields = uiModel.fields
            // With null fields the list is empty, but the footer button still renders.
            if (fields != null) {
                itemsIndexed(fields) { index, field ->
                    val isLastField = index == fields.lastIndex
                    renderField(
                        field = field,
                        onFieldAction = onFieldAction,
                        leadTime = uiModel.leadTime,
                        dateFieldLabels = dateFieldLabels,
                        onNext = {
                            if(isLastField) {
                                onSubmit.invoke()
                                // Clearing focus after submitting dismisses the keyboard.
                                focusManager.clearFocus()
                            }
                            else focusManager.moveFocus(FocusDirection.Down)
                        },
                        isLastField = isLastField
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .background(FSTheme.customColorsPalette.background.footer, RectangleShape)
                .padding(
                    start = FSTheme.FSDimens.spacing.footerSidePadding,
                    top = FSTheme.FSDimens.spacing.footerTopPadding,
                    end = FSTheme.FSDimens.spacing.footerSidePadding,
                    bottom = FSTheme.FSDimens.spacing.footerSidePadding
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // Disabled while a submit is in flight, so repeated taps cannot send duplicate
            // requests, and whenever the form is invalid.
            val isEnabled = uiModel.isValid && !uiModel.isSubmitting
            val containerColor = if (isEnabled) enabledContainer else disabledContainer
            val contentColor = if (isEnabled) enabledContent else disabledContent
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                shape = FSTheme.FSDimens.shapes.button,
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                    contentColor = contentColor
                )
            ) {
                // While submitting, the label shows a loading indicator in the same content color.
                ButtonLabelContent(
                    buttonText = uiModel.submitButtonText,
                    showLoading = uiModel.isSubmitting,
                    color =  contentColor
                )
            }
        }
    }
}
