/*
 * Shows the main offer card. bind fills the title, description and image, and shows either the
 * check-rates button or the phone-number button depending on the item. The image loader and a
 * named PublishSubject come from Koin through KoinComponent. Each button gets an
 * OfferDetailsClickListener built from this holder and the bound item. create inflates the card
 * without attaching it to the parent.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemOfferDetailsInfoBinding
import com.obvavan.mobile.extensions.view.setTextByKey
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.mobileapp.R
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class OfferDetailsInfoViewHolder(private val binding: ItemOfferDetailsInfoBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {

    private val imageLoader: ImageLoader by inject()
    @JvmField
    val publishSubject: Lazy<PublishSubject<Any>> = inject(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED"))

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        when (item) {
            is UiOfferDetailsInfoItem -> {
                // showCheckRatesButton picks which button shows. For example, true shows check
                // rates and hides the call button, and false does the reverse.
                val callPermission = item.showCheckRatesButton
                binding.offerDetailsTitle.setTextProcessed(item.title)
                binding.offerDetailsDescription.setTextProcessed(item.description)

                binding.offersDetailsCheckRates.setTextByKey("offers", "checkRates")
                binding.offersDetailsCall.text = item.propertyPhoneNumber
                // Hidden buttons are INVISIBLE, not GONE, so both keep their space and the card
                // layout is the same either way.
                binding.offersDetailsCheckRates.visibility = if (callPermission) View.VISIBLE else View.INVISIBLE
                binding.offersDetailsCall.visibility = if (!callPermission) View.VISIBLE else View.INVISIBLE

                // Both buttons are rewired on each bind, so clicks carry the currently bound item.
                // The two listeners differ only in their last argument: 0 for check rates and 1
                // for call.
                binding.offersDetailsCheckRates.setOnClickListener(OfferDetailsClickListener(this, item, 0))
                binding.offersDetailsCall.setOnClickListener(OfferDetailsClickListener(this, item, 1))
                (imageLoader as GlideImageLoader).loadImageWithPlaceholder(
                    item.imageUrl,
                    R.drawable.fs2_grey,
                    binding.offerDetailsImage
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = OfferDetailsInfoViewHolder(
            ItemOfferDetailsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
