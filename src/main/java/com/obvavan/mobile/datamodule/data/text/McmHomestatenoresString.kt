package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The default welcome text contains a newline, so {first_name} appears on its own line; a
 * repository text decides its own layout. addReservation and bookCTA are plain lookups that return
 * defaultValue when the repository text is empty.
 */
public class McmHomestatenoresString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "Add existing reservation"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun addReservation(defaultValue: String = "Add existing reservation"): String =
        repository.getText(node, "addReservation").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "Book your stay"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun bookCTA(defaultValue: String = "Book your stay"): String =
        repository.getText(node, "bookCTA").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "Welcome\n{first_name}"
     *
     * @param firstName McmHomestatenores token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun welcome(firstName: String, defaultValue: String = "Welcome\n{first_name}"): String =
        (repository.getText(node, "welcome").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("first_name", firstName)
        )
}
