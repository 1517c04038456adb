package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The default for summary is empty. If the repository text is also empty, summary returns an empty
 * string unless the caller passes its own default. welcome fills {first_name} after choosing
 * between the repository text and defaultValue.
 */
public class McmHomestateprString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Fallback: "Welcome home! Please feel free to contact us if there's anything you need."
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun chatInvitation(defaultValue: String = "Welcome home! Please feel free to contact us if there's anything you need."): String =
        repository.getText(node, "chatInvitation").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: ""
     *
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun summary(defaultValue: String = ""): String =
        repository.getText(node, "summary").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Fallback: "Welcome home, {first_name}"
     *
     * @param firstName McmHomestatepr token.
     * @param defaultValue (optional) – Fallback text shown if CMS content is unavailable/missing.
     */
    public fun welcome(firstName: String, defaultValue: String = "Welcome home, {first_name}"): String =
        (repository.getText(node, "welcome").takeIf { it.isNotEmpty() } ?: defaultValue).replacePlaceholders(mapOfPair("first_name", firstName)
        )
}
