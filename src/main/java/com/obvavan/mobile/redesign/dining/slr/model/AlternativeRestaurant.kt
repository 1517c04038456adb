package com.obvavan.mobile.redesign.dining.slr.model

data class AlternativeRestaurant
(
    val restaurantId: String,
    val imageUrl: String,
    val name: String,
    val cuisineType: String,
    val learnMoreText: String,
    val timeSlots: List<Any>,
    val seatingTypes: List<Any>,
    val experiences: List<ExperienceType>,
    val timesAvailable: List<Any>

) {
    companion object {
        @JvmStatic
        fun withExperiences(
            restaurant: AlternativeRestaurant,
            experiences: ArrayList<ExperienceType>
        ): AlternativeRestaurant = with(restaurant) {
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
