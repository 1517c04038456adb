/*
 * Bundles residence information content with its list of phone entries.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

internal data class EmCommSuccessData(
    val content: UiEmCommResidenceInformationContent,
    val phones: List<PhoneNumberEntry>,
)
