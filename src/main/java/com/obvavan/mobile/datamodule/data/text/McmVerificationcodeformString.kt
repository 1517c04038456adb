/*
 * Supplies the texts of a verification code form: error messages, prompts and a resend button.
 * Most methods return the stored or default string directly. descriptionEmail and descriptionPhone
 * first pick a template the same way, then pass it to replacePlaceholders with the username
 * argument paired to the name username, and return its result with an inferred type.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmVerificationcodeformString(private val repository: TextRepository, private val node: String) {
              fun codeError(defaultValue: String = "It looks like the verification code you entered is not valid. Please try again."): String = repository.getText(node, "codeError").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * The six digits appear only in these default texts; nothing in this class checks a
                * code's length.
                */
               fun codeLengthError(defaultValue: String = "Please ensure the code you enter is 6 digits."): String = repository.getText(node, "codeLengthError").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * The template is chosen before substitution, so stored text is passed through
                * replacePlaceholders as well, with the same username pair as the default.
                */
               fun descriptionEmail(username: String, defaultValue: String = "An email with a 6-digit code was sent to {username}. Please enter the code in the fields shown.") = replacePlaceholders((repository.getText(node, "descriptionEmail").takeIf { it.isNotEmpty() } ?: defaultValue), mapOfPair("username", username))
               fun descriptionPhone(username: String, defaultValue: String = "A message with a 6-digit code was sent to {username}. Please enter the code in the fields shown.") = replacePlaceholders((repository.getText(node, "descriptionPhone").takeIf { it.isNotEmpty() } ?: defaultValue), mapOfPair("username", username))
               fun didNotReceive(defaultValue: String = "Did not receive a verification code?"): String = repository.getText(node, "didNotReceive").takeIf { it.isNotEmpty() } ?: defaultValue
               fun resendCodeCTA(defaultValue: String = "Resend Code"): String = repository.getText(node, "resendCodeCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun whereToSendCode(defaultValue: String = "Where would you like us to send your code?"): String = repository.getText(node, "whereToSendCode").takeIf { it.isNotEmpty() } ?: defaultValue
}
