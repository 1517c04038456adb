/*
 * Shows a full-screen editor for a booking request JSON string held in a view model, beneath a
 * settings-style top bar that is given the activity callback. The screen collects the view model's
 * state flow and passes the text down through the scaffold to an outlined text field. Each edit
 * travels back up as a callback, the view model emits the new string, and the screen recomposes.
 */
package com.obvavan.mobile.fragments.global.bookingFlowPush

import androidx.compose.runtime.currentComposer
import androidx.compose.material3.OutlinedTextField
import com.obvavan.core.presentation.ActivityActionCallback

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme
import org.koin.androidx.compose.koinViewModel

@Composable
fun BookingFlowPushMockBookingScreen(
    model: BookingFlowPushMockBookingViewModel = koinViewModel(),
    activityActionCallback: ActivityActionCallback,
) {
    // Recomposes with the latest text on every emission of the flow.
    val queryText by model.bookingJson.collectAsState()
    MockBookingSearchScaffold(
        queryText = queryText,
        onTextChange = remember(model) { model::onSearchTextChange },
        activityActionCallback = activityActionCallback
    )
}

@Composable
fun MockBookingSearchScaffold(
    queryText: String,
    onTextChange: (String) -> Unit,
    activityActionCallback: ActivityActionCallback,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SettingsScreenContent(activityActionCallback, 0, 0.toByte()).invoke(currentComposer, 0) },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { paddingValues ->
        MockBookingSearchContent(
            jsonInput = queryText,
            onJsonInputChange = { onTextChange(it) },
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * The editor of the booking request JSON that the push is built from.
 */
@Composable
fun MockBookingSearchContent(
    jsonInput: String,
    onJsonInputChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Controlled field: it shows only jsonInput, so a keystroke appears once the callback has
    // updated the state that is fed back here.
    OutlinedTextField(
        value = jsonInput,
        onValueChange = onJsonInputChange,
        modifier = modifier
            .fillMaxSize()
            .padding(FSTheme.FSDimens.padding.medium),
        textStyle = FSTheme.FSTypography.bodyMediumRegular,
    )
}
