/*
 * Swaps in a new card list and rebuilds the selection text around the current position parsed from
 * the old text, then passes the resulting model to pushCurrentItemBackgroundImageActivityAction.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class OnReloadCardsInput(
    private val adapterCards: List<StringIdRecyclerItem>,
) : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel) = try {
        // The selection text has the form "position/total"; keep the current position
        val currentPosition = uiModel.itemSelectionText.split("/")[0].trim().toInt() - 1
        uiModel.copy(
            adapterCards = adapterCards,
            itemSelectionText = createItemSelectionText(currentPosition, adapterCards.size)
        )
    } catch (e: Exception) {
        uiModel.copy(
            adapterCards = adapterCards,
            itemSelectionText = ""
        )
    }.let(::pushCurrentItemBackgroundImageActivityAction)
}
