/*
 * Bundles several UI event handlers into one callable, with kind picking the branch. Each branch
 * casts payload, state and callback to the types it expects. The branches handle a country pick, a
 * tap on a LINK annotation, error reporting and setting up a web view for a challenge page, and
 * they write to the Compose state given at construction. Nothing checks the untyped fields when
 * the object is built, so a value that does not fit its kind only shows up when invoke runs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import android.webkit.WebView
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CallbackAction(
    private val payload: Any,
    private val kind: Int,
    private val state: Any,
    private val callback: Any,
) : (Any?) -> Unit {

    /**
     * Builds kind 5, which runs the else branch. There, callback becomes the loading toggle and
     * state the challenge-dialog toggle of the web view client.
     */
    constructor(payload: FSThreeDSWebViewConfig, callback: (Boolean) -> Unit, state: (String) -> Unit) :
            this(payload, 5, state, callback)

    /**
     * Builds kind 3: payload receives the picked name, and state is the flag set to false on each
     * pick.
     */
    constructor(callback: (String) -> Unit, payload: MutableState<String>, state: MutableState<Boolean>) :
            this(payload, 3, state, callback)

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val coroutineScope = payload as CoroutineScope
                val sheetState = state as SheetState
                val onSelect = callback as (CountryItem) -> Unit
                val item = p as CountryItem
                // The sheet hides, then the item is reported, in the given scope, so invoke returns
                // before either finishes.
                coroutineScope.launch {
                    sheetState.hide()
                    onSelect(item)
                }
            }

            1 -> {
                val offset = p as Offset
                // A tap that comes before the text has a layout finds null and is ignored.
                val textLayoutResult = (state as State<TextLayoutResult?>).value ?: return
                // The tap's pixel offset becomes a character index. Only a LINK annotation that
                // covers exactly that index counts, so a tap on plain text returns without any
                // callback.
                val position = textLayoutResult.multiParagraph.getOffsetForPosition(offset)
                val annotations = (payload as AnnotatedString).getStringAnnotations(
                    tag = "LINK",
                    start = position,
                    end = position
                ).firstOrNull()
                if (annotations != null) {
                    (callback as () -> Unit).invoke()
                }
            }

            2 -> {
                val offset = p as Offset
                val textLayoutResult = (state as State<TextLayoutResult?>).value ?: return
                val position = textLayoutResult.multiParagraph.getOffsetForPosition(offset)
                val annotations = (payload as AnnotatedString).getStringAnnotations(
                    tag = "LINK",
                    start = position,
                    end = position
                ).firstOrNull()
                if (annotations != null) {
                    val list = callback as List<*>
                    // The annotation's item is matched against each text; the first match wins, and
                    // no match does nothing.
                    val clickableText = list.firstOrNull { (it as ClickableTextItem).text == annotations.item }
                    (clickableText as? ClickableTextItem)?.onClick?.invoke()
                }
            }

            3 -> {
                // Both states are written before the callback runs, so the callback already sees
                // the new name and the false flag.
                val clickedItem = p as CountryItem
                (payload as MutableState<String>).value = clickedItem.name
                (state as MutableState<Boolean>).value = false
                (callback as (String) -> Unit).invoke(clickedItem.name)
            }

            // The message is stored and the flag set to true before config.onError gets the same
            // text.
            4 -> {
                val config = payload as FSThreeDSWebViewConfig
                val errorMessage = p as String
                (state as MutableState<String>).value = errorMessage
                (callback as MutableState<Boolean>).value = true
                config.onError(errorMessage)
            }

            else -> {
                val config = payload as FSThreeDSWebViewConfig
                val webView = p as WebView
                // The client is installed before loadUrl, so this load of the challenge page
                // already reports to it. Any kind outside 0 to 4 ends up here.
                webView.webViewClient = FSThreeDSWebViewClient(
                    config = config,
                    toggleShowLoading = callback as (Boolean) -> Unit,
                    toggleGeneralChallengeDialog = state as (String) -> Unit,
                )
                webView.loadUrl(config.challengeUrl)
            }
        }
    }
}
