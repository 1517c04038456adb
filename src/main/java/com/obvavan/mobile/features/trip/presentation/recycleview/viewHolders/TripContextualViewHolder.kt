/*
 * Shows a trip's contextual card, made almost as tall as the screen, from a UiTrip.Contextual
 * item. The height is computed once in init from display metrics, so every holder gets the same
 * fixed height whatever its content. bind fills the background image, the texts and the mobile key
 * row. The two click handlers wrap the item with different actions, so the outer listener can tell
 * key taps from button taps.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.ItemTripContexutalBinding
import com.obvavan.mobile.features.trip.domain.UiTrip
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TripContextualViewHolder(
    private val binding: ItemTripContexutalBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    private val imageLoader: ImageLoader by inject()

    init {
        // Fill the screen height minus the bottom navigation and spacing
        val bottomNavHeight =
            itemView.context.resources.getDimension(R.dimen.bottom_navigation_height)
        // Four times the small dimension is taken off as spacing. For example, a 2400 px screen
        // with a 168 px bottom nav and a 12 px small gives 2400 − 48 − 168 = 2184 px.
        val small =
            itemView.context.resources.getDimension(R.dimen.small) * 4

        val screenHeight = binding.root.resources.displayMetrics.heightPixels - small - bottomNavHeight
        // toInt truncates any fraction left over from the dimension values.
        val finalHeight: Int = screenHeight.toInt()

        // If the layout has no params yet, the height is not applied.
        val lp: ViewGroup.LayoutParams? = binding.tripContextualLayout.layoutParams
        lp?.height = finalHeight
        binding.tripContextualLayout.layoutParams = lp

    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding =
                ItemTripContexutalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TripContextualViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiTrip.Contextual) {
            // img_bg_default is passed as the placeholder for the background image.
            imageLoader.loadImageWithPlaceholder(
                item.backgroundImageUrl,
                R.drawable.img_bg_default,
                binding.tripBackgroundImage
            )

            binding.tripContextualDates.text = item.tripDates
            binding.tripContextualPropertyName.setTextProcessed(item.propertyName)
            binding.tripContextualMessage.text = item.message
            binding.tripContextualButton.text = item.buttonText

            binding.tripKeyTitle.text = item.mobileKeyTitle

            // The key row's visibility follows mobileKeyAvailable, set again on each bind so a
            // recycled holder does not keep the last trip's state.
            binding.tripKeyLayout.visibility = item.mobileKeyAvailable.toVisibility()

            // The handlers are replaced on each bind and capture the current item, so taps report
            // the trip now shown. With a null listener, a tap only gives haptic feedback.
            binding.tripKeyLayout.setOnClickListener {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                clickListener?.onItemAction(ClickedRecyclerItem(UiTrip.MobileKeyButtonClick, item))
            }

            binding.tripContextualButton.setOnClickListener {
                clickListener?.onItemAction(ClickedRecyclerItem(UiTrip.ContextualButtonClick, item))
            }
        }
    }
}
