/*
 * Supplies every piece of user-facing text for a table-reservation flow from a TextRepository,
 * each with a built-in English default. Each getter asks the repository for one key under the node
 * given at construction. It returns that text unless it is empty, and otherwise returns the
 * caller's defaultValue or the built-in one. Four getters also take values and pass the chosen
 * text through replacePlaceholders, so a brace name such as {time} must appear in the repository
 * text as well as in the default. Nothing is cached here, so each call queries the repository
 * again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * repository supplies the text and node selects the group it is read from; both are fixed for the
 * object's life, so reading another node needs another instance. In every getter the lookup key is
 * spelled exactly like the getter's name, so fsPrivacyPolicy reads "fsPrivacyPolicy", and a new
 * getter should keep that pairing.
 */
public class McmSeamlessreservationString(private val repository: TextRepository, private val node: String) {
  /**
   * Shows the fallback all plain getters share. A repository result of "" yields "Available
   * Times". A non-empty result, even a single space, is returned as is, because only isEmpty is
   * tested.
   */
  public fun availableTimes(defaultValue: String = "Available Times"): String {
      return repository.getText(node, "availableTimes").takeUnless { it.isEmpty() } ?: defaultValue
  }

  /**
   * Passing defaultValue changes only the fallback. For example, date("Day") still returns the
   * repository text when there is one, and returns "Day" only when the lookup is empty.
   */
  public fun date(defaultValue: String = "Date"): String {
      return repository.getText(node, "date").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun time(defaultValue: String = "Time"): String {
      return repository.getText(node, "time").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun numberOfGuests(defaultValue: String = "Number of guests"): String {
      return repository.getText(node, "numberOfGuests").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  /**
   * This key is separate from standardReservation further down, which reads its own key and has
   * the longer default "Standard Reservation".
   */
  public fun standard(defaultValue: String = "Standard"): String {
      return repository.getText(node, "standard").takeUnless { it.isEmpty() } ?: defaultValue
  }

  /**
   * Like its neighbours through birthday, this reads a single key and takes no parameters. If a
   * caller passes "" as defaultValue, the getter returns "" whenever the repository text is empty
   * too.
   */
  public fun businessMeal(defaultValue: String = "Business meal"): String {
      return repository.getText(node, "businessMeal").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun dateNight(defaultValue: String = "Date night"): String {
      return repository.getText(node, "dateNight").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun celebration(defaultValue: String = "Celebration"): String {
      return repository.getText(node, "celebration").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun anniversary(defaultValue: String = "Anniversary"): String {
      return repository.getText(node, "anniversary").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun birthday(defaultValue: String = "Birthday"): String {
      return repository.getText(node, "birthday").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun bookNow(defaultValue: String = "Book Now"): String {
      return repository.getText(node, "bookNow").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun checkAvailability(defaultValue: String = "Check Availability"): String {
      return repository.getText(node, "checkAvailability").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  /**
   * This default is quoted inside the generalDisclaimer default, so editing one default without
   * the other leaves them out of step. The repository values for the two keys are not linked by
   * this class.
   */
  public fun confirm(defaultValue: String = "Confirm Reservation"): String {
      return repository.getText(node, "confirm").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun creditCardDetails(defaultValue: String = "Credit Card Details"): String {
      return repository.getText(node, "creditCardDetails").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun cardNumber(defaultValue: String = "Credit Card number"): String {
      return repository.getText(node, "cardNumber").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun expiryDate(defaultValue: String = "Expiry Date"): String {
      return repository.getText(node, "expiryDate").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun cardCVC(defaultValue: String = "CVC"): String {
      return repository.getText(node, "cardCVC").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun cardName(defaultValue: String = "Name on card"): String {
      return repository.getText(node, "cardName").takeUnless { it.isEmpty() } ?: defaultValue
  }

  /**
   * cardAddress and address both default to "Address" but read different keys, so the repository
   * can word them differently.
   */
  public fun cardAddress(defaultValue: String = "Address"): String {
      return repository.getText(node, "cardAddress").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun cardCountry(defaultValue: String = "Country"): String {
      return repository.getText(node, "cardCountry").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun zipCode(defaultValue: String = "Zip Code"): String {
      return repository.getText(node, "zipCode").takeUnless { it.isEmpty() } ?: defaultValue
  }

  /**
   * The card-field error getters use the same empty-check fallback as the labels. They take no
   * argument describing the failure, so each key maps to one fixed message.
   */
  public fun cardNumberError(defaultValue: String = "Please enter a valid credit card."):
      String = repository.getText(node, "cardNumberError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun cardExpirationError(defaultValue: String = "Please enter a valid expiration date."):
      String = repository.getText(node, "cardExpirationError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun cardCVCError(defaultValue: String = "Please enter a valid CVC."): String =
      repository.getText(node, "cardCVCError").takeUnless { it.isEmpty() } ?: defaultValue

  public fun cardNameError(defaultValue: String = "Please enter a valid name."): String =
      repository.getText(node, "cardNameError").takeUnless { it.isEmpty() } ?: defaultValue

  public fun cardAddressError(defaultValue: String = "Please enter a valid address."): String
      = repository.getText(node, "cardAddressError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun cardCountryError(defaultValue: String = "Please enter a valid country/state."):
      String = repository.getText(node, "cardCountryError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun cardZipCodeError(defaultValue: String = "Please enter a valid zip code."):
      String = repository.getText(node, "cardZipCodeError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun firstName(defaultValue: String = "First name"): String {
      return repository.getText(node, "firstName").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun lastName(defaultValue: String = "Last name"): String {
      return repository.getText(node, "lastName").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun phoneNumber(defaultValue: String = "Phone number"): String {
      return repository.getText(node, "phoneNumber").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  /**
   * Expression-bodied getters such as this one behave the same as the block-bodied ones; only the
   * layout differs.
   */
  public fun emailNewsletter(defaultValue: String =
      "Sign me up to receive dining offers and news from this restaurant by email."): String =
      repository.getText(node, "emailNewsletter").takeUnless { it.isEmpty() } ?: defaultValue

  public fun textCommunication(defaultValue: String =
      "Yes, I want to get text updates and reminders about my reservation."): String =
      repository.getText(node, "textCommunication").takeUnless { it.isEmpty() } ?: defaultValue

  public fun diningExperience(defaultValue: String = "Dining Experience"): String {
      return repository.getText(node, "diningExperience").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun email(defaultValue: String = "Email"): String {
      return repository.getText(node, "email").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun priceDetails(defaultValue: String = "Price Details"): String {
      return repository.getText(node, "priceDetails").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun estimatedTotal(defaultValue: String = "Est. Total"): String {
      return repository.getText(node, "estimatedTotal").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun creditCardRequired(defaultValue: String = "Credit Card Required"): String =
      repository.getText(node, "creditCardRequired").takeUnless { it.isEmpty() } ?: defaultValue

  /**
   * The default has two paragraphs separated by "\n\n", and its escaped quotes are part of the
   * text. The defaults of openTableUserAgreement and fsPrivacyPolicy appear word for word inside
   * it, and confirm's default is quoted in it. A repository override of this key is returned whole
   * and is not checked against those other keys.
   */
  public fun generalDisclaimer(defaultValue: String =
      "By selecting \"Confirm Reservation\", you are agreeing to the terms and conditions of the OpenTable User Agreement and Privacy Notice, and acknowledging that Northwind Hotels will process your personal information as set out in the Northwind Hotels Privacy Notice. If you provided your consent above to receive dining offers and news by email, you can withdraw that consent at any time by following the instructions provided in each communication.\n\n+ Message data rates may apply. You can opt out of receiving text messages at any time in your OpenTable account settings or by replying STOP."):
      String = repository.getText(node, "generalDisclaimer").takeUnless { it.isEmpty() } ?:
      defaultValue

  /**
   * This default phrase is copied verbatim from the generalDisclaimer default, so changing either
   * default breaks that textual match.
   */
  public fun openTableUserAgreement(defaultValue: String = "OpenTable User Agreement"): String
      = repository.getText(node, "openTableUserAgreement").takeUnless { it.isEmpty() } ?:
      defaultValue

  /**
   * This key is independent of privacyNotice below, even though both name a privacy notice; each
   * reads and falls back on its own.
   */
  public fun fsPrivacyPolicy(defaultValue: String = "Northwind Hotels Privacy Notice"): String =
      repository.getText(node, "fsPrivacyPolicy").takeUnless { it.isEmpty() } ?: defaultValue

  public fun cardExpiration(defaultValue: String = "Expiration date"): String {
      return repository.getText(node, "cardExpiration").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun slotLockError(defaultValue: String =
      "Please review your information and try again.\u00A0 If you need assistance, please contact us directly, and we'll be happy to arrange your reservation."):
      String = repository.getText(node, "slotLockError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun multiOutletLearnMoreError(defaultValue: String =
      "Could not open restaurant details. Please try again later."): String =
      repository.getText(node, "multiOutletLearnMoreError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun creditCardError(defaultValue: String =
      "There was a problem with your card. Please try again or use another card."): String =
      repository.getText(node, "creditCardError").takeUnless { it.isEmpty() } ?: defaultValue

  public fun creditCardDefaultPolicy(defaultValue: String =
      "Please check the restaurant's OpenTable profile or contact the restaurant directly for specific cancellation policies related to your reservation."):
      String = repository.getText(node, "creditCardDefaultPolicy").takeUnless { it.isEmpty() }
      ?: defaultValue

  public fun chatWithUs(defaultValue: String = "Chat with us"): String {
      return repository.getText(node, "chatWithUs").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun continueToSummary(defaultValue: String = "Continue to Summary"): String =
      repository.getText(node, "continueToSummary").takeUnless { it.isEmpty() } ?: defaultValue

  public fun contactDetails(defaultValue: String = "Contact Details"): String {
      return repository.getText(node, "contactDetails").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun specialRequest(defaultValue: String = "Special request"): String {
      return repository.getText(node, "specialRequest").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun reservationDetails(defaultValue: String = "Reservation Details"): String =
      repository.getText(node, "reservationDetails").takeUnless { it.isEmpty() } ?: defaultValue

  public fun viewMoreDiningOptions(defaultValue: String = "View more dining options"): String =
      repository.getText(node, "viewMoreDiningOptions").takeUnless { it.isEmpty() } ?: defaultValue

  public fun continuePayment(defaultValue: String = "Continue to payment"): String {
      return repository.getText(node, "continuePayment").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun selectSeatingType(defaultValue: String = "Select seating type"): String {
      return repository.getText(node, "selectSeatingType").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun viewInItinerary(defaultValue: String = "View in itinerary"): String {
      return repository.getText(node, "viewInItinerary").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun standardReservation(defaultValue: String = "Standard Reservation"): String =
      repository.getText(node, "standardReservation").takeUnless { it.isEmpty() } ?: defaultValue

  /**
   * The template is chosen first and substituted afterwards, so {time} is filled in whether the
   * text came from the repository or from the default. The "2.5 hours" is fixed wording; nothing
   * here is computed from time. For example, with an empty lookup and time "7:00 PM", the default
   * template and the pair time→"7:00 PM" go to replacePlaceholders.
   */
  public fun noAvailabilityError(time: String, defaultValue: String =
      "At the moment, there\u2019s no online availability within 2.5 hours of {time}"): String {
      // This method supplies only the name "time". A repository text that spells its placeholder
      // differently gets no value for it from here.
      val params = mapOfPair("time", time)
      val text = repository.getText(node, "noAvailabilityError").takeUnless { it.isEmpty() }
          ?: defaultValue
      return replacePlaceholders(text, params)
  }

  public fun name(defaultValue: String = "Name"): String {
      return repository.getText(node, "name").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun address(defaultValue: String = "Address"): String {
      return repository.getText(node, "address").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun poweredBy(defaultValue: String = "powered by"): String {
      return repository.getText(node, "poweredBy").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun reserveTable(defaultValue: String = "Reserve a Table"): String {
      return repository.getText(node, "reserveTable").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  /**
   * The default starts with a slash and has no leading space. It is returned unchanged, so any
   * spacing before it is up to the caller.
   */
  public fun perPerson(defaultValue: String = "/person"): String {
      return repository.getText(node, "perPerson").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun restaurant(defaultValue: String = "Restaurant"): String {
      return repository.getText(node, "restaurant").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  /**
   * This is a plain label. The counted phrasings come from guestSummaryPerson and
   * guestSummaryPeople, which read other keys.
   */
  public fun guests(defaultValue: String = "Guests"): String {
      return repository.getText(node, "guests").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun diningType(defaultValue: String = "Dining type"): String {
      return repository.getText(node, "diningType").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun occasion(defaultValue: String = "Occasion"): String {
      return repository.getText(node, "occasion").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun select(defaultValue: String = "Select"): String {
      return repository.getText(node, "select").takeUnless { it.isEmpty() } ?: defaultValue
  }

  /**
   * The "(optional)" marker is part of this key's own text rather than being built from
   * occasion(), so the two labels can be worded independently.
   */
  public fun occasionOptional(defaultValue: String = "Occasion (optional)"): String {
      return repository.getText(node, "occasionOptional").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun seatingTypes(defaultValue: String = "Seating Type"): String {
      return repository.getText(node, "seatingTypes").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun experiencesDisclaimer(defaultValue: String =
      "Optional dining experiences, such as prix fixe menus and culinary workshops, available."):
      String = repository.getText(node, "experiencesDisclaimer").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun bookingConfirmed(defaultValue: String = "Booking Confirmed"): String {
      return repository.getText(node, "bookingConfirmed").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun bookingSummary(defaultValue: String = "Booking Summary"): String {
      return repository.getText(node, "bookingSummary").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  /**
   * The text always says "1 person" because the count is not a parameter. Choosing between this
   * getter and guestSummaryPeople for one or several guests is left to the caller.
   */
  public fun guestSummaryPerson(seatingType: String, defaultValue: String =
      "1 person, {seatingType} seating"): String {
      val params = mapOfPair("seatingType", seatingType)
      val text = repository.getText(node, "guestSummaryPerson").takeUnless { it.isEmpty() } ?:
      defaultValue
      return replacePlaceholders(text, params)
  }

  /**
   * numberOfGuests is a String, so this method substitutes it as given and applies no number
   * formatting. For example, ("4", "Outdoor") with an empty lookup sends the default template,
   * numberOfGuests→"4" and seatingType→"Outdoor" to replacePlaceholders. The repository text for
   * this key must use the same two brace names.
   */
  public fun guestSummaryPeople(numberOfGuests: String, seatingType: String, defaultValue: String
      = "{numberOfGuests} people, {seatingType} seating"): String {
      // Two names are needed here, so mapOf is used instead of mapOfPair, which the other
      // templated getters call with a single name and value.
      val params = mapOf(
          "numberOfGuests" to numberOfGuests,
          "seatingType" to seatingType,
      )
      val text = repository.getText(node, "guestSummaryPeople").takeUnless { it.isEmpty() } ?:
      defaultValue
      return replacePlaceholders(text, params)
  }

  /**
   * The default puts a line break before {email}, so the address starts on its own line. A
   * repository text sets its own line breaks.
   */
  public fun sentEmail(email: String, defaultValue: String =
      "A confirmation email has been sent to\n{email}"): String {
      val params = mapOfPair("email", email)
      val text = repository.getText(node, "sentEmail").takeUnless { it.isEmpty() } ?:
      defaultValue
      return replacePlaceholders(text, params)
  }

  public fun selectDiningOption(defaultValue: String = "Select a Dining Option"): String {
      return repository.getText(node, "selectDiningOption").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun selected(defaultValue: String = "Selected"): String {
      return repository.getText(node, "selected").takeUnless { it.isEmpty() } ?: defaultValue
  }

  public fun selectAddons(defaultValue: String = "Select Add ons"): String {
      return repository.getText(node, "selectAddons").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  public fun selectTime(defaultValue: String = "Select preferred time"): String {
      return repository.getText(node, "selectTime").takeUnless { it.isEmpty() } ?:
          defaultValue
  }

  /**
   * The contact-field errors from here through lastNameError use the same empty-check fallback and
   * take no arguments.
   */
  public fun emailError(defaultValue: String = "Please enter a valid email."): String =
      repository.getText(node, "emailError").takeUnless { it.isEmpty() } ?: defaultValue

  public fun phoneNumberError(defaultValue: String = "Please enter a valid phone number. "):
      String = repository.getText(node, "phoneNumberError").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun firstNameError(defaultValue: String = "Please enter a valid first name."): String
      = repository.getText(node, "firstNameError").takeUnless { it.isEmpty() } ?: defaultValue

  public fun lastNameError(defaultValue: String = "Please enter a valid last name."): String =
      repository.getText(node, "lastNameError").takeUnless { it.isEmpty() } ?: defaultValue

  public fun specialRequestOptional(defaultValue: String =
      "Add a special request (optional) "): String =
      repository.getText(node, "specialRequestOptional").takeUnless { it.isEmpty() } ?:
      defaultValue

  public fun tryOtherRestaurants(defaultValue: String = "Try one of our\u00A0other restaurants"):
      String = repository.getText(node, "tryOtherRestaurants").takeUnless { it.isEmpty() } ?:
      defaultValue

  /**
   * privacyNotice reads its own key and is not tied to fsPrivacyPolicy, whose default is a longer
   * phrase.
   */
  public fun privacyNotice(defaultValue: String = "Privacy Notice"): String {
      return repository.getText(node, "privacyNotice").takeUnless { it.isEmpty() } ?:
          defaultValue
  }
}
