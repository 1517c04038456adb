/*
 * Shows the residence payment methods screen. MyFinancePaymentMethodsHomeScreen collects state
 * from the view model, asks it to load payment data once, and logs a screen view and, in the Error
 * state, an error event. It provides a text provider to its content through LocalTextProvider.
 * MyFinancePaymentMethodsHomeContent builds a Scaffold with a top bar around
 * PaymentVerificationList, which reads its texts from the provider it is given and lays out fixed
 * items, one card per method and an add button.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommTopBarLambda
import com.obvavan.mobile.features.residence.myFinancePayment.data.LocalTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProviderImpl
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentUiState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import com.obvavan.mobile.theme.FSTheme

/**
 * Entry composable: the view model owns loading and state, and the three callbacks hand navigation
 * back to the caller.
 */
@Composable
fun MyFinancePaymentMethodsHomeScreen(
    myFinancePaymentViewModel: MyFinancePaymentViewModel,
    textRepository: TextRepository,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigateToAddPayment: () -> Unit,
    onNavigateToEditPayment: (ResiPaymentMethodData) -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED; uiState drives the content and
    // the error analytics below.
    val uiState by myFinancePaymentViewModel.uiState.collectAsStateWithLifecycle()
    // Passed on as toastMessage rather than drawn here.
    val errorMessage by myFinancePaymentViewModel.errorMessage.collectAsStateWithLifecycle()

    // Keyed on Unit, so loading and the screen view run once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        myFinancePaymentViewModel.loadPaymentData()
        val analyticsManager = myFinancePaymentViewModel.analyticsManager
        analyticsManager.trackScreenWithMap(
            "profile:residence:payment_methods",
            analyticsManager.getPropertyParams().toMutableMap().apply {
                put("site_section", "profile")
                put("screen_title", "profile:residence:payment_methods")
            }
        )
    }

    // A new provider instance is made on each recomposition of this block, and descendants reading
    // LocalTextProvider.current get it.
    CompositionLocalProvider(LocalTextProvider provides MyFinancePaymentTextProviderImpl(textRepository)) {
        if (uiState is MyFinancePaymentUiState.Error) {
            // Keyed on the state value, so the event fires again when a different Error value
            // arrives or the state leaves Error and comes back.
            LaunchedEffect(uiState) {
                // The explicit cast is needed because a delegated property cannot be smart cast.
                val error = uiState as MyFinancePaymentUiState.Error
                val screenTitle = "profile:residence:payment_methods"
                val analyticsManager = myFinancePaymentViewModel.analyticsManager
                val params = analyticsManager.getPropertyParams().toMutableMap()
                params["event_name"] = "error"
                // The title here never ends in ":error", so the value sent is
                // "profile:residence:payment_methods:error".
                params["screen_title"] = if (!screenTitle.endsWith(":error")) "$screenTitle:error" else screenTitle
                params["site_section"] = "profile"
                params["error_source"] = "Profile"
                // A null or blank message, such as "  ", falls back to "Page failed to load", and
                // extractErrorMessage is applied to whichever string remains.
                params["error_detail"] = (error.message?.ifBlank { null } ?: "Page failed to load").extractErrorMessage()
                analyticsManager.trackEvent("error", params)
            }
        }
        MyFinancePaymentMethodsScreenContent(
            modifier = modifier,
            uiState = uiState,
            viewModel = myFinancePaymentViewModel,
            onAddPaymentMethod = onNavigateToAddPayment,
            onBack = onBack,
            onPaymentSelected = onNavigateToEditPayment,
            toastMessage = errorMessage,
        )
    }
}


/**
 * Reads the text provider from LocalTextProvider, so it depends on an enclosing
 * CompositionLocalProvider such as the one in MyFinancePaymentMethodsHomeScreen.
 */
@Composable
fun MyFinancePaymentMethodsHomeContent(
    modifier: Modifier = Modifier,
    paymentMethods: ResiGetPaymentMethodsResponse,
    onBack: () -> Unit,
    onAddPaymentMethod: () -> Unit = { },
    onPaymentSelected: (ResiPaymentMethodData) -> Unit = {},
) {
    val textProvider = LocalTextProvider.current
    val backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            EmCommTopBarLambda(0, onBack)()
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        PaymentVerificationList(
            innerPadding = innerPadding,
            textProvider = textProvider,
            paymentMethods = paymentMethods,
            onPaymentSelected = onPaymentSelected,
            onAddPaymentMethod = onAddPaymentMethod
        )
    }
}

/**
 * The payment methods list under the top bar: the description, the section title, one card per
 * stored method (a tap selects it) and the add button.
 */
@Composable
fun PaymentVerificationList(
    innerPadding: PaddingValues,
    textProvider: MyFinancePaymentTextProvider,
    paymentMethods: ResiGetPaymentMethodsResponse,
    onPaymentSelected: (ResiPaymentMethodData) -> Unit,
    onAddPaymentMethod: () -> Unit,
) {
    val methods = paymentMethods.paymentMethods
    // Scaffold padding is applied first, then the horizontal margin, and then the list fills what
    // remains.
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
            .fillMaxSize()
    ) {
        item { Spacer(Modifier.height(FSTheme.FSDimens.padding.large)) }
        item { PaymentContentLambda(textProvider, 3)() }
        item { Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin)) }
        item { PaymentContentLambda(textProvider, 4)() }
        item { Spacer(Modifier.height(FSTheme.FSDimens.padding.medium)) }
        // Items are keyed by position, and each card receives the whole list with its index; three
        // methods give indices 0, 1 and 2.
        items(methods.size) { index -> PaymentMethodItemContent(methods, index, textProvider, onPaymentSelected) }
        // The gap after the cards is there only when at least one method exists.
        if (methods.isNotEmpty()) {
            item { Spacer(Modifier.height(FSTheme.FSDimens.padding.large)) }
        }
        item {
            OutlinedButton(
                onClick = onAddPaymentMethod,
                modifier = Modifier.fillMaxWidth().height(FSTheme.dimens.buttonHeight),
                shape = FSTheme.shapes.smallShape,
            ) {
                Text(
                    text = textProvider.addPaymentMethodCtaText.uppercase(),
                    style = FSTheme.typography.buttonLabel,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            }
        }
        // This gap is always added after the button, whether or not the list has any methods.
        item { Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin)) }
    }
}
