/*
 * Defines interest categories with a lookup by constant name that matches exactly and returns null
 * otherwise.
 */
package com.obvavan.mobile.features.profile.interest

enum class InterestCategory {
    FoodDrink,
    HealthWellness,
    TravelLifeStyle;

    companion object {
        fun from(name: String?): InterestCategory? {
            return entries.find { it.name == name }
        }
    }
}
