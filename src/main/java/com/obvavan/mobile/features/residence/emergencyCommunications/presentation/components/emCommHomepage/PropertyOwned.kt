package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

/** Represents a group of contacts under one property owner ID. */
data class PropertyOwned(
    val propertyOwnedId: Int = 1,
    val optInStatus: Boolean = true,
    val contacts: List<Contact>
)
