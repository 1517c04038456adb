/*
 * Builds a Compose screen that reads UiState from IrdPreferenceViewModel and, on success, lays out
 * a delivery-time choice, an optional room picker and the order buttons from a single
 * UiIrdPreferencePageContent. Data flows one way: the view model supplies the content, the
 * composables draw it, and user choices leave the screen only as actions sent through
 * ActivityActionCallback (back, start order, room picked, date-time picked). Transient UI state,
 * such as which toggle or room is highlighted and whether the picker is open, lives in remember
 * blocks inside each composable rather than in the content. Analytics calls to the view model run
 * from a LaunchedEffect keyed on the state.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobileapp.R
import java.util.Locale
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
import com.obvavan.mobile.widget.compose.OutlinedButton
import com.obvavan.mobile.widget.compose.FsDateTimePicker

import org.joda.time.DateTime

/**
 * Entry composable for the screen: the top bar is always shown, and the body is switched on the
 * current UiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IrdPreferencePage(viewModel: IrdPreferenceViewModel, callback: ActivityActionCallback) {
    // The flow is collected only while the lifecycle is at least STARTED, so uiState holds the
    // latest value whenever the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Held with remember, so it survives recomposition but resets when this composable leaves
    // composition. A fresh entry, such as after a configuration change, tracks the screen again.
    val hasTrackedScreen = remember { mutableStateOf(false) }

    // Keyed on uiState, the effect restarts each time the state changes by equality. A Loading to
    // Success to another Success sequence therefore runs it twice, and the flag below limits
    // screen tracking to the first.
    LaunchedEffect(uiState) {
        when (uiState) {
            is UiState.SuccessState -> {
                // Guards against repeat tracking when the success model is re-emitted with new
                // content.
                if (!hasTrackedScreen.value) {
                    viewModel.trackYachtIrdPreferenceScreen()
                    hasTrackedScreen.value = true
                }
            }

            is UiState.ErrorState -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart cast. Unlike the success branch, every distinct error state
                // is tracked.
                viewModel.trackYachtIrdPreferenceScreenError(details = (uiState as UiState.ErrorState).details)
            }

            else -> {}
        }
    }

    // Scaffold padding is passed down to each body so the content is not drawn under the top bar.
    Scaffold(topBar = {
        TopAppBar(
            title = {
                Text(
                    text = viewModel.yachtOrderTimeTitle.uppercase(Locale.ROOT),
                    style = FSTheme.FSTypography.labelLargeBold,
                )
            },
            navigationIcon = {
                IconButton(onClick = { callback.onAction(NavigateBackActivityAction) }) {
                    Icon(painterResource(R.drawable.ic_close_black), contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
            ),
        )
    }, content = { padding ->
        when (val state = uiState) {
            is UiState.SuccessState -> PreferenceContent(
                modifier = Modifier.padding(padding),
                content = state.uiModel,
                callback = callback
            )
            // While the menu loads, a spinner replaces the page.
            UiState.LoadingState -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // On an error state the body stays empty, and only the top bar with its close
                // action remains.
                CircularProgressIndicator()
            }
            is UiState.ErrorState -> Unit
        }
    })
}

/**
 * Lays out the success body in a single scrolling column: the time section, then the optional room
 * section, then the action buttons.
 */
@Composable
fun PreferenceContent(
    modifier: Modifier,
    content: UiIrdPreferencePageContent,
    callback: ActivityActionCallback
) {
    // The Scaffold padding comes first, before the scroll. The top and horizontal padding sit
    // after verticalScroll, so they apply to the scrolled content rather than to the viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(top = FSTheme.FSDimens.spacing.sectionMargin)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This inner column groups the preference sections so they stay together above the spacer.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = content.deliveryTimeTitle,
                style = FSTheme.FSTypography.titleMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
            )

            Text(
                text = content.deliveryTimeDescription,
                style = FSTheme.FSTypography.bodyMediumRegular,
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.stackXs),
            )

            PreferenceToggleButtons(
                content = content,
                callback = callback
            )

            // When the room list is empty, the whole room section is omitted, including its title,
            // description and divider.
            if (content.rooms.isNotEmpty()) {
                PreferenceOptions(
                    content = content,
                    callback = callback
                )
            }
        }

        // Pushes the confirm button to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // Starting the order opens the menu once the ordering session has loaded it; the button
        // fires only while startToOrderButtonEnabled is true.
        FSFilledButton(
            text = content.startToOrderButtonText.uppercase(),
            style = FSTheme.typography.buttonLabel.copy(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary
            ),
            shape = Shapes.smallShape,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .height(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                disabledContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.mask,
                disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            ),
            enabled = content.startToOrderButtonEnabled,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            onClick = { callback.onAction(StartOrderAction) },
        )
        // An empty viewMenuButtonText hides this secondary button entirely.
        if (content.viewMenuButtonText.isNotEmpty()) {
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                text = content.viewMenuButtonText.uppercase(),
                onClick = { callback.onAction(StartOrderAction) },
            )
        }
    }
}

/**
 * Renders the room chooser: a title and description, then one wrapping row of buttons, one per
 * entry in content.rooms.
 */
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
            text = content.roomNumberTitle,
            style = FSTheme.FSTypography.titleMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
        )

        Text(
            text = content.roomNumberDescription,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.stackXs),
        )

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        ) {
            // One button per room; the chosen one is reported to the callback.
            val selectedRoom = remember { mutableStateOf<String?>(null) }
            // Rooms are compared through toString(), so two entries with the same text highlight
            // together. The action always carries true as its second argument.
            content.rooms.forEach { room ->
                PreferenceButton(
                    text = room.toString(),
                    selected = selectedRoom.value == room.toString(),
                    onClick = {
                        selectedRoom.value = room.toString()
                        callback.onAction(RoomSelectedAction(room.toString(), true))
                    },
                )
            }
        }

        HorizontalDivider(
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.sectionMargin),
        )
    }
}

/**
 * Shows two mutually exclusive buttons backed by one Boolean. Switching between them sends no
 * action; only a date picked in the field below reaches the callback.
 */
@Composable
fun PreferenceToggleButtons(
    modifier: Modifier = Modifier,
    content: UiIrdPreferencePageContent,
    callback: ActivityActionCallback
) {
    // Defaults to true, so the earliest-available button starts selected and the date field starts
    // hidden.
    val isDineInSelected = remember { mutableStateOf(true) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PreferenceButton(
            text = content.earliestAvailableButtonText,
            selected = isDineInSelected.value,
            onClick = { isDineInSelected.value = true },
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.stackS)
        )

        PreferenceButton(
            text = content.scheduleTimeButtonText,
            selected = !isDineInSelected.value,
            onClick = { isDineInSelected.value = false }
        )

        // The date input is only shown for the second option
        if (!isDineInSelected.value) {
            DateInputField(
                model = content,
                callback = callback
            )
        }

        HorizontalDivider(
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.sectionMargin)
        )

    }
}

/**
 * Switches between a filled and an outlined button to show selection. Both variants use the same
 * onClick and modifier, but only the outlined variant uppercases its text.
 */
@Composable
fun PreferenceButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    if (selected) {
        FSFilledButton(
            text = text,
            style = FSTheme.typography.buttonLabel.copy(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary
            ),
            shape = Shapes.smallShape,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            ),
            onClick = onClick,
        )
    } else {
        OutlinedButton(
            onClick = onClick,
            text = text.uppercase(),
            style = FSTheme.typography.buttonLabel.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
            shape = Shapes.smallShape,
            borderStroke = BorderStroke(
                width = FSTheme.dimens.borderWidth,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            ),
            modifier = modifier,
        )
    }
}

/**
 * Shows a read-only style input with model.selectDateTimeLabel and model.selectDateTime, and opens
 * FsDateTimePicker on demand.
 */
@Composable
fun DateInputField(
    model: UiIrdPreferencePageContent,
    callback: ActivityActionCallback,
    modifier: Modifier = Modifier
) {
    // Controls whether the picker is composed. Both of the picker's callbacks set it back to
    // false, so the dialog closes whether the user confirms or dismisses.
    val showDialog = remember { mutableStateOf(false) }
    if (showDialog.value) {
        // The picker starts from DateTime(), which is the current instant at composition, not the
        // value in model.selectDateTime. Only a confirmed selection dispatches
        // IrdDateTimeSelected; dismissing sends nothing.
        FsDateTimePicker(
            modifier = Modifier,
            selectedDateTime = DateTime(),
            onDateTimeSelected = { newDate ->
                showDialog.value = false
                callback.onAction(IrdDateTimeSelected(newDate))
            },
            onDismiss = { showDialog.value = false }
        )
    }

    // The trailing lambda sets showDialog, so the next composition draws the picker above.
    FSInputOldStyle(
        Modifier.padding(top = 30.dp),
        model.selectDateTimeLabel,
        model.selectDateTime,
    ) { showDialog.value = true }
}
