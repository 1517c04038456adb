/*
 * Supplies the display strings for a featured-offer screen by asking the TextRepository for a
 * fixed key under the node given at construction, falling back to a built-in English default. Each
 * accessor makes its own lookup on every call, so nothing is cached here and a text changed in the
 * repository shows up on the next call.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is fixed for the instance, so two instances built with different nodes read different
 * entries for the same keys.
 */
class McmFeaturedofferString(
    private val repository: TextRepository,
    private val node: String,
) {

    fun limitedTime(defaultValue: String = "limited time"): String {
        val result = repository.getText(node, "limitedTime")
        // Only an empty result falls back: if getText returns "", this yields "limited time",
        // while a string of spaces is returned as is.
        return result.ifEmpty { defaultValue }
    }

    fun offerApplied(defaultValue: String = "Offer Applied"): String {
        val result = repository.getText(node, "offerApplied")
        return result.ifEmpty { defaultValue }
    }

    /**
     * A caller may pass its own defaultValue, which is used only when the repository text for
     * offerErrorDescription is empty.
     */
    fun offerErrorDescription(defaultValue: String = "The “Limited-Time Enhanced Room Rate” offer is not available for this property. Would you like to continue without this offer?"): String {
        val result = repository.getText(node, "offerErrorDescription")
        return result.ifEmpty { defaultValue }
    }

    fun offerErrorTitle(defaultValue: String = "Offer Not Available"): String {
        val result = repository.getText(node, "offerErrorTitle")
        return result.ifEmpty { defaultValue }
    }

    fun offerPopBookNow(defaultValue: String = "Book now"): String {
        val result = repository.getText(node, "offerPopBookNow")
        return result.ifEmpty { defaultValue }
    }

    fun offerPopSignInAndBook(defaultValue: String = "Sign in and book now"): String {
        val result = repository.getText(node, "offerPopSignInAndBook")
        return result.ifEmpty { defaultValue }
    }

    fun offerPopUpDescription(defaultValue: String = "For a limited time, book now to receive our exclusive new offer. This special offer is only available to Harborview Hotels app members."): String {
        val result = repository.getText(node, "offerPopUpDescription")
        return result.ifEmpty { defaultValue }
    }

    fun offerPopUpTitle(defaultValue: String = "Exclusive Offer Unlocked"): String {
        val result = repository.getText(node, "offerPopUpTitle")
        return result.ifEmpty { defaultValue }
    }

}
