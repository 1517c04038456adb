/*
 * Shows a housekeeping order summary in a RecyclerView, with a header row at position 0 and then
 * one row per order, shifted down by one. The header text and the delete and edit button labels
 * come from the injected TextRepository, looked up by section and key. Each order row has a
 * swipe-reveal layout tied to highlight colors. Opening it highlights the row, and closing it
 * unhighlights the row and fires the row's click listener, which the more button also uses. The
 * delete and edit buttons report to the summary listener through HousekeepingItemActionListener.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolder
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.inroomdining.presentation.adapter.AdapterOnClickListener
import com.obvavan.mobile.databinding.ItemHousekeepingOrderHeaderBinding
import com.obvavan.mobile.databinding.ItemHousekeepingOrderItemBinding
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.fragments.makeRequest.HousekeepingOrderSummaryEditListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.layout.SwipeRevealLayout
import com.obvavan.style.utilities.listeners.OnSwipeRevealLayoutListener
import com.obvavan.style.widgets.LegalTextView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both constructor values may be null. A null orders list leaves only the header row, and the
 * summary listener is passed as is to the row action listeners.
 */
class HousekeepingOrderAdapter(
    val orders: ArrayList<HouseKeepingOrder>?,
    val summaryListener: HousekeepingOrderSummaryEditListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Koin's inject is lazy, but deleteLabel and editLabel read it while the adapter is being
     * constructed, so Koin must already be started when the adapter is created.
     */
    val textRepository by inject<TextRepository>()

    /**
     * Read once at construction and reused by every bound row, so a text change after construction
     * is not picked up.
     */
    val deleteLabel: String = textRepository.getText(
        "fstMakeRequest",
        "deleteCTA"
    )

    val editLabel: String = textRepository.getText(
        "fstMakeRequest",
        "editCTA"
    )

    /**
     * Filled in by onAttachedToRecyclerView and null before attachment; selectedPosition starts
     * null and nothing in this class changes it.
     */
    var recyclerView: RecyclerView? = null
    var selectedPosition: Int? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Adds one row for the header: 3 orders give 4 rows, and null or empty orders give 1.
     */
    override fun getItemCount(): Int = (orders?.size ?: 0) + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(
                ItemHousekeepingOrderHeaderBinding.inflate(inflater, parent, false)
            )
        } else {
            OrderItemViewHolder(
                ItemHousekeepingOrderItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Dispatches on the holder class rather than on position; the header row only needs its title
     * text set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.titleView.setTextProcessed(
                    holder.textRepository.value.getText(
                        "fstMakeRequest",
                        "orderSummary"
                    )
                )
            }
            is OrderItemViewHolder -> {
                // Position 0 is the header, so orders are shifted by one
                val order = orders?.getOrNull(position - 1)
                // Built with the position at bind time and shared by the swipe close callback and
                // the more button, so both report the same row.
                val clickListener = AdapterOnClickListener(position, 3, this)

                // A missing order or item gives an empty base title instead of failing.
                val itemLabel = order?.houseKeepingItem?.label ?: ""
                val optionLabel = order?.option?.label

                // isEmpty treats null and "" alike, so only a non-empty option is appended: item
                // "Towels" with option "Large" shows "Towels (Large)".
                if (TextUtils.isEmpty(optionLabel)) {
                    holder.titleView.setTextProcessed(itemLabel)
                } else {
                    holder.titleView.setTextProcessed("$itemLabel ($optionLabel)")
                }

                // A null order or quantity leaves the quantity text blank.
                holder.quantityView.setTextProcessed(order?.quantity?.toString() ?: "")

                // Opening highlights the row; closing restores the colors and then fires the row's
                // click listener with the item view.
                holder.swipeLayout.setOnSwipeRevealLayoutListener(object : OnSwipeRevealLayoutListener {
                    override fun onOpened() {
                        holder.highlight()
                    }

                    override fun onClosed() {
                        holder.unhighlight()
                        clickListener.onClick(holder.itemView)
                    }
                })

                // The more button wraps this holder and the same row click listener.
                holder.moreButton.setOnClickListener(AdapterClickListener(5, holder, clickListener))

                holder.deleteButton.text = deleteLabel
                holder.editButton.text = editLabel

                // Both branches are needed because holders are recycled; without hide, a row for a
                // non-editable or missing order could keep the edit button left visible by an
                // earlier editable one.
                if (order != null && order.editable) {
                    holder.editButton.show()
                } else {
                    holder.editButton.hide()
                }

                // Delete is wired with code 0 and edit with code 1, both on the same holder and
                // summary listener, and new listeners are set on every bind.
                holder.deleteButton.setOnClickListener(HousekeepingItemActionListener(
                    holder,
                    summaryListener,
                    0
                ))
                holder.editButton.setOnClickListener(HousekeepingItemActionListener(
                    holder,
                    summaryListener,
                    1
                ))
            }
        }
    }

    /**
     * Resolves its own TextRepository lazily, and the adapter reads it whenever the header is
     * bound.
     */
    class HeaderViewHolder(binding: ItemHousekeepingOrderHeaderBinding) : CoreViewHolder(binding.root) {
        val titleView: LegalTextView = binding.title
        val textRepository: Lazy<TextRepository> = inject()
    }

    /**
     * Keeps the binding so highlight and unhighlight can reach the context to resolve theme
     * colors.
     */
    class OrderItemViewHolder(val binding: ItemHousekeepingOrderItemBinding) : CoreViewHolder(binding.root) {
        val swipeLayout: SwipeRevealLayout = binding.housekeepingOrderItemSwipeLayout
        val titleView: LegalTextView = binding.housekeepingOrderItemTitle
        val quantityView: LegalTextView = binding.housekeepingOrderItemQuantity
        val moreButton: ImageView = binding.housekeepingOrderItemMoreButton
        val deleteButton: Button = binding.housekeepingOrderItemDeleteButton
        val editButton: Button = binding.housekeepingOrderItemEditButton
        val mainView: LinearLayout = binding.housekeepingOrderItemMainView

        /**
         * Opens the swipe layout and inverts the row to white text on a black background;
         * unhighlight closes it and restores black text on white.
         */
        fun highlight() {
            swipeLayout.open(true)
            mainView.setBackgroundColor(binding.root.context.resources.getColor(R.color.black, binding.root.context.theme))
            titleView.setTextColor(binding.root.context.resources.getColor(R.color.white, binding.root.context.theme))
            quantityView.setTextColor(binding.root.context.resources.getColor(R.color.white, binding.root.context.theme))
        }

        fun unhighlight() {
            swipeLayout.close(true)
            val white = binding.root.context.resources.getColor(R.color.white, binding.root.context.theme)
            val black = binding.root.context.resources.getColor(R.color.black, binding.root.context.theme)
            mainView.setBackgroundColor(white)
            titleView.setTextColor(black)
            quantityView.setTextColor(black)
        }
    }
}
