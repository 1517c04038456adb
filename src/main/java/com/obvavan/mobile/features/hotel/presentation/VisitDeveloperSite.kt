package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks the about-hotel screen to open the residence developer's site at [url] (after the legal reminder).
 */
data class VisitDeveloperSite(val url: String) : ActivityAction
