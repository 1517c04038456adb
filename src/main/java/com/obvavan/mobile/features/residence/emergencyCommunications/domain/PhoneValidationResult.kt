/*
 * Pairs the validity flag with the error that explains a failure, or with null when the number is
 * valid.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.domain

data class PhoneValidationResult(
    val isValid: Boolean,
    val error: ValidationError?,
)
