/*
 * Two intro card shapes share an action and a secondary card type: Generic carries one message
 * key, while Informational carries a stay key with a property name and date interval.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

sealed class IntroCardState {
    abstract val action: IntroCardAction

    data class Generic(
        val messageKey: String,
        val hasDigitalKey: Boolean,
        override val action: IntroCardAction,
        val secondaryIntroCardType: SecondaryIntroCardType
    ) : IntroCardState()

    data class Informational(
        val stayKey: String,
        val propertyName: String,
        val dateInterval: String,
        val hasDigitalKey: Boolean,
        val secondaryIntroCardType: SecondaryIntroCardType,
        override val action: IntroCardAction
    ) : IntroCardState()


}
