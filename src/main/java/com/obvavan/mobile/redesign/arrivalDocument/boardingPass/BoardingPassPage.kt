/*
 * Builds the boarding pass page: a scaffold with a back-only top bar, and content that
 * BoardingPassComposable draws from the view model's state. The pager shows one item per page, and
 * each item is rendered as a digital pass with its QR code and, when allowed, a wallet button.
 * Taps become actions sent through the callback: back navigation, or AddToGoogleWalletAction
 * carrying that pass's JWT.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.graphics.Bitmap
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar

@Composable
fun BoardingPassPage(
    viewModel: BoardingPassViewModel,
    isActive: Boolean,
    qrCodeGenerator: (String) -> Bitmap,
    callback: ActivityActionCallback
) {
    // Collection pauses while the lifecycle is below STARTED, and uiState is the latest value
    // emitted.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Kept with remember, so the flag survives recomposition but resets if this composition is
    // disposed and created again.
    var hasTrackedScreen by remember { mutableStateOf(false) }

    // The effect restarts on every new uiState. For example, loading then list tracks once, and a
    // later list update skips tracking because the flag is already true.
    LaunchedEffect(uiState) {
        if (!hasTrackedScreen && uiState is UiState.BoardingListState) {
            viewModel.trackBoardingPassScreen()
            hasTrackedScreen = true
        }
    }

    Scaffold(
        topBar = {
            BoardingPassTopBar(callback = callback)
        },
        content = { paddingValues ->
            BoardingPassComposable(
                uiState,
                isActive,
                qrCodeGenerator,
                callback,
                Modifier.padding(paddingValues)
            )
        }
    )
}

@Composable
fun BoardingPassPager(
    modifier: Modifier,
    items: List<Any>,
    isActive: Boolean,
    qrCodeGenerator: (String) -> Bitmap,
    callback: ActivityActionCallback
) {
    // Page count is read through the lambda, so an empty list gives zero pages and the content
    // lambda never runs.
    val pagerState = rememberPagerState(pageCount = { items.size })

    HorizontalPager(
        state = pagerState,
        modifier = modifier
    ) { index ->
        BoardingPassCard(
            item = items[index],
            isActive = isActive,
            qrCodeGenerator = qrCodeGenerator,
            callback = callback
        )
    }
}

/** One pass of the pager: the digital boarding pass, with the wallet button when the wallet is available. */
@Composable
private fun BoardingPassCard(
    item: Any,
    isActive: Boolean,
    qrCodeGenerator: (String) -> Bitmap,
    callback: ActivityActionCallback
) {
    // Every item must be a UiDigitalPass, because any other type throws ClassCastException at this
    // cast. The click lambda receives the pass and forwards its googlePayPassJwt.
    DigitalBoardingPass(
        modifier = Modifier,
        item = item as UiDigitalPass,
        showAddToWallet = isActive,
        qrCodeGenerator = qrCodeGenerator,
        onAddToWalletClick = { callback.onAction(AddToGoogleWalletAction(it.googlePayPassJwt)) }
    )
}

/** The bar over the boarding pass: the back arrow only (BoardingPassActionCallback mode 0). */
@Composable
private fun BoardingPassTopBar(callback: ActivityActionCallback) {
    // With showAction false, only the navigation click is wired, and it sends the back action
    // through the callback.
    FSTopAppBar(
        onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
        showAction = false
    )
}
