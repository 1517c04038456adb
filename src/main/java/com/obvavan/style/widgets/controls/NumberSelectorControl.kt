/*
 * Builds a counter from an inflated title and minus and plus icons, bounded by a minimum and an
 * optional maximum. bind stores the bounds, resets number to the minimum and wires the clicks.
 * Each assignment to number runs through its setter into setText, which shows the value and
 * enables or dims the icons. A click changes number, reports the new value to
 * numberChangedListener and runs the sideEffect given to bind. Before bind the icons have no click
 * handlers.
 */
package com.obvavan.style.widgets.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.ViewNumberSelectorControlBinding

class NumberSelectorControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: ViewNumberSelectorControlBinding = ViewNumberSelectorControlBinding
        .inflate(LayoutInflater.from(context), this, false)

    private var minimum: Int = 1
    private var maximum: Int? = null
    /**
     * A no-op default lets the click handlers invoke it without a null check.
     */
    var numberChangedListener: ((newNumber: Int) -> Unit) = { _ -> }

    init {
        addView(binding.root)
    }

    var number: Int? = null
        set(value) {
        // The field must be written before setText runs, because setText reads it to decide which
        // icons are enabled. A null value shows defaultValue and leaves the icon states as they
        // were.
        field = value
        setText(value ?: defaultValue)
    }

    fun bind(
        minimum: Int,
        maximum: Int?,
        whiteStyle: Boolean = false,
        sideEffect: () -> Unit = {}) {

        this.minimum = minimum
        this.maximum = maximum
        // This goes through the setter, so the minus icon is disabled at once.
        this.number = minimum

        binding.apply {
            numberSelectorMinusIcon.setOnClickListener {
                // The minus icon is disabled at the minimum, which keeps the value from dropping
                // below it. A null number stays null, and then the listener is skipped.
                number = number?.minus(1)
                number?.let { numberChangedListener.invoke(it) }
                sideEffect()
            }
            numberSelectorPlusIcon.setOnClickListener {
                number = number?.plus(1)
                number?.let { numberChangedListener.invoke(it) }
                sideEffect()
            }

            // Only true restyles the control. Binding again with false does not undo an earlier
            // white style.
            if (whiteStyle) {
                numberSelectorTitle.setTextColor(ContextCompat.getColor(context, R.color.white))

                numberSelectorMinusIcon.setImageResource(R.drawable.ic_minus_with_circle)

                numberSelectorPlusIcon.setImageResource(R.drawable.ic_plus_with_circle)
            }
        }
    }

    /**
     * The parameter hides the property: the shown text comes from the parameter, the enabled
     * states from the property. Example: with minimum 1, maximum 3 and number 3, minus is enabled
     * (3 > 1), while plus is disabled (3 < 3 is false) and dimmed to 0.40.
     */
    fun setText(number: Int) {
        binding.apply {
            numberSelectorTitle.setTextProcessed(number.toString())

            this@NumberSelectorControl.number?.let { currentNumber ->
                numberSelectorMinusIcon.isEnabled = currentNumber > minimum
                if (numberSelectorMinusIcon.isEnabled) numberSelectorMinusIcon.alpha = 1f else numberSelectorMinusIcon.alpha = 0.40f

                // With no maximum, plus stays enabled.
                maximum?.let { numberSelectorPlusIcon.isEnabled = currentNumber < it } ?: run { numberSelectorPlusIcon.isEnabled = true }
                if (numberSelectorPlusIcon.isEnabled) numberSelectorPlusIcon.alpha = 1f else numberSelectorPlusIcon.alpha = 0.40f
            }
        }
    }

    companion object {
        const val defaultValue = 0

        fun update(
            control: NumberSelectorControl,
            minimum: Int,
            maximum: Int?,
            whiteStyle: Boolean
        ) {
            // The default sideEffect is used, and numberChangedListener is left as it was.
            control.bind(minimum, maximum, whiteStyle)
        }
    }
}
