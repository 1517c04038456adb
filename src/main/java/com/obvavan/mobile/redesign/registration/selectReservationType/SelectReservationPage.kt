package com.obvavan.mobile.redesign.registration.selectReservationType

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.profile.ProfileScreenContent

/**
 * Screen for choosing between a hotel and a yacht reservation. All texts and actions come from the
 * caller, so this composable holds no state of its own.
 */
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
            ProfileScreenContent(
                titleText = title,
                onBack = onBack,
                modifier = Modifier.padding(top = 72.dp),
            )
        },
    ) {
        // The Scaffold's inner padding is not used. This fixed 120dp offset keeps the content
        // below the title bar, which itself sits 72dp from the top.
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
