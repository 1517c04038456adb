package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class PaymentSectionItem(
    private val isAddPaymentVisible: Boolean,
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // Only when the add-payment action is hidden does this item add a bottom spacer, without
        // the nav bar inset.
        if (!isAddPaymentVisible) {
            BottomInsetSpacer(applyNavBarInset = false)
        }
    }
}
