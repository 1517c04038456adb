package com.obvavan.analyticsmodule.analytics

import com.pririmex.digital.Pririmex

/**
 * Records each screen name as a view visit with the Pririmex SDK.
 */
class PririmexScreenTracker(private val pririmex: Pririmex) : ScreenTracker {
    fun registerScreen(screenName: String) {
        pririmex.registerViewVisit(screenName)
    }
}
