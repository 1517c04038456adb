/*
 * Feeds a RecyclerView with the dining screen: a top header, an in-room dining block and a list of
 * restaurants. Callers set dining, sections, irdLoadingState and the order-time fields, then call
 * setSearchQuery or refreshItemsOfType. Both rebuild items through buildItems and notify the view.
 * Each row's DiningType value is its view type, so onCreateViewHolder picks a holder from it and
 * onBindViewHolder fills that holder by its class, with texts from the TextRepository. The in-room
 * block shows either a loading or failure message, or a section header, an optional order-time
 * picker and a horizontal carousel driven by a nested SectionAdapter.
 */
package com.obvavan.mobile.adapters.dining

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.presentation.OnSectionItemClickListener
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.adapters.viewholders.PrimaryCardViewHolder
import com.obvavan.mobile.adapters.viewholders.SectionCardViewHolder
import com.obvavan.mobile.adapters.viewholders.SectionHeaderViewHolder
import com.obvavan.mobile.databinding.CardPrimaryBinding
import com.obvavan.mobile.databinding.ItemDiningTopHeaderBinding
import com.obvavan.mobile.databinding.ItemInRoomDiningFaiureBinding
import com.obvavan.mobile.databinding.ItemInRoomDiningItemBinding
import com.obvavan.mobile.databinding.ItemInRoomDiningLoadingBinding
import com.obvavan.mobile.databinding.ItemInRoomDiningTimePickerBinding
import com.obvavan.mobile.databinding.ViewSectionHeaderBinding
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.fragments.dining.ActionConsumer
import com.obvavan.mobile.fragments.dining.DiningClickListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.utilities.spaceDecoration.HorizontalSpaceItemDecoration
import com.obvavan.style.widgets.LegalTextView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Restaurant row clicks go to listener, the carousel and the ASAP/schedule toggle use
 * sectionClickListener, and taps on a chosen order time go to orderTimeClickedListener.
 */
class DiningAdapter(
    val listener: ActionConsumer,
    val sectionClickListener: OnSectionItemClickListener,
    val orderTimeClickedListener: DiningClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    /**
     * The rows currently shown; changing dining, sections, irdLoadingState or the order-time
     * fields has no effect on it until setSearchQuery or refreshItemsOfType rebuilds it.
     */
    var items: List<DiningTypedData> = emptyList()
    var dining: Dining? = null
    /**
     * Null and empty differ here: empty shows the loading or failure row, while null falls through
     * to the header and carousel rows.
     */
    var sections: List<IrdCarouselSection>? = null
    /**
     * Null is treated as LOADING by buildItems.
     */
    var irdLoadingState: IrdLoadingState? = null

    private val textRepository: TextRepository by inject()
    /**
     * True for a null or empty query, which drops the whole in-room dining block from the built
     * rows.
     */
    private var isSearchEmpty: Boolean = false
    var orderTimeEnabled = false
    var selectedOrderTime: String? = null
    /**
     * Zero shows the ASAP/schedule segmented control; any other value, including null, shows the
     * chosen time instead.
     */
    var selectedOrderTimeIndex: Long? = 0

    fun setSearchQuery(query: String?) {
        isSearchEmpty = query.isNullOrEmpty()
        items = buildItems()
        notifyDataSetChanged()
    }

    /**
     * The list always starts with TopHeader and ends with the restaurants. Example: a non-empty
     * query, empty sections, null state and two restaurants give TopHeader, InRoomDiningLoading,
     * SectionHeader, Restaurant, Restaurant.
     */
    private fun buildItems(): ArrayList<DiningTypedData> {
        val items = arrayListOf<DiningTypedData>()
        items.add(DiningTypedData(DiningType.TopHeader))
        if (isSearchEmpty.not()) {
            if (sections != null && sections?.isEmpty() == true) {
                // Any state other than loading (or null) and FAILED adds no in-room row at all.
                if ((irdLoadingState ?: IrdLoadingState.LOADING) == IrdLoadingState.LOADING) {
                    items.add(DiningTypedData(DiningType.InRoomDiningLoading, textRepository.getText("ird", "title")))
                } else if (irdLoadingState == IrdLoadingState.FAILED) {
                    items.add(DiningTypedData(DiningType.InRoomDiningFailure, textRepository.getText("ird", "title")))
                }
            } else {
                items.add(DiningTypedData(DiningType.SectionHeader, textRepository.getText("ird", "title")))
                // The picker row needs both the flag and a selected time; otherwise the header is
                // followed directly by the carousel.
                if (orderTimeEnabled && selectedOrderTime != null) items.add(DiningTypedData(DiningType.InRoomDiningTimePicker))
                items.add(DiningTypedData(DiningType.IrisInRoomDining))
            }
        }
        if (dining?.restaurants?.isNotEmpty() == true) {
            items.add(DiningTypedData(DiningType.SectionHeader, textRepository.getText("fstDining", "restaurants")))
            dining?.restaurants?.forEach {
                items.add(DiningTypedData(DiningType.Restaurant, restaurant = it))
            }
        }
        return items
    }

    /**
     * Example: old and new types both TopHeader, SectionHeader, IrisInRoomDining, and diningType
     * IrisInRoomDining notifies only index 2. If the picker row appears, the type lists differ in
     * length and the full refresh runs.
     */
    fun refreshItemsOfType(query: String?, diningType: DiningType) {
        isSearchEmpty = query.isNullOrEmpty()
        val oldTypes = items.map { it.type }
        items = buildItems()
        // Only the items of the given type are refreshed when present and every row keeps its
        // type and position, otherwise the whole list.
        if (items.map { it.type } == oldTypes) items.firstOrNull { it.type == diningType }?.let {
            items.forEachIndexed { index, item ->
                if (item.type == diningType) notifyItemChanged(index)
            }
            return
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type.value

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Maps the view type back to its DiningType
        val internalType = DiningType.values().firstOrNull { it.value == type }
        val inflater = LayoutInflater.from(parent.context)
        return when (internalType) {
            DiningType.TopHeader -> HeaderViewHolder(ItemDiningTopHeaderBinding.inflate(inflater, parent, false))
            DiningType.SectionHeader -> SectionHeaderViewHolder(ViewSectionHeaderBinding.inflate(inflater, parent))
            DiningType.IrisInRoomDining -> SectionCardViewHolder(
                ItemInRoomDiningItemBinding.inflate(inflater, parent, false),
                sectionClickListener,
            )

            DiningType.Restaurant -> PrimaryCardViewHolder(CardPrimaryBinding.inflate(inflater, parent))
            DiningType.InRoomDiningFailure -> InRoomDiningFailureViewHolder(ItemInRoomDiningFaiureBinding.inflate(inflater, parent, false))
            DiningType.InRoomDiningLoading -> InRoomDiningLoadingViewHolder(ItemInRoomDiningLoadingBinding.inflate(inflater, parent, false))
            DiningType.InRoomDiningTimePicker -> IrisInRoomDiningTimePickerButtonViewHolder(
                ItemInRoomDiningTimePickerBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
                orderTimeClickedListener,
            )

            else -> EmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.title.setTextProcessed(textRepository.getText("fstDining", "title"))
            }

            is SectionCardViewHolder -> {
                // A new SectionAdapter is built from the current sections on every bind, so
                // rebinding this row picks up changed sections.
                holder.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                    adapter = SectionAdapter(sections, holder.listener)
                    // Recycled holders keep their decorations, so adding one on each bind would
                    // stack the spacing.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            HorizontalSpaceItemDecoration(
                                holder.itemView.context,
                                R.dimen.spacing_large,
                            ),
                            -1,
                        )
                    }
                }
            }

            is IrisInRoomDiningTimePickerButtonViewHolder -> holder.onBind()
            is SectionHeaderViewHolder -> holder.title.setTextProcessed(items[position].title.orEmpty())
            is InRoomDiningFailureViewHolder -> holder.binding.message.setTextProcessed(textRepository.getText("fstDining", "irdFailure"))

            is InRoomDiningLoadingViewHolder -> holder.binding.message.setTextProcessed(textRepository.getText("fstDining", "irdLoading"))

            is PrimaryCardViewHolder -> {
                val item = items[position]
                when (item.type) {
                    DiningType.Restaurant -> {
                        // A missing restaurant binds every field as null and the card as enabled.
                        item.restaurant.let {
                            holder.bindCard(
                                isDisabled = it?.isClosed ?: false,
                                imageURL = it?.images?.firstOrNull(),
                                title = it?.name,
                                subtitle = it?.overview,
                                bodyText = it?.status,
                            )
                        }
                        // The click hands over the row's DiningTypedData, restaurant included.
                        holder.itemView.setOnClickListener {
                            listener.accept(items[position])
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    inner class HeaderViewHolder(binding: ItemDiningTopHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: LegalTextView = binding.headerText
    }

    inner class InRoomDiningFailureViewHolder(val binding: ItemInRoomDiningFaiureBinding) : RecyclerView.ViewHolder(binding.root)

    inner class InRoomDiningLoadingViewHolder(val binding: ItemInRoomDiningLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    inner class IrisInRoomDiningTimePickerButtonViewHolder(
        val binding: ItemInRoomDiningTimePickerBinding,
        orderTimeClickedListener: DiningClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        val clickListener: View.OnClickListener = orderTimeClickedListener

        /**
         * Reads selectedOrderTimeIndex and selectedOrderTime from the adapter at bind time, so
         * they must be set before the row is refreshed.
         */
        fun onBind() {
            with(binding) {
                diningOrderTimeHeader.setTextProcessed(textRepository.getText("ird", "orderTime") + ": ")
                with(datetimeFieldSegmentedControl) {
                    if (selectedOrderTimeIndex != 0L) {
                        // Only in this branch does tapping the time container reach
                        // orderTimeClickedListener.
                        binding.orderTimeContainer.setOnClickListener(clickListener)
                        diningOrderTime.setTextProcessed(selectedOrderTime)
                        this.hide()
                        diningOrderTimeSegment.show()
                    } else {
                        // Labels and click handler are installed only while the control has no
                        // selection. Picking segment 0 disables order time, and any other segment
                        // enables it.
                        if (selectedIndexArray.isEmpty()) {
                            setup(
                                arrayListOf(
                                    textRepository.getText("ird", "orderTimeAsap"),
                                    textRepository.getText("ird", "orderTimeSchedule"),
                                ),
                            )
                            setClickListener {
                                if (selectedIndexArray.firstOrNull() == 0) sectionClickListener.setOrderTimeEnabled(false)
                                else sectionClickListener.setOrderTimeEnabled(true)
                            }
                        }
                        // Clearing the selection first ensures segment 0 (ASAP) is the only
                        // selected item each time the row is bound in this state.
                        selectedIndexArray.clear()
                        selectItem(0)
                        this.show()
                        diningOrderTimeSegment.hide()
                    }
                }
            }
        }
    }

    /**
     * Makes the inject() at the textRepository field resolve from the global Koin instance.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun getKoin(): Koin = GlobalContext.get()
}
