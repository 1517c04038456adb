/*
 * Supplies the display strings for a profile-creation screen, each read from a TextRepository
 * under one shared node and a fixed key. Every accessor takes the same path: it calls
 * repository.getText(node, key), keeps the result only when it has at least one character, and
 * otherwise returns the caller's defaultValue, which itself defaults to a built-in English text.
 * The class keeps no state beyond the repository and node given at construction. Calls can
 * therefore come in any order, and each call reads the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node is passed unchanged as the first argument of every lookup, so two instances built with
 * different nodes read separate key sets from the same repository.
 */
class McmCreateprofileString(private val repository: TextRepository, private val node: String) {
    /**
     * takeIf turns an empty repository result into null, and the elvis operator then falls back to
     * the default. For example, "" becomes "Enter your address". A result of " " has length 1, so
     * it is returned as is.
     */
    fun addressFormHeader(defaultValue: String = "Enter your address"): String =
        repository.getText(node, "addressFormHeader").takeIf { it.length > 0 } ?: defaultValue

    /**
     * An explicit argument such as city("Town") only replaces the fallback. A non-empty repository
     * text for "city" is still returned instead.
     */
    fun city(defaultValue: String = "City"): String =
        repository.getText(node, "city").takeIf { it.length > 0 } ?: defaultValue

    /**
     * Each key string matches its method name, but the key is written out separately. Renaming a
     * method leaves the lookup unchanged, while editing the string changes which repository entry
     * is read.
     */
    fun confirmationNumber(defaultValue: String = "Confirmation Number"): String =
        repository.getText(node, "confirmationNumber").takeIf { it.length > 0 } ?: defaultValue

    fun confirmationNumberError(defaultValue: String = "Please add your Yacht confirmation number"): String =
        repository.getText(node, "confirmationNumberError").takeIf { it.length > 0 } ?: defaultValue

    fun country(defaultValue: String = "Select a Country / Region"): String =
        repository.getText(node, "country").takeIf { it.length > 0 } ?: defaultValue

    /**
     * The default contains an HTML anchor tag, so callers receive markup. Repository text for this
     * key is passed through exactly as stored.
     */
    fun disclaimer(defaultValue: String = "I acknowledge that Meridian Resorts will handle my personal information as set out in the <a href=\"https://www.meridianresorts.example/en/privacy/\">Meridian Resorts Privacy Policy</a>. "): String =
        repository.getText(node, "disclaimer").takeIf { it.length > 0 } ?: defaultValue

    fun email(defaultValue: String = "Email"): String =
        repository.getText(node, "email").takeIf { it.length > 0 } ?: defaultValue

    /**
     * The default uses the entity &#39; for the apostrophe, so it must be HTML-decoded before
     * display. The same applies to terms (&amp;) and passwordError.
     */
    fun error(defaultValue: String = "We&#39;re having trouble activating your profile. Please check your email and password or sign in with existing account details"): String =
        repository.getText(node, "error").takeIf { it.length > 0 } ?: defaultValue

    /**
     * This default and the one for errorUserExists begin with the same sentence, but they use
     * separate keys, so repository texts for the two can differ.
     */
    fun errorEmailPhoneAlreadyUsed(defaultValue: String = "It appears we have a profile with this email address. Would you like to sign in or retrieve your password?"): String =
        repository.getText(node, "errorEmailPhoneAlreadyUsed").takeIf { it.length > 0 } ?: defaultValue

    fun errorUserExists(defaultValue: String = "It appears we have a profile with this email address. Please go back to the home screen to sign in with your email or phone number."): String =
        repository.getText(node, "errorUserExists").takeIf { it.length > 0 } ?: defaultValue

    fun errorUserExistsMobilePhone(defaultValue: String = "It looks like you already have an account with us. Please try signing in."): String =
        repository.getText(node, "errorUserExistsMobilePhone").takeIf { it.length > 0 } ?: defaultValue

    fun firstName(defaultValue: String = "First Name"): String =
        repository.getText(node, "firstName").takeIf { it.length > 0 } ?: defaultValue

    fun infoFormHeader(defaultValue: String = "Enter your information"): String =
        repository.getText(node, "infoFormHeader").takeIf { it.length > 0 } ?: defaultValue

    fun lastName(defaultValue: String = "Last Name"): String =
        repository.getText(node, "lastName").takeIf { it.length > 0 } ?: defaultValue

    fun nameChange(defaultValue: String = "For changes to your name, please call us"): String =
        repository.getText(node, "nameChange").takeIf { it.length > 0 } ?: defaultValue

    /**
     * Only the message comes from here. Nothing in this class checks names against the character
     * range the text describes.
     */
    fun nameError(defaultValue: String = "Please only use Aa -Zz characters within this field"): String =
        repository.getText(node, "nameError").takeIf { it.length > 0 } ?: defaultValue

    fun optInCommunication(defaultValue: String = "I consent to Meridian Resorts sending me electronic communications so that Meridian Resorts can keep me informed of account updates and notifications and upcoming promotions and exclusive offers and to conduct marketing research."): String =
        repository.getText(node, "optInCommunication").takeIf { it.length > 0 } ?: defaultValue

    fun password(defaultValue: String = "Password"): String =
        repository.getText(node, "password").takeIf { it.length > 0 } ?: defaultValue

    /**
     * The default begins with a space, and nothing here trims it. Neither source is trimmed, so
     * the space reaches the caller unless the repository supplies its own text.
     */
    fun passwordError(defaultValue: String = " The password must be between 6-13 characters in length and must contain a special character. Excluded characters are  &lt; &amp; &gt;&#160;&quot; &#39;&#160;\\\\&#160;"): String =
        repository.getText(node, "passwordError").takeIf { it.length > 0 } ?: defaultValue

    fun phone(defaultValue: String = "Mobile Number"): String =
        repository.getText(node, "phone").takeIf { it.length > 0 } ?: defaultValue

    fun skip(defaultValue: String = "Skip"): String =
        repository.getText(node, "skip").takeIf { it.length > 0 } ?: defaultValue

    fun state(defaultValue: String = "State/Province"): String =
        repository.getText(node, "state").takeIf { it.length > 0 } ?: defaultValue

    fun street(defaultValue: String = "Street"): String =
        repository.getText(node, "street").takeIf { it.length > 0 } ?: defaultValue

    fun submit(defaultValue: String = "Submit"): String =
        repository.getText(node, "submit").takeIf { it.length > 0 } ?: defaultValue

    fun terms(defaultValue: String = "Agree to Terms &amp; Conditions"): String =
        repository.getText(node, "terms").takeIf { it.length > 0 } ?: defaultValue

    /**
     * When the repository has no text for "title", the heading falls back to "Create Profile".
     */
    fun title(defaultValue: String = "Create Profile"): String =
        repository.getText(node, "title").takeIf { it.length > 0 } ?: defaultValue

    /**
     * This follows the same fallback rule as every accessor above: an empty or missing repository
     * value gives "Zip /Postal Code", spacing included.
     */
    fun zip(defaultValue: String = "Zip /Postal Code"): String =
        repository.getText(node, "zip").takeIf { it.length > 0 } ?: defaultValue
}
