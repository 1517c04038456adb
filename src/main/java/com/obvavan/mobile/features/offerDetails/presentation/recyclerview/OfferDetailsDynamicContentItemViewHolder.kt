/*
 * Shows a titled section with a divider above a nested list of rows. The init block sets up the
 * inner adapter and its spacing once per holder. bind then fills the title, the divider visibility
 * and the inner list from a UiOfferDetailsBulletPointsItem.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemOfferBulletPointsBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration

class OfferDetailsDynamicContentItemViewHolder(val binding: ItemOfferBulletPointsBinding) :
    CoreViewHolderWithListener(binding.root) {
    /**
     * Each holder owns its own inner adapter, so recycled holders never share one list.
     */
    private val adapter: OfferDetailsAdapter = OfferDetailsAdapter()

    init {
        binding.run {
            val context = root.context
            val spaceDecoration = ItemOffsetDecoration(context, R.dimen.spacing_xsmall)
            with(offerDetailsBulletPointsRecyclerView) {
                adapter = this@OfferDetailsDynamicContentItemViewHolder.adapter
                // Index -1 appends the decoration after any existing ones. Doing this in init
                // rather than bind keeps repeated binds from stacking extra spacing.
                addItemDecoration(spaceDecoration, -1)
            }
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        when (item) {
            is UiOfferDetailsBulletPointsItem -> {
                binding.offerDetailsBulletPointsTitle.setTextProcessed(item.title)
                // INVISIBLE rather than GONE keeps the divider's space, so the section height is
                // the same whether or not the divider shows.
                binding.offerDetailsBulletPointsDivider.visibility = if(item.hideDivider) View.INVISIBLE else View.VISIBLE
                // On every bind, the inner adapter receives this item's rows.
                adapter.submitItems(item.informationItems)
            }
        }
    }

    companion object
}
