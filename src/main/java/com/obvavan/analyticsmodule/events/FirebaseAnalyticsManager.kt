/*
 * Holds one shared, nullable FirebaseAnalytics; trackers skip logging while it is null.
 */
package com.obvavan.analyticsmodule.events

import com.google.firebase.analytics.FirebaseAnalytics

abstract class FirebaseAnalyticsManager {
    companion object {
        var firebaseAnalytics: FirebaseAnalytics? = null
    }
}
