/*
 * Binds one modifier row of an item detail list. Any item other than a UiIrdModifier is ignored.
 * Otherwise the segmented control is set up from the modifier, and the title and subtitle get its
 * name and single-choice text. The control's selection limit and single-choice mode are then
 * copied from it.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.customview.IrdSegmentedControl
import com.obvavan.inroomdining.databinding.ItemDetailedItemModifiersBinding
import com.obvavan.style.widgets.LegalTextView

class InRoomDiningDetailedItemModifierViewHolder(
    binding: ItemDetailedItemModifiersBinding,
) : CoreViewHolderWithListener(binding.root) {

    private val segmentedControl: IrdSegmentedControl = binding.inRoomDiningDetailedItemSegmentedControl

    private val modifierTitle: LegalTextView = binding.inRoomDiningDetailedItemModifierTitle

    private val modifierSubTitle: LegalTextView = binding.inRoomDiningDetailedItemModifierSubTitle

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Returning early leaves a recycled row showing whatever the previous bind wrote.
        val modifier = item as? UiIrdModifier ?: return
        segmentedControl.setup(modifier)
        modifierTitle.setTextProcessed(modifier.name)
        modifierSubTitle.setTextProcessed(modifier.singleChoiceText)
        segmentedControl.maxSelectedItems = modifier.maximumQuantity
        segmentedControl.singleChoice = modifier.isSingleChoice
    }

    companion object
}
