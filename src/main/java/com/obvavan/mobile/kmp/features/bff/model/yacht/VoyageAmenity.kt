/*
 * Describes one amenity with its IDs, an Int lead time, a confirmation message, showNow and
 * disabled flags, and a list of VoyageField inputs.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageAmenity(
    val label: String,
    val leadTime: Int,
    val confirmationMessage: String,
    val otalioId: String,
    val showNow: Boolean,
    val disabled: Boolean,
    val id: String,
    val fields: List<VoyageField>
)
