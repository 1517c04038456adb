/*
 * Supplies the survey prompts and rating labels. Each method looks up one fixed key under the node
 * given at construction in TextRepository. It returns that text, or the defaultValue argument when
 * the repository returns an empty string. Nothing is cached, so every call queries the repository
 * again and reflects what it holds at that moment. The class keeps no state beyond the repository
 * and node, and the methods can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Instances built with different node values read different key groups through the same method
 * names.
 */
class McmSurveyString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * The default parameter is used only when the lookup is empty, and a caller-supplied value
     * replaces the built-in English text. For example, postBooking("Rate us") returns "Rate us"
     * only when getText(node, "postBooking") is "".
     */
    fun postBooking(defaultValue: String = "Rate your booking experience"): String =
        repository.getText(node, "postBooking").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateExperience(defaultValue: String = "Rate your experience"): String =
        repository.getText(node, "rateExperience").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Kotlin identifiers cannot begin with a digit, so the method name has a leading underscore,
     * but the repository key stays "1star" without it.
     */
    fun _1star(defaultValue: String = "Very Unsatisfied"): String =
        repository.getText(node, "1star").takeIf { it.isNotEmpty() } ?: defaultValue

    fun _2star(defaultValue: String = "Unsatisfied"): String =
        repository.getText(node, "2star").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * A whitespace-only result such as " " is not empty, so it is returned as it is instead of
     * being replaced by "Neutral".
     */
    fun _3star(defaultValue: String = "Neutral"): String =
        repository.getText(node, "3star").takeIf { it.isNotEmpty() } ?: defaultValue

    fun _4star(defaultValue: String = "Satisfied"): String =
        repository.getText(node, "4star").takeIf { it.isNotEmpty() } ?: defaultValue

    fun _5star(defaultValue: String = "Very Satisfied"): String =
        repository.getText(node, "5star").takeIf { it.isNotEmpty() } ?: defaultValue

    fun submit(defaultValue: String = "Submit"): String =
        repository.getText(node, "submit").takeIf { it.isNotEmpty() } ?: defaultValue

    fun dismiss(defaultValue: String = "Dismiss"): String =
        repository.getText(node, "dismiss").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateChat(defaultValue: String = "How satisfied are you with the chat experience?"): String =
        repository.getText(node, "rateChat").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateApp(defaultValue: String = "How satisfied are you with the Example Hotels mobile app experience?"): String =
        repository.getText(node, "rateApp").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateLogin(defaultValue: String = "How satisfied are you with your digital login in experience today?"): String =
        repository.getText(node, "rateLogin").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateResi(defaultValue: String = "Based on your experience today, were you able to do everything that you were looking for?"): String =
        repository.getText(node, "rateResi").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateResiNewCustomer(defaultValue: String = "Based on your experience today, how would you rate your level of satisfaction with the login process"): String =
        repository.getText(
            node,
            "rateResiNewCustomer"
        ).takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateCheckIn(defaultValue: String = "How satisfied are you with your digital check-in experience today?"): String =
        repository.getText(node, "rateCheckIn").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateItinerary(defaultValue: String = "How satisfied are you with your itinerary experience today?"): String =
        repository.getText(node, "rateItinerary").takeIf { it.isNotEmpty() } ?: defaultValue

    fun rateCheckout(defaultValue: String = "How satisfied are you with your digital check-out experience today?"): String =
        repository.getText(node, "rateCheckout").takeIf { it.isNotEmpty() } ?: defaultValue
}
