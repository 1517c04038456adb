/*
 * Carries home content in one immutable value: an optional intro card state, promo cards, the
 * user, owned properties, reservations and a background image.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.home.domain.HomeBackgroundImage

/**
 * The two reservation fields are nullable independently, and as a plain class it has reference
 * equality only.
 */
class HomeContentModel(
    val cardState: IntroCardState?,
    val promoCardList: List<ConfigurableCardModel>,
    val domainUser: DomainUser,
    val ownedProperties: List<OwnedPropertyWrapper>,
    val reservation: DomainReservation?,
    val reservationResidence: DomainReservation?,
    val backgroundImage: HomeBackgroundImage,
)
