package com.obvavan.mobile.kmp.common

//region Configuration
/**
 * Configuration holding the base URLs used by the shared client.
 */
data class InitializationConfig(
    val isDebug: Boolean = false,
    val mcmBaseUrl: String = "https://www.hotel.example/content/dam/hotel/clientlibs/json/production/v1/",
    val mapiBaseUrl: String = "https://mapi-v2.hotel.example/",
    val axpBaseUrl: String = "https://api.guestapp.example/guest/v1",
    val legacyBffUrl: String = "https://reservations.hotel.example/api",
    val tRetailUrl: String = "https://reservations.hotel.example/tretail/",
    val bffUrl: String = "https://www.hotel.example/mobile/api/",
    val tokenExUrl: String = "https://eu1-htp.tokenex.com/api/sdk/",
    val slrUrl: String = "https://www.hotel.example/alt/apps/hr/shared/esb/OT",
)
//endregion
