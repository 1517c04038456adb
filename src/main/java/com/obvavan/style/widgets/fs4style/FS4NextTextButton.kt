/*
 * A text button whose layout is inflated and bound in the constructor. setText writes the label
 * straight onto the bound text view.
 */
package com.obvavan.style.widgets.fs4style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.Fs4NextTextButtonBinding

class FS4NextTextButton(context: Context, attributeSet: AttributeSet?): RelativeLayout(context, attributeSet) {
    private val binding: Fs4NextTextButtonBinding
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.fs4_next_text_button, this, false)
        addView(view)
        binding = Fs4NextTextButtonBinding.bind(view)
    }

    fun setText(text: String?) {
        // A null text is passed straight to the text view.
        binding.textView.text = text
    }
}
