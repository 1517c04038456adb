/*
 * Binds one selectable sub-modifier option. Its label is the name followed by the price text, and
 * the row's enabled state mirrors the option. A tap emits the option on the sub-modifier subject,
 * and the check box image shows whether the option is selected.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemDetailedItemSubModifierOptionBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.widgets.LegalTextView
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class InRoomDiningNewSubModifierOptionViewHolder(
    binding: ItemDetailedItemSubModifierOptionBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    private val name: LegalTextView = binding.name

    private val checkBox: ImageView = binding.checkBox

    private val subModifierOption: ConstraintLayout = binding.subModifierOption

    val subModifierSubject: PublishSubject<Any> by inject(named("PUBLISH_SUBJECT_SUB_MODIFIER"))

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        val option = item as? NewUiSubModifierModifierOption ?: return
        // The two strings are joined with no separator, so any spacing between name and price has
        // to come from priceText.
        val itemName = option.name + option.priceText
        name.setTextProcessed(itemName)

        // Android does not turn touches on a disabled view into clicks, so touches on a disabled
        // option do not reach the listener set below.
        subModifierOption.isEnabled = option.isEnabled
        subModifierOption.setOnClickListener { subModifierSubject.onNext(option) }
        if (option.isSelected) {
            checkBox.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_checked)
        } else {
            checkBox.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_unchecked)
        }
    }

    companion object
}
