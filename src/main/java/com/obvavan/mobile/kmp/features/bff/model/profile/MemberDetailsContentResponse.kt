/*
 * Carries member details content decoded through kotlinx.serialization, pairing plain text and
 * string lists with nested fee, global, membership, property and card image objects.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so a JSON object missing any key still decodes
 * with that field set to null, and callers must null-check every value, lists included.
 */
@Serializable
data class MemberDetailsContentResponse(
    val id: String? = null,
    val name: String? = null,
    val excludeFromEnrollment: Boolean? = null,
    val discounts: List<String>? = null,
    val vouchers: List<String>? = null,
    val fee: MemberDetailsFeeResponse? = null,
    val global: MemberDetailsGlobalResponse? = null,
    val membership: MemberDetailsSubMembershipResponse? = null,
    val property: MemberDetailsPropertyResponse? = null,
    val cardImage: MemberDetailsImageResponse? = null,
    val description: String? = null,
    val disclaimer: String? = null,
    val enrollmentEmailIntro: String? = null,
    val activationEmailIntro: String? = null
)
