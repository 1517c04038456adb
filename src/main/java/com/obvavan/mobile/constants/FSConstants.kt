/*
 * Holds app-wide string constants on a single object: web page URLs, hotel codes and banner image
 * URLs. All of them are compile-time constants.
 */
package com.obvavan.mobile.constants

object FSConstants {
    /**
     * These page URLs share one host, so changing the host means editing each constant.
     */
    const val URL_PRIVACY = "https://www.hotels.example/privacy/"
    const val URL_YACHTS = "https://www.hotels.example/yachts/"
    const val URL_PRIVATE_JET = "https://www.hotels.example/privatejet/"
    const val URL_PRIVATE_RETREATS = "https://www.hotels.example/privateretreats/"
    // Hotel Codes
    const val BCB_CODE = "BOS670"
    /**
     * Full and short hotel codes are separate constants, so a check against one form will not
     * match the other.
     */
    const val BOS_CODE = "BOS518"
    const val BEV_CODE = "LAX713"
    const val LAX_CODE = "LAX522"
    const val BCB_SHORT_CODE = "BCP"
    const val BOS_SHORT_CODE = "BSP"
    const val TNP_CODE = "TNP"

    // All Hotels and Resorts banner image
    const val IMAGE_URL_ALL_HOTELS = "https://www.hotels.example/content/dam/brand/images/web/PUD/PUD_132_1080x1920.jpg"

    // All residential banner image
    const val IMAGE_URL_ALL_RESIDENCES = "https://www.hotels.example/content/dam/brand/images/web/GSP/GSP_004_1080x1920.jpg"

    // Private jet banner image
    const val IMAGE_URL_PRIVATE_JET = "https://www.hotels.example/content/dam/brand/images/web/JTT/JTT_142_1080x1920.jpg"

    // Private retreats banner image
    const val IMAGE_URL_PRIVATE_RETREATS = "https://www.hotels.example/content/dam/brand/images/web/SEY/SEY_1061_1020x1920.jpg"

    /**
     * Follows the same host and path layout as the banner images above.
     */
    const val IMAGE_URL_ELITE_CARD = "https://www.hotels.example/content/dam/brand/images/web/SEY/SEY_966_1080x1920.jpg"
}
