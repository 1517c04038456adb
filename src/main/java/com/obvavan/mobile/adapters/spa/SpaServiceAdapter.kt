/*
 * Lays out one spa service as a list: a header with the service name and image, one row per
 * treatment, and a footer with a footnote. The row count and the footnote are fixed when the
 * adapter is built. getItemViewType maps positions to the three row kinds that onCreateViewHolder
 * inflates, and onBindViewHolder fills each kind from the service.
 */
package com.obvavan.mobile.adapters.spa

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.presentation.adapter.AdapterOnClickListener
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.databinding.ItemSpaServiceFooterBinding
import com.obvavan.mobile.databinding.ItemSpaServiceHeaderBinding
import com.obvavan.mobile.databinding.ItemSpaTreatmentBinding
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.fragments.spa.SpaItemClickListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.widgets.LegalTextView

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SpaServiceAdapter(
    val service: SpaService?,
    val listener: SpaItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Header rows use view type 0, which is written as a literal in onCreateViewHolder and
     * getItemViewType.
     */
    private val treatmentViewType: Int = 1
    private val footerViewType: Int = 2
    private val footnote: String

    /**
     * It is computed once in init, so treatments added to the service later are not counted.
     */
    private val itemCount: Int

    class HeaderViewHolder(binding: ItemSpaServiceHeaderBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {
        val headerView: LegalTextView = binding.spaServiceHeader
        val imageView: ImageView = binding.spaServiceImage
        /**
         * Koin resolves it lazily, on first use.
         */
        val imageLoader: ImageLoader by inject()
    }

    class TreatmentViewHolder(binding: ItemSpaTreatmentBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {
        val titleView: LegalTextView = binding.spaTreatmentTitle
        val descriptionView: LegalTextView = binding.spaTreatmentDescription
        val minutesView: LegalTextView = binding.spaTreatmentMinutes
        val priceView: LegalTextView = binding.spaTreatmentPrice
        val textRepository: TextRepository by inject()
    }

    class FooterViewHolder(binding: ItemSpaServiceFooterBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {
        val titleView: LegalTextView = binding.footerText
    }

    /**
     * For example, three treatments give five rows: the header at 0, treatments at 1 to 3 and the
     * footer at 4. A null service or no treatments gives just the two outer rows.
     */
    init {
        // Only the first treatment's footnote is used. With no service, no treatments or a null
        // footnote it is empty, and the footer is then hidden.
        footnote = service?.treatments?.firstOrNull()?.footnote ?: ""
        // header and footer rows around the treatments
        itemCount = (service?.treatments?.size ?: 0) + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemSpaServiceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            treatmentViewType -> {
                val binding = ItemSpaTreatmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TreatmentViewHolder(binding)
            }
            footerViewType -> {
                val binding = ItemSpaServiceFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }
            else -> {
               // getItemViewType only returns 0, 1 or 2, so this branch only handles any other
               // type.
               return EmptyViewHolder.create(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount is at least 2, so position 0 and the last position are never the same row.
        return when (position) {
            0 -> 0
            (itemCount - 1) -> footerViewType
            else -> treatmentViewType
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageUrl = service?.imageUrl
        val title = service?.name

        if (holder is HeaderViewHolder) {
            holder.headerView.setTextProcessed(title ?: "")
            holder.imageView.also {
                // This clears an image left from a recycled holder before the URL check, so a
                // service without an image shows none.
                it.setImageResource(0)

                if (imageUrl == null) return@also
                holder.imageLoader.loadImageWithPlaceholder(imageUrl, R.drawable.fs2_grey, it)
            }
        }

        if (holder is TreatmentViewHolder) {
            // Position 0 is the header, so treatment rows are offset by one.
            val treatment = service?.treatments?.getOrNull(position - 1)

            holder.priceView.also { view ->
                holder.minutesView.also { minutesView ->
                    holder.titleView.setTextProcessed(treatment?.name ?: "")
                    minutesView.setTextProcessed(treatment?.name ?: "")
                    holder.descriptionView.setTextProcessed(treatment?.description ?: "")

                    // Only an explicit false clears price and minutes; a null hasVariants falls
                    // through to the variant lookup.
                    if (treatment?.hasVariants == false) {
                        view.setTextProcessed("")
                        minutesView.setTextProcessed("")
                        return@also
                    }

                    val variant = treatment?.getCheapestVariant()

                    // With several variants, the cheapest price is placed into the fstSpa
                    // fromPrice text through its {price} placeholder. If that price is null, the
                    // field stays blank from the reset just below.
                    when (treatment?.hasMultiVariants) {
                        true -> {
                            view.text = ""
                            variant?.priceWithCurrency?.let {
                                view.setTextProcessed(holder.textRepository.getText("fstSpa", "fromPrice", "{price}", it))
                            }
                            minutesView.setTextProcessed(variant?.text ?: "")
                        }
                        else -> {
                            // A single variant, or a null hasMultiVariants, shows the cheapest
                            // variant's price as it is.
                            view.setTextProcessed(variant?.priceWithCurrency ?: "")
                            minutesView.setTextProcessed(variant?.text ?: "")
                        }
                    }
                }
            }

            // The listener gets the adapter position, which is one more than the treatment's
            // index.
            holder.itemView.setOnClickListener(AdapterOnClickListener(position, 6, this))
        }

        if (holder is FooterViewHolder) {
            holder.titleView.setTextProcessed(footnote)
            // An empty footnote hides the footer text.
            holder.titleView.visibility = footnote.isNotEmpty().toVisibility()
        }
    }
}
