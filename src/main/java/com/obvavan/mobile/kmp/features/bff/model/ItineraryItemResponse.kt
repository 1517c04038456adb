/*
 * Holds one itinerary request record as kotlinx.serialization decodes it from JSON, with each
 * @SerialName giving the exact key, including the nested vendor, stay and related-information
 * objects. Decoded values go straight into read-only properties; nothing here converts or checks
 * them, so dates, times, duration and quantity stay raw strings. A second constructor lets code
 * build an item directly from a shorter argument list and fills the remaining properties with
 * nulls or fixed values. It is a plain class, not a data class, so two items with equal fields are
 * not equal and there is no copy.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, every constructor property without a default is a required key,
 * even when its type is nullable. A payload that omits any key other than SKU__c therefore fails
 * to decode, while a key present with null is accepted for nullable types. Show_on_Itinerary__c is
 * the only non-nullable Boolean, so it must be present and non-null. Whether unknown keys are
 * ignored depends on the Json instance used. The serializer does not use the secondary
 * constructor. For example, passing null for all but status and description yields shortCode KON,
 * currencyCode USD, showOnItineraryItemResponse true and every other field null.
 */
@Serializable
class ItineraryItemResponse(
    /**
     * Identifies the object.
     **/
    @SerialName("Id") val id: String?,
    /**
     * Stock Keeping Unit (SKU)
     */
    @SerialName("SKU__c") val sku: String? = null,
    /**
     * Request Record type Id
     */
    @SerialName("RecordTypeId") val recordTypeId: String?,

    /**
     * Status of Request
     */
    @SerialName("Status") val status: ItineraryItemStatus?,
    /**
     * Description
     */
    @SerialName("Description") val description: String?,
    /**
     * Short Code of Property
     */
    @SerialName("Property__c") val shortCode: String?,
    /**
     * Request date
     */
    @SerialName("Request_Date__c") val requestDate: String?,
    /**
     * Time of Request
     */
    @SerialName("Time__c") val requestTime: String?,
    /**
     *  Preferred time of the day for which the request has been made
     */
    @SerialName("Preferred_Time_of_Day__c") val preferredTimeOfDay: String?,
    /**
     *  Request Subtype
     */
    @SerialName("Request_Subtype__c") val requestSubType: String?,

    /**
     * Master type of the Request
     */
    @SerialName("Master_Request_Type__c") val masterRequestType: String?,


    /**
     * Total Cost of Request
     */
    @SerialName("Total_Cost__c") val totalCost: Double?,
    /**
     *  Currency Code of the total cost
     */
    @SerialName("CurrencyCode__c") val currencyCode: String?,
    /**
     *  Duration of Request
     */
    @SerialName("Duration__c") val duration: String?,
    /**
     *  Number of Guests
     */
    @SerialName("Number_of_Guests__c") val numberOfGuests: Int?,
    /**
     * Pick up Location
     */
    @SerialName("Pickup_Location__c") val pickUpLocation: String?,
    /**
     * Drop Off Location
     */
    @SerialName("Dropoff_Location__c") val dropOffLocation: String?,
    /**
     * Vendor
     */
    @SerialName("Vendor__r") val vendor: ItineraryVendor?,

    /**
     * Appointment With
     */
    @SerialName("Appointment_with__c") val appointmentWith: String?,
    /**
     * Confirmation #
     */
    @SerialName("Confirmation_Number__c") val confirmationNumber: String?,

    /**
     * Stay Info Attached with Request
     */
    @SerialName("Stay_Information__r") val stayInformation: StayInformation?,

    @SerialName("Driver_Instruction__c") val driverInstruction: String?,

    @SerialName("Show_on_Itinerary__c") val showOnItineraryItemResponse:Boolean,

    @SerialName("Product_Name__c") val productName:String?,

    @SerialName("Cancellation_Policy__c") val cancellationPolicy: String?,

    @SerialName("Departure_location__c") val departureLocation:String?,

    @SerialName("Departure_Time__c") val departureTime:String?,

    @SerialName("Number_of_Adults__c") val numberOfAdults:Int?,

    @SerialName("Number_of_Children__c") val numberOfChildren:Int?,

    @SerialName("Guest_Visible_Notes__c") val guestNotes:String?,

    @SerialName("Number_of_Items__c") val numberOfLuggage:Int?,

    @SerialName("Vehicle_Selected__c") val vehicleSelected:String?,

    @SerialName("Vendor_Name_on_Itinerary__c") val vendorNameOnItinerary: String?,

    @SerialName("Show_Vendor_on_Itinerary__c") val showVendorOnItinerary: Boolean?,

    @SerialName("Gender_Preference__c") val genderPreference:String?,

    @SerialName("Quantity__c") val quantity:String?,

    @SerialName("RelatedInformation") val relatedInformation: RelatedInformation?
) {

    /**
     * Builds an item with a fixed property code ("KON") and currency ("USD"), shown on the itinerary.
     */
    @Suppress("UNUSED")
    constructor(
        status: ItineraryItemStatus?,
        description: String?,
        requestDate: String?,
        preferredTimeOfDay: String?,
        requestSubType: String?,
        masterRequestType: String?,
        totalCost: Double?,
        duration: String?,
        numberOfGuests: Int?,
        confirmationNumber: String?,
        stayInformation: StayInformation?,
        productName: String?,
        cancellationPolicy: String?,
        numberOfAdults: Int?,
        guestNotes: String?,
        vendorNameOnItinerary: String?
    ): this(
        id = null,
        sku = null,
        recordTypeId = null,
        status = status,
        description = description,
        shortCode = "KON",
        requestDate = requestDate,
        requestTime = null,
        preferredTimeOfDay = preferredTimeOfDay,
        requestSubType = requestSubType,
        masterRequestType = masterRequestType,
        totalCost = totalCost,
        currencyCode = "USD",
        duration = duration,
        numberOfGuests = numberOfGuests,
        pickUpLocation = null,
        dropOffLocation = null,
        vendor = null,
        appointmentWith = null,
        confirmationNumber = confirmationNumber,
        stayInformation = stayInformation,
        driverInstruction = null,
        showOnItineraryItemResponse = true,
        productName = productName,
        cancellationPolicy = cancellationPolicy,
        departureLocation = null,
        departureTime = null,
        numberOfAdults = numberOfAdults,
        numberOfChildren = null,
        guestNotes = guestNotes,
        numberOfLuggage = null,
        vehicleSelected = null,
        vendorNameOnItinerary = vendorNameOnItinerary,
        showVendorOnItinerary = null,
        genderPreference = null,
        quantity = null,
        relatedInformation = null
    )
}
