package com.obvavan.mobile.widget.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reports loading while a page starts and until its document is complete (checked by script in
 * jsCheckJob, one check at a time). Web links load in place; any other scheme (tel:, mailto:...)
 * is handed to onUrlIntercepted and opened by the system.
 */
class FsWebViewClient(
    private val onLoadingChange: (Boolean) -> Unit,
    private val jsCheckJob: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val onUrlIntercepted: (String) -> Unit,
    private val context: Context,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (jsCheckJob.value as? Job)?.cancel()
        onLoadingChange(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (jsCheckJob.value as? Job)?.cancel()
        jsCheckJob.value = coroutineScope.launch {
            var complete = false
            while (!complete && view != null) {
                view.evaluateJavascript("document.readyState") { state -> complete = state == "\"complete\"" }
                delay(JS_CHECK_INTERVAL_MS)
            }
            onLoadingChange(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        if (uri.scheme == "http" || uri.scheme == "https") return false
        onUrlIntercepted(uri.toString())
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app handles this scheme; the page stays as it is.
        }
        return true
    }

    private companion object {
        const val JS_CHECK_INTERVAL_MS = 200L
    }
}
