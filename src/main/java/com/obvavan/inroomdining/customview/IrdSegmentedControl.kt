/*
 * Shows one modifier's options as a row of selectable segments and reports every change of
 * selection. setup rebuilds the segments from a UiIrdModifier and gives each one an
 * ItemClickListener that holds its position. That listener updates selectedIndexArray and the
 * segments' selected flags under the singleChoice and maxSelectedItems rules, then calls
 * publishSelection. publishSelection reads every segment's selected flag back into copies of the
 * options and emits a rebuilt modifier on the subject injected through Koin, so the views, not the
 * index list, decide what is published.
 */
package com.obvavan.inroomdining.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier
import com.obvavan.style.databinding.ViewSegmentedControlBinding
import com.obvavan.style.widgets.controls.segmentedControl.SegmentedItem
import io.reactivex.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class IrdSegmentedControl : LinearLayout, KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this as the parent adds the layout's views to this control, so segmentContainer
        // exists before setup or a click uses it.
        binding = ViewSegmentedControlBinding
            .inflate(LayoutInflater.from(context), this)
    }

    /**
     * Read by ItemClickListener: true keeps at most one segment selected, and false lets segments
     * toggle up to maxSelectedItems.
     */
    var singleChoice = true
    /**
     * Positions of the selected segments in click order, kept by ItemClickListener alongside the
     * views' selected flags; setup does not touch it.
     */
    var selectedIndexArray = ArrayList<Int>()
    /**
     * Only consulted when singleChoice is false: a click that would make selectedIndexArray longer
     * than this is refused.
     */
    var maxSelectedItems = 1

    /**
     * Resolved lazily under this qualifier from the Koin instance that getKoin returns, on the
     * first publish.
     */
    private val modifierItemSelected: PublishSubject<Pair<UiIrdModifier, Boolean>> by inject(
        qualifier = named("PUBLISH_SUBJECT_MODIFIER_SELECTED"), parameters = null
    )
    val binding: ViewSegmentedControlBinding

    /**
     * Child i is paired with modifierOptions[i], so the container must hold one segment per option
     * in the same order, as setup builds it. Each copy keeps every field of the option except
     * isModifierSelected, and the emitted pair always carries true.
     */
    fun publishSelection(uiIrdModifier: UiIrdModifier) {
        // Copies each option with the selection state of its segment view
        val modifierOptionList =
            binding.segmentContainer
                .children
                .toList()
                .mapIndexed { index, segmentedItem ->
                    val uiIrdModifierOptions = uiIrdModifier.modifierOptions[index] as IrdModifierOptions

                    IrdModifierOptions(
                        code = uiIrdModifierOptions.code,
                        name = uiIrdModifierOptions.name,
                        internalName = uiIrdModifierOptions.internalName,
                        modifierCode = uiIrdModifierOptions.modifierCode,
                        modifierOptionCode = uiIrdModifierOptions.modifierOptionCode,
                        optionType = uiIrdModifierOptions.optionType,
                        parentCode = uiIrdModifierOptions.parentCode,
                        parentOptionType = uiIrdModifierOptions.parentOptionType,
                        value = uiIrdModifierOptions.value,
                        timeValue = uiIrdModifierOptions.timeValue,
                        price = uiIrdModifierOptions.price,
                        priceText = uiIrdModifierOptions.priceText,
                        quantity = uiIrdModifierOptions.quantity,
                        isModifierSelected = segmentedItem.isSelected,
                        subModifiers = uiIrdModifierOptions.subModifiers
                    )
                }

        modifierItemSelected.onNext(
            Pair(
                first = UiIrdModifier(
                    id = uiIrdModifier.id,
                    name = uiIrdModifier.name,
                    isSingleChoice = uiIrdModifier.isSingleChoice,
                    maximumQuantity = uiIrdModifier.maximumQuantity,
                    modifierOptions = modifierOptionList,
                    singleChoiceText = uiIrdModifier.singleChoiceText,
                    isRequired = uiIrdModifier.isRequired,
                    isEnabled = uiIrdModifier.isEnabled
                ),
                second = true
            )
        )
    }

    /**
     * Makes inject resolve from the global Koin context.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    fun setup(uiIrdModifier: UiIrdModifier) {
        // Clearing first keeps repeated setup calls from stacking segments.
        binding.segmentContainer.removeAllViews()
        uiIrdModifier.modifierOptions.filterIsInstance<IrdModifierOptions>().forEachIndexed { index, modifierOption ->
            val item = SegmentedItem(context)
            // The label is the name followed directly by priceText, with no separator added.
            item.setupSegment(modifierOption.name + modifierOption.priceText)
            item.isSelected = modifierOption.isModifierSelected
            // A disabled modifier disables every one of its segments.
            item.isEnabled = uiIrdModifier.isEnabled
            // Each listener captures this modifier as passed in, so later publishes rebuild from
            // it rather than from the last emitted copy.
            item.setOnClickListener(ItemClickListener(this, index, uiIrdModifier))
            binding.segmentContainer.addView(item)
        }
    }
}
