/*
 * Provides the texts for the screens shown when a reservation cannot be found, where the guest can
 * retry, go home, call, or send a request to reservations and then see a confirmation. Every
 * getter follows one pattern: repository.getText(node, key) with the key equal to the method name,
 * where a non-empty result wins and an empty one is replaced by defaultValue. Each key is
 * independent, so changing one stored text never alters another screen element.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmRequestassistanceString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * bullet1 and bullet2 are fetched under separate keys, so overriding one in the repository
     * leaves the other on its default.
     */
    fun bullet1(defaultValue: String = "Check the spelling of your name") = 
        repository.getText(node, "bullet1").takeIf { it.isNotEmpty() } ?: defaultValue

    fun bullet2(defaultValue: String = "Booked with 3rd party or travel agent. Sometimes these reservations do not provide enough information for us to locate reservations. Please call your 3rd party or travel agent for assistance") = 
        repository.getText(node, "bullet2").takeIf { it.isNotEmpty() } ?: defaultValue

    fun call(defaultValue: String = "Call Reservations") = 
        repository.getText(node, "call").takeIf { it.isNotEmpty() } ?: defaultValue

    fun callHeader(defaultValue: String = "For immediate assistance") = 
        repository.getText(node, "callHeader").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The fallback promises the reservation within 24 hours; a stored text under
     * confirmationDescription replaces that wording entirely.
     */
    fun confirmationDescription(defaultValue: String = "Our reservations team has received your request. This reservation will be added to your profile and viewable within 24 hours") = 
        repository.getText(node, "confirmationDescription").takeIf { it.isNotEmpty() } ?: defaultValue

    fun description(defaultValue: String = "We were unable to find the reservation with the details provided") = 
        repository.getText(node, "description").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default starts with a space and holds HTML entities such as &lt; and &#160; rather than
     * the plain characters. The \\\\ in source yields two backslash characters.
     */
    fun error(defaultValue: String = " The password must be between 6-13 characters in length and must contain a special character. Excluded characters are  &lt; &amp; &gt;&#160;&quot; &#39;&#160;\\\\&#160;") = 
        repository.getText(node, "error").takeIf { it.isNotEmpty() } ?: defaultValue

    fun header(defaultValue: String = "RESERVATION NOT FOUND") = 
        repository.getText(node, "header").takeIf { it.isNotEmpty() } ?: defaultValue

    fun home(defaultValue: String = "Return Home") = 
        repository.getText(node, "home").takeIf { it.isNotEmpty() } ?: defaultValue

    fun message(defaultValue: String = "Help us find your reservation and continue to use the Evergreen Hotels App") = 
        repository.getText(node, "message").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * request labels the action and requestSubmit the button that sends it; separate keys let the
     * two labels differ.
     */
    fun request(defaultValue: String = "Request Assistance from Reservations") = 
        repository.getText(node, "request").takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestSubmit(defaultValue: String = "Submit") = 
        repository.getText(node, "requestSubmit").takeIf { it.isNotEmpty() } ?: defaultValue

    fun retry(defaultValue: String = "Try Again") = 
        repository.getText(node, "retry").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Create Profile") = 
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

}
