package com.obvavan.mobile.datamodule.domain.reservationRepository.model

/**
 * Represents a domain stay entity.
 * Provides common information and utility methods for reservations and residences.
 */
sealed interface DomainStay {
    val isInHouse: Boolean
    val isCheckedOut: Boolean

    /**
     * This is nullable so implementers can narrow it. DomainResidence overrides propertyCode and
     * irdPropertyCode as non-null String.
     */
    val propertyCode: String?
    val irdPropertyCode: String?
    val firstName: String?
    val lastName: String?
    val unitNumber: String?

    /** The stay's address as a unit picker shows it: its unit number. */
    fun getFormattedAddress(): String = unitNumber.orEmpty()
    val hotSosUnitNumber: String?
    val goldenId: String?
    val unitId: String?
    val propertyTimeZone: String?

    val axpLocationId: String?
    val irdAxpLocationId: String?
    val serviceOrderAxpLocationId: String?

    val arrivalString: String?
    val departureString: String?

    /**
     * Retrieves the location ID for the request.
     *
     * This property returns `serviceOrderAxpLocationId` if it is not null and not empty.
     * If `serviceOrderAxpLocationId` is null or empty, it falls back to `axpLocationId`.
     * If `axpLocationId` is null or empty, it returns an empty string.
     *
     * @return The location ID as a non-null String. Returns an empty string if both
     * `serviceOrderAxpLocationId` and `axpLocationId` are null or empty.
     */
    val requestLocationId: String
        get() = serviceOrderAxpLocationId.orEmpty().ifEmpty {
            // Only null or empty falls through; a blank but non-empty ID is kept. For example, a
            // service order ID of "" with an axp ID of "A1" gives "A1", and both null gives "".
            axpLocationId.orEmpty().ifEmpty { "" }
        }

    /**
     * Retrieves the reservation confirmation number, if available.
     *
     * This property casts the current instance to [DomainReservation] and returns its
     * [DomainReservation.confirmationNumber]. If the instance is not a
     * [DomainReservation], it returns `null`.
     *
     * @return A [String] representing the confirmation number, or `null` if not applicable.
     */
    val reservationConfirmationId: String?
        get() = (this as? DomainReservation)?.confirmationNumber
}
