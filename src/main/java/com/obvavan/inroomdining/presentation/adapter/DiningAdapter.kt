package com.obvavan.inroomdining.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.inroomdining.databinding.ItemCartItemInfoBinding
import com.obvavan.inroomdining.databinding.ItemCartItemModifierBinding
import com.obvavan.inroomdining.databinding.ItemCartTotalsBinding
import com.obvavan.inroomdining.databinding.ItemDetailedItemAttributesBinding
import com.obvavan.inroomdining.databinding.ItemDetailedItemHeaderBinding
import com.obvavan.inroomdining.databinding.ItemDetailedItemModifierOptionDropdownBinding
import com.obvavan.inroomdining.databinding.ItemDetailedItemModifiersBinding
import com.obvavan.inroomdining.databinding.ItemDetailedItemSubModifierHeaderBinding
import com.obvavan.inroomdining.databinding.ItemDetailedItemSubModifierOptionBinding
import com.obvavan.inroomdining.databinding.ItemDetailedItemSubModifierOptionTitleBinding
import com.obvavan.mobileapp.R

/**
 * Builds one view holder per RecyclerViewType for the cart and detailed-item screens. Each holder
 * type pairs one layout with its generated binding class.
 */
class DiningAdapter : FSRecyclerViewAdapter() {

    /**
     * Read on every bind, so a listener set after rows are bound reaches only rows bound
     * afterwards. A null listener is passed through to bind as is.
     */
    var clickListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CoreViewHolderWithListener).bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The Int view type is turned back into a RecyclerViewType here, so each new row type
        // needs a matching branch below.
        val itemType = RecyclerViewType.fromInt(viewType)
        val inflater = LayoutInflater.from(parent.context)
        // Any type without a branch here, including one fromInt cannot map, falls through to the
        // else branch and gets FSEmptyViewHolder, so an unhandled row type is not reported as an
        // error.
        return when (itemType) {
            RecyclerViewType.CART_ITEM_INFO -> {
                CartItemInfoViewHolder(
                    ItemCartItemInfoBinding.bind(
                        inflater.inflate(
                            R.layout.item_cart_item_info,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.CART_ITEM_MODIFIER -> {
                CartItemModifierViewHolder(
                    ItemCartItemModifierBinding.bind(
                        inflater.inflate(
                            R.layout.item_cart_item_modifier,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DINING_CART_TOTALS -> {
                CartTotalsViewHolder(
                    ItemCartTotalsBinding.bind(
                        inflater.inflate(
                            R.layout.item_cart_totals,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DETAILED_ITEM_ATTRIBUTES -> {
                InRoomDiningDetailedItemAttributeViewHolder(
                    ItemDetailedItemAttributesBinding.bind(
                        inflater.inflate(
                            R.layout.item_detailed_item_attributes,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DETAILED_ITEM_HEADER -> {
                InRoomDiningDetailedItemHeaderViewHolder(
                    ItemDetailedItemHeaderBinding.bind(
                        inflater.inflate(
                            R.layout.item_detailed_item_header,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DETAILED_ITEM_MODIFIER -> {
                InRoomDiningDetailedItemModifierViewHolder(
                    ItemDetailedItemModifiersBinding.bind(
                        inflater.inflate(
                            R.layout.item_detailed_item_modifiers,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DETAILED_ITEM_NEW_SUB_MODIFIER_OPTION_TITLE -> {
                InRoomDiningNewSubModifierOptionTitleViewHolder(
                    ItemDetailedItemSubModifierOptionTitleBinding.bind(
                        inflater.inflate(
                            R.layout.item_detailed_item_sub_modifier_option_title,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DETAILED_ITEM_NEW_SUB_MODIFIER_OPTION -> {
                InRoomDiningNewSubModifierOptionViewHolder(
                    ItemDetailedItemSubModifierOptionBinding.bind(
                        inflater.inflate(
                            R.layout.item_detailed_item_sub_modifier_option,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DETAILED_ITEM_NEW_SUB_MODIFIER_HEADER -> {
                InRoomDiningNewSubModifierHeaderViewHolder(
                    ItemDetailedItemSubModifierHeaderBinding.bind(
                        inflater.inflate(
                            R.layout.item_detailed_item_sub_modifier_header,
                            parent,
                            false
                        )
                    )
                )
            }
            RecyclerViewType.DETAILED_ITEM_MODIFIER_OPTION_DROPDOWN -> {
                InRoomDiningModifierOptionDropDownViewHolder(
                    ItemDetailedItemModifierOptionDropdownBinding.bind(
                        inflater.inflate(
                            R.layout.item_detailed_item_modifier_option_dropdown,
                            parent,
                            false
                        )
                    )
                )
            }
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
