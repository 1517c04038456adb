package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction

/**
 * Activity-level navigation action requesting navigation triggered by a configurable promo card CTA.
 *
 * Carries the [HomeConfigurableCardAction] CTA together with the originating card content
 * and the user sign-in flag.
 */
data class PromoCardActivityAction internal constructor(
    val promoCardAction: HomeConfigurableCardAction,
    val content: String,
    val isUserSignedIn: Boolean,
) : ActivityAction
