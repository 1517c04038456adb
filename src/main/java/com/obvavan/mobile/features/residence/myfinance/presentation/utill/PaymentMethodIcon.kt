package com.obvavan.mobile.features.residence.myfinance.presentation.utill

import com.obvavan.mobileapp.R

/** The card logo of an account's payment method; Unknown has none. */
enum class PaymentMethodIcon(val drawableRes: Int?) {
    MC(R.drawable.ic_master),
    AX(R.drawable.ic_amex),
    JC(R.drawable.ic_jcb),
    VA(R.drawable.ic_visa),
    Unknown(null),
}

/** The word shown for a payment method that has no logo; Unknown has none. */
enum class PaymentMethodLabel(val text: String?) {
    DirectBill("Direct Bill"),
    Ach("ACH"),
    Unknown(null),
}
