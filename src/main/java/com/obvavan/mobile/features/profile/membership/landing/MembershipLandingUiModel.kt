/*
 * Wraps the landing list's rows, which the mapper fills with membership cards.
 */
package com.obvavan.mobile.features.profile.membership.landing

data class MembershipLandingUiModel(
    val items: List<Any>
)
