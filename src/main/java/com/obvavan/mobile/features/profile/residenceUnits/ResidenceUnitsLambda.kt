package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.runtime.Composable

/** The themed units screen of ResidenceUnitsContentLambda, with the emergency option decided there. */
class ResidenceUnitsLambda(
    @JvmField val fragment: ProfileResidenceUnitsFragment,
    @JvmField val showEmergencyBroadcast: Boolean,
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        ProfileResidenceUnitsScreen(fragment.viewModel, ProfileResidenceUnitsFragmentListener(fragment), showEmergencyBroadcast)
    }
}
