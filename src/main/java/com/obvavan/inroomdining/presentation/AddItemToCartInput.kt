/*
 * Reducer input that returns the detailed-item model unchanged and queues an
 * AddItemToCartViewModelAction carrying the item, special instructions and chosen options, so the
 * add itself is left to whoever consumes view-model actions.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.inroomdining.domain.IrdCategoryItem

class AddItemToCartInput(
    private val categoryItem: IrdCategoryItem,
    private val specialInstructions: String,
    private val selectedOptions: ArrayList<*>
) : Input<DetailedItemUiModel> {

    /**
     * The cast throws ClassCastException if this input is reduced against any other UiModel type.
     */
    override fun reduce(uiModel: UiModel): DetailedItemUiModel = reduce(uiModel as DetailedItemUiModel)

    fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel {

        uiModel.pushViewModelAction(AddItemToCartViewModelAction(
                categoryItem,
                specialInstructions,
                selectedOptions
            )
        )

        return uiModel
    }
}
