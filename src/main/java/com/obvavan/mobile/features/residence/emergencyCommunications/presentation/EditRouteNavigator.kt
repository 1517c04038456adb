/*
 * Turns a contact's six fields into a route path and navigates to it, choosing the phone or email
 * editor route from the contact type.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.navigation.NavHostController

// Phone contacts open the phone editor, every other contact type the email editor
internal fun NavHostController.createEditRouteNavigator(): (String, String, String, String, String, String) -> Unit {
    return { contactType: String, labelType: String, countryCode: String, value: String, preferredMethods: String, contactId: String ->
        if (contactType.startsWith("phone", ignoreCase = true)) {
            navigate("emComm_edit_phone_page/$labelType/$countryCode/$value/$preferredMethods/$contactId")
        } else {
            // The email route carries only the label, value and id, so countryCode and
            // preferredMethods are dropped here.
            navigate("emComm_edit_email_page/$labelType/$value/$contactId")
        }
    }
}
