package com.obvavan.mobile.adapters.makeRequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.adapters.viewholders.SecondaryIconCardViewHolder
import com.obvavan.mobile.adapters.viewholders.SectionHeaderViewHolder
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

class MakeRequestAdapter(
    var items: ArrayList<MakeRequestTypedData>,
    private val itemWidth: Int,
    private val primaryListener: MakeRequestOrderAddListener,
    private val itemActions: MakeRequestOrderAddListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the house-keeping row the user last selected, or null. It is passed to every
     * house-keeping holder on bind so each can render its own expanded or collapsed state.
     */
    private var selectedPosition: Int? = null
    /**
     * Held only to look up the visible holder of the previous selection. It stays null until
     * attached, in which case that lookup is skipped.
     */
    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): MakeRequestTypedData = items[position]

    override fun getItemViewType(position: Int): Int {
        // The enum id doubles as the view type. onCreateViewHolder maps it back, so ids must be
        // unique across MakeRequestType.
        return getItem(position).type.id
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An id with no matching branch falls to EmptyViewHolder. No bind branch handles that
        // holder, so such rows stay blank.
        return when (MakeRequestType.values().find { type -> type.id == viewType }) {
            MakeRequestType.HEADER -> {
                HeaderViewHolder(
                    ItemMakeRequestTopPageHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            MakeRequestType.SECTION_HEADER -> {
                SectionHeaderViewHolder(
                    ViewSectionHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            MakeRequestType.REQUEST_TYPE_OPTION -> {
                RequestTypeOptionItemViewHolder(
                    CardSecondaryIconBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }

            // FST_AI_OPTION and SERVICE_OPTION share one holder class. Both bind from data.service
            // and report onServiceOptionSelected.
            MakeRequestType.FST_AI_OPTION -> {
                SecondaryIconCardViewHolder(
                    CardSecondaryIconBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }

            MakeRequestType.SERVICE_OPTION -> {
                SecondaryIconCardViewHolder(
                    CardSecondaryIconBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }

            MakeRequestType.HOUSE_KEEPING_CATEGORY -> {
                HouseKeepingCategoryViewHolder(
                    ItemHouseKeepingCategoryItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_house_keeping_category_item,
                            parent,
                            false,
                        ),
                    ),
                )
            }

            MakeRequestType.HOUSE_KEEPING_ITEM_BUTTON -> {
                HouseKeepingItemViewHolder(
                    ItemHouseKeepingItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_house_keeping_item,
                            parent,
                            false,
                        ),
                    ),
                )
            }

            MakeRequestType.HOUSE_KEEPING_ITEM_OPTIONS -> {
                HouseKeepingOptionsItemViewHolder(
                    ItemHouseKeepingItemOptionsBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_house_keeping_item_options,
                            parent,
                            false,
                        ),
                    ),
                )
            }

            MakeRequestType.HOUSE_KEEPING_ITEM_NUMBER_SELECTOR -> {
                HouseKeepingNumberSelectorItemViewHolder(
                    ItemHouseKeepingItemNumberSelectorBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_house_keeping_item_number_selector,
                            parent,
                            false,
                        ),
                    ),
                )
            }

            MakeRequestType.CHAT_MODULE -> {
                ChatModuleViewHolder(
                    ModulePropertyChatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }

            else -> EmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Kotlin tests `is` branches in order and takes the first match, so a holder subclass must
        // be listed before its parent's branch.
        when (holder) {
            is HeaderViewHolder -> {
                holder.titleView.setTextProcessed(getItem(position).note ?: "")
            }

            is SectionHeaderViewHolder -> {
                holder.title.setTextProcessed(getItem(position).note ?: "")
            }

            is RequestTypeOptionItemViewHolder -> {
                getItem(position).let { data ->
                    val mcmRequestType = data.mcmRequestType?.value
                    holder.icon.setImageResource(
                        holder.iconMapper.getRequestIcon(mcmRequestType ?: "").value,
                    )
                    holder.title.setTextProcessed(mcmRequestType ?: "")
                    val layoutParams = holder.itemView.layoutParams
                    layoutParams?.width = itemWidth
                    // Cards are kept at 90% of their width, truncated. For example, itemWidth 200
                    // gives a height of 180. If layoutParams is null, no size is applied.
                    layoutParams?.height = (itemWidth * 0.9).toInt()
                    holder.itemView.layoutParams = layoutParams
                    // The click reports the position this holder was bound at. `this` is the
                    // adapter, not the holder.
                    holder.itemView.setOnClickListener { primaryListener.onPrimaryOption(this, position) }
                }
            }

            is SecondaryIconCardViewHolder -> {
                getItem(position).let { data ->
                    val icon = data.service?.icon
                    val name = data.service?.name
                    // When there is no icon, 0 is passed. That is not a valid resource id, so the
                    // view ends up with no drawable.
                    holder.icon.setImageResource(icon?.value ?: 0)
                    holder.title.setTextProcessed(name ?: "")
                    val layoutParams = holder.itemView.layoutParams
                    layoutParams?.width = itemWidth
                    layoutParams?.height = (itemWidth * 0.9).toInt()
                    holder.itemView.layoutParams = layoutParams
                    holder.itemView.setOnClickListener {
                        primaryListener.onServiceOptionSelected(this, position)
                    }
                }
            }

            is HouseKeepingCategoryViewHolder -> {
                getItem(position).let { data ->
                    val category = data.category
                    holder.iconView.setImageResource(category?.icon?.value ?: 0)
                    holder.nameText.setTextProcessed(category?.name)
                }
            }

            is HouseKeepingItemViewHolder -> {
                getItem(position).let { data ->
                    holder.bind(
                        item = data,
                        selectedPosition = selectedPosition,
                        listener = { updateSelectedPosition(holder, position) },
                        itemActions,
                    )
                }
            }

            is HouseKeepingOptionsItemViewHolder -> {
                getItem(position).let { data ->
                    holder.bind(
                        item = data,
                        selectedPosition = selectedPosition,
                        listener = { updateSelectedPosition(holder, position) },
                        itemActions,
                    )
                }
            }

            is HouseKeepingNumberSelectorItemViewHolder -> {
                getItem(position).let { data ->
                    holder.bind(
                        item = data,
                        selectedPosition = selectedPosition,
                        listener = { updateSelectedPosition(holder, position) },
                        itemActions,
                    )
                }
            }

            is ChatModuleViewHolder -> {
                // `this` here is the adapter.
                val listener = View.OnClickListener { primaryListener.onChatCtaPressed(this, position) }
                holder.chatTitle.setTextProcessed(
                    holder.textRepositoryLazy.value.getText("fstMakeRequest", "helpText"),
                )
                holder.chatButton.text =
                    holder.textRepositoryLazy.value.getText("fstMakeRequest", "chatCTA")
                holder.chatButton.setOnClickListener { listener.onClick(it) }
            }
        }
    }

    private fun updateSelectedPosition(holder: HouseKeepingItemViewHolder, position: Int) {
        // Selection only moves when the tapped row's data is confirmed. Otherwise the selection is
        // cleared to null.
        selectedPosition = if (holder.requestData?.confirmed == true) {
            // Before moving, the previously selected row is collapsed. If its holder is visible it
            // collapses directly. If it is off screen or not this holder type, it is rebound so it
            // picks up the new selectedPosition.
            selectedPosition?.let {
                val viewHolder =
                    recyclerView?.findViewHolderForAdapterPosition(it)
                when (viewHolder) {
                    is HouseKeepingItemViewHolder -> {
                        viewHolder.collapse(true)
                    }

                    else -> {
                        // View Holder does not exist at current position. Adapter needs to notify to update the change.
                        notifyItemChanged(it)
                    }
                }
            }
            // The tapped row becomes the selection even if it was already selected.
            position
        } else null
    }

    /***** ViewHolder Classes *****/

    class HeaderViewHolder(
        itemBinding: ItemMakeRequestTopPageHeaderBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val titleView: LegalTextView = itemBinding.makeRequestTitle
    }

    /**
     * Binding an inflated view is equivalent to the generated inflate() used for the other types.
     */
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
         * Koin resolves the repository on first access to `value`, which happens on the first
         * bind, not when the holder is created.
         */
        val textRepositoryLazy: Lazy<TextRepository> = inject<TextRepository>()
    }
}
