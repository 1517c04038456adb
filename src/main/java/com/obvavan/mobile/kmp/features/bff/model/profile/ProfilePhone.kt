/*
 * Holds one phone entry of a profile as a kotlinx-serializable value whose fields all default to
 * null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Because every property has a null default, fields missing from the input decode as null instead
 * of failing deserialization.
 */
@Serializable
data class ProfilePhone(
    val number: String? = null,
    val phoneType: String? = null,
    val defaultPhone: Boolean? = null,
    val activePhone: Boolean? = null,
    val validatedPhone: Boolean? = null,
    val salesForceId: String? = null,
    val default: Boolean? = null,
    val type: String? = null,
    val id: String? = null,
    val loginPhone: Boolean? = null,
    val extension: Boolean? = null
)
