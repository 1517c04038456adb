/*
 * Supplies the labels, button captions and error messages for request forms. Each one is fetched
 * from a TextRepository under one fixed node and falls back to an English default when the
 * repository returns an empty string. Every getter queries the repository with the shared node and
 * a key spelled exactly like its own method name, so the node chosen at construction scopes all
 * lookups. Callers can pass their own defaultValue to change the fallback without affecting text
 * the repository does supply. Only requestMaxPeople goes further, passing the chosen text through
 * placeholder substitution with a caller-supplied count.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Keeps only the repository and node, and caches nothing. Every call asks the repository again, so
 * a changed repository text appears on the next call. Renaming a method without also changing its
 * key string would make the method look up a different key and fall back to its default.
 */
class McmMystayString(private val repository: TextRepository, private val node: String) {

  /**
   * Only an empty result triggers the fallback; a string of spaces from the repository is returned
   * as is. For example, an empty lookup gives "Request", while a repository value of "Book" is
   * returned unchanged even if the caller passed another defaultValue.
   */
  fun activityRequestCTA(defaultValue: String = "Request"): String =
      repository.getText(node, "activityRequestCTA").let { if (it.isEmpty()) defaultValue else it }

  fun requestAirline(defaultValue: String = "Airline"): String =
      repository.getText(node, "requestAirline").let { if (it.isEmpty()) defaultValue else it }

  fun requestAirportName(defaultValue: String = "Airport Name"): String =
      repository.getText(node, "requestAirportName").let { if (it.isEmpty()) defaultValue else it }

  fun requestCancelCTA(defaultValue: String = "Cancel Request"): String =
      repository.getText(node, "requestCancelCTA").let { if (it.isEmpty()) defaultValue else it }

  fun requestChooseVehicle(defaultValue: String = "Choose Your Vehicle"): String =
      repository.getText(node, "requestChooseVehicle").let { if (it.isEmpty()) defaultValue else it }

  fun requestCityOfDeparture(defaultValue: String = "City of Origin / Departure"): String =
      repository.getText(node, "requestCityOfDeparture").let { if (it.isEmpty()) defaultValue else it }

  /**
   * Long sentence defaults like this one are returned whole; the plain getters do no trimming,
   * splitting or formatting of either the repository text or the default.
   */
  fun requestContactDescription(defaultValue: String = "If our most popular options do not suit your needs, please contact us."): String =
      repository.getText(node, "requestContactDescription").let { if (it.isEmpty()) defaultValue else it }

  fun requestCost(defaultValue: String = "Cost"): String =
      repository.getText(node, "requestCost").let { if (it.isEmpty()) defaultValue else it }

  /**
   * The failure and success texts below are identical in shape and differ only in key and default,
   * so a swapped key string would show the success wording on failure.
   */
  fun requestCreatedFailure(defaultValue: String = "Failed to send your request. Please contact the property."): String =
      repository.getText(node, "requestCreatedFailure").let { if (it.isEmpty()) defaultValue else it }

  fun requestCreatedSuccess(defaultValue: String = "Your request has been sent. Please wait to receive an email to let you know that your request has been confirmed."): String =
      repository.getText(node, "requestCreatedSuccess").let { if (it.isEmpty()) defaultValue else it }

  fun requestDesiredDate(defaultValue: String = "Desired Date"): String =
      repository.getText(node, "requestDesiredDate").let { if (it.isEmpty()) defaultValue else it }

  fun requestDesiredTime(defaultValue: String = "Desired Time"): String =
      repository.getText(node, "requestDesiredTime").let { if (it.isEmpty()) defaultValue else it }

  fun requestEmail(defaultValue: String = "Email"): String =
      repository.getText(node, "requestEmail").let { if (it.isEmpty()) defaultValue else it }

  fun requestErrorEmailInvalid(defaultValue: String = "Email is invalid"): String =
      repository.getText(node, "requestErrorEmailInvalid").let { if (it.isEmpty()) defaultValue else it }

  fun requestErrorEmpty(defaultValue: String = "Can not be blank"): String =
      repository.getText(node, "requestErrorEmpty").let { if (it.isEmpty()) defaultValue else it }

  fun requestErrorPhoneInvalid(defaultValue: String = "Phone is invalid"): String =
      repository.getText(node, "requestErrorPhoneInvalid").let { if (it.isEmpty()) defaultValue else it }

  /**
   * Each time-related error has its own key, so each can be worded separately in the repository.
   * These getters check no times themselves; they only return the message text.
   */
  fun requestErrorTimeInThePast(defaultValue: String = "The time is in the past."): String =
      repository.getText(node, "requestErrorTimeInThePast").let { if (it.isEmpty()) defaultValue else it }

  fun requestErrorTimeOutsideResWindow(defaultValue: String = "Your requested time is outside your reservation window. Please contact the hotel."): String =
      repository.getText(node, "requestErrorTimeOutsideResWindow").let { if (it.isEmpty()) defaultValue else it }

  fun requestErrorTimeTooEarly(defaultValue: String = "Your requested time is too close to the current time. Please contact the hotel to make this change."): String =
      repository.getText(node, "requestErrorTimeTooEarly").let { if (it.isEmpty()) defaultValue else it }

  fun requestFirstName(defaultValue: String = "First Name"): String =
      repository.getText(node, "requestFirstName").let { if (it.isEmpty()) defaultValue else it }

  fun requestFlightNumber(defaultValue: String = "Flight Number"): String =
      repository.getText(node, "requestFlightNumber").let { if (it.isEmpty()) defaultValue else it }

  fun requestLastName(defaultValue: String = "Last Name"): String =
      repository.getText(node, "requestLastName").let { if (it.isEmpty()) defaultValue else it }

  /**
   * Fixed text with no token, in contrast to requestMaxPeople just below, which takes the count as
   * an argument.
   */
  fun requestMaxOnePerson(defaultValue: String = "(max 1 person)"): String =
      repository.getText(node, "requestMaxOnePerson").let { if (it.isEmpty()) defaultValue else it }

  /**
   * The map pairing "number_of_people" with the argument is built first. The repository text, or
   * the default when that text is empty, is then handed to replacePlaceholders with it, so
   * substitution applies to whichever text wins. The default writes the token as
   * {number_of_people}, matching the map key. The count arrives as a String, so callers format it
   * themselves, for example passing "4".
   */
  fun requestMaxPeople(numberOfPeople: String, defaultValue: String = "(max {number_of_people} people)"): String =
      mapOfPair("number_of_people", numberOfPeople).let { repository.getText(node, "requestMaxPeople").let { str -> replacePlaceholders(if (str.isEmpty()) defaultValue else str, it) } }

  fun requestMoreDetails(defaultValue: String = "More Information"): String =
      repository.getText(node, "requestMoreDetails").let { if (it.isEmpty()) defaultValue else it }

  fun requestNumberOfAdults(defaultValue: String = "Number of Adults"): String =
      repository.getText(node, "requestNumberOfAdults").let { if (it.isEmpty()) defaultValue else it }

  fun requestNumberOfChildren(defaultValue: String = "Number of Children"): String =
      repository.getText(node, "requestNumberOfChildren").let { if (it.isEmpty()) defaultValue else it }

  fun requestNumberOfDays(defaultValue: String = "Number of Days"): String =
      repository.getText(node, "requestNumberOfDays").let { if (it.isEmpty()) defaultValue else it }

  fun requestNumberOfPassengers(defaultValue: String = "Number of Passengers"): String =
      repository.getText(node, "requestNumberOfPassengers").let { if (it.isEmpty()) defaultValue else it }

  fun requestNumberOfSeniors(defaultValue: String = "Number of Seniors"): String =
      repository.getText(node, "requestNumberOfSeniors").let { if (it.isEmpty()) defaultValue else it }

  fun requestPhone(defaultValue: String = "Phone"): String =
      repository.getText(node, "requestPhone").let { if (it.isEmpty()) defaultValue else it }

  /**
   * Same lookup-then-fallback shape as the other plain getters; an empty repository value yields
   * "Estimated Pieces of Luggage".
   */
  fun requestPiecesOfLuggage(defaultValue: String = "Estimated Pieces of Luggage"): String =
      repository.getText(node, "requestPiecesOfLuggage").let { if (it.isEmpty()) defaultValue else it }

  fun requestSpecialRequestMessage(defaultValue: String = "Any questions or special requests?"): String =
      repository.getText(node, "requestSpecialRequestMessage").let { if (it.isEmpty()) defaultValue else it }

  fun requestSpecialRequestTitle(defaultValue: String = "Special Requests"): String =
      repository.getText(node, "requestSpecialRequestTitle").let { if (it.isEmpty()) defaultValue else it }

  fun requestSubmitCTA(defaultValue: String = "Submit Request"): String =
      repository.getText(node, "requestSubmitCTA").let { if (it.isEmpty()) defaultValue else it }

  fun requestTermsAndConditions(defaultValue: String = "Terms and Conditions"): String =
      repository.getText(node, "requestTermsAndConditions").let { if (it.isEmpty()) defaultValue else it }

  fun requestTimeOfArrival(defaultValue: String = "Estimated Time of Arrival"): String =
      repository.getText(node, "requestTimeOfArrival").let { if (it.isEmpty()) defaultValue else it }

  /**
   * The transport texts use a different key prefix but the same node as the request texts, so that
   * one repository node has to hold both sets for any of them to be localized.
   */
  fun transportRequestDescription(defaultValue: String = "May we help you with your arrival plans?"): String =
      repository.getText(node, "transportRequestDescription").let { if (it.isEmpty()) defaultValue else it }

  /**
   * Returns only the message shown when transfer information cannot be loaded; this getter neither
   * performs nor detects the load itself.
   */
  fun transportRequestLoadError(defaultValue: String = "Unable to retrieve arrival transfer information"): String =
      repository.getText(node, "transportRequestLoadError").let { if (it.isEmpty()) defaultValue else it }

  fun transportRequestTitle(defaultValue: String = "Transportation"): String =
      repository.getText(node, "transportRequestTitle").let { if (it.isEmpty()) defaultValue else it }
}
