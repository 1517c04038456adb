/*
 * Compound view that puts a flat button in front of a hidden spinner. Tapping the button opens the
 * spinner's dropdown. The items, the selection and the listener all go straight to the spinner,
 * while the button's text changes only through setText. So selectedPosition follows the spinner,
 * but selectedText follows whatever was last set on the button.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.obvavan.mobile.ViewCustomSpinnerButtonBinding
import com.obvavan.mobileapp.R

class CustomSpinnerButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: ViewCustomSpinnerButtonBinding

    val selectedPosition: Int
        get() = binding.spinner.selectedItemPosition

    /**
     * Read from the button, not from the spinner's selected item, so it can differ from the item
     * at selectedPosition.
     */
    val selectedText: String
        get() = binding.flatButton.text.toString()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_custom_spinner_button, this, true
        )

        binding.flatButton.setOnClickListener {
            // Forwards the tap so the spinner opens its dropdown just as if it had been tapped
            // directly.
            binding.spinner.performClick()
        }
    }

    /**
     * Does not call super, so only the two children change state and the FrameLayout keeps its own
     * enabled flag.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.flatButton.isEnabled = enabled
        binding.spinner.isEnabled = enabled
    }

    fun setOnItemSelectedListener(itemSelectedListener: AdapterView.OnItemSelectedListener?) {
        binding.spinner.onItemSelectedListener = itemSelectedListener
    }

    fun setSelection(position: Int) {
        binding.spinner.setSelection(position)
    }

    fun setText(text: String) {
        binding.flatButton.text = text
    }

    fun setupItems(items: List<String>) {
        val spinnerArrayAdapter = ArrayAdapter(
            context, R.layout.item_dropdown_field_spinner_item, items
        )
        // The closed spinner uses the app's item layout, while the open dropdown rows use the
        // platform's standard layout.
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = spinnerArrayAdapter
    }
}
