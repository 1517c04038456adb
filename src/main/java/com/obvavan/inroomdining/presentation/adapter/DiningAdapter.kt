/*
 * Turns a single list of dining rows into RecyclerView rows, for both cart lines (items,
 * modifiers, totals) and detailed-item screens (header, attributes, modifiers, sub-modifier
 * options, dropdowns). The integer view type that RecyclerView passes to onCreateViewHolder is
 * read as an ordinal of RecyclerViewType, and each known type gets a holder with its own inflated
 * layout binding. onBindViewHolder then hands each holder its row item plus the shared
 * clickListener, so the holders themselves decide how to render the item and report actions.
 */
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

class DiningAdapter : FSRecyclerViewAdapter() {

    /**
     * Nullable and read on every bind rather than at holder creation, so a listener assigned after
     * the adapter is attached is passed to rows as they are next bound; while it is null, holders
     * receive null.
     */
    var clickListener: OnItemActionListener? = null

    /**
     * Binding is left entirely to the holder: the item at this position and the current listener
     * go straight to bind, so the holder type created for this position must accept that item's
     * type.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    /**
     * A new holder is built only when RecyclerView has no recycled holder of this view type, so
     * this runs far less often than onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The view type is treated as an ordinal, so the order of RecyclerViewType entries must
        // match the values the base adapter reports for each item.
        val itemType = RecyclerViewType.fromOrdinal(viewType)
        // The inflater is taken from the parent's context so the inflated rows pick up the theme
        // of the list they are placed in.
        val inflater = LayoutInflater.from(parent.context)
        // Any type without a branch here falls through to the empty holder created at the end, so
        // an unmapped row shows as empty rather than failing.
        return when (itemType) {
            // Each branch inflates with the parent but attachToRoot false: the parent supplies
            // layout params, while RecyclerView attaches the view itself and would fail if it
            // already had a parent.
            RecyclerViewType.CartItemInfoItemType -> {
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
            // Modifier lines under a cart item use their own layout, separate from the item line
            // above.
            RecyclerViewType.CartItemInfoModifierType -> {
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
            // The totals row goes through the same inflate-and-bind pattern as the item rows.
            RecyclerViewType.CartTotalItemType -> {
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
            RecyclerViewType.IrdAttribute -> {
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
            RecyclerViewType.IrdHeader -> {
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
            // The modifiers row and the sub-modifier rows below it each use a separate holder and
            // layout.
            RecyclerViewType.TypeDetailedItemModifiers -> {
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
            RecyclerViewType.TypeDetailedItemSubModifierOptionTitle -> {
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
            RecyclerViewType.TypeDetailedItemSubModifierOption -> {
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
            RecyclerViewType.TypeDetailedItemSubModifierHeaderNew -> {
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
            // The dropdown type is the last mapped case before the empty fallback.
            RecyclerViewType.TypeDetailedItemModifierOptionDropdown -> {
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
