/*
 * Fills a contact section from a UiContactSection. Four text views receive the phone, chat,
 * directions and email strings, and row visibility is derived from those strings and from the
 * device type. Each row forwards the same item to the shared listener. The call, email and chat
 * rows use TravelDestinationItemClickListener, while the directions row uses
 * ResidenceItemClickListener.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ContactSectionBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility

class ContactSectionViewHolder(val binding: ContactSectionBinding) : CoreViewHolderWithListener(binding.root) {

    /**
     * Read once when the holder is created and reused on every bind; it alone decides the call
     * row's visibility.
     */
    private val isTablet = FSUtility.isTablet(itemView.context)

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiContactSection) {
            val phoneNumber = item.phoneText
            val directionsNumber = item.directionsText
            val emailAddress = item.emailText
            val chatBotId = item.chatText

            binding.callUsText.setTextProcessed(phoneNumber)
            binding.chatText.setTextProcessed(chatBotId)
            binding.directionsText.setTextProcessed(directionsNumber)
            binding.emailText.setTextProcessed(emailAddress)

            // The call row follows isTablet only, not whether phoneText is empty.
            binding.callUsLayout.setVisibility(isTablet.toVisibility())
            // The directions row shows only when its text is non-empty; the email row likewise
            // depends on the email text.
            binding.directionsLayout.setVisibility(directionsNumber.isNotEmpty().toVisibility())
            binding.emailLayout.setVisibility(emailAddress.isNotEmpty().toVisibility())
            // The container is shown on every bind, so a section whose texts are all empty still
            // shows its outer layout.
            binding.contactLayout.show()

            // The index argument selects which click action is reported
            binding.callUsLayout.setOnClickListener(
                TravelDestinationItemClickListener(27, listener, item)
            )
            binding.emailLayout.setOnClickListener(
                TravelDestinationItemClickListener(28, listener, item)
            )
            binding.chatLayout.setOnClickListener(
                TravelDestinationItemClickListener(29, listener, item)
            )
            // The directions row reports through ResidenceItemClickListener with index 0, unlike
            // the other rows.
            binding.directionsLayout.setOnClickListener(
                ResidenceItemClickListener(listener, item, 0)
            )
            // The chat row follows the same empty-text rule as directions and email, applied after
            // its click listener is set.
            binding.chatLayout.setVisibility(chatBotId.isNotEmpty().toVisibility())
        }
    }

    companion object {}
}
