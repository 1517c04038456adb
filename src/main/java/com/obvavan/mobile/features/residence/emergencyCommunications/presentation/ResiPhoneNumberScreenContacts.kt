/*
 * Seeds the phone view model with the existing contacts and the id of the contact being edited.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact

internal suspend fun loadPhoneContacts(
    viewModel: EmCommPhoneViewModel,
    contacts: List<Contact>,
    initialContactId: String
) {
    viewModel.existingContacts.value = contacts
    viewModel.editingContactId = initialContactId
}
