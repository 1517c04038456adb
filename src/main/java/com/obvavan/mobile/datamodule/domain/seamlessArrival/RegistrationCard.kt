/*
 * Pairs a list of text lines with the custom fields a card carries.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

data class RegistrationCard(
    val text: List<String>,
    val customFields: List<CustomField>
)
