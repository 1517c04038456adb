/*
 * Wraps guest entries for kotlinx.serialization; the guest list itself is nullable, separate from
 * empty.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedInformation(
    val guests: List<RelatedInformationGuest>?
)
