/*
 * Shows a contact page in a web view under a back bar, or a full error screen with retry when the
 * web view model reports an error.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar

import org.koin.androidx.compose.koinViewModel

@Composable
@Suppress("FunctionNaming")
fun PrivateJetContactUsPage(
    url: String,
    onBack: () -> Unit,
    model: PrivateJetWebViewViewModel = koinViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // Binding the delegated state to s lets each branch smart-cast it, which a delegated property
    // cannot do itself.
    when (val s = state) {
        is WebViewUiState.Error -> {
            PrivateJetError(
                errorData = s.errorData,
                onRetry = { model.setLoading(true) },
                onBack = onBack,
            )
        }

        else -> {
            Scaffold(
                topBar = {
                    TopOverlayBar(modifier = Modifier, title = "", onBack = onBack)
                },
            ) { innerPadding ->
                PrivateJetWebViewContent(
                    url = url,
                    viewModel = model,
                    webViewState = s,
                    innerPadding = innerPadding,
                )
            }
        }
    }
}
