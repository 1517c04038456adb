package com.obvavan.mobile.features.profile.residenceUnits

/**
 * Declares no members; ProfileResidenceUnitsFragmentListener implements it for the fragment.
 */
interface ProfileResidenceUnitsListener
