/*
 * Shows a settings screen listing a fixed set of boolean feature flags, each with a switch, and
 * writes every change straight to the view model's encrypted preference manager. FeatureFlagUI
 * reads each key's current value once per composition, wraps the list in a Scaffold with the
 * settings top bar, and passes it to FeatureFlagContentUI. That function draws one FeatureFlagRow
 * per item and turns each toggle into a put under the item's key. Each row keeps its own switch
 * state, seeded from the value read when the row first composes, so a toggle shows without
 * rereading the preferences.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.runtime.currentComposer
import com.obvavan.core.presentation.ActivityActionCallback

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Switch
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.R
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.fragments.global.bookingFlowPush.SettingsScreenContent
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.theme.FSTheme

/**
 * Every flag is read synchronously here before anything is drawn, so the view model's
 * encryptedSharedPrefManager must be usable during composition.
 */
@Composable
fun FeatureFlagUI(
    viewModel: GlobalSettingsViewModel,
    activityActionCallback: ActivityActionCallback,
) {
    // Each key is both the row label and the preference key, and the second argument is the
    // default passed for that key: five flags default to true and the other nine to false. List
    // order is display order.
    val flagItems = listOf(
        FeatureFlagItem(
            "MAPI_DECOMMISSION_USE_BFF_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("MAPI_DECOMMISSION_USE_BFF_FLAG", true)
        ),
        FeatureFlagItem(
            "GUEST_CALENDAR_PHASE_1_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("GUEST_CALENDAR_PHASE_1_FLAG", true)
        ),
        FeatureFlagItem(
            "ACTIVITY_CALENDAR_REDESIGN_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("ACTIVITY_CALENDAR_REDESIGN_FLAG", false)
        ),
        FeatureFlagItem(
            "BFF_GET_ALL_RESERVATIONS_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("BFF_GET_ALL_RESERVATIONS_FLAG", true)
        ),
        FeatureFlagItem(
            "MY_FINANCE_ENABLED_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("MY_FINANCE_ENABLED_FLAG", true)
        ),
        FeatureFlagItem(
            "MOCK_ITINERARY_ITEMS",
            viewModel.encryptedSharedPrefManager.getBoolean("MOCK_ITINERARY_ITEMS", false)
        ),
        FeatureFlagItem(
            "DEPARTURE_TRANSPORTATION",
            viewModel.encryptedSharedPrefManager.getBoolean("DEPARTURE_TRANSPORTATION", true)
        ),
        FeatureFlagItem(
            "NEW_SERVICE_MENU",
            viewModel.encryptedSharedPrefManager.getBoolean("NEW_SERVICE_MENU", false)
        ),
        FeatureFlagItem(
            "EM_COMMUNICATION_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("EM_COMMUNICATION_FLAG", false)
        ),
        FeatureFlagItem(
            "IRD_GUEST_IS_IN_HOUSE",
            viewModel.encryptedSharedPrefManager.getBoolean("IRD_GUEST_IS_IN_HOUSE", false)
        ),
        FeatureFlagItem(
            "YACHT_UPDATE_CREDIT_CARD_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("YACHT_UPDATE_CREDIT_CARD_FLAG", false)
        ),
        FeatureFlagItem(
            "YACHT_ENABLE_RESTARTING_INCODE_FLOW_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("YACHT_ENABLE_RESTARTING_INCODE_FLOW_FLAG", false)
        ),
        FeatureFlagItem(
            "YACHT_ENABLE_RESTARTING_BOARDING_PASS_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("YACHT_ENABLE_RESTARTING_BOARDING_PASS_FLAG", false)
        ),
        FeatureFlagItem(
            "MESSENGER_DECOMMISSION_FLAG",
            viewModel.encryptedSharedPrefManager.getBoolean("MESSENGER_DECOMMISSION_FLAG", false)
        )
    )

    val background = FSTheme.customColorsPalette.colorSurfacePalette.page

    // The content lambda receives the space taken by the top bar, and applying it as padding keeps
    // the first row from sitting underneath it.
    Scaffold(
        topBar = { SettingsScreenContent(activityActionCallback, 2, 0.toByte()).invoke(currentComposer, 0) },
        containerColor = background
    ) { paddingValues ->
        FeatureFlagContentUI(
            modifier = Modifier.padding(paddingValues),
            items = flagItems,
            callbacks = FeatureFlagUiCallbacks(viewModel)
        )
    }
}

/**
 * Writes go through callbacks.viewModel's preference manager with the item's key, which is the
 * same put that FeatureFlagUiCallbacks.updateFlag makes, so both store the same key and value.
 */
@Composable
fun FeatureFlagContentUI(
    modifier: Modifier,
    items: List<FeatureFlagItem>,
    callbacks: FeatureFlagUiCallbacks
) {
    LazyColumn(modifier = modifier) {
        // Items get no explicit keys, so each row's remembered state is tied to its position in
        // the list, and reordering the flags changes which state belongs to which key.
        items(
            items = items
        ) { item ->
            FeatureFlagRow(
                modifier = Modifier,
                text = item.key,
                checked = item.value,
                onChange = { isChecked ->
                    callbacks.viewModel.encryptedSharedPrefManager.put(item.key, isChecked)
                }
            )
        }
    }
}

@Composable
fun FeatureFlagRow(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onChange: (Boolean) -> Unit
) {
    // Remembered without a key, so checked only seeds the first value, and a later recomposition
    // with a different checked leaves the switch showing its own last toggled state.
    var isChecked by remember { mutableStateOf(checked) }

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable {
                // The flip comes before the callback so the stored value matches what the switch
                // now shows: a row at false becomes true, and put(key, true) is written.
                isChecked = !isChecked
                onChange(isChecked)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label the width left after the switch is measured, so long keys
        // wrap instead of pushing the switch off the row.
        Text(
            text = text,
            modifier = Modifier.padding(end = 16.dp).weight(1f),
            style = FSTheme.FSTypography.bodyMediumRegular
        )

        // Tapping the switch reports its new value directly, while the Row's clickable is a second
        // path to the same toggle, and both update local state first and then persist.
        Switch(
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onChange(it)
            }
        )
    }
}
