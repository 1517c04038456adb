package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.myFinancePayment.data.toCardScheme
import com.obvavan.mobile.features.residence.myFinancePayment.data.toDisplayName
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AddedPaymentCard
import com.obvavan.mobile.features.residence.myFinancePayment.utils.isExpired
import com.obvavan.mobile.features.residence.myFinancePayment.utils.maskCardNumber
import com.obvavan.mobile.features.residence.myFinancePayment.utils.toIconRes
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData
import com.obvavan.mobile.widget.compose.FSOutlinedTextField

/**
 * The amount field of the make-a-payment page; its error is the form's amount error.
 */
@Composable
internal fun MakePaymentAmountItem(
    formState: MakePaymentFormState?,
    content: UiMyFinanceInformationContent?,
    onAmountChange: (Any?) -> Unit,
) {
    FSOutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = formState?.amount.orEmpty(),
        onValueChange = { onAmountChange(it) },
        label = content?.enterAmount.orEmpty(),
        hint = null,
        supportingText = formState?.amountError,
        isError = formState?.amountError != null,
        enabled = formState?.isSubmitting != true,
    )
}

/**
 * The card the payment is made with: the selected one, else the first saved one. A tap opens the
 * payment method choice.
 */
@Composable
internal fun PaymentMethodsItem(
    paymentMethods: List<ResiPaymentMethodData>,
    content: UiMyFinanceInformationContent?,
    onClick: () -> Unit,
    selectedPaymentMethod: String?,
) {
    val method = paymentMethods.firstOrNull { it.id == selectedPaymentMethod } ?: paymentMethods.firstOrNull() ?: return
    val cardName = method.serviceProvider.toCardScheme().toDisplayName()
    AddedPaymentCard(
        text = "$cardName ${maskCardNumber(method.cardNumber)}",
        leadingIconRes = method.serviceProvider.toIconRes(),
        isExpired = method.expiredAt.isExpired(),
        expiredText = content?.expiredText.orEmpty().uppercase(),
        contentDescriptionLeading = cardName,
        contentDescriptionTrailing = "chevron",
        onClick = onClick,
    )
}
