/*
 * Resolves localized texts by node and text id through Localizations, either raw (getPlain) or
 * with HTML rendered to plain characters (getText). Some overloads also substitute placeholder
 * keys. The HTML variants render before substituting, so replacement values are inserted verbatim
 * and never parsed as markup.
 */
package com.obvavan.mobile.datamodule.data.text

import android.content.Context
import android.text.Html
import android.text.TextUtils

import com.obvavan.core.utilities.Localizations
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class TextRepositoryImpl(private val context: Context) : TextRepository {

    override fun getPlain(node: String, textId: String): String {
        return Localizations.getLocalizedString(context, node, textId)
    }

    override fun getText(node: String, textId: String): String {
        // Html.fromHtml parses tags and entities, and toString drops the styling spans, leaving
        // only the visible characters.
        return Html.fromHtml(Localizations.getLocalizedString(context, node, textId)).toString()
    }

    override fun getPlain(node: String, textId: String, keyToReplace: String, value: String): String {
        return Localizations.getLocalizedString(context, node, textId).replace(keyToReplace, value)
    }

    override fun getText(
        node: String,
        textId: String,
        keyToReplace: String,
        value: String,
    ): String {
        // An empty key yields an empty text
        if (TextUtils.isEmpty(keyToReplace)) {
            return ""
        }
        return Html.fromHtml(Localizations.getLocalizedString(context, node, textId)).toString().replace(keyToReplace, value)
    }

    override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String): String {
        // Expects "node.textId". A string without a dot has no split[1] and throws. With "a.b.c",
        // node is "a", textId is "b", and "c" is ignored.
        val split = nodeAndTextId.split(".")
        return Localizations.getLocalizedString(context, split[0], split[1]).replace(keyToReplace, value)
    }

    override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>): String {
        var hydratedString = Localizations.getLocalizedString(context, node, textId)

        // Keys are replaced in the map's iteration order, each on the previous result. With an
        // ordered map {"{a}"→"{b}", "{b}"→"x"}, "{a}" ends as "x".
        replaceTexts.forEach { (key, value) ->
            hydratedString = hydratedString.replace(key, value)
        }

        return hydratedString
    }

    override fun getText(node: String, textId: String, replaceTexts: Map<String, String>): String {
        // Keys must match the rendered text, because markup is rendered before any key is
        // replaced.
        var hydratedString = Html.fromHtml(Localizations.getLocalizedString(context, node, textId)).toString()

        replaceTexts.forEach { (key, value) ->
            hydratedString = hydratedString.replace(key, value)
        }

        return hydratedString
    }
}
