/*
 * Holds one Compose mutable boolean, false at first; composables reading it recompose when it
 * changes.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.runtime.mutableStateOf
import com.obvavan.core.presentation.base.BaseBindingViewModel

class EndlessItinerarySharedViewModel : BaseBindingViewModel() {

    val enabledState = mutableStateOf(false)
}
