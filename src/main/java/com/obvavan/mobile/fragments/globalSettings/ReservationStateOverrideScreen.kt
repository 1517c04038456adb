/*
 * Shows a list of reservation states as tappable rows, puts a check mark beside the stored
 * override, and reports taps through the activity callback. The route composable reads the stored
 * int under "overriddenReservationState", maps it to a ReservationState and finds its position in
 * reservationStates. It then passes the list and the index to the content composable. The content
 * keeps its own selected index in Compose state, so the check mark moves as soon as a row is
 * tapped, and each tap emits ReservationStateChanged. Nothing in this file writes the choice back
 * to storage; it only emits the action.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.runtime.currentComposer
import com.obvavan.core.presentation.ActivityActionCallback

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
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
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.theme.FSTheme
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.fragments.global.bookingFlowPush.SettingsScreenContent

@Composable
internal fun ReservationStateOverrideRoute(
    viewModel: GlobalSettingsViewModel,
    activityActionCallback: ActivityActionCallback
) {
    // DEFAULT's value is passed as the fallback, so when nothing has been stored yet the lookup
    // yields the code for ReservationState.DEFAULT.
    val selectedReservationState = ReservationState.fromType(
        viewModel.encryptedSharedPrefManager.getInt(
            "overriddenReservationState",
            ReservationState.DEFAULT.value
        )
    )
    // indexOf returns -1 when the resolved state is not in reservationStates; no row index equals
    // -1, so no row is checked.
    ReservationStateOverrideContent(
        args = ReservationStateOverrideArgs(
            items = reservationStates,
            selectedIndex = reservationStates.indexOf(selectedReservationState)
        ),
        activityActionCallback = activityActionCallback
    )
}

@Composable
internal fun ReservationStateOverrideContent(
    args: ReservationStateOverrideArgs,
    activityActionCallback: ActivityActionCallback
) {

    // This is seeded once from args; because remember has no key, a later args with a different
    // selectedIndex does not reset it during the same composition.
    var selectedIndex by remember { mutableIntStateOf(args.selectedIndex) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SettingsScreenContent(activityActionCallback, 5, 0.toByte()).invoke(currentComposer, 0) },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) {
        Column(
            modifier = Modifier.padding(it)
        ) {
            // The row's position in args.items is its identity: it is compared with selectedIndex
            // for the check mark and used again to pick the item to send.
            args.items.forEachIndexed { index, item ->
                ReservationStateOption(
                    text = item.toString(),
                    checked = selectedIndex == index,
                    onClick = {
                        selectedIndex = index
                        activityActionCallback.onAction(ReservationStateChanged(args.items[selectedIndex]))
                    }
                )
            }
        }
    }
}

@Composable
internal fun ReservationStateOption(
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the tap target and ripple cover the 16dp padding as
    // well as the text.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(
                onClick = onClick
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text
        )
        // Only the selected row gets the icon. contentDescription is null, so accessibility
        // services treat the icon as decorative and do not announce it.
        if (checked) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
}
