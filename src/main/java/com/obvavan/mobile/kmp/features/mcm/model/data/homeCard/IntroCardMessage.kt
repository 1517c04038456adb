/*
 * Holds string keys for intro card messages in a current group and an upcoming group, which differ
 * only in their single stay and single voyage keys.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

sealed class IntroCardMessage {
    companion object {
        val currentStayGroup = IntroCardMessagesGroup(
            singleStay = "home.currentStay",
            singleVoyage = "home.currentVoyage"
        )

        val upcomingStayGroup = IntroCardMessagesGroup(
            singleStay = "home.upcomingStay",
            singleVoyage = "home.upcomingVoyage"
        )

        /**
         * The same instance as upcomingStayGroup, not a copy.
         */
        val defaultGroup = upcomingStayGroup
    }

    data class IntroCardMessagesGroup(
        val singleStay: String,
        val singleVoyage: String,
        val multipleStays: String = "home.multipleStays",
        val multipleVoyages: String = "home.multipleVoyages",
        val mixedTrip: String = "home.multipleTrips"
    )
}
