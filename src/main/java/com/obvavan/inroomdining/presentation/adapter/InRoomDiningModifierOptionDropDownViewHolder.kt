/*
 * Draws a collapsible modifier group whose nested list holds its sub-modifiers. Each bind fills
 * the header and an underlined edit label, the label text coming from the text repository. It
 * hands the sub-modifier list to the injected adapter and makes a tap on the header area emit the
 * whole group on the sub-modifier subject. The group's flags then pick one of three looks:
 * expanded shows the list, collapsed and valid shows the edit label with the chosen names, and
 * anything else shows only the drop-down arrow.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.graphics.Paint
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemDetailedItemModifierOptionDropdownBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.widgets.LegalTextView
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class InRoomDiningModifierOptionDropDownViewHolder(
    binding: ItemDetailedItemModifierOptionDropdownBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    private val modifierHeader: LegalTextView = binding.modifierHeader

    private val dropDownArrow: ImageView = binding.dropDownArrow

    private val subModifierDropDown: ConstraintLayout = binding.subModifierDropDown

    private val subModifierEditOption: LegalTextView = binding.subModifierEditOption

    private val selectedSubModifiersView: ConstraintLayout = binding.selectedSubModifiersView

    private val selectedSubModifiers: LegalTextView = binding.selectedSubModifiers

    private val recyclerView: RecyclerView = binding.recyclerView

    /**
     * Resolved lazily by Koin under the same qualifier the sub-modifier option holder uses, and
     * typed as Any because both group items and option items are emitted on it.
     */
    val subModifierSubject: PublishSubject<Any> by inject(named("PUBLISH_SUBJECT_SUB_MODIFIER"))

    private val textRepository: TextRepository by inject()

    private val diningAdapter: DiningAdapter by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        val test = item as? NewUiModifierOptionDropdown ?: return

        val modifierTitle = test.name
        val subModifiers = test.subModifiers
        modifierHeader.setTextProcessed(modifierTitle)
        dropDownArrow.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_drop_down_white))
        val editText = textRepository.getText("ird", "edit")
        subModifierEditOption.setTextProcessed(editText)
        // OR-ing adds the underline while keeping the other paint flags, and repeating it on a
        // rebind leaves the flags unchanged.
        subModifierEditOption.paintFlags = subModifierEditOption.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        recyclerView.adapter = diningAdapter
        // Items are submitted on every bind, including collapsed states where the list is hidden.
        diningAdapter.submitItems(subModifiers)

        // The listener is replaced on each bind so it captures the item currently shown, not one
        // from an earlier bind.
        subModifierDropDown.setOnClickListener { subModifierSubject.onNext(test) }

        // Only option entries can count as selections; other entry kinds in the list are skipped.
        val subModifierOptions = subModifiers.filterIsInstance<NewUiSubModifierModifierOption>()
        val selections = subModifierOptions.filter { it.isSelected }

        // isExpanded is checked first, so a group that is both expanded and valid still shows the
        // open list.
        if (test.isExpanded) {
            subModifierDropDown.background = ContextCompat.getDrawable(itemView.context, R.color.grey1)
            modifierHeader.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            recyclerView.show()
            subModifierEditOption.hide()
            selectedSubModifiersView.hide()
            dropDownArrow.hide()
        } else if (test.isValid) {
            recyclerView.hide()
            subModifierDropDown.background = ContextCompat.getDrawable(itemView.context, R.color.white)
            modifierHeader.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            subModifierEditOption.show()
            selectedSubModifiersView.show()
            dropDownArrow.hide()
            // For selected options named Rare and Fries this gives "Rare, Fries"; square brackets
            // inside any name are removed as well.
            val selectedItems = selections.joinToString(", ") { it.name }.replace("[", "").replace("]", "")
            selectedSubModifiers.setTextProcessed(selectedItems)
        } else {
            recyclerView.hide()
            subModifierDropDown.background = ContextCompat.getDrawable(itemView.context, R.color.grey1)
            modifierHeader.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            subModifierEditOption.hide()
            selectedSubModifiersView.hide()
            dropDownArrow.show()
            selectedSubModifiers.setTextProcessed("")
        }
    }

    companion object
}
