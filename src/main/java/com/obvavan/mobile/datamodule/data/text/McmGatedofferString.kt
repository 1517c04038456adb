/*
 * Provides the gated-offer banner, popup and participating-properties texts. Each method looks up
 * its fixed key under the constructor's node and returns the default argument when the result is
 * empty. The methods share no state and can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmGatedofferString(private val repository: TextRepository, private val node: String) {
  /**
   * Kotlin starts a template only when an identifier or a brace follows "$", so "$100" stays a
   * literal amount. Writing something like "$amount" here would interpolate a variable instead.
   */
  fun banner(defaultValue: String = "App-exclusive: $100 USD Credit Unlocked"): String {
    val key = "banner"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun offerAvailable(defaultValue: String = "$100 USD Offer Available"): String {
    val key = "offerAvailable"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun participatingProperties(defaultValue: String = "Participating Properties"): String {
    val key = "participatingProperties"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  /**
   * This default repeats the credit amount found in the banner, offerAvailable and popupBody
   * defaults. Each is a separate literal, so changing the amount means editing every one of them.
   */
  fun participatingPropertiesHeader(
    defaultValue: String =
        "Booking has never felt more seamless. Now with an added, app-exclusive bonus. Elevate your experience with a $100 USD credited upon hotel checkout."
  ): String {
    val key = "participatingPropertiesHeader"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun popupBody(
    defaultValue: String = "Elevate your experience with a $100 USD credited upon hotel checkout."
  ): String {
    val key = "popupBody"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun popupCta(defaultValue: String = "Book Now"): String {
    val key = "popupCta"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun popupTitle(defaultValue: String = "App-exclusive Offer Unlocked"): String {
    val key = "popupTitle"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }
}
