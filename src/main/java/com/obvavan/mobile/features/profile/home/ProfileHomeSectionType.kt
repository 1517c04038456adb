/*
 * Lists the profile-home sections and maps a section name back to its constant.
 */
package com.obvavan.mobile.features.profile.home

/**
 * The path is null for Membership, PersonalInfo, ResidentUnits, MyFinance and EliteGuest, so
 * callers must handle a missing path.
 */
enum class ProfileHomeSectionType(val path: String? = null) {
    Membership,
    PersonalInfo,
    StayPreferences("/stay-preferences"),
    EmailCommunication("/edit/email-subscriptions"),
    Interests("/your-interests"),
    LanguagesCountries("/edit/country-and-language"),
    ResidentUnits,
    MyFinance,
    EliteGuest;

    companion object {
        /**
         * Matching is exact and case-sensitive on the constant name: "Interests" finds Interests,
         * while "interests", null or an unknown name gives null.
         */
        fun findType(value: String?): ProfileHomeSectionType? {
            return entries.find { it.name == value }
        }
    }
}
