/*
 * Supplies the display texts for an arrival-document flow, each read from a TextRepository under
 * one node and a per-text key. Every accessor calls getText with the node given at construction
 * and a key spelled exactly like the method name. When the lookup yields an empty string, it
 * returns a fallback that the caller can override. Nothing is cached beyond the two constructor
 * values, so each call goes back to the repository and accessors can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node selects which group of texts in the repository is read, so instances built with
 * different nodes can return different text for the same key while sharing the same defaults.
 */
class McmArrivaldocumentString(
    private val repository: TextRepository,
    private val node: String
) {
    fun addressLine1(defaultValue: String = "Address Line 1"): String =
        repository.getText(node, "addressLine1").ifEmpty { defaultValue }

    fun addressLine2(defaultValue: String = "Address Line 2"): String =
        repository.getText(node, "addressLine2").ifEmpty { defaultValue }

    fun citizenship(defaultValue: String = "Citizenship"): String =
        repository.getText(node, "citizenship").ifEmpty { defaultValue }

    fun city(defaultValue: String = "City"): String =
        repository.getText(node, "city").ifEmpty { defaultValue }

    /**
     * contactName, contactNumber and nameRequired all default to emergency-contact wording. A
     * stored text replaces only the label under whose key it is stored.
     */
    fun contactName(defaultValue: String = "Emergency Contact Name"): String =
        repository.getText(node, "contactName").ifEmpty { defaultValue }

    fun contactNumber(defaultValue: String = "Emergency Contact Number"): String =
        repository.getText(node, "contactNumber").ifEmpty { defaultValue }

    /**
     * The default keeps a trailing space, and nothing here trims results, so callers receive it
     * exactly as written. The same holds for guestReminder, phoneRequired, placeOfIssue and those
     * relationship labels whose defaults end in a space.
     */
    fun continueToNextGuest(defaultValue: String = "Continue "): String =
        repository.getText(node, "continueToNextGuest").ifEmpty { defaultValue }

    /**
     * The long default sits on its own lines only for width; the lookup is the same single-key
     * fetch as in the short accessors.
     */
    fun continueToNextMessage(
        defaultValue: String = "Please press continue to complete check in for next passenger"
    ): String =
        repository.getText(node, "continueToNextMessage").ifEmpty { defaultValue }

    fun countryOfResidence(defaultValue: String = "Country of Residence"): String =
        repository.getText(node, "countryOfResidence").ifEmpty { defaultValue }

    fun dateOfBirth(defaultValue: String = "Date of Birth"): String =
        repository.getText(node, "dateOfBirth").ifEmpty { defaultValue }

    fun docNumber(defaultValue: String = "Document Number"): String =
        repository.getText(node, "docNumber").ifEmpty { defaultValue }

    /**
     * The fallback paragraph is shown only while the repository has no non-empty text for
     * docReminderMessage. Any stored text replaces the whole paragraph, not part of it.
     */
    fun docReminderMessage(
        defaultValue: String = "Please ensure you have all the proper documentation to board the ship and enter each of the countries on your itinerary (eg. VISA, ESTA if needed). Remember to bring any required documents with you to the terminal to be checked by the ground staff agent."
    ): String =
        repository.getText(node, "docReminderMessage").ifEmpty { defaultValue }

    /**
     * documentCutOff and documentTooBlurry give similar retake prompts under separate keys, so
     * each can be changed in the repository without affecting the other.
     */
    fun documentCutOff(defaultValue: String = "The document is cut off. Please capture the full document"): String =
        repository.getText(node, "documentCutOff").ifEmpty { defaultValue }

    fun documentTooBlurry(defaultValue: String = "The document photo is unclear. Please retake"): String =
        repository.getText(node, "documentTooBlurry").ifEmpty { defaultValue }

    fun documentType(defaultValue: String = "Document Type"): String =
        repository.getText(node, "documentType").ifEmpty { defaultValue }

    fun email(defaultValue: String = "Email"): String =
        repository.getText(node, "email").ifEmpty { defaultValue }

    /**
     * The key string is enterVaildEmail, matching the method name. A repository entry must use
     * this exact spelling to be found; otherwise the default is returned.
     */
    fun enterVaildEmail(defaultValue: String = "Please enter a valid email address"): String =
        repository.getText(node, "enterVaildEmail").ifEmpty { defaultValue }

    fun expireDate(defaultValue: String = "Expire Date"): String =
        repository.getText(node, "expireDate").ifEmpty { defaultValue }

    fun expiryInPast(defaultValue: String = "Document expiry date cannot be in the past"): String =
        repository.getText(node, "expiryInPast").ifEmpty { defaultValue }

    fun female(defaultValue: String = "Female"): String =
        repository.getText(node, "female").ifEmpty { defaultValue }

    /**
     * The default here is "Name" and lastName's is "Surname", so the fallbacks do not mirror the
     * key names word for word.
     */
    fun firstName(defaultValue: String = "Name"): String =
        repository.getText(node, "firstName").ifEmpty { defaultValue }

    fun gender(defaultValue: String = "Gender"): String =
        repository.getText(node, "gender").ifEmpty { defaultValue }

    fun guest(defaultValue: String = "Guest"): String =
        repository.getText(node, "guest").ifEmpty { defaultValue }

    /**
     * The hour count appears only inside the fallback text and is not used in any computation
     * here.
     */
    fun guestReminder(defaultValue: String = "All guests must check in 72 hours before voyage and to issue boarding pass "): String =
        repository.getText(node, "guestReminder").ifEmpty { defaultValue }

    fun guestTopMessage(
        defaultValue: String = "Submit travel documents for you and your party. For missing guest information, updates, or questions, please contact your Personal Yacht Consultant or travel professional."
    ): String =
        repository.getText(node, "guestTopMessage").ifEmpty { defaultValue }

    fun idCard(defaultValue: String = "ID Card"): String =
        repository.getText(node, "idCard").ifEmpty { defaultValue }

    fun invalidDate(defaultValue: String = "Please enter a valid date"): String =
        repository.getText(node, "invalidDate").ifEmpty { defaultValue }

    fun invalidDocumentNumber(defaultValue: String = "Please enter a valid document number"): String =
        repository.getText(node, "invalidDocumentNumber").ifEmpty { defaultValue }

    fun issueDate(defaultValue: String = "Issue Date"): String =
        repository.getText(node, "issueDate").ifEmpty { defaultValue }

    fun issuingCountry(defaultValue: String = "Issuing Country"): String =
        repository.getText(node, "issuingCountry").ifEmpty { defaultValue }

    fun lastName(defaultValue: String = "Surname"): String =
        repository.getText(node, "lastName").ifEmpty { defaultValue }

    fun male(defaultValue: String = "Male"): String =
        repository.getText(node, "male").ifEmpty { defaultValue }

    fun middleName(defaultValue: String = "Middle Name"): String =
        repository.getText(node, "middleName").ifEmpty { defaultValue }

    /**
     * nameRequired, phoneRequired, relationshipRequired and requiredField each read their own key,
     * so validation messages can differ per field even where the defaults are worded alike.
     */
    fun nameRequired(defaultValue: String = "Emergency contact name is required"): String =
        repository.getText(node, "nameRequired").ifEmpty { defaultValue }

    fun nationality(defaultValue: String = "Nationality"): String =
        repository.getText(node, "nationality").ifEmpty { defaultValue }

    fun passport(defaultValue: String = "Passport"): String =
        repository.getText(node, "passport").ifEmpty { defaultValue }

    fun phoneRequired(defaultValue: String = "Phone number is required "): String =
        repository.getText(node, "phoneRequired").ifEmpty { defaultValue }

    fun placeOfIssue(defaultValue: String = "Place of Issue "): String =
        repository.getText(node, "placeOfIssue").ifEmpty { defaultValue }

    fun pleaseWait(defaultValue: String = "Please wait while we process your information"): String =
        repository.getText(node, "pleaseWait").ifEmpty { defaultValue }

    fun postalCode(defaultValue: String = "ZIP / Postal Code"): String =
        repository.getText(node, "postalCode").ifEmpty { defaultValue }

    fun processing(defaultValue: String = "Processing"): String =
        repository.getText(node, "processing").ifEmpty { defaultValue }

    fun provideContact(defaultValue: String = "Please provide emergency contact details below"): String =
        repository.getText(node, "provideContact").ifEmpty { defaultValue }

    /**
     * relationship is the field label, while the relationshipX accessors below supply the
     * individual option texts. Each is fetched independently, so a missing entry for one option
     * falls back without affecting the others.
     */
    fun relationship(defaultValue: String = "Relationship"): String =
        repository.getText(node, "relationship").ifEmpty { defaultValue }

    fun relationshipChild(defaultValue: String = "Child "): String =
        repository.getText(node, "relationshipChild").ifEmpty { defaultValue }

    fun relationshipFriend(defaultValue: String = "Friend "): String =
        repository.getText(node, "relationshipFriend").ifEmpty { defaultValue }

    fun relationshipGrandparent(defaultValue: String = "Grandparent"): String =
        repository.getText(node, "relationshipGrandparent").ifEmpty { defaultValue }

    fun relationshipParent(defaultValue: String = "Parent "): String =
        repository.getText(node, "relationshipParent").ifEmpty { defaultValue }

    fun relationshipRelative(defaultValue: String = "Relative "): String =
        repository.getText(node, "relationshipRelative").ifEmpty { defaultValue }

    fun relationshipRequired(defaultValue: String = "Relationship required"): String =
        repository.getText(node, "relationshipRequired").ifEmpty { defaultValue }

    fun relationshipSpouse(defaultValue: String = "Spouse "): String =
        repository.getText(node, "relationshipSpouse").ifEmpty { defaultValue }

    fun requiredField(defaultValue: String = "This field is required"): String =
        repository.getText(node, "requiredField").ifEmpty { defaultValue }

    fun residenceAddress(defaultValue: String = "Residence Address"): String =
        repository.getText(node, "residenceAddress").ifEmpty { defaultValue }

    fun retakePhoto(defaultValue: String = "Retake Photo"): String =
        repository.getText(node, "retakePhoto").ifEmpty { defaultValue }

    fun reviewBelow(defaultValue: String = "Review and confirm the information below"): String =
        repository.getText(node, "reviewBelow").ifEmpty { defaultValue }

    /**
     * Despite the name, this returns only the State / Province label text; it holds no screen or
     * form state.
     */
    fun state(defaultValue: String = "State / Province"): String =
        repository.getText(node, "state").ifEmpty { defaultValue }

    /**
     * submitFailed is the short heading and submitFailedMessage the longer body. Both come from
     * separate keys under the same node and fall back independently.
     */
    fun submitFailed(defaultValue: String = "Submission failed"): String =
        repository.getText(node, "submitFailed").ifEmpty { defaultValue }

    fun submitFailedMessage(
        defaultValue: String = "Our apologies, the request could not submitted at this time. Please chat with us to complete the request"
    ): String =
        repository.getText(node, "submitFailedMessage").ifEmpty { defaultValue }

    /**
     * An empty stored value yields this full default sentence. A caller can supply its own
     * fallback wording instead.
     */
    fun submitThankYouMessage(
        defaultValue: String = "Thank you for submitting the details. Continue to complete other details or review submitted information"
    ): String =
        repository.getText(node, "submitThankYouMessage").ifEmpty { defaultValue }

    fun takePhoto(defaultValue: String = "Take Photo"): String =
        repository.getText(node, "takePhoto").ifEmpty { defaultValue }

    fun title(defaultValue: String = "Arrival Document"): String =
        repository.getText(node, "title").ifEmpty { defaultValue }

    fun updateDocument(defaultValue: String = "Update document"): String =
        repository.getText(node, "updateDocument").ifEmpty { defaultValue }

    /**
     * uploadDocument and updateDocument are separate keys with separate defaults; which one a
     * screen shows is decided outside this class.
     */
    fun uploadDocument(defaultValue: String = "Upload Document"): String =
        repository.getText(node, "uploadDocument").ifEmpty { defaultValue }
}
