package com.obvavan.mobile.features.profile.residenceInformation

/**
 * Receives screen callbacks for the fragment it was built with; it currently adds no behaviour.
 */
class ProfileResidenceInformationFragmentListenerImpl(
    private val fragment: ProfileResidenceInformationFragment
) : ProfileResidenceInformationListener {


}
