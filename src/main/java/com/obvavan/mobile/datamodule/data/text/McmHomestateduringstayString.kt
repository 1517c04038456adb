package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Six texts from one node. chatInvitation and summary take a city and fill the {city} token.
 * exploreExperiences, getKey, preparingKey and summaryIntelity are returned as read. For every
 * method, the fallback is chosen first and placeholders are replaced afterwards, so a repository
 * text and its default both receive the city. Key strings such as "summaryIntelity" are passed
 * exactly as written, so renaming a method must not change its key. With city "Rome", the default
 * summary reads "Welcome to Rome. We invite you to discover our Spa options."
 */
public class McmHomestateduringstayString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "We hope you are enjoying {city}. Let us know if you need anything."
     *
     * @param city McmHomestateduringstay token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(city: String, defaultValue: String = "We hope you are enjoying {city}. Let us know if you need anything."): String =
        (repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("city", city)
        )

    /**
     * Fallback: "Let us help plan your perfect itinerary"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun exploreExperiences(defaultValue: String = "Let us help plan your perfect itinerary"): String =
        repository.getText(node, "exploreExperiences").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "Your mobile key is ready. Please enable to use your mobile key."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun getKey(defaultValue: String = "Your mobile key is ready. Please enable to use your mobile key."): String =
        repository.getText(node, "getKey").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "We are preparing your mobile key. You will be notified when it is ready."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun preparingKey(defaultValue: String = "We are preparing your mobile key. You will be notified when it is ready."): String =
        repository.getText(node, "preparingKey").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "Welcome to {city}. We invite you to discover our Spa options."
     *
     * @param city McmHomestateduringstay token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(city: String, defaultValue: String = "Welcome to {city}. We invite you to discover our Spa options."): String =
        (repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("city", city)
        )

    /**
     * Fallback: "Explore Property Services."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summaryIntelity(defaultValue: String = "Explore Property Services."): String =
        repository.getText(node, "summaryIntelity").takeIf { it.isNotEmpty() } ?: defaultValue
}
