package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Typed accessors for the itinerary copy stored under one content node; every text lookup goes to
 * the repository with the node fixed when the instance is created.
 */
class McmItineraryString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     *
     * Default Content:
     * Plan Your Stay
     */
    fun planYourStay(defaultValue: String = "Plan Your Stay ") = repository.getText(node = node,
    textId = "planYourStay").ifEmpty { defaultValue }

    /**
     * Cancel CTA
     *
     * Default Content:
     * Cancel
     */
    fun cancelCTA(defaultValue: String = "Cancel") = repository.getText(node = node,
    textId = "cancelCTA").ifEmpty { defaultValue }

    /**
     * Cancel confirmation message
     *
     * Default Content:
     * Are you sure you want to cancel {request_details}?
     */
    fun cancelConfirmationMessage(requestDetails: String, defaultValue: String = "Are you sure you want to cancel {request_details}?") = repository.getText(node = node,
    textId = "cancelConfirmationMessage").ifEmpty { defaultValue }.replacePlaceholders(mapOfPair("request_details", requestDetails))

    /**
     * Failure message for cancelling a request
     *
     * Default Content:
     * Unable to cancel request. Please contact the property.
     */
    fun cancelFailureMessage(defaultValue: String = "Unable to cancel request. Please contact the property.") = repository.getText(node = node,
    textId = "cancelFailureMessage").ifEmpty { defaultValue }

    /**
     * Request CTA
     *
     * Default Content:
     * Request
     */
    fun requestCta(defaultValue: String = "Request") =
        repository.getText(
            node = node,
            textId = "requestCta"
        ).ifEmpty { defaultValue }

    /**
     * Requested
     *
     * Default Content:
     * Requested
     */
    fun requested(defaultValue: String = "Requested") =
        repository.getText(
            node = node,
            textId = "requested"
        ).ifEmpty { defaultValue }

    /**
     * Add CTA
     *
     * Default Content:
     * Add more experiences
     */
    fun addCTA(defaultValue: String = "Add more experiences") =
        repository.getText(
            node = node,
            textId = "addCTA"
        ).ifEmpty { defaultValue }


    /**
     * (n) Passengers
     *
     * Default Content:
     * {number_of_passengers} Passengers
     */
    fun passengers(
        numberOfPassengers: String,
        defaultValue: String = "{number_of_passengers} Passengers"
    ) =
        repository.getText(
            node = node,
            textId = "passengers"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("number_of_passengers", numberOfPassengers)
            )

    /**
     * (1) Passenger
     *
     * Default Content:
     * 1 Passenger
     */
    fun onePassenger(defaultValue: String = "1 Passenger") =
        repository.getText(
            node = node,
            textId = "onePassenger"
        ).ifEmpty { defaultValue }

    /**
     * Morning
     *
     * Default Content:
     * Morning
     */
    fun morning(defaultValue: String = "Morning") =
        repository.getText(
            node = node,
            textId = "morning"
        )
            .ifEmpty { defaultValue }

    /**
     * (Afternoon)
     *
     * Default Content:
     * Afternoon
     */
    fun afternoon(defaultValue: String = "Afternoon") =
        repository.getText(
            node = node,
            textId = "afternoon"
        )
            .ifEmpty { defaultValue }

    /**
     * Evening
     *
     * Default Content:
     * Evening
     */
    fun evening(defaultValue: String = "Evening") =
        repository.getText(
            node = node,
            textId = "evening"
        )
            .ifEmpty { defaultValue }

    /**
     * Sea day
     *
     * Default Content:
     * Sea Day
     */
    fun seaDay(defaultValue: String = "Sea Day") =
        repository.getText(
            node = node,
            textId = "seaDay"
        ).ifEmpty { defaultValue }

    /**
     * View your upcoming trips
     *
     * Default Content:
     * View your trips
     */
    fun viewReservations(defaultValue: String = "View your trips") =
        repository.getText(
            node = node,
            textId = "viewReservations"
        ).ifEmpty { defaultValue }

    /**
     * Your itinerary will show here when you have an upcoming stay with us, why not browse now?
     *
     * Default Content:
     * Your itinerary will show here when you have an upcoming stay with us, why not browse now?
     */
    fun noResDescription(defaultValue: String = "Your itinerary will show here when you have an upcoming stay with us, why not browse now?") =
        repository.getText(
            node = node,
            textId = "noResDescription"
        ).ifEmpty { defaultValue }

    /**
     * No Items Planned
     *
     * Default Content:
     * No Items Planned
     */
    fun noItems(defaultValue: String = "No Items Planned") =
        repository.getText(
            node = node,
            textId = "noItems"
        ).ifEmpty { defaultValue }

    /**
     * Itinerary
     *
     * Default Content:
     * Itinerary
     */
    fun title(defaultValue: String = "Itinerary") =
        repository.getText(
            node = node,
            textId = "title"
        ).ifEmpty { defaultValue }

    /**
     * Manage your stay and activities here
     *
     * Default Content:
     * Below are the services you’ve requested during your stay.
     */
    fun summary(defaultValue: String = "Below are the services you’ve requested during your stay.") =
        repository.getText(
            node = node,
            textId = "summary"
        ).ifEmpty { defaultValue }

    /**
     * Manage Stay
     *
     * Default Content:
     * Manage Stay
     */
    fun manageStay(defaultValue: String = "Manage Stay") =
        repository.getText(
            node = node,
            textId = "manageStay"
        ).ifEmpty { defaultValue }

    /**
     * Manage Voyage
     *
     * Default Content:
     * Manage Voyage
     */
    fun manageVoyage(defaultValue: String = "Manage Voyage") =
        repository.getText(
            node = node,
            textId = "manageVoyage"
        ).ifEmpty { defaultValue }

    /**
     * Things To Do -Hotel
     *
     * Default Content:
     * Things To Do - H
     */
    fun thingsToDo(defaultValue: String = "Things To Do - H") =
        repository.getText(
            node = node,
            textId = "thingsToDo"
        ).ifEmpty { defaultValue }

    /**
     * Attendees
     *
     * Default Content:
     * Attendees
     */
    fun attendeesTitle(defaultValue: String = "Attendees") =
        repository.getText(
            node = node,
            textId = "attendeesTitle"
        ).ifEmpty { defaultValue }

    /**
     * Preferred Time
     *
     * Default Content:
     * Preferred Time
     */
    fun preferredTimeTitle(defaultValue: String = "Preferred Time") =
        repository.getText(
            node = node,
            textId = "preferredTimeTitle"
        ).ifEmpty { defaultValue }

    /**
     * All Hotels & Resorts
     *
     * Default Content:
     * All Hotels & Resorts
     */
    fun allHotelsCTA(defaultValue: String = "All Hotels & Resorts") =
        repository.getText(
            node = node,
            textId = "allHotelsCTA"
        ).ifEmpty { defaultValue }

    /**
     * Book Now
     *
     * Default Content:
     * Book Now
     */
    fun bookNowCTA(defaultValue: String = "Book Now") =
        repository.getText(
            node = node,
            textId = "bookNowCTA"
        ).ifEmpty { defaultValue }

    /**
     * Confirmation Number
     *
     * Default Content:
     * Confirmation Number
     */
    fun confirmationNumberTitle(defaultValue: String = "Confirmation Number") =
        repository.getText(
            node = node,
            textId = "confirmationNumberTitle"
        ).ifEmpty { defaultValue }

    /**
     * Confirmation #:
     *
     * Default Content:
     * Confirmation #:
     */
    fun confirmationNumber(defaultValue: String = "Confirmation #:") =
        repository.getText(
            node = node,
            textId = "confirmationNumber"
        ).ifEmpty { defaultValue }

    /**
     * Status
     *
     * Default Content:
     * Status
     */
    fun statusTitle(defaultValue: String = "Status") =
        repository.getText(
            node = node,
            textId = "statusTitle"
        ).ifEmpty { defaultValue }

    /**
     * Confirmed
     *
     * Default Content:
     * Confirmed
     */
    fun statusConfirmed(defaultValue: String = "Confirmed") =
        repository.getText(
            node = node,
            textId = "statusConfirmed"
        ).ifEmpty { defaultValue }

    /**
     * Pending
     *
     * Default Content:
     * Pending
     */
    fun statusPending(defaultValue: String = "Pending") =
        repository.getText(
            node = node,
            textId = "statusPending"
        ).ifEmpty { defaultValue }

    /**
     * Selected Date
     *
     * Default Content:
     * Selected Date
     */
    fun selectedDateTitle(defaultValue: String = "Selected Date") =
        repository.getText(
            node = node,
            textId = "selectedDateTitle"
        ).ifEmpty { defaultValue }

    /**
     * Base rate
     *
     * Default Content:
     * Base rate
     */
    fun baseRate(defaultValue: String = "Base rate") =
        repository.getText(
            node = node,
            textId = "baseRate"
        ).ifEmpty { defaultValue }

    /**
     * Continue to view your price breakdown
     *
     * Default Content:
     * Continue to view your price breakdown
     */
    fun priceBreakdown(defaultValue: String = "Continue to view your price breakdown") =
        repository.getText(
            node = node,
            textId = "priceBreakdown"
        ).ifEmpty { defaultValue }

    /**
     * Book Now
     *
     * Default Content:
     * Book Now
     */
    fun bookNow(defaultValue: String = "Book Now") =
        repository.getText(
            node = node,
            textId = "bookNow"
        ).ifEmpty { defaultValue }

    /**
     * View More
     *
     * Default Content:
     * View More
     */
    fun viewMore(defaultValue: String = "View More") =
        repository.getText(
            node = node,
            textId = "viewMore"
        ).ifEmpty { defaultValue }

    /**
     * View Less
     *
     * Default Content:
     * View Less
     */
    fun showLess(defaultValue: String = "View Less") =
        repository.getText(
            node = node,
            textId = "showLess"
        ).ifEmpty { defaultValue }

    /**
     * We also recommend
     *
     * Default Content:
     * We also recommend
     */
    fun recommends(defaultValue: String = "We also recommend") =
        repository.getText(
            node = node,
            textId = "recommends"
        ).ifEmpty { defaultValue }

    /**
     * Arrival Transportation
     *
     * Default Content:
     * Arrival Transportation
     */
    fun transportRequestTitle(defaultValue: String = "Arrival Transportation ") =
        repository.getText(
            node = node,
            textId = "transportRequestTitle"
        ).ifEmpty { defaultValue }

    /**
     * Request Now
     *
     * Default Content:
     * Request Now
     */
    fun transportRequestCTA(defaultValue: String = "Request Now") =
        repository.getText(
            node = node,
            textId = "transportRequestCTA"
        ).ifEmpty { defaultValue }

    /**
     * Arrival Transportation Details
     *
     * Default Content:
     * Arrival Transportation
     */
    fun transportCardTitle(defaultValue: String = "Arrival Transportation ") =
        repository.getText(
            node = node,
            textId = "transportCardTitle"
        ).ifEmpty { defaultValue }

    /**
     * Drop-Off
     *
     * Default Content:
     * Drop-Off:
     */
    fun dropOff(defaultValue: String = "Drop-Off:") =
        repository.getText(
            node = node,
            textId = "dropOff"
        )
            .ifEmpty { defaultValue }

    /**
     * Pick-Up
     *
     * Default Content:
     * Pick-Up:
     */
    fun pickUp(defaultValue: String = "Pick-Up:") =
        repository.getText(
            node = node,
            textId = "pickUp"
        )
            .ifEmpty { defaultValue }

    /**
     * Details:
     *
     * Default Content:
     * Details:
     */
    fun transportCardDetails(defaultValue: String = "Details:") =
        repository.getText(
            node = node,
            textId = "transportCardDetails"
        )
            .ifEmpty { defaultValue }

    /**
     * Flight Number
     *
     * Default Content:
     * Flight Number
     */
    fun transportCardFlightNumber(defaultValue: String = "Flight Number") =
        repository.getText(
            node = node,
            textId = "transportCardFlightNumber"
        ).ifEmpty { defaultValue }

    /**
     * (n) Guests
     *
     * Default Content:
     * {number_of_guests} Guests
     */
    fun guests(numberOfGuests: String, defaultValue: String = "{number_of_guests} Guests") =
        repository.getText(
            node = node,
            textId = "guests"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("number_of_guests", numberOfGuests)
            )

    /**
     * (1) Guests
     *
     * Default Content:
     * 1 Guest
     */
    fun oneGuest(defaultValue: String = "1 Guest") =
        repository.getText(
            node = node,
            textId = "oneGuest"
        ).ifEmpty { defaultValue }

    /**
     * Call
     *
     * Default Content:
     * Call
     */
    fun call(defaultValue: String = "Call") =
        repository.getText(
            node = node,
            textId = "call"
        ).ifEmpty { defaultValue }

    /**
     * Call To Request Arrival Transportation
     *
     * Default Content:
     * Call To Request Arrival T
     */
    fun callToRequest(defaultValue: String = "Call To Request Arrival T") =
        repository.getText(
            node = node,
            textId = "callToRequest"
        ).ifEmpty { defaultValue }

    /**
     * Chat To Request Arrival Transportation
     *
     * Default Content:
     * Chat To Request Arrival T
     */
    fun chatToRequest(defaultValue: String = "Chat To Request Arrival T") =
        repository.getText(
            node = node,
            textId = "chatToRequest"
        ).ifEmpty { defaultValue }

    /**
     * Map
     *
     * Default Content:
     * Maps
     */
    fun maps(defaultValue: String = "Maps") = repository.getText(
        node = node,
        textId = "maps"
    ).ifEmpty { defaultValue }

    /**
     * Call To Update
     *
     * Default Content:
     * Call To Update
     */
    fun callToUpdate(defaultValue: String = "Call To Update") =
        repository.getText(
            node = node,
            textId = "callToUpdate"
        ).ifEmpty { defaultValue }

    /**
     * Chat To Update
     *
     * Default Content:
     * Chat To Update
     */
    fun chatToUpdate(defaultValue: String = "Chat To Update") =
        repository.getText(
            node = node,
            textId = "chatToUpdate"
        ).ifEmpty { defaultValue }

    /**
     * (n) Children
     *
     * Default Content:
     * {number_of_children} Children
     */
    fun children(numberOfChildren: String, defaultValue: String = "{number_of_children} Children") =
        repository.getText(
            node = node,
            textId = "children"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("number_of_children", numberOfChildren)
            )

    /**
     * (1) Child
     *
     * Default Content:
     * 1 Child
     */
    fun oneChild(defaultValue: String = "1 Child") =
        repository.getText(
            node = node,
            textId = "oneChild"
        ).ifEmpty { defaultValue }

    /**
     * (n) Adults
     *
     * Default Content:
     * {number_of_adults} Adults
     */
    fun adults(numberOfAdults: String, defaultValue: String = "{number_of_adults} Adults") =
        repository.getText(
            node = node,
            textId = "adults"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("number_of_adults", numberOfAdults)
            )

    /**
     * (1) Adult
     *
     * Default Content:
     * 1 Adult
     */
    fun oneAdult(defaultValue: String = "1 Adult") =
        repository.getText(
            node = node,
            textId = "oneAdult"
        ).ifEmpty { defaultValue }

    /**
     * (n) Seniors
     *
     * Default Content:
     * {number_of_seniors} Seniors
     */
    fun seniors(numberOfSeniors: String, defaultValue: String = "{number_of_seniors} Seniors") =
        repository.getText(
            node = node,
            textId = "seniors"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("number_of_seniors", numberOfSeniors)
            )

    /**
     * (1) Senior
     *
     * Default Content:
     * 1 Senior
     */
    fun oneSenior(defaultValue: String = "1 Senior") =
        repository.getText(
            node = node,
            textId = "oneSenior"
        ).ifEmpty { defaultValue }

    /**
     * (n) Bags
     *
     * Default Content:
     * {number_of_bags} Bags
     */
    fun bags(numberOfBags: String, defaultValue: String = "{number_of_bags} Bags") =
        repository.getText(
            node = node,
            textId = "bags"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("number_of_bags", numberOfBags)
            )

    /**
     * (1) Bag
     *
     * Default Content:
     * 1 Bag
     */
    fun oneBag(defaultValue: String = "1 Bag") =
        repository.getText(
            node = node,
            textId = "oneBag"
        ).ifEmpty { defaultValue }

    /**
     * Update
     *
     * Default Content:
     * Update
     */
    fun updateCTA(defaultValue: String = "Update") =
        repository.getText(
            node = node,
            textId = "updateCTA"
        ).ifEmpty { defaultValue }

    /**
     * Embark
     *
     * Default Content:
     * Embark
     */
    fun embark(defaultValue: String = "Embark") =
        repository.getText(
            node = node,
            textId = "embark"
        )
            .ifEmpty { defaultValue }

    /**
     * Debark
     *
     * Default Content:
     * Debark
     */
    fun debark(defaultValue: String = "Debark") =
        repository.getText(
            node = node,
            textId = "debark"
        )
            .ifEmpty { defaultValue }

    /**
     * Quantity
     *
     * Default Content:
     * Quantity
     */
    fun quantityTitle(defaultValue: String = "Quantity") =
        repository.getText(
            node = node,
            textId = "quantityTitle"
        ).ifEmpty { defaultValue }

    /**
     * Experiences
     *
     * Default Content:
     * Experiences
     */
    fun yachtThingsToDo(defaultValue: String = "Experiences") =
        repository.getText(
            node = node,
            textId = "yachtThingsToDo"
        ).ifEmpty { defaultValue }

    /**
     * Hotel Itinerary
     *
     * Default Content:
     * Hotel Itinerary
     */
    fun stayItinerary(defaultValue: String = "Hotel Itinerary") =
        repository.getText(
            node = node,
            textId = "stayItinerary"
        ).ifEmpty { defaultValue }

    /**
     * Explore Property
     *
     * Default Content:
     * Explore Property
     */
    fun exploreProperty(defaultValue: String = "Explore Property") =
        repository.getText(
            node = node,
            textId = "exploreProperty"
        ).ifEmpty { defaultValue }

    /**
     * Debarkation Starts At: {time}
     *
     * Default Content:
     * Debarkation Starts At: {time}
     */
    fun debarkationStartTime(time: String, defaultValue: String = "Debarkation Starts At: {time}") =
        repository.getText(
            node = node,
            textId = "debarkationStartTime"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("time", time)
            )

    /**
     * Embarkation Starts At: {time}
     *
     * Default Content:
     * Embarkation Starts At: {time}
     */
    fun embarkationStartTime(time: String, defaultValue: String = "Embarkation Starts At: {time}") =
        repository.getText(
            node = node,
            textId = "embarkationStartTime"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("time", time)
            )

    /**
     * All ashore {time}
     *
     * Default Content:
     * All ashore {time}
     */
    fun allAshoreTime(time: String, defaultValue: String = "All ashore {time}") =
        repository.getText(
            node = node,
            textId = "allAshoreTime"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("time", time)
            )

    /**
     * All aboard {time}
     *
     * Default Content:
     * All aboard {time}
     */
    fun allAboardTime(time: String, defaultValue: String = "All aboard {time}") =
        repository.getText(
            node = node,
            textId = "allAboardTime"
        ).ifEmpty { defaultValue }
            .replacePlaceholders(
                mapOfPair("time", time)
            )

    /**
     * Luggage
     *
     * Default Content:
     * Number of Luggage
     */
    fun luggageTitle(defaultValue: String = "Number of Luggage") =
        repository.getText(
            node = node,
            textId = "luggageTitle"
        ).ifEmpty { defaultValue }

    /**
     * Vehicle Type
     *
     * Default Content:
     * Vehicle Type
     */
    fun vehicleType(defaultValue: String = "Vehicle Type") =
        repository.getText(
            node = node,
            textId = "vehicleType"
        )
            .ifEmpty { defaultValue }

    /**
     * Footer message
     *
     * Default Content:
     * Your itinerary will show here when you have an upcoming stay with us, Why know book now?
     */
    fun message(
        defaultValue: String = "Your itinerary will show here when you have an upcoming stay with us, Why know book now?"
    ) =
        repository.getText(
            node = node,
            textId = "message"
        ).ifEmpty { defaultValue }

    /**
     * Error Message
     *
     * Default Content:
     * Our apologies. It looks like we are experiencing a connectivity issue. Please chat with us for assistance.
     */
    fun loadError(
        defaultValue: String = "Our apologies. It looks like we are experiencing a connectivity issue. Please chat with us for assistance."
    ) =
        repository.getText(
            node = node,
            textId = "loadError"
        ).ifEmpty { defaultValue }

    /**
     * Price
     *
     * Default Content:
     * Price
     */
    fun priceTitle(defaultValue: String = "Price") =
        repository.getText(
            node = node,
            textId = "priceTitle"
        ).ifEmpty { defaultValue }

    /**
     * Edit Arrival Time
     *
     * Default Content:
     * Edit Arrival Time
     */
    fun arrivalCardUpdateArrival(defaultValue: String = "Edit Arrival Time ") =
        repository.getText(
            node = node,
            textId = "arrivalCardUpdateArrival"
        ).ifEmpty { defaultValue }

    /**
     * View Reservation
     *
     * Default Content:
     * View Reservation
     */
    fun arrivalCardTitle(defaultValue: String = "View Reservation") =
        repository.getText(
            node = node,
            textId = "arrivalCardTitle"
        ).ifEmpty { defaultValue }

    /**
     * Departure
     *
     * Default Content:
     * Departure | 退房
     */
    fun departureCardTitle(defaultValue: String = "Departure | 退房") =
        repository.getText(
            node = node,
            textId = "departureCardTitle"
        ).ifEmpty { defaultValue }

    /**
     * Image caption
     *
     * Default Content:
     * Room may differ from image shown.
     */
    fun arrivalCardImageCaption(defaultValue: String = "Room may differ from image shown.") =
        repository.getText(
            node = node,
            textId = "arrivalCardImageCaption"
        ).ifEmpty { defaultValue }

    /**
     * Notes
     *
     * Default Content:
     * Notes
     */
    fun notesTitle(defaultValue: String = "Notes") =
        repository.getText(
            node = node,
            textId = "notesTitle"
        ).ifEmpty { defaultValue }

    /**
     * Guests
     *
     * Default Content:
     * Guests
     */
    fun guestsTitle(defaultValue: String = "Guests") =
        repository.getText(
            node = node,
            textId = "guestsTitle"
        ).ifEmpty { defaultValue }

    /**
     * Add Activities
     *
     * Default Content:
     * Add Activities
     */
    fun addActivities(defaultValue: String = "Add Activities") =
        repository.getText(
            node = node,
            textId = "addActivities"
        ).ifEmpty { defaultValue }

    /**
     * Add Existing Reservation
     *
     * Default Content:
     * Add Existing Reservation
     */
    fun addExistingReservation(defaultValue: String = "Add Existing Reservation") =
        repository.getText(
            node = node,
            textId = "addExistingReservation"
        ).ifEmpty { defaultValue }

    /**
     * Gender Preference
     *
     * Default Content:
     * Gender Preference
     */
    fun genderPreferenceTitle(defaultValue: String = "Gender Preference") =
        repository.getText(
            node = node,
            textId = "genderPreferenceTitle"
        ).ifEmpty { defaultValue }

    /**
     * Description
     *
     * Default Content:
     * Description
     */
    fun descriptionTitle(defaultValue: String = "Description") =
        repository.getText(
            node = node,
            textId = "descriptionTitle"
        ).ifEmpty { defaultValue }

    /**
     * Details
     *
     * Default Content:
     * Details
     */
    fun detailsCTA(defaultValue: String = "Details") =
        repository.getText(
            node = node,
            textId = "detailsCTA"
        ).ifEmpty { defaultValue }

    /**
     * Details
     *
     * Default Content:
     * Details
     */
    fun detailsTitle(defaultValue: String = "Details") =
        repository.getText(
            node = node,
            textId = "detailsTitle"
        ).ifEmpty { defaultValue }

    /**
     * Duration
     *
     * Default Content:
     * Duration
     */
    fun durationTitle(defaultValue: String = "Duration") =
        repository.getText(
            node = node,
            textId = "durationTitle"
        ).ifEmpty { defaultValue }

    /**
     * Departure Time
     *
     * Default Content:
     * Departure Time
     */
    fun departureTimeTitle(defaultValue: String = "Departure Time") =
        repository.getText(
            node = node,
            textId = "departureTimeTitle"
        ).ifEmpty { defaultValue }

    /**
     * Departure Location
     *
     * Default Content:
     * Departure Location
     */
    fun departureLocationTitle(defaultValue: String = "Departure Location") =
        repository.getText(
            node = node,
            textId = "departureLocationTitle"
        ).ifEmpty { defaultValue }

    /**
     * Pickup Location
     *
     * Default Content:
     * Pick up Location
     */
    fun pickupLocationTitle(defaultValue: String = "Pick up Location") =
        repository.getText(
            node = node,
            textId = "pickupLocationTitle"
        ).ifEmpty { defaultValue }

    /**
     * Vehicle Selected
     *
     * Default Content:
     * Vehicle Selected
     */
    fun vehicleTitle(defaultValue: String = "Vehicle Selected") =
        repository.getText(
            node = node,
            textId = "vehicleTitle"
        ).ifEmpty { defaultValue }

    /**
     *
     * Default Content:
     * Choose vehicle type
     */
    fun chooseVehicleType(defaultValue: String = "Choose vehicle type") =
        repository.getText(
            node = node,
            textId = "chooseVehicleType"
        ).ifEmpty { defaultValue }


    /**
     *
     * Default Content:
     * Complimentary
     */
    fun complimentary(defaultValue: String = "Complimentary") =
        repository.getText(
            node = node,
            textId = "complimentary"
        ).ifEmpty { defaultValue }

    /**
     *
     * Default Content:
     * Complimentary options available
     */
    fun complimentaryOptions(defaultValue: String = "Complimentary options available") =
        repository.getText(
            node = node,
            textId = "complimentaryOptions"
        ).ifEmpty { defaultValue }

    /**
     *
     * Default Content:
     * Cancellation Policy
     */
    fun cancellationTitle(defaultValue: String = "Cancellation Policy ") =
        repository.getText(
            node = node,
            textId = "cancellationTitle"
        ).ifEmpty { defaultValue }



    /**
     *
     * Default Content:
     * We think you'll love these experiences
     */
    fun personalizedRecommendationsTitle(defaultValue: String = "We think you'll love these experiences") =
        repository.getText(
            node = node,
            textId = "personalizedRecommendationsTitle"
        ).ifEmpty { defaultValue }


    /**
     * Yacht Itinerary
     *
     * Default Content:
     * Yacht Itinerary
     */
    fun guestCalendar(defaultValue: String = "Yacht Itinerary") =
        repository.getText(
            node = node,
            textId = "guestCalendar"
        ).ifEmpty { defaultValue }

    /**
     * Dining
     *
     * Default Content:
     * Dining
     */
    fun categoryDining(defaultValue: String = "Dining") =
        repository.getText(
            node = node,
            textId = "categoryDining"
        ).ifEmpty { defaultValue }

    /**
     * Activities
     *
     * Default Content:
     * Activities
     */
    fun categoryActivities(defaultValue: String = "Activities") =
        repository.getText(
            node = node,
            textId = "categoryActivities"
        ).ifEmpty { defaultValue }

    /**
     * Tours
     *
     * Default Content:
     * Tours
     */
    fun categoryTours(defaultValue: String = "Tours") =
        repository.getText(
            node = node,
            textId = "categoryTours"
        ).ifEmpty { defaultValue }

    /**
     * Spa
     *
     * Default Content:
     * Spa 3
     */
    fun categorySpa(defaultValue: String = "Spa 3") =
        repository.getText(
            node = node,
            textId = "categorySpa"
        ).ifEmpty { defaultValue }

    /**
     * Kids
     *
     * Default Content:
     * Kids
     */
    fun categoryKids(defaultValue: String = "Kids") =
        repository.getText(
            node = node,
            textId = "categoryKids"
        ).ifEmpty { defaultValue }

    /**
     * More
     *
     * Default Content:
     * More
     */
    fun categoryMore(defaultValue: String = "More") =
        repository.getText(
            node = node,
            textId = "categoryMore"
        ).ifEmpty { defaultValue }

    /**
     * Category not available
     *
     * Default Content:
     * This category is currently unavailable.
     */
    fun categoryNotAvailable(defaultValue: String = "This category is currently unavailable.") =
        repository.getText(
            node = node,
            textId = "categoryNotAvailable"
        ).ifEmpty { defaultValue }

    /**
     * Arrival details have been updated
     *
     * Default Content:
     * Arrival details have been updated
     */
    fun arrivalDetailsUpdated(defaultValue: String = "Arrival details have been updated") =
        repository.getText(
            node = node,
            textId = "arrivalDetailsUpdated"
        ).ifEmpty { defaultValue }

    /**
     * Appointment with:
     *
     * Default Content:
     * Appointment with:
     */
    fun appointmentWith(defaultValue: String = "Appointment with:") =
        repository.getText(
            node = node,
            textId = "appointmentWith"
        ).ifEmpty { defaultValue }

    /**
     * Arrival time update failure
     *
     * Default Content:
     * Unable to update your arrival time, please contact the property.
     */
    fun updateEtaFailureMessage(defaultValue: String = "Unable to update your arrival time, please contact the property.") =
        repository.getText(
            node = node,
            textId = "updateEtaFailureMessage"
        ).ifEmpty { defaultValue }

    /**
     * Top bar title
     *
     * Default Content:
     * Itinerary
     */
    fun topBarHomeTitle(defaultValue: String = "Itinerary") =
        repository.getText(
            node = node,
            textId = "topBarHomeTitle"
        ).ifEmpty { defaultValue }

    /**
     * Special Instructions
     *
     * Default Content:
     * Special Instructions
     */
    fun activityCardSpecialInstructions(defaultValue: String = "Special Instructions") =
        repository.getText(
            node = node,
            textId = "activityCardSpecialInstructions"
        ).ifEmpty { defaultValue }

    /**
     * Transportation
     *
     * Default Content:
     * May we help you with your arrival plans?
     */
    fun transportRequestSubTitle(defaultValue: String = "May we help you with your arrival plans?") =
        repository.getText(
            node = node,
            textId = "transportRequestSubTitle"
        ).ifEmpty { defaultValue }

    /**
     * Copy
     *
     * Default Content:
     * Copy
     */
    fun copy(defaultValue: String = "Copy") =
        repository.getText(
            node = node,
            textId = "copy"
        ).ifEmpty { defaultValue }
}
