/*
 * Holds the nested stay object, which carries its own separate confirmation number.
 */
package com.obvavan.mobile.datamodule.data.itinerary

import com.google.gson.annotations.SerializedName

data class StayInformation(
    @SerializedName("Confirmation_Number__c") val confirmationNumber: String?
)
