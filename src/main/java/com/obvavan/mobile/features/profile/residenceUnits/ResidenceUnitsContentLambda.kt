package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Decides whether the emergency communication option is on and hands that choice to the themed
 * units content.
 */
class ResidenceUnitsContentLambda(@JvmField val fragment: ProfileResidenceUnitsFragment) {
    @Composable
    operator fun invoke() {
        // A missing stored flag counts as true, so only an explicit false turns the option
        // off.
        val communicationFlag = fragment.encryptedSharedPrefManager.getBoolean("EM_COMMUNICATION_FLAG", true)
        val v2Enabled = fragment.settingsRepository.isResidentialEmergencyCommunicationV2Enabled
        val pilotProperties = fragment.settingsRepository.residentialEmergencyCommunicationV2PilotProperties
        // An empty pilot list means every property takes part
        val inPilot = pilotProperties.isEmpty() || pilotProperties.contains(fragment.propertyCode)
        // All three conditions must hold. A pilot list of ["A1"] with property code "B2" gives
        // false even when both flags are on.
        val showEmergencyBroadcast = communicationFlag && v2Enabled && inPilot
        ProvideFSThemeWithDarkMode(false) { ResidenceUnitsLambda(fragment, showEmergencyBroadcast, 0)() }
    }
}
