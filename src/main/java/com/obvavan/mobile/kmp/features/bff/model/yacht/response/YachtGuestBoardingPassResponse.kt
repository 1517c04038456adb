/*
 * Pairs one guest's id and name with that guest's boarding pass; each field defaults to null, so
 * missing keys still decode.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
class YachtGuestBoardingPassResponse(
    val guestId: String? = null,
    val firstName: String?= null,
    val lastName: String? = null,
    val boardingPass: YachtBoardingPassResponse? = null
)
