/*
 * Converts between CardScheme values and text, one way for display and the other from provider
 * strings.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme.*

fun CardScheme.toDisplayName(): String {
    // This when has no else branch, so adding a CardScheme constant forces a new branch here.
    return when (this) {
        VISA -> "Visa"
        MASTERCARD -> "Mastercard"
        AMERICAN_EXPRESS -> "American Express"
        // The constant is named DISCOVERY, but it is shown as "Discover".
        DISCOVERY -> "Discover"
        JAPAN_CREDIT_BUREAU -> "JCB"
        DINERS_CLUB -> "Diners Club"
        CHINA_UNION_PAY -> "UnionPay"
        MAESTRO -> "Maestro"
        UNKNOWN -> "Unknown"
    }
}

/**
 * Parses provider names from data, such as "master" or "amex" in the sample methods.
 */
fun String.toCardScheme(): CardScheme {
    // Lowercasing first makes the match case-insensitive, so "VISA" and "Amex" match; any unlisted
    // or empty string gives UNKNOWN.
    return when (this.lowercase()) {
        "visa", "vinp" -> VISA
        "mastercard", "mcnp", "master" -> MASTERCARD
        "american express", "axnp", "amex", "american_express" -> AMERICAN_EXPRESS
        "discovery", "discover" -> DISCOVERY
        "japan_credit_bureau", "jcb" -> JAPAN_CREDIT_BUREAU
        "diners", "diners_club" -> DINERS_CLUB
        "china_union_pay", "unionpay" -> CHINA_UNION_PAY
        "maestro" -> MAESTRO

        else -> CardScheme.UNKNOWN
    }
}
