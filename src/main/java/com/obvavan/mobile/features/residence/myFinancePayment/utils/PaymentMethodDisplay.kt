package com.obvavan.mobile.features.residence.myFinancePayment.utils

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import com.obvavan.mobile.features.residence.myFinancePayment.data.toCardScheme
import com.obvavan.mobileapp.R
import java.util.Calendar

/** The card logo of a service provider name ("visa", "amex"...); unknown ones get the plain card. */
fun String.toIconRes(): Int = when (toCardScheme()) {
    CardScheme.VISA -> R.drawable.ic_visa
    CardScheme.MASTERCARD -> R.drawable.ic_master
    CardScheme.AMERICAN_EXPRESS -> R.drawable.ic_amex
    CardScheme.JAPAN_CREDIT_BUREAU -> R.drawable.ic_jcb
    CardScheme.DISCOVERY -> R.drawable.ic_discover
    CardScheme.CHINA_UNION_PAY -> R.drawable.ic_union_pay
    CardScheme.DINERS_CLUB -> R.drawable.ic_diners
    else -> R.drawable.ic_credit_card
}

/** "**** 1234": the last four digits of the stored number. */
fun maskCardNumber(cardNumber: String): String = "**** " + cardNumber.filter { it.isDigit() }.takeLast(4)

/** An expiry "MM/YY" (or "MMYY") lies before the current month; an unreadable one is not expired. */
fun String.isExpired(): Boolean {
    val digits = filter { it.isDigit() }
    if (digits.length != 4) return false
    val month = digits.substring(0, 2).toInt()
    val year = 2000 + digits.substring(2).toInt()
    val now = Calendar.getInstance()
    return year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
}
