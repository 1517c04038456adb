/*
 * Groups the string identifiers of one residence unit at a property.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

public data class ResidenceUnit(
    val propertyCode: String,
    val unitNumber: String,
    val hotSosUnitNumber: String,
    val unitId: String
)
