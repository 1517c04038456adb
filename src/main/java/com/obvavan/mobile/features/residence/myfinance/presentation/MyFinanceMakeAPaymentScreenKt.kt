/*
 * Drives the house account payment screen. It collects six state flows from three view models,
 * keeps sheet flags, 3DS data and the chosen method in rememberSaveable locals, and reacts to
 * changes through keyed effects. Payment methods load once on entry; when they arrive the first
 * one is preselected, and the house account matching houseAccountId supplies the currency, which
 * is stored on the make-payment view model. Submitting validates the amount and calls
 * submitPayment. The resulting payment state then navigates to success, opens the 3DS sheet, adds
 * the card label to a decline and navigates to the error route, or raises the error banner.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.FinancePaymentComposables
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AutoDismissToast
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.MyFinancePaymentMethodErrorScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentUiState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.utils.maskCardNumber
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ChangePaymentMethodBottomSheetContent
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryContentLambda
import com.obvavan.mobile.theme.FSTheme
import unnamed.SwitchingComposeLambda
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSThreeDSWebViewConfig
import com.obvavan.mobile.widget.compose.ThreeDSBottomSheet

/**
 * Indices 11 to 21 are used, but not in name order: the first nine values take 11 and then 14
 * through 21, and the tenth and eleventh take 12 and 13.
 */
internal val makeAPaymentLambda1: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[11]

internal val makeAPaymentLambda2: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[14]

internal val makeAPaymentLambda3: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[15]

internal val makeAPaymentLambda4: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[16]

internal val makeAPaymentLambda5: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[17]

internal val makeAPaymentLambda6: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[18]

internal val makeAPaymentLambda7: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[19]

internal val makeAPaymentLambda8: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[20]

internal val makeAPaymentLambda9: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[21]

internal val makeAPaymentLambda10: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[12]

internal val makeAPaymentLambda11: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[13]

/**
 * Draws a gap of large plus medium padding above every item except the first, so a list can call
 * it for each item without adding a leading gap.
 */
@Composable
internal fun TopSpacer(
    isFirst: Boolean
) {
    if (!isFirst) Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large + FSTheme.FSDimens.padding.medium))
}

/**
 * houseAccountId selects the account that supplies the balance and currency, and propertyCode
 * feeds the view model and analytics. When either is null that part stays unset. The success and
 * error navigation callbacks default to doing nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyFinanceMakeAPaymentScreen(
    myFinancePaymentViewModel: MyFinancePaymentViewModel,
    myFinanceViewModel: MyFinanceViewModel,
    myFinanceMakePaymentViewModel: MyFinanceMakePaymentViewModel,
    modifier: Modifier = Modifier,
    houseAccountId: String?,
    propertyCode: String?,
    onBack: () -> Unit,
    onNavigateToAddPayment: () -> Unit,
    onNavigateToHowToPay: () -> Unit,
    onNavigateToSuccess: () -> Unit = {},
    onNavigateToError: () -> Unit = {}
) {
    // Lifecycle-aware collection pauses while the screen is below STARTED, so the effects keyed on
    // these values only see changes while the screen is visible.
    val uiState by myFinancePaymentViewModel.uiState.collectAsStateWithLifecycle()
    val contentState by myFinanceViewModel.contentState.collectAsStateWithLifecycle()
    val myFinanceUiState by myFinanceViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val formState by myFinanceMakePaymentViewModel.formState.collectAsStateWithLifecycle()
    val paymentState by myFinanceMakePaymentViewModel.paymentState.collectAsStateWithLifecycle()
    val errorMessage by myFinancePaymentViewModel.errorMessage.collectAsStateWithLifecycle()

    // These flags and ids survive configuration changes and saved-state restore, so an open
    // change-method sheet or 3DS sheet comes back open after rotation.
    var showChangePaymentSheet by rememberSaveable { mutableStateOf(false) }
    val changePaymentMethodSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var errorBanner by rememberSaveable { mutableStateOf(false) }

    // 3DS bottom sheet state
    var threeDSChallengeUrl by rememberSaveable { mutableStateOf("") }
    var threeDSPosSyncId by rememberSaveable { mutableStateOf("") }
    var show3DSWebView by rememberSaveable { mutableStateOf(false) }
    
    // Empty means no method has been chosen yet. The preselect effect only writes while it is
    // empty, so a choice made in the sheet is not replaced when methods load again.
    var selectedPaymentMethodId by rememberSaveable { mutableStateOf("") }
    // Stays empty until the house account data supplies a currency; submitPayment receives
    // whatever value it holds at tap time.
    var currencyCode by rememberSaveable { mutableStateOf("") }

    // Keyed on Unit, so payment methods load once per entry into composition, not on every
    // recomposition. The banner is cleared after the load call returns.
    LaunchedEffect(Unit) {
        myFinancePaymentViewModel.loadPaymentData()
        errorBanner = false
    }

    // Runs again whenever propertyCode changes. A null or blank code skips both the view model
    // update and the form_view analytics event.
    LaunchedEffect(propertyCode) {
        if (!propertyCode.isNullOrBlank()) {
            myFinanceViewModel.setPropertyCode(propertyCode)
            val analyticsManager = myFinanceViewModel.analyticsManager
            // The event uses the code read back from the view model after setPropertyCode, and is
            // sent only when that value is non-null.
            val currentPropertyCode = myFinanceViewModel.propertyCode
            if (currentPropertyCode != null) {
                analyticsManager.trackScreenWithMap(
                    "living_house_account_payment",
                    mutableMapOf(
                        "event_name" to "form_view",
                        "form_name" to "Resi: House Account Payment"
                    ).apply {
                        // These three keys are added to the two event keys, so the map sent to
                        // analytics holds five entries.
                        put("screen_title", "living_house_account_payment")
                        put("site_section", "residences")
                        put("property_code", currentPropertyCode)
                    }
                )
            }
        }
    }

    // Select the first payment method once payment methods are loaded
    LaunchedEffect(uiState) {
        val state = uiState
        // Example: methods [A, B] with nothing selected gives A. An empty list gives the empty
        // string, which leaves the effect free to fill it on a later Success.
        if (state is MyFinancePaymentUiState.Success && selectedPaymentMethodId.isEmpty()) {
            selectedPaymentMethodId = state.response.paymentMethods.firstOrNull()?.id ?: ""
        }
    }

    // Get currency from house account data
    LaunchedEffect(myFinanceUiState) {
        val state = myFinanceUiState
        if (state is MyFinanceUiState.Success) {
            // With no account whose id equals houseAccountId, or with a null balance or currency,
            // nothing is stored.
            val houseAccount = state.houseAccountsResponse.houseAccounts?.firstOrNull { it.id == houseAccountId }
            val currency = houseAccount?.balance?.currencyCode
            if (currency != null) {
                currencyCode = currency
                // The local currencyCode is set whenever a currency is found. The view model gets
                // the account and currency together, and only when houseAccountId is non-null.
                if (houseAccountId != null) {
                    myFinanceMakePaymentViewModel.accountId = houseAccountId
                    myFinanceMakePaymentViewModel.currency = currencyCode
                }
            }
        }
    }

    // Observe payment state and handle errors
    LaunchedEffect(paymentState) {
        // Runs when paymentState changes to a value not equal to the previous key, so
        // recompositions with the same state do not repeat navigation.
        when (paymentState) {
            is PaymentState.Success -> {
                errorBanner = false
                onNavigateToSuccess()
            }
            is PaymentState.ThreeDSRequired -> {
                errorBanner = false
                // paymentState is a delegated property, so the compiler cannot smart-cast it and
                // the cast is written out.
                val state = paymentState as PaymentState.ThreeDSRequired
                threeDSChallengeUrl = state.challengeUrl
                threeDSPosSyncId = state.posSyncId
                // Raising the flag makes the 3DS sheet further down enter composition with the
                // stored challenge URL.
                show3DSWebView = true
            }
            is PaymentState.Declined -> {
                errorBanner = false
                val state = uiState
                // The label is the selected method's service provider and masked card number
                // joined by a space. It is null when methods are not loaded or no method has the
                // selected id.
                val paymentMethod = if (state is MyFinancePaymentUiState.Success) {
                    state.response.paymentMethods.find { it.id == selectedPaymentMethodId }?.let { method ->
                        "${method.serviceProvider} ${maskCardNumber(method.cardNumber)}"
                    }
                } else {
                    null
                }
                if (paymentMethod != null) {
                    // The decline is copied with every field kept and the card label as the last
                    // argument, then written back through the view model's mutable flow so the
                    // declined state carries the card used.
                    val paymentStateFlow = myFinanceMakePaymentViewModel.mutablePaymentState
                    val declinedState = paymentStateFlow.value
                    // Reads the flow's current value rather than the collected one, and writes
                    // only if that value is still a Declined.
                    if (declinedState is PaymentState.Declined) {
                        paymentStateFlow.value = PaymentState.Declined(
                            declinedState.errorMessage,
                            declinedState.errorCode,
                            declinedState.transactionId,
                            declinedState.amountCents,
                            declinedState.currencyCode,
                            declinedState.transactionDate,
                            paymentMethod
                        )
                    }
                }
                // Navigation to the error route happens whether or not a card label could be
                // added.
                onNavigateToError()
            }
            is PaymentState.Error -> {
                // An Error keeps the user on the form and raises errorBanner, which is passed to
                // the content as isLoading.
                errorBanner = true
            }
            is PaymentState.Idle -> {
                errorBanner = false
            }
            else -> {}
        }
    }

    // A full-size box with centered content, so the loading overlay drawn last sits over whichever
    // state is shown.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Bound to a val so the Success branch can read its response through a smart cast.
        when (val uiStateValue = uiState) {
            is MyFinancePaymentUiState.Loading -> {
                FSLottieLoadingContent()
            }

            is MyFinancePaymentUiState.Error -> {
                // Keyed on uiState, so each distinct error is tracked once rather than on every
                // recomposition.
                LaunchedEffect(uiState) {
                    myFinanceViewModel.trackError("living_house_account_payment", (uiState as MyFinancePaymentUiState.Error).message)
                }
                // Retry calls loadPaymentData again; back leaves through the caller's onBack.
                MyFinancePaymentMethodErrorScreen(
                    onRetry = { myFinancePaymentViewModel.loadPaymentData() },
                    onBack = onBack
                )
            }

            is MyFinancePaymentUiState.Success -> {
                // Same account lookup as the currency effect. If account data is not loaded yet,
                // or no account matches, the balance falls back to an empty string.
                val houseAccount = (myFinanceUiState as? MyFinanceUiState.Success)?.houseAccountsResponse?.houseAccounts?.firstOrNull { account ->
                    account.id == houseAccountId
                }
                // A missing currency code reaches the formatter as an empty string.
                val balance = houseAccount?.balance?.let { b ->
                    formatCurrencyAmount(b.currencyCode ?: "", formatAmount(b.amount))
                } ?: ""

                // Each amount change is written straight into the view model's mutable form state
                // and then validated against the page's required-amount text, or an empty string
                // when that text is missing.
                MyFinanceMakePaymentContent(
                    modifier = Modifier,
                    content = contentState,
                    balance = balance,
                    formState = formState,
                    selectedMethodId = selectedPaymentMethodId,
                    paymentMethods = uiStateValue.response,
                    onUpdateAmount = { amount ->
                        myFinanceMakePaymentViewModel.mutableFormState.value =
                            myFinanceMakePaymentViewModel.formState.value.copy(amount = amount)
                        myFinanceMakePaymentViewModel.validateAmount(contentState?.amountRequired.orEmpty())
                    },
                    onSubmit = {
                        // The amount is checked again; the card chosen is kept for a 3DS continuation.
                        if (myFinanceMakePaymentViewModel.validateAmount(contentState?.amountRequired.orEmpty())) {
                            myFinanceMakePaymentViewModel.creditCardId = selectedPaymentMethodId
                            // A null houseAccountId is sent as an empty string. The currency is
                            // whatever the account effect has stored, or empty if none has been
                            // stored yet.
                            myFinanceMakePaymentViewModel.submitPayment(houseAccountId.orEmpty(), currencyCode, selectedPaymentMethodId)
                        }
                    },
                    onBack = onBack,
                    onNavigateToAddPayment = onNavigateToAddPayment,
                    onShowPaymentSheet = { showChangePaymentSheet = true },
                    onNavigateToHowToPay = onNavigateToHowToPay,
                    isLoading = errorBanner
                )

                // Copied to a local so the null-or-blank check can smart-cast. Dismissing the
                // toast clears the view model's messages, which removes it.
                val toastMessage = errorMessage
                if (!toastMessage.isNullOrBlank()) {
                    AutoDismissToast(
                        message = toastMessage,
                        onDismiss = { myFinancePaymentViewModel.clearMessages() }
                    )
                }
            }
        }

        // Drawn after the content so it covers it while the form is submitting or the payment is
        // loading.
        if (formState.isSubmitting || paymentState is PaymentState.Loading) {
            FSLottieLoadingContent()
        }
    }

    // 3DS WebView Bottom Sheet
    if (show3DSWebView) {
        // Every outcome only hides the sheet; the payment state is left as it is.
        ThreeDSBottomSheet(
            FSThreeDSWebViewConfig(
                challengeUrl = threeDSChallengeUrl,
                onSuccess = {
                    // 3DS success - close sheet
                    show3DSWebView = false
                },
                onCancel = {
                    // 3DS cancelled - close sheet
                    show3DSWebView = false
                },
                onError = {
                    // 3DS error - close sheet
                    show3DSWebView = false
                }
            )
        )
    }

    if (showChangePaymentSheet) {
        // The sheet state starts hidden. Showing it from an effect keyed on the flag animates it
        // open each time the flag turns true.
        LaunchedEffect(showChangePaymentSheet) {
            changePaymentMethodSheetState.show()
        }
        // Dismissing only clears the flag, which removes the sheet from composition.
        ModalBottomSheet(
            onDismissRequest = { showChangePaymentSheet = false },
            sheetState = changePaymentMethodSheetState,
            shape = RoundedCornerShape(topStart = FSTheme.FSDimens.padding.xLarge, topEnd = FSTheme.FSDimens.padding.xLarge),
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary
        ) {
            // Only loaded payment methods can be listed; the footer keeps the chosen one, the
            // outlined button leaves to add a new one.
            (uiState as? MyFinancePaymentUiState.Success)?.let { data ->
                ChangePaymentMethodBottomSheetContent(
                    content = contentState,
                    paymentMethods = data.response,
                    selectedPaymentId = selectedPaymentMethodId,
                    onDismiss = { showChangePaymentSheet = false },
                    onSelect = { methodId ->
                        selectedPaymentMethodId = methodId
                        showChangePaymentSheet = false
                    },
                    onConfirm = {
                        showChangePaymentSheet = false
                        onNavigateToAddPayment()
                    }
                )
            }
        }
    }
}

/**
 * A layout without state of its own. The top bar shows the page's make-a-payment title, the bottom
 * bar comes from a SwitchingComposeLambda invoked at once with the loading flag, content, form
 * state and submit callback, and the body comes from ItineraryContentLambda applied to the
 * scaffold padding.
 */
@Composable
internal fun MyFinanceMakePaymentContent(
    modifier: Modifier = Modifier,
    content: UiMyFinanceInformationContent?,
    balance: String?,
    formState: MakePaymentFormState,
    selectedMethodId: String = "",
    paymentMethods: ResiGetPaymentMethodsResponse,
    onUpdateAmount: (String) -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
    onNavigateToAddPayment: () -> Unit = {},
    onShowPaymentSheet: () -> Unit = {},
    onNavigateToHowToPay: () -> Unit = {},
    isLoading: Boolean
) {
    // A null content leaves the title empty and passes null on to the bottom bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            FSTopAppBar(
                title = content?.makeAPayment.orEmpty(),
                onNavigationClick = { onBack() }
            )
        },
        bottomBar = {
            SwitchingComposeLambda(
                isLoading,
                content,
                formState,
                onSubmit,
                5
            )()
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) { padding ->
        // The list needs the page texts; until they are read nothing is listed.
        content?.let {
            ItineraryContentLambda(
                it,
                formState,
                paymentMethods,
                balance.orEmpty(),
                selectedMethodId,
                onShowPaymentSheet,
                onNavigateToAddPayment,
                onNavigateToHowToPay,
                onUpdateAmount
            )(padding)
        }
    }
}
