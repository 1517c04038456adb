package com.obvavan.mobile.features.profile.residenceInformation

/**
 * Callback contract passed to ProfileResidenceInformationScreen; it declares no methods yet.
 */
interface ProfileResidenceInformationListener {
    }
