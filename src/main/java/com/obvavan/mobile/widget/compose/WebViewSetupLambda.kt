/*
 * Sets up a held WebView for Compose. Mode 0 wraps the view in a disposable-effect result, and the
 * other modes enable JavaScript and DOM storage and return the same instance, ignoring the
 * context.
 */
package com.obvavan.mobile.widget.compose

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.functions.Function1

class WebViewSetupLambda(val webView: WebView, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val effectScope = p1 as DisposableEffectScope
                return WebViewDisposableEffect(webView)
            }
            1 -> {
                val context = p1 as Context
                val webView = webView
                val webViewSettings = webView.settings
                webViewSettings.javaScriptEnabled = true
                webViewSettings.domStorageEnabled = true
                // Only mode 1 turns off multiple-window support. The other branch leaves that
                // setting unchanged.
                webViewSettings.setSupportMultipleWindows(false)
                return webView
            }
            else -> {
                val context = p1 as Context
                val webView = webView
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                return webView
            }
        }
    }

}
