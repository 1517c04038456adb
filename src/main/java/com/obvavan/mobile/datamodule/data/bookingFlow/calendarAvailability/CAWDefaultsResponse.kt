/*
 * Gson fills these default guest counts and the occupancy, child-age, night and room limits from
 * JSON. Every field is nullable, so a key missing from the payload stays null rather than becoming
 * zero. childAgeRange is the only text field and keeps the raw string next to the numeric minimum
 * and maximum child ages.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability

import com.google.gson.annotations.SerializedName

data class CAWDefaultsResponse(
    @SerializedName("defaultAdults") val defaultAdults: Int?,
    @SerializedName("defaultChildren") val defaultChildren: Int?,
    @SerializedName("maxAdultOccupancy") val maxAdultOccupancy: Int?,
    @SerializedName("maxChildOccupancy") val maxChildOccupancy: Int?,
    @SerializedName("maxTotalOccupancy") val maxTotalOccupancy: Int?,
    @SerializedName("minChildAge") val minChildAge: Int?,
    @SerializedName("maxChildAge") val maxChildAge: Int?,
    @SerializedName("childAgeRange") val childAgeRange: String?,
    @SerializedName("minNights") val minNights: Int?,
    @SerializedName("maxNights") val maxNights: Int?,
    @SerializedName("maxRooms") val maxRooms: Int?
)
