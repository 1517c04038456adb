/*
 * Supplies the texts of a registration card screen: heading, greeting, the terms a guest accepts,
 * marketing consent wording and the agree button. Each getter asks the repository for one key
 * under the fixed node and returns that text only when it is non-empty, otherwise the defaultValue
 * argument. A missing or blank entry therefore falls back to the built-in English wording instead
 * of leaving the label blank.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmRegistrationcardString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * The name needs backticks because continue is a Kotlin keyword, and Kotlin callers must write
     * `continue`() the same way.
     */
    fun `continue`(defaultValue: String = "I agree and proceed") = 
        repository.getText(node, "continue").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The fallback uses \n\n pairs to split the terms into paragraphs, so the view must render
     * line breaks for the default to lay out as paragraphs.
     */
    fun description(defaultValue: String = "Any smoking in a non-smoking room will result in a deep-cleaning fee. \n\nI understand that my signature on the registration card is authorization for use of the credit card on file for payment of my account for this and future stays. I agree that my liability for this bill is not waived, and agree to be held personally liable in the event that the indicated person, company, or other third party billed, fails to pay part or all of these charges. \n\nI understand that Evergreen Hotels is not responsible for money, jewels or other valuables that have been misplaced, stolen or left in guest rooms, meeting rooms, public areas, family and/or hotel vehicles. Safe deposit boxes are available at the Front Desk. \n\nFurther information about our privacy practices is set out in the Evergreen Hotels Privacy Policy, available at our front desk or at www.evergreen.example/privacy.") = 
        repository.getText(node, "description").takeIf { it.isNotEmpty() } ?: defaultValue

    fun marketingPreferenceTitle(defaultValue: String = "Evergreen Hotels may from time to time send you electronic communications with promotions, exclusive offers, and other information regarding our properties.") = 
        repository.getText(node, "marketingPreferenceTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun optOut(defaultValue: String = "Check here if you do not wish to receive these electronic communications.") = 
        repository.getText(node, "optOut").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Registration Card") = 
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

    fun welcome(defaultValue: String = "Welcome") = 
        repository.getText(node, "welcome").takeIf { it.isNotEmpty() } ?: defaultValue

}
