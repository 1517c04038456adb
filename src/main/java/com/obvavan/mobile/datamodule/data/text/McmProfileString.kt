/*
 * Supplies user-facing texts about names, addresses, phone numbers, emails, languages, vouchers
 * and verification codes, each read from a TextRepository under one shared node and a per-text
 * key, with an English fallback. Every accessor calls repository.getText(node, key) and turns an
 * empty result into null with ifEmpty. The elvis operator then falls back to the defaultValue
 * parameter, which callers may override. Four accessors also take a value, build a one-entry map
 * with mapOfPair, and pass the chosen text and that map to replacePlaceholders. The class keeps no
 * state beyond its two constructor values, so calls can come in any order and each one asks the
 * repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Takes the repository to read from and the node that scopes every lookup. Two instances with
 * different node values read different key sets from the same repository. Both are private vals
 * set once, and no lookup result is stored, so an instance can be reused across calls with no
 * setup or teardown order.
 */
class McmProfileString(
    private val repository: TextRepository,
    private val node: String
) {

	/**
	 * Every accessor uses this pattern: getText's result goes through ifEmpty { null }, so only
	 * the empty string counts as missing. Example: a result of "" becomes null and the call
	 * returns "Edit Name". A result of " " is not empty and is returned as a single space. Any
	 * non-empty text, such as "Change Name", is returned unchanged and the default is ignored. In
	 * every accessor the key passed to getText is spelled the same as the method name, and a new
	 * accessor should keep that rule.
	 */
	fun editName(defaultValue: String = "Edit Name"): String =
		repository.getText(node, "editName").ifEmpty { null } ?: defaultValue

	/**
	 * defaultValue replaces only the fallback; a non-empty repository text still wins. Example:
	 * title("Salutation") returns the repository's "title" text when it is non-empty and
	 * "Salutation" otherwise.
	 */
	fun title(defaultValue: String = "Title"): String =
		repository.getText(node, "title").ifEmpty { null } ?: defaultValue

	/**
	 * mr, mrs, ms, dr and other each read their own key. A repository that fills only some of them
	 * therefore yields a list that mixes repository text and English defaults.
	 */
	fun mr(defaultValue: String = "Mr."): String =
		repository.getText(node, "mr").ifEmpty { null } ?: defaultValue

	fun mrs(defaultValue: String = "Mrs."): String =
		repository.getText(node, "mrs").ifEmpty { null } ?: defaultValue

	fun ms(defaultValue: String = "Ms."): String =
		repository.getText(node, "ms").ifEmpty { null } ?: defaultValue

	fun dr(defaultValue: String = "Dr."): String =
		repository.getText(node, "dr").ifEmpty { null } ?: defaultValue

	fun other(defaultValue: String = "Other"): String =
		repository.getText(node, "other").ifEmpty { null } ?: defaultValue

	fun name(defaultValue: String = "Name"): String =
		repository.getText(node, "name").ifEmpty { null } ?: defaultValue

	fun address(defaultValue: String = "Address"): String =
		repository.getText(node, "address").ifEmpty { null } ?: defaultValue

	fun country(defaultValue: String = "Country"): String =
		repository.getText(node, "country").ifEmpty { null } ?: defaultValue

	/**
	 * country and countryRegion are separate keys with separate defaults, so filling one in the
	 * repository does not change what the other returns.
	 */
	fun countryRegion(defaultValue: String = "Country / Region"): String =
		repository.getText(node, "countryRegion").ifEmpty { null } ?: defaultValue

	/**
	 * The enter* accessors return whole sentences and take no input. This class does no
	 * validation, and each one returns the same text whatever the user typed.
	 */
	fun enterCountry(defaultValue: String = "Please select a country"): String =
		repository.getText(node, "enterCountry").ifEmpty { null } ?: defaultValue

	fun zipCode(defaultValue: String = "Zip / Postal Code"): String =
		repository.getText(node, "zipCode").ifEmpty { null } ?: defaultValue

	fun city(defaultValue: String = "City"): String =
		repository.getText(node, "city").ifEmpty { null } ?: defaultValue

	fun enterCity(defaultValue: String = "Please enter a valid city name."): String =
		repository.getText(node, "enterCity").ifEmpty { null } ?: defaultValue

	fun state(defaultValue: String = "State / Province"): String =
		repository.getText(node, "state").ifEmpty { null } ?: defaultValue

	fun enterState(defaultValue: String = "Please enter your state / province."): String =
		repository.getText(node, "enterState").ifEmpty { null } ?: defaultValue

	fun street(defaultValue: String = "Street"): String =
		repository.getText(node, "street").ifEmpty { null } ?: defaultValue

	fun enterStreet(defaultValue: String = "Please enter a valid street name."): String =
		repository.getText(node, "enterStreet").ifEmpty { null } ?: defaultValue

	fun type(defaultValue: String = "Type"): String =
		repository.getText(node, "type").ifEmpty { null } ?: defaultValue

	fun primary(defaultValue: String = "Primary"): String =
		repository.getText(node, "primary").ifEmpty { null } ?: defaultValue

	fun editAddress(defaultValue: String = "Edit Address"): String =
		repository.getText(node, "editAddress").ifEmpty { null } ?: defaultValue

	fun addressUpdated(defaultValue: String = "Your address has been updated."): String =
		repository.getText(node, "addressUpdated").ifEmpty { null } ?: defaultValue

	fun save(defaultValue: String = "Save"): String =
		repository.getText(node, "save").ifEmpty { null } ?: defaultValue

	fun close(defaultValue: String = "Close"): String =
		repository.getText(node, "close").ifEmpty { null } ?: defaultValue

	fun delete(defaultValue: String = "Delete"): String =
		repository.getText(node, "delete").ifEmpty { null } ?: defaultValue

	fun deleteAddress(defaultValue: String = "Delete Address"): String =
		repository.getText(node, "deleteAddress").ifEmpty { null } ?: defaultValue

	/**
	 * Long confirmation texts follow the same rule as short labels. The fallback is used only when
	 * the repository text is empty and is never merged with it, so a partial repository text is
	 * returned as is, without the English remainder.
	 */
	fun deleteAddressConfirm(defaultValue: String = "Are you sure you want to delete this address? This permanently removes it from your account."): String =
		repository.getText(node, "deleteAddressConfirm").ifEmpty { null } ?: defaultValue

	fun add(defaultValue: String = "Add"): String =
		repository.getText(node, "add").ifEmpty { null } ?: defaultValue

	fun enterZipCode(defaultValue: String = "Please enter a valid zip code."): String =
		repository.getText(node, "enterZipCode").ifEmpty { null } ?: defaultValue

	fun enterAddressType(defaultValue: String = "Please select a type for address."): String =
		repository.getText(node, "enterAddressType").ifEmpty { null } ?: defaultValue

	fun addAddress(defaultValue: String = "Add Address"): String =
		repository.getText(node, "addAddress").ifEmpty { null } ?: defaultValue

	/**
	 * Added, updated and deleted messages have a separate key for each item type, so changing the
	 * wording for addresses leaves the phone and email messages untouched.
	 */
	fun addressAdded(defaultValue: String = "Your address has been added."): String =
		repository.getText(node, "addressAdded").ifEmpty { null } ?: defaultValue

	fun addressDeleted(defaultValue: String = "Your address has been deleted."): String =
		repository.getText(node, "addressDeleted").ifEmpty { null } ?: defaultValue

	fun phoneNumber(defaultValue: String = "Phone Number"): String =
		repository.getText(node, "phoneNumber").ifEmpty { null } ?: defaultValue

	fun enterValidPhone(defaultValue: String = "Please enter a valid phone number."): String =
		repository.getText(node, "enterValidPhone").ifEmpty { null } ?: defaultValue

	fun home(defaultValue: String = "Home"): String =
		repository.getText(node, "home").ifEmpty { null } ?: defaultValue

	fun editPhoneNumber(defaultValue: String = "Edit Phone Number"): String =
		repository.getText(node, "editPhoneNumber").ifEmpty { null } ?: defaultValue

	fun phoneNumberUpdated(defaultValue: String = "Your phone number has been updated."): String =
		repository.getText(node, "phoneNumberUpdated").ifEmpty { null } ?: defaultValue

	fun mobile(defaultValue: String = "Mobile"): String =
		repository.getText(node, "mobile").ifEmpty { null } ?: defaultValue

	fun business(defaultValue: String = "Business"): String =
		repository.getText(node, "business").ifEmpty { null } ?: defaultValue

	fun viewPhoneNumber(defaultValue: String = "View Phone Number"): String =
		repository.getText(node, "viewPhoneNumber").ifEmpty { null } ?: defaultValue

	fun addPhoneNumber(defaultValue: String = "Add Phone Number"): String =
		repository.getText(node, "addPhoneNumber").ifEmpty { null } ?: defaultValue

	fun phoneNumberAdded(defaultValue: String = "Your phone number has been added."): String =
		repository.getText(node, "phoneNumberAdded").ifEmpty { null } ?: defaultValue

	fun phoneNumberDeleted(defaultValue: String = "Your phone number has been deleted."): String =
		repository.getText(node, "phoneNumberDeleted").ifEmpty { null } ?: defaultValue

	fun deletePhoneNumber(defaultValue: String = "Delete Phone Number"): String =
		repository.getText(node, "deletePhoneNumber").ifEmpty { null } ?: defaultValue

	fun deletePhoneNumberConfirm(defaultValue: String = "Are you sure you want to delete this phone number? This permanently removes it from your account."): String =
		repository.getText(node, "deletePhoneNumberConfirm").ifEmpty { null } ?: defaultValue

	fun enterValidPhoneType(defaultValue: String = "Please select a type for phone number."): String =
		repository.getText(node, "enterValidPhoneType").ifEmpty { null } ?: defaultValue

	fun email(defaultValue: String = "Email"): String =
		repository.getText(node, "email").ifEmpty { null } ?: defaultValue

	fun enterValidEmail(defaultValue: String = "Please enter a valid email address."): String =
		repository.getText(node, "enterValidEmail").ifEmpty { null } ?: defaultValue

	fun editEmail(defaultValue: String = "Edit Email"): String =
		repository.getText(node, "editEmail").ifEmpty { null } ?: defaultValue

	fun emailUpdated(defaultValue: String = "Your email has been updated."): String =
		repository.getText(node, "emailUpdated").ifEmpty { null } ?: defaultValue

	fun addEmail(defaultValue: String = "Add Email"): String =
		repository.getText(node, "addEmail").ifEmpty { null } ?: defaultValue

	fun emailAdded(defaultValue: String = "Your email has been added."): String =
		repository.getText(node, "emailAdded").ifEmpty { null } ?: defaultValue

	fun emailDeleted(defaultValue: String = "Your email has been deleted."): String =
		repository.getText(node, "emailDeleted").ifEmpty { null } ?: defaultValue

	fun deleteEmail(defaultValue: String = "Delete Email"): String =
		repository.getText(node, "deleteEmail").ifEmpty { null } ?: defaultValue

	/**
	 * The default ends in a newline that is part of the returned fallback. Repository text is
	 * returned exactly as stored, with no trimming, so whether a trailing newline appears depends
	 * on which branch wins.
	 */
	fun deleteEmailConfirm(defaultValue: String = "Are you sure you want to delete this email? This permanently removes it from your account.\n"): String =
		repository.getText(node, "deleteEmailConfirm").ifEmpty { null } ?: defaultValue

	fun enterValidEmailType(defaultValue: String = "Please select a type for email."): String =
		repository.getText(node, "enterValidEmailType").ifEmpty { null } ?: defaultValue

	fun nameUpdated(defaultValue: String = "Your name has been updated."): String =
		repository.getText(node, "nameUpdated").ifEmpty { null } ?: defaultValue

	/**
	 * This default holds no brace token and the method takes no value, so the text is returned
	 * directly, without passing through replacePlaceholders.
	 */
	fun changeName(defaultValue: String = "Please call toll free 1-800-555-0100 to change your name at any time."): String =
		repository.getText(node, "changeName").ifEmpty { null } ?: defaultValue

	fun preferences(defaultValue: String = "Preferences | \u4f7f\u7528\u504f\u597d\u8a2d\u5b9a"): String =
		repository.getText(node, "preferences").ifEmpty { null } ?: defaultValue

	fun verifyEmail(defaultValue: String = "Verify Your Email"): String =
		repository.getText(node, "verifyEmail").ifEmpty { null } ?: defaultValue

	fun verify(defaultValue: String = "Verify"): String =
		repository.getText(node, "verify").ifEmpty { null } ?: defaultValue

	fun sendVerification(defaultValue: String = "send verification"): String =
		repository.getText(node, "sendVerification").ifEmpty { null } ?: defaultValue

	fun sendVerificationInfo(defaultValue: String = "Verify your email address to ensure you can receive all Northwind communications, booking confirmations and reminders.\n"): String =
		repository.getText(node, "sendVerificationInfo").ifEmpty { null } ?: defaultValue

	fun personal(defaultValue: String = "Personal"): String =
		repository.getText(node, "personal").ifEmpty { null } ?: defaultValue

	fun personalInfo(defaultValue: String = "Personal Information | \u500b\u4eba\u8cea\u6599"): String =
		repository.getText(node, "personalInfo").ifEmpty { null } ?: defaultValue

	fun exploreMembershipTitle(defaultValue: String = "Explore your memberships — all of your benefits in one place."): String =
		repository.getText(node, "exploreMembershipTitle").ifEmpty { null } ?: defaultValue

	fun exploreMembershipCta(defaultValue: String = "Explore Memberships"): String =
		repository.getText(node, "exploreMembershipCta").ifEmpty { null } ?: defaultValue

	fun updateInterestTitle(defaultValue: String = "Update your interests to receive personalized content."): String =
		repository.getText(node, "updateInterestTitle").ifEmpty { null } ?: defaultValue

	/**
	 * The trailing space inside this default is returned as is. Nothing here trims either the
	 * fallback or the repository text, and the same holds for stayPref.
	 */
	fun updateInterestCta(defaultValue: String = "Update Interests "): String =
		repository.getText(node, "updateInterestCta").ifEmpty { null } ?: defaultValue

	fun giveFeedbackTitle(defaultValue: String = "Give feedback to let us know how we can improve your experience."): String =
		repository.getText(node, "giveFeedbackTitle").ifEmpty { null } ?: defaultValue

	fun giveFeedbackCta(defaultValue: String = "Give Feedback"): String =
		repository.getText(node, "giveFeedbackCta").ifEmpty { null } ?: defaultValue

	fun stayPref(defaultValue: String = "Stay Preferences "): String =
		repository.getText(node, "stayPref").ifEmpty { null } ?: defaultValue

	fun stayPreferenceTitle(defaultValue: String = "Set your stay preferences and let us perfect your stay."): String =
		repository.getText(node, "stayPreferenceTitle").ifEmpty { null } ?: defaultValue

	fun stayPreferenceCta(defaultValue: String = "Set Stay Preferences"): String =
		repository.getText(node, "stayPreferenceCta").ifEmpty { null } ?: defaultValue

	fun offersPromotions(defaultValue: String = "Offers & Promotions"): String =
		repository.getText(node, "offersPromotions").ifEmpty { null } ?: defaultValue

	fun discounts(defaultValue: String = "Discounts"): String =
		repository.getText(node, "discounts").ifEmpty { null } ?: defaultValue

	fun localMailingList(defaultValue: String = "Local Mailing List"): String =
		repository.getText(node, "localMailingList").ifEmpty { null } ?: defaultValue

	fun marketSurveys(defaultValue: String = "Market Research Surveys"): String =
		repository.getText(node, "marketSurveys").ifEmpty { null } ?: defaultValue

	fun privateResidences(defaultValue: String = "Private Residences"): String =
		repository.getText(node, "privateResidences").ifEmpty { null } ?: defaultValue

	fun memberships(defaultValue: String = "Memberships"): String =
		repository.getText(node, "memberships").ifEmpty { null } ?: defaultValue

	fun lifeByFS(defaultValue: String = "Lifestyle By Northwind"): String =
		repository.getText(node, "lifeByFS").ifEmpty { null } ?: defaultValue

	fun eliteService(defaultValue: String = "Northwind Elite Service"): String =
		repository.getText(node, "eliteService").ifEmpty { null } ?: defaultValue

	fun fsGeneral(defaultValue: String = "Northwind General Northwind General"): String =
		repository.getText(node, "fsGeneral").ifEmpty { null } ?: defaultValue

	fun emailComm(defaultValue: String = "Email Communications | \u96fb\u90f5\u5730\u5740"): String =
		repository.getText(node, "emailComm").ifEmpty { null } ?: defaultValue

	fun unsubscribeMessage(defaultValue: String = "Please note that unsubscribing from a local mailing list will permanently remove it from your email subscriptions. "): String =
		repository.getText(node, "unsubscribeMessage").ifEmpty { null } ?: defaultValue

	fun unsubscribeToAll(defaultValue: String = "Unsubscribe to all"): String =
		repository.getText(node, "unsubscribeToAll").ifEmpty { null } ?: defaultValue

	fun subscribeAllCommunications(defaultValue: String = "Subscribe to all communications"): String =
		repository.getText(node, "subscribeAllCommunications").ifEmpty { null } ?: defaultValue

	/**
	 * Takes the address to show and builds a one-entry map under key "email", the same word that
	 * sits inside the {email} token of the default. The chosen text and the map go to
	 * replacePlaceholders, and its result is returned.
	 */
	fun emailVerified(email: String, defaultValue: String = "Your email {email} has been verified."): String {
		val placeholders = mapOfPair("email", email)
		// The fallback is picked before replacePlaceholders runs. A non-empty repository text for
		// this key is therefore handed the same "email" map as the default would be.
		return replacePlaceholders(repository.getText(node, "emailVerified").ifEmpty { null } ?: defaultValue, placeholders)
	}

	fun updateError(defaultValue: String = "We’re sorry, an error has occurred while updating your information. Please try again."): String =
		repository.getText(node, "updateError").ifEmpty { null } ?: defaultValue

	fun welcome(defaultValue: String = "Welcome,"): String =
		repository.getText(node, "welcome").ifEmpty { null } ?: defaultValue

	fun vouchers(defaultValue: String = "Vouchers"): String =
		repository.getText(node, "vouchers").ifEmpty { null } ?: defaultValue

	fun signOut(defaultValue: String = "Sign Out"): String =
		repository.getText(node, "signOut").ifEmpty { null } ?: defaultValue

	fun topBarHomeTitle(defaultValue: String = "Profiles"): String =
		repository.getText(node, "topBarHomeTitle").ifEmpty { null } ?: defaultValue

	fun interests(defaultValue: String = "Interests"): String =
		repository.getText(node, "interests").ifEmpty { null } ?: defaultValue

	fun benefits(defaultValue: String = "My benefits"): String =
		repository.getText(node, "benefits").ifEmpty { null } ?: defaultValue

	/**
	 * The date arrives already as a String and goes into the map under key "date" with no parsing
	 * or formatting here, so the caller decides its display format.
	 */
	fun validVoucher(date: String, defaultValue: String = "Valid until: {date}"): String {
		val placeholders = mapOfPair("date", date)
		return replacePlaceholders(repository.getText(node, "validVoucher").ifEmpty { null } ?: defaultValue, placeholders)
	}

	/**
	 * Uses the same "date" map key as validVoucher but reads its own "expiredVoucher" text, so the
	 * two can word the same date differently.
	 */
	fun expiredVoucher(date: String, defaultValue: String = "Expired on {date}"): String {
		val placeholders = mapOfPair("date", date)
		return replacePlaceholders(repository.getText(node, "expiredVoucher").ifEmpty { null } ?: defaultValue, placeholders)
	}

	fun useButton(defaultValue: String = "Use"): String =
		repository.getText(node, "useButton").ifEmpty { null } ?: defaultValue

	fun languageAndCountry(defaultValue: String = "Languages & Country"): String =
		repository.getText(node, "languageAndCountry").ifEmpty { null } ?: defaultValue

	fun language(defaultValue: String = "Language"): String =
		repository.getText(node, "language").ifEmpty { null } ?: defaultValue

	fun countryUpdated(defaultValue: String = "Your country has been updated."): String =
		repository.getText(node, "countryUpdated").ifEmpty { null } ?: defaultValue

	fun update(defaultValue: String = "Update"): String =
		repository.getText(node, "update").ifEmpty { null } ?: defaultValue

	fun appLanguage(defaultValue: String = "App Language"): String =
		repository.getText(node, "appLanguage").ifEmpty { null } ?: defaultValue

	fun prefLanguageUpdated(defaultValue: String = "Your preferred language has been updated."): String =
		repository.getText(node, "prefLanguageUpdated").ifEmpty { null } ?: defaultValue

	fun preferredLanguage(defaultValue: String = "Preferred Language"): String =
		repository.getText(node, "preferredLanguage").ifEmpty { null } ?: defaultValue

	/**
	 * preferredLanguage, preferredLanguageMessage and appLanguage are distinct keys, and nothing
	 * in this class links one to another.
	 */
	fun preferredLanguageMessage(defaultValue: String = "Please set your preferred language for receiving email communications. This will not change your app language. "): String =
		repository.getText(node, "preferredLanguageMessage").ifEmpty { null } ?: defaultValue

	fun noPref(defaultValue: String = "No Preference"): String =
		repository.getText(node, "noPref").ifEmpty { null } ?: defaultValue

	fun notSelected(defaultValue: String = "Not Selected"): String =
		repository.getText(node, "notSelected").ifEmpty { null } ?: defaultValue

	/**
	 * Each language name is a separate lookup under the shared node. The method returns only a
	 * display label and carries no locale or language code.
	 */
	fun english(defaultValue: String = "English"): String =
		repository.getText(node, "english").ifEmpty { null } ?: defaultValue

	fun spanish(defaultValue: String = "Spanish"): String =
		repository.getText(node, "spanish").ifEmpty { null } ?: defaultValue

	fun account(defaultValue: String = "Account"): String =
		repository.getText(node, "account").ifEmpty { null } ?: defaultValue

	fun primaryEmailInfo(defaultValue: String = "We send all trip related and marketing (if opted in) communications to your primary email.\n"): String =
		repository.getText(node, "primaryEmailInfo").ifEmpty { null } ?: defaultValue

	fun primaryEmail(defaultValue: String = "Primary Email"): String =
		repository.getText(node, "primaryEmail").ifEmpty { null } ?: defaultValue

	fun primaryPhoneNumber(defaultValue: String = "Primary Phone Number"): String =
		repository.getText(node, "primaryPhoneNumber").ifEmpty { null } ?: defaultValue

	fun primaryAddress(defaultValue: String = "Primary Address"): String =
		repository.getText(node, "primaryAddress").ifEmpty { null } ?: defaultValue

	fun loginEmail(defaultValue: String = "Login Email"): String =
		repository.getText(node, "loginEmail").ifEmpty { null } ?: defaultValue

	fun loginEmailInfo(defaultValue: String = "This is your preferred email to login to your Northwind online profile. "): String =
		repository.getText(node, "loginEmailInfo").ifEmpty { null } ?: defaultValue

	fun loginPhone(defaultValue: String = "Login Phone"): String =
		repository.getText(node, "loginPhone").ifEmpty { null } ?: defaultValue

	fun loginPhoneInfo(defaultValue: String = "This is your preferred mobile phone to login to your Northwind online profile."): String =
		repository.getText(node, "loginPhoneInfo").ifEmpty { null } ?: defaultValue

	fun italian(defaultValue: String = "Italian"): String =
		repository.getText(node, "italian").ifEmpty { null } ?: defaultValue

	fun french(defaultValue: String = "French"): String =
		repository.getText(node, "french").ifEmpty { null } ?: defaultValue

	fun mandarin(defaultValue: String = "Mandarin"): String =
		repository.getText(node, "mandarin").ifEmpty { null } ?: defaultValue

	fun german(defaultValue: String = "German"): String =
		repository.getText(node, "german").ifEmpty { null } ?: defaultValue

	fun portuguese(defaultValue: String = "Portuguese"): String =
		repository.getText(node, "portuguese").ifEmpty { null } ?: defaultValue

	fun korean(defaultValue: String = "Korean"): String =
		repository.getText(node, "korean").ifEmpty { null } ?: defaultValue

	fun dutch(defaultValue: String = "Dutch"): String =
		repository.getText(node, "dutch").ifEmpty { null } ?: defaultValue

	fun arabic(defaultValue: String = "Arabic"): String =
		repository.getText(node, "arabic").ifEmpty { null } ?: defaultValue

	fun cantonese(defaultValue: String = "Cantonese"): String =
		repository.getText(node, "cantonese").ifEmpty { null } ?: defaultValue

	fun swedish(defaultValue: String = "Swedish"): String =
		repository.getText(node, "swedish").ifEmpty { null } ?: defaultValue

	fun azerbaijani(defaultValue: String = "Azerbaijani"): String =
		repository.getText(node, "azerbaijani").ifEmpty { null } ?: defaultValue

	fun turkish(defaultValue: String = "Turkish"): String =
		repository.getText(node, "turkish").ifEmpty { null } ?: defaultValue

	fun indonesia(defaultValue: String = "Indonesia (Bahasa)"): String =
		repository.getText(node, "indonesia").ifEmpty { null } ?: defaultValue

	fun greek(defaultValue: String = "Greek"): String =
		repository.getText(node, "greek").ifEmpty { null } ?: defaultValue

	fun thai(defaultValue: String = "Thai"): String =
		repository.getText(node, "thai").ifEmpty { null } ?: defaultValue

	fun russian(defaultValue: String = "Russian"): String =
		repository.getText(node, "russian").ifEmpty { null } ?: defaultValue

	fun vietnamese(defaultValue: String = "Vietnamese"): String =
		repository.getText(node, "vietnamese").ifEmpty { null } ?: defaultValue

	fun persian(defaultValue: String = "Persian"): String =
		repository.getText(node, "persian").ifEmpty { null } ?: defaultValue

	fun romanian(defaultValue: String = "Romanian"): String =
		repository.getText(node, "romanian").ifEmpty { null } ?: defaultValue

	fun hungarian(defaultValue: String = "Hungarian"): String =
		repository.getText(node, "hungarian").ifEmpty { null } ?: defaultValue

	fun creole(defaultValue: String = "Creole"): String =
		repository.getText(node, "creole").ifEmpty { null } ?: defaultValue

	fun japanese(defaultValue: String = "Japanese"): String =
		repository.getText(node, "japanese").ifEmpty { null } ?: defaultValue

	/**
	 * Takes the email to show and maps it under key "email" as emailVerified does. The "6-digit"
	 * wording is literal text in the default and is not derived from any code length. A different
	 * length therefore needs a text change here or in the repository.
	 */
	fun enterPasscode(email: String, defaultValue: String = "Please enter the 6-digit code we sent to {email}"): String {
		val placeholders = mapOfPair("email", email)
		return replacePlaceholders(repository.getText(node, "enterPasscode").ifEmpty { null } ?: defaultValue, placeholders)
	}

	fun otpExpiredTitle(defaultValue: String = "Code Expired"): String =
		repository.getText(node, "otpExpiredTitle").ifEmpty { null } ?: defaultValue

	/**
	 * The accessors from here to the end read the verification-code texts. Each is an independent
	 * lookup, so the title and description for an expired code may come from different sources if
	 * only one of the keys is filled.
	 */
	fun otpExpiredDescription(defaultValue: String = "We’re sorry, but the verification code you entered has expired. Please get a new code.") : String =
		repository.getText(node, "otpExpiredDescription").ifEmpty { null } ?: defaultValue

	fun resendCodeCTA(defaultValue: String = "Resend code") : String =
		repository.getText(node, "resendCodeCTA").ifEmpty { null } ?: defaultValue

	fun getNewCode(defaultValue: String = "get new code") : String =
		repository.getText(node, "getNewCode").ifEmpty { null } ?: defaultValue

	fun resendCodeDescription(defaultValue: String = "Did not receive a verification code?") : String =
		repository.getText(node, "resendCodeDescription").ifEmpty { null } ?: defaultValue

	/**
	 * A new accessor added after this one follows the same getText, ifEmpty and elvis chain. If it
	 * takes a value, it also uses the mapOfPair and replacePlaceholders step that enterPasscode
	 * uses.
	 */
	fun codeNotValid(defaultValue: String = "The verification code is not valid. Please try again.") : String =
		repository.getText(node, "codeNotValid").ifEmpty { null } ?: defaultValue
}
