package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobileapp.R
import org.json.JSONObject

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditCardPage(viewModel: CreditCardViewModel, callback: ActivityActionCallback) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val title by viewModel.title.collectAsStateWithLifecycle()
    val isFormValid by viewModel.isFormValidFlow.collectAsStateWithLifecycle()
    val topBarData by viewModel.topBarData.collectAsStateWithLifecycle()

    // Remembered per callback so the top bar gets the same lambda on every recomposition and is
    // not recomposed just for a new back handler.
    val backCallback = remember(callback) { { callback.onAction(OnBack) } }

    // Plain remember, so the flag resets if this composable leaves composition or the activity is
    // recreated, and the screen can then be tracked again.
    var hasTrackedScreen by remember { mutableStateOf(false) }
    LaunchedEffect(uiState) {
        // Fires only the first time the state becomes CardDetailsState; later changes to or from
        // that state are not tracked again.
        if (!hasTrackedScreen && uiState is UiState.CardDetailsState) {
            viewModel.trackCreditCardDetailsScreen()
            hasTrackedScreen = true
        }
    }

    Scaffold(
        topBar = {
            SingleColumnTopBar(
                type = remember(topBarData) { topBarData.type },
                lightColors = remember(topBarData) { topBarData.lightColors },
                onBackClick = backCallback,
                onProfileClick = { callback.onAction(OnCloseWebView) },
                title = { if (topBarData.isTitleVisible) {
                    Text(text = title, style = CrestaTypography.base14Medium)
                } else null },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .padding(padding)
        ) {
            Spacer(Modifier.padding(bottom = 24.dp))
            Text(
                text = stringResource(R.string.request_credit_card_details),
                color = CrestaPalette.Charcoal,
                style = CrestaTypography.base24Light
            )

            Spacer(Modifier.padding(bottom = 24.dp))
            Text(
                text = stringResource(R.string.request_credit_card_message),
                color = CrestaPalette.Charcoal,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = CrestaTypography.h4
            )

            Spacer(modifier = Modifier.height(24.dp))

            // A null state renders nothing between the message and the button, so only the spacers
            // and the button are shown.
            when (val state = uiState) {
                is UiState.CardDetailsState -> {
                    CreditCardDetails(state.mappedState, callback)
                }
                is UiState.ErrorState -> {
                    ErrorState(errorMessage = state.errorMessage)
                }
                is UiState.LoadingState -> {
                    CrestaLottieViewUltraCompact(Modifier.padding(start = 12.dp), animation = CrestaAnimation.LOADER_SMALL)
                }
                null -> {
                }
            }

            Spacer(Modifier.padding(bottom = 24.dp))

            // Stays disabled until isFormValid is true, so tokenization cannot be triggered from
            // an invalid form.
            CrestaPrimaryButton(
                text = stringResource(R.string.request_credit_card_button_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("doneButton"),
                enabled = isFormValid,
                onClick = { callback.onAction(TriggerCardTokenization) })

            Spacer(Modifier.padding(bottom = 16.dp))
        }
    }
}

@Composable
fun CreditCardValidation(
    modifier: Modifier,
    url: String,
    builder: StringBuilder,
    callback: ActivityActionCallback,
) {
    // AndroidView calls the factory once per view. The builder is read again on each page start,
    // so text appended to it later is still injected.
    val factory = remember(builder, callback) {
        { context: Context ->
            val webView = WebView(context)
            // The token is handed to the page through localStorage, which needs JavaScript and DOM storage
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {

                // Called for every history update, including reloads, so the same URL can be
                // reported more than once.
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    url?.let {
                        callback.onAction(OnVerificationRedirect(it))
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Kotlin's nullable toString turns a missing error into the text "null", never
                    // a null value.
                    callback.onAction(OnVerificationRedirectError(error?.description.toString()))
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // JSONObject.quote turns the token into a quoted, escaped JS string literal,
                    // so quotes or backslashes in it cannot break the script. This runs again on
                    // every page start.
                    val script = "localStorage.setItem('wla_jwt', ${JSONObject.quote(builder.toString())})"
                    webView.evaluateJavascript(script, null)
                }
            }
            webView
        }
    }
    // The update lambda is rebuilt only when url changes, so the page reloads on a new URL but not
    // on every recomposition.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = remember(url) { { webView: WebView -> webView.loadUrl(url) } }
    )
}
