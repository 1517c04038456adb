/*
 * Immutable value for an owned property unit, with its contacts and preferences: sixteen strings
 * and one Boolean, all compared by data-class equality.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

/**
 * No field is nullable or defaulted, so every caller must supply all seventeen values.
 */
data class DomainPropertyOwned(
        val propertyOwnedId: String,
        val contact: String,
        val propertyType: String,
        val propertyCode: String,
        val propertyName: String,
        val propertyId: String,
        val unitNumber: String,
        val unitId: String,
        val hasDigitalAccess: Boolean,
        val customerType: String,
        val unitUsageType: String,
        val propertyCodeMaster: String,
        val houseAccountNumber: String,
        val emergencyContactName: String,
        val emergencyContactPhone: String,
        val preferredPhone: String,
        val preferredEmail: String,
)
