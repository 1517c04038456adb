package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Only chatInvitation carries the {city} token, and it is substituted after the fallback is
 * chosen. summary is a plain lookup, and an empty repository text there returns defaultValue
 * unchanged.
 */
public class McmHomestatemorningofarrivalString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "We can't wait to see you here in {city}! Feel free to contact us if you have any questions about your stay."
     *
     * @param city McmHomestatemorningofarrival token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(city: String, defaultValue: String = "We can't wait to see you here in {city}! Feel free to contact us if you have any questions about your stay."): String =
        (repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("city", city)
        )

    /**
     * Fallback: "We look forward to welcoming you."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(defaultValue: String = "We look forward to welcoming you."): String =
        repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue
}
