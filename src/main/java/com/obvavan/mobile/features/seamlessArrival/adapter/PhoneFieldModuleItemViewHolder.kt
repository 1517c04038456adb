/*
 * Binds a phone form row. Bind passes the item's number, background, border tint and label to the
 * phone view, fixes its height, shows the label only when a number is present, and then registers
 * a listener. State changes and country picks both reach the adapter's listener with the bound
 * item attached, so the receiver can match them by the item's id.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemPhoneFieldModuleBinding
import com.obvavan.mobile.widget.PhoneNumberListener
import com.obvavan.mobileapp.R

/**
 * Phone row of the transport form: the label above and the phone view with its country picker.
 * Every change reports the formatted number (or "" when cleared) as PhoneFieldInputChanged.
 */
class PhoneFieldModuleItemViewHolder(val binding: ItemPhoneFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiPhoneFieldModule) return
        with(binding) {
            phoneView.configure(item.phone, item.background, item.tintBorder, hint = item.label)
            phoneView.setHeight(R.dimen.fs_text_input_height)
            // Invisible rather than gone, so the label keeps its space and the phone view does not
            // shift when it appears.
            labelView.visibility = if (item.phone.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            labelView.text = item.label
            phoneView.setListener(object : PhoneNumberListener {
                override fun onPhoneStateChanged(isValid: Boolean, isClearField: Boolean) {
                    // After bind, a cleared field hides the label and any other state shows it
                    // again.
                    labelView.visibility = if (isClearField) View.INVISIBLE else View.VISIBLE
                    val number = if (isClearField) "" else phoneView.getFormattedPhoneNumber()
                    listener?.onItemAction(ClickedRecyclerItem(PhoneFieldInputChanged(item.id, number), item))
                }

                // A new country code changes the formatted number.
                override fun onNumberSelected(country: String) {
                    // Unlike a state change, a country pick reads the formatted number straight
                    // from the view and leaves the label as it is.
                    listener?.onItemAction(
                        ClickedRecyclerItem(PhoneFieldInputChanged(item.id, phoneView.getFormattedPhoneNumber()), item)
                    )
                }

                // Call taps are ignored; this row sends no action for them.
                override fun onCallClicked() = Unit
            })
        }
    }

    companion object {
        fun create(parent: ViewGroup): PhoneFieldModuleItemViewHolder =
            PhoneFieldModuleItemViewHolder(
                ItemPhoneFieldModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
