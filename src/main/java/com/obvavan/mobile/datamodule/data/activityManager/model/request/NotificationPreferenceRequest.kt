/*
 * Holds one resident's notification settings for one owned property and maps each field to its
 * JSON key through Gson. Notify_By__c and the property id are always sent. The twelve Boolean
 * flags each switch one service category on or off.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request

import com.google.gson.annotations.SerializedName

class NotificationPreferenceRequest(
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("Notify_By__c") val notifyBy: String,
    @field:SerializedName("Property_Owned__c") val ownedPropertyId: String,
    @field:SerializedName("Common_Area_Bookings__c") val commonAreaBookings: Boolean,
    @field:SerializedName("Grocery_items__c") val groceryItems: Boolean,
    @field:SerializedName("Laundry_Dry_Cleaning__c") val laundryDryCleaning: Boolean,
    @field:SerializedName("Pick_up__c") val pickUp: Boolean,
    @field:SerializedName("Vehicle_Services__c") val vehicleServices: Boolean,
    @field:SerializedName("Unit_Access__c") val unitAccess: Boolean,
    @field:SerializedName("Florists_Plants__c") val floristsPlants: Boolean,
    @field:SerializedName("Keys__c") val keys: Boolean,
    @field:SerializedName("Packages_and_Deliveries__c") val packagesAndDeliveries: Boolean,
    @field:SerializedName("Resident_Purchase_and_Errands__c") val purchaseAndErrands: Boolean,
    @field:SerializedName("Resident_Event__c") val residentEvent: Boolean,
    @field:SerializedName("HOA_Meeting_HOA_Board_Meeting__c") val hoaMeeting: Boolean,
    @field:SerializedName("Documents__c") val documents: Boolean?,
)
