package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSWebView

/**
 * Content composable for the Private Jet WebView.
 *
 * Displays a WebView loading the given [url] with:
 * - Full-screen spinner overlay during loading
 * - [FSWebView] handling URL loading
 *
 * @param url            The URL to load.
 * @param viewModel      The [PrivateJetWebViewViewModel] managing loading state.
 * @param webViewState   The loading/success/error state for this WebView instance.
 * @param innerPadding   Scaffold padding to ensure content is not hidden behind the top bar.
 */
@Composable
fun PrivateJetWebViewContent(
    url: String,
    viewModel: PrivateJetWebViewViewModel,
    webViewState: WebViewUiState,
    innerPadding: PaddingValues,
) {
    // Padding keeps the WebView below the top bar. Center alignment places the spinner mid-screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        contentAlignment = Alignment.Center,
    ) {
        // The WebView stays composed in every state, so showing or hiding the overlay does not
        // recreate it.
        FSWebView(
            url,
            Modifier.fillMaxSize(),
            remember(viewModel) { { isLoading: Boolean -> viewModel.setLoading(isLoading) } },
            remember(viewModel) {
                { exception: Exception ->
                    viewModel.onError(exception)
                }
            },
        )

        // Declared after the WebView so it draws on top. Error and Success show no overlay here.
        if (webViewState == WebViewUiState.Loading) {
            FullScreenLoading()
        }

    }
}
