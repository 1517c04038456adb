/*
 * Shows an existing housekeeping order for editing as a fixed two-row list. Row 0 is a header with
 * the item label. Row 1 is an options control, a quantity selector or an empty holder, chosen in
 * onCreateViewHolder from the item's flags. All view filling happens in onBindViewHolder, keyed on
 * the holder's class, because each holder's own bind does nothing. Binding pre-selects the order's
 * current option or sets its current quantity.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemHousekeepingEditOrderHeaderBinding
import com.obvavan.mobile.databinding.ItemHousekeepingEditOrderNumberSelectorBinding
import com.obvavan.mobile.databinding.ItemHousekeepingEditOrderOptionsBinding
import com.obvavan.mobile.datamodule.data.propertyContent.requests.HousekeepingItem
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.style.widgets.LegalTextView
import com.obvavan.style.widgets.controls.NumberSelectorControl
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.style.widgets.controls.segmentedControl.CircularSegmentedControl
import org.koin.core.component.inject

/**
 * The shown code reads option, quantity and houseKeepingItem from order but assigns none of them.
 */
class HousekeepingEditOrderAdapter(
    val order: HouseKeepingOrder
) : FSRecyclerViewAdapter() {

    /**
     * Set when the adapter is attached and left null before that.
     */
    var recyclerView: RecyclerView? = null
    /**
     * View type 0 is the header. Position 1 always gets this type, whichever editor holder is then
     * created for it.
     */
    private val optionsViewType = 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        // Always two rows, a header and one editor, whatever the item offers.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> optionsViewType
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // A missing item or label shows an empty title.
                val title = order.houseKeepingItem?.label ?: ""
                holder.title.setTextProcessed(title)
            }
            is OptionsOrderItemViewHolder -> {

                val optionsControl = holder.segmentedControl

                holder.optionsLabel.setTextProcessed(
                    holder.textRepository.getText("fstMakeRequest", "option")
                )

                // Kept on the holder and null until this first bind.
                holder.houseKeepingItem = order.houseKeepingItem

                holder.houseKeepingItem?.optionsValues?.let { options ->
                    if (options.isNotEmpty()) {
                        // The empty callback means selection changes are not written back to order
                        // by this adapter.
                        optionsControl.setItems(ArrayList<String?>(options), true, DelegatingCallback({ _: Int -> }, 0))
                        // The current option is looked up in options, not in optionsValues.
                        // indexOf gives -1 when option is null or absent, and then nothing is
                        // pre-selected. For example, with options [A, B, C] and option B, index 1
                        // is selected.
                        holder.houseKeepingItem?.options?.indexOf(order.option)?.let { index ->
                            if (index != -1) {
                                optionsControl.selectIndex(index)
                            }
                        }
                    }
                }
            }

            is NumberSelectorOrderItemViewHolder -> {

                val numberSelector = holder.numberSelector

                holder.quantityLabel.setTextProcessed(
                    holder.textRepository.getText("fstMakeRequest", "quantity")
                )

                // Falls back to a minimum of 1 when the item or its minimum is null. The maximum
                // is passed through even when null.
                val minimum = order.houseKeepingItem?.minimum ?: 1
                NumberSelectorControl.update(
                    numberSelector,
                    minimum,
                    order.houseKeepingItem?.maximum, true
                )
                // The order's quantity is applied after the bounds have been set on the selector.
                numberSelector.number = order.quantity
            }
        }
    }

    /**
     * optionsAvailable is checked first, so an item with both flags true gets the options editor.
     * With neither flag, an empty holder is created, and onBindViewHolder matches no branch for
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        return when (viewType) {
            0 -> HeaderViewHolder(
                ItemHousekeepingEditOrderHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> {
                if (order.houseKeepingItem?.optionsAvailable == true) {
                    OptionsOrderItemViewHolder(
                        ItemHousekeepingEditOrderOptionsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                } else if (order.houseKeepingItem?.numberSelectorAvailable == true) {
                    NumberSelectorOrderItemViewHolder(
                        ItemHousekeepingEditOrderNumberSelectorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                } else {
                    FSEmptyViewHolder.create(parent)
                }
            }
        }
    }

    class HeaderViewHolder(
        binding: ItemHousekeepingEditOrderHeaderBinding,
    ) : CoreViewHolderWithListener(binding.root) {
        val title: LegalTextView = binding.title
        /**
         * Does nothing; the title is set from onBindViewHolder.
         */
        override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {}
    }

    class NumberSelectorOrderItemViewHolder(
        binding: ItemHousekeepingEditOrderNumberSelectorBinding,
    ) : CoreViewHolderWithListener(binding.root) {

        val quantityLabel: LegalTextView = binding.housekeepingEditOrderItemQuantity
        val numberSelector: NumberSelectorControl = binding.housekeepingEditOrderItemSelector
        /**
         * Resolved lazily through Koin on first access. It supplies the localized quantity label.
         */
        val textRepository: TextRepository by inject()

        override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {}
    }

    class OptionsOrderItemViewHolder(
        binding: ItemHousekeepingEditOrderOptionsBinding,
    ) : CoreViewHolderWithListener(binding.root) {

        val optionsLabel: LegalTextView = binding.housekeepingEditOrderItemOptions
        val segmentedControl: CircularSegmentedControl = binding.housekeepingEditOrderItemSegmentedControl
        /**
         * Resolved lazily through Koin on first access. It supplies the localized option label.
         */
        val textRepository: TextRepository by inject()

        var houseKeepingItem: HousekeepingItem? = null

        override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {}
    }
}
