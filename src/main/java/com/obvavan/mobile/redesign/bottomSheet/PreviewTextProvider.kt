/*
 * Implements TextRepository with fixed text. Each of its seven overloads ignores every argument
 * and returns the same "Preview Text" string. Any layout that reads text through it therefore
 * shows one constant label, whatever node, key or replacement it asks for.
 */
package com.obvavan.mobile.redesign.bottomSheet

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Being private and top-level, it can only be reached from this file.
 */
private val previewTextProvider = object : TextRepository {
    override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) =
        "Preview Text"

    override fun getText(node: String, textId: String) = "Preview Text"

    override fun getPlain(node: String, textId: String) = "Preview Text"

    override fun getText(node: String, textId: String, keyToReplace: String, value: String) =
        "Preview Text"

    override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) =
        "Preview Text"

    override fun getText(
        node: String,
        textId: String,
        replaceTexts: Map<String, String>,
    ) = "Preview Text"

    override fun getPlain(
        node: String,
        textId: String,
        replaceTexts: Map<String, String>,
    ) = "Preview Text"
}
