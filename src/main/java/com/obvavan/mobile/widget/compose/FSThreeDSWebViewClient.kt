package com.obvavan.mobile.widget.compose

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the loader while a challenge page loads and hands every page address to the config's
 * onUrlChange, which decides on success or cancel. A failing main page opens the general challenge
 * dialog with the error text.
 */
class FSThreeDSWebViewClient(
    private val config: FSThreeDSWebViewConfig,
    private val toggleShowLoading: (Boolean) -> Unit,
    private val toggleGeneralChallengeDialog: (String) -> Unit,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        toggleShowLoading(true)
        url?.let { config.onUrlChange?.invoke(it) }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        toggleShowLoading(false)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            toggleShowLoading(false)
            toggleGeneralChallengeDialog(error?.description?.toString().orEmpty())
        }
    }
}
