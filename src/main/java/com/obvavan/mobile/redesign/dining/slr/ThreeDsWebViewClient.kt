/*
 * Watches navigation and load errors in the card challenge WebView and turns them into one
 * reported outcome. A redirect to the custom completion URI reports failure when its status is
 * failed or canceled, and otherwise reports the setup intent and payment method query values. A
 * main-frame load error reports failure. The shared challengeHandled flag is set before either
 * callback, so only the first outcome counts.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

internal class ThreeDsWebViewClient(
    private val challengeHandled: MutableState<Boolean>,
    private val onFailure: () -> Unit,
    private val onChallengeComplete: (String?, String?) -> Unit,
) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true && !challengeHandled.value) {
            // This error returns without setting the flag, so a later completion redirect can
            // still be reported.
            if (error?.description?.contains("ERR_UNKNOWN_URL_SCHEME") == true) return
            challengeHandled.value = true
            onFailure()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView load every other URL itself.
        val uri = request?.url ?: return false
        if (uri.scheme == "fshr" && uri.host == "sca-challenge-complete") {
            // A repeat completion still returns true, which keeps the WebView from loading the
            // custom URI.
            if (challengeHandled.value) return true
            challengeHandled.value = true

            val status = uri.getQueryParameter("status")
            val setupIntent = uri.getQueryParameter("setupIntent")
            val paymentMethodId = uri.getQueryParameter("paymentMethod")

            if (status == "failed" || status == "canceled") {
                onFailure()
            } else {
                onChallengeComplete(setupIntent, paymentMethodId)
            }
            return true
        }
        return false
    }
}
