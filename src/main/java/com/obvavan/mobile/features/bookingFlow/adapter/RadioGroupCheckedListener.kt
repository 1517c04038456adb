/*
 * Handles a radio group selection for either a booking-flow radio row or the residence home-access
 * form, chosen by kind. Kind 0 compares the buttons' checked state with the item's stored
 * selectedPos. Only when they differ does it highlight the chosen button and emit
 * BFRadioGroupSelection, telling whether the first button was picked. Other kinds set the
 * fragment's submit button text from the two strings passed in, then run the fragment's
 * validation.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.widget.RadioGroup

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.residence.homeAccess.ResidenceHomeAccessCreateFragment
import com.obvavan.mobileapp.R

// Radio group listener shared by several screens; [kind] selects which handler runs.
class RadioGroupCheckedListener(
    private val holder: Any,
    private val kind: Int,
    private val value: Any,
    private val fallback: Any?,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            // onBind for BFRadioGroupViewHolder
            0 -> {
                val holder = holder as BFRadioGroupViewHolder
                val item = value as RecyclerItem
                val listener = fallback as OnItemActionListener?
                val isHotel = checkedId == holder.binding.button1.id
                val nestedItem = item as UiBFRadioGroup
                val selectedPosition = nestedItem.selectedPos

                // Stops echo events: if the checked button already matches selectedPos (0 is
                // button1, 1 is button2), nothing is sent. Example: selectedPos 1 with button2
                // checked is skipped.
                val isSelectionSame = (selectedPosition == 0 && holder.binding.button1.isChecked) ||
                        (selectedPosition == 1 && holder.binding.button2.isChecked)

                if (!isSelectionSame) {
                    holder.highlightSelectedOption(checkedId)
                    listener?.onItemAction(ClickedRecyclerItem(BFRadioGroupSelection(isHotel), null))
                }

            }
            // onBind for ResidenceHomeAccessCreateFragment
            else -> {
                val fragment = holder as ResidenceHomeAccessCreateFragment
                val confirmButtonText = value as String
                val grantAccessText = fallback as String

                // Reads the group's current checked id; with grant access chosen the button shows
                // value, otherwise fallback.
                if (group.checkedRadioButtonId == R.id.grantAccessRadioButton) {
                    fragment.binding.submitButton.text = confirmButtonText
                } else {
                    fragment.binding.submitButton.text = grantAccessText
                }

                // Runs after the text change, so validation sees the final button state.
                fragment.validate()
            }
        }
    }
}
