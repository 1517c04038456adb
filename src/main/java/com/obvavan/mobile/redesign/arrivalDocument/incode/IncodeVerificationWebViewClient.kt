/*
 * Watches page loads in the verification WebView and sends VerificationCompletedAction when a
 * started URL contains the completion marker.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

class IncodeVerificationWebViewClient(
    private val callback: ActivityActionCallback
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The verification flow reports completion through the loaded URL
        if (url?.contains("INCODE_FLOW_COMPLETE").unboxOrFalse()) {
            callback.onAction(VerificationCompletedAction)
        }
    }
}
