package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvavan.core.presentation.ActivityActionCallback
import org.json.JSONObject

/**
 * Client of the card verification page: reports each visited URL and load errors to
 * activityActionCallback, and hands the token held in urlBuilder to the page on every page start.
 */
class CreditCardWebViewClient(
    private val webView: WebView,
    private val urlBuilder: StringBuilder,
    private val activityActionCallback: ActivityActionCallback?,
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        url?.let { activityActionCallback?.onAction(OnVerificationRedirect(it)) }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        activityActionCallback?.onAction(OnVerificationRedirectError(error?.description.toString()))
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The token goes to the page through localStorage as a quoted JS string literal.
        webView.evaluateJavascript("localStorage.setItem('wla_jwt', ${JSONObject.quote(urlBuilder.toString())})", null)
    }
}
