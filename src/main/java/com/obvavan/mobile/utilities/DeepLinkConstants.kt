/*
 * Groups the string keys for in-app destinations; being const vals, they are inlined wherever
 * used.
 */
package com.obvavan.mobile.utilities

class DeepLinkConstants {
    companion object {
        const val ABOUT = "about"
        const val AMENITIES = "amenities"
        const val CHAT = "chat"
        const val DINING = "dining"
        /**
         * Unlike most keys, this value differs from its constant's name.
         */
        const val IN_ROOM_DINING = "inRoomDiningLink"
        const val RESTAURANTS = "restaurants"
        const val SERVICES = "services"
        const val SPA = "spa"
        const val SPA_CATEGORIES = "serviceCategories"
    }
}
