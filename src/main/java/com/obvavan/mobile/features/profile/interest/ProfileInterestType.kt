package com.obvavan.mobile.features.profile.interest

import androidx.annotation.DrawableRes
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R

/**
 * The interests a guest can keep on the profile. key is the interest's master code and its text
 * key under "interests"; the declaration order is the order on screen.
 */
enum class ProfileInterestType(val key: String, val category: InterestCategory, @DrawableRes val iconRes: Int?) {
    CookingClasses("cookingClasses", InterestCategory.FoodDrink, R.drawable.ic_culinary_experience),
    LocalSpecialities("localSpecialities", InterestCategory.FoodDrink, null),
    CulinaryTravel("culinaryTravel", InterestCategory.FoodDrink, R.drawable.ic_culinary_experience),
    Mixology("mixology", InterestCategory.FoodDrink, null),
    Wine("wine", InterestCategory.FoodDrink, null),
    Brunch("brunch", InterestCategory.FoodDrink, null),
    FarmToTable("farmToTable", InterestCategory.FoodDrink, null),
    RestaurantsBars("restaurantsBars", InterestCategory.FoodDrink, null),
    Fitness("fitness", InterestCategory.HealthWellness, R.drawable.ic_fitness_facilities),
    Yoga("yoga", InterestCategory.HealthWellness, R.drawable.ic_yoga),
    MeditationMindfulness("meditationMindfulness", InterestCategory.HealthWellness, null),
    Spa("spa", InterestCategory.HealthWellness, R.drawable.ic_spa),
    SpiritualDiscovery("spiritualDiscovery", InterestCategory.HealthWellness, null),
    Golfing("golfing", InterestCategory.HealthWellness, null),
    Skiing("skiing", InterestCategory.HealthWellness, R.drawable.ic_ski),
    HorsebackRiding("horsebackRiding", InterestCategory.HealthWellness, R.drawable.ic_horseback_riding),
    Surfing("surfing", InterestCategory.HealthWellness, R.drawable.ic_surfing),
    Diving("diving", InterestCategory.HealthWellness, R.drawable.ic_driving_snorkeling),
    OtherWaterSports("otherWaterSports", InterestCategory.HealthWellness, null),
    NatureExcursions("natureExcursions", InterestCategory.TravelLifeStyle, null),
    AdventureTravel("adventureTravel", InterestCategory.TravelLifeStyle, R.drawable.ic_adventure),
    ArtCulture("artCulture", InterestCategory.TravelLifeStyle, R.drawable.ic_arts_culture),
    Shopping("shopping", InterestCategory.TravelLifeStyle, R.drawable.ic_shopping),
    BehindScenes("behindScenes", InterestCategory.TravelLifeStyle, null),
    SportingEvents("sportingEvents", InterestCategory.TravelLifeStyle, R.drawable.ic_sporting_events),
    DrivingExperiences("drivingExperiences", InterestCategory.TravelLifeStyle, null),
    PrivateJetTravel("privateJetTravel", InterestCategory.TravelLifeStyle, R.drawable.ic_private_jet),
    LuxuryYachting("luxuryYachting", InterestCategory.TravelLifeStyle, R.drawable.ic_yacht),
    NewFSHotelsResorts("newFSHotelsResorts", InterestCategory.TravelLifeStyle, R.drawable.ic_hotel),
    VacationRental("vacationRental", InterestCategory.TravelLifeStyle, null),
    BeachVacation("beachVacation", InterestCategory.TravelLifeStyle, R.drawable.ic_beach),
    CityEscape("cityEscape", InterestCategory.TravelLifeStyle, null),
    SoloTravel("soloTravel", InterestCategory.TravelLifeStyle, null),
    CouplesGetaway("couplesGetaway", InterestCategory.TravelLifeStyle, null),
    FriendsGetaway("friendsGetaway", InterestCategory.TravelLifeStyle, null),
    FamilyGetaway("familyGetaway", InterestCategory.TravelLifeStyle, R.drawable.ic_family);

    fun getTitle(textRepository: TextRepository): String = textRepository.getText("interests", key)
}
