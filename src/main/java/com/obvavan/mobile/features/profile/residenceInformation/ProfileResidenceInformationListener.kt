/*
 * Exposes the hosting fragment to implementations, alongside the back and chat-with-us callbacks.
 */
package com.obvavan.mobile.features.profile.residenceInformation

/**
 * Callback contract passed to ProfileResidenceInformationScreen.
 */
interface ProfileResidenceInformationListener {
    val fragment: ProfileResidenceInformationFragment

    fun onBackClick()

    fun onChatWithUs()
}
