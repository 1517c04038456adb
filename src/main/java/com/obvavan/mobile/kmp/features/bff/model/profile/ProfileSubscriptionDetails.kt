/*
 * Describes one mailing-list subscription record that kotlinx.serialization can encode and decode.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null.
 */
@Serializable
data class ProfileSubscriptionDetails(
    val mailingList: String? = null,
    val consentSource: String? = null,
    val optInOption: String? = null,
    val salesForceId: String? = null,
    val active: Boolean? = null,
    val patron: String? = null,
    val range: String? = null,
    val recordID: String? = null,
    val name: String? = null,
)
