/*
 * A recycler item for one selectable sub-modifier option, keyed by id, holding its price both as a
 * number and as display text and the code of its parent modifier option.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class NewUiSubModifierModifierOption(
    override val id: String,
    val name: String,
    val price: Float,
    val priceText: String,
    val isSelected: Boolean,
    val parentModifierOptionCode: String,
    val modifierName: String, // The name of submodifier
    val subModifierTitle: String, // The name of master modifier where submodifier is created
    val isEnabled: Boolean,
) : StringIdRecyclerItem(id, RecyclerViewType.TypeDetailedItemSubModifierOption) {

    companion object {
        /**
         * Java callers can call this as a static method. It returns a new option with only
         * isSelected changed and passes every other field by hand, so a field added to the class
         * must also be passed here.
         */
        @JvmStatic
        fun copyWithSelected(
            modifierOption: NewUiSubModifierModifierOption,
            isSelected: Boolean,
        ): NewUiSubModifierModifierOption {
            return NewUiSubModifierModifierOption(
                id = modifierOption.id,
                name = modifierOption.name,
                price = modifierOption.price,
                priceText = modifierOption.priceText,
                isSelected = isSelected,
                parentModifierOptionCode = modifierOption.parentModifierOptionCode,
                modifierName = modifierOption.modifierName,
                subModifierTitle = modifierOption.subModifierTitle,
                isEnabled = modifierOption.isEnabled
            )
        }
    }
}
