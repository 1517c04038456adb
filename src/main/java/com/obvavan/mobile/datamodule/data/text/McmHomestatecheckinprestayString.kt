package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The {city} token is replaced after the fallback is chosen, so it is filled whether the text
 * comes from the repository or from defaultValue. For example, city "Paris" gives "Welcome to
 * Paris! ...".
 */
public class McmHomestatecheckinprestayString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "Welcome to {city}! Let us know if you have any questions about your stay - we are always here to help. upd"
     *
     * @param city McmHomestatecheckinprestay token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(city: String, defaultValue: String = "Welcome to {city}! Let us know if you have any questions about your stay - we are always here to help. upd"): String =
        (repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("city", city)
        )
}
