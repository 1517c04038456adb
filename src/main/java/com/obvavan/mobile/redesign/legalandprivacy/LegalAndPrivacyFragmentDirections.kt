/*
 * Delegates to NavHomeDirections, exposing two of its global actions under this screen's
 * directions class.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import androidx.navigation.NavDirections
import com.obvavan.mobile.NavHomeDirections

/**
 * The global actions that the legal and privacy screen takes.
 */
abstract class LegalAndPrivacyFragmentDirections {
    companion object {
        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * Fills the last two browserAction arguments with null, so callers supply only url, title
         * and screen name.
         */
        fun browserAction(url: String, title: String?, screenName: String?): NavDirections =
            NavHomeDirections.browserAction(url, title, screenName, null, null)
    }
}
