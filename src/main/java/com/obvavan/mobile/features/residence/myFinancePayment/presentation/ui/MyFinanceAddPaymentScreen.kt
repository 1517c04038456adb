/*
 * Builds the add or edit payment card screen in Compose. MyFinanceAddPaymentScreen collects the
 * card form state from the credit card view model and sends screen analytics once on entry. In
 * edit mode it first waits on the payment view model's load state, showing a loader, an error
 * screen, or prefilling the form with the chosen card. After that, effects turn error and success
 * flags into banners, analytics, a posted message and back navigation. Rendering then goes to
 * either the network error screen or MyFinanceAddPaymentScreenContent, which wires the callbacks
 * into a Scaffold and owns only the delete dialog flag.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.fullScreenLoader
import com.obvavan.mobile.features.residence.myFinancePayment.data.LocalTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProviderImpl
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.MyFinancePaymentMethodErrorScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentUiState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSNativeDeleteDialog
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Renders a spacer of xLarge plus large padding height only when show is false; when show is true
 * it emits nothing.
 */
@Composable
fun BottomInsetSpacer(show: Boolean) {
    if (!show) Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xLarge + FSTheme.FSDimens.padding.large))
}

@Composable
fun MyFinanceAddPaymentScreen(
    myFinanceCreditCardPaymentViewModel: MyFinanceCreditCardPaymentViewModel,
    textRepository: TextRepository,
    propertyCode: String? = null,
    isFromMakePaymentFlow: Boolean = false,
    isEditMode: Boolean = false,
    cardIdForEdit: String? = null,
    myFinancePaymentViewModel: MyFinancePaymentViewModel? = null,
    onBack: () -> Unit = {},
) {
    // Lifecycle-aware collection, so every new form state recomposes this screen and re-keys the
    // effects below that read its fields.
    val formState by myFinanceCreditCardPaymentViewModel.formState.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once each time the screen enters composition. It sets propertyCode
    // and isResidence on the view model first because the network error analytics further down
    // read them back from the model.
    LaunchedEffect(Unit) {
        val model = myFinanceCreditCardPaymentViewModel
        model.propertyCode = propertyCode
        model.isResidence = isFromMakePaymentFlow
        val analyticsManager = model.analyticsManager
        // Branch order matters: edit mode wins even inside the make-payment flow, and the
        // make-payment branch also needs a non-blank property code. For example,
        // isFromMakePaymentFlow true with propertyCode "" falls through to the profile add_card
        // tracking.
        when {
            isEditMode -> {
                val screenMap = analyticsManager.getPropertyParams().toMutableMap()
                screenMap["site_section"] = "profile"
                screenMap["screen_title"] = "profile:residence:payment_methods:edit_card"
                screenMap["event_name"] = "form_view"
                screenMap["form_name"] = "Resi: Edit Payment Method"
                analyticsManager.trackScreenWithMap("profile:residence:payment_methods:edit_card", screenMap)
            }

            isFromMakePaymentFlow && !propertyCode.isNullOrBlank() -> {
                val screenTitle = "living_house_account_payment_add_method"
                // Copies the property params into a new map so the added keys do not touch the map
                // returned by getPropertyParams.
                val screenMap = HashMap(analyticsManager.getPropertyParams())
                screenMap["site_section"] = "residences"
                screenMap["screen_title"] = screenTitle
                screenMap["event_name"] = "form_view"
                screenMap["form_name"] = "Resi: Add Payment Method"
                screenMap["property_code"] = propertyCode
                analyticsManager.trackScreenWithData(screenTitle, propertyCode, screenMap)
            }

            else -> {
                val screenMap = analyticsManager.getPropertyParams().toMutableMap()
                screenMap["site_section"] = "profile"
                screenMap["screen_title"] = "profile:residence:payment_methods:add_card"
                screenMap["event_name"] = "form_view"
                screenMap["form_name"] = "Resi: Add Payment Method"
                analyticsManager.trackScreenWithMap("profile:residence:payment_methods:add_card", screenMap)
            }
        }
    }

    // showNetworkError follows formState.networkError and picks the network error screen.
    // errorBanner drives the auto-scroll down to the banner in the content.
    var showNetworkError: Boolean by remember { mutableStateOf(false) }
    var errorBanner: Boolean by remember { mutableStateOf(false) }
    // Shared by the form list and the submit and delete handlers, which scroll it back to the top
    // before calling the view model.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // In edit mode the card to edit is looked up in the loaded payment methods
    if (isEditMode && cardIdForEdit != null && myFinancePaymentViewModel != null) {
        val uiState by myFinancePaymentViewModel.uiState.collectAsStateWithLifecycle()

        // The early returns in this block stop the rest of the composable. While loading or in
        // error, none of the form effects or the content below are composed.
        when (val state = uiState) {
            is MyFinancePaymentUiState.Loading -> {
                fullScreenLoader()
                return
            }

            is MyFinancePaymentUiState.Error -> {
                // Keyed on Unit, so the error event fires once while the Error branch stays in
                // composition, even if recomposition happens.
                LaunchedEffect(Unit) {
                    val error = uiState as MyFinancePaymentUiState.Error
                    // isFromMakePaymentFlow is checked before isEditMode. This branch only runs in
                    // edit mode, so the add_card title is not reached here. For example, edit mode
                    // from the make-payment flow gives "living_house_account_payment_add_method",
                    // which becomes "living_house_account_payment_add_method:error".
                    val screenTitle = when {
                        isFromMakePaymentFlow -> "living_house_account_payment_add_method"
                        isEditMode -> "profile:residence:payment_methods:edit_card"
                        else -> "profile:residence:payment_methods:add_card"
                    }
                    val errorSource = if (isFromMakePaymentFlow) "Residence" else "Profile"
                    val siteSection = if (isFromMakePaymentFlow) "residences" else "profile"
                    val propCode = if (isFromMakePaymentFlow) propertyCode else null
                    val analyticsManager = myFinanceCreditCardPaymentViewModel.analyticsManager
                    val errorTitle = screenTitle.let { if (it.endsWith(":error")) it else "$it:error" }
                    val screenMap = HashMap(analyticsManager.getPropertyParams())
                    screenMap["event_name"] = "error"
                    screenMap["screen_title"] = errorTitle
                    screenMap["site_section"] = siteSection
                    screenMap["error_source"] = errorSource
                    // A null or blank message falls back to "Page failed to load" before
                    // extractErrorMessage is applied.
                    screenMap["error_detail"] =
                        (error.message?.takeIf { it.isNotBlank() } ?: "Page failed to load").extractErrorMessage()
                    // The property code goes both into the map and as a separate argument when it
                    // is present; otherwise the map-only event is sent.
                    if (!propCode.isNullOrBlank()) {
                        screenMap["property_code"] = propCode
                        analyticsManager.trackEvent("error", propCode, screenMap)
                    } else {
                        analyticsManager.trackEventMap("error", screenMap)
                    }
                }
                BackHandler { onBack() }
                CompositionLocalProvider(
                    LocalTextProvider provides MyFinancePaymentTextProviderImpl(textRepository)
                ) {
                    // Retry asks the payment view model to reload; its new uiState recomposes this
                    // block and picks the matching branch again.
                    MyFinancePaymentMethodErrorScreen({ myFinancePaymentViewModel.loadPaymentData() }, onBack)
                }
                return
            }

            is MyFinancePaymentUiState.Success -> {
                // Finds the card by id among the loaded methods. If there is no match, the screen
                // leaves via onBack, called from an effect rather than during composition, and
                // renders nothing.
                val paymentMethod = state.response.paymentMethods.firstOrNull { it.id == cardIdForEdit }
                if (paymentMethod == null) {
                    LaunchedEffect(Unit) { onBack() }
                    return
                }
                // Prefill the form with the card being edited
                LaunchedEffect(cardIdForEdit) {
                    myFinanceCreditCardPaymentViewModel.updateCardDetails(
                        paymentMethod.id,
                        paymentMethod.cardNumber,
                        paymentMethod.expiredAt.replace("/", ""),
                        paymentMethod.nameOnCard,
                        paymentMethod.postCode,
                        paymentMethod.country
                    )
                }
            }
        }
    }

    // whenever your VM sets an error, show the one-line banner
    LaunchedEffect(formState.submissionError) { errorBanner = (formState.submissionError != null) }

    // Unlike the submission effect just above, this one only ever sets the banner flag. It is
    // cleared only when the submissionError effect runs again with a null error.
    LaunchedEffect(formState.deletionError) { if (formState.deletionError != null) errorBanner = true }

    // Handle network failure banner
    LaunchedEffect(formState.networkError) {
        showNetworkError = formState.networkError != null
    }
    // showNetworkError is one of the keys, so the failure analytics fire when the error screen
    // turns on, and again for each new networkError value while it is shown.
    LaunchedEffect(showNetworkError, formState.networkError, isEditMode) {
        if (showNetworkError) {
            val model = myFinanceCreditCardPaymentViewModel
            val errorDetail = formState.networkError?.message
            val analyticsManager = model.analyticsManager
            // The residence variant needs add mode and model.isResidence, which was set from
            // isFromMakePaymentFlow on entry. Unlike the entry analytics, it does not need a
            // property code; the code is added only when non-blank.
            if (!isEditMode && model.isResidence) {
                val screenTitle = "living_house_account_payment_add_method_failed"
                val screenMap = analyticsManager.getPropertyParams().toMutableMap()
                screenMap["site_section"] = "residences"
                screenMap["event_name"] = "error"
                screenMap["screen_title"] = screenTitle

                val errorSource: String? = "Resi - Payment Method"
                if (!errorSource.isNullOrBlank()) {
                    screenMap["error_source"] = errorSource
                }
                if (!errorDetail.isNullOrBlank()) {
                    // error_detail is added only when the network error has a non-blank message,
                    // and it passes through extractErrorMessage.
                    screenMap["error_detail"] = errorDetail.extractErrorMessage()
                }

                if (!model.propertyCode.isNullOrBlank()) {
                    screenMap["property_code"] = model.propertyCode.orEmpty()
                }

                analyticsManager.trackScreenWithMap(screenTitle, screenMap)
            } else {
                val map = analyticsManager.getPropertyParams().toMutableMap()
                // Profile failures are split by mode into edit_card:failed and add_card:failed
                // titles.
                val screenTitle = if (isEditMode) {
                    "profile:residence:payment_methods:edit_card:failed"
                } else {
                    "profile:residence:payment_methods:add_card:failed"
                }
                map["site_section"] = "profile"
                map["event_name"] = "error"
                map["screen_title"] = screenTitle
                val resolvedErrorSource: String? = "Resi - Payment Method"
                if (!resolvedErrorSource.isNullOrBlank()) {
                    map["error_source"] = resolvedErrorSource
                }
                if (!errorDetail.isNullOrBlank()) {
                    map["error_detail"] = errorDetail.extractErrorMessage()
                }
                analyticsManager.trackScreenWithMap(screenTitle, map)
            }
        }
    }

    // when a save or delete succeeds, post the message and go back
    CompositionLocalProvider(
        LocalTextProvider provides MyFinancePaymentTextProviderImpl(textRepository)
    ) {
        // Strings are read from the provider here so the effect below can use them outside
        // composable scope.
        val text = LocalTextProvider.current
        // Submission success is checked first, so if both flags are true only the updated message
        // is posted. Either way the screen leaves through onBack after posting.
        LaunchedEffect(formState.isSubmissionSuccessful, formState.isDeletionSuccessful) {
            if (formState.isSubmissionSuccessful) {
                myFinancePaymentViewModel?.let {
                    val successMsg = text.creditCardUpdatedText
                    // Resetting to null when the current value equals the new message makes the
                    // following assignment a real change, so a second identical message, such as
                    // two updates in a row, is set afresh.
                    it.mutableErrorMessage.apply {
                        if (value == successMsg) value = null
                        value = successMsg
                    }
                }
                onBack()
            } else if (formState.isDeletionSuccessful) {
                myFinancePaymentViewModel?.let {
                    val deletedMsg = text.creditCardDeletedText
                    it.mutableErrorMessage.apply {
                        if (value == deletedMsg) value = null
                        value = deletedMsg
                    }
                }
                onBack()
            }
        }
    }

    // The network error screen replaces the form entirely, and BackHandler sends system back to
    // onBack. The effects above are still composed, so success and error tracking keep running.
    if (showNetworkError) {
        BackHandler { onBack() }
        CompositionLocalProvider(
            LocalTextProvider provides MyFinancePaymentTextProviderImpl(textRepository)
        ) {
            MyFinanceAddPaymentNetworkErrorScreen(myFinanceCreditCardPaymentViewModel, onBack)
        }
        return
    }

    CompositionLocalProvider(
        LocalTextProvider provides MyFinancePaymentTextProviderImpl(textRepository)
    ) {
        // Maps form state fields one to one onto the stateless content. The header is shown only
        // in edit mode.
        MyFinanceAddPaymentScreenContent(
            cardDetails = formState.cardDetails,
            fieldErrors = formState.fieldErrors,
            options = formState.countries,
            isVerifying = formState.isLoading,
            isSaveEnabled = formState.isSubmitEnabled,
            showHeader = isEditMode,
            onCardholderNameChanged = myFinanceCreditCardPaymentViewModel::onCardholderNameChanged,
            onExpiryChanged = myFinanceCreditCardPaymentViewModel::onExpiryChanged,
            onCvvChanged = myFinanceCreditCardPaymentViewModel::onCvvChanged,
            onPostalCodeChanged = myFinanceCreditCardPaymentViewModel::onPostalCodeChanged,
            onCardNumberChanged = myFinanceCreditCardPaymentViewModel::onCardNumberChanged,
            onOptionSelected = myFinanceCreditCardPaymentViewModel::onOptionSelected,
            onSubmit = {
                scope.launch {
                    // scrollToItem suspends until the list is at the first item, and only then is
                    // the submission started in the same coroutine.
                    listState.scrollToItem(0)
                    myFinanceCreditCardPaymentViewModel.submitPaymentMethod()
                }
            },
            onDeleteCard = {
                scope.launch {
                    listState.scrollToItem(0)
                    myFinanceCreditCardPaymentViewModel.deletePaymentMethod()
                }
            },
            onBack = onBack,
            listState = listState,
            shouldAutoScrollDownForBanner = errorBanner,
        )
    }
}

/**
 * Stateless form content apart from the delete dialog flag. It lays out the top bar, the submit
 * bar and the form in a Scaffold, and scrolls to the last item when the banner flag turns true.
 */
@Composable
fun MyFinanceAddPaymentScreenContent(
    cardDetails: CardDetailsState,
    fieldErrors: FieldErrorsState,
    options: List<String>,
    isVerifying: Boolean,
    isSaveEnabled: Boolean,
    showHeader: Boolean,
    onCardholderNameChanged: (String) -> Unit,
    onExpiryChanged: (String) -> Unit,
    onCvvChanged: (String) -> Unit,
    onPostalCodeChanged: (String) -> Unit,
    onCardNumberChanged: (String) -> Unit,
    onOptionSelected: (String) -> Unit,
    onSubmit: () -> Unit,
    onDeleteCard: () -> Unit,
    onBack: () -> Unit,
    listState: LazyListState,
    shouldAutoScrollDownForBanner: Boolean,
) {
    val textProvider = LocalTextProvider.current
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Scroll to the last item so the banner becomes visible
    LaunchedEffect(shouldAutoScrollDownForBanner) {
        if (shouldAutoScrollDownForBanner) {
            // Waits until the list has laid out at least one item. An effect can run before the
            // first layout, when the count is 0 and the target index would be -1. For example, 8
            // items give index 7.
            val itemCount = snapshotFlow { listState.layoutInfo.totalItemsCount }
                .filter { it > 0 }
                .first()
            listState.scrollToItem(index = itemCount - 1, scrollOffset = 0)
        }
    }

    // Deleting needs confirmation: the form's trailing lambda only opens this dialog, and
    // confirming closes it before calling onDeleteCard.
    if (showDeleteDialog) {
        FSNativeDeleteDialog(
            show = showDeleteDialog,
            onDismiss = { showDeleteDialog = false },
            onDelete = {
                showDeleteDialog = false
                onDeleteCard()
            },
            title = textProvider.removeCardText,
            description = textProvider.removeCardDescription,
            negativeButton = textProvider.cancelText,
            positiveButton = textProvider.removeText,
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { MyFinanceAddPaymentTopBar(showHeader, textProvider, onBack) },
        bottomBar = { PaymentSubmitButtonContent(false, isSaveEnabled, isVerifying, onSubmit, textProvider) },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { innerPadding ->
        MyFinanceAddPaymentForm(
            innerPadding,
            listState,
            isSaveEnabled,
            showHeader,
            textProvider,
            cardDetails,
            fieldErrors,
            onCardholderNameChanged,
            onExpiryChanged,
            onCvvChanged,
            onPostalCodeChanged,
            options,
            onCardNumberChanged,
            onOptionSelected,
            shouldAutoScrollDownForBanner,
        ) { showDeleteDialog = true }
    }
}

/**
 * Shows the title uppercased with Kotlin's locale-invariant uppercase(), a small spacer, then the
 * subtitle with extra vertical padding, all aligned to the start edge.
 */
@Composable
fun FormSectionHeader(modifier: Modifier = Modifier, title: String, subtitle: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title.uppercase(),
            style = FSTheme.typography.labelMedium,
        )

        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))

        Text(
            text = subtitle,
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.medium),
            style = FSTheme.typography.bodyMedium,
        )
    }
}
