/*
 * Maps each row type of the property care list to a view holder and binds the rows. Health and
 * safety rows are bound here with expandable text whose state lives on the item, while every other
 * holder binds itself and receives clickCallback. The adapter records its RecyclerView on attach,
 * and HsViewClickListener uses it to rebind and scroll after a toggle.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.ItemCareFindServiceStatePreviewBinding
import com.obvavan.mobile.ItemCareHealthSafetyBinding
import com.obvavan.mobile.ItemPropertyCareContactBinding
import com.obvavan.mobile.ItemPropertyCareInfoBinding
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareCheckViewHolder
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareSectionTitleViewHolder
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkViewHolder
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.utilities.CustomLinkMovementMethod

class PropertyCareAdapter : FSRecyclerViewAdapter() {

    /**
     * Passed to every holder except the health and safety one; holders bound while it is null
     * receive null.
     */
    var clickCallback: OnItemActionListener? = null
    /**
     * Stays null until onAttachedToRecyclerView runs, and while it is null the toggle listener
     * skips scrolling.
     */
    var recyclerViewWrapper: AttachedRecyclerView? = null
    /**
     * Built with this adapter, so each adapter has its own listener, which calls back into it.
     */
    val hsViewClickListener: HsViewClickListener = HsViewClickListener(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewWrapper = AttachedRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is read as a RecyclerViewType ordinal. Any type not listed below gets an empty
        // view holder.
        val type = RecyclerViewType.fromOrdinal(viewType)
        return when (type) {
            RecyclerViewType.CareContactType -> PropertyCareContactViewHolder(
                ItemPropertyCareContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            RecyclerViewType.CareTextLinkType -> CareTextLinkViewHolder.create(parent)
            RecyclerViewType.CareCheckType -> CareCheckViewHolder.create(parent)
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            RecyclerViewType.CareSectionTitleType -> CareSectionTitleViewHolder.create(parent)
            RecyclerViewType.CareHSType -> {
                PropertyHealthSafetyViewHolder(
                    ItemCareHealthSafetyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            RecyclerViewType.CarePropertyServiceStatePreviewType -> {
                PropertyCareFindServiceStatePreviewViewHolder(
                    ItemCareFindServiceStatePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            RecyclerViewType.PropertyCareInfoType -> {
                PropertyCareInfoViewHolder(
                    ItemPropertyCareInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> FSEmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        when (val h = holder) {
            is PropertyHealthSafetyViewHolder -> {
                val binding = h.binding
                // The item must be a UiPropertyHealthSafety; otherwise this holder is left as it
                // was.
                val item = getItem(position)
                if (item is UiPropertyHealthSafety) {
                    binding.setItem(item)
                    val viewButton = binding.viewButton
                    val title = binding.title
                    // Lets links inside the HTML description respond to taps.
                    title.movementMethod = CustomLinkMovementMethod(h.itemView.context)
                    title.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
                    // Posted so that it runs after the TextView has been laid out with the new
                    // text.
                    title.post { h.showViewReadMore(title) }
                    // Collapsed rows show at most 3 lines, ending in an ellipsis; expanded rows
                    // have no line limit.
                    if (item.isExpanded) {
                        viewButton.text = item.viewLessText
                        title.maxLines = Integer.MAX_VALUE
                        title.ellipsize = null
                    } else {
                        viewButton.text = item.viewMoreText
                        title.maxLines = 3
                        title.ellipsize = TextUtils.TruncateAt.END
                    }
                    // The flag is flipped on the item itself, so it survives rebinding and
                    // recycling. The position is read at click time rather than at bind time.
                    // Because the new isExpanded value is passed as animate, only expanding a row
                    // scrolls to it.
                    viewButton.setOnClickListener {
                        item.isExpanded = !item.isExpanded
                        hsViewClickListener.onViewMoreLessClick(h.bindingAdapterPosition, item.isExpanded)
                    }
                }
            }
            else -> h.bind(getItem(position), clickCallback)
        }
    }

}
