/*
 * Holds one owned property's resident data as an immutable value: the vehicles, pets, storages,
 * parking spaces, requests, bookings and unit accesses linked to it, plus contact and notification
 * settings.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

/**
 * Every parameter has a default, so an instance can be built with no arguments and filled in field
 * by field through copy().
 */
data class ResidentialOwnedProperty(
    val ownedPropertyId: String = "",
    val ownedVehicles: List<OwnedVehicle> = emptyList(),
    val pets: List<Pet> = emptyList(),
    val storages: List<Storage> = emptyList(),
    val parkingSpaces: List<ParkingSpace> = emptyList(),
    val requests: List<ResiRequest> = emptyList(),
    val commonAreaBookings: List<CommonAreaBooking> = emptyList(),
    val unitAccesses: List<ResiUnitAccess> = emptyList(),
    val residentImageUrl: String = "",
    val hasResponse: Boolean = false,
    val customerType: String = "",
    val notificationPreference: ResiNotificationPreference = ResiNotificationPreference(),
    val preferredEmail: String = "",
    val preferredPhone: String = "",
    val homeOwnerAssociationName: String = ""
)
