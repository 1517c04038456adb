/*
 * A dropdown field made of a text input over a spinner. setupDropdown must run first: it stores
 * the hint and options, attaches the adapter and installs the focus, selection and touch
 * listeners. Spinner selections only fill the text field after the user has touched the spinner.
 * setSelection lets code pick an item directly. Both paths write selectedPosition, which
 * selectedSpinnerOption looks up in the stored options.
 */
package com.obvavan.style.widgets.fs4style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.Fs4DropDownTextInputBinding
import com.obvavan.style.utilities.LetterSpacingUtil

class FS4DropdownTextInput(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    val binding: Fs4DropDownTextInputBinding
    internal var hint: String? = null
    private var options: ArrayList<SpinnerOption>? = null
    /**
     * -1 means nothing has been chosen yet. In that case selectedSpinnerOption is null, and it is
     * also null when the options are null or the index is out of range.
     */
    var selectedPosition: Int = -1
        private set
    val selectedSpinnerOption: SpinnerOption?
        get() = options?.getOrNull(selectedPosition)

    /**
     * Stays false until the first touch. This lets onItemSelected ignore the callbacks the spinner
     * fires when its adapter is attached.
     */
    @JvmField internal var userInteracted = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.fs4_drop_down_text_input, this, false)
        addView(view)
        binding = Fs4DropDownTextInputBinding.bind(view)
    }

    fun setupDropdown(
        hintText: String?,
        options: ArrayList<SpinnerOption>?,
        adapter: ArrayAdapter<*>
    ) {
        // The hint is the result of applyLetterSpacing. It is shown as is while the field is
        // unfocused and upper-cased while it has focus or holds a selection.
        hint = LetterSpacingUtil.applyLetterSpacing(hintText)
        binding.textInputLayout.hint = hint
        this.options = options

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.dropdownSpinner.adapter = adapter
        binding.dropDownInputText.setOnFocusChangeListener { _, hasFocus ->
            binding.textInputLayout.hint = if (hasFocus) hint?.uppercase() else hint
        }
        binding.dropdownSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userInteracted) {
                    selectedPosition = position
                    // This uses the list passed to this setupDropdown call. The item is cast to
                    // StringSpinnerOption. An empty text still updates selectedPosition but leaves
                    // the field, hint and background unchanged.
                    options?.getOrNull(position)?.let { spinnerOption ->
                        val text = (spinnerOption as StringSpinnerOption).text
                        if (text.isNotEmpty()) {
                            binding.dropDownInputText.setText(text)
                            binding.textInputLayout.hint = hint?.uppercase()
                            binding.dropDownInputText.setBackgroundResource(R.drawable.fs4_edit_text_selector)
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Selections are only applied once the user has touched the spinner
        binding.dropdownSpinner.setOnTouchListener { _, _ ->
            userInteracted = true
            // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown
            // normally.
            false
        }
    }

    fun setSelection(index: Int) {
        // Negative indexes are ignored. Otherwise the item is taken from the spinner's adapter
        // rather than from options, and it gets the selected background rather than the selector
        // used by user picks.
        if (index > -1) {
            selectedPosition = index
            binding.dropdownSpinner.setSelection(index)
            (binding.dropdownSpinner.selectedItem as? SpinnerOption)?.let { option ->
                binding.dropDownInputText.setText((option as StringSpinnerOption).text)
                binding.dropDownInputText.setBackgroundResource(R.drawable.fs4_edit_text_selected_background)
            }
        }
    }
}
