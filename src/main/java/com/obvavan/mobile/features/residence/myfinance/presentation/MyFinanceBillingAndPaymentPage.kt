/*
 * Shows the billing and payment screen for one property. Each time a non-blank propertyCode
 * arrives, it passes the code to the view model, loads data if the view model has not loaded yet,
 * sends a screen-view analytics event, and clears cached per-account activities and the selected
 * account. The body then switches on the collected UI state: a loading animation, an error screen
 * that tracks the error and offers a retry, or the list of house accounts.
 * BillingAndPaymentContent wraps that list in a Scaffold with the finance top bar.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.inroomdining.presentation.buildAnalyticsParams
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreen
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

@Composable
fun BillingAndPaymentScreen(
    propertyName: String,
    unitNumber: String,
    propertyCode: String?,
    myFinanceViewModel: MyFinanceViewModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onHouseAccountClick: (String) -> Unit,
) {
    // Both flows are collected with lifecycle awareness, so a change in either recomposes the
    // screen; contentState supplies the text for the error screen and the top bar.
    val contentState by myFinanceViewModel.contentState.collectAsStateWithLifecycle()
    val uiState by myFinanceViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Load data when screen appears
    LaunchedEffect(propertyCode) {
        // A null or blank code skips loading, tracking and clearing alike, so the screen shows
        // whatever state the view model already holds.
        if (!propertyCode.isNullOrBlank()) {
            // Update ViewModel's propertyCode from route parameter
            myFinanceViewModel.setPropertyCode(propertyCode)

            // Load only if the ViewModel has not loaded yet
            if (!myFinanceViewModel.loaded) {
                // Whether a fetch happens here depends only on the loaded flag, not on whether the
                // code differs from the previous one.
                myFinanceViewModel.loadData()
            }

            // Track screen visit (once when screen appears)
            // Use propertyCode from ViewModel (set above)
            myFinanceViewModel.propertyCode?.let { pCode ->
                val attributes = buildAnalyticsParams(
                    myFinanceViewModel.analyticsManager,
                    "screen_title",
                    "living_billing_and_payment",
                    "site_section",
                    "residences",
                )
                // The property code is added after the shared parameters are built, using the
                // value the view model now holds.
                attributes["property_code"] = pCode
                myFinanceViewModel.analyticsManager.trackScreenWithMap(
                    screenName = "living_billing_and_payment",
                    data = attributes,
                )
            }

            // Clear the cached activities of a loaded state
            val currentState = (myFinanceViewModel.uiState.value as? MyFinanceUiState.Success)
            // Only a Success state is rewritten; copy keeps the house accounts response and drops
            // activitiesByAccount, while Loading and Error are left as they are.
            if (currentState != null) {
                myFinanceViewModel.uiStateFlow.value = currentState.copy(activitiesByAccount = emptyMap())
            }

            // Clear activitiesState and selectedHouseAccountId
            myFinanceViewModel.activities.value = null
            myFinanceViewModel.selectedHouseAccountId = null
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Binding the state to a local value lets each branch read it smart-cast to its subtype.
        when (val state = uiState) {
            is MyFinanceUiState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    FSLottieLoadingContent()
                }
            }
            is MyFinanceUiState.Error -> {
                // Track API error
                LaunchedEffect(Unit) {
                    myFinanceViewModel.trackError(
                        screenName = "living_billing_and_payment",
                        errorDetail = (uiState as MyFinanceUiState.Error).throwable.message,
                    )
                }
                ResiMyFinanceErrorScreen(
                    content = contentState,
                    onRetry = { myFinanceViewModel.loadData() },
                    onBack = onBack,
                )
            }
            is MyFinanceUiState.Success -> {
                // A null account list becomes an empty one, so the content still renders, just
                // with no accounts.
                val houseAccounts = state.houseAccountsResponse.houseAccounts.orEmpty()

                BillingAndPaymentContent(
                    propertyName = propertyName,
                    unitNumber = unitNumber,
                    content = contentState,
                    houseAccounts = houseAccounts,
                    onBack = onBack,
                    onHouseAccountClick = onHouseAccountClick,
                )
            }
        }
    }
}

@Composable
fun BillingAndPaymentContent(
    propertyName: String,
    unitNumber: String,
    content: UiMyFinanceInformationContent?,
    houseAccounts: List<HouseAccount>,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onHouseAccountClick: (String) -> Unit,
) {
    // The Scaffold measures the top bar and passes the remaining insets as contentPadding to the
    // account section.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = { MyFinanceTopBar(content = content, onBack = onBack) },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { contentPadding ->
        BillingAndPaymentContentSection(
            contentPadding = contentPadding,
            content = content,
            houseAccounts = houseAccounts,
            onHouseAccountClick = onHouseAccountClick,
        )
    }
}
