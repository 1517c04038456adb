package com.obvavan.mobile.features.eliteCard.landing.recyclerview

/**
 * Two states a card row can be in: requesting or add-to-wallet.
 */
enum class EliteCardState {
    REQUESTING,
    ADD_TO_WALLET,
}
