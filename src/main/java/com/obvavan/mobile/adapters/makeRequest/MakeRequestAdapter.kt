/*
 * Shows the make-request screen as one RecyclerView list of mixed rows: headers, sized option
 * cards, housekeeping categories and items, and a chat module. Each MakeRequestTypedData carries a
 * type whose value serves as the view type; onCreateViewHolder turns that value back into a
 * MakeRequestType to pick a holder, and onBindViewHolder fills the holder by its class. Taps on
 * cards and the chat button go to primaryListener with the row's position, while housekeeping item
 * rows are given itemActions. The adapter keeps one selected housekeeping position, changed
 * through updateSelectedPosition, which uses the RecyclerView captured in onAttachedToRecyclerView
 * to collapse the row selected before.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.databinding.CardSecondaryIconBinding
import com.obvavan.mobile.databinding.ItemHouseKeepingCategoryItemBinding
import com.obvavan.mobile.databinding.ItemHouseKeepingItemBinding
import com.obvavan.mobile.databinding.ItemHouseKeepingItemNumberSelectorBinding
import com.obvavan.mobile.databinding.ItemHouseKeepingItemOptionsBinding
import com.obvavan.mobile.databinding.ItemMakeRequestTopPageHeaderBinding
import com.obvavan.mobile.databinding.ModulePropertyChatBinding
import com.obvavan.mobile.databinding.ViewSectionHeaderBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestOrderAddListener
import com.obvavan.mobileapp.R
import com.obvavan.style.widgets.LegalTextView
import java.util.ArrayList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * itemWidth is applied directly as layout params width, so it is in pixels; primaryListener
 * receives every card and chat tap, and itemActions goes only to housekeeping item holders.
 */
class MakeRequestAdapter(
    var items: ArrayList<MakeRequestTypedData>,
    private val itemWidth: Int,
    @JvmField val primaryListener: MakeRequestOrderAddListener,
    private val itemActions: MakeRequestOrderAddListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the housekeeping item last selected through updateSelectedPosition, or null when
     * none is; it is handed to each HouseKeepingItemViewHolder on bind.
     */
    private var selectedPosition: Int? = null
    /**
     * Kept so updateSelectedPosition can find the holder on screen; while null the lookup yields
     * nothing and the earlier row is refreshed with notifyItemChanged instead.
     */
    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = items.size

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the ArrayList.
     */
    fun getItem(position: Int): MakeRequestTypedData = items[position]

    override fun getItemViewType(position: Int): Int {
        // The type's value doubles as the view type id, so MakeRequestType.from must map it back
        // for onCreateViewHolder to choose the matching holder.
        return getItem(position).type.value
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An id with no type falls to EmptyViewHolder, which binds nothing.
        return when (MakeRequestType.from(viewType)) {
            MakeRequestType.TopPageHeader ->
                HeaderViewHolder(ItemMakeRequestTopPageHeaderBinding.inflate(inflater, parent, false))

            MakeRequestType.SectionHeader ->
                SectionHeaderViewHolder(ViewSectionHeaderBinding.inflate(inflater, parent))

            // Same card layout as the amenities rows but a separate holder class, so
            // onBindViewHolder fills it from mcmRequestType rather than from service.
            MakeRequestType.RequestTypeIcon ->
                RequestTypeOptionItemViewHolder(CardSecondaryIconBinding.inflate(inflater, parent))

            // Services with and without an icon share the icon card; a missing icon leaves it blank.
            MakeRequestType.AmenitiesIcon, MakeRequestType.AmenitiesText ->
                SecondaryIconCardViewHolder(CardSecondaryIconBinding.inflate(inflater, parent))

            // These housekeeping layouts are inflated unattached (false) and then bound, leaving
            // the RecyclerView to add the view itself.
            MakeRequestType.HousekeepingCategory -> HouseKeepingCategoryViewHolder(
                ItemHouseKeepingCategoryItemBinding.bind(
                    inflater.inflate(R.layout.item_house_keeping_category_item, parent, false),
                ),
            )

            MakeRequestType.HousekeepingItem -> HouseKeepingItemViewHolder(
                ItemHouseKeepingItemBinding.bind(inflater.inflate(R.layout.item_house_keeping_item, parent, false)),
            )

            MakeRequestType.HousekeepingOptionsItem -> HouseKeepingOptionsItemViewHolder(
                ItemHouseKeepingItemOptionsBinding.bind(
                    inflater.inflate(R.layout.item_house_keeping_item_options, parent, false),
                ),
            )

            MakeRequestType.HousekeepingNumberSelectorItem -> HouseKeepingNumberSelectorItemViewHolder(
                ItemHouseKeepingItemNumberSelectorBinding.bind(
                    inflater.inflate(R.layout.item_house_keeping_item_number_selector, parent, false),
                ),
            )

            MakeRequestType.Chat -> ChatModuleViewHolder(ModulePropertyChatBinding.inflate(inflater, parent))

            null -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // The option cards and the chat button report their position; the listener opens the
        // service, the residential request or the chat by the item's type.
        when (holder) {
            is HeaderViewHolder -> holder.titleView.setTextProcessed(data.note.orEmpty())

            is SectionHeaderViewHolder -> holder.title.setTextProcessed(data.note.orEmpty())

            is RequestTypeOptionItemViewHolder -> {
                // A null request type becomes an empty string for both the icon lookup and the
                // title.
                val mcmRequestType = data.mcmRequestType?.value
                holder.iconView.setImageResource(holder.iconMapper.getRequestIcon(mcmRequestType.orEmpty()).iconId)
                holder.titleView.setTextProcessed(mcmRequestType.orEmpty())
                // Sized on every bind, since a recycled card keeps whatever params it last had.
                sizeCard(holder.itemView)
                holder.itemView.setOnClickListener { primaryListener.onHouseKeepingOrderAdded(position) }
            }

            is SecondaryIconCardViewHolder -> {
                // With no icon, 0 leaves the view without a drawable.
                holder.icon.setImageResource(data.service?.icon?.drawable ?: 0)
                // A row with no service shows an empty title.
                holder.title.setTextProcessed(data.service?.name.orEmpty())
                sizeCard(holder.itemView)
                holder.itemView.setOnClickListener { primaryListener.onHouseKeepingOrderAdded(position) }
            }

            is HouseKeepingCategoryViewHolder -> {
                val category = data.category
                // A missing category or icon passes 0, leaving the icon empty.
                holder.iconView.setImageResource(category?.icon?.drawable ?: 0)
                holder.nameText.setTextProcessed(category?.name)
            }

            // The options and number-selector holders extend HouseKeepingItemViewHolder.
            is HouseKeepingItemViewHolder -> holder.bind(
                data,
                selectedPosition,
                View.OnClickListener { updateSelectedPosition(holder, position) },
                itemActions,
            )

            is ChatModuleViewHolder -> {
                // Title and button label are read from the same text group under different keys.
                holder.chatTitle.setTextProcessed(holder.textRepositoryLazy.value.getText("fstMakeRequest", "helpText"))
                holder.chatButton.text = holder.textRepositoryLazy.value.getText("fstMakeRequest", "chatCTA")
                holder.chatButton.setOnClickListener { primaryListener.onHouseKeepingOrderAdded(position) }
            }
        }
    }

    /** Cards are itemWidth wide and 90% as tall (itemWidth 200 gives 180). */
    private fun sizeCard(view: View) {
        // A view that has no layout params yet is left at its inflated size.
        val layoutParams = view.layoutParams ?: return
        layoutParams.width = itemWidth
        // The product is truncated, not rounded: itemWidth 333 gives 299.7, stored as 299.
        layoutParams.height = (itemWidth * 0.9).toInt()
        // Assigning the params back makes the view request a new layout with the new size.
        view.layoutParams = layoutParams
    }

    /**
     * Runs from a housekeeping row's click listener. When that row's request data is confirmed,
     * the row selected before is collapsed and this position becomes the selection; otherwise the
     * selection is cleared and nothing is collapsed. Example: with row 3 selected, a confirmed
     * click on row 5 collapses row 3 and stores 5, while an unconfirmed click stores null.
     */
    fun updateSelectedPosition(holder: HouseKeepingItemViewHolder, position: Int) {
        selectedPosition = if (holder.requestData?.confirmed == true) {
            // The let's result is discarded; it runs only to collapse or refresh the previous row.
            selectedPosition?.let {
                val viewHolder =
                    recyclerView?.findViewHolderForAdapterPosition(it)
                when (viewHolder) {
                    is HouseKeepingItemViewHolder -> {
                        // Collapsing the visible holder directly avoids rebinding the whole row.
                        viewHolder.collapse(true)
                    }

                    else -> {
                        // View Holder does not exist at current position. Adapter needs to notify to update the change.
                        notifyItemChanged(it)
                    }
                }
            }
            position
        } else null
    }

    /***** ViewHolder Classes *****/

    class HeaderViewHolder(
        itemBinding: ItemMakeRequestTopPageHeaderBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val titleView: LegalTextView = itemBinding.rootView
    }

    class HouseKeepingCategoryViewHolder(itemBinding: ItemHouseKeepingCategoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val iconView: ImageView = itemBinding.housekeepingCategoryIcon
        val nameText: LegalTextView = itemBinding.housekeepingCategoryNameText
    }

    class ChatModuleViewHolder(
        itemBinding: ModulePropertyChatBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root), KoinComponent {
        val chatTitle: LegalTextView = itemBinding.chatTitle
        val chatButton: Button = itemBinding.chatButton

        /**
         * Koin resolves the repository lazily, on the first read of value during binding, not when
         * the holder is created.
         */
        val textRepositoryLazy: Lazy<TextRepository> = inject<TextRepository>()
    }

    class SectionHeaderViewHolder(itemBinding: ViewSectionHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val title: LegalTextView = itemBinding.sectionHeaderTitle
    }

    class SecondaryIconCardViewHolder(itemBinding: CardSecondaryIconBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val icon: ImageView = itemBinding.iconImage
        val title: LegalTextView = itemBinding.titleText
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
