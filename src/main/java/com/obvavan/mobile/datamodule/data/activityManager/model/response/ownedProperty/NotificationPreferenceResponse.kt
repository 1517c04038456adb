/*
 * Holds one notification preference record parsed by Gson: the value that says how to notify, the
 * id of the owned property it belongs to, and one Boolean flag for each kind of service or event.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON key named in its annotation, and every flag is Boolean?, so a
 * missing key gives null, which callers must handle apart from false.
 */
data class NotificationPreferenceResponse(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Notify_By__c")
    val notifyBy: String?,
    @SerializedName("Property_Owned__c")
    val ownedPropertyId: String?,

    @SerializedName("Common_Area_Bookings__c")
    val commonAreaBookings: Boolean?,
    @SerializedName("Grocery_items__c")
    val groceryItems: Boolean?,
    @SerializedName("Laundry_Dry_Cleaning__c")
    val laundryDryCleaning: Boolean?,
    @SerializedName("Pick_up__c")
    val pickUp: Boolean?,
    @SerializedName("Vehicle_Services__c")
    val vehicleServices: Boolean?,
    @SerializedName("Unit_Access__c")
    val unitAccess: Boolean?,
    @SerializedName("Florists_Plants__c")
    val floristsPlants: Boolean?,
    @SerializedName("Keys__c")
    val keys: Boolean?,
    @SerializedName("Packages_and_Deliveries__c")
    val packagesAndDeliveries: Boolean?,
    @SerializedName("Resident_Purchase_and_Errands__c")
    val purchaseAndErrands: Boolean?,
    @SerializedName("Resident_Event__c")
    val residentEvent: Boolean?,
    @SerializedName("HOA_Meeting_HOA_Board_Meeting__c")
    val hoaMeeting: Boolean?,
    @SerializedName("Documents__c")
    val documents: Boolean?
)
