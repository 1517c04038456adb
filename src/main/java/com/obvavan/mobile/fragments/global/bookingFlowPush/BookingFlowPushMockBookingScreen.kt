package com.obvavan.mobile.fragments.global.bookingFlowPush

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import org.koin.androidx.compose.koinViewModel

/**
 * The model defaults to one resolved through Koin, so callers normally pass only the activity
 * callback.
 */
@Composable
fun BookingFlowPushMockBookingScreen(
    model: BookingFlowPushMockBookingViewModel = koinViewModel(),
    activityActionCallback: GlobalSettingsActivityActionCallback,
) {
    // Starts from the flow's current value and recomposes the screen on each new emission.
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
    activityActionCallback: GlobalSettingsActivityActionCallback,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SettingsScreenContent(screenTitle = "", activityActionCallback = activityActionCallback) },
        containerColor = FSTheme.customColorsPalette.background.primary,
    ) { paddingValues ->
        MockBookingSearchContent(
            jsonInput = queryText,
            onJsonInputChange = { onTextChange(it) },
            modifier = Modifier.padding(paddingValues)
        )
    }
}
