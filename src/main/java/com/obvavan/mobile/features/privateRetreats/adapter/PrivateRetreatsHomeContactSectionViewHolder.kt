/*
 * Fills the contact block of the private retreats home list with phone, email, chat and directions
 * entries. Each entry is shown only when the item has content for it. Taps on each entry go to the
 * shared listener with their own action code (9 to 12) plus the item, so one handler can tell them
 * apart.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.databinding.ItemPrivateRetreatsContactSectionBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility

class PrivateRetreatsHomeContactSectionViewHolder(private val binding: ItemPrivateRetreatsContactSectionBinding) :
    CoreViewHolderWithListener(binding.root) {
    /**
     * Computed once per holder from its context rather than on every bind.
     */
    private val isTablet = FSUtility.isTablet(itemView.context)

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiContactSection) {
            binding.contactSection.apply {
                callUsText.setTextProcessed(item.phoneText)
                emailText.setTextProcessed(item.emailText)
                chatText.setTextProcessed(item.chatText)
                directionsText.setTextProcessed(item.directionsText)
                callUsLayout.setVisibility(isTablet.toVisibility())
                // The phone action is cast to CallAction, so a UiContactSection whose phoneAction
                // has any other type throws ClassCastException here. An empty phone number hides
                // the call row.
                callUsLayout.setVisibility((item.phoneAction as CallAction).phoneNumber.isNotEmpty().toVisibility())
                // Directions, email and chat rows are shown whenever their text is non-empty, so a
                // text of just " " still shows its row.
                directionsLayout.setVisibility(item.directionsText.isNotEmpty().toVisibility())
                emailLayout.setVisibility(item.emailText.isNotEmpty().toVisibility())
                chatLayout.setVisibility(item.chatText.isNotEmpty().toVisibility())
                // Codes used: 9 directions, 10 chat, 11 call, 12 email. Listeners are attached
                // whether or not the row is visible.
                directionsLayout.setOnClickListener(TravelDestinationItemClickListener(9, listener, item))
                chatLayout.setOnClickListener(TravelDestinationItemClickListener(10, listener, item))
                // The contact block is made visible and given a black background on every bind,
                // whatever the item holds.
                contactLayout.show()
                contactLayout.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.black))
                callUsLayout.setOnClickListener(TravelDestinationItemClickListener(11, listener, item))
                emailLayout.setOnClickListener(TravelDestinationItemClickListener(12, listener, item))
            }
        }
    }

    companion object
}
