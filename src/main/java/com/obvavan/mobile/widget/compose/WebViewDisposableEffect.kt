/*
 * Teardown for the WebView, run when ThreeDSWebView leaves composition. It stops loading, detaches
 * the clients, then destroys the view.
 */
package com.obvavan.mobile.widget.compose

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.DisposableEffectResult

internal class WebViewDisposableEffect(val webView: WebView) : DisposableEffectResult {
    override fun dispose() {
        val webView = webView
        try {
            webView.stopLoading()
            webView.webChromeClient = null
            // An empty client replaces ThreeDSWebViewClient, so late events can no longer reach
            // the scaffold's state callbacks.
            webView.webViewClient = object : WebViewClient() {}
            webView.destroy()
        } catch (e: Exception) {
            // Ignore cleanup errors
        }
    }
}
