package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.MutableState

/** Clears the card's time and seating selections while the card is not active. */
internal fun resetSelectionsIfInactive(
    isActive: Boolean,
    selectedTime: MutableState<String?>,
    showSeatingTypeCard: MutableState<Boolean>,
    selectedSeatingType: MutableState<String>,
) {
    // The whole selection is cleared on every call while inactive. An empty string means no
    // seating type, matching the page's initial value.
    if (!isActive) {
        selectedTime.value = null
        showSeatingTypeCard.value = false
        selectedSeatingType.value = ""
    }
}
