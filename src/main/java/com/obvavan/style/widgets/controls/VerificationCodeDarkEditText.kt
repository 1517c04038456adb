/*
 * Six single-character boxes for entering a verification code. After XML inflation, setup lists
 * the six bound edit texts in order. It gives each box a watcher that moves focus forward on an
 * inserted character and back on a deletion, and that swaps the box's background.
 * getVerificationCode joins the boxes' texts in that order.
 */
package com.obvavan.style.widgets.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.obvavan.style.R
import com.obvavan.style.databinding.ViewVerificationCodeDarkEditTextBinding
import com.obvavan.style.utilities.listeners.SimpleTextWatcher

class VerificationCodeDarkEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * List order sets both the focus chain and the digit order of the returned code.
     */
    val digitalEditTextList = ArrayList<EditText?>()
    private val binding = ViewVerificationCodeDarkEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        setup()
    }

    private fun setup() {
        addEditTextToList()

        digitalEditTextList.forEachIndexed { index, editText ->
            editText?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // count is the number of characters inserted: typing one gives 1 and focuses
                    // the next box, and deleting gives 0 and focuses the previous one. A
                    // two-character paste moves nothing, and getOrNull returns null past either
                    // end.
                    requestFocusFor(digitalEditTextList.getOrNull(index - 1), digitalEditTextList.getOrNull(index + 1), count)
                    // The background marks the box as selected after an insertion and resets it
                    // after a deletion.
                    if (count > 0) {
                        editText.setBackgroundResource(R.drawable.fs4_edit_text_selected_background)
                    } else {
                        editText.setBackgroundResource(R.drawable.fs4_edit_text_selector)
                    }

                }
            })
        }

        binding.verifyCodeFirstDigital.requestFocus()
    }

    private fun addEditTextToList() {
        digitalEditTextList.apply {
            add(binding.verifyCodeFirstDigital)
            add(binding.verifyCodeSecondDigital)
            add(binding.verifyCodeThirdDigital)
            add(binding.verifyCodeFourthDigital)
            add(binding.verifyCodeFifthDigital)
            add(binding.verifyCodeSixthDigital)
        }
    }

    private fun requestFocusFor(previousEditText: EditText?, nextEditText: EditText?, length: Int?) {
        when (length) {
            0 -> previousEditText?.requestFocus()
            1 -> nextEditText?.requestFocus()
        }
    }

    fun getVerificationCode(): String {
        val tempVerificationCode = StringBuilder()
        digitalEditTextList.forEach {
            it?.let { editText -> tempVerificationCode.append(editText.text?.toString()) }
        }

        return tempVerificationCode.toString()
    }
}
