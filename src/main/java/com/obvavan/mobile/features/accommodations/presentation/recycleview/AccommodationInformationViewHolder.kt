/*
 * Fills one information row of an accommodation with its processed description and an icon
 * drawable taken from the item. A tap on the row publishes, on a subject shared by name through
 * Koin, a ClickedRecyclerItem that pairs an AccommodationCardClick built from the row's
 * accommodation and category ids with the row item itself.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAccommodationInfoBinding
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.features.accommodations.presentation.AccommodationCardClick

internal class AccommodationInformationViewHolder(private val binding: ItemAccommodationInfoBinding) : CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Value is read only inside the click lambda, so the Koin lookup waits until the first tap and
     * is then cached.
     */
    val publishSubjectLazy: Lazy<PublishSubject<Any>> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get(qualifier = named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")) }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored and the row keeps its previous content.
        when (item) {
            is UiAccommodationInformation -> {
                item.apply {
                    binding.accommodationInformationText.setTextProcessed(description)
                    binding.accommodationInfoIcon.setImageResource(icon.drawable)
                    // Reset on every bind so the ids published always belong to the item currently
                    // shown, even after recycling.
                    binding.root.setOnClickListener {
                        publishSubjectLazy.value.onNext(
                            ClickedRecyclerItem(
                                AccommodationCardClick(accommodationId, accommodationCategoryId),
                                item,
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): AccommodationInformationViewHolder =
            AccommodationInformationViewHolder(
                ItemAccommodationInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
    }
}
