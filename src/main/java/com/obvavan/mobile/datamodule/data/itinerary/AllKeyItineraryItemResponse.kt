/*
 * Describes one itinerary item as a JSON record that Gson fills in by matching each
 * @SerializedName key to the property beside it. Most keys carry a __c suffix, and the two that
 * end in __r hold nested objects that Gson parses into ItineraryVendor and StayInformation. Dates,
 * times, duration and quantity stay raw strings, and only the counts and the total cost are parsed
 * as numbers. Every property is nullable except showOnItineraryItemResponse.
 */
package com.obvavan.mobile.datamodule.data.itinerary

import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.google.gson.annotations.SerializedName

/**
 * Kotlin names do not always echo their keys, since Property__c feeds shortCode and
 * Number_of_Items__c feeds numberOfLuggage. Renaming a property is therefore harmless, but editing
 * a key string silently leaves that property null. As a plain class it has no generated equals or
 * copy.
 */
class AllKeyItineraryItemResponse(
    @SerializedName("Id") val id: String?,
    @SerializedName("RecordTypeId") val recordTypeId: String?,
    @SerializedName("Status") val status: ItineraryItemStatus?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Property__c") val shortCode: String?,
    @SerializedName("Request_Date__c") val requestDate: String?,
    @SerializedName("Time__c") val requestTime: String?,
    @SerializedName("Preferred_Time_of_Day__c") val preferredTimeOfDay: String?,
    @SerializedName("Request_Subtype__c") val requestSubType: String?,
    @SerializedName("Master_Request_Type__c") val masterRequestType: String?,
    @SerializedName("Total_Cost__c") val totalCost: Double?,
    @SerializedName("CurrencyCode__c") val currencyCode: String?,
    @SerializedName("Duration__c") val duration: String?,
    @SerializedName("Number_of_Guests__c") val numberOfGuests: Int?,
    @SerializedName("Pickup_Location__c") val pickUpLocation: String?,
    @SerializedName("Dropoff_Location__c") val dropOffLocation: String?,
    @SerializedName("Vendor__r") val vendor: ItineraryVendor?,
    @SerializedName("Appointment_with__c") val appointmentWith: String?,
    @SerializedName("Confirmation_Number__c") val confirmationNumber: String?,
    @SerializedName("Stay_Information__r") val stayInformation: StayInformation?,
    @SerializedName("Driver_Instruction__c") val driverInstruction: String?,
    @SerializedName("Show_on_Itinerary__c") val showOnItineraryItemResponse: Boolean,

    @SerializedName("Product_Name__c") val productName: String?,
    @SerializedName("Cancellation_Policy__c") val cancellationPolicy: String?,
    @SerializedName("Departure_location__c") val departureLocation: String?,
    @SerializedName("Departure_Time__c") val departureTime: String?,
    @SerializedName("Number_of_Adults__c") val numberOfAdults: Int?,
    @SerializedName("Number_of_Children__c") val numberOfChildren: Int?,
    @SerializedName("Guest_Visible_Notes__c") val guestNotes: String?,
    @SerializedName("Number_of_Items__c") val numberOfLuggage: Int?,
    @SerializedName("Vehicle_Selected__c") val vehicleSelected: String?,
    @SerializedName("Vendor_Name_on_Itinerary__c") val vendorNameOnItinerary: String?,
    @SerializedName("Gender_Preference__c") val genderPreference: String?,
    @SerializedName("Quantity__c") val quantity: String?
)
