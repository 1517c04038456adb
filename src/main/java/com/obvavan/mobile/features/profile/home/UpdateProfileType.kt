/*
 * Enumerates the profile fields an update event can report, each paired with an action.
 */
package com.obvavan.mobile.features.profile.home

enum class UpdateProfileType {
    NameUpdated, EmailDeleted, EmailAdded, EmailUpdated, PhoneAdded, PhoneUpdated, PhoneDeleted,
    AddressAdded, AddressUpdated, AddressDeleted, LanguageUpdated, CountryUpdated, InterestUpdated, PreferenceUpdated
}
