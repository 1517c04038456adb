/*
 * Six single-character boxes for entering a verification code, with focus that follows typing.
 * After XML inflation, setup lists the six bound edit texts in order. It attaches to each a
 * watcher that moves focus forward after one character is inserted and back after a deletion.
 * getVerificationCode joins the boxes' texts in that order.
 */
package com.obvavan.style.widgets.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.obvavan.style.databinding.ViewVerificationCodeEditTextBinding
import com.obvavan.style.utilities.listeners.SimpleTextWatcher

class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val digitalEditTextList = ArrayList<EditText?>()
    private val binding = ViewVerificationCodeEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * onFinishInflate runs only for XML inflation, so a view built in code never fills the list
     * and returns an empty code.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setup()
    }

    private fun setup() {
        addEditTextToList()

        digitalEditTextList.forEachIndexed { index, editText ->
            editText?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // count 1 (one typed character) focuses the next box and count 0 (a deletion)
                    // focuses the previous one. A two-character paste moves nothing, and getOrNull
                    // returns null at index -1 or 6.
                    requestFocusFor(
                        digitalEditTextList.getOrNull(index = index - 1),
                        digitalEditTextList.getOrNull(index = index + 1),
                        count
                    )
                }
            })
        }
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
