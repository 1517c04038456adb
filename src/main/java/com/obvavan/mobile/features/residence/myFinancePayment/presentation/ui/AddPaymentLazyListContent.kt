/*
 * Lays out the add-payment form as an ordered list of LazyColumn items, one field or spacer per
 * item. The isVerifying flag switches each input to a read-only header and adds a code-entry item,
 * while isSaveEnabled adds a trailing content block. Each input row is followed by a
 * FieldErrorItemContent with a matching section number, so the spacer under a field reacts to that
 * field's own error. The codeState holder is owned by the caller and is only passed through to the
 * code input.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.ComposeContentLambda
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState

/**
 * Implements the (LazyListScope) -> Unit function type, so an instance can be handed straight to a
 * lazy list as its content lambda.
 */
internal class AddPaymentLazyListContent(
    private val showHeader: Boolean,
    private val isVerifying: Boolean,
    private val isSaveEnabled: Boolean,
    private val textProvider: MyFinancePaymentTextProvider,
    private val cardDetails: CardDetailsState,
    private val fieldErrors: FieldErrorsState,
    private val onCardNumberChanged: (String) -> Unit,
    private val onExpiryChanged: (String) -> Unit,
    private val onCvvChanged: (String) -> Unit,
    private val onCardholderNameChanged: (String) -> Unit,
    private val options: List<PaymentCardOption>,
    private val onOptionSelected: (PaymentCardOption) -> Unit,
    private val onPostalCodeChanged: (String) -> Unit,
    private val codeState: MutableState<String>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Exactly one secured block comes first, chosen by showHeader.
        if (showHeader) {
            scope.item { TopSecuredBlock() }
        } else {
            scope.item { BottomSecuredBlock() }
        }

        if (!isVerifying) {
            scope.item { PaymentContentLambda(textProvider, contentType = 1) }
        }

        scope.item {
            // Section 2 has no case of its own in CardInputItemContent, so it falls to the
            // card-number branch there. In FieldErrorItemContent it selects cardNumberError, so
            // the field and its spacer stay paired.
            CardInputItemContent(isVerifying, textProvider, cardDetails, fieldErrors, onCardNumberChanged, section = 2)
        }
        scope.item {
            FieldErrorItemContent(isVerifying, fieldErrors, section = 2)
        }

        scope.item { SpacerLambda(16) }

        scope.item {
            LabelContent(isVerifying, textProvider, cardDetails, fieldErrors, onExpiryChanged, onCvvChanged, section = 0)
        }
        scope.item {
            // Section 3 hits the else branch in FieldErrorItemContent, which checks both the
            // expiry and CVC errors to match the combined row above.
            FieldErrorItemContent(isVerifying, fieldErrors, section = 3)
        }

        scope.item {
            CardInputItemContent(isVerifying, textProvider, cardDetails, fieldErrors, onCardholderNameChanged, section = 0)
        }
        scope.item {
            FieldErrorItemContent(isVerifying, fieldErrors, section = 0)
        }

        scope.item { SpacerLambda(16) }

        scope.item { SpacerLambda(8) }

        scope.item { SpacerLambda(16) }

        scope.item {
            PaymentCardContent(isVerifying, textProvider, cardDetails, options, onOptionSelected, contentType = 0)
        }

        scope.item { OptionsFooterContent(isVerifying) }

        scope.item { SpacerLambda(12) }

        scope.item {
            CardInputItemContent(isVerifying, textProvider, cardDetails, fieldErrors, onPostalCodeChanged, section = 1)
        }
        scope.item {
            FieldErrorItemContent(isVerifying, fieldErrors, section = 1)
        }

        // Only the verification step writes the entered code into codeState.
        if (isVerifying) {
            scope.item {
                ComposeContentLambda(3, textProvider, codeState)
            }
        }

        if (isSaveEnabled) {
            scope.item { PaymentContentLambda(textProvider, contentType = 2) }
        }

        // For example, isVerifying=false with isSaveEnabled=true shows content types 1 and 2 but
        // no PoweredBySection.
        if (!isVerifying && !isSaveEnabled) {
            scope.item { PoweredBySection() }
        }

        scope.item { SpacerLambda(24) }
    }
}
