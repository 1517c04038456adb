package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.dispatchAction
import com.obvavan.inroomdining.domain.IrdCategoryItem

class AddItemToCartInput(
    private val categoryItem: IrdCategoryItem,
    private val specialInstructions: String,
    private val selectedOptions: ArrayList<IrdCategoryItemModifierOptionBasic?>
) : Input<DetailedItemUiModel> {

    /**
     * State is returned unchanged. The add is only forwarded as a view model action.
     */
    override fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel {

        dispatchAction(
            uiModel,
            AddItemToCartViewModelAction(
                categoryItem,
                specialInstructions,
                selectedOptions
            )
        )

        return uiModel
    }
}
