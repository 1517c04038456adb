/*
 * Renders one saved payment method as a tappable card inside a lazy list. The item receives the
 * full list and an index so it can tell whether it is last. The card's label, icon, expiry badge
 * and accessibility text all come from the method's service provider, card number and expiry date,
 * and a tap hands the method itself to onMethodSelected.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.data.toCardScheme
import com.obvavan.mobile.features.residence.myFinancePayment.data.toDisplayName
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AddedPaymentCard
import com.obvavan.mobile.features.residence.myFinancePayment.utils.isExpired
import com.obvavan.mobile.features.residence.myFinancePayment.utils.maskCardNumber
import com.obvavan.mobile.features.residence.myFinancePayment.utils.toIconRes
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData
import com.obvavan.mobile.theme.FSTheme

/**
 * Declared on LazyItemScope, so it can only be called from within a lazy list item.
 */
@Composable
fun LazyItemScope.PaymentMethodItemContent(
    paymentMethods: List<ResiPaymentMethodData>,
    index: Int,
    textProvider: MyFinancePaymentTextProvider,
    onMethodSelected: (ResiPaymentMethodData) -> Unit,

    ) {
    // index must lie in 0 until paymentMethods.size, otherwise this lookup throws.
    val paymentMethod = paymentMethods[index]
    val cardIcon = paymentMethod.serviceProvider.toIconRes()

    // The scheme display name appears both before the masked number in paymentInfo and as
    // the leading icon's description. The badge shows the uppercased expired text when the expiry
    // date has passed.
    AddedPaymentCard(
        leadingIconRes = cardIcon,
        text = "${paymentMethod.serviceProvider.toCardScheme().toDisplayName()} " + maskCardNumber(paymentMethod.cardNumber),
        isExpired = paymentMethod.expiredAt.isExpired(),
        expiredText = textProvider.expiredText.uppercase(),
        contentDescriptionLeading = paymentMethod.serviceProvider.toCardScheme().toDisplayName(),
        contentDescriptionTrailing = "chevron",
        onClick = { onMethodSelected(paymentMethod) }
    )

    // Add spacing between cards (except last item)
    if (index < paymentMethods.size - 1) {
        // With three methods, indices 0 and 1 get this gap after their card and index 2 does not,
        // so the list ends flush with the last card.
        Spacer(modifier = Modifier.Companion.height(FSTheme.FSDimens.padding.medium))
    }
}
