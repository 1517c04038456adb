/*
 * Turns the challenge page's load events and navigations into outcomes. Page start and finish
 * drive the loading flag, while main-frame load errors and failed or cancelled result URLs go to
 * onErrorMessage. Successful result URLs call config.onSuccess with the authentication data.
 * shouldOverrideUrlLoading returns true for every URL it handles, so the WebView does not navigate
 * to it.
 */
package com.obvavan.mobile.widget.compose

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ThreeDSWebViewClient(private val webConfig: FSThreeDSWebViewConfig, private val onLoadingChanged: (Boolean) -> Unit, private val onErrorMessage: (String) -> Unit) :
    WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoadingChanged(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadingChanged(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Failures of sub-resources such as images or scripts are ignored. Only a failure of the
        // main document shows the error screen.
        if (request?.isForMainFrame == true) {
            // Falls back to fixed text when either the error or its description is null.
            val errorDescription = error?.description?.toString() ?: "Failed to load authentication page"
            onErrorMessage(errorDescription)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val onSuccess = webConfig.onSuccess
        // With no request or URL there is nothing to inspect, so false lets the WebView load
        // normally.
        val url = request?.url?.toString() ?: return false

        // Check for application callback with 3DS completion
        if (url.startsWith("fs-residences://3ds-complete") ||
            url.contains("3ds-complete") ||
            url.contains("callback")
        ) {
            // Parse and extract the three_ds_authentication_data parameter
            try {
                // Reached for the custom scheme or any URL containing "3ds-complete" or
                // "callback". For example,
                // "…/3ds-complete?status=success&three_ds_authentication_data=abc" calls
                // onSuccess("abc").
                val uri = Uri.parse(url)
                // A missing status becomes "unknown", which matches no status branch, so only the
                // data-only branch can still handle the URL.
                val status = uri.getQueryParameter("status") ?: "unknown"
                val data = uri.getQueryParameter("three_ds_authentication_data") ?: ""

                // A success status still needs non-empty data. Without data the URL falls through
                // to the generic checks below.
                if (status.equals("success", ignoreCase = true) && data.isNotEmpty()) {
                    onSuccess(data)
                    return true
                } else if (status.equals("failed", ignoreCase = true) || status.equals("error", ignoreCase = true)) {
                    val errorMsg = uri.getQueryParameter("error_message")
                    onErrorMessage(errorMsg ?: "Authentication failed")
                    return true
                } else if (status.equals("cancelled", ignoreCase = true)) {
                    onErrorMessage("Authentication was cancelled")
                    return true
                } else if (data.isNotEmpty()) {
                    // Even without explicit status, if we have data, treat it as success
                    onSuccess(data)
                    return true
                }
            } catch (e: Exception) {
                // Any parsing exception is still treated as handled, and its message is appended
                // to the error text.
                onErrorMessage("Failed to process authentication result: ${e.message}")
                return true
            }
        }
        // URLs not handled above are matched case-insensitively on the whole string. For example,
        // "…/callback?status=success" with no data arrives here and calls onSuccess("") with empty
        // data.
        if (url.contains("success", ignoreCase = true)) {
            onSuccess("")
            return true
        } else if (url.contains("error", ignoreCase = true)) {
            onErrorMessage("Payment verification failed")
            return true
        }

        // Any other URL, such as ordinary pages inside the challenge flow, loads in the WebView as
        // usual.
        return false
    }

}
