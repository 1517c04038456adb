/*
 * Holds every label and value the residence screen displays, filled once by the view model after
 * chat-or-call wording is chosen. It is a plain class, so two instances compare by reference, not
 * by field values.
 */
package com.obvavan.mobile.features.profile.residenceInformation

class UiProfileResidenceInformationContent(
    val title: String,
    val homeAccountNumberLabel: String,
    val homeAccountNumber: String,
    val residentContactLabel: String,
    val preferredEmailLabel: String,
    val residentContactDescription: String,
    val preferredEmail: String,
    val preferredPhoneLabel: String,
    val preferredPhone: String,
    val emergencyContactLabel: String,
    val emergencyContactDescription: String,
    val emergencyContactNameLabel: String,
    val emergencyContactName: String,
    val emergencyContactPhoneLabel: String,
    val emergencyContactPhone: String,
    val chatWithUsLabel: String,
    val chatWithUsButton: String,
)
