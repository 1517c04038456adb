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
     * Computed once when the holder is created and reused for every later bind.
     */
    private val isTablet = FSUtility.isTablet(itemView.context)

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiContactSection) {
            val phoneNumber = item.phoneText
            val directionsNumber = item.directionsText
            val emailAddress = item.emailText
            val chatBotId = item.chatText

            // The call and directions texts are set crosswise
            binding.callUsText.setTextProcessed(directionsNumber)
            binding.chatText.setTextProcessed(chatBotId)
            binding.directionsText.setTextProcessed(phoneNumber)
            binding.emailText.setTextProcessed(emailAddress)

            // The call row is shown only on tablets, whatever the item holds.
            binding.callUsLayout.setVisibility(isTablet.toVisibility())
            // The directions row shows only when phoneNumber, the text it displays, is non-empty.
            // The extra row likewise depends on the email text.
            binding.directionsLayout.setVisibility(phoneNumber.isNotEmpty().toVisibility())
            binding.extraLayout.setVisibility(emailAddress.isNotEmpty().toVisibility())
            // The contact block is always shown, even when every optional row is hidden.
            binding.contactLayout.show()

            // The index argument selects which click action is reported
            binding.callUsLayout.setOnClickListener(
                TravelDestinationItemClickListener(27, listener, item)
            )
            binding.extraLayout.setOnClickListener(
                TravelDestinationItemClickListener(28, listener, item)
            )
            binding.directionsLayout.setOnClickListener(
                TravelDestinationItemClickListener(29, listener, item)
            )
            // The email row reports through ResidenceItemClickListener with index 0, unlike the
            // other rows.
            binding.emailLayout.setOnClickListener(
                ResidenceItemClickListener(listener, item, 0)
            )
            binding.emailLayout.setVisibility(chatBotId.isNotEmpty().toVisibility())
        }
    }

    companion object {}
}
