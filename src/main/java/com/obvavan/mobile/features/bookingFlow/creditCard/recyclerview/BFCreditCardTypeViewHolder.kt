/*
 * Shows one credit card type row in a RecyclerView. The companion factory inflates the item layout
 * without attaching it to the parent. bind then loads the item's image URL into the card type
 * image, with a grey placeholder while it loads, using an ImageLoader that Koin supplies on first
 * use.
 */
package com.obvavan.mobile.features.bookingFlow.creditCard.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemBfCreditCardTypeBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BFCreditCardTypeViewHolder(
    private val binding: ItemBfCreditCardTypeBinding
) :
    CoreViewHolderWithListener(
        binding.root
    ),
    KoinComponent {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are skipped, so the view keeps whatever image it already showed.
        if (item is UiBFCreditCardType) {
            with(imageLoader) {
                loadImageWithPlaceholder(
                    imageUrl = item.imageUrl,
                    placeholder = R.drawable.fs2_grey,
                    imageView = binding.cardTypeImage
                )
            }
        }
    }

    /**
     * This is resolved lazily by Koin, so the first bind call does the lookup.
     */
    private val imageLoader: ImageLoader by inject()

    companion object {

        fun createViewHolder(parent: ViewGroup): BFCreditCardTypeViewHolder {
            val binding =
                ItemBfCreditCardTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            return BFCreditCardTypeViewHolder(binding)
        }
    }
}
