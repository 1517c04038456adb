package com.obvavan.mobile.kmp.features.bff.api

/** Paths of the residence payment endpoints, under the residence BFF base. */
enum class ResiPaymentEndpoint(val path: String) {
    PAYMENT_METHODS("/v1/residence/payment-methods"),
    TOKENEX_SESSION("/v1/residence/tokenex-session"),
}

/** Paths of the residence finance endpoints; the brace tokens are filled in by the caller. */
enum class ResiMyFinanceEndpoint(val path: String) {
    HOUSE_ACCOUNTS("/v1/residence/properties/{propertyCode}/units/{unitNumber}/owners/{goldenId}/house-accounts"),
    DOCUMENTS("/v1/residence/documents/{contentDistributionId}"),
    REMITTANCE_INFO("/v1/residence/properties/{propertyCode}/remittance-info"),
    HOUSE_ACCOUNT_ACTIVITIES("/v1/residence/properties/{propertyCode}/units/{unitNumber}/house-accounts/{houseAccountId}/activities"),
    HOUSE_ACCOUNT_PAYMENTS("/v1/residence/house-accounts/{houseAccountId}/payments"),
}

/** Paths of the residence emergency communication endpoints. */
enum class ResiEmergencyCommunicationEndpoint(val path: String) {
    OPT_IN_STATUS("/v1/residence/emergency-communication/opt-in-status"),
    OPT_IN("/v1/residence/emergency-communication/opt-in"),
    OPT_OUT("/v1/residence/emergency-communication/opt-out"),
    ROLLOUT_STATUS("/v1/residence/emergency-communication/rollout-status"),
}
