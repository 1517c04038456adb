/*
 * Gives a Koin component the AnalyticsManager, resolved lazily from Koin on first access.
 */
package com.obvavan.analyticsmodule.analytics

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnalyticsHelper : KoinComponent {
    val analyticsManager: AnalyticsManager by inject()
}
