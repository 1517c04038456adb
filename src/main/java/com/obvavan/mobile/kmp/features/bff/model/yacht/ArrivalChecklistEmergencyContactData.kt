package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * A guest's emergency contact. Name and number are always present.
 */
class ArrivalChecklistEmergencyContactData(
    val name: String,
    val number: String,
    val relationship: String?,
    val email: String?,
    val residenceAddress: String?,
    val residenceCountry: String?,
    val residencePostcode: String?,
) : ArrivalChecklistData
