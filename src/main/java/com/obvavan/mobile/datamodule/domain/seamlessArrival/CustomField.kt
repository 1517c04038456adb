/*
 * Groups a field's type, label, two validation settings and its options, and RegistrationCard
 * holds a list of these.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

data class CustomField(
    val type: CustomFieldType,
    val label: String,
    val validation: CustomFieldValidationType,
    val additionalValidation: CustomFieldAdditionalValidationType,
    val options: List<CustomFieldOption>,
)
