/*
 * Builds the item-detail screen's rows from one menu item: a header, its attributes, modifiers
 * with plain options, and dropdown groups for options that carry sub-modifiers. Each option goes
 * to one of those two row kinds, never both, depending on whether its subModifiers list is null or
 * empty. The finished list then sets both required-selection flags, and the required plain
 * modifiers are recorded as unselected.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.presentation.adapter.NewUiModifierOptionDropdown
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierHeader
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierModifierOption
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierOptionTitle
import com.obvavan.inroomdining.presentation.adapter.UiIrdAttribute
import com.obvavan.inroomdining.presentation.adapter.UiIrdHeader
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * enabled is passed as isEnabled to every UiIrdModifier and every sub-modifier option row built
 * here.
 */
class CategoryItemInput(
    private val categoryItem: IrdCategoryItem,
    private val textProvider: TextRepository,
    private val enabled: Boolean
) : Input<DetailedItemUiModel> {

    override fun reduce(uiModel: UiModel): DetailedItemUiModel = reduce(uiModel as DetailedItemUiModel)


    fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel {
        val modifiers = categoryItem.modifiers
        val uiAttributes = categoryItem.attributeList.map {
            // The attribute name is the row id; its values are the text shown.
            UiIrdAttribute(
                id = it.name,
                value = it.values
            )
        }

        // A null modifier list yields no modifier rows. Each UiIrdModifier keeps only options
        // without sub-modifiers, because options with sub-modifiers become dropdowns further down.
        val uiIrdModifier = modifiers?.map { modifier ->
            UiIrdModifier(
                id = modifier.code,
                name = modifier.name,
                isSingleChoice = modifier.isSingleChoice,
                maximumQuantity = modifier.maximumQuantity,
                modifierOptions = modifier.modifierOptions.toMutableList().filter {
                    it.subModifiers.isNullOrEmpty()
                },
                singleChoiceText = modifier.singleChoiceText,
                isRequired = modifier.isRequired,
                isEnabled = enabled
            )
        } ?: emptyList()

        // Modifiers left with no plain options drop out here. For example, a modifier with options
        // Rare and Sauce (Sauce having sub-modifiers) keeps only Rare, while one holding only
        // Sauce is removed.
        val parentOptionsAdapterList =
            uiIrdModifier.filter { it.modifierOptions.isNotEmpty() }

        val subModifiersAdapterList = modifiers?.flatMap { modifier ->
            val selectHeaderText = textProvider.getText("ird", "modifierSelect")
            val optionalText = textProvider.getText("ird", "modifierOptional")
            // Example: with select text S and optional text O, a required modifier's subtitle
            // reads "S 1" and an optional one reads "S 1 (O)".
            val attrDesc = if(modifier.isRequired) "$selectHeaderText 1" else "$selectHeaderText 1 ($optionalText)"
            val subModifierHeader = NewUiSubModifierHeader(
                id = modifier.code,
                name = modifier.name,
                subTitle = attrDesc,
                isRequired = modifier.isRequired
            )
            // Each option becomes one dropdown. An option without sub-modifiers gets an empty
            // dropdownList, which the trailing filter then drops.
            val dropDowns = modifier.modifierOptions.flatMap { options ->
                val dropdownList = options.subModifiers?.flatMap { subMod ->
                    val subModTitle = NewUiSubModifierOptionTitle(
                        id = subMod.code,
                        name = subMod.name,
                        isRequired = subMod.isRequired
                    )
                    // Every option row starts unselected. subModifierTitle takes the outer
                    // modifier's name, while modifierName takes the sub-modifier's name.
                    val subModifierOpts = subMod.modifierOptions.map { opt ->
                        NewUiSubModifierModifierOption(
                            id = opt.code,
                            name = opt.name,
                            price = opt.price,
                            priceText = opt.priceText,
                            isSelected = false,
                            parentModifierOptionCode = subMod.parentModifierOptionCode,
                            modifierName = subMod.name,
                            subModifierTitle = modifier.name,
                            isEnabled = enabled
                        )
                    }
                    // The title row is appended after its options. For example, sub-modifier Side
                    // with options X and Y yields [X, Y, Side title].
                    subModifierOpts.plus(subModTitle)
                } ?: emptyList()

                val newUiModifierOptionDropdown =
                    NewUiModifierOptionDropdown(options.code, options.name, false, false, dropdownList)

                listOf(newUiModifierOptionDropdown)
            }.filter { it.subModifiers.isNotEmpty() }
            // The header row comes after its dropdowns. A modifier with no dropdowns contributes
            // nothing, not even its header.
            if(dropDowns.isNotEmpty()){
                dropDowns.plus(subModifierHeader)
            }else emptyList()
        } ?: emptyList()
        val itemAdapterList =
            listOf(
                UiIrdHeader(
                    id = categoryItem.code,
                    title = categoryItem.name,
                    price = categoryItem.price,
                    currencyCode = categoryItem.currencyCode,
                    image = categoryItem.imageUrl,
                    shortDescription = categoryItem.shortDescription ?: ""
                )
            )
        val attrAdapterList = uiAttributes
        val adapterList = mutableListOf<RecyclerItem>().apply {
            // The resulting order is plain modifiers, dropdown groups, attributes and then the
            // item header, with empty blocks left out. All three branches give the same result as
            // concatenating the four lists, since an empty list adds nothing.
            if(parentOptionsAdapterList.isNotEmpty() && subModifiersAdapterList.isNotEmpty()){
                addAll(parentOptionsAdapterList)
                addAll(subModifiersAdapterList)
                addAll(attrAdapterList)
                addAll(itemAdapterList)
            } else if (subModifiersAdapterList.isNotEmpty()){
                addAll(subModifiersAdapterList)
                addAll(attrAdapterList)
                addAll(itemAdapterList)
            } else {
                addAll(parentOptionsAdapterList)
                addAll(attrAdapterList)
                addAll(itemAdapterList)
            }
        }

        // Required modifiers start out unselected
        val modifierList: MutableList<UiIrdModifier> = mutableListOf()
        // Only required plain modifiers are tracked, so a required modifier whose options all have
        // sub-modifiers is not in selectedList.
        parentOptionsAdapterList.forEach {
            if (it.isRequired) {
                modifierList.add(it)
            }
        }

        val selectedModifier: MutableList<Pair<UiIrdModifier, Boolean>> = mutableListOf()
        modifierList.forEach {
            selectedModifier.add(Pair(it, false))
        }

        // Both flags are computed over ArrayList copies of adapterList, so the helpers never
        // receive the same list instance that is stored in detailedItems.
        return uiModel.copy(
            detailedItems = adapterList,
            isRequiredModifiersSelected = ArrayList(adapterList).areRequiredModifiersSelected(),
            isRequiredSubModifiersSelected = ArrayList(adapterList).isDropdownCountSufficient(),
            selectedList = selectedModifier
        )
    }
}
