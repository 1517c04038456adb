/*
 * Lists card schemes, each with a fixed maximum length, and resolves scheme names given as strings
 * to these constants.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

enum class CardScheme(val maxLength: Int) {
    JAPAN_CREDIT_BUREAU(16),
    AMERICAN_EXPRESS(15),
    DINERS_CLUB(14),
    VISA(16),
    MASTERCARD(16),
    DISCOVERY(16),
    MAESTRO(19),
    CHINA_UNION_PAY(19),
    UNKNOWN(19);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "visa", an empty string or any unlisted name
         * resolves to UNKNOWN, whose length is 19.
         */
        fun getCardType(type: String): CardScheme {
            return when (type) {
                "DISCOVERY" -> DISCOVERY
                "MASTERCARD" -> MASTERCARD
                "DINERS_CLUB" -> DINERS_CLUB
                "VISA" -> VISA
                "AMERICAN_EXPRESS" -> AMERICAN_EXPRESS
                "MAESTRO" -> MAESTRO
                "CHINA_UNION_PAY" -> CHINA_UNION_PAY
                "JAPAN_CREDIT_BUREAU" -> JAPAN_CREDIT_BUREAU
                else -> UNKNOWN
            }
        }
    }
}
