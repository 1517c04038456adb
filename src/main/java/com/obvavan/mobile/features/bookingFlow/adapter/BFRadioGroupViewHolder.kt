/*
 * Binds a two-option radio group for the booking flow and marks the chosen option with bold type
 * and a trailing bullet. bind sets both labels, attaches a RadioGroupCheckedListener holding this
 * holder, the item and the outer listener, then checks and highlights the option given by
 * selectedPos.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.graphics.Typeface
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfRadioGroupBinding

class BFRadioGroupViewHolder(
    val binding: ItemBfRadioGroupBinding,
) : CoreViewHolderWithListener(binding.root) {

    private val bulletSymbol = "•"

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFRadioGroup) return

        binding.apply {
            // The trailing newline puts the bullet added by highlightSelectedOption on its own
            // line, e.g. "Pay now" becomes "Pay now\n•".
            button1.text = "${item.firstButtonText}\n"
            button2.text = "${item.secondButtonText}\n"
            // The listener is attached before a button is checked below, so the check made during
            // bind can also reach it.
            rgOptions.setOnCheckedChangeListener(RadioGroupCheckedListener(this@BFRadioGroupViewHolder, 0, item, listener))

            // Set the initial selection state
            if (item.selectedPos == 0) {
                highlightSelectedOption(button1.id)
                button1.isChecked = true
            } else {
                highlightSelectedOption(button2.id)
                button2.isChecked = true
            }
        }
    }

    /**
     * Any id other than button1's counts as the second button. The chosen button gets a bullet
     * appended without its existing one being stripped, so highlighting the same button twice
     * shows two bullets, while every bullet is removed from the other button.
     */
    fun highlightSelectedOption(selectedId: Int) = with(binding) {
        if (selectedId == button1.id) {
            button1.text = "${button1.text}$bulletSymbol"
            button2.text = button2.text.toString().replace(bulletSymbol, "")
            button1.typeface = Typeface.DEFAULT_BOLD
            button2.typeface = Typeface.DEFAULT
        } else {
            button1.typeface = Typeface.DEFAULT
            button2.typeface = Typeface.DEFAULT_BOLD
            button1.text = button1.text.toString().replace(bulletSymbol, "")
            button2.text = "${button2.text}$bulletSymbol"
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFRadioGroupViewHolder(ItemBfRadioGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
