package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * Generated equals compares all three fields, the same ones hashCode uses, so they agree.
 */
data class VoyageValidation(
    val minimum: String,
    val maximum: String,
    val required: Boolean
) {
    // required comes first in hashing and in the printed form
    override fun hashCode(): Int =
        (required.hashCode() * 31 + minimum.hashCode()) * 31 + maximum.hashCode()

    override fun toString(): String =
        "VoyageValidation(required=$required, minimum=$minimum, maximum=$maximum)"
}
