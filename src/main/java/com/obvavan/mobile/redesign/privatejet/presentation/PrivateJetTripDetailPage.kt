/*
 * Shows a trip detail page in a web view backed by a PrivateJetWebViewViewModel, which Koin
 * injects by default. An error state replaces the page with PrivateJetError, whose retry puts the
 * model back into loading. Loading and success both render the same Scaffold with a back bar, so
 * the web view content stays composed while a page loads.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar

import org.koin.androidx.compose.koinViewModel

@Composable
internal fun TripDetailWebContent(
    url: String,
    onBack: () -> Unit,
    model: PrivateJetWebViewViewModel = koinViewModel()
) {
    val state = model.uiState.collectAsStateWithLifecycle()

    when (val currentState = state.value) {
        is WebViewUiState.Error -> PrivateJetError(
            errorData = currentState.errorData,
            onRetry = { model.setLoading(true) },
            onBack = onBack
        )
        is WebViewUiState.Loading, is WebViewUiState.Success -> {
            // currentState is passed through so PrivateJetWebViewContent can tell Loading from
            // Success itself. The Scaffold's innerPadding keeps the page below the top bar.
            Scaffold(
                topBar = {
                    TopOverlayBar(modifier = Modifier, title = "", onBack = onBack)
                },
                content = { innerPadding ->
                    PrivateJetWebViewContent(url = url, viewModel = model, webViewState = currentState, innerPadding = innerPadding)
                }
            )
        }
    }
}
