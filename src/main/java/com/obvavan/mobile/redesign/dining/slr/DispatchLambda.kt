/*
 * Acts as a one-argument function whose branch is fixed by kind at construction: kind 0 treats
 * captured as a URL and the argument as a WebView, and any other kind treats captured as success
 * content and the argument as a LazyListScope. A captured value or argument of the wrong type
 * throws ClassCastException at the cast.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope

// Single-argument callback that picks its behaviour from [kind].
class DispatchLambda(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val url = captured as String
                val webView = p1 as WebView
                // Only load once, while the web view has no page yet.
                if (webView.url.isNullOrEmpty()) {
                    // After a redirect webView.url holds the new page, so a later call leaves it
                    // there instead of reloading the first URL.
                    webView.loadUrl(url)
                }
            }
            else -> {
                val content = captured as UiReserveTableSuccessContent
                val scope = p1 as LazyListScope
                // Adds three list items from the same content in the order 2, 0, 1, and that order
                // is the order they appear in the list.
                scope.item {
                    ReserveTableSuccessItems(content, 2).invoke(this)
                }
                scope.item {
                    ReserveTableSuccessItems(content, 0).invoke(this)
                }
                scope.item {
                    ReserveTableSuccessItems(content, 1).invoke(this)
                }
            }
        }
    }
}
