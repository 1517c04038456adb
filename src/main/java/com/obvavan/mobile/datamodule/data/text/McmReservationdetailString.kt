/*
 * Supplies display strings (labels, messages and one time value), each looked up by a fixed key
 * under a single node of a TextRepository, with a built-in fallback used when the lookup gives an
 * empty string. Every method takes the same path: it calls getText(node, key), then ifEmpty { null
 * } turns an empty result into null so the elvis operator falls back to the defaultValue
 * parameter. Callers may pass their own defaultValue in place of the built-in one. The only state
 * is the two constructor values, so each call queries the repository again and the methods can be
 * called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Every lookup uses the same node. The key in each method is a literal matching the method's name,
 * but it is not derived from that name, so renaming a method keeps its old key.
 */
class McmReservationdetailString(private val repository: TextRepository, private val node: String) {

	/**
	 * Example: if getText returns "" for addToCalendar, ifEmpty yields null and the call returns
	 * "Add this to your calendar". A text of one space is returned as it is, because only a
	 * zero-length result counts as empty.
	 */
	fun addToCalendar(defaultValue: String = "Add this to your calendar") = repository.getText(node, "addToCalendar").ifEmpty { null } ?: defaultValue
	fun addToCalendarError(defaultValue: String = "Unable to access your calendar. Please check your privacy settings.") = repository.getText(node, "addToCalendarError").ifEmpty { null } ?: defaultValue
	/**
	 * Several defaults end in a space: this one and those of cancel, cancelCTA, cancelMessage and
	 * checkOut. The fallback returns that space unchanged.
	 */
	fun adult(defaultValue: String = "Adult ") = repository.getText(node, "adult").ifEmpty { null } ?: defaultValue
	fun arrivalTime(defaultValue: String = "Expected Arrival Time") = repository.getText(node, "arrivalTime").ifEmpty { null } ?: defaultValue
	fun arriving(defaultValue: String = "Arriving") = repository.getText(node, "arriving").ifEmpty { null } ?: defaultValue
	fun calendarEventPrefix(defaultValue: String = "Example Hotels") = repository.getText(node, "calendarEventPrefix").ifEmpty { null } ?: defaultValue
	fun call(defaultValue: String = "Call") = repository.getText(node, "call").ifEmpty { null } ?: defaultValue
	fun cancel(defaultValue: String = "Cancellation ") = repository.getText(node, "cancel").ifEmpty { null } ?: defaultValue
	/**
	 * Unlike the other methods, the elvis result is wrapped in parentheses, so replacePlaceholders
	 * runs on whichever text was chosen, remote or default. Without the parentheses it would apply
	 * only to defaultValue. mapOfPair builds one pair that links the key reservation_id to the
	 * given id, for example "R42" together with the default template.
	 */
	fun cancelAutoSentMessage(reservationId: String, defaultValue: String = "Hi, I would like to cancel my reservation {reservation_id}.") = (repository.getText(node, "cancelAutoSentMessage").ifEmpty { null } ?: defaultValue).replacePlaceholders(mapOfPair("reservation_id", reservationId))
	fun cancelCTA(defaultValue: String = "Cancel Reservation ") = repository.getText(node, "cancelCTA").ifEmpty { null } ?: defaultValue
	fun cancelConfirm(defaultValue: String = "Would you like to cancel this reservation?") = repository.getText(node, "cancelConfirm").ifEmpty { null } ?: defaultValue
	fun cancelMessage(defaultValue: String = "Chat with us to cancel the reservation ") = repository.getText(node, "cancelMessage").ifEmpty { null } ?: defaultValue
	fun chat(defaultValue: String = "Chat") = repository.getText(node, "chat").ifEmpty { null } ?: defaultValue
	fun checkIn(defaultValue: String = "Check In") = repository.getText(node, "checkIn").ifEmpty { null } ?: defaultValue
	fun checkInTime(defaultValue: String = "Check In Time") = repository.getText(node, "checkInTime").ifEmpty { null } ?: defaultValue
	/**
	 * The fallback is a clock value in hours, minutes and seconds rather than a label. A remote
	 * override is returned as it stands, with no check of its format.
	 */
	fun checkInTimeValue(defaultValue: String = "15:00:00") = repository.getText(node, "checkInTimeValue").ifEmpty { null } ?: defaultValue
	fun checkOut(defaultValue: String = "Check Out ") = repository.getText(node, "checkOut").ifEmpty { null } ?: defaultValue
	fun child(defaultValue: String = "Children") = repository.getText(node, "child").ifEmpty { null } ?: defaultValue
	fun confirmationNumber(defaultValue: String = "Reservation #") = repository.getText(node, "confirmationNumber").ifEmpty { null } ?: defaultValue
	fun departing(defaultValue: String = "Departing") = repository.getText(node, "departing").ifEmpty { null } ?: defaultValue
	fun details(defaultValue: String = "Details") = repository.getText(node, "details").ifEmpty { null } ?: defaultValue
	fun directions(defaultValue: String = "Directions") = repository.getText(node, "directions").ifEmpty { null } ?: defaultValue
	fun email(defaultValue: String = "Email") = repository.getText(node, "email").ifEmpty { null } ?: defaultValue
	fun estimatedTotal(defaultValue: String = "Estimated Room Total") = repository.getText(node, "estimatedTotal").ifEmpty { null } ?: defaultValue
	fun expectedArrivalTimeSet(defaultValue: String = "Set") = repository.getText(node, "expectedArrivalTimeSet").ifEmpty { null } ?: defaultValue
	fun guestServices(defaultValue: String = "Visit Property") = repository.getText(node, "guestServices").ifEmpty { null } ?: defaultValue
	fun guests(defaultValue: String = "Guests") = repository.getText(node, "guests").ifEmpty { null } ?: defaultValue
	fun home(defaultValue: String = "Go Home") = repository.getText(node, "home").ifEmpty { null } ?: defaultValue
	fun loadingReservation(defaultValue: String = "Retrieving your reservation details") = repository.getText(node, "loadingReservation").ifEmpty { null } ?: defaultValue
	/**
	 * The default contains two newline escapes, so the fallback shows a blank line between its two
	 * sentences.
	 */
	fun loadingReservationFailure(defaultValue: String = "We were unable to retrieve your reservation details.\n\nPlease check your connection settings and try again.") = repository.getText(node, "loadingReservationFailure").ifEmpty { null } ?: defaultValue
	fun optOutCheckInMessage(defaultValue: String = "Check in is unavailable at this property") = repository.getText(node, "optOutCheckInMessage").ifEmpty { null } ?: defaultValue
	fun optOutCheckOutMessage(defaultValue: String = "Check out is unavailable at this property") = repository.getText(node, "optOutCheckOutMessage").ifEmpty { null } ?: defaultValue
	fun optOutMessage(defaultValue: String = "Check in and check out are unavailable at this property") = repository.getText(node, "optOutMessage").ifEmpty { null } ?: defaultValue
	fun reservationDetail(defaultValue: String = "RESERVATION DETAILS") = repository.getText(node, "reservationDetail").ifEmpty { null } ?: defaultValue
	fun reservationHolder(defaultValue: String = "Reservation Holder") = repository.getText(node, "reservationHolder").ifEmpty { null } ?: defaultValue
	fun roomDetails(defaultValue: String = "") = repository.getText(node, "roomDetails").ifEmpty { null } ?: defaultValue
	fun stay(defaultValue: String = "Your Stay") = repository.getText(node, "stay").ifEmpty { null } ?: defaultValue
	/**
	 * These four age texts are separate keys, each with its own fallback. Nothing in this class
	 * chooses between them.
	 */
	fun underSeventeen(defaultValue: String = "Under 17") = repository.getText(node, "underSeventeen").ifEmpty { null } ?: defaultValue
	fun underTwelve(defaultValue: String = "Under 12") = repository.getText(node, "underTwelve").ifEmpty { null } ?: defaultValue
	fun underTwentyOne(defaultValue: String = "Under 21") = repository.getText(node, "underTwentyOne").ifEmpty { null } ?: defaultValue
	fun underTwo(defaultValue: String = "Under 2") = repository.getText(node, "underTwo").ifEmpty { null } ?: defaultValue
	fun updateEtaCTA(defaultValue: String = "Edit Arrival Time") = repository.getText(node, "updateEtaCTA").ifEmpty { null } ?: defaultValue
	/**
	 * The yacht-prefixed methods use keys of their own. So yachtResHolder can differ from
	 * reservationHolder even though both default to "Reservation Holder", and the same holds for
	 * yachtEstimatedTotal and estimatedTotal.
	 */
	fun yachtBookingDetails(defaultValue: String = "Booking Details") = repository.getText(node, "yachtBookingDetails").ifEmpty { null } ?: defaultValue
	fun yachtEstimatedTotal(defaultValue: String = "Estimated Total") = repository.getText(node, "yachtEstimatedTotal").ifEmpty { null } ?: defaultValue
	fun yachtGuests(defaultValue: String = "Number of Guests") = repository.getText(node, "yachtGuests").ifEmpty { null } ?: defaultValue
	fun yachtResHolder(defaultValue: String = "Reservation Holder") = repository.getText(node, "yachtResHolder").ifEmpty { null } ?: defaultValue
	fun yachtResNo(defaultValue: String = "Reservation Number") = repository.getText(node, "yachtResNo").ifEmpty { null } ?: defaultValue

}
