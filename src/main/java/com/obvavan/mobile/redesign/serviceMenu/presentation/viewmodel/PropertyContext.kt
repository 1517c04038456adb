package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuFlowType

/**
 * Routing context read from SavedStateHandle navigation arguments.
 */
data class PropertyContext(
    val propertyCode: String,
    val propertyShortCode: String,
    val propertyResidenceCode: String?,
    val languageCode: String,
    val ownedPropertyId: String?,
    val isResidenceProperty: Boolean,
) {
    /**
     * Resolves the service menu flow type.
     * RESIDENCE when isResidenceProperty is true; otherwise HOTEL.
     */
    fun resolveFlowType(): ServiceMenuFlowType {
        return if (isResidenceProperty) {
            ServiceMenuFlowType.RESIDENCE
        } else {
            ServiceMenuFlowType.HOTEL
        }
    }

    /**
     * Picks the property code for the resolved flow.
     * HOTEL → propertyShortCode.
     * RESIDENCE → propertyResidenceCode if not blank,
     * falls back to propertyShortCode when blank.
     */
    fun resolvePropertyCode(): String {
        return when (resolveFlowType()) {
            ServiceMenuFlowType.HOTEL -> {
                // A blank short code throws IllegalStateException here rather than returning an
                // empty code.
                check(propertyShortCode.isNotBlank()) {
                    "propertyShortCode is required for HOTEL flow but was empty. " +
                        "propertyCode=$propertyCode"
                }
                propertyShortCode
            }
            ServiceMenuFlowType.RESIDENCE -> {
                // Blank counts as absent. For example, residence code "  " with short code "ABC"
                // yields "ABC".
                val residenceCode = propertyResidenceCode?.takeIf { it.isNotBlank() }
                    ?: propertyShortCode.takeIf { it.isNotBlank() }

                // Throws only when both codes are null or blank.
                check(!residenceCode.isNullOrBlank()) {
                    "propertyResidenceCode is required for RESIDENCE flow but was empty. " +
                        "propertyResidenceCode=$propertyResidenceCode, " +
                        "propertyShortCode=$propertyShortCode, " +
                        "propertyCode=$propertyCode, " +
                        "ownedPropertyId=$ownedPropertyId"
                }
                // The check contract smart-casts this value to a non-null String.
                residenceCode
            }
        }
    }
}
