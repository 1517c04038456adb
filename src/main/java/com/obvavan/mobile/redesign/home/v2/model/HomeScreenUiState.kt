/*
 * Gathers everything the loaded home screen shows into one value, which HomeScreenState.Success
 * carries as its content.
 */
package com.obvavan.mobile.redesign.home.v2.model

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.home.domain.HomeBackgroundImage

/**
 * As a data class, it compares by all fields, so a change means building a new value with copy;
 * surveyEmbeddedData is a LinkedHashMap, which keeps keys in insertion order.
 */
data class HomeScreenUiState(
    val texts: Map<String, String>,
    val eliteCardMessage: String?,
    val featureBadges: List<HomeFeatureBadgeUiModel>,
    val introCardState: IntroCardState?,
    val stayCarousel: StayCarouselUiModel?,
    val promoCards: List<HomeConfigurableCard>,
    val backgroundImage: HomeBackgroundImage?,
    val isUserSignedIn: Boolean,
    val surveyEmbeddedData: LinkedHashMap<String, Any?>,
    val isInMaintenance: Boolean,
    val domainUser: DomainUser?,
    val ownedProperties: List<String>,
)
