package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.adapter.NewUiModifierOptionDropdown

/*
When sub modifier opened options are collapsed,
all opened list is collapsed, then ui is updated
 */
class CollapseSubModifierListsInput : Input<DetailedItemUiModel> {

    override fun reduce(uiModel: UiModel): DetailedItemUiModel = reduce(uiModel as DetailedItemUiModel)


    fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel {

        val list: MutableList<RecyclerItem> = mutableListOf()
        uiModel.detailedItems.forEach {
            when (it) {
                is NewUiModifierOptionDropdown -> {
                    with(it){
                        // Each dropdown is rebuilt with its third argument false. id, name,
                        // isValid and subModifiers are kept.
                        list.add(
                            NewUiModifierOptionDropdown(
                                id,
                                name,
                                false,
                                isValid,
                                subModifiers
                            )
                        )
                    }
                }
                else -> list.add(it)
            }
        }
        // Non-dropdown rows pass through unchanged, so row count and order stay the same.
        return uiModel.copy(detailedItems = list)
    }
}
