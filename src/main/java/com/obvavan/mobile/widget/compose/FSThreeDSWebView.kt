/*
 * Shows a 3DS challenge page in a full-height modal bottom sheet. ThreeDSBottomSheet hosts
 * ThreeDSScaffold, which keeps the loading, error and message state and passes setters for them
 * down to ThreeDSWebView. That view's client reports page starts, finishes and errors back through
 * those setters. Once an error is recorded, the scaffold replaces the web view with the message
 * and a bottom close button, so the WebView leaves composition and is destroyed.
 */
package com.obvavan.mobile.widget.compose

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.obvavan.mobile.theme.FSTheme

/**
 * WebView hosting the 3DS challenge page; the WebView is destroyed when it leaves the composition
 */
@Composable
fun ThreeDSWebView(
    config: FSThreeDSWebViewConfig,
    onLoadingChanged: (Boolean) -> Unit,
    onErrorMessage: (String) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one WebView across recompositions, so the loaded challenge page is not lost
    // whenever the parent recomposes.
    val webView = remember { WebView(context) }

    // Keyed on the remembered WebView, so dispose runs when this composable leaves composition,
    // stopping and destroying the view.
    DisposableEffect(webView) {
        WebViewDisposableEffect(webView)
    }

    // The factory returns the remembered instance instead of creating one. The update block
    // installs a client built with the current config and callbacks, then loads challengeUrl.
    AndroidView(
        factory = { webView },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            view.webViewClient = ThreeDSWebViewClient(config, onLoadingChanged, onErrorMessage)
            view.loadUrl(config.challengeUrl)
        }
    )
}

/**
 * Internal Scaffold implementation for the 3DS WebView
 */
@Composable
internal fun ThreeDSScaffold(
    config: FSThreeDSWebViewConfig,
) {
    // Starts as true so the spinner shows before the client's first onPageStarted call.
    val isLoading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    // Stays empty until the web view client reports a message, and is only shown once hasError is
    // true.
    val errorMessage = remember { mutableStateOf("") }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = config.title, modifier = Modifier.weight(1f))
                // The top-bar close button is always available and leaves through config.onCancel.
                TextButton(onClick = config.onCancel) {
                    Text(text = config.closeButtonText)
                }
            }
        },
        bottomBar = {
            if (hasError.value) {
                // A second, full-width close button appears only after an error, since the page is
                // gone at that point.
                TextButton(onClick = config.onCancel, modifier = Modifier.fillMaxWidth()) {
                    Text(text = config.closeButtonText)
                }
            }
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // On error the web view drops out of composition, which triggers its disposal. Nothing
            // here resets hasError, so the error screen stays for the life of this scaffold.
            if (hasError.value) {
                Text(text = errorMessage.value, modifier = Modifier.align(Alignment.Center))
            } else {
                // Both callbacks only write to the remembered states above. The client flips
                // isLoading on each page start and finish.
                ThreeDSWebView(
                    config = config,
                    onLoadingChanged = { isLoading.value = it },
                    onErrorMessage = { message ->
                        errorMessage.value = message
                        hasError.value = true
                    }
                )
                // Drawn after the web view inside the Box, so the spinner overlays the page centre
                // while loading.
                if (isLoading.value) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}


/**
 * Bottom Sheet WebView component for 3DS authentication
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ThreeDSBottomSheet(
    config: FSThreeDSWebViewConfig
) {

    // skipPartiallyExpanded set to true opens the sheet straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Dismissing by swipe or by tapping outside goes to config.onCancel. Only the top corners
        // are rounded, and dragHandle is null, so no handle is drawn.
        ModalBottomSheet(
            onDismissRequest = config.onCancel,
            modifier = Modifier,
            sheetState = sheetState,
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            shape = RoundedCornerShape(
                FSTheme.dimens.cornerRadius,
                FSTheme.dimens.cornerRadius, 0.dp, 0.dp),
            dragHandle = null
        ) { ThreeDSScaffold(config)
    }
}
