/*
 * Renders the credit card screen from the view model's flows and hosts the card verification web
 * page. CreditCardPage collects UI state, title and form validity, makes one screen-tracking call
 * per composition lifetime, and picks the Scaffold body from the current state. In the validation
 * state a WebView is built whose CreditCardWebViewClient writes the token from a StringBuilder
 * into localStorage on the first page's origin. The same client reports visited URLs and
 * main-frame load errors back through the callback as actions.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.arrivalDocument.SubmissionInfoContent
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditCardPage(viewModel: CreditCardViewModel, callback: ActivityActionCallback) {
    // Collected with lifecycle awareness, so collection pauses while the host is below STARTED and
    // each new value recomposes the page.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val title by viewModel.titleFlow.collectAsStateWithLifecycle()
    val isFormValid by viewModel.isFormValidFlow.collectAsStateWithLifecycle()

    // Plain remember, so the flag resets if this composable leaves composition and the screen can
    // then be tracked again.
    var hasTrackedScreen by remember { mutableStateOf(false) }
    // Keyed on uiState, the effect restarts on every state change; the flag limits tracking to the
    // first input or details state, so going from input to details does not track twice.
    LaunchedEffect(uiState) {
        if (!hasTrackedScreen && (uiState is UiState.CardDetailsState || uiState is UiState.CardInputState)) {
            viewModel.trackCreditCardDetailsScreen()
            hasTrackedScreen = true
        }
    }

    // The top bar's back arrow sends NavigateBackActivityAction to the callback, and the bar and
    // the body share the page surface colour.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title, style = FSTheme.FSTypography.titleMedium) },
                navigationIcon = {
                    IconButton(onClick = { callback.onAction(NavigateBackActivityAction) }) {
                        Icon(painterResource(R.drawable.ic_chevron_bold_left), contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
                )
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding)
        // Binding uiState to a local lets each branch smart-cast and read that state's own fields;
        // the error state's contact and close buttons forward OnContactAction and OnCloseAction.
        when (val state = uiState) {
            is UiState.LoadingState -> FullScreenLoading(
                modifier,
                FSTheme.customColorsPalette.colorSurfacePalette.page,
                FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
            is UiState.CardInputState -> CreditCardInputPageContent(modifier, state.data, isFormValid, callback)
            is UiState.CardDetailsState -> CreditCardDetailsPageContent(modifier, state.data)
            is UiState.CardValidationState -> CreditCardValidation(modifier, state.url, state.jwtToken, callback)
            is UiState.SubmitErrorState -> SubmissionInfoContent(
                modifier = modifier,
                title = state.title,
                description = state.description,
                detail = state.contactText,
                bottomButtonText = state.bottomButtonText,
                onContactClick = { callback.onAction(OnContactAction) },
                onCloseClick = { callback.onAction(OnCloseAction) }
            )
        }
    }
}

/**
 * The builder is read each time a page starts rather than when this is composed, so the page
 * receives whatever the builder holds at that moment.
 */
@Composable
fun CreditCardValidation(
    modifier: Modifier,
    url: String,
    builder: StringBuilder,
    callback: ActivityActionCallback,
) {
    // Remembered per builder and callback pair, so recomposition passes the same factory instance
    // while neither changes.
    val factory = remember(builder, callback) {
        { context: Context ->
            val webView = WebView(context)
            // The token is handed to the page through localStorage, which needs JavaScript and DOM storage
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // The client keeps this WebView so it can run the token script on it from
            // onPageStarted.
            webView.webViewClient = CreditCardWebViewClient(webView, builder, callback)
            webView
        }
    }
    // Remembering the update lambda per url keeps its identity across recompositions, so loadUrl
    // runs after creation and again when url changes, not on every recomposition.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = remember(url) { { webView: WebView -> webView.loadUrl(url) } }
    )
}

/**
 * Client of the card verification page (also built by DispatchingLambda case 12): reports each
 * visited URL and load errors to the callback, and hands the token held in urlBuilder to the page.
 */
class CreditCardWebViewClient(
    private val webView: WebView,
    private val urlBuilder: StringBuilder,
    private val activityActionCallback: ActivityActionCallback?,
) : WebViewClient() {

    // Origin of the first page started in this web view; the token is only handed to it.
    private var tokenOrigin: String? = null

    /**
     * Called for each history entry, redirects included, so every URL the page moves to reaches
     * the callback as OnVerificationRedirect; null URLs are skipped.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        url?.let {
            activityActionCallback?.onAction(OnVerificationRedirect(it))
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors from subresources such as images or scripts are ignored; a null request does not
        // equal false, so it is reported as a main-frame error.
        if (request?.isForMainFrame == false) return
        // A null error gives a null description, which toString turns into the text "null".
        activityActionCallback?.onAction(OnVerificationRedirectError(error?.description.toString()))
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val origin = url?.let { Uri.parse(it) }?.let { "${it.scheme}://${it.authority}" }
        // Only a non-null origin is stored, so tokenOrigin keeps the first origin seen and later
        // redirects never change it.
        if (tokenOrigin == null) tokenOrigin = origin
        if (origin == null || origin != tokenOrigin) return
        // JSONObject.quote turns the token into a quoted, escaped JS string literal,
        // so quotes or backslashes in it cannot break the script. This runs again on
        // every page start of the first page's origin.
        val script = "localStorage.setItem('wla_jwt', ${JSONObject.quote(urlBuilder.toString())})"
        // No result callback is passed, so whatever the script returns is ignored.
        webView.evaluateJavascript(script, null)
    }
}
