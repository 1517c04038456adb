/*
 * Fills one accommodation card: image with a grey placeholder, title, phone number, a reservation
 * label looked up by key, a nested list of the item's information entries, and one of two action
 * buttons chosen by the item's flag. The image loader, nested adapter, shared view pool and click
 * subject all come from Koin lazily. The nested list is wired once in init, so bind only submits
 * new entries and replaces the click listeners.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemAccommodationCardBinding
import com.obvavan.mobile.extensions.view.setTextByKey
import com.obvavan.mobileapp.R
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

internal class AccommodationCardViewHolder(private val binding: ItemAccommodationCardBinding) : CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Each dependency is resolved from Koin on first access of value and then cached for this
     * holder; SYNCHRONIZED keeps that first resolution to a single run across threads.
     */
    private val imageLoaderLazy: Lazy<ImageLoader> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val adapterLazy: Lazy<AccommodationsAdapter> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * Looked up by name so the nested lists of different cards can share and reuse inner view
     * holders.
     */
    private val recycledViewPoolLazy: Lazy<RecyclerView.RecycledViewPool> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get(qualifier = named("RECYCLED_VIEW_POOL_ACCOMMODATIONS")) }
    /**
     * Exposed as a plain JVM field with no getter.
     */
    @JvmField
    val publishSubjectLazy: Lazy<PublishSubject<Any>> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get(qualifier = named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")) }

    init {
        binding.apply {
            accommodationItemsRecyclerView.apply {
                // Adapter and pool stay attached to this holder for its whole life, so bind never
                // has to rebuild the nested list.
                adapter = adapterLazy.value
                setRecycledViewPool(recycledViewPoolLazy.value)
            }
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Only UiAccommodation is bound; any other RecyclerItem leaves the views unchanged.
        when (item) {
            is UiAccommodation -> {
                imageLoaderLazy.value.apply {
                    item.apply {
                        val showCheckRatesButton = showCheckRatesButton
                        val imageUrl = imageUrl
                        val accommodationImage = binding.accommodationImage
                        val accommodationCheckRates = binding.accommodationCheckRates
                        val accommodationCallProperty = binding.accommodationCallProperty
                        loadImageWithPlaceholder(
                            imageUrl = imageUrl,
                            placeholder = R.drawable.fs2_grey,
                            imageView = accommodationImage,
                        )
                        binding.accommodationTitle.setTextProcessed(title)
                        accommodationCallProperty.text = propertyNumber
                        accommodationCheckRates.setTextByKey("accommodations", "makeReservation")

                        adapterLazy.value.submitItems(information)

                        // Exactly one button shows: true shows check rates and hides call
                        // property, false the reverse; INVISIBLE keeps the hidden button's space
                        // so the row layout doesn't shift.
                        accommodationCheckRates.visibility = if (showCheckRatesButton) View.VISIBLE else View.INVISIBLE
                        accommodationCallProperty.visibility = if (showCheckRatesButton) View.INVISIBLE else View.VISIBLE

                        // Each listener gets this holder, the item and a distinct index: 0 for the
                        // card, 1 for check rates, 2 for call property. Replacing them on every
                        // bind ties taps on a recycled view to the current item.
                        binding.accommodationCard.setOnClickListener(AccommodationCardClickListener(this@AccommodationCardViewHolder, item, 0))
                        accommodationCheckRates.setOnClickListener(AccommodationCardClickListener(this@AccommodationCardViewHolder, item, 1))
                        accommodationCallProperty.setOnClickListener(AccommodationCardClickListener(this@AccommodationCardViewHolder, item, 2))
                    }
                }
            }
        }
    }

    companion object {
        private const val ANALYTICS_PAGE_NAME: String = "accommodations"
        private const val ANALYTICS_FLOW_NAME: String = "makeReservation"

        fun create(parent: ViewGroup): AccommodationCardViewHolder =
            AccommodationCardViewHolder(
                ItemAccommodationCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
    }
}
