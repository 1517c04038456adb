/*
 * An ActivityAction that pairs a HomeCtaType with property and booking identifiers.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType

/**
 * The short code and the residence code may be null, and isResidenceProperty is a separate flag
 * that is not derived from them.
 */
data class ContextualAction(
    val ctaType: HomeCtaType,
    val propertyName: String,
    val propertyCode: String,
    val propertyShortCode: String?,
    val confirmationNumber: String,
    val propertyResidenceCode: String?,
    val isResidenceProperty: Boolean,
) : ActivityAction
