package com.obvavan.mobile.features.ird.preference

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSInputOldStyle
import com.obvavan.mobile.widget.compose.outlinedButton
import com.obvavan.mobile.widget.compose.FsDateTimePicker

import org.joda.time.DateTime

@Composable
fun IrdPreferencePage(viewModel: IrdPreferenceViewModel, callback: ActivityActionCallback) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Held with remember so the success event below is tracked once while this page stays
    // composed; the flag resets if the page leaves composition.
    val hasTrackedScreen = remember { mutableStateOf(false) }

    // Keyed on uiState, so this reruns whenever a new state is emitted. Without the flag, every
    // fresh SuccessState would track the screen again.
    LaunchedEffect(uiState) {
        when (uiState) {
            is UiState.SuccessState -> {
                if (!hasTrackedScreen.value) {
                    viewModel.trackYachtIrdPreferenceScreen()
                    hasTrackedScreen.value = true
                }
            }

            is UiState.ErrorState -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast. Errors have no once-only guard, so each new ErrorState
                // is tracked.
                viewModel.trackYachtIrdPreferenceScreenError(details = (uiState as UiState.ErrorState).details)
            }

            else -> {}
        }
    }

    // The body is drawn only for SuccessState; any other state leaves the content area empty under
    // the top bar.
    androidx.compose.material3.Scaffold(topBar = {
        IrdPreferenceComposables(viewModel = viewModel, callback = callback)
    }, content = { padding ->
        (uiState as? UiState.SuccessState)?.let { state ->
            PreferenceContent(
                modifier = Modifier.padding(padding),
                content = state.data,
                callback = callback
            )
        }
    })
}

@Composable
fun PreferenceContent(
    modifier: Modifier,
    content: UiIrdPreferencePageContent,
    callback: ActivityActionCallback
) {
    // The paddings come after verticalScroll, so they sit inside the scrolled content and scroll
    // with it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(top = FSTheme.fsDimens.base.sectionGap)
            .padding(horizontal = FSTheme.fsDimens.base.screenHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = content.title,
                style = FSTheme.fsTypography.title.copy(color = FSTheme.colors.text.primary)
            )

            Text(
                text = content.subtitle,
                style = FSTheme.fsTypography.body,
                modifier = Modifier.padding(vertical = FSTheme.fsDimens.base.textGap),
            )

            PreferenceToggleButtons(
                content = content,
                callback = callback
            )

            // With no options, the whole section is left out, including its title, subtitle and
            // divider.
            if (content.options.isNotEmpty()) {
                PreferenceOptions(
                    content = content,
                    callback = callback
                )
            }
        }

        // Pushes the confirm button to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // The click passes nothing to the callback; it fires only while content.isConfirmEnabled
        // is true.
        FSFilledButton(
            text = content.confirmButtonText.uppercase(),
            style = FSTheme.typography.button.copy(
                color = FSTheme.colors.text.inverse
            ),
            shape = Shapes.button,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .height(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.colors.background.primary,
                disabledContainerColor = FSTheme.colors.background.disabled,
                disabledContentColor = FSTheme.colors.text.primary,
            ),
            enabled = content.isConfirmEnabled,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            onClick = { callback.invoke() },
        )
    }
}

@Composable
fun PreferenceOptions(
    modifier: Modifier = Modifier,
    content: UiIrdPreferencePageContent,
    callback: ActivityActionCallback,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = content.optionsTitle,
            style = FSTheme.fsTypography.title.copy(color = FSTheme.colors.text.primary)
        )

        Text(
            text = content.optionsSubtitle,
            style = FSTheme.fsTypography.body,
            modifier = Modifier.padding(vertical = FSTheme.fsDimens.base.textGap),
        )

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.base.chipGap),
            verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.base.itemGap),
        ) {
            IrdPreferenceFlowRowContent(content = content, callback = callback)
        }

        HorizontalDivider(
            color = FSTheme.colors.line.divider,
            modifier = Modifier.padding(vertical = FSTheme.fsDimens.base.sectionGap),
        )
    }
}

@Composable
fun PreferenceToggleButtons(
    modifier: Modifier = Modifier,
    content: UiIrdPreferencePageContent,
    callback: ActivityActionCallback
) {
    // One boolean drives both buttons, so exactly one is selected. It starts on the first option
    // and lives only in this composable.
    val isDineInSelected = remember { mutableStateOf(true) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PreferenceButton(
            text = content.firstToggleText,
            selected = isDineInSelected.value,
            onClick = { isDineInSelected.value = true },
            modifier = Modifier.padding(bottom = FSTheme.fsDimens.base.itemGap)
        )

        PreferenceButton(
            text = content.secondToggleText,
            selected = !isDineInSelected.value,
            onClick = { isDineInSelected.value = false }
        )

        // The date input is only shown for the second option
        if (!isDineInSelected.value) {
            // Switching back to the first option removes this field from composition, which also
            // discards its open-dialog state.
            DateInputField(
                model = content,
                callback = callback
            )
        }

        HorizontalDivider(
            color = FSTheme.colors.line.divider,
            modifier = Modifier.padding(vertical = FSTheme.fsDimens.base.sectionGap)
        )

    }
}

@Composable
fun PreferenceButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The selected button is filled and shows the text as given. The unselected one is outlined
    // and shows the text uppercased.
    if (selected) {
        FSFilledButton(
            text = text,
            style = FSTheme.typography.button.copy(
                color = FSTheme.colors.text.inverse
            ),
            shape = Shapes.button,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.colors.background.primary,
            ),
            onClick = onClick,
        )
    } else {
        outlinedButton(
            onClick = onClick,
            text = text.uppercase(),
            style = FSTheme.typography.button.copy(color = FSTheme.colors.text.primary),
            shape = Shapes.button,
            border = BorderStroke(
                width = FSTheme.fsDimens.base.borderWidth,
                color = FSTheme.colors.text.primary
            ),
            modifier = modifier,
        )
    }
}

@Composable
fun DateInputField(
    model: UiIrdPreferencePageContent,
    callback: ActivityActionCallback,
    modifier: Modifier = Modifier
) {
    // Local to this field: the picker is shown only after a tap, and both selecting and dismissing
    // hide it again.
    val showDialog = remember { mutableStateOf(false) }
    if (showDialog.value) {
        // DateTime() is the current time in the default zone, taken each time the picker enters
        // composition.
        FsDateTimePicker(
            modifier = Modifier,
            initial = DateTime(),
            onSelected = { newDate ->
                showDialog.value = false
            },
            onDismiss = { showDialog.value = false }
        )
    }

    // Tapping the field opens the picker. The label and displayed value are read from the model.
    FSInputOldStyle(
        Modifier.padding(top = 30.dp),
        model.dateLabel,
        model.dateValue,
        null,
        null,
    ) { showDialog.value = true }
}
