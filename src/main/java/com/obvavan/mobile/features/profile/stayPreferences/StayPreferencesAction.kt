/*
 * Sealed set of three singleton click actions, one for each editable stay-preference row, naming
 * which row was tapped.
 */
package com.obvavan.mobile.features.profile.stayPreferences

import com.obvavan.core.presentation.corerecyclerview.ClickAction

sealed class StayPreferencesAction : ClickAction {
    object SelectMattress: StayPreferencesAction()
    object SelectPillow: StayPreferencesAction()
    object SelectRoom: StayPreferencesAction()
}
