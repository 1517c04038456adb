package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.MyFinancePaymentMethodErrorScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSCardholderNameInputUiModel
import com.obvavan.mobile.widget.compose.FSCreditCardCountryInputUiModel
import com.obvavan.mobile.widget.compose.FSCreditCardNumberInputUiModel
import com.obvavan.mobile.widget.compose.FSCvcInputUiModel
import com.obvavan.mobile.widget.compose.FSExpiryDateInputUiModel
import com.obvavan.mobile.widget.compose.FSPostalCodeInputUiModel
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.cardNumberInput
import com.obvavan.mobile.widget.compose.cardholderNameInput
import com.obvavan.mobile.widget.compose.countryInput
import com.obvavan.mobile.widget.compose.cvcInput
import com.obvavan.mobile.widget.compose.expiryDateInput
import com.obvavan.mobile.widget.compose.postalCodeInput

/**
 * Shown when saving or deleting the card failed for want of a network; retrying repeats that
 * operation.
 */
@Composable
fun MyFinanceAddPaymentNetworkErrorScreen(viewModel: MyFinanceCreditCardPaymentViewModel, onBack: () -> Unit) {
    MyFinancePaymentMethodErrorScreen(onRetry = { viewModel.retryLastOperation() }, onBack = onBack)
}

/**
 * The add (or, with showHeader, edit) card screen's bar with its back action.
 */
@Composable
fun MyFinanceAddPaymentTopBar(showHeader: Boolean, textProvider: MyFinancePaymentTextProvider, onBack: () -> Unit) {
    FSTopAppBar(
        title = if (showHeader) textProvider.editPaymentMethodText else textProvider.addPaymentMethodCtaText,
        onNavigationClick = onBack,
    )
}

/**
 * The card form: name, number, expiry and CVC, country and postal code, each with its field
 * error, then the accepted cards; in edit mode (showHeader) the remove action closes it.
 */
@Composable
fun MyFinanceAddPaymentForm(
    innerPadding: PaddingValues,
    listState: LazyListState,
    isSaveEnabled: Boolean,
    showHeader: Boolean,
    textProvider: MyFinancePaymentTextProvider,
    cardDetails: CardDetailsState,
    fieldErrors: FieldErrorsState,
    onCardholderNameChanged: (String) -> Unit,
    onExpiryChanged: (String) -> Unit,
    onCvvChanged: (String) -> Unit,
    onPostalCodeChanged: (String) -> Unit,
    options: List<String>,
    onCardNumberChanged: (String) -> Unit,
    onOptionSelected: (String) -> Unit,
    showErrorBanner: Boolean,
    onDeleteClick: () -> Unit,
) {
    val gap = FSTheme.FSDimens.padding.medium
    LazyColumn(
        state = listState,
        modifier = Modifier
            .padding(innerPadding)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(gap),
    ) {
        item { Spacer(Modifier.height(FSTheme.FSDimens.padding.large)) }
        item {
            cardholderNameInput(
                FSCardholderNameInputUiModel(cardDetails.name, textProvider.nameOnCardLabel, fieldErrors.nameError.orEmpty(), fieldErrors.nameError != null),
                onUpdate = onCardholderNameChanged
            )
        }
        item {
            cardNumberInput(
                FSCreditCardNumberInputUiModel(cardDetails.number, textProvider.cardNumberLabel, fieldErrors.cardNumberError.orEmpty(), fieldErrors.cardNumberError != null),
                onUpdate = onCardNumberChanged
            )
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                expiryDateInput(
                    FSExpiryDateInputUiModel(cardDetails.expDate, textProvider.expireDateLabel, fieldErrors.expDateError.orEmpty(), fieldErrors.expDateError != null),
                    modifier = Modifier.weight(1f),
                    onUpdate = onExpiryChanged
                )
                cvcInput(
                    FSCvcInputUiModel(text = cardDetails.cvc, label = textProvider.cvcLabel, errorLabel = fieldErrors.cvcError.orEmpty(), showError = fieldErrors.cvcError != null),
                    modifier = Modifier.weight(1f),
                    onUpdate = onCvvChanged
                )
            }
        }
        item {
            countryInput(
                FSCreditCardCountryInputUiModel(cardDetails.country, textProvider.countryLabel, textProvider.countryLabel, options),
                onItemSelected = onOptionSelected
            )
        }
        item {
            postalCodeInput(
                FSPostalCodeInputUiModel(cardDetails.postalCode, textProvider.postalCodeLabel, fieldErrors.postalCodeError.orEmpty(), fieldErrors.postalCodeError != null),
                onUpdate = onPostalCodeChanged
            )
        }
        item { PaymentContentLambda(textProvider, 1)() }
        // The failed-save banner sits at the end, where the screen scrolls to when it appears.
        if (showErrorBanner) {
            item { PaymentContentLambda(textProvider, 2)() }
        }
        // Editing a stored card also offers its removal (confirmed in a dialog by the screen).
        if (showHeader) {
            item {
                TextButton(onClick = onDeleteClick) { PaymentContentLambda(textProvider, 5)() }
            }
        }
    }
}
