/*
 * Adds a BottomInsetSpacer with show set to false only when isAddPaymentVisible is false;
 * otherwise the item draws nothing.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PaymentSectionItem(
    private val isAddPaymentVisible: Boolean,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        if (!isAddPaymentVisible) {
            BottomInsetSpacer(show = false)
        }
    }
}
