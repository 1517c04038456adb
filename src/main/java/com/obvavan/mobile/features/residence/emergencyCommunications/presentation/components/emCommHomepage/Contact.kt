package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

/** Represents an individual contact in a property group. */
data class Contact(
    val contactId: String,
    val contactType: String,
    val value: String,
    val type: String,
    val preferredMethods: List<String>?
)
