package com.obvavan.mobile.datamodule.domain.reservationRepository.model

/**
 * Represents a residence in the domain model.
 *
 * @param arrivalString The arrival string of the residence.
 * @param departureString The departure string of the residence.
 * @param isInHouse A boolean indicating whether the residence is in-house.
 * @param isCheckedOut A boolean indicating whether the residence has been checked out.
 * @param propertyCode The code of the property where the residence is located.
 * @param irdPropertyCode The IRD code of the property.
 * @param propertyTimeZone The time zone of the property.
 * @param firstName The first name of the person associated with the residence.
 * @param lastName The last name of the person associated with the residence.
 * @param unitNumber The unit number of the residence.
 * @param hotSosUnitNumber The HOT SOS unit number of the residence.
 * @param goldenId The golden ID of the person associated with the residence.
 * @param unitId The unit ID of the residence.
 * @param axpLocationId The AXP location ID of the residence.
 * @param irdAxpLocationId The IRD AXP location ID of the residence.
 * @param serviceOrderAxpLocationId The service order AXP location ID of the residence.
 */
data class DomainResidence(
    override val arrivalString: String?,
    override val departureString: String?,
    override val isInHouse: Boolean,
    override val isCheckedOut: Boolean,
    override val propertyCode: String,
    override val irdPropertyCode: String,
    override val propertyTimeZone: String?,
    override val firstName: String?,
    override val lastName: String?,
    override val unitNumber: String?,
    override val hotSosUnitNumber: String?,
    override val goldenId: String?,
    override val unitId: String?,
    override val axpLocationId: String?,
    override val irdAxpLocationId: String?,
    override val serviceOrderAxpLocationId: String?
) : DomainStay
