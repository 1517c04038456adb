/*
 * Lays out the reservation type screen. SelectReservationPage puts a top bar in a Scaffold and
 * passes the remaining texts and callbacks to PaddedScreenContent, which stacks the description
 * above a hotel button and a yacht button. The caller supplies every string and click handler, so
 * neither function keeps any state of its own.
 */
package com.obvavan.mobile.redesign.registration.selectReservationType

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.profile.ProfileScreenContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton

@Composable
fun SelectReservationPage(
    title: String,
    description: String,
    hotelButton: String,
    yachtButton: String,
    onBack: () -> Unit,
    onHotelSelected: () -> Unit,
    onYachtSelected: () -> Unit,
) {
    Scaffold(
        topBar = {
            ProfileScreenContent(title, onBack, 3)()
        },
    ) {
        // The space below the top bar comes from a fixed 120 dp top padding, not from the padding
        // value that the Scaffold hands to its content lambda.
        PaddedScreenContent(
            paddedModifier = Modifier.padding(top = 120.dp),
            description = description,
            hotelButton = hotelButton,
            onHotelSelected = onHotelSelected,
            yachtButton = yachtButton,
            onYachtSelected = onYachtSelected,
        )
    }
}

/**
 * The description and the two reservation type buttons, hotel first.
 */
@Composable
fun PaddedScreenContent(
    paddedModifier: Modifier,
    description: String,
    hotelButton: String,
    onHotelSelected: () -> Unit,
    yachtButton: String,
    onYachtSelected: () -> Unit,
) {
    Column(
        modifier = paddedModifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = description, style = FSTheme.typography.bodyMedium)
        // Both buttons fill the column's width, and spacedBy puts 16 dp between each of the three
        // children.
        FilledButton(text = hotelButton, onClick = onHotelSelected, modifier = Modifier.fillMaxWidth())
        FilledButton(text = yachtButton, onClick = onYachtSelected, modifier = Modifier.fillMaxWidth())
    }
}
