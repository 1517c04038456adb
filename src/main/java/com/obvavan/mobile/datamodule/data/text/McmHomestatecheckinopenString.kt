package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Reads the keys "chatInvitation" and "summary" under node. An empty repository result is replaced
 * by defaultValue, which a caller may override per call. Neither text takes any token.
 */
public class McmHomestatecheckinopenString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "After you check-in, have a look at our available services. We are here 24/7 to help in any way we can."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(defaultValue: String = "After you check-in, have a look at our available services. We are here 24/7 to help in any way we can."): String =
        repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "We invite you to check in early. upd"
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(defaultValue: String = "We invite you to check in early. upd"): String =
        repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue
}
