package com.obvavan.mobile.features.profile.residenceInformation

/**
 * Receives screen callbacks for the fragment it was built with.
 */
class ProfileResidenceInformationFragmentListenerImpl(
    override val fragment: ProfileResidenceInformationFragment
) : ProfileResidenceInformationListener {

    override fun onBackClick() = NavigateUpReference(this).invoke()

    override fun onChatWithUs() = ChatOrCallReference(this).invoke()
}
