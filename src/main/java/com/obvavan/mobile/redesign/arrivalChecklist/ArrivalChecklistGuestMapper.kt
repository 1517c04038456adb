package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEmergencyContactData
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactUiModel

object ArrivalChecklistGuestMapper {
    @JvmStatic
    fun toEmergencyContactUiModel(item: ArrivalChecklistEmergencyContactData) = EmergencyContactUiModel(
        name = item.name,
        number = item.number,
        relationship = item.relationship,
        email = item.email,
        residenceAddress = item.residenceAddress,
        residenceCountry = item.residenceCountry,
        residencePostcode = item.residencePostcode,
    )
}
