package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * reservationCount is a String, so the caller formats the number before passing it in. It fills
 * the snake_case token {reservation_count}, not the camelCase parameter name. For example, "3"
 * gives "You have 3 upcoming reservations." welcome and welcomePR read different keys but both
 * fill {first_name}. prHome and privateJetSummary take no token. Each method picks a non-empty
 * repository text over defaultValue before any substitution.
 */
public class McmHomestatemultiresString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "Home"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun prHome(defaultValue: String = "Home"): String =
        repository.getText(node, "prHome").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "You have an upcoming Harborline Private Jet Journey"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun privateJetSummary(defaultValue: String = "You have an upcoming Harborline Private Jet Journey"): String =
        repository.getText(node, "privateJetSummary").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "You have {reservation_count} upcoming reservations."
     *
     * @param reservationCount McmHomestatemultires token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(reservationCount: String, defaultValue: String = "You have {reservation_count} upcoming reservations."): String =
        (repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("reservation_count", reservationCount)
        )

    /**
     * Fallback: "Welcome, {first_name}."
     *
     * @param firstName McmHomestatemultires token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun welcome(firstName: String, defaultValue: String = "Welcome, {first_name}."): String =
        (repository.getText(node, "welcome").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("first_name", firstName)
        )

    /**
     * Fallback: "Welcome home, {first_name}."
     *
     * @param firstName McmHomestatemultires token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun welcomePR(firstName: String, defaultValue: String = "Welcome home, {first_name}."): String =
        (repository.getText(node, "welcomePR").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("first_name", firstName)
        )
}
