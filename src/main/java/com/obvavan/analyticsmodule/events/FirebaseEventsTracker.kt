/*
 * Puts each attribute into a Bundle as a string extra and logs it under event.value to the shared
 * FirebaseAnalytics. Nothing is sent while FirebaseAnalyticsManager.firebaseAnalytics is null, and
 * an empty attributes map still logs the event with an empty bundle.
 */
package com.obvavan.analyticsmodule.events

import android.os.Bundle
import com.obvavan.analyticsmodule.data.Event

class FirebaseEventsTracker : LoggingEventsTracker() {

    override fun logAttribute(
        event: Event,
        key: String,
        value: String
    ) {
        val bundle = Bundle()
        bundle.putString(key, value)
        FirebaseAnalyticsManager.firebaseAnalytics?.logEvent(event.value, bundle)
    }

    override fun logAttributes(
        event: Event,
        attributes: Map<String, String>
    ) {
        val bundle = Bundle()
        attributes.forEach { (key, value) ->
            bundle.putString(key, value)
        }
        FirebaseAnalyticsManager.firebaseAnalytics?.logEvent(event.value, bundle)
    }
}
