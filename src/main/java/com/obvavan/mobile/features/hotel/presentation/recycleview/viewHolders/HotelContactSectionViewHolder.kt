/*
 * Binds a UiAboutHotelContact item into the contact section, filling the call, directions, chat
 * and email labels. Each tap is forwarded through EliteRecyclerClickListener with a distinct
 * number. Whether a dialer exists is checked once, when the holder is built, while chat versus
 * email is decided per item from isChatAvailable.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ContactSectionBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelContact
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility

class HotelContactSectionViewHolder(val binding: ContactSectionBinding) :
    CoreViewHolderWithListener(binding.root) {

    val contactLayout = binding.contactLayout
    private val callUsText = binding.callUsText
    private val callUsLayout = binding.callUsLayout
    private val directionsLayout = binding.directionsLayout
    private val directionsText = binding.directionsText
    private val chatLayout = binding.chatLayout
    private val chatText = binding.chatText
    private val emailLayout = binding.emailLayout
    private val emailText = binding.emailText

    /**
     * Evaluated once per holder from the root context; every later bind reuses this value instead
     * of checking again.
     */
    private val callUsEnabled = FSUtility.isDialerAvailable(binding.root.context)

    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?
    ) {
        // Items of any other type leave the views unchanged.
        if (item is UiAboutHotelContact) {
            callUsText.setTextProcessed(item.callUsText)
            directionsText.setTextProcessed(item.directionsText)
            chatText.setTextProcessed(item.chatText)
            emailText.setTextProcessed(item.emailText)

            // Update the visibility of the call us, chat and email layouts
            callUsLayout.visibility = callUsEnabled.toVisibility()
            // Chat and email use opposite values of the same flag, so exactly one of the two is
            // visible for any item.
            chatLayout.visibility = (item.isChatAvailable).toVisibility()
            emailLayout.visibility = (!item.isChatAvailable).toVisibility()

            // Show the contact layout
            contactLayout.show()

            // Set click listeners for each layout
            callUsLayout.setOnClickListener(EliteRecyclerClickListener(listener, item, 19))
            // Listeners are set on email and chat even when that layout is hidden. Each of the
            // four layouts gets its own number, from 19 to 22.
            emailLayout.setOnClickListener(EliteRecyclerClickListener(listener, item, 20))
            chatLayout.setOnClickListener(EliteRecyclerClickListener(listener, item, 21))
            directionsLayout.setOnClickListener(EliteRecyclerClickListener(listener, item, 22))
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since the RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup) =
            HotelContactSectionViewHolder(ContactSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
