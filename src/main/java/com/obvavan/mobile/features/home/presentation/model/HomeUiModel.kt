/*
 * Holds the home screen's immutable state: sign-in and refresh flags, a list for each kind of
 * card, and the combined adapterCards list whose entry at scrolledCardPosition decides which
 * background is shown.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.home.domain.UiEliteCard
import com.obvavan.mobile.features.home.domain.UiMobileKeyCard
import com.obvavan.mobile.features.home.domain.UiPrivateJetDestination
import com.obvavan.mobile.features.home.domain.UiPrivateResidence
import com.obvavan.mobile.features.home.domain.UiReservationCard
import java.util.Stack

/**
 * Each instance, including one made by copy, passes three new empty Stack objects to UiModel.
 */
data class HomeUiModel(

    val isUserSignedIn: Boolean = false,
    val isRefreshing: Boolean = false,

    val defaultCards: List<StringIdRecyclerItem> = emptyList(),
    val reservationCards: List<UiReservationCard> = emptyList(),
    val privateJetDestinations: List<UiPrivateJetDestination> = emptyList(),
    val privateResidences: List<UiPrivateResidence> = emptyList(),
    val uiMobileKeyCard: UiMobileKeyCard? = null,
    val uiEliteCard: UiEliteCard? = null,

    val adapterCards: List<StringIdRecyclerItem> = mutableListOf(),
    val itemSelectionText: String = "",
    val scrolledCardPosition: Int = 0,
) : UiModel(Stack(), Stack(), Stack())
