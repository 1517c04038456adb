/*
 * A sealed set of deep-link kinds: four carry optional strings defaulting to empty, while Chat and
 * InRoomDining carry no data.
 */
package com.obvavan.mobile.utilities

sealed class DeepLinkType {
    class Chat : DeepLinkType()
    class Spa(val spaId: String? = "", val spaName: String? = "") : DeepLinkType()
    class Dining(val restaurantId: String? = "") : DeepLinkType()
    class Requests(val requestType: String? = "") : DeepLinkType()
    class About(val title: String? = "", val url: String? = "") : DeepLinkType()
    class InRoomDining : DeepLinkType()
}
