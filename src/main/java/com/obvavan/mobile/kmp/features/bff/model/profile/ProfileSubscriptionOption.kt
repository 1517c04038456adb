/*
 * Models one named opt-in choice with an optional nested ProfileSubscriptionDetails; every field
 * defaults to null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSubscriptionOption(
    val name: String? = null,
    val optIn: Boolean? = null,
    val analyticsCode: String? = null,
    val subscription: ProfileSubscriptionDetails? = null,
)
