/*
 * Shows a URL in an Android WebView inside Compose and reports loading state and errors through
 * the two callbacks. Connectivity is checked before the first load and before each in-page
 * navigation, and "No Internet" is reported instead of loading when it fails. Main-frame load and
 * HTTP errors are held for 300 ms in a coroutine kept in the shared errorJob state. A page start
 * cancels that pending report, and a newer error replaces it. The WebView is created once, reused
 * across recompositions and torn down when the composable leaves composition.
 */
package com.obvavan.mobile.widget.compose

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Returns false when there is no active network or no capabilities for it, otherwise true only if
 * that network reports the internet capability.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(network)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

@Composable
fun FSWebView(
    url: String,
    modifier: Modifier,
    onLoadingChanged: (Boolean) -> Unit,
    onError: (Exception) -> Unit
) {
    val context = LocalContext.current
    // remember keeps one WebView instance across recompositions, so the factory, the disposal
    // effect and the load effect all act on the same view.
    val webView = remember { WebView(context) }
    val scope = rememberCoroutineScope()
    // Holds the pending delayed error report. Each new error, page start or offline navigation
    // cancels the previous job first, so at most one report is pending at a time.
    val errorJob = remember { mutableStateOf<Job?>(null) }

    // On dispose, any pending error is cancelled so callbacks cannot fire later. Then loading
    // stops, the clients are swapped for empty ones so the state-capturing callbacks are dropped,
    // and the view is destroyed, with any teardown exception swallowed.
    DisposableEffect(webView) {
        val jobState = errorJob
        onDispose {
            jobState.value?.cancel()
            try {
                webView.stopLoading()
                webView.webChromeClient = null
                webView.webViewClient = object : WebViewClient() {}
                webView.destroy()
            } catch (_: Exception) {
            }
        }
    }

    // update runs again on recomposition, so each time a fresh client capturing the current
    // callbacks replaces the previous one.
    AndroidView(
        factory = { webView },
        modifier = modifier,
        update = { wv ->
            wv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true cancels the navigation and false lets the WebView load it.
                    // When offline, any pending error is dropped and "No Internet" is reported at
                    // once instead.
                    return if (!isNetworkAvailable(context)) {
                        errorJob.value?.cancel()
                        errorJob.value = null
                        onLoadingChanged(false)
                        onError(IOException("No Internet"))
                        true
                    } else false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    errorJob.value?.cancel()
                    errorJob.value = null
                    onLoadingChanged(true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // A still-active error job is left in place so an error raised during this
                    // load still fires after the page finishes. Only a finished or cancelled job
                    // is cleared.
                    if (errorJob.value?.isActive != true) errorJob.value = null
                    onLoadingChanged(false)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Errors for subresources such as images or scripts are ignored, and only
                    // main-frame failures are reported.
                    if (request?.isForMainFrame == true) {
                        errorJob.value?.cancel()
                        // Reported after a short delay; a later page event cancels the pending error
                        errorJob.value = scope.launch {
                            delay(300)
                            onLoadingChanged(false)
                            onError(IOException(error?.description?.toString() ?: "Unknown error"))
                        }
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // For example, a 404 response with reason "Not Found" reports "HTTP 404: Not
                    // Found". A missing response falls back to "HTTP 500: HTTP error".
                    if (request?.isForMainFrame == true) {
                        errorJob.value?.cancel()
                        errorJob.value = scope.launch {
                            delay(300)
                            onLoadingChanged(false)
                            onError(
                                IOException(
                                    "HTTP ${errorResponse?.statusCode ?: 500}: ${errorResponse?.reasonPhrase ?: "HTTP error"}"
                                )
                            )
                        }
                    }
                }
            }
        }
    )

    // Reruns whenever url changes. When offline, it reports the error directly and never calls
    // loadUrl.
    LaunchedEffect(url) {
        if (!isNetworkAvailable(context)) {
            onLoadingChanged(false)
            onError(IOException("No Internet"))
        } else {
            webView.loadUrl(url)
        }
    }
}
