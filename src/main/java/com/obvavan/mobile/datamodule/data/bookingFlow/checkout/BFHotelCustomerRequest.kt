/*
 * Customer contact for a hotel booking: required name, email, phone and contactType, plus optional
 * travel agency fields.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property travelAgency is serialized as travelAgencyName, so the JSON key and code
 * name differ.
 */
class BFHotelCustomerRequest(
    @SerializedName("name") val name: BFHotelCustomerNameRequest,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: BFHotelCustomerPhoneRequest,
    @SerializedName("travelAgencyName") val travelAgency: String?,
    @SerializedName("travelAgentId") val travelAgentId: String?,
    @SerializedName("contactType") val contactType: String
)
