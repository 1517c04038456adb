package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Both keys are read from node without tokens. The stored repository text wins whenever it is
 * non-empty, so the literal defaults show only when that lookup returns an empty string.
 */
public class McmHomestatepjbookedString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "We're looking forward to seeing you! Please feel free to contact us if you have any questions about your journey."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(defaultValue: String = "We're looking forward to seeing you! Please feel free to contact us if you have any questions about your journey."): String =
        repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "Latin Escape 2019"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(defaultValue: String = "Latin Escape 2019"): String =
        repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue
}
