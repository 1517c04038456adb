/*
 * Shows a property's payment instructions, which arrive as HTML inside the remittance info loaded
 * by MyFinanceViewModel. HowToPayScreen collects two flows from the view model: one for labels and
 * one for the remittance load state. It hands a property code to the view model, logs the screen
 * view and requests the remittance info. It then shows a loading animation, the instructions page
 * or an error screen. HowToPayContent builds the instructions page from a top bar and an HTML
 * body.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreen
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.HTMLViewer

@Composable
fun HowToPayScreen(
    myFinanceViewModel: MyFinanceViewModel,
    modifier: Modifier,
    propertyCode: String?,
    onBack: () -> Unit
) {
    val uiContent by myFinanceViewModel.contentState.collectAsStateWithLifecycle()
    val remittanceInfo by myFinanceViewModel.remittanceInfo.collectAsStateWithLifecycle()

    // Keyed on propertyCode, so the code is set and the view is logged again whenever it changes.
    // A null or blank code does nothing.
    LaunchedEffect(propertyCode) {
        if (!propertyCode.isNullOrBlank()) {
            myFinanceViewModel.setPropertyCode(propertyCode)
            val analyticsManager = myFinanceViewModel.analyticsManager
            // The event reads the code back from the view model instead of using the parameter, so
            // no event is sent if the view model holds no code.
            myFinanceViewModel.propertyCode?.let { code ->
                val params = mutableMapOf(
                    "screen_title" to "living_how_to_pay",
                    "site_section" to "residences"
                )
                params["property_code"] = code
                analyticsManager.trackScreen("living_how_to_pay", params)
            }
        }
    }

    // Keyed on Unit, this runs once per entry into composition. If the view model has no code at
    // that moment, nothing is requested, and a later code change does not request it.
    LaunchedEffect(Unit) {
        myFinanceViewModel.propertyCode?.let { propertyCode ->
            myFinanceViewModel.loadRemittanceInfo(propertyCode)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        when (remittanceInfo) {
            is RemittanceInfoUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    FSLottieLoadingContent()
                }
            }

            is RemittanceInfoUiState.Success -> {
                // A null howToPay becomes an empty string, so an empty page is shown instead of a
                // failure.
                HowToPayContent(
                    (remittanceInfo as RemittanceInfoUiState.Success).remittanceInfoResponse.howToPay.orEmpty(),
                    modifier,
                    uiContent,
                    onBack
                )
            }

            is RemittanceInfoUiState.Error -> {
                // Keyed on Unit, the error is logged once each time this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    myFinanceViewModel.trackError(
                        "living_other_ways_to_pay",
                        (remittanceInfo as RemittanceInfoUiState.Error).throwable.message
                    )
                }
                // The retry action calls loadData on the view model.
                ResiMyFinanceErrorScreen(
                    uiContent,
                    { myFinanceViewModel.loadData() },
                    onBack
                )
            }
        }
    }
}

@Composable
fun HowToPayContent(
    htmlContent: String,
    modifier: Modifier,
    content: UiMyFinanceInformationContent?,
    onBack: () -> Unit
) {
    // The caller's modifier sizes the Scaffold. The inner Box takes the Scaffold padding so the
    // body starts below the top bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        topBar = {
            HowToPayTopBar(content, onBack = { onBack() })
        },
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                HowToPayBody(htmlContent, content)
            }
        }
    )
}

/**
 * The page's bar: the "other ways to pay" title and the back action.
 */
@Composable
fun HowToPayTopBar(content: UiMyFinanceInformationContent?, onBack: () -> Unit) {
    // With no content yet, the title is empty.
    FSTopAppBar(title = content?.otherWaysToPay.orEmpty(), onNavigationClick = onBack)
}

/**
 * The payment instructions, sent as HTML, in a scrolling page.
 */
@Composable
fun HowToPayBody(htmlContent: String, content: UiMyFinanceInformationContent?) {
    // A single padding value applies the horizontal margin to all four sides.
    HTMLViewer(
        htmlContent = htmlContent,
        modifier = Modifier.padding(FSTheme.dimens.baseScreenHorizontalMargin),
        scrollable = true
    )
}
