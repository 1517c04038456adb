/*
 * Builds a flat list of typed rows for a spa screen once, during construction, and shows it in a
 * RecyclerView. The init block adds rows in order: a top header, then a featured section header
 * with one card per featured entry when there are any, then a header and category row for each
 * category that has services available. getItemViewType turns each row's SpaType into its value,
 * onCreateViewHolder turns that value back into a holder, and onBindViewHolder picks its branch by
 * holder class and reads the row through getTypedData. Clicks on featured cards and categories go
 * through listener objects that carry this adapter and a number.
 */
package com.obvavan.mobile.adapters.spa

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.inroomdining.presentation.adapter.AdapterOnClickListener
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.adapters.viewholders.PrimaryCardViewHolder
import com.obvavan.mobile.adapters.viewholders.SectionHeaderViewHolder
import com.obvavan.mobile.databinding.CardPrimaryBinding
import com.obvavan.mobile.databinding.ItemSpaCategoryItemBinding
import com.obvavan.mobile.databinding.ItemSpaTopSectionBinding
import com.obvavan.mobile.databinding.ViewSectionHeaderBinding
import com.obvavan.mobile.datamodule.data.propertyContent.spa.Spa
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.fragments.domain.CallbackAdapter
import com.obvavan.mobile.fragments.spa.SpaItemClickListener
import com.obvavan.mobile.modules.propertyContent.threeColumnTable.ThreeColumnsTableModule
import com.obvavan.mobile.modules.propertyContent.twoColumnTable.TwoColumnsTableModule
import org.joda.time.DateTimeZone
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SpaAdapter(
    private val spa: Spa,
    timeZone: DateTimeZone,
    val listener: SpaItemClickListener,
    val dataSource: CallbackAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Declared above init, so the delegate already exists when init first reads it; Koin resolves
     * TextRepository on that first read, during construction.
     */
    private val textRepository by lazy { get<TextRepository>() }
    /**
     * Only init adds to this private list, so the row count and row types stay fixed for the
     * adapter's lifetime.
     */
    private val items = arrayListOf<SpaTypedData>()
    /**
     * A position outside items throws IndexOutOfBoundsException.
     */
    fun getTypedData(positionIndex: Int): SpaTypedData = items[positionIndex]

    init {
        // The top header is added first, so position 0 is always a TopHeader row.
        items.add(SpaTypedData(SpaType.TopHeader, textRepository.getText("fstSpa", "title")))

        val featured = spa.topFeatured(timeZone)
        // A null or empty featured list adds neither the header nor any cards. For example, two
        // featured entries add three rows: the header, then both cards.
        if ((featured?.size ?: 0) > 0) {
            items.add(
                SpaTypedData(
                    SpaType.SectionHeader,
                    textRepository.getText("fstSpa", "featuredTitle")
                )
            )
            featured?.forEach { item ->
                items.add(SpaTypedData(SpaType.Featured, featured = item))
            }

        }

        // Categories are skipped unless the spa reports them available. Each category with
        // servicesAvailable then adds its name as a header and then its own row, so three
        // categories with one lacking services add four rows.
        if (spa.getSpaCategoriesAvailable()) {
            spa.spaCategories?.forEach { item ->
                if (item.servicesAvailable) {
                    items.add(SpaTypedData(SpaType.SectionHeader, label = item.name))
                    items.add(SpaTypedData(SpaType.SpaCategory, category = item))
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * The enum's value is the view type, and onCreateViewHolder looks up the enum by that same
     * value.
     */
    override fun getItemViewType(position: Int): Int {
        val type = getTypedData(position).type
        return type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // An EmptyViewHolder matches none of these branches and is left unbound.
        if (holder is TopHeaderViewHolder) {
            holder.bind(spa)
        } else {
            if (holder is SectionHeaderViewHolder) {
                val typedData = getTypedData(position)
                holder.title.setTextProcessed(typedData.label)
            } else {
                if (holder is PrimaryCardViewHolder) {
                    val data = getTypedData(position)
                    // Featured rows only read the featured field; their label and category are
                    // left unset.
                    PrimaryCardViewHolder.bindWithoutStatus(
                        holder,
                        data.featured?.imageUrl,
                        data.featured?.name,
                        data.featured?.description
                    )
                    // the middle argument selects this adapter's click action
                    holder.itemView.setOnClickListener(
                        AdapterOnClickListener(
                            position,
                            5,
                            this
                        )
                    )
                } else {
                    if (holder is SpaCategoryViewHolder) {
                        val data = getTypedData(position)
                        // A category row whose category is null is left unbound.
                        data.category?.apply {
                            holder.bind(
                                this,
                                DelegatingCallback(this@SpaAdapter, 10)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type that matches no SpaType falls to the else branch and gets an
        // EmptyViewHolder.
        return when (SpaType.values().find { it.value == viewType }) {
            SpaType.TopHeader -> TopHeaderViewHolder(
                ItemSpaTopSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            SpaType.SectionHeader -> SectionHeaderViewHolder(
                ViewSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )

            SpaType.Featured -> PrimaryCardViewHolder(
                CardPrimaryBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )

            SpaType.SpaCategory -> SpaCategoryViewHolder(
                ItemSpaCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> EmptyViewHolder.create(parent)
        }
    }

    /**
     * Shows the spa title and location and, when the spa's hours ask for one, an hours table that
     * is built again on every bind.
     */
    class TopHeaderViewHolder(view: ItemSpaTopSectionBinding) : RecyclerView.ViewHolder(view.root),
        KoinComponent {
        private val titleView = view.titleText
        private val locationView = view.locationText
        private val moduleContainer = view.moduleContainer

        private val textRepository by lazy { get<TextRepository>() }

        fun bind(spa: Spa) = with(itemView) {
            titleView.setTextProcessed(textRepository.getText("fstSpa", "title"))
            locationView.setTextProcessed(spa.location)
            // Clearing first stops a recycled header from gaining another table on each rebind.
            moduleContainer.removeAllViews()
            context?.let { context ->
                if (spa.hours?.twoColumnTable == true) {
                    val table = TwoColumnsTableModule(context)
                    val layoutParams = table.binding.tableContainer.layoutParams
                    // All margins, start and end included, are set to zero and the params are
                    // assigned back so the change takes effect; other layout-param types are left
                    // unchanged.
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.setMargins(0, 0, 0, 0)
                        layoutParams.marginStart = 0
                        layoutParams.marginEnd = 0
                        table.binding.tableContainer.layoutParams = layoutParams
                    }
                    spa.hours?.let { table.setupView(it) }
                    moduleContainer.addView(table)
                } else if (spa.hours?.threeColumnTable == true) {
                    // Same margin reset and setup as the two-column branch, using the three-column
                    // module.
                    val table = ThreeColumnsTableModule(context)
                    val layoutParams = table.binding.tableContainer.layoutParams
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.setMargins(0, 0, 0, 0)
                        layoutParams.marginStart = 0
                        layoutParams.marginEnd = 0
                        table.binding.tableContainer.layoutParams = layoutParams
                    }
                    spa.hours?.let { table.setupView(it) }
                    moduleContainer.addView(table)
                }
            }
        }
    }
}
