/*
 * Gson maps one owned residential property payload onto this class by the exact JSON keys in the
 * annotations. It groups the property's lists with the resident and notification preferences.
 * Every field is nullable, so a missing key yields null rather than an empty list.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.google.gson.annotations.SerializedName

data class ResidentialOwnedPropertyResponse(
    @SerializedName("Vehicles_Owned")
    val ownedVehicles: List<OwnedVehicleWrapperResponse>?,
    @SerializedName("Resident")
    val resident: ResidentResponse?,
    @SerializedName("Pets")
    val pets: List<PetsResponse>?,
    @SerializedName("Common_Area_Bookings")
    val commonAreaBookings: List<CommonAreaBookingWrapperResponse>?,
    @SerializedName("Unit_Accesses")
    val unitAccesses: List<UnitAccessWrapperResponse>?,
    @SerializedName("Requests")
    val requests: List<RequestsResponse>?,
    @SerializedName("Parking_Spaces")
    val parkingSpaces: List<ParkingSpacesResponse>?,
    @SerializedName("Storages")
    val storages: List<StoragesResponse>?,
    @SerializedName("Notification_Preference")
    val notificationPreferences: NotificationPreferenceResponse?
)
