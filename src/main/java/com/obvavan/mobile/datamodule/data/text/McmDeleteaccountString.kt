/*
 * Supplies the delete-account screen texts. Each method asks the repository for the key spelled
 * like its own name, under the one node given at construction. It returns that text unless it is
 * empty, in which case it returns the caller's default or the built-in one. Four methods then fill
 * a named placeholder with a value from the caller. The class keeps no state beyond the repository
 * and node and caches nothing, so every call queries the repository again and the methods can be
 * called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Strongly-typed accessor for the delete-account texts stored under [node].
 * An empty text from the repository falls back to the given default.
 */
class McmDeleteaccountString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * takeIf turns an empty text into null, so the elvis operator picks the default. For example,
     * a getText result of "" gives "Account Verification", while a text of only spaces is not
     * empty and is returned unchanged.
     */
    fun accountVerification(defaultValue: String = "Account Verification"): String =
        repository.getText(node, "accountVerification").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default puts two line breaks between its paragraphs. A non-empty stored text replaces it
     * whole, so the layout then comes only from the stored text.
     */
    fun accountVerificationStep1(defaultValue: String = "To confirm your deletion request, please validate your identity with your email or phone number. \n\nWe will send you a unique code and proceed with the deletion request."): String =
        repository.getText(node, "accountVerificationStep1").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The parentheses make the placeholder step run on whichever text was chosen. Without them the
     * call would bind to defaultValue alone, and a repository text would be returned with no
     * substitution. The email is passed under the key "email", the marker name used in the
     * default.
     */
    fun accountVerificationStep2Email(email: String, defaultValue: String = "Please enter the 6-digit code we sent to your email id: {email}"): String =
        (repository.getText(node, "accountVerificationStep2Email").takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(mapOfPair("email", email))

    /**
     * This works like the email variant, but the key passed is "phone_number", the marker spelling
     * used in the default, not the parameter name phoneNumber.
     */
    fun accountVerificationStep2Mobile(phoneNumber: String, defaultValue: String = "Please enter the 6-digit code we sent to your mobile no: {phone_number}"): String =
        (repository.getText(node, "accountVerificationStep2Mobile").takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(mapOfPair("phone_number", phoneNumber))

    fun cancelButton(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancelButton").takeIf { it.isNotEmpty() } ?: defaultValue

    fun close(defaultValue: String = "Close"): String =
        repository.getText(node, "close").takeIf { it.isNotEmpty() } ?: defaultValue

    fun continueButton(defaultValue: String = "Continue"): String =
        repository.getText(node, "continueButton").takeIf { it.isNotEmpty() } ?: defaultValue

    fun deleteAccountButton(defaultValue: String = "Delete online account"): String =
        repository.getText(node, "deleteAccountButton").takeIf { it.isNotEmpty() } ?: defaultValue

    fun deletionDescription(defaultValue: String = "This action will result in the deletion of your online account and you will not be able to access your online profile through the Mobile App once the deletion is complete. Once completed this process cannot be reversed."): String =
        repository.getText(node, "deletionDescription").takeIf { it.isNotEmpty() } ?: defaultValue

    fun deletionHeader(defaultValue: String = "Deletion of online account"): String =
        repository.getText(node, "deletionHeader").takeIf { it.isNotEmpty() } ?: defaultValue

    fun deletionPrivacyPolicy(defaultValue: String = "Privacy Policy"): String =
        repository.getText(node, "deletionPrivacyPolicy").takeIf { it.isNotEmpty() } ?: defaultValue

    fun deletionReservationsDescription(defaultValue: String = "You will receive an email shortly confirming completion of your request. "): String =
        repository.getText(node, "deletionReservationsDescription").takeIf { it.isNotEmpty() } ?: defaultValue

    fun email(defaultValue: String = "Email address"): String =
        repository.getText(node, "email").takeIf { it.isNotEmpty() } ?: defaultValue

    fun menuButtonTitle(defaultValue: String = "Delete Online Account"): String =
        repository.getText(node, "menuButtonTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun phoneNumber(defaultValue: String = "Phone number"): String =
        repository.getText(node, "phoneNumber").takeIf { it.isNotEmpty() } ?: defaultValue

    fun popupTitle(defaultValue: String = "You are logged out. Please sign in again."): String =
        repository.getText(node, "popupTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun proceedButton(defaultValue: String = "Proceed"): String =
        repository.getText(node, "proceedButton").takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestSubmitted(defaultValue: String = "Request Submitted"): String =
        repository.getText(node, "requestSubmitted").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The address placed into {support_email} comes only from the supportEmail argument.
     * requestSubmittedSupportEmail is a separate lookup, and its result is not inserted here
     * unless the caller passes it in.
     */
    fun requestSubmittedContact(supportEmail: String, defaultValue: String = "If you would like to delete your personal information from our central Guest Recognition Database, please send an email to {support_email}"): String =
        (repository.getText(node, "requestSubmittedContact").takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(mapOfPair("support_email", supportEmail))

    fun requestSubmittedDescription(defaultValue: String = "Request to delete your online account has been received and you will now be logged out."): String =
        repository.getText(node, "requestSubmittedDescription").takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestSubmittedSupportEmail(defaultValue: String = "support@hotel.example"): String =
        repository.getText(node, "requestSubmittedSupportEmail").takeIf { it.isNotEmpty() } ?: defaultValue

    fun resendCode(defaultValue: String = "Resend code"): String =
        repository.getText(node, "resendCode").takeIf { it.isNotEmpty() } ?: defaultValue

    fun resendCodeHeader(defaultValue: String = "Did not receive a verification code?"): String =
        repository.getText(node, "resendCodeHeader").takeIf { it.isNotEmpty() } ?: defaultValue

    fun submissionFailed(defaultValue: String = "Request failed"): String =
        repository.getText(node, "submissionFailed").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * As with requestSubmittedContact, submissionFailedSupportEmail is not consulted, so the
     * caller must supply the address.
     */
    fun submissionFailedDescription(supportEmail: String, defaultValue: String = "Please reach out to Our Guest Services Team at {support_email}, or try again later."): String =
        (repository.getText(node, "submissionFailedDescription").takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(mapOfPair("support_email", supportEmail))

    fun submissionFailedDescriptionNote(defaultValue: String = "Request to delete your account failed."): String =
        repository.getText(node, "submissionFailedDescriptionNote").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * This is a plain lookup with no placeholder step, and the returned text is not checked to be
     * an address.
     */
    fun submissionFailedSupportEmail(defaultValue: String = "support@hotel.example"): String =
        repository.getText(node, "submissionFailedSupportEmail").takeIf { it.isNotEmpty() } ?: defaultValue
}
