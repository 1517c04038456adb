/*
 * Composes the verification screen from the view model's UiState. It shows a loading screen while
 * loading, an error screen whose action sends NavigateBackActivityAction, or a WebView on success.
 * The WebView uses the fragment's chrome client for permission prompts and a client that reports
 * completion, and both send actions through the same callback.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback

@Composable
fun IncodeVerificationPage(
    viewModel: IncodeVerificationViewModel,
    webChromeClient: WebChromeClient,
    callback: ActivityActionCallback
) {
    // Keyed on Unit, so trackScreen runs once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.trackScreen() }

    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = { IncodeTopBarComposable(viewModel, callback)() },
        content = { padding ->
            when (val state = uiState) {
                is UiState.Success -> IncodeVerificationPageContent(
                    modifier = Modifier.padding(padding),
                    model = state.model,
                    client = webChromeClient,
                    callback = callback
                )
                UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(padding))
                // Nothing retries a failed session start, so the error screen leaves the flow.
                UiState.Error -> FullScreenError(modifier = Modifier.padding(padding)) {
                    callback.onAction(NavigateBackActivityAction)
                }
            }
        }
    )
}

@Composable
fun IncodeVerificationPageContent(
    modifier: Modifier,
    model: UiIncodeVerificationModel,
    client: WebChromeClient,
    callback: ActivityActionCallback
) {
    // factory builds the WebView once for this node. update runs after it and again on a
    // recomposition with a new model, calling loadUrl with model.url each time.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = IncodeVerificationWebViewClient(callback)
                webChromeClient = client
                settings.apply {
                    // The web flow needs JavaScript and DOM storage to run.
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(model.url)
        }
    )
}
