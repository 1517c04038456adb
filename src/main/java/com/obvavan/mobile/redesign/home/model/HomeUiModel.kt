/*
 * Immutable UI state whose defaults describe a signed-out screen with no cards, texts, pending
 * action or elite message.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.redesign.home.domain.EMPTY
import com.obvavan.mobile.redesign.home.domain.HomeBackgroundImage

/**
 * As a data class, copy() derives new states from these defaults.
 */
data class HomeUiModel(
    val promoCardList: List<ConfigurableCardModel> = emptyList(),
    val texts: McmStringData = emptyMap(),
    val activityAction: ActivityAction? = null,
    val isUserSignedIn: Boolean = false,
    val backgroundImage: HomeBackgroundImage = EMPTY,
    val eliteCardMessage: String? = null,
)
