/*
 * Declares lookups from a property code or short code to a Property, and from a code to its short
 * code, all with nullable results.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository

import com.obvavan.mobile.datamodule.data.db.model.Property

interface PropertyCodeMapper {
    fun findProperty(propertyCode: String): Property?
    fun findPropertyByShortCode(shortCode: String): Property?
    fun mapPropertyCodeToShortCode(propertyCode: String): String?
}
