/*
 * Holds the data for a resident ID page: the resident and property names and the recycler items
 * for the contact section, all passed in, plus a background image URL that starts empty and can be
 * set after construction.
 */
package com.obvavan.mobile.features.residence.shared.residentId.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class UiResidentIdPageContent(
    val residentName: String,
    val propertyName: String,
    val contactSectionItems: ArrayList<RecyclerItem>
) {
    /**
     * Fixed labels and values are private, so only code inside this class can read them.
     */
    private val title = "Resident ID"
    private val residentNameLabel = "resident name"
    private val propertyNameLabel = "residence"
    private val houseAccountNumberLabel = "Account number"
    private val houseAccountNumber = "1234"
    private val preferredEmailLabel = "preferred email"
    private val preferredEmail = "preferredemail@email.com"
    private val preferredPhoneLabel = "preferred phone"
    private val preferredPhone = "123183925042"
    private val emergencyContactLabel = "Emergency"
    private val emergencyContactName = "Somebody"
    private val emergencyContactPhone = "123149"

    var backgroundImageUrl = ""
}
