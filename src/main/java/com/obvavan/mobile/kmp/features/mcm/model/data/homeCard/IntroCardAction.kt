/*
 * Closed set of intro card actions: eight are singletons with no data, while Voyage and Stay each
 * carry a UserStay.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

/**
 * Action attached to an intro card state.
 */
sealed class IntroCardAction {

    data object NoStay : IntroCardAction()

    data object NotSignedIn : IntroCardAction()

    data object SingleResidence : IntroCardAction()

    data object MixedTripsVoyage : IntroCardAction()

    data object MultipleResidences : IntroCardAction()

    data object MixedTripsStay : IntroCardAction()

    data object MultipleVoyages : IntroCardAction()

    data object MultipleStay : IntroCardAction()

    /**
     * Only these two compare by content, so they are equal exactly when their UserStay values are
     * equal.
     */
    data class Voyage(val userStay: UserStay) : IntroCardAction()
    data class Stay(val userStay: UserStay) : IntroCardAction()

}
