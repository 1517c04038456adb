package com.obvavan.mobile.features.profile.residenceUnits

/**
 * Implements ProfileResidenceUnitsListener for the fragment that hosts the screen.
 */
class ProfileResidenceUnitsFragmentListener(
    private val fragment: ProfileResidenceUnitsFragment
) : ProfileResidenceUnitsListener {
}
