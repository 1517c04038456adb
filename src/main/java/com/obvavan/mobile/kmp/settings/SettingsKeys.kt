/*
 * Defines the string keys for stored values such as tokens, JWTs, loyalty and brand IDs,
 * localizations and home card setup.
 */
package com.obvavan.mobile.kmp.settings

const val LOCALIZATION_JSON = "localizations.json"

const val USER_TOKEN = "userToken"
const val ACCESS_TOKEN = "accessToken"
const val LOYALTY_ID = "loyaltyId"
const val T_RETAIL_JWT = "tRetailJwt"
const val BRAND_ID = "brandId"

/**AXP*/
const val AXP_USER_ID = "axpUserId"
const val AXP_JWT = "axpJwt"

const val Home_Configurable_Cards = "homeConfigurableCards"
