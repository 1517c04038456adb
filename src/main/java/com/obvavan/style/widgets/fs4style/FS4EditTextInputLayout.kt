/*
 * A labelled text field with an error line underneath. The constructor inflates and binds the
 * layout. setupInput sets the letter-spaced hint, upper-cases it while the field has focus and
 * hides the error line. The other methods forward to the inner edit text, and showError and
 * hideError switch both the message visibility and the field background.
 */
package com.obvavan.style.widgets.fs4style

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.Fs4EditTextInputLayoutBinding
import com.obvavan.style.utilities.LetterSpacingUtil

class FS4EditTextInputLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    val binding: Fs4EditTextInputLayoutBinding
    internal var hint: String? = null
    /**
     * A missing editable reads as an empty string, so callers never get null.
     */
    val text: String get() = binding.inputText.text?.toString().orEmpty()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.fs4_edit_text_input_layout, this, false)
        addView(view)
        binding = Fs4EditTextInputLayoutBinding.bind(view)
    }

    /**
     * Until this is called, the hint is unset and focus changes leave the hint alone.
     */
    fun setupInput(s: String?) {
        hint = LetterSpacingUtil.applyLetterSpacing(s)
        binding.textInputLayout.hint = hint
        binding.inputText.setOnFocusChangeListener { _, hasFocus ->
            binding.textInputLayout.hint = if (hasFocus) hint?.uppercase() else hint
        }
        binding.errorText.visibility = View.GONE
    }

    fun setInputType(inputType: Int) {
        // This goes through textInputLayout.editText, so it does nothing when that layout has no
        // edit text.
        binding.textInputLayout.editText?.inputType = inputType
    }

    fun setText(text: String) {
        binding.inputText.setText(text)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.inputText.addTextChangedListener(watcher)
    }

    /** Shows the message under the field and gives the field its error background. */
    fun showError(message: String) {
        binding.errorText.setTextProcessed(message)
        binding.errorText.visibility = View.VISIBLE
        binding.inputText.setBackgroundResource(R.drawable.fs4_edit_text_error_background)
    }

    fun hideError() {
        // This restores the normal selector background, undoing the error background set by
        // showError.
        binding.errorText.visibility = View.GONE
        binding.inputText.setBackgroundResource(R.drawable.fs4_edit_text_selector)
    }
}
