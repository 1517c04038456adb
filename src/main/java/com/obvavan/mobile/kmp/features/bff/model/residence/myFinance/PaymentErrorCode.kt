package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

enum class PaymentErrorCode {
    AMOUNT_INVALID,
    MFA_REQUIRED,
    UNKNOWN;

    companion object {
        /**
         * The server's error code by constant name; a missing or unknown code gives UNKNOWN.
         */
        fun fromCode(code: String?): PaymentErrorCode = entries.firstOrNull { it.name == code } ?: UNKNOWN
    }
}
