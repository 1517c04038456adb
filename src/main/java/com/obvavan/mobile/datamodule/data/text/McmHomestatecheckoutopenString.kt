package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Plain lookups with no tokens: "chatInvitation" and "summary" are read from node on every call.
 * This class keeps no copy of the text, and only a non-empty repository result replaces
 * defaultValue.
 */
public class McmHomestatecheckoutopenString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "Thank you for staying with us. We're here if you need any help checking out."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(defaultValue: String = "Thank you for staying with us. We're here if you need any help checking out."): String =
        repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "We hope you enjoyed your stay."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(defaultValue: String = "We hope you enjoyed your stay."): String =
        repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue
}
