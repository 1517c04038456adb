/*
 * Binds a horizontal, page-snapping carousel of booking messages nested inside a home row, with a
 * "current / total" indicator. The nested list uses an injected BFBookingHomeAdapter; each bind
 * sets its layout manager, snap helper, scroll listener and click listener before submitting the
 * item's message list. The page position is stored on the item: the scroll listener writes it when
 * scrolling stops, and the next bind scrolls back to it, so a recycled row reopens on the same
 * page.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFBookingMessageListBinding
import org.koin.core.component.inject

class BFBookingMessageListViewHolder(val binding: ItemBFBookingMessageListBinding) :
    CoreViewHolderWithListener(binding.root) {

    private val adapter: BFBookingHomeAdapter by inject()

    /**
     * Keeps the listener added by the last bind so the next bind can remove it; without this,
     * listeners would pile up, each holding an older item.
     */
    private var pageScrollListener: RecyclerView.OnScrollListener? = null

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFBookingMessageList) return
        binding.bookingMessageList = item
        binding.run {
            val recyclerView = listRecycler
            val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            val itemsCount = item.messageList.size
            recyclerView.apply {
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = this@BFBookingMessageListViewHolder.adapter
                setHasFixedSize(true)
                // Attaching a snap helper sets onFlingListener, and attaching a second one throws,
                // so a reused holder skips this step.
                if (onFlingListener == null) {
                    val snapHelper: SnapHelper = PagerSnapHelper()
                    snapHelper.attachToRecyclerView(recyclerView)
                }

                this@BFBookingMessageListViewHolder.pageScrollListener?.let { recyclerView.removeOnScrollListener(it) }
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                            // findFirstCompletelyVisibleItemPosition returns -1 when no page is
                            // fully visible, and that case is skipped; at position 2 of 5 messages
                            // the text reads 3 / 5.
                            if (position + 1 != 0) {
                                this@BFBookingMessageListViewHolder.binding.indicatorText.text =
                                    "${position + 1} / $itemsCount"
                                item.scrollToPosition = position
                            }
                        }
                    }
                }.also { this@BFBookingMessageListViewHolder.pageScrollListener = it })
            }

            val position = item.scrollToPosition
            recyclerView.scrollToPosition(position)
            indicatorText.text = "${position + 1} / $itemsCount"
            // Nested clicks are passed on to the outer listener, except that an expand/collapse
            // click is replaced by one that carries this row's adapterPosition and a null second
            // argument.
            adapter.itemActionListener = OnItemActionListener { item1 ->
                if (item1?.clickAction is BFExpandCollapseViewClick) {
                    listener?.onItemAction(
                        ClickedRecyclerItem(
                            BFExpandCollapseViewClick(adapterPosition), null
                        )
                    )
                } else {
                    listener?.onItemAction(item1)
                }
            }
            adapter.submitItems(item.messageList)
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFBookingMessageListViewHolder(
                ItemBFBookingMessageListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
    }
}
