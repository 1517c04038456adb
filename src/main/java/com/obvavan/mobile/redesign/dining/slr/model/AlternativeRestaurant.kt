/*
 * Holds what the screen needs to offer another restaurant: identity, display text, time slots,
 * seating types, experiences and availability. withExperiences builds a copy that differs only in
 * its experiences list.
 */
package com.obvavan.mobile.redesign.dining.slr.model

import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.kmp.features.slr.model.response.TimeAvailability

data class AlternativeRestaurant
(
    val restaurantId: String,
    val imageUrl: String,
    val name: String,
    val cuisineType: String,
    val learnMoreText: String,
    val timeSlots: List<ReserveTableTimeSlot>,
    val seatingTypes: List<String>,
    val experiences: List<Experience>,
    val timesAvailable: List<TimeAvailability>

) {
    companion object {
        @JvmStatic
        fun withExperiences(
            restaurant: AlternativeRestaurant,
            experiences: ArrayList<Experience>
        ): AlternativeRestaurant = with(restaurant) {
            // Copies every field unchanged except experiences, which works like copy(experiences =
            // experiences). The other lists keep the same references as the source restaurant, so
            // nothing is deep-copied.
            AlternativeRestaurant(
                restaurantId = restaurantId,
                imageUrl = imageUrl,
                name = name,
                cuisineType = cuisineType,
                learnMoreText = learnMoreText,
                timeSlots = timeSlots,
                seatingTypes = seatingTypes,
                experiences = experiences,
                timesAvailable = timesAvailable
            )
        }
    }
}
