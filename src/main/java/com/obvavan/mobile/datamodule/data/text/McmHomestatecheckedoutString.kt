package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Every getter reads its key from the given node and keeps the repository text only when it is
 * non-empty. A whitespace-only text still counts as present; an empty one returns defaultValue.
 */
public class McmHomestatecheckedoutString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "It was great having you with us! Please let us know if you need any help with your departure. Hope to see you soon!"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(defaultValue: String = "It was great having you with us! Please let us know if you need any help with your departure. Hope to see you soon!"): String =
        repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "We hope you enjoyed your stay and hope to see you again."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(defaultValue: String = "We hope you enjoyed your stay and hope to see you again."): String =
        repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue
}
