/*
 * Groups the inputs an intro card is built from; userStays is a mutable ArrayList held by
 * reference, so outside changes show through.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

import com.obvavan.mobile.redesign.home.IntroCardTextResolver

data class IntroCardConfig(
    val localeId: String,
    val signedIn: Boolean,
    val firstName: String,
    val userStays: ArrayList<UserStay>,
    val residenceCount: Int,
    val hasDigitalKey: Boolean,
    val getString: IntroCardTextResolver,
)
