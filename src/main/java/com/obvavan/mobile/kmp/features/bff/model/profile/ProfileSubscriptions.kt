/*
 * Serializable profile subscription options: global ones keyed by string, local ones in a list,
 * both empty when absent.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSubscriptions(val global: Map<String, ProfileSubscriptionOption>? = emptyMap(),
                                val local: List<ProfileSubscriptionOption>? = emptyList()
)
