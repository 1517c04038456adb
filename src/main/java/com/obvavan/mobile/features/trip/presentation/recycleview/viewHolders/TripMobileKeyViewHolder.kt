/*
 * Renders a trip's mobile-key button, switching between a progress indicator and a tappable icon
 * and title according to the bound item's key issue state. Each bind re-applies visibility,
 * content and click handling, so a recycled holder fully takes on the new state. Taps report
 * either a pending or a request action together with the item.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTripMobileKeyBinding
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.features.trip.domain.UiTrip
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

class TripMobileKeyViewHolder(private val binding: ItemTripMobileKeyBinding) : CoreViewHolderWithListener(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding = ItemTripMobileKeyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TripMobileKeyViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiTrip.MobileKeySection) {
            // Every branch sets the visibility of all three views and the root's click listener,
            // because a holder recycled from another state would otherwise keep them.
            when (item.keyIssueState) {
                KeyIssueState.Requesting -> {
                    binding.tripRequestKeyIcon.hide()
                    binding.tripRequestKeyTitle.hide()
                    binding.tripRequestKeyProgress.show()
                    // Passing null removes the listener left by an earlier bind, so taps while a
                    // key is being requested send nothing.
                    binding.root.setOnClickListener(null)
                }

                KeyIssueState.Pending -> {
                    binding.tripRequestKeyIcon.show()
                    binding.tripRequestKeyTitle.show()
                    binding.tripRequestKeyProgress.hide()
                    binding.tripRequestKeyIcon.setImageResource(item.pendingResId)
                    binding.tripRequestKeyTitle.setText(item.pendingButtonText)
                    binding.root.setOnClickListener {
                        // The lambda captures the item bound now, and a later bind replaces this
                        // listener.
                        clickListener?.onItemAction(ClickedRecyclerItem(UiTrip.PendingMobileKeyButtonClick, item))
                    }
                }

                else -> {
                    binding.tripRequestKeyIcon.show()
                    binding.tripRequestKeyTitle.show()
                    binding.tripRequestKeyProgress.hide()
                    binding.tripRequestKeyIcon.setImageResource(item.requestResId)
                    binding.tripRequestKeyTitle.setText(item.requestButtonText)
                    binding.root.setOnClickListener {
                        clickListener?.onItemAction(ClickedRecyclerItem(UiTrip.RequestMobileKeyButtonClick, item))
                    }
                }
            }
        }
    }
}
