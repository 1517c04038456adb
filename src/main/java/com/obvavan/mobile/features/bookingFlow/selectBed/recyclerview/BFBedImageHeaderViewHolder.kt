/*
 * Binds the header row of the bed-selection list: the offer title, the room image and an optional
 * nested list of booking messages. The image is loaded through an ImageLoader from Koin, with a
 * grey placeholder. The nested list gets its own BFRecyclerAdapter. That adapter's listener
 * handles expand/collapse clicks inside the nested list and passes every other click to the
 * listener given to bind.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemBFBedImageBinding
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFExpandCollapseViewClick
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BFBedImageHeaderViewHolder(private val binding: ItemBFBedImageBinding) : CoreViewHolderWithListener(binding.root),
    KoinComponent {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, so the row keeps whatever it showed from its last
        // bind.
        if (item !is UiBFBedImageHeader) return
        binding.bedImageHeader = item
        bindOffer(item)
        bindImage(item.imageUrl)
        bindBookingMessages(item, listener, binding.bedRecyclerView)
    }

    private fun bindImage(url: String) {
        imageLoaderLazy.value.loadImageWithPlaceholder(url, R.drawable.fs2_grey, binding.chooseBedImage)
    }

    private fun bindOffer(item: UiBFBedImageHeader) {
        binding.selectedOfferView.bindOffer(item.offerTitle, null)
    }

    private fun bindBookingMessages(
        item: UiBFBedImageHeader,
        listener: OnItemActionListener?,
        recyclerView: RecyclerView
    ) {
        val bookingMessages = item.bookingMessages
        // Visibility is set on every bind because a recycled holder may still be showing messages
        // from an earlier item.
        recyclerView.visibility = (bookingMessages != null).toVisibility()
        if (bookingMessages != null) {
            // A new adapter is made on each bind, so the inner listener always forwards to the
            // outer listener of the current bind.
            val adapter = BFRecyclerAdapter()
            recyclerView.adapter = adapter
            adapter.actionListener = object : OnItemActionListener {
                override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                    // Expand/collapse is handled locally; other clicks go to the outer listener
                    val clickAction = clickedItem?.clickAction
                    if (clickAction is BFExpandCollapseViewClick) {
                        // Only the clicked row of the nested adapter is rebound, at the position
                        // that the click carries.
                        adapter.notifyItemChanged(clickAction.position)
                    } else {
                        listener?.onItemAction(clickedItem)
                    }
                }
            }
            // The whole message list goes into the nested adapter as a single item.
            adapter.submitItems(listOf(bookingMessages))
        }
    }

    /**
     * Koin resolves this on the first bindImage call, not when the holder is built.
     */
    private val imageLoaderLazy: Lazy<ImageLoader> = inject()

    companion object
}
