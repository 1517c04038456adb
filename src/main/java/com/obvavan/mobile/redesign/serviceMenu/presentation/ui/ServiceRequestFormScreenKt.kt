/*
 * Renders a service request form from the view model's state, and shows the form body only when
 * that state is Success. Each field widget reports a new value. `toFieldAction` turns that value
 * into a typed action, and `viewModel.onFieldAction` receives it under the field's id. Submitting
 * calls `viewModel.submitForm`, whose callback passes an id and a message to the caller's
 * `onSubmit`. The body is a column holding a weighted, scrolling list of fields above a pinned
 * submit button. The keyboard's done action on the last field also submits, while on any other
 * field it moves focus down.
 */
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
import com.obvavan.mobile.redesign.serviceMenu.model.RenderField
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.UnitOption
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ActionCallbackAdapter
import com.obvavan.mobile.widget.compose.FSTopAppBar
import android.util.Base64
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ButtonLabelContent

/**
 * Screen entry point: wires the view model's state, text labels and submit callback into the top
 * bar and the form content.
 */
@Composable
fun ServiceRequestFormScreen(
    viewModel: ServiceRequestFormViewModel,
    onBack: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onCancel: (() -> Unit) = {}
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Success falls back to an empty list for null fields and to "" for a null name. Loading and
    // Error both give an empty title, so the top bar stays blank until data arrives.
    val (isLoading, fields, form) = when (val state = uiState.value) {
        is UiState.Success -> Triple(false, state.data.fields ?: emptyList(), state.data.name ?: "")
        is UiState.Loading -> Triple(true, emptyList(), "")
        is UiState.Error -> Triple(false, emptyList(), "")
    }

    // Fetched on every recomposition from the "fstMakeRequest" text group, then handed unchanged
    // to every date field in the list.
    val dateFieldLabels = DateFieldLabels(
        nowLabel = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateNow"),
        scheduleTitle = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateScheduleTitle"),
        editLabel = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateEdit"),
        scheduleSubtitle = viewModel.uiMapper.textRepository.getText("fstMakeRequest", "dateScheduleSubtitle")
    )

    // Keyed on the view model so the same bound function reference is reused across recompositions
    // instead of a new instance being created each time.
    val onFieldAction = remember(viewModel) { viewModel::onFieldAction }

    // In Loading and Error the scaffold body draws nothing, so only the top bar is visible.
    Scaffold(
        topBar = {
            FSTopAppBar(
                title = form,
                onNavigationClick = onBack
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) { paddingValues ->
        when (val state = uiState.value) {
            is UiState.Success -> ServiceRequestFormContent(
                uiModel = state.data,
                modifier = Modifier
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues),
                onFieldAction = onFieldAction,
                onSubmit = { viewModel.submitForm(ActionCallbackAdapter(3) { id, message -> onSubmit(id as String, message as String) }) },
                dateFieldLabels = dateFieldLabels
            )
            is UiState.Loading, is UiState.Error -> Unit
        }
    }
}

/**
 * Stateless form body, with theme colors as defaults that a caller or preview can override.
 */
@Composable
fun ServiceRequestFormContent(
    uiModel: ServiceRequestFormUiModel,
    modifier: Modifier,
    onFieldAction: (String, ServiceRequestFormFieldAction) -> Unit,
    onSubmit: () -> Unit,
    dateFieldLabels: DateFieldLabels,
    enabledContainer: Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
    disabledContainer: Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
    enabledContent: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
    disabledContent: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseDisabled,
) {

    // Read during composition so the field callbacks below can move or clear focus later.
    val focusManager = LocalFocusManager.current
    // Scaffold padding is consumed by the caller, so the ime padding here adds only the keyboard
    // height not already covered. The column shrinks as the keyboard opens, which keeps the button
    // above it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the list all the height the button box leaves, so the list scrolls and
        // the button stays at the bottom.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = FSTheme.FSDimens.padding.small
                ),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
            contentPadding = PaddingValues(vertical = FSTheme.FSDimens.spacing.stackS)
        ) {
            val fields = uiModel.fields
            // With null fields the list is empty but the submit button is still drawn.
            if (fields != null) {
                // Example: with 4 fields, lastIndex is 3. Done on indices 0 to 2 moves focus down,
                // and done on index 3 submits. An empty list yields no items.
                itemsIndexed(fields) { index, field ->
                    val isLastField = index == fields.lastIndex
                    // `changed` is the field that emitted the value. When `toFieldAction` returns
                    // null (a checkbox group, or a value of an unexpected type), no action is
                    // dispatched.
                    field.RenderField(
                        onAction = { changed, value -> changed.toFieldAction(value)?.let { onFieldAction(changed.id, it) } },
                        dateFieldLabels = dateFieldLabels,
                        onDone = {
                            if(isLastField) {
                                // Submits first, then drops focus from the last field so it no
                                // longer holds the input.
                                onSubmit.invoke()
                                focusManager.clearFocus()
                            }
                            else focusManager.moveFocus(FocusDirection.Down)
                        },
                        isDoneAction = isLastField
                    )
                }
            }
        }

        // Bottom bar on a secondary surface that holds the submit button outside the scrolling
        // list.
        Box(
            modifier = Modifier
                .background(FSTheme.customColorsPalette.colorSurfacePalette.secondary, RectangleShape)
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.dimens.baseScreenHorizontalMargin,
                    bottom = FSTheme.dimens.baseScreenHorizontalMargin
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // Example: isValid true and isSubmitting true gives disabled, so a second tap cannot
            // fire while a submission is in progress.
            val isEnabled = uiModel.isValid && !uiModel.isSubmitting
            val containerColor = if (isEnabled) enabledContainer else disabledContainer
            // The chosen content color also feeds the label below, so the label's text color
            // tracks the same enabled state as the button.
            val contentColor = if (isEnabled) enabledContent else disabledContent
            // Button reuses the same onSubmit lambda as the last field's done action.
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                shape = FSTheme.shapes.smallShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                    contentColor = contentColor
                )
            ) {
                // Label content is built from the content color and the ui model, and drawn inside
                // the button's row scope through with.
                with(ButtonLabelContent(2, contentColor, uiModel)) { ButtonLabel() }
            }
        }
    }
}

/**
 * The field action for a widget's new value: text for text-like fields, the option for a dropdown,
 * the index for a radio group, the date (none means the earliest slot), the photo, the unit.
 */
private fun ServiceRequestFormField.toFieldAction(value: Any?): ServiceRequestFormFieldAction? = when (this) {
    is ServiceRequestFormField.FSDropdownField -> (value as? String)?.let { ServiceRequestFormFieldAction.FSDropdownAction(it) }
    is ServiceRequestFormField.FSRadioGroupField -> (value as? Int)?.let { ServiceRequestFormFieldAction.FSRadioAction(it) }
    is ServiceRequestFormField.FSDateField -> (value as? org.joda.time.DateTime)
        ?.let { ServiceRequestFormFieldAction.FSDateTimeAction(Instant.fromEpochMilliseconds(it.millis), false) }
        ?: ServiceRequestFormFieldAction.FSDateTimeAction(Clock.System.now(), true)
    is ServiceRequestFormField.FSImageFieldUiModel ->
        ServiceRequestFormFieldAction.FSImageAction((value as? ByteArray)?.let { Base64.encodeToString(it, Base64.NO_WRAP) })
    is ServiceRequestFormField.FSUnitPickerField -> (value as? UnitOption)?.let { ServiceRequestFormFieldAction.FSUnitPickerAction(it) }
    is ServiceRequestFormField.FSCheckboxGroupField -> null
    else -> (value as? String)?.let { ServiceRequestFormFieldAction.FSTextAction(it) }
}
